package framework.modules.assetfield.bo;

import framework.modules.assetfield.dao.AssetFieldDAO;
import framework.modules.assetfield.domain.AssetField;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

@LogOperate(menu = "资产字段维护")
public class AssetFieldBO extends BOBase<AssetFieldDAO, AssetField>{
}
