/*
 * Splits one registered asset into several asset cards, and checks barcodes before a split.
 * addNewAssetSplit_log_trans saves the split bill under a random UUID key, taking a bill number
 * from the global cache factory when none is given. It then overwrites the original asset card
 * with the first resolution row and clones that card once for each further row into a new card
 * with its own UUID, saving each resolution row linked to the bill. Finally it records a
 * business-info entry for the original asset. checkBarCodeExists queries tAssetRegist by
 * enterprise and barcode list and returns a message naming the barcodes already present.
 */
package framework.modules.assetsplit.bo;

import framework.modules.assetbusiinfo.bo.AssetBusiInfoBO;
import framework.modules.assetregist.dao.AssetRegistDAO;
import framework.modules.assetregist.domain.AssetRegist;
import framework.modules.assetsplit.dao.AssetResolutionDAO;
import framework.modules.assetsplit.dao.AssetSplitDAO;
import framework.modules.assetsplit.domain.AssetResolution;
import framework.modules.assetsplit.domain.AssetSplit;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.cache.GlobalCache;
import framework.sys.constant.SysConstDefine;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.tools.DBOperation;
import framework.sys.tools._Date;

import java.util.List;
import java.util.UUID;

/**
 * 资产拆分BO类
 * 
 */
@LogOperate(menu = "资产拆分单信息管理")
public class AssetSplitBO extends BOBase<AssetSplitDAO, AssetSplit> {
	/**
	 * 资产业务状态维护
	 */
	private AssetBusiInfoBO assetBusiInfoBO;
	/**
	 * 资产卡片信息
	 */
	private AssetRegistDAO assetRegistDAO;
	/**
	 * 资产拆分明细
	 */
	private AssetResolutionDAO assetResolutionDAO;

	/**
	 * 新增资产拆分业务
	 * 
	 * @param assetSplit
	 *            拆分单信息
	 * @param assetResolutionList
	 *            拆分明细信息
	 * @return 提示信息
	 */
	@MethodID("addNewAssetSplit")
	@LogOperate(operate = "新增资产拆分单")
	public String addNewAssetSplit_log_trans(AssetSplit assetSplit,
			List<AssetResolution> assetResolutionList) {
		// returnTips is never reassigned, so a completed split always returns the empty string.
		String returnTips = "";

		String assetSplitMainPK = UUID.randomUUID().toString();
		// The setter calls below dereference assetRegist, so the asset number on the split bill
		// must match an existing card.
		AssetRegist assetRegist = assetRegistDAO.findById(assetSplit
				.getAssetRegAssetNo());
		String nowDate = _Date.getSystemDate3();

		// This same UUID becomes mainPK on every resolution row and the business-info link, which
		// ties all of them to this bill.
		assetSplit.setPk(assetSplitMainPK);
		// 生成资产拆分单号
		if (assetSplit.getBusiNo() == null || assetSplit.getBusiNo().equals("")) {
			/**
			 * 获取资产拆分单流水号
			 */
			String asno = GlobalCache.getBusinBillNoFactoryService().getZCCFNo();
			assetSplit.setBusiNo(asno);
		}
		// 保存到数据库
		entityDAO.save(assetSplit);

		// Row 0 describes what remains of the original asset and each later row becomes a new
		// card; the list must be non-empty or get(0) throws IndexOutOfBoundsException.
		AssetResolution orgAssetResolution = assetResolutionList.get(0);

		assetRegist.setAssetRegAssetName(orgAssetResolution
				.getAssetResolutionAssetName());
		assetRegist.setAssetRegIntrinsicCurValue(orgAssetResolution
				.getAssetResolutionIntrValue());
		assetRegist.setAssetRegNetCurValue(orgAssetResolution
				.getAssetResolutionNetValue());
		// intValue() drops any fractional part before the count is widened back to double, and a
		// null count throws NullPointerException.
		assetRegist.setAssetRegAssetCurCount((double) orgAssetResolution
				.getAssetResolutionCount().intValue());
		assetRegist.setAssetRegDepreciation(orgAssetResolution
				.getAssetResolutionDepreValue());
		// 更新拆分前资产信息
		assetRegistDAO.attachDirty(assetRegist);

		// The first row is linked to the original card's asset number, so it records the remainder
		// rather than a new card.
		orgAssetResolution.setMainPK(assetSplitMainPK);
		orgAssetResolution.setAssetResolutionAssetCode(assetRegist
				.getAssetRegAssetNo());
		assetResolutionDAO.save(orgAssetResolution);

		int assetResolutionListLen = assetResolutionList.size();

		for (int i = 1; i < assetResolutionListLen; i++) {
			AssetResolution tempAssetResolution = assetResolutionList.get(i);

			// Each new card starts as a clone of the original as already updated from row 0, so
			// any field not overwritten below is inherited from it.
			AssetRegist newAssetRegist = (AssetRegist) assetRegist.clone();

			// A fresh UUID becomes the new card's asset number, while the row's own asset number
			// becomes the new card's barcode.
			String newAssetPK = UUID.randomUUID().toString();

			newAssetRegist.setAssetRegAssetNo(newAssetPK);
			newAssetRegist.setAssetRegBarCode(tempAssetResolution
					.getAssetResolutionAssetNo());

			// 分类代码
			newAssetRegist.setAssetRegAssetType(tempAssetResolution
					.getAssetResolutionAssetType());
			// 资产名称
			newAssetRegist.setAssetRegAssetName(tempAssetResolution
					.getAssetResolutionAssetName());
			// 账面原值
			newAssetRegist
					.setAssetRegIntrinsicCurValue(tempAssetResolution
							.getAssetResolutionIntrValue());
			// 账面净值
			newAssetRegist.setAssetRegNetCurValue(tempAssetResolution
					.getAssetResolutionNetValue());
			// 数量
			newAssetRegist.setAssetRegAssetCurCount((double) tempAssetResolution
					.getAssetResolutionCount().intValue());
			// 累计折旧
			newAssetRegist.setAssetRegDepreciation(tempAssetResolution
					.getAssetResolutionDepreValue());

			// Replaces the cloned remark with one naming the source card's barcode; for barcode
			// A001 it reads " 从原卡片编号：A001拆分产生！".
			newAssetRegist
					.setAssetRegRemark(" 从原卡片编号："
							+ assetRegist.getAssetRegBarCode() + "拆分产生！");

			assetRegistDAO.save(newAssetRegist);

			// This is the same object as tempAssetResolution; it is linked to the bill and to the
			// new card's generated asset number.
			AssetResolution assetResolution = assetResolutionList.get(i);
			assetResolution.setMainPK(assetSplitMainPK);
			assetResolution.setAssetResolutionAssetCode(newAssetRegist.getAssetRegAssetNo());
			assetResolutionDAO.save(assetResolution);
		}

		// Only the original asset receives a business-info entry of type STR_YWLX_ZCFC; the new
		// cards get none from this method.
		assetBusiInfoBO.addAssetBusiInfo(assetRegist.getAssetRegAssetNo(),
				assetSplitMainPK, SysConstDefine.STR_YWLX_ZCFC, nowDate,
				assetSplit.getOrgCode());
		return returnTips;
	}

