/*
 * Adds a new organization: gives it a fresh random attachment folder name, lets the global
 * organization service save it, then calls LogOperateManager.unlog().
 */
package framework.modules.organization.bo;

import framework.modules.organization.dao.OrganizationDAO;
import framework.modules.organization.domain.Organization;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.cache.GlobalCache;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.log.LogOperateManager;

import java.util.UUID;

@LogOperate(menu = "单位管理")
public class OrganizationBO extends BOBase<OrganizationDAO, Organization> {

	/**
	 * 单位的新增
	 * @param organization 单位对象
	 * @return 是否保存存在问题
	 */
	@MethodID("addNewOrganization")
	@LogOperate(operate = "新增单位")
	public String addNewOrganization_log_trans(Organization organization) {
		//返回值
		String returnTips = null;

		//设置附件的存放路径
		String appendFloderName = UUID.randomUUID().toString();
		// Runs before the service call so the saved record carries the folder name; a null
		// organization throws here, before the service is reached.
		organization.setAppendFloderName(appendFloderName);
		//由单位缓存服务保存单位（生成单位编码及根部门，刷新单位树）
		GlobalCache.getOrgService().addNewOrganization_log_trans(organization, null);
		//操作日志已由单位缓存服务记录
		LogOperateManager.unlog();

		// Always null, since returnTips is never reassigned.
		return returnTips;
	}
}
