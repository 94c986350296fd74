/*
 * Business object for AssetGCFieldDetail rows; it adds nothing, so all behavior comes from BOBase
 * bound to AssetGCFieldDetailDAO.
 */
package framework.modules.assetgeneralinfochange.bo;

import framework.modules.assetgeneralinfochange.dao.AssetGCFieldDetailDAO;
import framework.modules.assetgeneralinfochange.domain.AssetGCFieldDetail;
import framework.sys.basemodule.bo.BOBase;

public class AssetGCFieldDetailBO extends BOBase<AssetGCFieldDetailDAO, AssetGCFieldDetail> {
	
}
