/*
 * Gives LoginUser entities persistence through the generic DAO base, unchanged.
 */
package framework.modules.loginuser.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.loginuser.domain.LoginUser;

public class LoginUserDAO extends GenericHibernateDaoSupport<LoginUser> {
}
