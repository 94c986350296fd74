/*
 * Tests purchase plans. Adding needs a code unique within unit 001. Modifying is refused when it
 * would take a code another plan uses. Writing off can be undone, and delete removes the plan.
 * Success is an empty string and refusal the message text, and each step is checked in
 * tPurchasePlan.
 */
package framework.modules.purchase.purchaseplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import framework.ServiceTestSupport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * 采购计划：新增（编号重复拒绝）、修改、作废与撤销作废、删除
 */
public class PurchasePlanBOTest extends ServiceTestSupport {

	@Test
	public void addModifyWriteOffAndDeletePlan() throws Exception {
		String code = "J" + System.nanoTime();
		Map<String, Object> plan = new HashMap<String, Object>();
		plan.put("planCode", code);
		plan.put("orgCode", "001");
		plan.put("planName", "采购计划");
		// A project code is set so the write-off can be seen clearing it.
		plan.put("projectCode", "ZJLY");
		assertEquals("", call("PurchasePlanBO", "addNewPurchasePlan", plan).asText());
		List<Map<String, Object>> saved = rows("select * from tPurchasePlan where planCode = ?", code);
		assertEquals(1, saved.size());
		String pk = (String) saved.get(0).get("pk");

		assertEquals("当前计划编号已存在！", call("PurchasePlanBO", "checkUnitCodeExists", code, "001").asText());
		assertEquals("当前计划编号已存在！", call("PurchasePlanBO", "addNewPurchasePlan", plan).asText());
		assertEquals(1, rows("select * from tPurchasePlan where planCode = ?", code).size());

		plan.put("pk", pk);
		plan.put("planName", "采购计划改");
		assertEquals("", call("PurchasePlanBO", "modifyPurchasePlan", plan).asText());
		assertEquals("采购计划改", rows("select * from tPurchasePlan where pk = ?", pk).get(0).get("planName"));
		// A second plan written directly takes the code with suffix b, so moving this plan to that
		// code must be refused.
		jdbc().update("insert into tPurchasePlan(pk, planCode, orgCode) values (?, ?, '001')", code + "b", code + "b");
		plan.put("planCode", code + "b");
		assertEquals("当前计划编号已存在！", call("PurchasePlanBO", "modifyPurchasePlan", plan).asText());
		jdbc().update("delete from tPurchasePlan where pk = ?", code + "b");
		// The refused modify kept the original code.
		assertEquals(code, rows("select * from tPurchasePlan where pk = ?", pk).get(0).get("planCode"));

		call("PurchasePlanBO", "writeOffPurchasePlan", pk);
		Map<String, Object> off = rows("select * from tPurchasePlan where pk = ?", pk).get(0);
		assertEquals("作废", off.get("projectState"));
		// Writing off sets the state and clears projectCode; either null or empty counts as
		// cleared.
		assertTrue(off.get("projectCode") == null || "".equals(off.get("projectCode")));
		call("PurchasePlanBO", "writeUnOffPurchasePlan", pk);
		// Undoing the write-off sets the state to the value checked here.
		assertEquals("未用", rows("select * from tPurchasePlan where pk = ?", pk).get(0).get("projectState"));

		assertEquals("", call("PurchasePlanBO", "deletePurchasePlan", pk).asText());
		assertTrue(rows("select * from tPurchasePlan where pk = ?", pk).isEmpty());
	}
}
