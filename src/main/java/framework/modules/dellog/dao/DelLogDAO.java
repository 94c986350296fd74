/*
 * Hibernate DAO for DelLog using only inherited generic operations.
 */
package framework.modules.dellog.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.dellog.domain.DelLog;

public class DelLogDAO extends GenericHibernateDaoSupport<DelLog> {

}
