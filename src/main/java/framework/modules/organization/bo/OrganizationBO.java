package framework.modules.organization.bo;

import framework.modules.organization.dao.OrganizationDAO;
import framework.modules.organization.domain.Organization;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;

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
		organization.setAppendFloderName(appendFloderName);

		return returnTips;
	}
}
