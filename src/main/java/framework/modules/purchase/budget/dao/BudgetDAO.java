/*
 * Budget data access, all inherited from GenericHibernateDaoSupport.
 */
package framework.modules.purchase.budget.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.purchase.budget.domain.Budget;

public class BudgetDAO extends GenericHibernateDaoSupport<Budget> {

}
