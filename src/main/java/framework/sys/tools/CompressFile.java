/*
 * Zips the files under a folder into one zip file, with entry names relative to that folder.
 */
package framework.sys.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 将文件夹压缩为zip文件
 */
public class CompressFile {

	/**
	 * @param srcDir 要压缩的文件夹
	 * @param zipFile 生成的zip文件
	 */
	public void zip(String srcDir, String zipFile) throws IOException {
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile));
		try {
			// The empty base keeps the source folder's own name out of the entries, so a file at
			// srcDir/a/b.txt becomes entry "a/b.txt".
			zipDir(out, new File(srcDir), "");
		} finally {
			out.close();
		}
	}

	private void zipDir(ZipOutputStream out, File dir, String base) throws IOException {
		File[] files = dir.listFiles();
		// listFiles returns null when the path is not a directory or cannot be read, and that
		// folder then adds nothing.
		if (files == null) {
			return;
		}
		byte[] buf = new byte[8192];
		for (File f : files) {
			// Directories get no entry of their own, so an empty folder does not appear in the
			// zip.
			if (f.isDirectory()) {
				zipDir(out, f, base + f.getName() + "/");
				continue;
			}
			out.putNextEntry(new ZipEntry(base + f.getName()));
			InputStream in = new FileInputStream(f);
			try {
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
				}
			} finally {
				in.close();
			}
			out.closeEntry();
		}
	}
}
