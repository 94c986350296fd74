/*
 * Resolves where uploaded and exported files live and how a download names them. getFileBusiType
 * is the download entry: from the type parameter it picks a FileProxy rooted at the web setup path
 * for exports, or at default_savepath for attachments and pictures. It also picks a per-type
 * routine that returns the client file name and the path relative to that root, taken either from
 * the database record named by pk or from request parameters. The save-path helpers give upload
 * code the same relative folders from FilePathConstant, and getNewDateFloderName names the date
 * folder used on both sides.
 */
package framework.sys.filetool;

import framework.modules.append.dao.AppendDAO;
import framework.modules.append.domain.Append;
import framework.modules.assetregist.dao.AssetAppendDAO;
import framework.modules.assetregist.dao.AssetPictureDAO;
import framework.modules.assetregist.domain.AssetAppend;
import framework.modules.assetregist.domain.AssetPicture;
import framework.modules.exporttask.dao.ExportTaskDAO;
import framework.modules.exporttask.domain.ExportTask;
import framework.modules.organization.domain.Organization;
import framework.modules.syslevelparam.domain.SysLevelParam;
import framework.sys.cache.GlobalCache;
import framework.sys.cache.SystemConfig;
import framework.sys.context.SpringContextUtil;
import framework.sys.filepathmanager.ExportFilePathConstant;
import framework.sys.filepathmanager.FilePathConstant;
import framework.sys.filepathmanager.FileTypeConstant;
import framework.sys.tools._Date;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Map;

public class FileManager {

	/**
	 * These DAOs and the system parameter are looked up once, when the class is loaded; if a
	 * lookup throws, the first use of FileManager fails with ExceptionInInitializerError.
	 */
	private static ExportTaskDAO exportTaskDAO = (ExportTaskDAO)SpringContextUtil.getBean("ExportTaskDAO");
	private static AssetAppendDAO assetAppendDAO = (AssetAppendDAO)SpringContextUtil.getBean("AssetAppendDAO");
	private static AssetPictureDAO assetPictureDAO = (AssetPictureDAO)SpringContextUtil.getBean("AssetPictureDAO");
	private static AppendDAO appendDAO = (AppendDAO)SpringContextUtil.getBean("AppendDAO");
	//系统级参数
	private static SysLevelParam sysLevelParam = (SysLevelParam) GlobalCache.getSysParamService().getSysLevelParam();
	
	
	/**
	 * Static initializers run in source order, so this default is set before the block below can
	 * replace it with a non-empty append save path from the system parameters; only getFileProxy
	 * uses the result, while exports keep the web setup path.
	 */
	private static String default_savepath = SystemConfig.getWebsetuppath(); //存储的默认路径
	static{
		if(sysLevelParam!=null && sysLevelParam.getAppendSavePath() != null && !sysLevelParam.getAppendSavePath().equals("")){
			default_savepath = sysLevelParam.getAppendSavePath();
		}
	}
	
	/**
	 * paramMap holds String[] values as a servlet parameter map does, and only the first value of
	 * each is read; a missing type or paramtype throws NullPointerException. The returned list
	 * always has two items: the String[2] of download name and relative path, then the FileProxy.
	 * COMMONPIC gets a proxy but an array of two nulls, and an unknown type gets both nulls.
	 */
	public static ArrayList getFileBusiType(Map paramMap) {
		
		ArrayList return_list = new ArrayList();
		String[] fileInfoArr = new String[2];
		FileProxy fileProxy = null;
		String type = ((String[])paramMap.get("type"))[0];
		String paramType = ((String[])paramMap.get("paramtype"))[0];
		if(type.equalsIgnoreCase(FileTypeConstant.EXPORTTASK)){
			fileProxy = getExportFileProxy();
			fileInfoArr = getExportTaskFileInfo(paramType,paramMap);
		}else if(type.equalsIgnoreCase(FileTypeConstant.ASSETAPPEND) || type.equalsIgnoreCase(FileTypeConstant.COMMONAPPEND)){
			fileProxy = getFileProxy();
			if(type.equalsIgnoreCase(FileTypeConstant.ASSETAPPEND)){
				fileInfoArr = getAssetAppendFileInfo(paramType,paramMap);
			}else if(type.equalsIgnoreCase(FileTypeConstant.COMMONAPPEND)){
				fileInfoArr = getAppendFileInfo(paramType,paramMap);
			}
		}else if(type.equalsIgnoreCase(FileTypeConstant.ASSETPIC) || type.equalsIgnoreCase(FileTypeConstant.COMMONPIC)){
			fileProxy = getFileProxy();
			if(type.equalsIgnoreCase(FileTypeConstant.ASSETPIC)){
				fileInfoArr = getAssetPicFileInfo(paramType,paramMap);
			}else if(type.equalsIgnoreCase(FileTypeConstant.COMMONPIC)){
				//通用图片暂不处理
			}
		}
		
		return_list.add(fileInfoArr);
		return_list.add(fileProxy);
		return return_list;
	}
	
