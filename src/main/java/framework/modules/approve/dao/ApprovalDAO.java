/*
 * Reads rows of the current approval table tApproval through the inherited executeFind, passing
 * the SQL text and then its positional parameters in placeholder order. One query returns every
 * step of an application code and business type. The other returns only the later steps still at
 * status '0'. Both sort by ApprovalCode ascending, so the first element is the lowest-numbered
 * step.
 */
package framework.modules.approve.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.approve.domain.Approval;

import java.util.List;

/**
 * @Description: 审批当前表的_HIBERNATEDAO操作类
 * 
 */
public class ApprovalDAO extends GenericHibernateDaoSupport<Approval> {
    
	/**
     * @Discription:查询该申请编号下的所有审批流程
     * @param applyCode 申请编号
     * @param busiType 项目类型
     */
    
	public List<Approval> getAllApprovalInfo(String applyCode, String busiType) {
        List<Approval> return_List = null;
        // The two placeholders take applyCode and then busiType, and ascending ApprovalCode gives
        // the steps in numeric order.
        String sqlStr = "select * from tApproval where ApplyCode =? and BusiType = ? order by  ApprovalCode asc";
        return_List = this.executeFind(Approval.class,sqlStr,applyCode,busiType);
        return return_List;
    }
	
	/**
	 * @Discription:根据当前审批节点查询下一步的审批节点
	 */
	public List<Approval> getBeInApprovalInfo(Approval approval) {
        String sqlStr = "";
        List<Approval>  return_list = null;
        // Only steps with status '0' and a code strictly greater than the given one match. For
        // example, with steps 1, 2 and 3 and step 2 passed in, only step 3 comes back, and only if
        // it is still '0'.
        sqlStr = "select * from tApproval where ApplyCode = ? and BusiType = ? and ApprovalStuts = '0' " +
                " and ApprovalCode> ?  order by  ApprovalCode asc ";
        // Arguments follow the placeholders: application code, business type, then the current
        // step's code.
        return_list = this.executeFind(Approval.class,sqlStr,approval.getApplyCode(),approval.getBusiType(),
                          approval.getApprovalCode());
        return return_list;
    } 
	
}
