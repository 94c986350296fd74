package framework.modules.userdataauth.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.userdataauth.domain.UserDataAuth;

/**
 * 
 * 用户单位部门数据权限数据访问类
 * 
 */
public class UserDataAuthDAO extends GenericHibernateDaoSupport<UserDataAuth> {
	
}
