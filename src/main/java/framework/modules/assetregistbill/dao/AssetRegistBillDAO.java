/*
 * Typed data access for AssetRegistBill, with all behaviour inherited from
 * GenericHibernateDaoSupport.
 */
package framework.modules.assetregistbill.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetregistbill.domain.AssetRegistBill;

public class AssetRegistBillDAO extends GenericHibernateDaoSupport<AssetRegistBill> {
}
