/*
 * Data access for AssetGCAssetDetail rows, inherited unchanged from the generic DAO base.
 */
package framework.modules.assetgeneralinfochange.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetgeneralinfochange.domain.AssetGCAssetDetail;

public class AssetGCAssetDetailDAO extends GenericHibernateDaoSupport<AssetGCAssetDetail>
{

}
