/*
 * GraphicsMagick implementation of MagickBase that builds gm "convert" commands through im4java.
 * The path-based resize reads srcPath and writes targetPath. The stream-based resize pipes srcIn
 * into the process's standard input and copies its standard output to targetOut. Command failures
 * are rethrown as RuntimeException carrying only the message.
 */
package framework.sys.picturehandle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.im4java.core.GMOperation;
import org.im4java.core.GraphicsMagickCmd;
import org.im4java.process.Pipe;

public class GraphicsMagick extends MagickBase{

	/**
	 * GraphicsMagick命令行用法：
	 * 
	 * 	处理图片
	 * 	http://www.graphicsmagick.org/GraphicsMagick.html
	 * 	
	 * =====使用gm的convert转换文件格式
	 * 例：convert test.jpg到到wbmp格式，命令行是这样：gm convert test.jpg test.wbmp
	 */
	
	

	public GraphicsMagick(String srcPath ,String targetPath){
		super(srcPath,targetPath) ;
	}
	
	public GraphicsMagick(InputStream srcIn ,OutputStream targetOut){
		super(srcIn,targetOut) ;
	}
	
	
	/**
	 * Passes only width to resize, so GraphicsMagick scales the height to keep the aspect ratio;
	 * needs the path constructor, since it uses srcPath and targetPath.
	 */
	public void resizeByWidth(Integer width,Integer height) {
		final GMOperation op = new GMOperation();
		GraphicsMagickCmd cmd = new GraphicsMagickCmd("convert");
		//command options(这里是图象转换处理命令option)
		op.resize(width);
		//command inputfile(这里是源图片)
		op.addImage(srcPath);
		//command outputfile(这里是目标图片)
		op.addImage(targetPath);
		try {
			cmd.run(op);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}
	
	public void cut(Integer width,Integer height) {
		// TODO 待实现	
	}

	
	/**
	 * "-" as input and output image tells gm to use stdin and stdout, which the two Pipes connect
	 * to srcIn and targetOut; needs the stream constructor.
	 */
	public void resizeForStream(Integer width,Integer height) {
		final GMOperation op = new GMOperation();
		GraphicsMagickCmd cmd = new GraphicsMagickCmd("convert");
		//command options(这里是图象转换处理命令option)
		op.resize(width,height);
		//command inputfile(这里是源图片)
		op.addImage("-");
		//command outputfile(这里是目标图片)
		op.addImage("-");
		
		Pipe pipeIn = new Pipe(this.srcIn, null);
		Pipe pipeOut = new Pipe(null, this.targetOut);
		
		cmd.setInputProvider(pipeIn);
		cmd.setOutputConsumer(pipeOut);
		
		try {
			cmd.run(op);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}finally{
			// Both streams are closed whether or not the command succeeded, so the caller must not
			// reuse them.
			try {
				this.srcIn.close() ;
				this.targetOut.close() ;
			} catch (IOException e) {
				throw new RuntimeException(e.getMessage());
			}
		}
	}

	
	public void addImgText(Integer width,Integer height) {
		
		// TODO 待实现
		
	}

}
