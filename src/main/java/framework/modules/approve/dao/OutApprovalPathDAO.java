/*
 * Finds the outbound flow definitions for an organisation code by matching every row whose
 * OrgSysCode is a prefix of that code. It picks SQL Server syntax or the other dialect from
 * SystemConfig.getDBType.
 */
package framework.modules.approve.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.core.sql.DBType;
import framework.modules.approve.domain.OutApprovalPath;
import framework.sys.cache.SystemConfig;

import java.util.List;

/**
 * @Description: 出库时的审批流程定义表_HIBERNATEDAO操作类
 * 
 */
public class OutApprovalPathDAO extends
		GenericHibernateDaoSupport<OutApprovalPath> {
	
    /**
     * 获得出库流程
     */
    public List<OutApprovalPath> getOutApprovalPath(String orgCode,String busiType) {
        List<OutApprovalPath> return_List = null;
        String sqlStr = "";
        // charindex(OrgSysCode, ?) = 1 and instr(?, OrgSysCode) = 1 both test that OrgSysCode
        // starts the given code, and OrgSysCode <= ? holds for any such prefix.
        if(SystemConfig.getDBType() == DBType.SqlServer){
        	sqlStr = "select * from tOutApprovalPath where OrgSysCode <= ? and BusiType = ? " +
                    "and charindex( OrgSysCode ,?)=1 order by OrgSysCode desc";
        	}
        else {
        	sqlStr = "select * from tOutApprovalPath where OrgSysCode <= ? and BusiType = ? " +
                    "and instr(?,OrgSysCode)=1 order by OrgSysCode desc";
        	
        }
        // orgCode is bound twice, once for the <= test and once for the prefix test. Descending
        // order puts the longest matching prefix first, so for code 0102 the row 0102 comes before
        // the row 01.
        return_List = this.executeFind(OutApprovalPath.class,sqlStr,orgCode,busiType,orgCode);
        return return_List;
    }
}
