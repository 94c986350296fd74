/*
 * Binds the generic Hibernate DAO support to AssetAge and adds no methods of its own.
 */
package framework.modules.assetage.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetage.domain.AssetAge;

public class AssetAgeDAO extends GenericHibernateDaoSupport<AssetAge> {

}
