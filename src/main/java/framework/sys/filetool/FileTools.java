/*
 * Carries out the IFileTools operations on the local disk through java.io.File, reporting failed
 * checks and wrapped IOExceptions as RuntimeExceptions whose messages genErrorMsg builds from a
 * text and the path. createFile checks that the target is absent and then makes its parent folder
 * through createFolder. saveFile calls createFile for a missing file before overwriting its
 * contents. Folder deletion and folder copying recurse through listFiles, and copy chooses between
 * copyFile and copyDirectiory after checking that the source exists and the target does not.
 */
package framework.sys.filetool;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件操作工具
 */
public class FileTools implements IFileTools{

	/**
	 * String literals are interned, so this lock object is shared by all FileTools instances and
	 * serializes their createFolder calls.
	 */
	private static final String LOCK_CREATEFOLDER = "LOCK_CREATEFOLDER";

	/**
	 * 必须是完整文件路径，创建文件，如果文件目录不存在则自动创建目录 <br>
	 * 路径以/结尾 <br>
	 * 文件已存在 <br>
	 * 文件创建错误 <br>
	 */
	public void createFile(String filePath) {
		// A path ending in '/' names a folder and is rejected before anything is created.
		if(filePath.endsWith("/")) {
			throw new RuntimeException(genErrorMsg("这不是一个文件！", filePath));
		}
		
		File file = new File(filePath);
		// Existence is checked before the parent is made, so a duplicate throws without creating
		// any folders; the parent is the text before the last '/', e.g. "E:/a/b/c.txt" gives
		// "E:/a/b".
		if (file.exists())
			throw new RuntimeException(genErrorMsg("该文件已存在！", filePath));
		// 创建目录
		createFolder(filePath.substring(0, filePath.lastIndexOf('/')));
		// createNewFile runs only after createFolder, so its parent folder is in place; an
		// IOException is printed and rethrown with the path.
		try {
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(genErrorMsg("文件创建错误！", filePath));
		}
	}

	/**
	 * 必须是目录路径，如果传入完整文件路径，就会创建一个以该文件名命名的目录。自动创建父目录，目录已存在时不做处理
	 */
	public void createFolder(String folderPath) {
		synchronized (LOCK_CREATEFOLDER) {
			File dir = new File(folderPath);
			if (!dir.exists()) {
				// mkdirs also creates every missing ancestor; a folder that already exists is left
				// alone.
				dir.mkdirs();
			}
		}
	}

	/**
	 * 删除文件或文件夹，路径不存在时不做处理 <br>
	 * 文件删除错误 <br>
	 */
	public void deleteFileOrFolder(String path) {
		// A path that is neither a file nor a directory, including a missing one, is silently
		// ignored.
		File file = new File(path);
		if (file.isFile()) {
			deleteFile(path);
		} else if (file.isDirectory()) {
			deleteFolder(path);
		}
	}

	/**
	 * 删除文件，文件路径不存在，文件路径是非文件 <br>
	 * 文件删除错误 <br>
	 */
	public void deleteFile(String filePath) {
		File file = new File(filePath);
		if (!file.exists()) {
			throw new RuntimeException(genErrorMsg("该文件不存在！", filePath));
		}
		if (!file.isFile()) {
			throw new RuntimeException(genErrorMsg("这不是一个文件！", filePath));
		}
		if (!file.delete()) {
			throw new RuntimeException(genErrorMsg("文件删除错误！", filePath));
		}
	}

	/**
	 * 删除目录，文件目录路径不存在，文件目录路径是非文件目录 <br>
	 * 文件目录删除错误 <br>
	 */
	public void deleteFolder(String folderPath) {
		File dir = new File(folderPath);
		if (!dir.exists()) {
			throw new RuntimeException(genErrorMsg("该文件目录不存在！", folderPath));
		}
		if (!dir.isDirectory()) {
			throw new RuntimeException(genErrorMsg("这不是一个文件目录！", folderPath));
		}
		// Children are deleted depth-first before the folder itself, because File.delete removes
		// only empty directories; any entry that is not a file is treated as a folder.
		File[] files = dir.listFiles();
		for (int i = 0; i < files.length; i++) {
			if (files[i].isFile()) {
				deleteFile(files[i].getAbsolutePath());
			} else {
				deleteFolder(files[i].getAbsolutePath());
			}
		}
		if (!dir.delete()) {
			throw new RuntimeException(genErrorMsg("文件目录删除错误！", folderPath));
		}
	}

