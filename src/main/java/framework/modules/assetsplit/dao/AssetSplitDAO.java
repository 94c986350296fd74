/*
 * Binds the generic Hibernate DAO base to AssetSplit as an empty, entity-typed subclass.
 */
package framework.modules.assetsplit.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetsplit.domain.AssetSplit;

public class AssetSplitDAO extends GenericHibernateDaoSupport<AssetSplit>{

}
