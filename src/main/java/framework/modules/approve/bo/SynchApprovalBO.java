/*
 * Business object for approval synchronisation records that adds no methods, so all its behaviour
 * comes from BOBase.
 */
package framework.modules.approve.bo;

import framework.modules.approve.dao.SynchApprovalDAO;
import framework.modules.approve.domain.SynchApproval;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

@LogOperate(menu = "审批同步信息管理")
public class SynchApprovalBO extends BOBase<SynchApprovalDAO, SynchApproval> {

}
