/*
 * Implements IFileTools over SMB shares with jCIFS, where every path is an smb URL handed to
 * SmbFile or its streams. Checked SmbException, MalformedURLException and IOException failures
 * become RuntimeException with a message built by genErrorMsg. createFile builds missing parent
 * folders through createFolder, and saveFile calls createFile before writing. getFileContent reads
 * through getBufferedInputStream. copy picks copyFile for a file or the recursive copyDirectiory
 * for a folder.
 */
package framework.sys.filetool;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileInputStream;
import jcifs.smb.SmbFileOutputStream;

public class SmbFileTools implements IFileTools {

	/**
	 * Static monitor for createFolder, so that across threads in this JVM the check for a folder
	 * and its mkdirs run as one step.
	 */
	private static final String LOCK_CREATEFOLDER = "LOCK_CREATEFOLDER";

	/**
	 * Rejects a path ending in '/', rejects an existing file, makes the parent folders, then
	 * creates the empty file.
	 */
	@Override
	public void createFile(String filePath) {
		if (filePath.endsWith("/")) {
			throw new RuntimeException(genErrorMsg("这不是一个文件！", filePath));
		}
		SmbFile file = newSmbFile(filePath);
		try {
			// 判断文件是否已经存在
			if (file.exists()) {
				throw new RuntimeException(genErrorMsg("该文件已存在！", filePath));
			}
		} catch (SmbException e) {
			e.printStackTrace();
			throw new RuntimeException(genErrorMsg("共享文件访问错误！", filePath, e));
		}
		// 返回filePath去掉最后一级的完整目录,不包括最后的/符号
		String n_filePath = filePath.substring(0, filePath.lastIndexOf('/'));
		this.createFolder(n_filePath);
		// 创建文件
		try {
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(genErrorMsg("文件创建错误！", filePath));
		}
	}

	/**
	 * Does nothing if the folder already exists; otherwise mkdirs also creates any missing
	 * ancestors.
	 */
	@Override
	public void createFolder(String folderPath) {
		try {
			synchronized (LOCK_CREATEFOLDER) {
				SmbFile dir = newSmbFile(folderPath);
				if (!dir.exists()) {
					dir.mkdirs();
				}
			}
		} catch (SmbException e) {
			throw new RuntimeException(genErrorMsg("共享文件访问错误！", folderPath, e));
		}
	}

	/**
	 * A path that is neither a file nor a directory, for example one that does not exist, is
	 * ignored without error.
	 */
	@Override
	public void deleteFileOrFolder(String path) {
		SmbFile file = newSmbFile(path);
		try {
			if (file.isFile()) {
				this.deleteFile(path);
			} else if (file.isDirectory()) {
				this.deleteFolder(path);
			}
		} catch (SmbException e) {
			throw new RuntimeException(genErrorMsg("共享文件访问错误！", path, e));
		}
	}

	@Override
	public void deleteFile(String filePath) {
		SmbFile file = newSmbFile(filePath);
		try {
			if (!file.exists()) {
				throw new RuntimeException(genErrorMsg("该文件不存在！", filePath));
			}
			if (!file.isFile()) {
				throw new RuntimeException(genErrorMsg("这不是一个文件！", filePath));
			}
			file.delete();
		} catch (SmbException e) {
			throw new RuntimeException(genErrorMsg("共享文件访问错误！", filePath, e));
		}
	}

	@Override
	public void deleteFolder(String folderPath) {
		SmbFile dir = newSmbFile(folderPath);
		try {
			if (!dir.exists()) {
				throw new RuntimeException(genErrorMsg("该文件目录不存在！", folderPath));
			}
			if (!dir.isDirectory()) {
				throw new RuntimeException(genErrorMsg("这不是一个文件目录！", folderPath));
			}
			dir.delete();
		} catch (SmbException e) {
			throw new RuntimeException(genErrorMsg("共享文件访问错误！", folderPath, e));
		}
	}

	/**
	 * Unlike the other methods, a missing path gives false rather than an exception.
	 */
	@Override
	public boolean exists(String path) {
		SmbFile file = newSmbFile(path);
		try {
			return file.exists();
		} catch (SmbException e) {
			throw new RuntimeException(genErrorMsg("共享文件访问错误！", path, e));
		}
	}

