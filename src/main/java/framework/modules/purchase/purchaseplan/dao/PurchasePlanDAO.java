package framework.modules.purchase.purchaseplan.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.purchase.purchaseplan.domain.PurchasePlan;

/**
 * 采购计划Dao层
 * 
 */
public class PurchasePlanDAO extends GenericHibernateDaoSupport<PurchasePlan> {

}