	public boolean exists(String path) {
		File file = new File(path);
		return file.exists();
	}

	/**
	 * 文件路径不存在 <br>
	 * 文件路径是非文件 <br>
	 */
	public long length(String filePath) {
		File file = new File(filePath);
		if (!file.exists()) {
			throw new RuntimeException(genErrorMsg("该文件不存在！", filePath));
		}
		if (!file.isFile()) {
			throw new RuntimeException(genErrorMsg("这不是一个文件！", filePath));
		}
		return file.length();
	}

	/**
	 * 文件路径不存在 <br>
	 * 文件路径是非文件 <br>
	 */
	public BufferedInputStream getBufferedInputStream(String filePath) {
		File file = new File(filePath);
		try {
			// FileInputStream fails with FileNotFoundException for a missing path or a directory,
			// and its message is appended through genErrorMsg; the caller must close the returned
			// stream.
			return new BufferedInputStream(new FileInputStream(file));
		} catch (FileNotFoundException e) {
			throw new RuntimeException(genErrorMsg("该文件不存在或者它不是文件！", filePath, e));
		}
	}

	/**
	 * 文件路径不存在 <br>
	 * 文件路径是非文件 <br>
	 * 
	 */
	public BufferedOutputStream getBufferedOutputStream(String filePath) {
		File file = new File(filePath);
		try {
			// FileOutputStream creates a missing file or truncates an existing one; the caller
			// must close the returned stream.
			return new BufferedOutputStream(new FileOutputStream(filePath));
		} catch (FileNotFoundException e) {
			throw new RuntimeException(genErrorMsg("该文件不存在或者它不是文件！", filePath, e));
		}
	}

	/**
	 * 1、如果文件不存在就创建<br>
	 * 2、如果文件已存在就用新的byte[]覆盖写入<br>
	 * 3、内容为null时只创建文件<br>
	 * 文件路径存在且是非文件 <br>
	 * 文件创建错误 <br>
	 * 该文件不存在或者它不是文件！ <br>
	 * 文件写入错误 <br>
	 * 文件关闭错误 <br>
	 * @param filePath
	 * @param fileContent
	 */
	public void saveFile(String filePath, byte[] fileContent) {
		File file = new File(filePath);
		// Creating through createFile also makes the parent folders before the file is opened for
		// writing.
		if (!file.exists()) {
			createFile(filePath);
			file = new File(filePath);
		}
		// With null content, a new file stays empty and an existing file is left unchanged.
		if(fileContent==null) {
			return;
		}
		FileOutputStream fileOut = null;
		try {
			// The stream truncates before writing, so the old contents are replaced; an empty
			// array leaves a zero-length file.
			fileOut = new FileOutputStream(file);
			fileOut.write(fileContent);
		} catch (FileNotFoundException e) {
			throw new RuntimeException(genErrorMsg("该文件不存在或者它不是文件！", filePath, e));
		} catch (IOException e) {
			throw new RuntimeException(genErrorMsg("文件写入错误！", filePath, e));
		}finally {
			try {
				// Closing sits in finally so the stream is released whether or not the write
				// threw.
				if(fileOut!=null) fileOut.close();
			} catch (IOException e) {
				throw new RuntimeException(genErrorMsg("文件关闭错误！", filePath, e));
			}
		}
	}
	
	/**
	 * 读取文件的全部内容 <br>
	 * 文件路径不存在或是非文件 <br>
	 * 文件读取或关闭错误 <br>
	 * @param filePath
	 */
	public byte[] getFileContent(String filePath) {
		byte[] fileContent = null;
		BufferedInputStream input = null;
		try {
			input = getBufferedInputStream(filePath);
			// The array is sized from available() on the freshly opened stream and filled by a
			// single read call.
			fileContent = new byte[input.available()];
			input.read(fileContent);
		} catch (IOException e) {
			throw new RuntimeException(genErrorMsg("文件关闭错误！", filePath, e));
		} finally {
			try {
				if (input != null)
					input.close();
			} catch (IOException e) {
				throw new RuntimeException(genErrorMsg("文件关闭错误！", filePath, e));
			}
		}
		return fileContent;
	}

