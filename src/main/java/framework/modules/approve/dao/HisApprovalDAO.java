/*
 * Reads the approval history table tHisApproval for one application code and business type. It
 * returns either all matching rows sorted by HisCode, or the largest HisCode as an int, with -1
 * when there is none.
 */
package framework.modules.approve.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.approve.domain.HisApproval;

import java.sql.ResultSet;
import java.util.List;

/**
 * @Description: 审批历史表的_HIBERNATEDAO操作类
 * 
 */
public class HisApprovalDAO extends GenericHibernateDaoSupport<HisApproval> {
	
    /**
     * @Discription:查询该申请编号下的所有审批过程
     */
    public  List<HisApproval> getAllHisApprovalInfo( String  applyCode, String busiType) {
        List<HisApproval>  return_List = null;
        // Ascending HisCode puts the row with the smallest history number first.
        String sqlStr = "select * from tHisApproval where ApplyCode = ? and BusiType = ? order by  HisCode asc";
        return_List = this.executeFind(HisApproval.class,sqlStr,applyCode,busiType);
        return return_List;
    }
    /**
     * @Discription:获得当前申请编号和项目类型在历史审批表中的最大的出入顺序
     */
    public int getApprovalCodeForSurplus(String applyCode, String busiType) {
        ResultSet rs = null;
        // -1 stays the result when the unique result is null or an empty string. This covers the
        // case where MAX finds no matching rows and so yields SQL NULL.
        int intRet = -1;
        String strSql = "Select Max(HisCode) As HisCode From tHisApproval Where ApplyCode = ? and BusiType = ? ";
        Object resultObj = this.executeFindUnique(strSql, applyCode, busiType);
        if(resultObj != null && !resultObj.equals("")){
            // The value goes through String.valueOf before parseInt, and parseInt accepts only
            // whole-number text. A result rendered as 3 gives 3, while one rendered with a decimal
            // part throws NumberFormatException.
            intRet = Integer.parseInt(String.valueOf(resultObj));
        }
        return intRet;
    }

}
