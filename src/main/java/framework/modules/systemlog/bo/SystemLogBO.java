package framework.modules.systemlog.bo;

import framework.modules.systemlog.dao.SystemLogDAO;
import framework.modules.systemlog.domain.SystemLog;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

/**
 * 系统日志管理BO
 * 
 */
@LogOperate(menu = "系统日志管理")
public class SystemLogBO extends BOBase<SystemLogDAO, SystemLog> {


}
