/*
 * Runs one balance-date row through the generic service methods in order: save, a paged query
 * filtered on its remark, findById, modify and delete_pk. Each step is checked against the service
 * result or a direct query of tBalanceDate.
 */
package framework.modules.balancedate;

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
 * 结账日期的通用增删改查
 */
public class BalanceDateBOTest extends ServiceTestSupport {

	@Test
	public void saveListFindModifyAndDelete() throws Exception {
		// The nanosecond stamp makes the remark distinct, so the paged filter matches exactly one
		// row even when rows from earlier runs remain.
		String remark = "T7_" + System.nanoTime();
		Map<String, String> bd = new HashMap<String, String>();
		bd.put("bdStartDate", "2024-01-01");
		bd.put("bdEndDate", "2024-01-31");
		bd.put("bdRemark", remark);
		assertTrue(call("BalanceDateBO", "save", bd).isNull());

		JsonNode page = call("BalanceDateBO", "getListForPage", 1, 10, Collections.singletonList(cond("bdRemark", "0", remark)), "");
		assertEquals(1, page.get("total").asInt());
		String pk = page.get("rows").get(0).get("bdPk").asText();
		ObjectNode found = (ObjectNode) call("BalanceDateBO", "findById", pk);
		assertEquals("2024-01-31", found.get("bdEndDate").asText());

		found.put("bdEndDate", "2024-02-29");
		call("BalanceDateBO", "modify", found);
		assertEquals("2024-02-29", rows("select bdEndDate from tBalanceDate where bdPk = ?", pk).get(0).get("bdEndDate"));

		// The cast to Object passes the String array as one argument instead of spreading it into
		// the varargs list.
		call("BalanceDateBO", "delete_pk", (Object) new String[] { pk });
		assertTrue(rows("select * from tBalanceDate where bdPk = ?", pk).isEmpty());
	}
}
