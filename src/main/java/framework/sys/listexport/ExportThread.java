/*
 * Runs queued list-export tasks in an endless loop, in one of two modes chosen by the thread name:
 * busy mode ("USUALLY") or free mode (other names). Each pass claims the oldest pending task under
 * a class-wide lock and marks it started. executeTask then loads the saved query info and calls
 * the query BO's count, sum, mapping-class and paged-list methods by reflection. It writes the
 * rows through WriteByFileStream and updates the ExportProgress entry shared through
 * ListExportTaskService.epHT. On failure the entry gets flag 3 and the task is marked failed; when
 * no task is found the thread waits on a QueueControl lock.
 */
package framework.sys.listexport;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import framework.core.sql.DBType;
import framework.core.sql.QueryCondition;
import framework.modules.exporttask.bo.ExportTaskBO;
import framework.modules.exporttask.domain.ExportTask;
import framework.modules.listexportqueryinfo.bo.ListExportQueryInfoBO;
import framework.modules.listexportqueryinfo.domain.ListExportQueryInfo;
import framework.modules.syslevelparam.domain.SysLevelParam;
import framework.sys.cache.GlobalCache;
import framework.sys.cache.SystemConfig;
import framework.sys.context.SpringContextUtil;
import framework.sys.context.applicationworker.MethodManager;
import framework.sys.foreignkeytranslation.FKConfig;
import framework.sys.tools._Date;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 用于列表导出的控制执行线程 <br>
 * 繁忙时线程和空闲时线程都使用本类 <br>
 * 区分是繁忙时线程还是空闲时线程是通过线程名判断<br>
 * 繁忙时线程名包含USUALLY <br>
 * 空闲时线程名包含FREE <br>
 */
public class ExportThread extends Thread{
		/**
		 * 导出任务业务逻辑组件
		 */
		private ExportTaskBO exportTaskBO = (ExportTaskBO)SpringContextUtil.getBean("ExportTaskBO");
		/**
		 * 列表导出中查询组件
		 */
		private ListExportQueryInfoBO listExportQueryInfoBO = (ListExportQueryInfoBO)SpringContextUtil.getBean("ListExportQueryInfoBO");
		/**
		 * 繁忙时线程在提交导出任务后沉睡的时间
		 */
		private static final int USUALLY_SLEEP_TIME = 1000; 
		/**
		 * 空闲时线程就行半个小时没有东西提交后超时的时间 单位为毫秒 30×60×1000
		 */
		private static final int FREE_WAIT_TIME = 30 * 60 * 1000; 
		/**
		 * 空闲时线程在处理完一个任务后沉睡时间
		 */
		private static final int FREE_SLEEP_TIME = 1000;
		/**
		 * 获取系统级参数
		 */
		private static SysLevelParam sysLevelParam = GlobalCache.getSysParamService().getSysLevelParam();
		/**
		 * 系统级系数获取到的繁忙时间开始小时数默认值
		 */
		private static int default_busystarthour = 7;
		/**
		 * 系统级系数获取到的繁忙时间结束小时数默认值
		 */
		private static int default_busyendthour = 13;
		/**
		 * 系统级系数获取到的繁忙时间内导出条数默认值
		 */
		private static int default_busyoutnum = 3000;
		/**
		 * 分页导出时每页的条数
		 */
		private static final int PAGE_PRE_SIZE = 2000;
		/**
		 * 初始化静态参数值
		 */
		static{
			// Runs once at class load, so the busy-hour window and busy row limit are read only
			// once; the hard-coded defaults apply only when no system-level parameter exists.
			if(sysLevelParam!=null)
			{
				default_busystarthour = sysLevelParam.getBusytimestar();
				default_busyendthour = sysLevelParam.getBusytimeend();
				default_busyoutnum = sysLevelParam.getBusyoutnum();
			}
		}
		/**
		 * 线程名称 保存线程名称用于标识是繁忙时线程还是空闲时线程
		 */
		private String threadName = "";
		/**
		 * 共用的json对象
		 */
		private static final ObjectMapper objMapper = new ObjectMapper();
		/**
		 * json 反序列化 导出字段设置时对应javabean类型
		 */
		private static final JavaType outputjt = objMapper.getTypeFactory().constructParametricType(ArrayList.class,OutputBean.class);
		/**
		 * json 反序列化 查询条件对应javabean类型
		 */
		private static final JavaType qcjt = objMapper.getTypeFactory().constructParametricType(ArrayList.class,QueryCondition.class);
		/**
		 * 当前任务的查询bo对象
		 */
		private Object queryBOObj = null;
		/**
		 * 当前任务的查询bo目标类
		 */
		private Class queryBOClass = null;
		/**
		 * 进度值格式
		 */
		private static DecimalFormat df = new DecimalFormat("0.00");
		
