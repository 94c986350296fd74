/*
 * Parses a root string once, in the constructor, into a fileType, an IFileTools implementation and
 * a normalized fileRootPath. Every public operation then resolves its path against that root
 * before passing it to the chosen tool. A string containing '/', or a backslash path that matches
 * FILE_REGEX once converted, selects FileTools; one matching SMBFILE_REGEX selects SmbFileTools;
 * anything else throws. getRealPath strips a root prefix the path already has, collapses repeated
 * slashes and rejects paths that climb above the root.
 */
package framework.sys.filetool;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;

/**
 * 操作文件或文件夹的代理，统一本地文件与共享文件的操作方式
 */
public class FileProxy {
	// 硬盘文件类型
	private static String FILE = "File";
	// 硬盘共享文件类型
	private static String SMBFILE = "SmbFile";
	// 匹配本地文件路径
	private static String FILE_REGEX = "^\\w:(/\\w+)+/??$";
	// 匹配共享主机
	private static String SMBFILE_REGEX = "^(\\d{1,3}\\.){3}\\d{1,3}(;\\w+){3}$";

	// 原始通过文件路径参数
	private String fileStr = null;
	// 文件类型
	private String fileType = null;
	// 文件根路径
	private String fileRootPath = null;
	// 文件操作工具类
	private IFileTools fileOperator = null;

	private FileProxy() {
	}

	/**
	 * Throws a RuntimeException for a string that fits none of the accepted forms, and a
	 * NullPointerException for null.
	 */
	public FileProxy(String fileStr) {
		parseFileStr(fileStr);
	}

	/**
	 * @param fileStr
	 *            本地文件或网络共享文件根路径字符串 1、如果是本地文件路径，则直接调用本地文件工具类 2、如果是网络共享文件
	 *            ，那么走smbFile
	 */
	private void parseFileStr(String fileStr) {
		// Any forward slash selects a local path without testing FILE_REGEX, so the regex is only
		// applied to backslash-style strings.
		if (fileStr.indexOf("/") != -1) {
			// 原始字符串
			this.fileStr = fileStr;
			// 文件类型
			fileType = FILE;
			// 文件操作工具类
			fileOperator = new FileTools();

		} else if (fileStr.replaceAll("\\\\", "/").matches(FILE_REGEX)) {
			// 原始字符串
			this.fileStr = fileStr;
			// windows形式文件路径转换为linux形式
			fileStr = new String(fileStr.replaceAll("\\\\", "/"));
			// 文件类型
			fileType = FILE;
			// 文件操作工具类
			fileOperator = new FileTools();
		} else {
			// Reached only by strings with no '/' that fail FILE_REGEX; the accepted form is four
			// dot-separated digit groups followed by three ';'-separated word fields.
			if (!fileStr.matches(SMBFILE_REGEX)) {
				throw new RuntimeException("无法解析文件根字符串'" + fileStr + "'，请确认字符串格式正确。");
			}
			// 原始字符串
			this.fileStr = fileStr;
			// 文件类型
			fileType = SMBFILE;
			// 文件操作工具类
			fileOperator = new SmbFileTools();
		}

		// 文件根路径
		fileRootPath = transFileStrToRootPath(fileStr);
	}

	/**
	 * @param fileStr
	 *            本地文件或网络共享文件根路径字符串 1、如果是本地文件路径，则直接置根路径 2、如果是网络共享文件 ，那么就转成smb://账号:密码@ip/目录/
	 */
	private String transFileStrToRootPath(String fileStr) {
		// fileType must already be set by parseFileStr; if it is not, execution falls through to
		// the final throw.
		if (fileType.equals(FILE)) {
			// A local root gets exactly one trailing '/' added when it lacks one, e.g.
			// "D:/file/download" becomes "D:/file/download/".
			if (!fileStr.endsWith("/")) {
				fileStr = fileStr + "/";
			}
			return fileStr;
		} else if (fileType.equals(SMBFILE)) {
			String[] paramList = fileStr.split(";");
			// 组装成共享文件格式
			return "smb://" + paramList[2] + ":" + paramList[3] + "@" + paramList[0] + "/" + paramList[1] + "/";
		}
		throw new RuntimeException("文件根字符串尚未解析就开始转化。");
	}

