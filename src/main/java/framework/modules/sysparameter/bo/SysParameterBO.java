package framework.modules.sysparameter.bo;

import framework.modules.sysparameter.dao.SysParameterDAO;
import framework.modules.sysparameter.domain.SysParameter;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

/**
 * 系统参数管理BO
 * 
 */
@LogOperate(menu = "系统参数管理")
public class SysParameterBO extends BOBase<SysParameterDAO, SysParameter> {

}
