package framework.modules.sysparameter.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.sysparameter.domain.SysParameter;

/**
 * sysparameter  DAO层
 * 
 * 
 */

public class SysParameterDAO extends GenericHibernateDaoSupport<SysParameter> {

}