	/**
	 * 判断条码是否存在
	 * 
	 * @param assetRegBarCodeArr
	 *            条码号数组
	 * @param orgCode
	 *            企业编码
	 * @return 已存在的卡片编号提示，均不存在时为空串
	 */
	@MethodID("checkBarCodeExists")
	public String checkBarCodeExists(String[] assetRegBarCodeArr, String orgCode) {
		String return_tips = "";

		String inSqlStr = DBOperation.mosaicInStrSql(assetRegBarCodeArr);

		// 单引号转义，防止SQL注入
		String safeOrgCode = orgCode == null ? null : orgCode.replace("'", "''");

		// The query is built by concatenation, with single quotes in the enterprise code doubled
		// first; a null orgCode becomes the quoted text 'null' and so matches no real enterprise.
		String strSql = "select assetRegBarCode from tAssetRegist where AssetRegEnprCode = '"
				+ safeOrgCode + "' and  AssetRegBarCode in (" + inSqlStr + ")";

		// Each result element is cast to String below, so the query must return the single barcode
		// column.
		List resultList = entityDAO.executeFind(strSql);

		if (resultList != null && resultList.size() > 0) {
			int resultListLen = resultList.size();
			return_tips = "以下卡片编号已存在：";
			for (int i = 0; i < resultListLen; i++) {
				return_tips += (String) resultList.get(i) + ",";
			}
			// For matches A1 and A2 the loop builds "以下卡片编号已存在：A1,A2," and this substring drops
			// the trailing comma.
			return_tips = return_tips.substring(0, return_tips.length() - 1);
			return return_tips;
		}
		// A null or empty result gives the empty string, meaning none of the barcodes exist for
		// this enterprise.
		return return_tips;

	}

	/**
	 * @return the assetRegistDAO
	 */
	public AssetRegistDAO getAssetRegistDAO() {
		return assetRegistDAO;
	}

	/**
	 * @param assetRegistDAO
	 *            the assetRegistDAO to set
	 */
	public void setAssetRegistDAO(AssetRegistDAO assetRegistDAO) {
		// Injected collaborator; addNewAssetSplit_log_trans dereferences it without a null check,
		// as it does the other two.
		this.assetRegistDAO = assetRegistDAO;
	}

	/**
	 * @return the assetResolutionDAO
	 */
	public AssetResolutionDAO getAssetResolutionDAO() {
		return assetResolutionDAO;
	}

	/**
	 * @param assetResolutionDAO
	 *            the assetResolutionDAO to set
	 */
	public void setAssetResolutionDAO(AssetResolutionDAO assetResolutionDAO) {
		this.assetResolutionDAO = assetResolutionDAO;
	}

	/**
	 * @return the assetBusiInfoBO
	 */
	public AssetBusiInfoBO getAssetBusiInfoBO() {
		return assetBusiInfoBO;
	}

	/**
	 * @param assetBusiInfoBO
	 *            the assetBusiInfoBO to set
	 */
	public void setAssetBusiInfoBO(AssetBusiInfoBO assetBusiInfoBO) {
		this.assetBusiInfoBO = assetBusiInfoBO;
	}

}
