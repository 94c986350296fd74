/*
 * Business object for OrganizationAppend records; everything it does comes from BOBase over
 * OrganizationAppendDAO.
 */
package framework.modules.organization.bo;

import framework.modules.organization.dao.OrganizationAppendDAO;
import framework.modules.organization.domain.OrganizationAppend;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

@LogOperate(menu = "单位附件管理")
public class OrganizationAppendBO extends BOBase<OrganizationAppendDAO, OrganizationAppend> {

}
