package framework.modules.formdesign.bo;

import framework.modules.formdesign.dao.FormDesignDAO;
import framework.modules.formdesign.domain.FormDesign;
import framework.sys.basemodule.bo.BOBase;

public class FormDesignBO extends BOBase<FormDesignDAO, FormDesign> {

}
