/*
 * Manages export tasks in tExportTask with SQL built as strings: state changes for one task, a
 * summary for one user, a batch status lookup, and a reset at startup. The checkFlag column holds
 * the state: 1 once started, 2 when finished with a finishTime, and 3 on failure, while 0 and 1
 * both count as in progress. String values are spliced into SQL literals after escapeSqlLiteral
 * doubles their single quotes, and every statement runs through the inherited entityDAO.
 */
package framework.modules.exporttask.bo;

import framework.modules.exporttask.dao.ExportTaskDAO;
import framework.modules.exporttask.domain.ExportTask;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.tools.DBOperation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@LogOperate(menu="导出任务管理")
public class ExportTaskBO extends BOBase<ExportTaskDAO,ExportTask>{

	/*转义SQL字符串常量中的单引号，null原样返回*/
	private static String escapeSqlLiteral(String value)
	{
		// Example: ab'c becomes ab''c, which the database reads inside quotes as the original
		// ab'c.
		return value == null ? null : value.replace("'", "''");
	}

	/*将导出任务更改为失败状态*/
	public void failureExportTsak(String pk)
	{
		StringBuilder builder = new StringBuilder();
		// A null pk is appended as the text null, giving where pk ='null', which matches only a
		// key that is literally that string.
		builder.append("update tExportTask set checkFlag='3' where pk ='").append(escapeSqlLiteral(pk)).append("'");
		String updateSqlStr = builder.toString();
		this.entityDAO.executeSql(updateSqlStr);
	}
	
	/*将导出任务状态改为运行状态*/
	public void startExportTask(String pk)
	{
		StringBuilder builder = new StringBuilder();
		builder.append("update tExportTask set checkFlag='1' where pk ='").append(escapeSqlLiteral(pk)).append("'");
		String updateSqlStr = builder.toString();
		this.entityDAO.executeSql(updateSqlStr);
	}
	/*将导出任务状态改为结束*/
	public void finishExportTask(String pk,String finishTime)
	{
		StringBuilder builder = new StringBuilder();
		// finishTime is stored as text, and getExportInfo later compares it as a string with
		// lastViewTime, so both need one format that sorts in time order.
		builder.append("update tExportTask set checkFlag='2',finishTime='").append(escapeSqlLiteral(finishTime)).append("' where pk ='").append(escapeSqlLiteral(pk)).append("'");
		String updateSqlStr = builder.toString();
		this.entityDAO.executeSql(updateSqlStr);
	}
	
	
	/*获得用户上次查看导出装填起之后未查看的未下载的导出任务信息和正在运行当中的导出任务*/
	@MethodID("getExportInfo")
	public List getExportInfo(String userAccount,String lastViewTime){
		List return_List = new ArrayList();
		//未下载且未查看的导出任务信息
		StringBuilder builder = new StringBuilder();
		// Counts only this user's finished tasks (state 2) whose finish time is later than
		// lastViewTime.
		builder.append("select count(*) from tExportTask where taskSubmitUserAccount ='")
					  .append(escapeSqlLiteral(userAccount)).append("' and checkFlag = 2 and  FinishTime > '")
					  .append(escapeSqlLiteral(lastViewTime)).append("'");
		String strSql = builder.toString();
		Object result = this.entityDAO.executeFindUnique(strSql);
		int notViewCount = 0;
		if(result != null)
		{
			// The cast expects the driver to return count(*) as a BigDecimal and throws
			// ClassCastException for any other type; a null result leaves the count at 0.
			notViewCount = ((BigDecimal)result).intValue();
		}
		// Result layout: index 0 holds the count as an Integer, and index 1 holds the list of pk
		// values for tasks in state 0 or 1.
		return_List.add(notViewCount);
		
		//正在进行的导出任务PK列表
		builder = new StringBuilder();
		builder.append("select pk from tExportTask where taskSubmitUserAccount ='")
		 .append(escapeSqlLiteral(userAccount)).append("' and checkFlag in (0,1)");
		strSql = builder.toString();
		List pkList = this.entityDAO.executeFind(strSql);
		return_List.add(pkList);
		
		return return_List;
	}
	/* 获得某些导出任务的状态 */
	@MethodID("getExportStatusByPKArr")
	public List getExportStatusByPKArr(String[] pkArr){
		
		// Null or empty input returns null rather than an empty list, so callers must check for
		// null.
		if(pkArr == null || pkArr.length == 0)
			return null;
		
			// DBOperation.mosaicInStrSql turns the array into the body of the IN (...) clause.
			String inSqlStr = DBOperation.mosaicInStrSql(pkArr);
			StringBuilder builder = new StringBuilder();
			builder.append("select pk,checkFlag from tExportTask where pk in (")
					.append(inSqlStr).append(")");
			String  strSql = builder.toString();
			List statusList = this.entityDAO.executeFind(strSql);
			return statusList;
	}
	
	/*系统启动时，将所有正在运行状态的任务置为终止状态*/
	public void failureRunStatusWhenSysInit()
	{
		StringBuilder builder = new StringBuilder();
		// Only tasks in state 1 become 3; tasks still at 0 and finished tasks are left unchanged.
		builder.append("update tExportTask set checkFlag='3' where  checkFlag='1'");
		String updateSqlStr = builder.toString();
		this.entityDAO.executeSql(updateSqlStr);
	}
	
	public ExportTask executeFindUnique(String strSql)
	{
		// The caller's SQL goes straight to the DAO, with ExportTask as the result type.
		return this.entityDAO.executeFindUnique(ExportTask.class, strSql);
	}
}
