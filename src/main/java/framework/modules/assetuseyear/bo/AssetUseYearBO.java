package framework.modules.assetuseyear.bo;

import framework.modules.assetuseyear.dao.AssetUseYearDAO;
import framework.modules.assetuseyear.domain.AssetUseYear;
import framework.sys.basemodule.bo.BOBase;

public class AssetUseYearBO extends BOBase<AssetUseYearDAO, AssetUseYear> {
}
