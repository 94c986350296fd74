/*
 * Business object for card accessories; beyond BOBase it only binds its DAO type and its log menu
 * name.
 */
package framework.modules.assetregist.bo;

import framework.modules.assetregist.dao.AssetRegistAccessoryDAO;
import framework.modules.assetregist.domain.AssetRegistAccessory;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

@LogOperate(menu="卡片附属配件管理")
public class AssetRegistAccessoryBO extends BOBase<AssetRegistAccessoryDAO, AssetRegistAccessory> {


}