	/**
	 * 复制文件或文件夹 <br>
	 * 源路径不存在 <br>
	 * 目标路径已存在 <br>
	 * 复制出错 <br>
	 */
	public void copy(String filePath, String filePath2) {
		File file = new File(filePath);
		File file2 = new File(filePath2);
		// Order of checks: the source must exist and the target must not, so copy never overwrites
		// anything.
		if (!file.exists()) {
			throw new RuntimeException(genErrorMsg("该文件或文件夹不存在！", filePath));
		}
		if (file2.exists()) {
			throw new RuntimeException(genErrorMsg("该文件或文件夹已存在！", filePath2));
		}
		if(file.isFile()!=file.isFile()) {
			throw new RuntimeException(genErrorMsg("不能将文件复制为文件夹或将文件夹复制为文件", filePath+" "+filePath2));
		}
		try {
			// A file source is copied by streaming; any other source is copied as a folder tree.
			if(file.isFile()) {
				copyFile(file, file2);
			}else {
				copyDirectiory(filePath, filePath2);
			}
		} catch (IOException e) {
			// The IOException is wrapped with both paths, joined by a space.
			throw new RuntimeException(genErrorMsg("复制出错", filePath+" "+filePath2));
		}
	}   
    /**
     * Streams the bytes in 5120-byte (1024 * 5) chunks; the target is created or truncated, and
     * its parent folder must already exist.
     */
    private void copyFile(File sourceFile, File targetFile) throws IOException {  
        BufferedInputStream inBuff = null;  
        BufferedOutputStream outBuff = null;  
        try {  
            // 新建文件输入流并对它进行缓冲  
            inBuff = new BufferedInputStream(new FileInputStream(sourceFile));  
            // 新建文件输出流并对它进行缓冲  
            outBuff = new BufferedOutputStream(new FileOutputStream(targetFile));  
          
            // 缓冲数组  
            byte[] b = new byte[1024 * 5];  
            int len;  
            // read returns -1 at end of stream; writing only len bytes keeps a short final chunk
            // from carrying stale buffer bytes.
            while ((len = inBuff.read(b)) != -1) {  
                outBuff.write(b, 0, len);  
            }  
            // 刷新此缓冲的输出流  
            outBuff.flush();  
        } finally {  
            // 关闭流  
            if (inBuff != null)  
                inBuff.close();  
            // The output is closed after the input, in finally, so both streams are released even
            // when the copy fails.
            if (outBuff != null)  
                outBuff.close();  
        }  
    }  
  
    /**
     * mkdirs creates the target folder and its ancestors first, so copyFile can open files inside
     * it.
     */
    private void copyDirectiory(String sourceDir, String targetDir) throws IOException {  
        // 新建目标目录  
        (new File(targetDir)).mkdirs();  
        // 获取源文件夹当前下的文件或目录  
        File[] file = (new File(sourceDir)).listFiles();  
        // Files are placed under the target's absolute path with File.separator, while subfolders
        // recurse with "/"-joined paths.
        for (int i = 0; i < file.length; i++) {  
            if (file[i].isFile()) {  
                // 源文件  
                File sourceFile=file[i];  
                // 目标文件  
                File targetFile=new File(new File(targetDir).getAbsolutePath()  
                        + File.separator + file[i].getName());  
                copyFile(sourceFile,targetFile);  
            }  
            // A separate if rather than else, so an entry is handled as a folder only when
            // isDirectory holds.
            if (file[i].isDirectory()) {  
                // 准备复制的源文件夹  
                String dir1=sourceDir + "/" + file[i].getName();  
                // 准备复制的目标文件夹  
                String dir2=targetDir + "/"+ file[i].getName();  
                copyDirectiory(dir1, dir2);  
            }  
        }  
    }
	/**
	 * 封装异常信息
	 * 
	 * @return String
	 */
	private String genErrorMsg(String msg, String path, Exception e) {
		// Appends a newline, a tab and the exception message after "msg: path".
		return msg + ": " + path + "\n\t" + e.getMessage();
	}

	/**
	 * 封装异常信息
	 * 
	 * @return String
	 */
	private String genErrorMsg(String msg, String path) {
		return msg + ": " + path;
	}

	public static void main(String[] args) {
		// Saving an empty array to a missing path creates its parent folders and an empty file.
		new FileTools().saveFile("E:/a/a/a.txt", new byte[] {});
	}
}
