package framework.modules.purchase.supplier.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.purchase.supplier.domain.Supplier;

/**
 * 供应商管理Dao
 * 
 */

public class SupplierDAO extends GenericHibernateDaoSupport<Supplier> {

}
