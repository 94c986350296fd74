/*
 * Generic Hibernate data access for AssetAppend entities; it adds no methods.
 */
package framework.modules.assetregist.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetregist.domain.AssetAppend;

public class AssetAppendDAO extends GenericHibernateDaoSupport<AssetAppend>{

}
