/*
 * Adds, modifies and deletes repair records and keeps their attachments in step through AppendBO
 * under type TYYWLX_028. Adding a record also creates a repair business entry through
 * AssetBusiInfoBO. Both collaborators come in through setters and must be set before any operation
 * runs.
 */
package framework.modules.assetrepair.bo;

import framework.modules.append.bo.AppendBO;
import framework.modules.append.bo.AppendBusinessType;
import framework.modules.assetbusiinfo.bo.AssetBusiInfoBO;
import framework.modules.assetrepair.dao.AssetRepairDAO;
import framework.modules.assetrepair.domain.AssetRepair;
import framework.modules.assetrepair.domain.AssetRepairInfo;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.cache.GlobalCache;
import framework.sys.constant.SysConstDefine;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.tools._Date;

import java.util.UUID;

@LogOperate(menu = "资产维修表")
public class AssetRepairBO extends BOBase<AssetRepairDAO, AssetRepair> {

	private AppendBO appendBO;

	private AssetBusiInfoBO assetBusiInfoBO;

	@MethodID("addRepair")
	@LogOperate(operate = "新增")
	public void addRepair_log_trans(AssetRepairInfo repairInfo) {
		AssetRepair mainInfo = repairInfo.getMainInfo();
		// A new random UUID replaces any key the caller supplied. It is set before the save and
		// before the append call, which reads it back from the same object.
		String mainPK = UUID.randomUUID().toString();
		mainInfo.setAssetRepairPK(mainPK);
		// The bill number and the fixed SJZT_00 check flag overwrite whatever the caller sent.
		mainInfo.setAssetRepairBillNo(GlobalCache.getBusinBillNoFactoryService().getZCWXNo());
		mainInfo.setAssetRepairCheckFlag("SJZT_00");
		entityDAO.save(mainInfo);
		appendBO.processAppend(repairInfo.getAppendInfo(), repairInfo.getMainInfo().getAssetRepairPK(),
				AppendBusinessType.TYYWLX_028, repairInfo.getMainInfo().getAssetRepairEnprCode());
		// Today's date from _Date.getSystemDate3 is passed as the business date, with the repair
		// key as the business reference.
		String nowDate = _Date.getSystemDate3();
		assetBusiInfoBO.addAssetBusiInfo(mainInfo.getAssetRepairAssetNo(), mainInfo.getAssetRepairPK(),
				SysConstDefine.STR_YWLX_REPAIR, nowDate, mainInfo.getAssetRepairEnprCode());
	}

	@MethodID("modifyRepair")
	@LogOperate(operate = "修改")
	public void modifyRepair_log_trans(AssetRepairInfo repairInfo) {
		// Unlike add, the key, bill number and check flag stay as the caller sent them, and no
		// business entry is added.
		entityDAO.attachDirty(repairInfo.getMainInfo());
		appendBO.processAppend(repairInfo.getAppendInfo(), repairInfo.getMainInfo().getAssetRepairPK(),
				AppendBusinessType.TYYWLX_028, repairInfo.getMainInfo().getAssetRepairEnprCode());
	}

	@MethodID("deleteRepair")
	@LogOperate(operate = "删除")
	public void deleteRepair_log_trans(String[] repairPk) {
		// Null or empty input returns before any delete, so neither the records nor their
		// attachments are touched.
		if (repairPk == null || repairPk.length == 0) {
			return;
		}
		delete_log_trans(repairPk);
		// Attachments are removed for the same keys after the records themselves.
		appendBO.deleteAppendByBusinessCode(repairPk, AppendBusinessType.TYYWLX_028);
	}

	/**
	 * @param appendBO
	 *            the appendBO to set
	 */
	public void setAppendBO(AppendBO appendBO) {
		this.appendBO = appendBO;
	}

	/**
	 * @param assetBusiInfoBO
	 *            the assetBusiInfoBO to set
	 */
	public void setAssetBusiInfoBO(AssetBusiInfoBO assetBusiInfoBO) {
		this.assetBusiInfoBO = assetBusiInfoBO;
	}

	/**
	 * @return the appendBO
	 */
	public AppendBO getAppendBO() {
		return appendBO;
	}

	/**
	 * @return the assetBusiInfoBO
	 */
	public AssetBusiInfoBO getAssetBusiInfoBO() {
		return assetBusiInfoBO;
	}
}
