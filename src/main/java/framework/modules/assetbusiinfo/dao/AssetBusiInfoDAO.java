/*
 * Hibernate data access for AssetBusiInfo; every operation comes from GenericHibernateDaoSupport,
 * since it adds no methods.
 */
package framework.modules.assetbusiinfo.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetbusiinfo.domain.AssetBusiInfo;

public class AssetBusiInfoDAO extends GenericHibernateDaoSupport<AssetBusiInfo> {
}
