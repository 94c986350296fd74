/*
 * Runs one form design record through save, paged list, findById, modify and delete_pk, marking it
 * by a unique updatePerson value so the list finds only this row.
 */
package framework.modules.formdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import framework.ServiceTestSupport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * 表单设计的通用增删改查
 */
public class FormDesignBOTest extends ServiceTestSupport {

	@Test
	public void saveListFindModifyAndDelete() throws Exception {
		String mark = "T7_" + System.nanoTime();
		Map<String, String> obj = new HashMap<String, String>();
		obj.put("updatePerson", mark);
		obj.put("insertTime", "2024-01-01 00:00:00");
		assertTrue(call("FormDesignBO", "save", obj).isNull());

		JsonNode page = call("FormDesignBO", "getListForPage", 1, 10, Collections.singletonList(cond("updatePerson", "0", mark)), "");
		assertEquals(1, page.get("total").asInt());
		String pk = page.get("rows").get(0).get("pk").asText();
		// The found record is edited and sent back whole, so modify gets every field it returned.
		ObjectNode found = (ObjectNode) call("FormDesignBO", "findById", pk);
		assertEquals("2024-01-01 00:00:00", found.get("insertTime").asText());

		found.put("insertTime", "2024-02-01 00:00:00");
		call("FormDesignBO", "modify", found);
		// Read straight from the table to check that modify stored the new time.
		assertEquals("2024-02-01 00:00:00", rows("select insertTime from tFormDesign where pk = ?", pk).get(0).get("insertTime"));

		call("FormDesignBO", "delete_pk", (Object) new String[] { pk });
		assertTrue(rows("select * from tFormDesign where pk = ?", pk).isEmpty());
	}
}
