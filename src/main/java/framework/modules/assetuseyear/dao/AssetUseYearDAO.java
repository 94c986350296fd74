/*
 * Hibernate DAO for AssetUseYear records that adds nothing to the generic support class.
 */
package framework.modules.assetuseyear.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetuseyear.domain.AssetUseYear;

public class AssetUseYearDAO extends GenericHibernateDaoSupport<AssetUseYear>
{

}
