/*
 * Saves uploaded attachments under a directory built from the organization, the business type and
 * a new date folder. It answers with the saved file ids followed by that folder name, and requires
 * a login.
 */
package framework.sys.context.applicationworker;

import com.fasterxml.jackson.databind.ObjectMapper;

import framework.modules.organization.domain.Organization;
import framework.sys.cache.GlobalCache;
import framework.sys.filetool.FileManager;
import framework.sys.upload.CommonFileUpLoad;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 附件上传服务类，上传进度按progressid记入会话
 */
public class FileUpLoadWorker implements IApplicationWorker {

	@Override
	public void processRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// Looks up the organization by the orgcode parameter. Its append-folder name, together
		// with busitype and the new date folder, decides where the files are saved.
		Organization organization = GlobalCache.getOrgService().getVOByOrgCode(request.getParameter("orgcode"));
		String dateFloderName = FileManager.getNewDateFloderName();
		String saveDirPath = FileManager.getAppendFileSaveDirPathByBusiType(request.getParameter("busitype"),
				organization.getAppendFloderName(), dateFloderName);
		CommonFileUpLoad upLoad = new CommonFileUpLoad();
		// progressid is passed through as the key under which CommonFileUpLoad reports upload
		// progress.
		upLoad.init(request, saveDirPath, request.getParameter("progressid"));
		ArrayList fileIDList = upLoad.saveFile();
		// The date folder goes last, so two files give [id1, id2, folder]. The client needs the
		// folder to locate the files again.
		fileIDList.add(dateFloderName);
		response.getWriter().write(new ObjectMapper().writeValueAsString(fileIDList));
	}

	@Override
	public boolean isLoginCheckBeforeProcessRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		return true;
	}
}
