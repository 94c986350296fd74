/*
 * Formats the current time in fixed patterns and issues increasing serial numbers built from the
 * time.
 */
package framework.sys.tools;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 取系统当前日期、时间的各种格式
 */
public final class _Date {

	private static long lastSerialNo = 0;

	/**
	 * 按指定格式返回当前日期
	 * @param pattern 日期格式，如 yyyy-MM-dd
	 */
	public static String getDateByPattern(String pattern) {
		// A new SimpleDateFormat is made on each call because the class is not safe to share
		// between threads.
		return new SimpleDateFormat(pattern).format(new Date());
	}

	/**
	 * @return yyyy-MM-dd HH:mm:ss
	 */
	public static String getSystemDate() {
		return getDateByPattern("yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * @return yyyyMMdd
	 */
	public static String getSystemDate2() {
		return getDateByPattern("yyyyMMdd");
	}

	/**
	 * @return yyyy-MM-dd
	 */
	public static String getSystemDate3() {
		return getDateByPattern("yyyy-MM-dd");
	}

	/**
	 * @return yyyy-MM-dd HH:mm:ss
	 */
	public static String getSystemDateTime() {
		return getSystemDate();
	}

	/**
	 * 以当前时间（精确到毫秒）生成流水号，每次调用不重复
	 * @return yyyyMMddHHmmssSSS 形式的流水号
	 */
	public static synchronized String getSystemDateTimeSerialNo() {
		long no = Long.parseLong(getDateByPattern("yyyyMMddHHmmssSSS"));
		// When the clock gives a value no greater than the last one, for example N twice within
		// one millisecond, the second call returns N+1. Results therefore always increase, but
		// they can run ahead of the clock.
		lastSerialNo = no > lastSerialNo ? no : lastSerialNo + 1;
		return String.valueOf(lastSerialNo);
	}
}
