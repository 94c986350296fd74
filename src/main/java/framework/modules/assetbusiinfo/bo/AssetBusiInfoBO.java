/*
 * Builds one asset-business record from five plain strings and saves it through the DAO inherited
 * from BOBase. The key, audit fields and display fields keep their empty-string defaults.
 */
package framework.modules.assetbusiinfo.bo;

import framework.modules.assetbusiinfo.dao.AssetBusiInfoDAO;
import framework.modules.assetbusiinfo.domain.AssetBusiInfo;
import framework.sys.basemodule.bo.BOBase;

public class AssetBusiInfoBO extends BOBase<AssetBusiInfoDAO, AssetBusiInfo>{

	/**
	 * 添加资产业务信息
	 */
	public void addAssetBusiInfo(String assetCode,String busiPK,String busiType,String busiDate,String orgCode){
		
		AssetBusiInfo abi =  new AssetBusiInfo();
		abi.setAbiassetPk(assetCode);
		abi.setAbibusiPk(busiPK);
		abi.setAbibusiType(busiType);
		abi.setAbidate(busiDate);
		abi.setAbienprCode(orgCode);
		entityDAO.save(abi);
	}
}
