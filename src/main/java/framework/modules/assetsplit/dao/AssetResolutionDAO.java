/*
 * Binds the generic Hibernate DAO base to AssetResolution and adds no members of its own.
 */
package framework.modules.assetsplit.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetsplit.domain.AssetResolution;

public class AssetResolutionDAO extends GenericHibernateDaoSupport<AssetResolution>{
}
