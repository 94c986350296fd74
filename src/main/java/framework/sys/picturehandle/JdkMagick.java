/*
 * MagickBase implementation that uses only the JDK's image classes. The path constructor loads the
 * source image at once and records its size. resizeByWidth draws the image scaled onto a new RGB
 * buffer and writes it as JPEG to targetPath.
 */
package framework.sys.picturehandle;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class JdkMagick extends MagickBase{
	
	@SuppressWarnings("restriction")
	private Image img ;
	/**
	 * Source image size from the path constructor; stays 0 when the stream constructor is used.
	 */
	private Integer srcImgWidth = 0 ;
	private Integer srcImgHeight = 0 ;

	@SuppressWarnings("restriction")
	public JdkMagick(String srcPath ,String targetPath) {
		super(srcPath,targetPath) ;
		File file = new File(srcPath);
		try {
			this.img = ImageIO.read(file) ;
			this.srcImgWidth = this.img.getWidth(null) ;
			this.srcImgHeight = this.img.getHeight(null) ;
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage()) ;
		}
	}
	
	/**
	 * Loads no image, so img stays null in stream mode.
	 */
	public JdkMagick(InputStream srcIn ,OutputStream targetOut){
		super(srcIn,targetOut) ;
	}

	@SuppressWarnings("restriction")
	public void resizeByWidth(Integer width,Integer height) {
		try {
			BufferedImage _image = new BufferedImage(width, height,BufferedImage.TYPE_INT_RGB);
			_image.getGraphics().drawImage(img, 0, 0, width, height, null);
			
			FileOutputStream newimageout = new FileOutputStream(this.targetPath);
			JPEGImageEncoder encoder =JPEGCodec.createJPEGEncoder(newimageout);
			encoder.encode(_image);
			newimageout.close();
		} catch (Exception ex) {
			ex.printStackTrace(); 
			throw new RuntimeException(ex.getMessage(), ex) ;
		}
	}
	
	public void cut(Integer width,Integer height) {
		// TODO 待实现		
	}
	
	public void resizeForStream(Integer width,Integer height) {
		
	}
	
	public void addImgText(Integer width,Integer height) {
		// TODO 待实现
	}

}
