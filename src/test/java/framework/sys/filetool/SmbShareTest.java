/*
 * Runs the asset attachment and picture workflow against a network share reached through jcifs.
 * Files are uploaded through the servlet, attached to a registered card, listed, downloaded and
 * deleted, and each step is checked by reading the share directly with FileProxy. @Before points
 * the system-level appendSavePath parameter and FileManager's static default_savepath at the
 * share. @After deletes the card, attachment and picture rows of every asset number in assetNos
 * and restores both settings. In useShare the static field is read before the parameter changes.
 */
package framework.sys.filetool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import framework.ServiceTestSupport;
import framework.modules.assetregist.AssetRegistBOTest;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServlet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.util.FileCopyUtils;

/**
 * 附件与图片存放在网络共享上（系统级参数appendSavePath为“ip;共享名;用户;密码”，经jcifs访问stubs/smb.sh启动的Samba）：
 * 通过与资产卡片相同的上传、登记、列表、下载、删除各环节读写共享上的文件
 */
public class SmbShareTest extends ServiceTestSupport {

	/** stubs/smb.sh的共享：127.0.0.1上的backend，用户smbuser/smbpass */
	private static final String SHARE = "127.0.0.1;backend;smbuser;smbpass";
	/** 单位001在共享上的文件夹为org001 */
	private static final String ORG_DIR = "appendpicfile/org001/";
	/** 经jcifs直接查看共享上的文件 */
	private static final FileProxy share = new FileProxy(SHARE);

	/**
	 * Value of appendSavePath before the test, written back in useLocalFolder.
	 */
	private String originalPath;
	/**
	 * Value of default_savepath before the test, restored after it.
	 */
	private Object originalDefault;
	/**
	 * Asset numbers of the cards this test registered; cleanup deletes their rows from the card,
	 * attachment and picture tables.
	 */
	private final List<String> assetNos = new ArrayList<String>();

	/**
	 * 以保存系统级参数的业务把附件根路径改为共享；FileManager只在类加载时读取一次该参数（FileManager.java:33-41），
	 * 故同一JVM内把它的default_savepath一并置为同一值，结束时两者都还原
	 */
	@Before
	public void useShare() throws Exception {
		originalDefault = defaultSavePath().get(null); // 先读取，FileManager若尚未加载则此时按原参数初始化
		originalPath = saveAppendSavePath(SHARE);
		defaultSavePath().set(null, SHARE);
	}

	@After
	public void useLocalFolder() throws Exception {
		for (String assetNo : assetNos) {
			jdbc().update("delete from tAssetRegist where assetRegAssetNo = ?", assetNo);
			jdbc().update("delete from tAssetAppend where assetRegAssetNo = ?", assetNo);
			jdbc().update("delete from tAssetPicture where assetRegAssetNo = ?", assetNo);
		}
		// Settings are restored in the reverse order from useShare.
		defaultSavePath().set(null, originalDefault);
		saveAppendSavePath(originalPath);
	}

	private static Field defaultSavePath() throws Exception {
		Field field = FileManager.class.getDeclaredField("default_savepath");
		// setAccessible lets the test read and write the field whatever its access modifier;
		// get(null) and set(null, ...) work because the field is static.
		field.setAccessible(true);
		return field;
	}

	/** 经SysLevelParamBO保存新的附件根路径，返回原值 */
	private String saveAppendSavePath(String path) throws Exception {
		// The whole parameter record is fetched and sent back with only appendSavePath replaced,
		// so the other system-level settings keep their values.
		ObjectNode param = (ObjectNode) call("SysLevelParamBO", "getSysLevelParam");
		String old = param.get("appendSavePath").asText();
		param.put("appendSavePath", path);
		assertTrue(call("SysLevelParamBO", "saveSysLevelParam", param).isNull());
		// The stored value is read straight from tSysLevelParam to confirm the save reached the
		// database.
		assertEquals(path, rows("select appendSavePath from tSysLevelParam where pk = ?", param.get("pk").asText()).get(0).get("appendSavePath"));
		return old;
	}

