/*
 * Saves and reads the single system-level parameter record through the DAO, and reloads the system
 * parameter cache after each save so that GlobalCache readers see the new values.
 */
package framework.modules.syslevelparam.bo;

import framework.modules.syslevelparam.dao.SysLevelParamDAO;
import framework.modules.syslevelparam.domain.SysLevelParam;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.cache.GlobalCache;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;

import java.util.List;

/**
 * 系统级参数管理BO
 * 
 */
@LogOperate(menu = "系统级参数管理")
public class SysLevelParamBO extends BOBase<SysLevelParamDAO, SysLevelParam> {


	/** 保存，并重新加载系统级参数缓存 */
	@MethodID("saveSysLevelParam")
	public String saveSysLevelParam_trans(SysLevelParam obj) {
		// Null is returned on success. Only a null argument yields the error message, and in that
		// case nothing is written or reloaded.
		String returnTips = null;
		if (obj != null) {
			if (obj.getPk() != null && !obj.getPk().equals("")) { // 已有主键则更新
				entityDAO.attachDirty(obj);
			} else { // 无主键则新增
				entityDAO.save(obj);
			}
			GlobalCache.getSysParamService().reloadSysLevelParam();
		} else {
			returnTips = "当前保存的系统级参数数据异常！";
		}
		return returnTips;
	}

	/** 获取系统级参数管理表信息，只取第一条记录 */
	@MethodID("getSysLevelParam")
	public SysLevelParam getSysLevelParam() {
		SysLevelParam obj = null;
		// Only the first row is used, and an empty table yields null.
		List list = entityDAO.findAll();

		if (list.size() > 0) {
			obj = (SysLevelParam) list.get(0);
		}
		return obj;
	}

}
