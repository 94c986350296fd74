/*
 * Runs the generic CRUD calls on classification standards keyed by stdCode: save, the list
 * filtered on the unique code, modify, find and delete.
 */
package framework.modules.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * 元数据分类标准的通用增删改查
 */
public class StandardBOTest extends ServiceTestSupport {

	@Test
	public void saveListFindModifyAndDelete() throws Exception {
		String code = "STD_T7_" + System.nanoTime();
		Map<String, String> std = new HashMap<String, String>();
		std.put("stdCode", code);
		std.put("stdName", "测试标准");
		assertTrue(call("StandardBO", "save", std).isNull());

		JsonNode page = call("StandardBO", "getListForPage", 1, 10, Collections.singletonList(cond("stdCode", "0", code)), "");
		assertEquals(1, page.get("total").asInt());
		assertEquals("测试标准", page.get("rows").get(0).get("stdName").asText());

		std.put("stdName", "改名标准");
		// The same map is sent again: stdCode is the key, so only stdName changes on the saved
		// row.
		call("StandardBO", "modify", std);
		assertEquals("改名标准", call("StandardBO", "findById", code).get("stdName").asText());

		call("StandardBO", "delete_pk", (Object) new String[] { code });
		assertTrue(rows("select * from tStandard where stdCode = ?", code).isEmpty());
	}
}
