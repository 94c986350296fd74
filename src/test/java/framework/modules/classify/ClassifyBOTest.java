/*
 * Runs one code-table row, keyed by a classifyCode unique to the run, through save, a paged
 * filter, modify, findById and delete_pk. It checks the name change and the removal of the row.
 */
package framework.modules.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * 元数据（代码表）的通用增删改查
 */
public class ClassifyBOTest extends ServiceTestSupport {

	@Test
	public void saveListFindModifyAndDelete() throws Exception {
		// classifyCode is also the key given to findById and delete_pk, so it must differ on every
		// run.
		String code = "T7_CLY_" + System.nanoTime();
		Map<String, String> cly = new HashMap<String, String>();
		cly.put("classifyCode", code);
		cly.put("classifyName", "甲");
		cly.put("classifyStdCode", "STD_T7");
		assertTrue(call("ClassifyBO", "save", cly).isNull());

		JsonNode page = call("ClassifyBO", "getListForPage", 1, 10, Collections.singletonList(cond("classifyCode", "0", code)), "");
		assertEquals(1, page.get("total").asInt());
		assertEquals("甲", page.get("rows").get(0).get("classifyName").asText());

		cly.put("classifyName", "乙");
		// The same map goes back to modify; the classifyCode in it identifies the row.
		call("ClassifyBO", "modify", cly);
		assertEquals("乙", call("ClassifyBO", "findById", code).get("classifyName").asText());

		call("ClassifyBO", "delete_pk", (Object) new String[] { code });
		assertTrue(rows("select * from tClassify where classifyCode = ?", code).isEmpty());
	}
}
