/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGCodec (removed from the JDK after Java 6):
 * hands out an encoder that writes the image as JPEG through javax.imageio.ImageIO.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public final class JPEGCodec {

	public static JPEGImageEncoder createJPEGEncoder(final OutputStream out) {
		return new JPEGImageEncoder() {
			public void encode(BufferedImage image) throws IOException {
				if (!ImageIO.write(image, "jpg", out)) {
					throw new IOException("no JPEG writer");
				}
			}
		};
	}
}
