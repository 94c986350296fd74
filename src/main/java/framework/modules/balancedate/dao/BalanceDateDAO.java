/*
 * Hibernate DAO for BalanceDate records that adds one query returning every record sorted by end
 * date.
 */
package framework.modules.balancedate.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.balancedate.domain.BalanceDate;

import java.util.List;

public class BalanceDateDAO extends GenericHibernateDaoSupport<BalanceDate>{
	/**
	 * Returns a raw List of BalanceDate entities in ascending bdEndDate order; an empty table
	 * gives an empty list.
	 */
	public List getListInOrder() {
		try {
			String queryString="from BalanceDate order by bdEndDate";
			return  this.getHibernateTemplate().find(queryString);
		} catch (RuntimeException re) {
			throw re;
		}
	}
}
