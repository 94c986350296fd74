/*
 * Prints whether a Calendar advanced one day falls after another that was advanced one day and
 * then moved back one day.
 */
package framework.functionmodules.leaderpage;

import java.util.Calendar;

public class Test {

	public static void main(String[] args) {
		Calendar now1 = Calendar.getInstance();
		Calendar now2 = Calendar.getInstance();
		now1.add(Calendar.DATE, 1);
		now2.add(Calendar.DATE, 1);
		now1.add(Calendar.DATE, -1);
		System.out.println(now2.after(now1));
	}

}
