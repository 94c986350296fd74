/*
 * Facade that hides the processor choice: both public constructors create a GraphicsMagick for the
 * given paths or streams. Only the two resize operations are exposed, each forwarded unchanged.
 */
package framework.sys.picturehandle;

import java.io.InputStream;
import java.io.OutputStream;

public class MagickProxy {
	
	private MagickBase magickBase = null ;
	
	/**
	 * Private so no instance exists without a processor.
	 */
	@SuppressWarnings("unused")
	private MagickProxy(){
		
	}

	public MagickProxy(String srcPath ,String targetPath){
		magickBase = new GraphicsMagick(srcPath, targetPath) ;
	}
	
	public MagickProxy(InputStream srcIn ,OutputStream targetOut){
		magickBase = new GraphicsMagick(srcIn, targetOut) ;
	}
	
	public void resizeByWidth(Integer width,Integer height) {
		magickBase.resizeByWidth(width, height) ;
	};
	
	public void resizeForStream(Integer width,Integer height) {
		magickBase.resizeForStream(width, height) ;
	}
}
