/*
 * Type codes that FileManager compares ignoring case, and FilePathConstant compares exactly, to
 * choose lookup routines and storage folders.
 */
package framework.sys.filepathmanager;

public class FileTypeConstant {

	public static final String ASSETAPPEND = "ASSETAPPEND";//资产登记附件
	public static final String COMMONAPPEND = "COMMONAPPEND";//通用附件
	public static final String ASSETPIC = "ASSETPIC";//资产登记图片
	public static final String COMMONPIC = "COMMONPIC";//通用图片
	public static final String EXPORTTASK = "EXPORTTASK";//导出任务
	
}
