/*
 * Maps the database type configured in SystemConfig to that vendor's spelling of common SQL
 * functions and operators, so callers such as DBOperation can build SQL text for SQL Server,
 * Oracle or MySQL. Each getter reads SystemConfig.getDBType() on every call and caches nothing
 * here. Oracle and MySQL share one spelling, while SQL Server and any other type get the SQL
 * Server spelling.
 */
package framework.sys.tools;

import framework.core.sql.DBType;
import framework.sys.cache.SystemConfig;

public class DataBaseFunction {

	/**
	 * Every member is static, so a private constructor keeps the class from being instantiated.
	 */
	private DataBaseFunction() throws Exception {
		//禁止实例化
	}
	
	
	/**
	 * <p>Function:      getLengthFunctionName</p> 
	 * <p>Description:   获取当前数据库的字符串长度函数名</p> 
	 * @return
	 */
	public static String getLengthFunctionName(){
		
		String function_name = "";
		if(SystemConfig.getDBType()==DBType.SqlServer){
			function_name = "LEN";
		}else if(SystemConfig.getDBType()==DBType.Oracle || SystemConfig.getDBType()==DBType.MySql){
			function_name = "LENGTH";
		}else{
			function_name = "LEN";
		}
		
		return function_name;
	}

	
	
	/**
	 * <p>Function:      getSubstringFunctionName</p> 
	 * <p>Description:   获取当前数据库的截取字符串函数名</p> 
	 * @return
	 */
	public static String getSubstringFunctionName(){
		
		String function_name = "";
		if(SystemConfig.getDBType()==DBType.SqlServer){
			function_name = "SUBSTRING";
		}else if(SystemConfig.getDBType()==DBType.Oracle || SystemConfig.getDBType()==DBType.MySql){
			function_name = "SUBSTR";
		}else{
			function_name = "SUBSTRING";
		}
		
		return function_name;
	}
	
	
	
	/**
	 * <p>Function:      getIndexofFunctionName</p> 
	 * <p>Description:   获取当前数据库的查找子串位置函数名</p> 
	 * @return
	 */
	public static String getIndexofFunctionName(){
		
		String function_name = "";
		if(SystemConfig.getDBType()==DBType.SqlServer){
			function_name = "CHARINDEX";
		}else if(SystemConfig.getDBType()==DBType.Oracle || SystemConfig.getDBType()==DBType.MySql){
			// The argument order differs: CHARINDEX takes (substring, string) and INSTR takes
			// (string, substring), so callers must order their arguments to match the database.
			function_name = "INSTR";
		}else{
			function_name = "CHARINDEX";
		}
		
		return function_name;
	}
	
	
	
	/**
	 * <p>Function:      getIsNullFunctionName</p> 
	 * <p>Description:   获取当前数据库的空值替换函数名</p> 
	 * @return
	 */
	public static String getIsNullFunctionName(){
		
		String function_name = "";
		if(SystemConfig.getDBType()==DBType.SqlServer){
			function_name = "ISNULL";
		}else if(SystemConfig.getDBType()==DBType.Oracle || SystemConfig.getDBType()==DBType.MySql){
			function_name = "NVL";
		}else{
			function_name = "ISNULL";
		}
		
		return function_name;
	}
	
	
	
	/**
	 * <p>Function:      getStringConjoinFunctionName</p> 
	 * <p>Description:   获取当前数据库的字符串连接符</p> 
	 * @return
	 */
	public static String getStringConjoinFunctionName(){
		
		String function_name = "";
		if(SystemConfig.getDBType()==DBType.SqlServer){
			// This is an infix operator rather than a function name, so callers place it between
			// the operands, e.g. a + b or a || b.
			function_name = "+";
		}else if(SystemConfig.getDBType()==DBType.Oracle || SystemConfig.getDBType()==DBType.MySql){
			function_name = "||";
		}else{
			function_name = "+";
		}
		
		return function_name;
	}
	
	
}