	/**
	 * @param paramType
	 * @param paramMap
	 * @return
	 */
	private static String[] getExportTaskFileInfo(String paramType,Map paramMap){
		String[] return_fileInfo = new String[2];
		String fileID = null;
		String fileType = null;
		String downFileName = null;
		int taskType = 0;
		if(paramType.equalsIgnoreCase("PK")){
			String pk = ((String[])paramMap.get("pk"))[0];
			ExportTask exportTask = exportTaskDAO.findById(pk);
			fileID = exportTask.getFileID();
			fileType = exportTask.getFileType();
			downFileName = exportTask.getDownFileName();
			taskType = exportTask.getTaskType();
		}else{
			fileID = checkPathSegment(((String[])paramMap.get("fileid"))[0]);
			fileType = checkPathSegment(((String[])paramMap.get("filetype"))[0]);
			downFileName = ((String[])paramMap.get("downfilename"))[0];
			try {
				// UTF-8 is always supported, so this catch is not reached for the charset; a
				// malformed percent escape instead throws IllegalArgumentException.
				downFileName = URLDecoder.decode(downFileName, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			taskType = Integer.parseInt(((String[])paramMap.get("tasktype"))[0]);
		}
		String filePath =ExportFilePathConstant.getFilePathByTaskType(taskType) ; //将相对根目录路径
		// Only list exports (type 1) get a file name appended: fileID abc with type zip gives
		// exportfile/listexport/abc.zip, and with type xls gives
		// exportfile/listexport/abc/abc.xls; other task types return the bare base folder.
		if(taskType == 1){
			if(fileType.equals("zip")){
				filePath += (fileID + "."+fileType);
			}else{
				filePath += (fileID+"/"+ fileID + "."+fileType);
			}
		}
		return_fileInfo[0] = getDownLoadFileName(downFileName,fileType);
		//根据文件ID 和文件类型来获取保存路径 
		
		return_fileInfo[1] = filePath; //文件路径 ，各层级的子文件名按/分隔
		
		return return_fileInfo;
	}
	
	/**
	 * The path is built as a common attachment: org folder o1, date d1, fileID f and type pdf give
	 * appendpicfile/o1/appendfile/commonappend/d1/f.pdf. The org folder comes from the
	 * Organization for the record's or the request's org code, so an unknown code throws
	 * NullPointerException.
	 */
	private static String[] getAppendFileInfo(String paramType,Map paramMap){
		String[] return_fileInfo = new String[2];
		String businessType = null;
		String fileType = null;
		String orgFloderName = null;
		String dateFloderName = null;
		String fileID = null;
		String appendName = null;
		if(paramType.equalsIgnoreCase("PK")){
			String pk = ((String[])paramMap.get("pk"))[0];
			Append append = (Append)appendDAO.findById(pk);
			businessType = append.getBusinessType();
			fileID = append.getFileID();
			fileType = append.getFileType();
			dateFloderName = append.getDateFloderName();
			appendName = append.getAppendName();
			Organization organization = (Organization)GlobalCache.getOrgService().getVOByOrgCode(append.getOrgCode());
			orgFloderName = organization.getAppendFloderName();
		}else{
			fileID = checkPathSegment(((String[])paramMap.get("fileid"))[0]);
			fileType = checkPathSegment(((String[])paramMap.get("filetype"))[0]);
			appendName = ((String[])paramMap.get("appendname"))[0];
			dateFloderName = checkPathSegment(((String[])paramMap.get("dateflodername"))[0]);
			try {
				appendName = URLDecoder.decode(appendName, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			String orgCode = ((String[])paramMap.get("orgcode"))[0];
			Organization organization = (Organization)GlobalCache.getOrgService().getVOByOrgCode(orgCode);
			orgFloderName = organization.getAppendFloderName();
			businessType = ((String[])paramMap.get("businesstype"))[0];
		}
		String filePath = FilePathConstant.getAppendFilePathByBusinessType(FileTypeConstant.COMMONAPPEND, orgFloderName, dateFloderName); //通用附件相对根目录路径
		filePath += (fileID + "."+fileType);
		
		return_fileInfo[0] = getDownLoadFileName(appendName,fileType);
		return_fileInfo[1] = filePath; 
		return return_fileInfo;
	}
	
	/**
	 * Same shape as getAppendFileInfo, but it reads AssetAppend and appendenpr and places the file
	 * under appendfile/assetappend/.
	 */
	private static String[] getAssetAppendFileInfo(String paramType,Map paramMap){
		String[] return_fileInfo = new String[2];
		String fileType = null;
		String orgFloderName = null;
		String dateFloderName = null;
		String fileID = null;
		String appendName = null;
		if(paramType.equalsIgnoreCase("PK")){
			String pk = ((String[])paramMap.get("pk"))[0];
			AssetAppend append = (AssetAppend)assetAppendDAO.findById(pk);
			fileID = append.getFileID();
			fileType = append.getFileType();
			appendName = append.getAppendName();
			dateFloderName = append.getDateFloderName();
			Organization organization = (Organization)GlobalCache.getOrgService().getVOByOrgCode(append.getAppendEnpr());
			orgFloderName = organization.getAppendFloderName();
		}else{
			fileID = checkPathSegment(((String[])paramMap.get("fileid"))[0]);
			fileType = checkPathSegment(((String[])paramMap.get("filetype"))[0]);
			appendName = ((String[])paramMap.get("appendname"))[0];
			dateFloderName = checkPathSegment(((String[])paramMap.get("dateflodername"))[0]);
			try {
				appendName = URLDecoder.decode(appendName, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			String appendEnpr = ((String[])paramMap.get("appendenpr"))[0];
			Organization organization = (Organization)GlobalCache.getOrgService().getVOByOrgCode(appendEnpr);
			orgFloderName = organization.getAppendFloderName();
		}
		String filePath = FilePathConstant.getAppendFilePathByBusinessType(FileTypeConstant.ASSETAPPEND, orgFloderName, dateFloderName); //资产登记附件相对根目录路径
		filePath += (fileID + "."+fileType);
		
		return_fileInfo[0] = getDownLoadFileName(appendName,fileType);
		return_fileInfo[1] = filePath; 
		return return_fileInfo;
	}
	
	/**
	 * sizetype is read before either branch and picks the stored file: ORIGINAL uses the file ID
	 * and COM150 the compressed file ID, while any other value leaves fileID null, which string
	 * concatenation writes as null. Both sizes share the same folder and file type.
	 */
	private static String[] getAssetPicFileInfo(String paramType,Map paramMap){
		String[] return_fileInfo = new String[2];
		String fileType = null;
		String orgFloderName = null;
		String dateFloderName = null;
		String fileID = null;
		String fileName = null;
		String sizeType = ((String[])paramMap.get("sizetype"))[0];
		if(paramType.equalsIgnoreCase("PK")){
			String pk = ((String[])paramMap.get("pk"))[0];
			AssetPicture assetPicture = assetPictureDAO.findById(pk);
			if(sizeType.equalsIgnoreCase("ORIGINAL")){
				fileID = assetPicture.getFileID();
			}else if(sizeType.equalsIgnoreCase("COM150")){
				fileID = assetPicture.getCompressFileID();
			}
			fileType = assetPicture.getFileType();
			fileName = assetPicture.getFileName();
			dateFloderName = assetPicture.getDateFloderName();
			Organization organization = (Organization)GlobalCache.getOrgService().getVOByOrgCode(assetPicture.getOrgCode());
			orgFloderName = organization.getAppendFloderName();
		}else{
			if(sizeType.equalsIgnoreCase("ORIGINAL")){
				fileID = checkPathSegment(((String[])paramMap.get("fileid"))[0]);
			}else if(sizeType.equalsIgnoreCase("COM150")){
				fileID= checkPathSegment(((String[])paramMap.get("compressfileid"))[0]);
			}
			fileType = checkPathSegment(((String[])paramMap.get("filetype"))[0]);
			fileName = ((String[])paramMap.get("filename"))[0];
			dateFloderName = checkPathSegment(((String[])paramMap.get("dateflodername"))[0]);
			try {
				fileName = URLDecoder.decode(fileName, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			String orgCode = ((String[])paramMap.get("orgcode"))[0];
			Organization organization = (Organization)GlobalCache.getOrgService().getVOByOrgCode(orgCode);
			orgFloderName = organization.getAppendFloderName();
		}
		String filePath = FilePathConstant.getPicFilePathByBusinessType(FileTypeConstant.ASSETPIC, orgFloderName, dateFloderName); //资产登记图片相对根目录路径
		filePath += (fileID + "."+fileType);
		
		return_fileInfo[0] = getDownLoadFileName(fileName,fileType);
		return_fileInfo[1] = filePath; 
		return return_fileInfo;
	}
	
	/**
	 * Encodes name.type as GBK bytes and wraps each byte as one ISO-8859-1 char, so a writer using
	 * ISO-8859-1 sends the GBK bytes unchanged; for example, a two-character Chinese name becomes
	 * four chars. Returns null if the JVM lacks GBK.
	 */
	private static String getDownLoadFileName(String oriFileName,String type){
		String fileName = null;
		try {
			fileName = new String(((oriFileName+"."+type).getBytes("gbk")),"ISO8859-1");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return fileName;
	}
	
	/**
	 * Rejects any value containing a slash, a backslash or two dots, so a request value stays a
	 * single folder or file name within the built path; null passes through unchanged.
	 */
	public static String checkPathSegment(String segment){
		if(segment != null && (segment.indexOf('/') >= 0 || segment.indexOf('\\') >= 0 || segment.indexOf("..") >= 0)){
			throw new IllegalArgumentException("invalid path segment");
		}
		return segment;
	}
	
	/**
	 * Unlike getExportFileSaveDirPathByTaskType, the append and picture save paths are relative,
	 * with no root prepended here.
	 */
	public static String getAppendFileSaveDirPathByBusiType(String busitype,String orgFloderName,String dateFloderName){
		String dirPath = FilePathConstant.getAppendFilePathByBusinessType(busitype, orgFloderName, dateFloderName);
		return dirPath;
	}
	
	public static String getPicFileSaveDirPathByBusiType(String busitype,String orgFloderName,String dateFloderName){
		String dirPath = FilePathConstant.getPicFilePathByBusinessType(busitype, orgFloderName, dateFloderName);
		return dirPath;
	}
	
	public static String getExportFileSaveDirPathByTaskType(int taskType){
		// The export save folder is prefixed with the web setup path, the same root that
		// getExportFileProxy reads from.
		String dirPath = SystemConfig.getWebsetuppath() + ExportFilePathConstant.getFilePathByTaskType(taskType);
		return dirPath;
	}
	
	public static FileProxy getFileProxy(){
		FileProxy fileProxy = new FileProxy(default_savepath);
		return fileProxy;
	}
	
	public static FileProxy getExportFileProxy(){
		FileProxy fileProxy = new FileProxy(SystemConfig.getWebsetuppath());
		return fileProxy;
	}
	
	/**
	 * The first six characters of the system date string name the folder; upload returns it to the
	 * client in the ID list, and downloads read it back as dateflodername or from the stored
	 * record. A string shorter than six throws StringIndexOutOfBoundsException.
	 */
	public static String getNewDateFloderName(){
		String fileName = _Date.getSystemDate2();
		fileName = fileName.substring(0, 6);
		return fileName;
	}
}
