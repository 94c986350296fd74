/*
 * Business object for Standard that declares no methods, relying on BOBase with StandardDAO under
 * its LogOperate menu label.
 */
package framework.modules.standard.bo;

import framework.modules.standard.dao.StandardDAO;
import framework.modules.standard.domain.Standard;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

@LogOperate(menu = "元数据分类标准管理")
public class StandardBO extends BOBase< StandardDAO, Standard > {
}
