package framework.modules.assetsplit.bo;

import framework.modules.assetsplit.dao.AssetResolutionDAO;
import framework.modules.assetsplit.domain.AssetResolution;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

/**
 * 资产拆分明细BO类
 * 
 */
@LogOperate(menu = "资产拆分明细管理")
public class AssetResolutionBO extends
		BOBase<AssetResolutionDAO, AssetResolution> {

}
