/*
 * Runs the generic save, paged list, findById, modify and delete_pk calls on the use-year service,
 * using a nanoTime mark in updatePerson to find the single row it created.
 */
package framework.modules.assetuseyear;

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
 * 资产使用年限的通用增删改查
 */
public class AssetUseYearBOTest extends ServiceTestSupport {

	@Test
	public void saveListFindModifyAndDelete() throws Exception {
		String mark = "T7_" + System.nanoTime();
		Map<String, String> obj = new HashMap<String, String>();
		obj.put("updatePerson", mark);
		obj.put("insertTime", "2024-01-01 00:00:00");
		assertTrue(call("AssetUseYearBO", "save", obj).isNull());

		// The condition on updatePerson with the unique mark is expected to narrow the first page
		// of ten to exactly one row, whose pk drives the remaining steps.
		JsonNode page = call("AssetUseYearBO", "getListForPage", 1, 10, Collections.singletonList(cond("updatePerson", "0", mark)), "");
		assertEquals(1, page.get("total").asInt());
		String pk = page.get("rows").get(0).get("pk").asText();
		ObjectNode found = (ObjectNode) call("AssetUseYearBO", "findById", pk);
		assertEquals("2024-01-01 00:00:00", found.get("insertTime").asText());

		found.put("insertTime", "2024-02-01 00:00:00");
		// The answers of modify and delete_pk are not checked; the database reads after them are
		// the assertions.
		call("AssetUseYearBO", "modify", found);
		assertEquals("2024-02-01 00:00:00", rows("select insertTime from tAssetUseYear where pk = ?", pk).get(0).get("insertTime"));

		call("AssetUseYearBO", "delete_pk", (Object) new String[] { pk });
		assertTrue(rows("select * from tAssetUseYear where pk = ?", pk).isEmpty());
	}
}
