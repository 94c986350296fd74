/*
 * Command-line check that runs GraphicsMagick convert to resize one image to fit 150 by 150
 * pixels; the two addImage placeholders take the input and output paths given to run, in that
 * order.
 */
package framework.sys.context.applicationworker;

import java.io.IOException;

import org.im4java.core.GMOperation;
import org.im4java.core.GraphicsMagickCmd;
import org.im4java.core.IM4JavaException;

public class Testgra {
	
	public static void main(String[] args) throws IOException, InterruptedException, IM4JavaException {

		GMOperation op = new GMOperation();
		GraphicsMagickCmd cmd = new GraphicsMagickCmd("convert");
		// 输出的宽高
		op.resize(Integer.valueOf(150), Integer.valueOf(150));
		op.addImage();
		op.addImage();
		cmd.run(op, "d:/u=4245198817,693717552&fm=21&gp=0.jpg", "d:/yasuo.jpg");
	}

	
}
