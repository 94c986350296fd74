/*
 * Runs one deletion-log row through save, a paged filter on its refPk, findById, a modify of
 * refTbl from 3 to 5, and delete_pk. The table is checked after the change and after the delete.
 */
package framework.modules.dellog;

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
 * 删除日志的通用增删改查
 */
public class DelLogBOTest extends ServiceTestSupport {

	@Test
	public void saveListFindModifyAndDelete() throws Exception {
		String ref = "T7_" + System.nanoTime();
		Map<String, Object> log = new HashMap<String, Object>();
		log.put("refPk", ref);
		log.put("refTbl", 3);
		assertTrue(call("DelLogBO", "save", log).isNull());

		JsonNode page = call("DelLogBO", "getListForPage", 1, 10, Collections.singletonList(cond("refPk", "0", ref)), "");
		assertEquals(1, page.get("total").asInt());
		// The key is generated on save, so it is taken from the page row before findById.
		String pk = page.get("rows").get(0).get("pk").asText();
		ObjectNode found = (ObjectNode) call("DelLogBO", "findById", pk);
		assertEquals(3, found.get("refTbl").asInt());

		found.put("refTbl", 5);
		call("DelLogBO", "modify", found);
		assertEquals(5, ((Number) rows("select refTbl from tDelLog where pk = ?", pk).get(0).get("refTbl")).intValue());

		call("DelLogBO", "delete_pk", (Object) new String[] { pk });
		assertTrue(rows("select * from tDelLog where pk = ?", pk).isEmpty());
	}
}
