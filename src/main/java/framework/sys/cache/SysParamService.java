package framework.sys.cache;

import framework.modules.syslevelparam.domain.SysLevelParam;

/**
 * 系统参数读取操作
 */
public interface SysParamService {
	/**
	 * 获取系统参数信息
	 *
	 */
	public SysLevelParam getSysLevelParam();
	
	/**
	 * 重新加载系统参数信息
	 *
	 */
	public void reloadSysLevelParam();
	
}
