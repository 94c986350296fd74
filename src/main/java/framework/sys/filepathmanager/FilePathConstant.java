/*
 * Builds the relative storage folders for uploaded pictures and attachments. Both sit under
 * appendpicfile/<org folder>/, then picfile/ or appendfile/, then an optional business-type folder
 * and the date folder, always ending in a slash. A type that matches neither constant of its group
 * skips the middle folder, and a null type throws on equals.
 */
package framework.sys.filepathmanager;

public class FilePathConstant {

	private static final String APPENDPIC_BASE = "appendpicfile";
	private static final String APPEND_BASE_PATH = "appendfile";
	private static final String APPEND_COMMON_BASE_PATH = "commonappend";
	private static final String APPEND_ASSET_BASE_PATH = "assetappend";
	
	private static final String PIC_BASE_PATH = "picfile";
	private static final String PIC_COMMON_BASE_PATH = "commonpic";
	private static final String PIC_ASSET_BASE_PATH = "assetpic";
	
	/**
	 * 获取图片相对根目录的路径
	 * @param businessType
	 * @return
	 */
	public static String getPicFilePathByBusinessType(String businessType , String orgAppendFloderName,String dateFloderName) {
		// Example: org o1, date d1 and type ASSETPIC give appendpicfile/o1/picfile/assetpic/d1/;
		// type COMMONAPPEND passed here matches nothing and gives appendpicfile/o1/picfile/d1/.
		String return_path = APPENDPIC_BASE+"/"+orgAppendFloderName+"/"+PIC_BASE_PATH + "/";
		if(businessType.equals(FileTypeConstant.ASSETPIC)){
			return_path += PIC_ASSET_BASE_PATH+"/";
		}else if(businessType.equals(FileTypeConstant.COMMONPIC)){
			return_path += PIC_COMMON_BASE_PATH+"/";
		}
		return_path += (dateFloderName + "/");
		return return_path;
	}
	
	/**
	 * 获取附件相对根目录的路径
	 * @param businessType
	 * @return
	 */
	public static String getAppendFilePathByBusinessType(String businessType , String orgAppendFloderName,String dateFloderName) {
		String return_path = APPENDPIC_BASE+"/"+orgAppendFloderName+"/"+APPEND_BASE_PATH + "/";
		if(businessType.equals(FileTypeConstant.ASSETAPPEND)){
			return_path += APPEND_ASSET_BASE_PATH+"/";
		}else if(businessType.equals(FileTypeConstant.COMMONAPPEND)){
			return_path += APPEND_COMMON_BASE_PATH+"/";
		}
		return_path += (dateFloderName + "/");
		return return_path;
	}
	
	
}
