/*
 * Writes and reads back the operation log of business bills, keyed by a bill's primary key and
 * bill type. save stamps each entry with the time and operator from DBOperation.getUpdateInfo
 * before storing it. The two readers run native SQL against tBusiBillOperateLog and put the newest
 * entry first.
 */
package framework.modules.busibilloperatelog.bo;

import framework.core.sql.DBType;
import framework.modules.busibilloperatelog.dao.BusiBillOperateLogDAO;
import framework.modules.busibilloperatelog.domain.BusiBillOperateLog;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.cache.SystemConfig;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.tools.DBOperation;

import java.util.List;

@LogOperate(menu = " 业务单据操作信息管理")
public class BusiBillOperateLogBO extends BOBase<BusiBillOperateLogDAO, BusiBillOperateLog> {

	public void save(BusiBillOperateLog busiBillOperateLog) {
		// Element 0 is used as the time and element 1 as the operator, so the array must hold at
		// least two entries; operateTime and lastestUpdate get the same value.
		String[] updateInfo = DBOperation.getUpdateInfo();
		busiBillOperateLog.setOperateTime(updateInfo[0]);
		busiBillOperateLog.setLastestUpdate(updateInfo[0]);
		busiBillOperateLog.setOperator(updateInfo[1]);
		this.entityDAO.save(busiBillOperateLog);
	}
	
	@MethodID("getOperateLogInfo")
	public List getOperateLogInfo(String busiPK,String busiType) {
			// Returns every entry for the bill, newest LastestUpdate first, mapped to
			// BusiBillOperateLog.
			String sqlStr = "select * from tBusiBillOperateLog where BusiPK = ? and BusiType = ? order by LastestUpdate desc";
			List return_List = this.entityDAO.executeFind(BusiBillOperateLog.class, sqlStr,busiPK,busiType);
			return return_List;
		
	}
	
	@MethodID("getLastestLogInfo")
	public BusiBillOperateLog  getLastestLogInfo(String busiPK,String busiType,String operateType) {
		String sqlStr = "";
		// Row limiting differs by database: SQL Server uses TOP 1, and any other type uses a
		// ROWNUM filter over an ordered subquery, because ROWNUM is assigned before ORDER BY at
		// the same query level.
		if(SystemConfig.getDBType() == DBType.SqlServer){
			sqlStr = "select top 1 * from tBusiBillOperateLog where BusiPK = ? and BusiType = ?  and operateType = ? order by LastestUpdate desc";
		}else{
			sqlStr = "select * from (select * from tBusiBillOperateLog where   BusiPK = ? and BusiType = ? and operateType = ? order by LastestUpdate desc) where rownum=1";
		}
		BusiBillOperateLog busiBillOperateLog = this.entityDAO.executeFindEntity(BusiBillOperateLog.class, sqlStr,busiPK,busiType,operateType);
		return busiBillOperateLog;

	}
	
	
	
}
