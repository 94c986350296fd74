/*
 * Copies an image from srcFilePath to targetFilePath, shrinking it through GraphicsMagick when
 * either side exceeds 150 pixels. compressPic first reads the size with getImageInfo, picks the
 * side to limit with checkCompressType, then opens fresh streams and either copies bytes or pipes
 * them through MagickProxy.resizeForStream. Both paths close the streams when done.
 */
package framework.sys.picturehandle;

import framework.sys.filetool.FileManager;
import framework.sys.filetool.FileProxy;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * 通过gm来进行图片压缩
 */
public class PicCompressManager {

	// 当图片长或宽大于此值时，进行压缩
	private static final int compressMaxSize = 150 ;

	private String srcFilePath = "" ;
	
	private String targetFilePath = "" ;

	private FileProxy fp = FileManager.getFileProxy();
	
	public PicCompressManager(String srcFilePath ,String targetFilePath){
		this.srcFilePath = srcFilePath ;
		this.targetFilePath = targetFilePath ;
	}
	
	/**
	 * 图片压缩
	 */
	public void compressPic() {

		// Unreadable images give 0 by 0, so they are copied unchanged.
		ImageInfo imageInfo = getImageInfo() ;

		//　如果宽高任意一个超过了阀值即进行压缩操作
		String compressType = checkCompressType(imageInfo) ;

		// 图像源
		BufferedInputStream srcIn = fp.getBufferedInputStream(this.srcFilePath);
		// 压缩后的图像在硬盘上的存储位置
		BufferedOutputStream compressOut = fp.getBufferedOutputStream(this.targetFilePath);

		// Empty result means neither side is over 150.
		if(compressType.equals("")) { // 不需要压缩
			this.copyFile(srcIn, compressOut);
		}else {
			MagickProxy magickProxy = new MagickProxy(srcIn,compressOut) ;

			// 图像宽度过大
			if(compressType.equals("width")) {
				// Example: 400x300 gives "width", so resizeForStream(150, null) is called.
				magickProxy.resizeForStream(compressMaxSize,null) ;
			}else if(compressType.equals("height")){
			// 图像高度过大
				magickProxy.resizeForStream(null,compressMaxSize) ;
			}
		}
		
	}

	/**
	 * 比较图片长宽与常量compressMaxSize的大小，用来决定是宽度压缩到compressMaxSize像素大小,还是高压缩到compressMaxSize像素大小
	 * 
	 * @param imageInfo
	 * @return 不需要压缩时返回空字符串
	 */
	private String checkCompressType(ImageInfo imageInfo) {
		// Examples: 150x150 gives "" since neither side is over 150; 200x200 gives "width" because
		// equal sides take the width branch; 100x200 gives "height".
		String return_str = "";
		if (imageInfo.width > compressMaxSize || imageInfo.height > compressMaxSize) {
			if (imageInfo.width >= imageInfo.height) {
				return_str = "width";
			} else {
				return_str = "height";
			}
		}
		return return_str;
	}
	
	/**
	 * Copies in 1 KB chunks until read returns -1, then closes both streams; I/O errors become
	 * RuntimeException.
	 */
	private void copyFile(BufferedInputStream srcIn ,BufferedOutputStream targetOut) {

		byte[] buf = new byte[1024] ;

		try {
			for (int len = srcIn.read(buf); len != -1; len = srcIn.read(buf)) {
				targetOut.write(buf, 0, len);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		} finally {
			try {
				srcIn.close();
				targetOut.close();
			} catch (IOException e1) {
				e1.printStackTrace();
				throw new RuntimeException(e1.getMessage());
			}
		}
	}

	/**
	 * 取得图像的基本信息
	 * 
	 * @return
	 */
	private ImageInfo getImageInfo() {
		// Opens its own stream to the source, so compressPic must open another one; an IOException
		// is printed and the 0 by 0 info is returned.
		ImageInfo imageInfo = new ImageInfo();
		try {
			// 源图片
			BufferedInputStream srcInfoIn = fp.getBufferedInputStream(this.srcFilePath);
			
			BufferedImage bi = ImageIO.read(srcInfoIn);
			srcInfoIn.close();
			if (bi != null) {
				imageInfo.height = bi.getHeight();
				imageInfo.width = bi.getWidth();
			}

		} catch (IOException e) {
			e.printStackTrace() ;
		} 

		return imageInfo;
	}
	
}
