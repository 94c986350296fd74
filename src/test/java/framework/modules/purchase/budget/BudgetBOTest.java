/*
 * Tests budget creation and deletion. Adding is refused when the code is already used in the same
 * unit. Deleting is refused while a purchase plan refers to the budget code. Each service answers
 * with an empty string on success and message text otherwise, and each check method returns the
 * same text that the add or delete would.
 */
package framework.modules.purchase.budget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import framework.ServiceTestSupport;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * 采购预算：新增（编码重复拒绝）、删除（有采购计划时拒绝）
 */
public class BudgetBOTest extends ServiceTestSupport {

	/**
	 * Adds a budget for unit 001 and returns the service's answer, empty on success.
	 */
	private String addBudget(String code) throws Exception {
		Map<String, Object> budget = new HashMap<String, Object>();
		budget.put("budgetCode", code);
		budget.put("orgCode", "001");
		return call("BudgetBO", "addNewBudget", budget).asText();
	}

	private String pkOf(String code) {
		return (String) rows("select pk from tBudget where budgetCode = ? and orgCode = '001'", code).get(0).get("pk");
	}

	@Test
	public void addRefusesDuplicateCodeAndDeleteRemovesBudget() throws Exception {
		String code = "B" + System.nanoTime();
		assertEquals("", call("BudgetBO", "checkBudgetCodeExists", code, "001").asText());
		assertEquals("", addBudget(code));
		assertEquals("当前单位此预算编码！", call("BudgetBO", "checkBudgetCodeExists", code, "001").asText());
		// The duplicate add is refused, and the row count below shows nothing was written.
		assertEquals("当前单位此预算编码！", addBudget(code));
		assertEquals(1, rows("select * from tBudget where budgetCode = ?", code).size());

		assertEquals("", call("BudgetBO", "deleteBudget", pkOf(code)).asText());
		assertTrue(rows("select * from tBudget where budgetCode = ?", code).isEmpty());
	}

	@Test
	public void deleteRefusesBudgetUsedByPlan() throws Exception {
		String code = "B" + System.nanoTime();
		assertEquals("", addBudget(code));
		String pk = pkOf(code);
		assertEquals("", call("BudgetBO", "checkBeforeBudgetDelete", code, "001").asText());
		// A plan that refers to the budget by code; pk and planCode reuse the budget code just to
		// be unique.
		jdbc().update("insert into tPurchasePlan(pk, planCode, budgetCode, orgCode) values (?, ?, ?, '001')", code, code, code);
		try {
			assertEquals("当前采购预算存在相关的采购计划，不能删除！", call("BudgetBO", "checkBeforeBudgetDelete", code, "001").asText());
			assertEquals("当前采购预算存在相关的采购计划，不能删除！", call("BudgetBO", "deleteBudget", pk).asText());
			assertEquals(1, rows("select * from tBudget where pk = ?", pk).size());
		} finally {
			jdbc().update("delete from tPurchasePlan where pk = ?", code);
			jdbc().update("delete from tBudget where pk = ?", pk);
		}
	}
}
