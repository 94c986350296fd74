/*
 * Common base for image processors, in one of two modes chosen by the constructor: file paths or
 * streams. The constructor fills only its own pair, so the other pair keeps its default of "" or
 * null. Subclasses read these package-private fields.
 */
package framework.sys.picturehandle;

import java.io.InputStream;
import java.io.OutputStream;

abstract class MagickBase {

	String srcPath = "" ;
	String targetPath = "" ;
	
	InputStream srcIn = null ;
	OutputStream targetOut = null ;
	
	public MagickBase(String srcPath ,String targetPath){
		this.srcPath = srcPath ;
		this.targetPath = targetPath ;
	}
	
	public MagickBase(InputStream srcIn ,OutputStream targetOut){
		this.srcIn = srcIn ;
		this.targetOut = targetOut ;
	}
	
	/**
	 * Operations taking a target width and height.
	 */
	public abstract void resizeByWidth(Integer width,Integer height) ;
	
	public abstract void resizeForStream(Integer width,Integer height) ;
	
	public abstract void cut(Integer width,Integer height) ;
	
	
	public abstract void addImgText(Integer width,Integer height) ;
	
}
