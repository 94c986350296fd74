package framework.sys.filetool;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;

/**
 * 文件操作工具接口，兼顾本地文件和共享文件的操作
 */
public interface IFileTools {
	/**
	 * 必须是目录路径，如果传入完整文件路径，就会创建一个以该文件名命名的目录。自动创建父目录
	 */
	public void createFolder(String folderPath);

	/**
	 * 删除目录，文件目录路径不存在，文件目录路径是非文件目录 <br>
	 * 文件目录删除错误 <br>
	 */
	public void deleteFolder(String folderPath);

	/**
	 * 必须是完整文件路径，创建文件，如果文件目录不存在则自动创建目录 <br>
	 * 文件已存在 <br>
	 * 文件创建错误 <br>
	 */
	public void createFile(String filePath);

	/**
	 * 删除文件，文件路径不存在，文件路径是非文件 <br>
	 * 文件删除错误 <br>
	 */
	public void deleteFile(String filePath);

	/**
	 * 复制文件或文件夹 <br>
	 * 源路径不存在 <br>
	 * 目标路径已存在 <br>
	 * 复制出错 <br>
	 */
	public void copy(String filePath, String filePath2);

	/**
	 * 删除文件或文件夹，路径不存在时不做处理 <br>
	 * 文件删除错误 <br>
	 */
	public void deleteFileOrFolder(String path);

	/**
	 * 有则覆盖，无则造之
	 */
	public void saveFile(String filePath, byte[] fileContent);

	/**
	 * 获取文件内容
	 */
	public byte[] getFileContent(String filePath);

	/**
	 * 判断文件或文件夹是否存在
	 */
	public boolean exists(String path);

	/**
	 * 通过文件路径获取文件大小
	 */
	public long length(String filePath);

	/**
	 * 缓冲输入流
	 */
	public BufferedInputStream getBufferedInputStream(String filePath);

	/**
	 * 缓冲输出流
	 */
	public BufferedOutputStream getBufferedOutputStream(String filePath);
}