	/**
	 * 计算文件长度
	 */
	@Override
	public long length(String filePath) {
		// The existence and type checks come first, so a missing path or a folder fails with a
		// message instead of returning a length.
		SmbFile file = newSmbFile(filePath);
		try {
			if (!file.exists()) {
				throw new RuntimeException(genErrorMsg("该文件不存在！", filePath));
			}
			if (!file.isFile()) {
				throw new RuntimeException(genErrorMsg("这不是一个文件！", filePath));
			}
			return file.length();
		} catch (SmbException e) {
			throw new RuntimeException(genErrorMsg("共享文件访问错误！", filePath, e));
		}
	}

	/**
	 * The caller owns the returned stream and must close it.
	 */
	@Override
	public BufferedInputStream getBufferedInputStream(String filePath) {
		try {
			return new BufferedInputStream(new SmbFileInputStream(filePath));
		} catch (UnknownHostException e) {
			throw new RuntimeException(genErrorMsg("未知主机！", filePath, e));
		} catch (MalformedURLException e) {
			throw new RuntimeException(genErrorMsg("远程访问错误！", filePath, e));
		} catch (SmbException e) {
			throw new RuntimeException(genErrorMsg("共享文件访问错误！", filePath, e));
		}
	}

	@Override
	public BufferedOutputStream getBufferedOutputStream(String filePath) {
		try {
			return new BufferedOutputStream(new SmbFileOutputStream(filePath));
		} catch (UnknownHostException e) {
			throw new RuntimeException(genErrorMsg("未知主机！", filePath, e));
		} catch (MalformedURLException e) {
			throw new RuntimeException(genErrorMsg("远程访问错误！", filePath, e));
		} catch (SmbException e) {
			throw new RuntimeException(genErrorMsg("共享文件访问错误！", filePath, e));
		}
	}

	@Override
	public void saveFile(String filePath, byte[] fileContent) {
		// A missing file is created first, together with its parent folders, and the handle is
		// then rebuilt for the new file.
		SmbFile file = this.newSmbFile(filePath);
		try {
			if (!file.exists()) {
				this.createFile(filePath);
				file = this.newSmbFile(filePath);
			}
		} catch (SmbException e) {
			throw new RuntimeException(genErrorMsg("共享文件访问错误！", filePath, e));
		}
		// With null content the method returns early, so a missing file is left created and empty,
		// and an existing file is left as it was.
		if (null == fileContent) {
			return;
		}

		SmbFileOutputStream fileOut = null;
		try {
			fileOut = new SmbFileOutputStream(file);
			fileOut.write(fileContent);
		} catch (IOException e) {
			throw new RuntimeException(genErrorMsg("文件写入错误！", filePath, e));
		} finally {
			try {
				if (null != fileOut) {
					fileOut.close();
				}
			} catch (IOException e) {
				throw new RuntimeException(genErrorMsg("文件关闭错误！", filePath, e));
			}
		}
	}

