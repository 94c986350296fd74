/*
 * Hibernate DAO for Depr, using GenericHibernateDaoSupport unchanged.
 */
package framework.modules.depr.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.depr.domain.Depr;

public class DeprDAO extends GenericHibernateDaoSupport<Depr> {

}
