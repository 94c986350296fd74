/*
 * Records list-export requests as persisted tasks and wakes export worker threads to process them.
 * The two asset-page methods turn asset query content into query conditions and delegate to
 * add_exportAll or add_exportCurrent. Each of those serializes the output fields and conditions to
 * JSON, saves an ExportTask and its ListExportQueryInfo under one random PK, then notifies a
 * worker lock through QueueControl and returns [tips, mainPK]. The full export first counts rows
 * by calling getCountForExport reflectively on a Spring bean, and that count picks the lock.
 * Progress is read from the shared static epHT table keyed by task PK.
 */
package framework.sys.listexport;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import framework.core.sql.QueryCondition;
import framework.modules.assetqueryset.bo.AssetQuerySetBO;
import framework.modules.assetqueryset.domain.QueryContent;
import framework.modules.exporttask.bo.ExportTaskBO;
import framework.modules.exporttask.domain.ExportTask;
import framework.modules.listexportqueryinfo.bo.ListExportQueryInfoBO;
import framework.modules.listexportqueryinfo.domain.ListExportQueryInfo;
import framework.modules.syslevelparam.domain.SysLevelParam;
import framework.sys.cache.GlobalCache;
import framework.sys.context.SpringContextUtil;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.context.applicationworker.MethodManager;
import framework.sys.log.LogOperate;
import framework.sys.tools.DBOperation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.UUID;

/**
 * <p>Title: ListExportTask </p>
 *导出的前端接口类
 */
@LogOperate(menu = "列表导出任务管理")
public class ListExportTaskService {
	private ExportTaskBO exportTaskBO;
	/**
	 * Setter-injected; it must be set before any add_export call, because those calls save through
	 * it.
	 */
	private ListExportQueryInfoBO listExportQueryInfoBO;
	private static ObjectMapper objMapper =new ObjectMapper();
	/**
	 * Static and shared by all instances and threads; it is overwritten on every add_exportAll
	 * call.
	 */
	private static SysLevelParam sysLevelParam = null;
	
	public static final int OUTPUTTYPE_CURPAGE = 1; //当前页数据
	public static final int OUTPUTTYPE_ALLDATA = 2; //全量数据

	/**
	 * Keyed by export task PK. This class only reads entries and removes those in a final state;
	 * Hashtable synchronizes each single call.
	 */
	public static Hashtable<String,ExportProgress> epHT = new Hashtable<String,ExportProgress>(); //保存导出进度
	
	/**
	 * 按资产页面导出全部记录
	 * @param moduleName
	 * @param classID
	 * @param methodID
	 * @param OutputFieldsList
	 * @param sumFields
	 * @param queryContent
	 * @param sortCond
	 * @return
	 */
	@MethodID(value="add_exportAssetAll")
	public List add_exportAssetAll(String moduleName, String classID,String methodID,List<OutputBean> OutputFieldsList,
			String sumFields,
			List<QueryContent> queryContent, String sortCond) {

		List<QueryCondition> queryCond = AssetQuerySetBO.changeQueryContentToCondition(queryContent); //资产页面的检索条件转化为列表导出的查询条件
		
		// The two-element list from add_exportAll is passed back unchanged.
		return add_exportAll(moduleName, classID, methodID, OutputFieldsList,
				sumFields,
				queryCond, sortCond);
	}

	/**
	 * 按资产页面导出当前页记录
	 * @param moduleName
	 * @param pageNumber
	 * @param pageSize
	 * @param classID
	 * @param methodID
	 * @param OutputFieldsList
	 * @param sumFields
	 * @param queryContent
	 * @param sortCond
	 * @return
	 */
	@MethodID(value="add_exportAssetCurrent")
	public List add_exportAssetCurrent(String moduleName, int pageNumber, int pageSize,
			String classID, String methodID,
			List<OutputBean> OutputFieldsList, String sumFields,
			List<QueryContent> queryContent, String sortCond) {
		List<QueryCondition> queryCond = AssetQuerySetBO.changeQueryContentToCondition(queryContent); //资产页面的检索条件转化为列表导出的查询条件
		return add_exportCurrent(moduleName, pageNumber, pageSize, classID, methodID, OutputFieldsList, sumFields, queryCond, sortCond);
	}
	
