/*
 * Keeps the system-level parameters in a static field shared by all instances and loads them
 * through SysLevelParamBO. init and reloadSysLevelParam always replace the cache from the store.
 * getSysLevelParam loads only when the cache is empty, and setSysLevelParam overwrites it without
 * touching the store.
 */
package framework.sys.cache;

import framework.modules.syslevelparam.bo.SysLevelParamBO;
import framework.modules.syslevelparam.domain.SysLevelParam;
import framework.sys.context.applicationworker.MethodID;

/**
 * 系统参数读取操作
 */
public class SysParamServiceImpl implements SysParamService, ICache {
	private static SysLevelParam sysLevelParam = null;
	
	SysLevelParamBO sysLevelParamBO = null;
	
	public void init() {
		sysLevelParam = loadSysLevelParam();
		System.out.println("系统级参数缓存初始化成功！");
	}
	
	/**
	 * 从数据库加载系统参数，刚开始为空时，赋初始化值
	 */
	private SysLevelParam loadSysLevelParam() {
		SysLevelParam sysLevelParam = sysLevelParamBO.getSysLevelParam();
		// When the store has no record, defaults are used: showaccountform 1, busyoutnum 3000,
		// clearcycle 3. They are cached here but not written to the store.
		if (sysLevelParam == null) {
			sysLevelParam = new SysLevelParam();
			sysLevelParam.setShowaccountform(1);
			sysLevelParam.setBusyoutnum(3000);
			sysLevelParam.setClearcycle(3);
		}
		return sysLevelParam;
	}

	/**
	 * 将系统参数缓存中的信息取出
	 */
	@MethodID("getSysLevelParam")
	public SysLevelParam getSysLevelParam() {
		if (sysLevelParam == null) {
			sysLevelParam = loadSysLevelParam();
		}
		return sysLevelParam;
	}
	
	/**
	 * 将系统参数设置到缓存中
	 */
	public static void setSysLevelParam(SysLevelParam sysLevelParam) {
		SysParamServiceImpl.sysLevelParam = sysLevelParam;
	}

	public void reloadSysLevelParam() {
		sysLevelParam = loadSysLevelParam();
		System.out.println("系统级参数缓存重新加载成功！");
	}

	public SysLevelParamBO getSysLevelParamBO() {
		return sysLevelParamBO;
	}

	public void setSysLevelParamBO(SysLevelParamBO sysLevelParamBO) {
		this.sysLevelParamBO = sysLevelParamBO;
	}

}