	/**
	 * 根路径字符串比较
	 */
	public boolean equalsRootPath(String newFileStr) {
		// Compares against the original, unconverted string, so "D:\file\download" and
		// "D:/file/download" are unequal even though both give the root "D:/file/download/".
		return this.fileStr.equals(newFileStr);
	}

	/**
	 * 把传入路径转换为根路径下的完整路径，已带根路径的原样返回
	 */
	public String getRealPath(String filePath) {
		// Example with root "D:/file/download/": "D:\file\download\a\\b.txt" becomes
		// "D:/file/download/a//b.txt", loses its root prefix to give "a//b.txt", collapses to
		// "a/b.txt" and is returned as "D:/file/download/a/b.txt".
		filePath = filePath.replaceAll("\\\\", "/");
		if (filePath.startsWith(fileRootPath)) {
			filePath = filePath.substring(fileRootPath.length());
		}
		filePath = filePath.replaceAll("/+", "/");
		if (filePath.startsWith("/")) {
			filePath = filePath.substring(1);
		}
		// An empty relative path passes and yields the root itself; "a/../../x" fails because its
		// depth reaches -1.
		if (!staysInsideRoot(filePath)) {
			throw new RuntimeException("路径'" + filePath + "'超出根路径范围。");
		}
		return fileRootPath + filePath;
	}

	/**
	 * 判断相对路径逐级解析后是否仍位于根路径之下
	 */
	private static boolean staysInsideRoot(String relativePath) {
		// Depth counts named segments; ".." removes one level, while empty and "." segments are
		// skipped, and the walk stops with false as soon as the depth goes negative.
		int depth = 0;
		for (String segment : relativePath.split("/")) {
			if (segment.equals("..")) {
				if (--depth < 0) {
					return false;
				}
			} else if (segment.length() > 0 && !segment.equals(".")) {
				depth++;
			}
		}
		return true;
	}

	/**
	 * Each of these operations resolves its path(s) through getRealPath first, so a path outside
	 * the root throws before any file is touched; copy resolves the source before the target.
	 */
	public void createFolder(String folderPath) {
		fileOperator.createFolder(getRealPath(folderPath));
	}

	public void deleteFolder(String folderPath) {
		fileOperator.deleteFolder(getRealPath(folderPath));
	}

	public void createFile(String filePath) {
		fileOperator.createFile(getRealPath(filePath));
	}

	public void deleteFile(String filePath) {
		fileOperator.deleteFile(getRealPath(filePath));
	}

	public void deleteFileOrFolder(String filePath) {
		fileOperator.deleteFileOrFolder(getRealPath(filePath));
	}

	public void saveFile(String filePath, byte[] fileContent) {
		fileOperator.saveFile(getRealPath(filePath), fileContent);
	}

	public byte[] getFileContent(String filePath) {
		return fileOperator.getFileContent(getRealPath(filePath));
	}

	public boolean exists(String path) {
		return fileOperator.exists(getRealPath(path));
	}

	public long length(String path) {
		return fileOperator.length(getRealPath(path));
	}

	public BufferedInputStream getBufferedInputStream(String filePath) {
		return fileOperator.getBufferedInputStream(getRealPath(filePath));
	}

	public BufferedOutputStream getBufferedOutputStream(String filePath) {
		return fileOperator.getBufferedOutputStream(getRealPath(filePath));
	}

	public void copy(String filePath1, String filePath2) {
		fileOperator.copy(getRealPath(filePath1), getRealPath(filePath2));
	}

	/**
	 * Prints two sample local roots with their FILE_REGEX results: the one ending in a single
	 * segment matches, while the one ending in "//" does not, because the pattern allows at most
	 * one trailing '/'.
	 */
	public static void main(String[] args) {
		String A = "D:/file/download";
		String B = "192.168.100;download;Guest;123";
		String C = "D:\\file\\download";
		String D = "D:/file/download//";
		System.out.println(A);
		System.out.println(A.replaceAll("\\\\", "/").matches(FILE_REGEX));
		System.out.println(D);
		System.out.println(D.replaceAll("\\\\", "/").matches(FILE_REGEX));
	}
}