	/** 经jcifs读出共享上的文件（SmbFileTools.getFileContent按available()取长度，对jcifs的流总是0，故不用它） */
	private static byte[] onShare(String path) throws Exception {
		// copyToByteArray reads the stream to its end and then closes it.
		return FileCopyUtils.copyToByteArray(share.getBufferedInputStream(path));
	}

	/** 以本会话向上传路径提交一个文件的multipart请求 */
	private MockHttpServletResponse upload(String path, String busitype, String fileName, byte[] content) throws Exception {
		// The body is built by hand in multipart form: the opening boundary line, the part
		// headers, a blank line, the raw bytes, then the closing boundary with two trailing
		// dashes.
		String boundary = "----boundary" + System.nanoTime();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName
				+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
		body.write(content);
		body.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
		MockHttpServletRequest request = new MockHttpServletRequest("POST", path);
		request.setServletPath(path);
		// Sharing the base class's session makes the upload run in the same session as the call
		// and post helpers.
		request.setSession(session);
		request.addParameter("busitype", busitype);
		request.addParameter("orgcode", "001");
		request.addParameter("progressid", "smb" + System.nanoTime());
		request.setContentType("multipart/form-data; boundary=" + boundary);
		request.setContent(body.toByteArray());
		MockHttpServletResponse response = new MockHttpServletResponse();
		// The servlet is a static field of ServiceTestSupport reached by reflection, so the
		// multipart request goes through the same servlet that call and post use.
		Field servlet = ServiceTestSupport.class.getDeclaredField("servlet");
		servlet.setAccessible(true);
		((HttpServlet) servlet.get(null)).service(request, response);
		return response;
	}

	/** 登记一张带图片或附件的卡片，返回资产编号 */
	private String addCard(String key, Map<String, Object> file) throws Exception {
		String name = "共享" + System.nanoTime();
		Map<String, Object> asset = new HashMap<String, Object>();
		asset.put("assetReg", AssetRegistBOTest.newCard(name));
		asset.put(key, Collections.singletonList(file));
		assertEquals("", call("AssetRegistBO", "addnewAssetRegist", asset).asText());
		// The nanoTime name is unique, so the first matching row is this card.
		String assetNo = (String) rows("select assetRegAssetNo from tAssetRegist where assetRegAssetName = ?", name).get(0).get("assetRegAssetNo");
		assetNos.add(assetNo);
		return assetNo;
	}

	private static Map<String, Object> file(String nameKey, String name, String fileID, String fileType, String dateFloderName) {
		Map<String, Object> m = new HashMap<String, Object>();
		m.put(nameKey, name);
		m.put("fileID", fileID);
		m.put("fileType", fileType);
		m.put("dateFloderName", dateFloderName);
		// The picture test below sets rowStatus to 3 so that a modification deletes the entry.
		m.put("rowStatus", 1);
		return m;
	}

