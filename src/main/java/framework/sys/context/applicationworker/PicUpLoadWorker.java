/*
 * Handles an image upload request: it looks up the organization for orgcode to get its folder,
 * then combines that folder with busitype and a new date folder into a relative save path through
 * FileManager. PicUpLoad saves the files under that path, and a JSON status object is written
 * back. Any exception along the way is printed and answered with a failure status and a fixed
 * message. The single instance comes from getInstance, whose first call also creates the
 * ObjectMapper that both JSON helpers share.
 */
package framework.sys.context.applicationworker;

import com.fasterxml.jackson.databind.ObjectMapper;

import framework.modules.organization.domain.Organization;
import framework.sys.cache.GlobalCache;
import framework.sys.filetool.FileManager;
import framework.sys.upload.PicUpLoad;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 图片上传服务类
 */
public class PicUpLoadWorker implements IApplicationWorker {

	private static final long serialVersionUID = 1L;
	private static PicUpLoadWorker instance ;
	private static ObjectMapper objMapper = null;
	private PicUpLoadWorker(){	
		objMapper = new ObjectMapper();
	}
	
	public static PicUpLoadWorker getInstance(){
		if(PicUpLoadWorker.instance == null){
			PicUpLoadWorker.instance = new PicUpLoadWorker();
		}
		return PicUpLoadWorker.instance ;
	}
	
	
	@Override
	public void processRequest(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		PicUpLoad pu = new PicUpLoad();
		String return_info = "";
		try {
			String busitype = request.getParameter("busitype");
			String orgCode = request.getParameter("orgcode");
			request.getParameter("progressid");
			// A null organization for the given orgcode makes the next line throw, which ends in
			// the failure response below.
			Organization organization = GlobalCache.getOrgService().getVOByOrgCode(orgCode);
			String orgFloderName = organization.getAppendFloderName();
			String dateFloderName = FileManager.getNewDateFloderName();
			String saveDirPath = FileManager.getPicFileSaveDirPathByBusiType(busitype, orgFloderName, dateFloderName);
			pu.init(request,saveDirPath );		
			ArrayList fileIDList = pu.saveFile();
			// The date folder is added after the saved file IDs so the client gets it back and can
			// send it as dateflodername when it later asks FileManager for the file.
			fileIDList.add(dateFloderName);
			return_info = getReturnInfo("success", getSuccessUploadInfo(fileIDList));
		} catch (Exception e) {
			e.printStackTrace();
			return_info = getReturnInfo("failure", "图片上传失败，请联系管理员");
		}
		response.getWriter().write(return_info);
	}

	
	private String getSuccessUploadInfo(ArrayList fileIDList) {
		String return_info = "";
		try {
			return_info = objMapper.writeValueAsString(fileIDList);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("组装上传文件返回信息失败，原因:"+e.getMessage());
		}
		return return_info;
	}

	@Override
	public boolean isLoginCheckBeforeProcessRequest(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {

		return true;
	}
	
	/**
	 * Jackson finds the two fields through these public getters, giving an object with status and
	 * detail keys.
	 */
	class UploadReturnInfo{
		String status;
		String detail;
		public String getStatus() {
			return status;
		}
		public String getDetail() {
			return detail;
		}
	}  
	
	/**
	 * On success, detail is itself JSON array text such as ["f1","d1"], embedded as a string
	 * value, so a client has to parse it a second time.
	 */
	private String getReturnInfo(String status , String detail){
		String return_info = "";
		UploadReturnInfo uInfo = new UploadReturnInfo();
		uInfo.status = status;
		uInfo.detail = detail;
		try {
			return_info = objMapper.writeValueAsString(uInfo);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("组装上传文件返回信息失败，原因:"+e.getMessage());
		}
		return return_info;
	}
}