	/**
	 * 按列表导出全部记录
	 * @param moduleName
	 * @param classID
	 * @param methodID
	 * @param OutputFieldsList
	 * @param sumFields
	 * @param queryCondList
	 * @param sortCond
	 * @return
	 */
	@MethodID(value="add_exportAll")
	public List add_exportAll(String moduleName, String classID,
			String methodID,
			List<OutputBean> OutputFieldsList, String sumFields,
			List<QueryCondition> queryCondList, String sortCond) {
		
		// Index 0 holds the busy-time tip, which stays "" unless the export is deferred; index 1
		// holds the new task PK, which the caller uses to poll progress.
		List return_List = new ArrayList();
		String tips = "";

		String outputFieldJsonStr = "";
		String queryInfoJsonStr = "";
		// If serialization fails, the stack trace is printed and the task is still saved with ""
		// for that JSON.
		try {
			outputFieldJsonStr = objMapper.writeValueAsString(OutputFieldsList);
			queryInfoJsonStr = objMapper.writeValueAsString(queryCondList);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}

		//1.获取总记录数
		int totalCount = this.getTotalCount(classID,queryCondList);

		// Element 0 is appended to the download file name and element 2 is stored as the
		// submitting account.
		String[] updateInfo = DBOperation.getUpdateInfo();

		// The same PK becomes the ExportTask pk and the ListExportQueryInfo foreign key, which
		// links the two saved rows.
		String mainPK = UUID.randomUUID().toString();
		
		//2.保存主表与关联表数据
		ExportTask exportTask = new ExportTask();
		exportTask.setPk(mainPK);
		exportTask.setModuleName(moduleName);
		exportTask.setTaskType(1); //列表导出
		// Millisecond timestamp; two tasks created in the same millisecond get the same fileID.
		exportTask.setFileID(String.valueOf(System.currentTimeMillis()));
		// If moduleName is null or "", the download name falls back to the fileID.
		exportTask.setDownFileName((moduleName!=null&&!moduleName.equals(""))?moduleName+updateInfo[0]:exportTask.getFileID());
		exportTask.setFileType("zip");// zip,xls
		exportTask.setCheckFlag(0); //未排队			
		exportTask.setTaskSubmitUserAccount(updateInfo[2]); //提交用户ID
		
		ListExportQueryInfo listExportQueryInfo = new ListExportQueryInfo();
		listExportQueryInfo.setExportTaskPK(mainPK);
		listExportQueryInfo.setClassID(classID);
		listExportQueryInfo.setMethodID(methodID);
		listExportQueryInfo.setOutputType(2); //全量导出
		listExportQueryInfo.setQueryInfoJsonStr(queryInfoJsonStr);
		listExportQueryInfo.setSumFields(sumFields);
		listExportQueryInfo.setSortInfoStr(sortCond);
		listExportQueryInfo.setTotalCount(totalCount);
		listExportQueryInfoBO.save_log_trans(exportTask, listExportQueryInfo, outputFieldJsonStr);
		
		//3.唤醒线程工作
		sysLevelParam = GlobalCache.getSysParamService().getSysLevelParam();
		// The threshold defaults to 3000 when no system parameter exists.
		int default_busyoutnum = (sysLevelParam==null)?3000:sysLevelParam.getBusyoutnum(); //繁忙导出阀值
		// With threshold 3000: a count of 5000 outside free time sets the tip and notifies no
		// thread, and inside free time it wakes the free pool; a count of 3000 is not greater, so
		// it wakes the usual pool at once.
		if(totalCount > default_busyoutnum){
			if (!ExportThread.isBetweenFreeTime()) {//判断不是空闲时间，则提示
				tips = "系统处于繁忙时间段，导出数据量较大，将在空闲时间导出";
			}
			else{
				QueueControl.notifyFreeThread(); //在空闲时间做导出
			}
		}
		else{
			QueueControl.notifyUsuallyThread(); //在繁忙时间也做导出
		}
		
		return_List.add(tips);
		return_List.add(mainPK);
		
		return return_List;
	}
	