	/**
	 * Reads the whole file into memory in 5120-byte chunks: a 12000-byte file reads 5120, 5120,
	 * 1760 and then gets -1.
	 */
	@Override
	public byte[] getFileContent(String filePath) {
		byte[] fileContent = null;
		BufferedInputStream input = null;
		try {
			input = this.getBufferedInputStream(filePath);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] b = new byte[1024 * 5];
			int len;
			while ((len = input.read(b)) != -1) {
				out.write(b, 0, len);
			}
			fileContent = out.toByteArray();
		} catch (IOException e) {
			throw new RuntimeException(genErrorMsg("文件关闭错误！", filePath, e));
		} finally {
			try {
				if (null != input) {
					input.close();
				}
			} catch (IOException e) {
				throw new RuntimeException(genErrorMsg("文件关闭错误！", filePath, e));
			}
		}
		return fileContent;
	}

	/**
	 * 文件复制
	 * 
	 * @param filePath
	 *            源文件路径
	 * @param targetPath
	 *            目标文件路径
	 */
	@Override
	public void copy(String filePath, String targetPath) {
		// These constructors are not wrapped by newSmbFile, so a malformed URL falls to the
		// IOException handler below.
		try {
			SmbFile source = new SmbFile(filePath);
			SmbFile target = new SmbFile(targetPath);
			// 若源文件保存路径下无此文件，则抛出异常
			if (!source.exists()) {
				throw new RuntimeException(genErrorMsg("该文件或文件夹不存在！", filePath));
			}
			// 若已存在，则不能再复制一份
			if (target.exists()) {
				// The copy never overwrites: an existing target fails before any bytes move.
				throw new RuntimeException(genErrorMsg("该文件或文件夹已存在！", targetPath));
			}
			if (source.isFile() != source.isFile()) {
				throw new RuntimeException(genErrorMsg("不能将文件复制为文件夹或将文件夹复制为文件", filePath + " " + targetPath));
			}
			// 若为文件，则用复制文件方法
			if (source.isFile()) {
				this.copyFile(source, target);
			} else {
				// 若为文件夹，则用复制文件夹方法
				this.copyDirectiory(filePath, targetPath);
			}
		} catch (IOException e) {
			// Unlike the other handlers, this one keeps the IOException as the cause instead of
			// appending its message to the text.
			throw new RuntimeException(genErrorMsg("复制出错", filePath + " " + targetPath), e);
		}
	}

	/**
	 * Streams the source to the target in 5120-byte chunks and flushes before the streams are
	 * closed.
	 */
	private void copyFile(SmbFile sourceFile, SmbFile targetFile) throws IOException {
		BufferedInputStream inBuff = null;
		BufferedOutputStream outBuff = null;
		try {
			// 新建文件输入流并对其进行缓冲
			inBuff = new BufferedInputStream(new SmbFileInputStream(sourceFile));
			// 新建文件输出流并对其进行缓冲
			outBuff = new BufferedOutputStream(new SmbFileOutputStream(targetFile));
			// 缓冲数组
			byte[] b = new byte[1024 * 5];
			int len;
			while ((len = inBuff.read(b)) != -1) {
				outBuff.write(b, 0, len);
			}
			// 刷新此缓冲的输出流
			outBuff.flush();
		} finally {
			// 关闭流
			if (inBuff != null)
				inBuff.close();
			if (outBuff != null)
				outBuff.close();
		}
	}

	/**
	 * Creates the target folder and its ancestors, copies each direct child file, and recurses
	 * into each child folder, so the recursion is as deep as the source tree.
	 */
	private void copyDirectiory(String sourceDir, String targetDir) throws IOException {
		// 新建目标目录
		new SmbFile(targetDir).mkdirs();
		// 获取源文件夹当前下的文件或目录
		SmbFile[] file = (new SmbFile(sourceDir)).listFiles();
		for (int i = 0; i < file.length; i++) {
			if (file[i].isFile()) {
				// 源文件
				SmbFile sourceFile = file[i];
				// 目标文件
				SmbFile targetFile = new SmbFile(new SmbFile(targetDir).getCanonicalPath() + "/" + (file[i]).getName());
				this.copyFile(sourceFile, targetFile);
			}
			if (file[i].isDirectory()) {
				// 准备复制的源文件夹
				String dir1 = sourceDir + "/" + file[i].getName();
				// 准备复制的目标文件夹
				String dir2 = targetDir + "/" + file[i].getName();
				this.copyDirectiory(dir1, dir2);
			}
		}
	}
	
	private String genErrorMsg(String msg, String path, Exception e) {
		return new StringBuilder(msg).append(": ").append(path).append("\n\t").append(e.getMessage()).toString();
	}

	private String genErrorMsg(String msg, String path) {
		return new StringBuilder(msg).append(": ").append(path).toString();
	}

	/**
	 * Turns the checked MalformedURLException into a RuntimeException, so callers only have to
	 * handle SmbException.
	 */
	private SmbFile newSmbFile(String url) {
		try {
			return new SmbFile(url);
		} catch (MalformedURLException e) {
			throw new RuntimeException(genErrorMsg("远程访问错误！", url, e));
		}
	}
}
