/*
 * Reports upload progress as a percentage string, read from the fraction that
 * UpLoadProgressListener stores in the session.
 */
package framework.sys.upload;

import framework.sys.context.SessionContextHelper;
import framework.sys.context.applicationworker.MethodID;

import java.text.DecimalFormat;

public class UpLoadService {
	private static DecimalFormat df = new    java.text.DecimalFormat("0.00"); 
	
	@MethodID("getUpLoadProgressByProgressID")
      public String getUpLoadProgressByProgressID(String progressID){
		
		// A null or empty ID returns null rather than "0".
		if(progressID==null || progressID.equals("")){
			return null;
		}
		String progress = "0";
	  
		Double progressDouble = (Double)SessionContextHelper.getSession().getAttribute(progressID);
		if(progressDouble!=null){
			// A stored 0.4567 gives "45.67"; an ID with no entry gives "0".
			progress = df.format(progressDouble*100);
			// Once the fraction reaches 1 the entry is removed, so later calls return "0".
			if(progressDouble >=1){
				SessionContextHelper.getSession().removeAttribute(progressID);
			}
		}
		return progress;
		
	}
	
}