	/**
	 * 按当前页导出当前页记录
	 * @param moduleName 导出名称
	 * @param pageNumber 查询页数
	 * @param pageSize 每页条数
	 * @param classID 查询BOID
	 * @param methodID 查询方法ID
	 * @param OutputFieldsList 记录配置信息,业务单元信息
	 * @param queryCondList 查询条件
	 * @param sortCond 排序字段
	 * @return tips 服务器繁忙提示,mainPK 任务PK
	 */
	@MethodID(value="add_exportCurrent")
	public List add_exportCurrent(String moduleName, int pageNumber, int pageSize,
			String classID, String methodID,
			List<OutputBean> OutputFieldsList, String sumFields,
			List<QueryCondition> queryCondList, String sortCond) {
		// Same flow as add_exportAll, except the file type is xls, the page number and size are
		// stored, and no row count is queried.
		List return_List = new ArrayList();
		String tips = "";

		String outputFieldJsonStr = "";
		String queryInfoJsonStr = "";
		try {
			outputFieldJsonStr = objMapper.writeValueAsString(OutputFieldsList);
			queryInfoJsonStr = objMapper.writeValueAsString(queryCondList);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}

		String[] updateInfo = DBOperation.getUpdateInfo();

		String mainPK = UUID.randomUUID().toString();

		ExportTask exportTask = new ExportTask();
		exportTask.setPk(mainPK);
		exportTask.setModuleName(moduleName);
		exportTask.setTaskType(1); //列表导出
		exportTask.setFileID(String.valueOf(System.currentTimeMillis()));
		exportTask.setDownFileName((moduleName!=null&&!moduleName.equals(""))?moduleName+updateInfo[0]:exportTask.getFileID());
		exportTask.setFileType("xls");// zip,xls
		exportTask.setCheckFlag(0); //未排队
		exportTask.setTaskSubmitUserAccount(updateInfo[2]);  //提交用户ID

		ListExportQueryInfo listExportQueryInfo = new ListExportQueryInfo();
		listExportQueryInfo.setExportTaskPK(mainPK);
		listExportQueryInfo.setClassID(classID);
		listExportQueryInfo.setMethodID(methodID);
		listExportQueryInfo.setOutputType(1); // 按当前页导出
		listExportQueryInfo.setPageNumber(pageNumber);
		listExportQueryInfo.setPageSize(pageSize);
		listExportQueryInfo.setSumFields(sumFields);
		listExportQueryInfo.setQueryInfoJsonStr(queryInfoJsonStr);
		listExportQueryInfo.setSortInfoStr(sortCond);
		listExportQueryInfo.setTotalCount(0); //总记录数
		listExportQueryInfoBO.save_log_trans(exportTask, listExportQueryInfo, outputFieldJsonStr);

		//唤醒线程工作
		QueueControl.notifyUsuallyThread();
		
		return_List.add(tips);
		return_List.add(mainPK);
		return return_List;
	}

	/**
	 * 获取导出进度
	 * @param exportTaskPKArr
	 * @return List<ExportProgress>
	 */
	@MethodID(value="get_exportprogressbypkarr")
	public List get_exportProgressByPKArr(String[] exportTaskPKArr){
		// Returns null for a null or empty array, but an empty list when no PK matches.
		if(exportTaskPKArr==null || exportTaskPKArr.length==0){
			return null;
		}
		ArrayList return_list = new ArrayList();
		
		int exportTaskPKArrLen = exportTaskPKArr.length;
		// Unknown PKs are skipped. An entry whose check flag is 2 or 3 is returned once and then
		// removed, so the next poll for that PK finds nothing.
		for(int i=0; i<exportTaskPKArrLen; i++){
			//根据PK获取进程
			ExportProgress ep = epHT.get(exportTaskPKArr[i]);
			if(ep!=null){
				return_list.add(ep);
				
				//如果是最终态，则直接移除
				if(ep.getCheckFlag()==2 || ep.getCheckFlag()==3){
					epHT.remove(exportTaskPKArr[i]); //从hashtable中移除
				}
			}
		}
		
		return return_list;
	}
	
	//获取总记录数
	public int getTotalCount(String classID,List<QueryCondition> queryCondList){
		// classID is used as the Spring bean name; the class that MethodManager.getTargetClass
		// returns is searched for a public getCountForExport(List).
		Object queryBOObj = SpringContextUtil.getBean(classID);  //得到查询BOID
		Class queryBOClass = MethodManager.getTargetClass(queryBOObj); //查询的BO
		int count = 0;
		// Any failure (no such method, invocation error, or a result that is not an Integer)
		// leaves the count at 0.
		try {
			Method countMethod = queryBOClass.getMethod("getCountForExport", new Class[]{List.class});
			count = ((Integer)countMethod.invoke(queryBOObj,new Object[]{queryCondList})).intValue(); //获取总记录条数
		} catch (Exception e) {
			e.printStackTrace();
		}
		return count;
	}


	/**
	 * Accessors used for setter injection of the two BO dependencies.
	 */
	public ListExportQueryInfoBO getListExportQueryInfoBO() {
		return listExportQueryInfoBO;
	}

	public void setListExportQueryInfoBO(ListExportQueryInfoBO listExportQueryInfoBO) {
		this.listExportQueryInfoBO = listExportQueryInfoBO;
	}
	
	public ExportTaskBO getExportTaskBO() {
		return exportTaskBO;
	}
	
	public void setExportTaskBO(ExportTaskBO exportTaskBO) {
		this.exportTaskBO = exportTaskBO;
	}
}
