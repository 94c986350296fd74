/*
 * Builds SQL text fragments and audit values for data-changing operations. getUpdateInfo reads the
 * user stored in the session under "operateUser" and returns the current date, user name and
 * account. mosaicInStrSql turns keys into a quoted, comma-separated list for an IN clause.
 * assembleSumSql builds aggregate columns, taking the null-replacement function name from
 * DataBaseFunction for the configured database.
 */
package framework.sys.tools;

import framework.modules.user.domain.User;
import framework.sys.context.SessionContextHelper;

public class DBOperation {

	
	
	 /**
	  * <p>Function:      getUpdateInfo</p> 
	  * <p>Description:   获取修改操作后信息</p> 
	  * @return String[] 
	  */
	 public static String[] getUpdateInfo(){ 
		
		 // Slot 0 holds the system date, slot 1 the user name and slot 2 the user account; with no
		 // session user both name and account are empty strings.
		 String[] return_arr = new String[3];
		 return_arr[0] = _Date.getSystemDate();
		 User curUserInfo = (User)SessionContextHelper.getSession().getAttribute("operateUser");
		 return_arr[1] = curUserInfo==null ? "" : curUserInfo.getUserName() ;
		 // A user whose name is null still yields an empty string here.
		 return_arr[1] = return_arr[1] == null ? "" : return_arr[1];
		 return_arr[2] = curUserInfo==null ? "" : curUserInfo.getUserAccount();
		 
		 return return_arr;
		 
	 }
	 
	/**
	 * <p>Function:      mosaicInStrSql</p> 
	 * <p>Description:   把pk拼成sql字符串，如pk字符串为{"2","3","4"},则得到"'2','3','4'"</p> 
	 * @param fieldArr
	 * @return String
	 */
     public static String mosaicInStrSql(String[] fieldArr) {
    	 
    	 String return_sql = "";
    	 for (int i = 0; i < fieldArr.length; i++) {
    		 //转义单引号，防止拼接出非法sql
    		 String value = fieldArr[i] == null ? null : fieldArr[i].replace("'", "''");
    		 // For {"2","a'b"} the loop builds ",'2','a''b'" before the leading comma is cut.
    		 return_sql += ","+"'"+value+"'";
		 }
    	 
    	 // Drops the leading comma; an empty array returns "".
    	 if(return_sql.length()>0){
    		 return_sql = return_sql.substring(1);
    	 }
			
		 return return_sql;
	}
	
     /**
 	 * <p>Function:      mosaicInStrSql</p> 
 	 * <p>Description:   把pk拼成sql字符串，如pk字符串为"s002,s001",分隔字符为:",",则得到:"'s002','s001'"</p> 
 	 * @param separator
 	 * @param arrStr
 	 * @return String
 	 */
    public static String mosaicInStrSql(String separator,String arrStr) {
   	 
   	 String return_sql = "";
   	 
   	 // With separator ";" and "s002;s001" this gives "s002,s001", then "'s002','s001'"; commas
   	 // already in the input also split.
   	 arrStr= arrStr.replace(separator, ",");
   	 String[] pkArr = arrStr.split(",");
   	 return_sql = mosaicInStrSql(pkArr);
   	 return return_sql;
   }
    
    /**
     * For field "amt" on SQL Server each entry is "ISNULL(sum(ISNULL(amt ,0)),0) as amt": the
     * inner call counts null rows as 0, the outer turns an all-null sum into 0.
     */
    public static String assembleSumSql(String[] sumFiledArr){
		String return_str = "";
		int sumFieldArrLen = sumFiledArr.length;
		for (int i = 0; i < sumFieldArrLen; i++) {
			return_str += ","+DataBaseFunction.getIsNullFunctionName()+"(sum("+DataBaseFunction.getIsNullFunctionName()+"("+sumFiledArr[i]+" ,0)),0) as "+sumFiledArr[i];
		}
    	 
    	 // Removes the leading comma; an empty field array gives "".
    	 if(return_str.length()>0){
    		 return_str = return_str.substring(1);
    	 }
			
		 return return_str;
	}
}
