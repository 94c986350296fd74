package framework.modules.sysaccesslog.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.sysaccesslog.domain.SysAccessLog;

/**
 * sysaccesslog  DAO层
 */

public class SysAccessLogDAO extends GenericHibernateDaoSupport<SysAccessLog> {

}