	@Test
	public void attachmentIsUploadedListedDownloadedAndDeletedOnTheShare() throws Exception {
		byte[] content = ("共享上的合同" + System.nanoTime()).getBytes("UTF-8");
		MockHttpServletResponse response = upload("/upload", "ASSETAPPEND", "合同.txt", content);
		JsonNode ids = objMapper.readTree(response.getContentAsString());
		// The attachment upload answers a three-element JSON array. Element 0 is the file id, used
		// as the file name, and element 2 is the date folder; together they locate the file on the
		// share.
		assertEquals(response.getContentAsString(), 3, ids.size());
		// For example appendpicfile/org001/appendfile/assetappend/<folder>/<id>.txt.
		String path = ORG_DIR + "appendfile/assetappend/" + ids.get(2).asText() + "/" + ids.get(0).asText() + ".txt";
		assertArrayEquals(content, onShare(path));

		String assetNo = addCard("append", file("appendName", "合同", ids.get(0).asText(), "txt", ids.get(2).asText()));
		JsonNode appends = call("AssetAppendBO", "getListForPage", 1, 10, Collections.singletonList(cond("assetRegAssetNo", "0", assetNo)), "");
		assertEquals(1, appends.get("total").asInt());
		// A download by attachment primary key must stream back exactly the uploaded bytes from
		// the share.
		MockHttpServletResponse download = post(session, "/download", "type", "ASSETAPPEND", "paramtype", "PK", "pk",
				appends.get("rows").get(0).get("appendPK").asText());
		assertEquals(200, download.getStatus());
		assertArrayEquals(content, download.getContentAsByteArray());

		call("AssetRegistBO", "deleteAssetRegist", (Object) new String[] { assetNo });
		assertTrue(rows("select * from tAssetAppend where assetRegAssetNo = ?", assetNo).isEmpty());
		// Deleting the card removes both its attachment rows and the file on the share.
		assertFalse(share.exists(path));
	}

	@Test
	public void pictureAndItsThumbnailAreKeptOnTheShare() throws Exception {
		// The blank 600 by 300 image has a 2:1 ratio, and the thumbnail checks below rely on it.
		BufferedImage img = new BufferedImage(600, 300, BufferedImage.TYPE_INT_RGB);
		ByteArrayOutputStream jpg = new ByteArrayOutputStream();
		ImageIO.write(img, "jpg", jpg);
		MockHttpServletResponse response = upload("/picupload", "ASSETPIC", "正面.jpg", jpg.toByteArray());
		JsonNode answer = objMapper.readTree(response.getContentAsString());
		assertEquals(response.getContentAsString(), "success", answer.get("status").asText());
		JsonNode ids = objMapper.readTree(answer.get("detail").asText());
		String dir = ORG_DIR + "picfile/assetpic/" + ids.get(3).asText() + "/";
		assertArrayEquals(jpg.toByteArray(), onShare(dir + ids.get(0).asText() + ".jpg"));
		// Element 0 is the original file id, element 1 the compressed one and element 3 the date
		// folder; the stored thumbnail must be 150 pixels wide.
		assertEquals(150, ImageIO.read(new ByteArrayInputStream(onShare(dir + ids.get(1).asText() + ".jpg"))).getWidth());

		Map<String, Object> picture = file("fileName", "正面", ids.get(0).asText(), "jpg", ids.get(3).asText());
		picture.put("compressFileID", ids.get(1).asText());
		String assetNo = addCard("picture", picture);
		JsonNode pictures = call("AssetPictureBO", "getPicDataByAssetregAssetNo", assetNo);
		assertEquals(1, pictures.size());
		MockHttpServletResponse thumb = post(session, "/download", "type", "ASSETPIC", "paramtype", "PK", "pk",
				pictures.get(0).get("pk").asText(), "sizetype", "COM150");
		// Asking for the COM150 size returns the thumbnail; at 150 wide the 2:1 image is 300 × 150
		// / 600 = 75 high.
		assertEquals(75, ImageIO.read(new ByteArrayInputStream(thumb.getContentAsByteArray())).getHeight());

		// 修改卡片时删除图片，共享上的两个文件一并删除
		((ObjectNode) pictures.get(0)).put("rowStatus", 3);
		Map<String, Object> asset = new HashMap<String, Object>();
		asset.put("assetReg", call("AssetRegistBO", "findById", assetNo));
		asset.put("picture", pictures);
		// modifyAssetRegist answers null on success.
		assertTrue(call("AssetRegistBO", "modifyAssetRegist", asset).isNull());
		assertFalse(share.exists(dir + ids.get(0).asText() + ".jpg"));
		assertFalse(share.exists(dir + ids.get(1).asText() + ".jpg"));
	}
}
