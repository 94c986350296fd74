/*
 * Tests file handling for asset cards. Files are uploaded through the picture and attachment
 * servlets, the returned ids are attached to a new card, and the files are listed and downloaded.
 * Removing a picture or deleting the card must delete the files on disk. upload builds a multipart
 * request by hand and sends it straight to the servlet held by ServiceTestSupport. Cards created
 * here are tracked in assetNos and their rows are removed after each test.
 */
package framework.modules.assetregist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import framework.ServiceTestSupport;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServlet;

import org.junit.After;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

/**
 * 卡片图片与附件：上传（含缩略图与上传进度）、登记到卡片、列表、下载，删除时一并删除文件
 */
public class AssetFilesTest extends ServiceTestSupport {

	/** 上传文件的根目录（tSysLevelParam.appendSavePath），单位001的文件夹为org001 */
	private static final String ROOT = "/tmp/backend-files/appendpicfile/org001/";

	/**
	 * Filled by addCard and emptied from the database by removeCards after each test.
	 */
	private final List<String> assetNos = new ArrayList<String>();

	@After
	public void removeCards() {
		for (String assetNo : assetNos) {
			jdbc().update("delete from tAssetRegist where assetRegAssetNo = ?", assetNo);
			jdbc().update("delete from tAssetAppend where assetRegAssetNo = ?", assetNo);
			jdbc().update("delete from tAssetPicture where assetRegAssetNo = ?", assetNo);
		}
	}

	/**
	 * 以本会话向上传路径提交multipart请求，文件为（文件名, 内容）对
	 */
	private MockHttpServletResponse upload(String path, String busitype, String progressId, Object... nameContents) throws Exception {
		// Parts are named file0, file2 and so on because i steps by two over the name/content
		// pairs.
		String boundary = "----boundary" + System.nanoTime();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (int i = 0; i < nameContents.length; i += 2) {
			body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file" + i + "\"; filename=\"" + nameContents[i]
					+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
			body.write((byte[]) nameContents[i + 1]);
			body.write("\r\n".getBytes("UTF-8"));
		}
		body.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
		MockHttpServletRequest request = new MockHttpServletRequest("POST", path);
		// The servlet path is set by hand because the mock request does not take it from the URI.
		request.setServletPath(path);
		// The base session is used, so the upload counts as logged in.
		request.setSession(session);
		request.addParameter("busitype", busitype);
		request.addParameter("orgcode", "001");
		if (progressId != null) {
			request.addParameter("progressid", progressId);
		}
		request.setContentType("multipart/form-data; boundary=" + boundary);
		request.setContent(body.toByteArray());
		MockHttpServletResponse response = new MockHttpServletResponse();
		// servlet is a private static field of ServiceTestSupport, so it is read through
		// reflection and get(null).
		Field servlet = ServiceTestSupport.class.getDeclaredField("servlet");
		servlet.setAccessible(true);
		((HttpServlet) servlet.get(null)).service(request, response);
		return response;
	}

