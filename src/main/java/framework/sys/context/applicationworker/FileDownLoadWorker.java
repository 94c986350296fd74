/*
 * Streams a stored file back as an attachment. FileManager resolves the request parameters to a
 * file name and a FileProxy, and the worker copies the bytes to the response. A login is required.
 */
package framework.sys.context.applicationworker;

import framework.sys.filetool.FileManager;
import framework.sys.filetool.FileProxy;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 文件下载服务类：按请求参数确定文件，写回文件内容
 */
public class FileDownLoadWorker implements IApplicationWorker {

	@Override
	public void processRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// Element 0 is a String array: [0] is the name offered to the browser and [1] is the
		// identifier passed to the proxy. Element 1 is the FileProxy.
		ArrayList fileInfo = FileManager.getFileBusiType(request.getParameterMap());
		String[] fileInfoArr = (String[]) fileInfo.get(0);
		FileProxy fileProxy = (FileProxy) fileInfo.get(1);
		// The response is 404 when there is no proxy, no identifier, or the proxy reports that the
		// file does not exist.
		if (fileProxy == null || fileInfoArr[1] == null || !fileProxy.exists(fileInfoArr[1])) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		response.setContentType("application/octet-stream");
		response.setHeader("Content-Disposition", "attachment; filename=\"" + fileInfoArr[0] + "\"");
		BufferedInputStream in = fileProxy.getBufferedInputStream(fileInfoArr[1]);
		OutputStream out = response.getOutputStream();
		// Copies in 8 KB chunks. Only the input stream is closed here; the response stream is left
		// to the container.
		try {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
		} finally {
			in.close();
		}
	}

	@Override
	public boolean isLoginCheckBeforeProcessRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		return true;
	}
}
