/*
 * Holds process-wide settings in static fields: the web application root path and a pair of
 * database types. init must run before the getters, or they return an empty path and null types.
 * initDBType also needs the Spring context up, since it fetches UserDAO from it.
 */
package framework.sys.cache;

import java.net.URISyntaxException;
import java.net.URL;

import framework.core.sql.DBType;
import framework.modules.user.dao.UserDAO;
import framework.sys.context.SpringContextUtil;

public class SystemConfig {
	private static String websetuppath = "";
	
	private static DBType dbType = null;	
	private static DBType dbDetailType = null;	
	public static void init()
	{
		websetuppath = initWebsetuppath();
		initDBType();
	}
	
	private static void initDBType()
	{
		UserDAO userDAO = SpringContextUtil.getBean(UserDAO.class);
		DBType[] aryDBType = userDAO.getDataBaseType();
		// Index 0 of the DAO's array is the general database type and index 1 the detailed one.
		dbType = aryDBType[0];
		dbDetailType = aryDBType[1];
	}
	
	public static DBType getDBType() {
		return dbType;
	}
	
	public static DBType getDBDetailType() {
		return dbDetailType;
	}	
	
	/**
	 * 获取当前项目WEB服务器的路径以供其他功能使用
	 * @return String类型，服务器路径名称
	 */	
	private static String initWebsetuppath()
	{
		String webPath = "";
		
		URL url = SystemConfig.class.getClassLoader().getResource("");
		try {
			// toURI decodes escapes such as %20 in the path. The raw URL path is used if the URL
			// is not a valid URI.
			webPath = url.toURI().getPath();
		} catch (URISyntaxException e) {
			webPath = url.getPath();
		}
		// A Windows path comes back as /C:/app/WEB-INF/classes/; dropping the slash gives
		// C:/app/WEB-INF/classes/, and the cut below then gives C:/app/. The class path root must
		// lie under WEB-INF, or indexOf gives -1 and substring throws.
		if(webPath.indexOf(":")==2) webPath = webPath.substring(1);
		webPath = webPath .substring(0,webPath .indexOf("WEB-INF"));
		return webPath;
	}

	public static String getWebsetuppath() {
		return websetuppath;
	}

}
