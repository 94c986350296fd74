package framework.modules.syslevelparam.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.syslevelparam.domain.SysLevelParam;

/**
 * syslevelparam  DAO层
 */

public class SysLevelParamDAO extends GenericHibernateDaoSupport<SysLevelParam> {

}
