/*
 * Pixel width and height of an image; both stay 0 unless filled in.
 */
package framework.sys.picturehandle;

public class ImageInfo {
	
	// 图像的实际宽度
	public int width = 0 ;
	//图像的实际高度
	public int height = 0 ;
	
}
