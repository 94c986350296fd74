/*
 * Takes the current hour of day and computes default_freestarthour minus that hour minus one,
 * twice. The Calendar is read once at class load, so both reads give the same hour.
 */
package framework.sys.listexport;

import java.util.Calendar;

public class sdf {
	private static Calendar calendar = Calendar.getInstance();
	private static int default_clearcycle = 0;
	private static int default_freestarthour = 22;
	private static int default_freeendthour = 6;
	public static void main(String[] args){
		int currentHouse = calendar.get(Calendar.HOUR_OF_DAY);
		// At hour 15 this gives 22 - 15 - 1 = 6.
		int sleepTime = default_freestarthour - currentHouse - 1;
		
		currentHouse = calendar.get(Calendar.HOUR_OF_DAY);
		sleepTime = default_freestarthour - currentHouse - 1;
		
	}
}