	private static byte[] image(int width, int height, String format) throws Exception {
		// One red pixel per column along the diagonal; x * height / width stays below height
		// because x is below width.
		BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < width; x++) {
			img.setRGB(x, x * height / width, 0xFF0000);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, format, out);
		return out.toByteArray();
	}

	private static Map<String, Object> map(Object... nameValues) {
		Map<String, Object> m = new HashMap<String, Object>();
		for (int i = 0; i < nameValues.length; i += 2) {
			m.put((String) nameValues[i], nameValues[i + 1]);
		}
		return m;
	}

	/**
	 * 登记一张带图片或附件的卡片，返回资产编号
	 */
	private String addCard(String key, Object files) throws Exception {
		// The nano-time name is unique, so the asset number can be read back by name.
		String name = "文件" + System.nanoTime();
		Map<String, Object> asset = new HashMap<String, Object>();
		asset.put("assetReg", AssetRegistBOTest.newCard(name));
		asset.put(key, files);
		assertEquals("", call("AssetRegistBO", "addnewAssetRegist", asset).asText());
		String assetNo = (String) rows("select assetRegAssetNo from tAssetRegist where assetRegAssetName = ?", name).get(0).get("assetRegAssetNo");
		assetNos.add(assetNo);
		return assetNo;
	}

	@Test
	public void pictureUploadKeepsTheOriginalAndA150PixelThumbnail() throws Exception {
		byte[] big = image(1024, 768, "jpg");
		byte[] small = image(100, 80, "png");
		// The large JPEG and the small PNG go up in one request.
		MockHttpServletResponse response = upload("/picupload", "ASSETPIC", null, "正面.jpg", big, "小图.png", small);
		JsonNode answer = objMapper.readTree(response.getContentAsString());
		assertEquals(response.getContentAsString(), "success", answer.get("status").asText());
		// detail is a JSON string inside the JSON answer, so it is parsed a second time.
		JsonNode ids = objMapper.readTree(answer.get("detail").asText());
		assertEquals(7, ids.size());
		// The seventh id is the date folder under picfile/assetpic.
		String dir = ROOT + "picfile/assetpic/" + ids.get(6).asText() + "/";
		// The thumbnail id is the original id followed by (150), and the third id is the type of
		// the first file.
		assertEquals(ids.get(0).asText() + "(150)", ids.get(1).asText());
		assertEquals("jpg", ids.get(2).asText());
		// The original is stored byte for byte under its id.
		assertArrayEquals(big, Files.readAllBytes(new File(dir + ids.get(0).asText() + ".jpg").toPath()));
		BufferedImage thumb = ImageIO.read(new File(dir + ids.get(1).asText() + ".jpg"));
		assertEquals(150, thumb.getWidth());
		// The thumbnail is scaled to width 150 with the ratio kept: 768 * 150 / 1024 = 112.5,
		// stored as 113.
		assertEquals(113, thumb.getHeight());
		// The file named by the fifth id holds the PNG bytes unchanged.
		assertArrayEquals(small, Files.readAllBytes(new File(dir + ids.get(4).asText() + ".png").toPath()));

		// 登记到卡片，列出并下载两种尺寸
		String assetNo = addCard("picture", Collections.singletonList(map("fileName", "正面", "fileID", ids.get(0).asText(),
				"compressFileID", ids.get(1).asText(), "fileType", "jpg", "dateFloderName", ids.get(6).asText(), "rowStatus", 1)));
		JsonNode pictures = call("AssetPictureBO", "getPicDataByAssetregAssetNo", assetNo);
		assertEquals(1, pictures.size());
		String pk = pictures.get(0).get("pk").asText();
		// sizetype ORIGINAL returns the uploaded bytes, and COM150 returns the 150-pixel
		// thumbnail.
		MockHttpServletResponse original = post(session, "/download", "type", "ASSETPIC", "paramtype", "PK", "pk", pk, "sizetype", "ORIGINAL");
		assertArrayEquals(big, original.getContentAsByteArray());
		MockHttpServletResponse compressed = post(session, "/download", "type", "ASSETPIC", "paramtype", "PK", "pk", pk, "sizetype", "COM150");
		assertEquals(150, ImageIO.read(new ByteArrayInputStream(compressed.getContentAsByteArray())).getWidth());

		// 修改卡片时删除图片，两个文件一并删除
		ObjectNode picture = (ObjectNode) pictures.get(0);
		// rowStatus 3 on a picture passed to modifyAssetRegist deletes its row and both files.
		picture.put("rowStatus", 3);
		Map<String, Object> asset = new HashMap<String, Object>();
		asset.put("assetReg", call("AssetRegistBO", "findById", assetNo));
		asset.put("picture", Collections.singletonList(picture));
		assertTrue(call("AssetRegistBO", "modifyAssetRegist", asset).isNull());
		assertTrue(rows("select * from tAssetPicture where pk = ?", pk).isEmpty());
		assertFalse(new File(dir + ids.get(0).asText() + ".jpg").exists());
		assertFalse(new File(dir + ids.get(1).asText() + ".jpg").exists());
		// The PNG files were never attached to a card, so the test deletes them itself.
		new File(dir + ids.get(3).asText() + ".png").delete();
		new File(dir + ids.get(4).asText() + ".png").delete();

		// 未登录不能上传图片
		assertEquals(401, post(new MockHttpSession(), "/picupload", "busitype", "ASSETPIC", "orgcode", "001").getStatus());
	}

	@Test
	public void attachmentUploadReportsProgressAndDeletingTheCardRemovesTheFile() throws Exception {
		String progressId = "p" + System.nanoTime();
		byte[] content = "合同正文".getBytes("UTF-8");
		MockHttpServletResponse response = upload("/upload", "ASSETAPPEND", progressId, "合同.txt", content, "清单.pdf", "pdf".getBytes("UTF-8"));
		// The attachment servlet answers with the id array itself, not wrapped in a status object.
		JsonNode ids = objMapper.readTree(response.getContentAsString());
		assertEquals(response.getContentAsString(), 5, ids.size());
		assertEquals("txt", ids.get(1).asText());
		// The fifth id is the date folder, the first the txt file's id and the second its type.
		String dir = ROOT + "appendfile/assetappend/" + ids.get(4).asText() + "/";
		assertArrayEquals(content, Files.readAllBytes(new File(dir + ids.get(0).asText() + ".txt").toPath()));
		assertTrue(new File(dir + ids.get(2).asText() + ".pdf").exists());
		// After the upload the progress reads 100.00, and a second read returns 0.
		assertEquals("100.00", call("UpLoadService", "getUpLoadProgressByProgressID", progressId).asText());
		assertEquals("0", call("UpLoadService", "getUpLoadProgressByProgressID", progressId).asText());

		// 登记到卡片，列出并按主键下载
		String assetNo = addCard("append", Collections.singletonList(map("appendName", "合同", "fileID", ids.get(0).asText(),
				"fileType", "txt", "dateFloderName", ids.get(4).asText(), "rowStatus", 1)));
		// The attachment is found by filtering on the card's asset number.
		JsonNode appends = call("AssetAppendBO", "getListForPage", 1, 10, Collections.singletonList(cond("assetRegAssetNo", "0", assetNo)), "");
		assertEquals(1, appends.get("total").asInt());
		MockHttpServletResponse download = post(session, "/download", "type", "ASSETAPPEND", "paramtype", "PK", "pk",
				appends.get("rows").get(0).get("appendPK").asText());
		assertEquals(200, download.getStatus());
		assertArrayEquals(content, download.getContentAsByteArray());

		// 删除卡片，附件文件一并删除
		call("AssetRegistBO", "deleteAssetRegist", (Object) new String[] { assetNo });
		assertTrue(rows("select * from tAssetAppend where assetRegAssetNo = ?", assetNo).isEmpty());
		assertFalse(new File(dir + ids.get(0).asText() + ".txt").exists());
		// The PDF was never attached to a card, so the test deletes it itself.
		new File(dir + ids.get(2).asText() + ".pdf").delete();
	}
}
