/*
 * Holds the rules for internal approval paths: whether an org and business-type pair is unique,
 * whether a path may still be changed, and deletion of a path together with its process nodes.
 */
package framework.modules.approve.bo;

import framework.modules.approve.dao.InApprovalPathDAO;
import framework.modules.approve.domain.InApprovalPath;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;

import java.math.BigDecimal;

@LogOperate(menu = "内部审批路径主表信息管理")
public class InApprovalPathBO extends BOBase<InApprovalPathDAO, InApprovalPath> {	
	@MethodID("checkUnique")
	public boolean checkUnique(String pk, String orgSysCode, String busiType) {
		boolean returnValue=false;
		String strSql="";
		BigDecimal count=null;
		
		// A non-empty pk means an existing path is being edited, so its own row is left out of the
		// count. Without that, saving a path unchanged would clash with itself.
		if(pk!=null&&!pk.equals(""))
		{
			strSql="select count(*) from tInApprovalPath where PK != ? and OrgSysCode = ? and BusiType = ?";
			count=(BigDecimal)(entityDAO.executeFindUnique(strSql, pk,orgSysCode,busiType));
		}
		else
		{
			strSql="select count(*) from tInApprovalPath where OrgSysCode = ? and BusiType = ?";
			count=(BigDecimal)(entityDAO.executeFindUnique(strSql, orgSysCode,busiType));
		}
		// The count comes back from the query as a BigDecimal, and only zero means unique.
		if(count.intValue()==0)
			returnValue=true;
		return returnValue;
	}
	
	@MethodID("ifCanMoidfyOrDelete")
	public boolean ifCanMoidfyOrDelete(String busitype,String orgCode) {
		boolean return_flag=false;
		// Any tApproval row for this business type and org with ApprovalPathLX '0' and
		// ApprovalStuts '0' blocks the change. A null count is treated as zero.
		String strSql="select count(*) from tApproval where BusiType = ? and LinkOrgCode = ? and ApprovalPathLX = '0' and ApprovalStuts = '0'";
		BigDecimal count=(BigDecimal)(entityDAO.executeFindUnique(strSql, busitype,orgCode));
		if(count==null||count.intValue()==0)
			return_flag=true;
		return return_flag;
	}
	
	
	
	@MethodID("deleteInApprovalPath")
	@LogOperate(operate = "删除内部审批路径")
	public void deleteInApprovalPath_log_trans(String pk){
		// The path row is removed first, then every process row whose InApprovalPathPK points at
		// it.
		entityDAO.executeSql("delete from tInApprovalPath WHERE PK = ?", pk);
		entityDAO.executeSql("delete from tInApprovalProcess WHERE InApprovalPathPK = ?", pk);
	}
}
