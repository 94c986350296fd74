/*
 * Owns three fixed-size export thread pools, created with named threads when the class loads, and
 * the two lock objects that export requests notify. init first resets unfinished task statuses
 * through ExportTaskBO, then submits one ExportThread per usual and free pool thread, then shuts
 * those two pools down. The submitted tasks keep running after shutdown, but any later submission
 * is rejected.
 */
package framework.sys.listexport;

import edu.emory.mathcs.backport.java.util.concurrent.ExecutorService;
import edu.emory.mathcs.backport.java.util.concurrent.Executors;
import edu.emory.mathcs.backport.java.util.concurrent.ThreadFactory;
import edu.emory.mathcs.backport.java.util.concurrent.atomic.AtomicInteger;

import framework.modules.exporttask.bo.ExportTaskBO;
import framework.sys.context.SpringContextUtil;

public class QueueControl {
	public static final Object USUALLY_LOCK = new Object(); //繁忙时线程锁
	public static final Object FREE_LOCK = new Object(); //空闲时线程锁

	/**
	 * These sizes also set how many ExportThread tasks init submits, one per pool thread.
	 */
	private static final int USUALLY_POOL_SIZE = 5; //繁忙时导出线程数目
	private static final int FREE_POOL_SIZE = 3; //空闲时导出线程数目
	private static final int TIMEOUTFILE_POOL_SIZE = 1; //从文件导出线程数目
	
	private static final String USUALLY_THREADNAME_PREFIX = "USUALLY-EXPORT-POOL-";
	private static final String FREE_THREADNAME_PREFIX = "FREE-EXPORT-POOL-";
	private static final String FTIMEOUTFILE_THREADNAME_PREFIX = "TIMEOUTFILE-EXPORT-POOL-";

	private static ExecutorService USUALL_EXECUTOR_SERVICE = null; //繁忙导出线程池
	private static ExecutorService FREE_EXECUTOR_SERVICE = null; //空闲导出线程池
	private static ExecutorService TIMEOUTFILE_EXECUTOR_SERVICE = null; //从文件导出线程池
	
	static{
		// Threads are named with the prefix plus 1, 2, …, for example USUALLY-EXPORT-POOL-1 to -5,
		// and join the creating thread's group; a stack size of 0 means no specific size.
		USUALL_EXECUTOR_SERVICE = Executors.newFixedThreadPool(USUALLY_POOL_SIZE,new ThreadFactory() {
			final AtomicInteger threadNumber = new AtomicInteger(1);
			public Thread newThread(Runnable r) {
				ThreadGroup group = Thread.currentThread().getThreadGroup();
				Thread t = new Thread(group,r, USUALLY_THREADNAME_PREFIX+ threadNumber.getAndIncrement(),0);
				return t;
			}
		});
		
		FREE_EXECUTOR_SERVICE = Executors.newFixedThreadPool(FREE_POOL_SIZE,new ThreadFactory() {
			final AtomicInteger threadNumber = new AtomicInteger(1);
			public Thread newThread(Runnable r) {
				ThreadGroup group = Thread.currentThread().getThreadGroup();
				Thread t = new Thread(group,r, FREE_THREADNAME_PREFIX+ threadNumber.getAndIncrement(),0);
				return t;
			}
		});
		
		TIMEOUTFILE_EXECUTOR_SERVICE = Executors.newFixedThreadPool(TIMEOUTFILE_POOL_SIZE,new ThreadFactory() {
			final AtomicInteger threadNumber = new AtomicInteger(1);
			public Thread newThread(Runnable r) {
				ThreadGroup group = Thread.currentThread().getThreadGroup();
				Thread t = new Thread(group,r, FTIMEOUTFILE_THREADNAME_PREFIX+ threadNumber.getAndIncrement(),0);
				return t;
			}
		});
	}

	/**
	 * 初始化
	 */
	public static void init(){
		try{
			ExportTaskBO exportTaskBO = (ExportTaskBO)SpringContextUtil.getBean("ExportTaskBO");
			// Runs before any thread starts, so the workers begin from reset task states.
			exportTaskBO.failureRunStatusWhenSysInit(); //当导出线程服务初始化时候，失败未执行的导出任务状态，保证系统INIT的时候状态都是初始状态
			
			//启动导出线程
			for(int i=0;i<USUALLY_POOL_SIZE;i++){
				USUALL_EXECUTOR_SERVICE.execute(new ExportThread());
			}
			
			for(int i=0;i<FREE_POOL_SIZE;i++){
				FREE_EXECUTOR_SERVICE.execute(new ExportThread());
			}

			for(int i=0;i<TIMEOUTFILE_POOL_SIZE;i++){
			}
			
			// A second init call would have its execute rejected; the exception is caught and
			// printed.
			USUALL_EXECUTOR_SERVICE.shutdown();
			FREE_EXECUTOR_SERVICE.shutdown();
		} catch(Exception e){
			e.printStackTrace();
		}
	}

	public static void notifyUsuallyThread(){
		// notify must be called while holding the monitor. It wakes at most one thread waiting on
		// this lock, and the signal is lost if no thread is waiting.
		synchronized(QueueControl.USUALLY_LOCK){
			QueueControl.USUALLY_LOCK.notify();
		}
	}
	
	public static void notifyFreeThread(){
		synchronized(QueueControl.FREE_LOCK){
			QueueControl.FREE_LOCK.notify();
		}
	}
}
