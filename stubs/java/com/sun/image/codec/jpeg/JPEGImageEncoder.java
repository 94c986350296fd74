/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGImageEncoder, the JDK-internal JPEG encoder removed
 * after Java 6 (used by framework.sys.picturehandle.JdkMagick). Encodes through javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;

public interface JPEGImageEncoder {
	void encode(BufferedImage image) throws IOException;
}
