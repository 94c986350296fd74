/*
 * Sets the depreciation status of all asset register rows for one org code and one exact asset
 * type, using a single parameterised update.
 */
package framework.modules.deprparam.bo;

import framework.modules.assetregist.dao.AssetRegistDAO;
import framework.modules.assetregist.domain.AssetRegist;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;

/**
 * 折旧处理
 * 功能说明: 初始化折旧状态
 */
@LogOperate(menu = "折旧初始化")
public class InitDeparamBO extends BOBase<AssetRegistDAO,AssetRegist> {
	@MethodID("initDepreStatus")
	@LogOperate(operate="初始化资产折旧状态")
	public void initAssetStatus_log(String orgCode,String assetRegAssetType,String assetRegDepreStatus) {
	 // The asset type is matched exactly, not by prefix; arguments bind in the order status, org,
	 // type.
	 String sql="update tassetRegist t set t.assetRegDepreStatus=? where t.assetRegEnprCode=? and t.assetRegAssetType =?";
	 this.entityDAO.executeSql(sql, assetRegDepreStatus,orgCode,assetRegAssetType);
	}
	
}
