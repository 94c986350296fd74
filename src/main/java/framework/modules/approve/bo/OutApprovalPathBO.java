/*
 * Holds the rules for external approval paths: uniqueness over org, business type and
 * applicability, a check for open approvals before change, and an update that clears the condition
 * when it is not used.
 */
package framework.modules.approve.bo;

import framework.modules.approve.dao.OutApprovalPathDAO;
import framework.modules.approve.domain.OutApprovalPath;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;

import java.math.BigDecimal;

@LogOperate(menu = "外部审批路径信息管理")
public class OutApprovalPathBO extends BOBase<OutApprovalPathDAO, OutApprovalPath> {

	@MethodID("checkUnique")
	public boolean checkUnique(String pk, String orgSysCode, String busiType, String applicability) {
		boolean returnValue=false;
		String strSql="";
		BigDecimal count=null;
		// When editing, the path's own pk is left out of the count. Applicability is part of the
		// key, so the same org and business type may appear once for each applicability.
		if(pk!=null&&!pk.equals(""))
		{
			strSql="select count(*) from tOutApprovalPath where PK != ? and OrgSysCode = ? and BusiType = ? and Applicability = ?";
			count=(BigDecimal)(entityDAO.executeFindUnique(strSql, pk,orgSysCode,busiType,applicability));
		}
		else
		{
			strSql="select count(*) from tOutApprovalPath where OrgSysCode = ? and BusiType = ? and Applicability = ?";
			count=(BigDecimal)(entityDAO.executeFindUnique(strSql, orgSysCode,busiType,applicability));
		}
		if(count.intValue()==0)
			returnValue=true;
		return returnValue;
	}
	
	@MethodID("ifCanMoidfyOrDelete")
	public boolean ifCanMoidfyOrDelete(String pk) {
		boolean return_flag=false;
		// Same test as the internal check but with ApprovalPathLX '1', so open approvals on
		// internal paths never block an external path.
		String strSql="select count(*) from tApproval where ApprovalPathPK = ? and ApprovalPathLX = '1' and ApprovalStuts = '0'";
		BigDecimal count=(BigDecimal)(entityDAO.executeFindUnique(strSql, pk));
		if(count.intValue()==0)
			return_flag=true;
		return return_flag;
	}
	
	
	@MethodID("modifyOutApprovalPath")
	@LogOperate(operate = "修改外部路径")
	public void modifyOutApprovalPath_log_trans(OutApprovalPath outApprovalPath){
		// With NoCondition or End the condition text is cleared, and the entity is then updated
		// through attachDirty.
		if (outApprovalPath.getNextCondition().equals("NoCondition") || outApprovalPath.getNextCondition().equals("End")) {
			outApprovalPath.setCondition("");
		}
		entityDAO.attachDirty(outApprovalPath);
	}
}
