/*
 * Saves image files from a multipart request and writes a compressed copy of each one. The limits
 * are 20 MB per file and 100 MB per request, and there is no progress listener. Each image is
 * copied under a random UUID with its original extension, then PicCompressManager writes a second
 * file whose ID is that UUID plus "(150)". init must run before saveFile. The returned list holds
 * triples: source ID, compressed ID, then the extension without its dot.
 */
package framework.sys.upload;

import framework.sys.filetool.FileManager;
import framework.sys.filetool.FileProxy;
import framework.sys.picturehandle.PicCompressManager;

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

public class PicUpLoad  {
	
	private static final long serialVersionUID = 1L;
	
	protected HttpServletRequest http_request;
	
 	//单文件大小限制(20M)
 	private static final long maxFileSize = 20480L*1024L; 
 	//上传文件总大小限制(100M)
 	private static final long maxTotalSize = 102400L*1024L;
 	//内存缓冲区大小限制(1G)
 	private static final int thresholdSize = 1024*1024*1024;
 	
	//上传的目标目录及文件路径(包含文件名)
	public String saveDirPath = "";
	public String saveFilePath;
	/**
	 * Holds the path of the compressed copy of the last image handled.
	 */
	public String targetFilePath;
  
	public void init(HttpServletRequest request, String saveDirPath) {
		this.http_request = request;
		this.saveDirPath = saveDirPath;
	}

	public ArrayList saveFile() throws IOException {
		ArrayList fileIDList = new ArrayList();
		FileProxy fp=FileManager.getFileProxy();

		//临时的缓存流对象
		BufferedOutputStream srcout = null;
		BufferedInputStream in = null;
		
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

				// 使用Apache FileUpload提供的流
				FileItemIterator fii = sfu.getItemIterator(http_request);
				
				// 取得所有上传的文件
				while (fii.hasNext()) {
					FileItemStream fis = fii.next();
					//判断是否上传了文件
					if (!fis.isFormField() && fis.getName().length() > 0) {
						// 获取当前上传文件的流
						in = new BufferedInputStream(fis.openStream());
						// 获取当前上传的文件名称
						String fileName = fis.getName();
						
						
						//处理后缀
						String srcFileExt = analyFileExt(fileName);
						String lowerFileExt = srcFileExt.toLowerCase();
						// The check is case-insensitive, so "a.PNG" passes and "a.txt" throws. A
						// name with no extension skips the check and is accepted.
						if (srcFileExt.length() > 0 && !(".jpg".equals(lowerFileExt) || ".jpeg".equals(lowerFileExt) || ".png".equals(lowerFileExt) || ".gif".equals(lowerFileExt) || ".bmp".equals(lowerFileExt))) {
							throw new IOException("不支持的图片类型:" + srcFileExt);
						}
						
				        //处理ID uuid
				        String srcFileID = UUID.randomUUID().toString();
				        // For source ID "abc" the compressed ID is "abc(150)".
				        String compressFileID = srcFileID+"(150)";
						fileIDList.add(srcFileID);
						fileIDList.add(compressFileID);
						// This adds a triple such as ["abc", "abc(150)", "PNG"].
						fileIDList.add(srcFileExt.length() > 0 ? srcFileExt.substring(1) : "");
						
						//设置原图和压缩图路径
						this.saveFilePath = saveDirPath + srcFileID + srcFileExt;
						// The compressed copy keeps the source extension.
						this.targetFilePath = saveDirPath + compressFileID + srcFileExt;

						// 上传文件并保存
						fp.createFile(saveFilePath);
						srcout = fp.getBufferedOutputStream(saveFilePath);
						// Copying closes the output stream, so the source file is complete before
						// compression reads it.
						Streams.copy(in, srcout,true);
						
						// 压缩文件
						PicCompressManager picCompressManager = new PicCompressManager(saveFilePath, targetFilePath);
						// Compression runs synchronously for each file; if it throws, the
						// remaining items are not processed.
						picCompressManager.compressPic();

					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			// A rejected extension also lands here and is rethrown as a RuntimeException.
			throw new RuntimeException("图片上传失败，原因:"+e.getMessage());
		} finally {
			if (in != null) {
				in.close();
			}
			if (srcout != null) {
				srcout.flush();
				srcout.close();
			}
		}
		return fileIDList;
	}
	
	private String analyFileExt(String completeFileName){
		String fileExt = "";
		int dotIndex = completeFileName.lastIndexOf(".");
		if (dotIndex >= 0) {
			fileExt = completeFileName.substring(dotIndex);
		}
		return fileExt;
	}

}