		/**
		 * 根据线程名称选择繁忙时或空闲时的运行方式
		 */
		public void run()
		{
			// threadName is read here, before any task is loaded, because getNextTaskQuerySql
			// picks its SQL from it; a name holding neither USUALLY nor FREE goes to freeRun, but
			// getNextTaskQuerySql returns an empty string for it.
			threadName = Thread.currentThread().getName();
			if(threadName.indexOf("USUALLY")!=-1)
			{
				usuallyRun();
			}else{
				freeRun();
			}
		}
		
		/**
		 * 繁忙时间运行的线程任务
		 */
		public void usuallyRun()
		{
			// Never exits; each pass claims and runs at most one task, and any exception is
			// handled inside the pass so the loop keeps going.
			do{
				ExportTask exportTask = null;
				try{
					exportTask = loadNextExportTask();
					if(exportTask != null)
					{
						executeTask(exportTask);
					}
				}catch(Exception e){
					e.printStackTrace();
					if(exportTask != null)
					{
						// executeTask registers this entry before it does anything else, so a
						// failure in its later steps finds the entry here and flags it 3 (error)
						// for progress readers.
						ExportProgress ep = ListExportTaskService.epHT.get(exportTask.getPk());
						ep.setCheckFlag(3);
						exportTaskBO.failureExportTsak(exportTask.getPk());
					}
				}finally{
					// Runs after success and failure alike: a processed task leads to a short
					// sleep, and no task leads to waiting on the busy lock.
					usuallySleep(exportTask);
				}
			}while(true);
		}
		
		/**
		 * 空闲时间运行的线程任务
		 */
		public void freeRun()
		{
			do{
				// Free threads claim tasks only outside the busy window; during busy hours they
				// wait up to FREE_WAIT_TIME and check the hour again.
				if(isBetweenFreeTime())
				{
					ExportTask exportTask = null;
					try{
						exportTask = loadNextExportTask();
						if(exportTask != null)
						{
							executeTask(exportTask);
						}
					}catch(Exception e){
						e.printStackTrace();
						if(exportTask != null)
						{
							ExportProgress ep = ListExportTaskService.epHT.get(exportTask.getPk());
							ep.setCheckFlag(3);
							exportTaskBO.failureExportTsak(exportTask.getPk());
						}
					}finally{
						freeSleep(exportTask);
					}
				}else{
					freeSleep(null);
				}
			}while(true);
		}
		
		/**
		 * 判断当前是否在空闲时间（繁忙时间以外）
		 * @return
		 */
		public static boolean isBetweenFreeTime()
		{
			boolean return_flag = false;
			// With the defaults 7 and 13, hours 7 to 12 are busy, so 6:59 and 13:00 count as free;
			// with start 22 and end 6 the window wraps midnight, and hours 6 to 21 count as free;
			// equal nonzero values such as 8 and 8 always give false, while 0 and 0 always give
			// true.
			int currentHouse = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
			if(default_busyendthour > default_busystarthour)
			{
				if(currentHouse < default_busystarthour || currentHouse > (default_busyendthour - 1))
				{
					return_flag = true;
				}
			}else if(default_busystarthour > default_busyendthour ){
				if(currentHouse >= default_busyendthour 
						&& currentHouse <= (default_busystarthour - 1))
				{
					return_flag = true;
				}
			}else if(default_busystarthour == 0 
					&& default_busystarthour == default_busyendthour){
				return_flag = true;
			}
			return return_flag;
		}
		
