/*
 * Gives Hibernate data access for AssetValueChangeApply records, taking every operation from
 * GenericHibernateDaoSupport with no additions.
 */
package framework.modules.assetvaluechangeapply.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetvaluechangeapply.domain.AssetValueChangeApply;

public class AssetValueChangeApplyDAO extends GenericHibernateDaoSupport<AssetValueChangeApply> {

}
