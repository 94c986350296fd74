/*
 * Queries node definitions in tInApprovalProcess. It can return all nodes for an organisation code
 * and business type, or the nodes of one flow that come after a given node. Both results are
 * sorted by ProcessCode ascending.
 */
package framework.modules.approve.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.approve.domain.InApprovalProcess;

import java.util.List;

/**
 * @Description: 入库时的审批流程节点定义表_HIBERNATEDAO操作类
 * 
 */
public class InApprovalProcessDAO extends
		GenericHibernateDaoSupport<InApprovalProcess> {

    /**
     * 查询入库时审批流程节点
     */
    public List<InApprovalProcess> getInApprovalPath(String orgCode,
            String busiType) {
        List<InApprovalProcess> return_List = null;
        // OrgSysCode is matched exactly here, with orgCode bound first and busiType second.
        String sqlStr = "select * from tInApprovalProcess where OrgSysCode = ? and BusiType = ? " +
                "order by ProcessCode asc";
        return_List = this.executeFind(InApprovalProcess.class,sqlStr,orgCode,busiType);
        return return_List;
    }
    
    /**
     * 根据id查询后续节点
     */
    public List<InApprovalProcess> getBeInProcess(String approvalPathPK) {
        List<InApprovalProcess>  return_List = null;
        // The record loaded by findById supplies both the flow key and the starting ProcessCode,
        // so the argument serves only as the lookup key for that record.
        InApprovalProcess inApprovalProcess = findById(approvalPathPK);
        // A strictly greater ProcessCode leaves out the starting node. From node 2 of a flow with
        // nodes 1, 2, 3 and 4, the result is 3 then 4, and another node also numbered 2 would not
        // be returned.
        String sqlStr = "select * from tInApprovalProcess where InApprovalPathPK = ? and ProcessCode> ? " +
                " order by ProcessCode asc";
        return_List = this.executeFind(InApprovalProcess.class,sqlStr,inApprovalProcess.getInApprovalPathPK(),
                inApprovalProcess.getProcessCode());
        return return_List;
    } 

}
