/*
 * Business object for the asset detail lines of a registration bill; all its behaviour comes from
 * BOBase with this DAO and entity.
 */
package framework.modules.assetregistbill.bo;

import framework.modules.assetregistbill.dao.ArbAssetDetailDAO;
import framework.modules.assetregistbill.domain.ArbAssetDetail;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

@LogOperate(menu = "入库单资产明细管理")
public class ArbAssetDetailBO extends BOBase<ArbAssetDetailDAO, ArbAssetDetail> {

}
