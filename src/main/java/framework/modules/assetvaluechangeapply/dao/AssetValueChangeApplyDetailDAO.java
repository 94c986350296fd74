/*
 * Gives Hibernate data access for AssetValueChangeApplyDetail records; all behaviour comes from
 * GenericHibernateDaoSupport, typed to the detail class.
 */
package framework.modules.assetvaluechangeapply.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetvaluechangeapply.domain.AssetValueChangeApplyDetail;

public class AssetValueChangeApplyDetailDAO extends GenericHibernateDaoSupport<AssetValueChangeApplyDetail> {

}
