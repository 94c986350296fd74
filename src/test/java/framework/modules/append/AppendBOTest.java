/*
 * Uploads a file through the test servlet as a hand-built multipart request. It then saves an
 * AppendBO record pointing at the returned file id, type and date folder, lists the record by
 * business code, downloads it by key and compares the bytes. The JSON array from the upload links
 * the servlet to the record. Stored files are removed from the temporary file tree by path
 * afterwards, and a second upload checks a name with no extension.
 */
package framework.modules.append;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServlet;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * 通用附件：上传后由AppendBO保存、列出，按主键下载
 */
public class AppendBOTest extends ServiceTestSupport {

	/**
	 * 以本会话向/upload提交一个文件
	 */
	private MockHttpServletResponse upload(String fileName, byte[] content) throws Exception {
		// A unique boundary keeps the delimiter out of the content. The body is one form-data part
		// named file, followed by the closing delimiter.
		String boundary = "----boundary" + System.nanoTime();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName
				+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
		body.write(content);
		body.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/upload");
		request.setServletPath("/upload");
		// Uses the test session, so the upload runs as the same logged-in user as the service
		// calls.
		request.setSession(session);
		request.addParameter("busitype", "COMMONAPPEND");
		request.addParameter("orgcode", "001");
		request.addParameter("progressid", "a" + System.nanoTime());
		request.setContentType("multipart/form-data; boundary=" + boundary);
		request.setContent(body.toByteArray());
		MockHttpServletResponse response = new MockHttpServletResponse();
		// The servlet sits in a private static field of ServiceTestSupport, so it is read by
		// reflection with a null target.
		Field servlet = ServiceTestSupport.class.getDeclaredField("servlet");
		servlet.setAccessible(true);
		((HttpServlet) servlet.get(null)).service(request, response);
		return response;
	}

	@Test
	public void uploadedFileIsSavedListedAndDownloaded() throws Exception {
		byte[] content = "附件内容".getBytes("UTF-8");
		// The response is a JSON array: element 0 is the file id, element 1 the extension and
		// element 2 the date folder. The same three values go into the record and into the file
		// path deleted below.
		JsonNode ids = objMapper.readTree(upload("说明.txt", content).getContentAsString());
		String businessCode = "FJ" + System.nanoTime();
		Map<String, Object> append = new HashMap<String, Object>();
		append.put("businessCode", businessCode);
		append.put("businessType", "TYYWLX_028");
		append.put("orgCode", "001");
		append.put("appendName", "说明");
		append.put("appendType", "TYFJLX_001");
		append.put("fileID", ids.get(0).asText());
		append.put("fileType", ids.get(1).asText());
		append.put("dateFloderName", ids.get(2).asText());
		call("AppendBO", "save", append);

		JsonNode page = call("AppendBO", "getListForPage", 1, 10, Collections.singletonList(cond("businessCode", "0", businessCode)), "");
		assertEquals(1, page.get("total").asInt());
		String pk = page.get("rows").get(0).get("pk").asText();
		MockHttpServletResponse download = post(session, "/download", "type", "COMMONAPPEND", "paramtype", "PK", "pk", pk);
		assertEquals(200, download.getStatus());
		assertArrayEquals(content, download.getContentAsByteArray());

		call("AppendBO", "delete_pk", (Object) new String[] { pk });
		assertTrue(rows("select * from tAppend where pk = ?", pk).isEmpty());
		// Deleting the record leaves the stored file, so it is removed here. The path joins the
		// date folder, the file id and the .txt extension taken from 说明.txt.
		new File("/tmp/backend-files/appendpicfile/org001/appendfile/commonappend/" + ids.get(2).asText() + "/"
				+ ids.get(0).asText() + ".txt").delete();

		// 没有扩展名的文件也能上传
		JsonNode plain = objMapper.readTree(upload("README", content).getContentAsString());
		// Without an extension the type comes back empty and the stored file name is the bare id.
		assertEquals("", plain.get(1).asText());
		new File("/tmp/backend-files/appendpicfile/org001/appendfile/commonappend/" + plain.get(2).asText() + "/"
				+ plain.get(0).asText()).delete();
	}
}
