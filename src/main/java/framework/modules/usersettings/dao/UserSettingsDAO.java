package framework.modules.usersettings.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.usersettings.domain.UserSettings;

/**
 * 用户设置模块DAO
 */
public class UserSettingsDAO extends GenericHibernateDaoSupport<UserSettings> {
   
    
}
