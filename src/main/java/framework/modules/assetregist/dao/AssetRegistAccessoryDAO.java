/*
 * Generic Hibernate data access for AssetRegistAccessory entities; it adds no methods beyond those
 * inherited.
 */
package framework.modules.assetregist.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetregist.domain.AssetRegistAccessory;

public class AssetRegistAccessoryDAO extends
		GenericHibernateDaoSupport<AssetRegistAccessory> {

}
