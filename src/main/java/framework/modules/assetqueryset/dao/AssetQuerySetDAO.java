/*
 * Generic Hibernate data access for AssetQuerySet entities; it adds no methods.
 */
package framework.modules.assetqueryset.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetqueryset.domain.AssetQuerySet;

public class AssetQuerySetDAO extends GenericHibernateDaoSupport<AssetQuerySet>{

}
