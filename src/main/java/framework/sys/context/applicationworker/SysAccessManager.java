/*
 * Holds process-wide switches, read by ApplicationServlet, for recording access logs and for
 * replaying logged outputs instead of calling services.
 */
package framework.sys.context.applicationworker;

/**
 * 访问日志与模拟数据的全局开关
 */
public final class SysAccessManager {

	/**
	 * Volatile, so a switch set on one thread is seen by requests on other threads.
	 */
	private static volatile boolean simulatedData = false;

	private static volatile boolean accessLog = false;

	public static boolean isSimulatedData() {
		return simulatedData;
	}

	public static void setSimulatedData(boolean simulatedData) {
		SysAccessManager.simulatedData = simulatedData;
	}

	public static boolean isAccessLog() {
		return accessLog;
	}

	public static void setAccessLog(boolean accessLog) {
		SysAccessManager.accessLog = accessLog;
	}
}
