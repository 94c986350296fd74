/*
 * Business object for asset use years, taking all its behavior from BOBase bound to
 * AssetUseYearDAO and AssetUseYear.
 */
package framework.modules.assetuseyear.bo;

import framework.modules.assetuseyear.dao.AssetUseYearDAO;
import framework.modules.assetuseyear.domain.AssetUseYear;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

@LogOperate(menu = "资产使用年限管理")
public class AssetUseYearBO extends BOBase<AssetUseYearDAO, AssetUseYear> {
}
