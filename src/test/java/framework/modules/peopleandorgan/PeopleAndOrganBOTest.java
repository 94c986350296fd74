/*
 * Runs the generic save, filtered paging, find, modify and delete on staffing-count records. A
 * unique paocode lets the filter match only this record, and the primary key is taken from the
 * list row.
 */
package framework.modules.peopleandorgan;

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
 * 人员编制统计：通用增删改查
 */
public class PeopleAndOrganBOTest extends ServiceTestSupport {

	@Test
	public void genericCrudOnPeopleAndOrgan() throws Exception {
		String stamp = "N" + System.nanoTime();
		Map<String, Object> pao = new HashMap<String, Object>();
		pao.put("paocode", stamp);
		// A known count of 3 lets the find be checked before it is changed to 4.
		pao.put("paoxzbz", 3);
		call("PeopleAndOrganBO", "save", pao);
		JsonNode page = call("PeopleAndOrganBO", "getListForPage", 1, 10, Collections.singletonList(cond("paocode", "0", stamp)), "");
		assertEquals(1, page.get("total").asInt());
		String pk = page.get("rows").get(0).get("paoprimaryKey").asText();

		ObjectNode found = (ObjectNode) call("PeopleAndOrganBO", "findById", pk);
		assertEquals(3, found.get("paoxzbz").asInt());
		found.put("paoxzbz", 4);
		call("PeopleAndOrganBO", "modify", found);
		// The column may come back as any Number type, so intValue makes the comparison
		// type-independent.
		assertEquals(4, ((Number) rows("select paoxzbz from tPeopleAndOrgan where paoprimaryKey = ?", pk).get(0).get("paoxzbz")).intValue());

		call("PeopleAndOrganBO", "delete_pk", (Object) new String[] { pk });
		assertTrue(rows("select * from tPeopleAndOrgan where paoprimaryKey = ?", pk).isEmpty());
	}
}
