/*
 * Hibernate DAO for BusiBillOperateLog entities with no methods beyond those of
 * GenericHibernateDaoSupport.
 */
package framework.modules.busibilloperatelog.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.busibilloperatelog.domain.BusiBillOperateLog;

public class BusiBillOperateLogDAO extends  GenericHibernateDaoSupport<BusiBillOperateLog>{

}
