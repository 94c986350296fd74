/*
 * Business object for FormDesign entities bound to FormDesignDAO; all of its behavior comes from
 * BOBase.
 */
package framework.modules.formdesign.bo;

import framework.modules.formdesign.dao.FormDesignDAO;
import framework.modules.formdesign.domain.FormDesign;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

@LogOperate(menu = "表单设计管理")
public class FormDesignBO extends BOBase<FormDesignDAO, FormDesign> {

}
