package framework.modules.assetwriteoff.bo;

import framework.modules.assetwriteoff.dao.AssetWriteoffDetailDAO;
import framework.modules.assetwriteoff.domain.AssetWriteoffDetail;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

/**
 * 处置资产信息-业务对象
 * 
 * @see framework.modules.assetwriteoff.dao.AssetWriteoffDetailDAO
 * @see framework.modules.assetwriteoff.domain.AssetWriteoffDetail
 */

@LogOperate(menu = "处置明细信息管理")
public class AssetWriteoffDetailBO extends BOBase<AssetWriteoffDetailDAO, AssetWriteoffDetail> {}
