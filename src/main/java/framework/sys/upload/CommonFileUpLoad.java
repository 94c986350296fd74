/*
 * Streams each file part of a multipart request to storage under saveDirPath, naming it with a
 * random UUID plus the original extension. init must run before saveFile, because it supplies the
 * request, directory and progress key. Size limits are set on ServletFileUpload, and an
 * UpLoadProgressListener records progress in the session under progressID. saveFile returns a flat
 * list of pairs: file ID, then the extension without its dot.
 */
package framework.sys.upload;

import framework.sys.filetool.FileManager;
import framework.sys.filetool.FileProxy;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.fileupload.util.Streams;

public class CommonFileUpLoad  {
	
	private static final long serialVersionUID = 1L;
	
	protected HttpServletRequest http_request;
	
 	//单文件大小限制(2T)
 	private static final long maxFileSize = 2048L*1024L*1024L*1024L; 
 	//上传文件总大小限制(5T)
 	private static final long maxTotalSize = 5120L*1024L*1024L*1024L;
 	//内存缓冲区大小限制(1G)
 	private static final int thresholdSize = 1024*1024*1024;
 	
	//上传的目标目录及文件路径(包含文件名)
	public String saveDirPath = "";
	/**
	 * This is reassigned for each file, so after a multi-file request it holds only the last path.
	 */
	public String saveFilePath;
	/**
	 * This is the session attribute key where the listener stores progress; UpLoadService reads
	 * the same key.
	 */
	private String progressID;
  
	public void init(HttpServletRequest request, String saveDirPath,String progressID) {
		this.http_request = request;
		this.saveDirPath = saveDirPath;
		this.progressID = progressID;
	}

	public ArrayList saveFile() throws IOException {
		ArrayList fileIDList = new ArrayList();
		FileProxy fp=FileManager.getFileProxy();

		//临时的缓存流对象
		BufferedInputStream in = null;
		BufferedOutputStream out = null;
		
		try {

			// 判断请求信息是否合法
			if (ServletFileUpload.isMultipartContent(http_request)) {
				
				// 设定缓存大小
				DiskFileItemFactory dff = new DiskFileItemFactory();
				dff.setSizeThreshold(thresholdSize);
				
				//初始化处理对象
				ServletFileUpload sfu = new ServletFileUpload(dff);
				//设置最大上传的文件大小
				sfu.setFileSizeMax(maxFileSize);
				//设置一次请求容许的最大上传总量
				sfu.setSizeMax(maxTotalSize);
				// The listener's byte counts cover the whole request body, not a single file.
				UpLoadProgressListener upLoadProgressListener = new UpLoadProgressListener(progressID);
				sfu.setProgressListener(upLoadProgressListener);

				// 使用Apache FileUpload提供的流
				FileItemIterator fii = sfu.getItemIterator(http_request);
				// 取得所有上传的文件
				while (fii.hasNext()) {
					// With the streaming API items arrive in request order, and each stream must
					// be read before the next item is fetched.
					FileItemStream fis = fii.next();
					//判断是否上传了文件
					if (!fis.isFormField() && fis.getName().length() > 0) {
						// 获取当前上传文件的流
						in = new BufferedInputStream(fis.openStream());

						// 获取当前上传的文件名称
						String fileName = fis.getName();

						// 生成文件ID
						String fileID = UUID.randomUUID().toString();
						// For "report.final.PDF" this gives ".PDF"; a name without a dot gives "".
						String fileExt = analyFileExt(fileName);
						fileIDList.add(fileID);
						// This adds a pair such as [uuid, "PDF"], keeping the original case.
						fileIDList.add(fileExt.length() > 0 ? fileExt.substring(1) : "");

						// saveDirPath is joined directly to the file name, so it must end with a
						// path separator.
						this.saveFilePath = saveDirPath + fileID + fileExt;  	

						// 上传文件并保存
						fp.createFile(saveFilePath);
						out = fp.getBufferedOutputStream(saveFilePath);
						
						// The third argument true closes both streams once copying ends.
						Streams.copy(in, out,true);

					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Size-limit errors from FileUpload also arrive here and are rethrown with their
			// message.
			throw new RuntimeException("文件上传失败，原因:"+e.getMessage());
		} finally {
			if (in != null) {
				in.close();
			}
			if (out != null) {
				out.flush();
				out.close();
			}
		}
		return fileIDList;
	}
	
	/**
	 * lastIndexOf keeps only the final suffix; "name." yields ".", which saveFile records as an
	 * empty extension.
	 */
	private String analyFileExt(String completeFileName){
		String fileExt = "";
		int dotIndex = completeFileName.lastIndexOf(".");
		if (dotIndex >= 0) {
			fileExt = completeFileName.substring(dotIndex);
		}
		return fileExt;
	}

}
