/*
 * Tests a purchase project with one attachment. Adding stores the project and sets its status from
 * the dates given. It also stores the attachment under the project pk with businessType
 * TYYWLX_030. A project code repeated within the same unit is refused, modify renames the project,
 * and delete removes it with its attachment. Success is an empty string, refusal the message text.
 */
package framework.modules.purchase.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import framework.ServiceTestSupport;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * 采购项目：新增（按日期定状态、附件、编号重复拒绝）、修改、删除（连同附件）
 */
public class ProjectBOTest extends ServiceTestSupport {

	@Test
	public void addModifyAndDeleteProjectWithAppend() throws Exception {
		String code = "P" + System.nanoTime();
		Map<String, Object> project = new HashMap<String, Object>();
		project.put("projectCode", code);
		project.put("porjectName", "采购项目");
		project.put("orgCode", "001");
		project.put("purchaseDate", "2024-01-01");
		// With both dates set, the saved status is the value checked below.
		project.put("signDate", "2024-02-01");
		Map<String, Object> append = new HashMap<String, Object>();
		append.put("appendName", "合同.pdf");
		append.put("fileID", code);
		append.put("fileType", "pdf");
		append.put("rowStatus", 1);
		List<Map<String, Object>> appends = Collections.singletonList(append);

		assertEquals("", call("ProjectBO", "addNewProject", project, appends).asText());
		List<Map<String, Object>> saved = rows("select * from tPurchaseProject where projectCode = ?", code);
		assertEquals(1, saved.size());
		assertEquals("已签", saved.get(0).get("status"));
		String pk = (String) saved.get(0).get("pk");
		List<Map<String, Object>> savedAppends = rows("select * from tAppend where businessCode = ?", pk);
		assertEquals(1, savedAppends.size());
		assertEquals("TYYWLX_030", savedAppends.get(0).get("businessType"));

		assertEquals("当前项目编号已存在！", call("ProjectBO", "checkUnitCodeExists", code, "001").asText());
		// The add runs the same code check, even with no attachments, and writes no second row.
		assertEquals("当前项目编号已存在！", call("ProjectBO", "addNewProject", project, Collections.emptyList()).asText());
		assertEquals(1, rows("select * from tPurchaseProject where projectCode = ?", code).size());

		project.put("pk", pk);
		project.put("porjectName", "采购项目改");
		// Modify with an empty attachment list returns an empty string on success.
		assertEquals("", call("ProjectBO", "modifyProject", project, Collections.emptyList()).asText());
		assertEquals("采购项目改", rows("select * from tPurchaseProject where pk = ?", pk).get(0).get("porjectName"));

		// An empty key array is refused with a message.
		assertEquals("请选择删除项目", call("ProjectBO", "deleteProject", (Object) new String[0]).asText());
		assertEquals("", call("ProjectBO", "deleteProject", (Object) new String[] { pk }).asText());
		assertTrue(rows("select * from tPurchaseProject where pk = ?", pk).isEmpty());
		// Deleting the project also removes its attachments.
		assertTrue(rows("select * from tAppend where businessCode = ?", pk).isEmpty());
	}
}
