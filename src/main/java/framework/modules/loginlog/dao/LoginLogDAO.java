/*
 * Gives LoginLog entities persistence through the generic DAO base, unchanged.
 */
package framework.modules.loginlog.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.loginlog.domain.LoginLog;

public class LoginLogDAO extends GenericHibernateDaoSupport<LoginLog> {

	
}
