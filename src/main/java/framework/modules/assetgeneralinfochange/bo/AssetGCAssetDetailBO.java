/*
 * Business object for AssetGCAssetDetail rows; it adds nothing, so all behavior comes from BOBase
 * bound to AssetGCAssetDetailDAO.
 */
package framework.modules.assetgeneralinfochange.bo;

import framework.modules.assetgeneralinfochange.dao.AssetGCAssetDetailDAO;
import framework.modules.assetgeneralinfochange.domain.AssetGCAssetDetail;
import framework.sys.basemodule.bo.BOBase;

public class AssetGCAssetDetailBO extends BOBase<AssetGCAssetDetailDAO, AssetGCAssetDetail> 
{

}
