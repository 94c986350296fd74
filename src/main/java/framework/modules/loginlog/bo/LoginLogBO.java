/*
 * Business object for LoginLog entities; it only adds the 登陆日志管理 menu label to BOBase.
 */
package framework.modules.loginlog.bo;

import framework.modules.loginlog.dao.LoginLogDAO;
import framework.modules.loginlog.domain.LoginLog;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

@LogOperate(menu = "登陆日志管理")
public class LoginLogBO extends BOBase<LoginLogDAO, LoginLog> {
	
}