		/**
		 * 繁忙线程沉睡函数
		 * @param exportTask
		 */
		private void usuallySleep(ExportTask exportTask)
		{
			try{
				if(exportTask == null)
				{
					// wait() with no timeout needs the monitor held and returns only on a notify
					// on USUALLY_LOCK or an interruption; the InterruptedException is caught and
					// printed, and the loop carries on.
					synchronized(QueueControl.USUALLY_LOCK)
					{
						QueueControl.USUALLY_LOCK.wait();
					}
				}else{
					Thread.sleep(USUALLY_SLEEP_TIME);
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		/**
		 * 空闲线程沉睡函数
		 * @param exportTask
		 */
		private void freeSleep(ExportTask exportTask)
		{
			try{
				if(exportTask == null)
				{
					synchronized(QueueControl.FREE_LOCK)
					{
						// The timed wait lets a free thread look at the clock again after 30
						// minutes even if nothing notifies FREE_LOCK.
						QueueControl.FREE_LOCK.wait(FREE_WAIT_TIME);
					}
				}else{
					Thread.sleep(FREE_SLEEP_TIME);
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		/**
		 * 执行导出任务 使用WriteByFileStream写导出文件
		 * @param exportTask
		 * @return
		 */
		private boolean executeTask(ExportTask exportTask) throws Exception
		{
			long startTime = System.currentTimeMillis();
			// Progress runs 5 on registration, 10 after setup, up to about 90 while paging (or 50
			// and then 80 for a single page), and 100 with flag 2 once the task is finished.
			ExportProgress ep = new ExportProgress();
			ep.setCheckFlag(1);
			ep.setExportTaskPK(exportTask.getPk());
			ep.setProgress(5f);     
			ListExportTaskService.epHT.put(exportTask.getPk(), ep);
			
			ListExportQueryInfo listExportQueryInfo = listExportQueryInfoBO.executeFindUnique(exportTask.getPk());
			
			
			//查询bo对象接口
			queryBOObj = SpringContextUtil.getBean(listExportQueryInfo.getClassID());
			//查询bo目标类
			queryBOClass = MethodManager.getTargetClass(queryBOObj);
			//导出字段信息
			ArrayList<OutputBean> outPutList = (ArrayList<OutputBean>)objMapper.readValue(listExportQueryInfo.getOutputFieldJsonStr().getSubString(1, (int)listExportQueryInfo.getOutputFieldJsonStr().length()), outputjt);
			
			List<QueryCondition> qcList = (List<QueryCondition>)objMapper.readValue(listExportQueryInfo.getQueryInfoJsonStr(), qcjt);
			//获取总数及汇总
			int totalCount = getTotalCount(qcList);
			Object sumObj = null;
			// The sum query runs only when sum fields are configured; getSumObj swallows its own
			// errors, so sumObj can still be null here.
			if(listExportQueryInfo.getSumFields() != null && !listExportQueryInfo.getSumFields().equals(""))
			{
				sumObj = getSumObj(qcList);
			}
			//取得导出bean class name
			Method beanClassMethod = queryBOClass.getMethod("getORMappingClass");
			Class beanClass = (Class)beanClassMethod.invoke(queryBOObj);
			//取得需要查询哪些字段
			String queryFieldSql = getOutPutFieldSqlStr(outPutList, beanClass);
			Method rowMethod = queryBOClass.getMethod("getListForPageForExport",int.class,int.class,String.class,java.util.List.class,String.class);
			ep.setProgress(10f);
			
			//取得excel对象
			WriteByFileStream wrtExcel = new WriteByFileStream(outPutList,sumObj,exportTask,listExportQueryInfo);
			
			// Output type 1 exports only the single page saved with the query (its page number and
			// size). Other types page through all rows in blocks of 2000. For example, totalCount
			// 4500 gives temp 2, three pages and 80/3 per page, so progress goes 36.67, 63.34,
			// 90.01; a count of exactly 4000 also asks for a third, empty page.
			if(listExportQueryInfo.getOutputType() != 1){
				//计算循环次数
				int temp = totalCount / PAGE_PRE_SIZE;
				double oneQueryPro = 80d / ((temp <=0) ? 1:(temp + 1) );
				//循环取得results
				for(int i=1;i<=temp+1;i++)
				{
					//取得一页数据
					java.util.List rowList = (List) rowMethod.invoke(queryBOObj,i,PAGE_PRE_SIZE,queryFieldSql,qcList,listExportQueryInfo.getSortInfoStr());
					//每次写行
					wrtExcel.wirteRows(rowList);
					
					// The formatting rounds the running progress to two decimals after each page,
					// so small rounding errors build up; that is why the 4500-row example ends at
					// 90.01 and not 90.
					ep.setProgress(Double.parseDouble(df.format(ep.getProgress() + oneQueryPro)));
					
				}
			}else{
				java.util.List rowList = (List) rowMethod.invoke(queryBOObj,listExportQueryInfo.getPageNumber(),listExportQueryInfo.getPageSize(),queryFieldSql,qcList,listExportQueryInfo.getSortInfoStr());
				ep.setProgress(50f);
				//写行
				wrtExcel.wirteRows(rowList);
				
				ep.setProgress(80f);
			}
			wrtExcel.setEndFile();
			// Compression runs after setEndFile, so the file is complete before it is packed; only
			// output type 2 is compressed.
			if(listExportQueryInfo.getOutputType() == 2){
				wrtExcel.compressFile();
			}
			//更新任务表标识
			String finishTime = _Date.getSystemDate();
			// The task row is marked finished in the database before the shared entry reports flag
			// 2.
			exportTaskBO.finishExportTask(exportTask.getPk(),finishTime);
			
			ep.setCheckFlag(2);
			ep.setProgress(100);
			ep.setFinishTime(finishTime);
			return true;
		}
		
		/**
		 * 目前先直接用bo原有的count方法 以后再优化
		 * @param qcList
		 * @return
		 */
		public int getTotalCount(List<QueryCondition> qcList)
		{
			int count = 0;
			try{
				// Any reflection or count failure, including a null result that cannot be unboxed,
				// is rethrown unchecked, so executeTask aborts and the task is marked failed.
				Method countMethod = queryBOClass.getMethod("getCountForExport",List.class);
				count = (Integer) countMethod.invoke(queryBOObj,qcList);
			}catch(Exception e){
				e.printStackTrace();
				throw new RuntimeException(e);
			}
			return count;
		}
		
		/**
		 * 根据查询条件 获取汇总字段和值
		 * @param qcList
		 * @return
		 */
		public Object getSumObj(List<QueryCondition> qcList)
		{
			Object sumObj = null;
			try{
				// Unlike the count, errors here are only printed, and the export goes on without a
				// sum row.
				Method countMethod = queryBOClass.getMethod("getSumValue",List.class);
				sumObj = countMethod.invoke(queryBOObj,qcList);
			}catch(Exception e){
				e.printStackTrace();
			}
			return sumObj;
		}
		
		/**
		 * 取得选着了的导出字段 用","拼接成字符串
		 * @param outPutList
		 * @return
		 */
		private String getOutPutFieldSqlStr(ArrayList<OutputBean> outPutList,Class beanClass)
		{
			String return_str = "";
			int outPutListLen = outPutList.size();
			boolean isFkClass = isFKClass(beanClass);
			HashMap fieldMap = FKConfig.getFKFields(beanClass.getName());
			OutputBean outputBean = null;
			String fieldName = null;
			for(int i=0;i<outPutListLen;i++)
			{
				outputBean = (OutputBean)outPutList.get(i);
				//这里改成通过字段判断确定是否为外键字段 即字段是否在外键定义配置表中
				if(isFkClass && outputBean.getValue().indexOf("Display") != -1 && (outputBean.getValue().indexOf("Display") == (outputBean.getValue().length() - 7)) &&
						isFKField(fieldMap,fieldRemoveDisplaySuffix(outputBean.getValue())))
				{
					fieldName = outputBean.getValue().substring(0,outputBean.getValue().length() - 7);
				}else{
					fieldName = outputBean.getValue();
				}
				// Every selected field must match a field declared on the bean class or a
				// superclass (case ignored), or the whole task fails; so the column list passed to
				// the paged query holds only bean field names.
				if(!isBeanField(beanClass, fieldName))
				{
					throw new IllegalArgumentException("unknown export field: " + fieldName);
				}
				// Builds a list with a leading comma that is cut off below; an empty field list
				// yields an empty string.
				return_str += "," + fieldName;
			}
			if(return_str.length() > 0)
			{
				return_str = return_str.substring(1);
			}
			return return_str;
		}
		
		/**
		 * 判断字段是否为bean class（含父类）中声明的字段
		 * @param beanClass
		 * @param fieldName
		 * @return
		 */
		private boolean isBeanField(Class beanClass, String fieldName)
		{
			// Walks up the superclass chain and stops before Object, so inherited fields count but
			// Object's own fields are never checked.
			for(Class c = beanClass; c != null && c != Object.class; c = c.getSuperclass())
			{
				for(Field f : c.getDeclaredFields())
				{
					if(f.getName().equalsIgnoreCase(fieldName))
					{
						return true;
					}
				}
			}
			return false;
		}
		
		/**
		 * 去除字段名中的Display部分
		 * @param field
		 * @return
		 */
		private String fieldRemoveDisplaySuffix(String field)
		{
			String return_String = field;
			// 7 is the length of "Display"; only a final, first-occurring "Display" is removed.
			int displayIndex = field.indexOf("Display");
			if(displayIndex != -1 &&
					displayIndex == (field.length() - 7))
			{
				return_String = field.substring(0, displayIndex);
			}
			return return_String;
		}
		
		/**
		 * 判断bean class是否包含外键映射关系
		 * @param beanClass
		 * @return
		 */
		private boolean isFKClass(Class beanClass)
		{
			boolean return_flag = false;
				// A non-null field map from FKConfig for the class name is taken to mean the class
				// has foreign-key mappings.
				if(FKConfig.getFKFields(beanClass.getName()) != null)
				{
					return_flag = true;
				}
			return return_flag;
		}
		
		/**
		 * 判断字段是否为外键字段
		 * @param fieldMap
		 * @param fieldName
		 * @return
		 */
		private boolean isFKField(HashMap fieldMap,String fieldName)
		{
			boolean return_flag = false;
			if(fieldMap != null)
			{
				if(fieldMap.get(fieldName) != null)
				{
					return_flag = true;
				}
			}
			return return_flag;
		}
		
		/**
		 * 加载下一个记录
		 * @return
		 */
		public ExportTask loadNextExportTask()
		{
			ExportTask return_ExportTask = null;
			String sql = getNextTaskQuerySql();
			// Finding the task and marking it started happen under one lock on ExportThread.class,
			// so two threads of this class in the same process cannot claim the same pending row.
			synchronized(ExportThread.class)
			{
				return_ExportTask = (ExportTask)exportTaskBO.executeFindUnique(sql);
				if(return_ExportTask != null)   //做个改状态 便于下个线程不会过来取得是同一个任务
				{
					exportTaskBO.startExportTask(return_ExportTask.getPk());
				}
			}
			return return_ExportTask;
		}
		
		/**
		 * 根据线程类型生成取下一个导出任务的sql
		 * @return
		 */
		private String getNextTaskQuerySql()
		{
			String return_sql = "";
			// Both queries take the oldest (by InsertTime) pending TaskType 1 row. Busy threads
			// take single-page exports (type 1) and full exports (type 2) of at most busyoutnum
			// rows; free threads take only type 2 exports above it. With the default 3000, 2500
			// rows is a busy task and 3001 a free one. SQL Server uses top; other databases sort
			// in a subquery and then filter on rownum, so the sort comes before the one-row limit.
			if(threadName.indexOf("USUALLY")!=-1)
			{
				//繁忙时线程处理分页导出任务和不超过繁忙时导出条数的全量导出任务
				int point =1;
				if(SystemConfig.getDBType() == DBType.SqlServer){
					return_sql = "select top "+point+" * from texporttask where checkflag='0' and TaskType = 1 "
					+"and exists (select 1 from tListExportQueryInfo where ExportTaskPK = texporttask.pk " +
							"and (OutPutType = 1 or  ( OutPutType = 2 and TotalCount <= "+default_busyoutnum+"))) order by InsertTime asc";
				}else{
					return_sql = "select * from ("
						+ "select * from texporttask where  checkflag='0' and TaskType = 1 "
						+"and exists (select 1 from tListExportQueryInfo where ExportTaskPK = texporttask.pk " +
								"and (OutPutType = 1 or  ( OutPutType = 2 and TotalCount <= "+default_busyoutnum+"))) order by InsertTime asc)" +
					" where rownum="+point;
				}
			} else if(threadName.indexOf("FREE")!=-1){
				//空闲时线程只处理超过繁忙时导出条数的全量导出任务
				int point =1;
				if(SystemConfig.getDBType() == DBType.SqlServer){
					return_sql = "select top "+point+" * from texporttask where  checkflag='0' and TaskType = 1 "
					+"and exists (select 1 from tListExportQueryInfo where ExportTaskPK = texporttask.pk  and OutPutType =2 and TotalCount > "+default_busyoutnum+") order by InsertTime asc";
				}else{
					return_sql = "select * from ("
						+ "select * from texporttask where checkflag='0' and TaskType = 1 "
						+ "and exists (select 1 from tListExportQueryInfo where ExportTaskPK = texporttask.pk  and OutPutType =2 and TotalCount > "+default_busyoutnum+") order by InsertTime asc) " 
						+"where rownum="+point;
				}
			}
			return return_sql;
		}
}
