package framework.modules.assettypechange.bo;

import framework.modules.assettypechange.dao.AssetTypeChangeDetailDAO;
import framework.modules.assettypechange.domain.AssetTypeChangeDetail;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

/**
 * 资产类别变动资产明细信息管理
*/
@SuppressWarnings({ "rawtypes" })
@LogOperate(menu = "资产类别变动资产明细信息管理")
public class AssetTypeChangeDetailBO extends BOBase<AssetTypeChangeDetailDAO,AssetTypeChangeDetail>   {


}
