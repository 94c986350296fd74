/*
 * Maps an export task type to its folder relative to the web setup root: type 1 gives
 * exportfile/listexport/, and any other value gives exportfile/.
 */
package framework.sys.filepathmanager;

public class ExportFilePathConstant {

	private static final String EXPORT_BASE_PATH = "exportfile/";
	private static final String EXPORT_LIST_PATH = EXPORT_BASE_PATH + "listexport/";
	
	/**
	 * 获取导出任务相对根目录的路径
	 * @param taskType
	 * @return
	 */
	public static String getFilePathByTaskType(int taskType) {
		String return_path = "";
		switch (taskType) {
		case 1:
			return_path = EXPORT_LIST_PATH;
			break;
		default:
			return_path = EXPORT_BASE_PATH;
			break;
		}
		return return_path;
	}
	
	
}
