/*
 * Keeps the nodes of an internal approval path in order through their ProcessCode within one
 * InApprovalPathPK. Add, delete and move all go through updateProcessCode, which loads the
 * selected node by pk, reads its code, and shifts its neighbours with SQL updates. Codes are
 * written into the SQL as integers, while the pks are bound as parameters. If pk is null or empty,
 * updateProcessCode does nothing.
 */
package framework.modules.approve.bo;

import framework.modules.approve.dao.InApprovalProcessDAO;
import framework.modules.approve.domain.InApprovalProcess;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;

import java.math.BigDecimal;

@LogOperate(menu = "内部审批路径明细信息管理")
public class InApprovalProcessBO extends BOBase<InApprovalProcessDAO, InApprovalProcess> {
	
	@MethodID("addNewInApprovalProcess")
	@LogOperate(operate = "新增内部审批路径审批节点")
	public void addNewInApprovalProcess_log_trans(InApprovalProcess inApprovalProcess, String pk,
			String processCode,String btnName) {
		// pk is the node already selected, not the new one. btn_addlast gives the new node the
		// selected node's code, and btn_addnext gives it that code plus one. With no selection the
		// new node gets 0.0.
		if (pk != null && !pk.equals("")) {
			if (btnName.equals("btn_addlast"))
				inApprovalProcess.setProcessCode(Double.valueOf(processCode));
			else if (btnName.equals("btn_addnext"))
				inApprovalProcess.setProcessCode(Double.valueOf(processCode) + 1);
		} else {
			inApprovalProcess.setProcessCode(0.0);
		}
		// The node is saved before the renumbering, and updateProcessCode then moves the other
		// rows around it.
		entityDAO.save(inApprovalProcess);
		updateProcessCode(pk, btnName);
	}
	@MethodID("modifyInApprovalProcess")
	@LogOperate(operate = "修改内部审批路径审批节点")
	public void modifyInApprovalProcess_log_trans(InApprovalProcess inApprovalProcess){
		// Under these two next conditions the condition text is cleared before the row is updated.
		if (inApprovalProcess.getNextCondition().equals("NoCondition") || inApprovalProcess.getNextCondition().equals("End")) {
			inApprovalProcess.setCondition("");
		}
		entityDAO.attachDirty(inApprovalProcess);
	}
	@MethodID("deleteInApprovalProcess")
	@LogOperate(operate = "删除内部审批路径审批节点")
	public void deleteInApprovalProcess_log_trans(String pk){
		// The renumbering runs before the delete because updateProcessCode loads this node by pk
		// to read its code.
		updateProcessCode(pk, "btn_delete");
		entityDAO.executeSql("delete from tInApprovalProcess WHERE PK = ?", pk);
	}
	@MethodID("moveInApprovalProcess")
	@LogOperate(operate = "移动内部审批路径审批节点")
	public void moveInApprovalProcess_log_trans(String pk,String btnName) {
		updateProcessCode(pk, btnName);
	}
	private void updateProcessCode(String pk,String btnName) {
		String inApprovalPathPK="";
		String strSql="";
		if(pk!=null&&!pk.equals(""))
		{
			InApprovalProcess jzInApprovalProcess=(InApprovalProcess)entityDAO.findById(pk);
			inApprovalPathPK=jzInApprovalProcess.getInApprovalPathPK();
			// intValue truncates the stored Double, so a code of 2.0 becomes 2.
			int processCodeInt=jzInApprovalProcess.getProcessCode().intValue();
			if(btnName.equals("btn_addlast"))
			{
				//把插入位置后的节点顺位加一
				strSql=new StringBuilder("update tInApprovalProcess set ProcessCode = ProcessCode + 1 where  (ProcessCode>")
						.append(processCodeInt)
						.append(" or ( ProcessCode=").append(processCodeInt).append(" and PK = ?")
						.append(" ))").append(" and InApprovalPathPK = ?").toString();
				entityDAO.executeSql(strSql, pk, inApprovalPathPK);
			}
			else if(btnName.equals("btn_addnext"))
			{
				//查找当前节点的下一个节点
				strSql=new StringBuilder("select PK from tInApprovalProcess where InApprovalPathPK = ?")
						.append(" and ProcessCode = ")
						.append(processCodeInt+1).toString();
				Object nxProcessPK=entityDAO.executeFindUnique(strSql, inApprovalPathPK);
				String nextProcessPK="";
				// If no row is found the pk stays empty, and the update then shifts only the codes
				// above the slot.
				if(nxProcessPK!=null)
					nextProcessPK=nxProcessPK.toString();
				
				//把插入位置后的节点顺位加一
				strSql=new StringBuilder("update tInApprovalProcess set ProcessCode = ProcessCode + 1 where (ProcessCode>")
						.append(processCodeInt+1)
						.append(" or ( ProcessCode=").append(processCodeInt+1).append(" and PK = ?")
						.append(" )) and InApprovalPathPK = ?").toString();
				entityDAO.executeSql(strSql, nextProcessPK, inApprovalPathPK);
			}
			else if(btnName.equals("btn_delete"))
			{
				//把删除位置后的节点顺位减一
				strSql=new StringBuilder("update tInApprovalProcess set ProcessCode = ProcessCode - 1 where ProcessCode>")
						.append(processCodeInt)
						.append("  and InApprovalPathPK = ?").toString();
				entityDAO.executeSql(strSql, inApprovalPathPK);
			}
			else if(btnName.equals("btn_up"))
			{
				//把前一个跟当前节点交换顺位
				strSql=new StringBuilder("update tInApprovalProcess set ProcessCode = ProcessCode + 1 where ProcessCode = ")
						.append(processCodeInt-1)
						.append("  and InApprovalPathPK = ?").toString();
				entityDAO.executeSql(strSql, inApprovalPathPK);
				String strSql2="update tInApprovalProcess set ProcessCode = ProcessCode - 1 where PK = ?";
				entityDAO.executeSql(strSql2, pk);
			}
			else if(btnName.equals("btn_down"))
			{
				//把后一个跟当前节点交换顺位
				strSql=new StringBuilder("update tInApprovalProcess set ProcessCode = ProcessCode - 1 where ProcessCode = ")
						.append(processCodeInt+1)
						.append("  and InApprovalPathPK = ?").toString();
				entityDAO.executeSql(strSql, inApprovalPathPK);
				String strSql2="update tInApprovalProcess set ProcessCode = ProcessCode + 1 where PK = ?";
				entityDAO.executeSql(strSql2, pk);
			}
		}
		
	}
	@MethodID("ifCanMoidfyOrDelete")
	public boolean ifCanMoidfyOrDelete(String pk) {
		boolean return_flag=false;
		// Counts open internal approvals (ApprovalPathLX '0', ApprovalStuts '0') that point at
		// this pk, and only a zero count allows the change.
		String strSql="select count(*) from tApproval where ApprovalPathPK = ? and ApprovalPathLX = '0' and ApprovalStuts = '0'";
		BigDecimal count=(BigDecimal)(entityDAO.executeFindUnique(strSql, pk));
		if(count.intValue()==0)
			return_flag=true;
		return return_flag;
	}
}
