/*
 * Saves two payments under one unique payInfoCode, one with a payDate and one without, and checks
 * the status each receives. It then modifies and deletes the first one. The rows are told apart by
 * sorting on payMoney, so the 100 payment comes before the 50 one.
 */
package framework.modules.purchase.paymanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import framework.ServiceTestSupport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * 采购付款：新增（按登帐时间定状态）、修改、删除
 */
public class PaymentBOTest extends ServiceTestSupport {

	@Test
	public void saveModifyAndDeletePayment() throws Exception {
		String info = "F" + System.nanoTime();
		Map<String, Object> paid = new HashMap<String, Object>();
		paid.put("payInfoCode", info);
		paid.put("orgCode", "001");
		paid.put("payDate", "2024-03-01");
		paid.put("payMoney", 100);
		call("PaymentBO", "paySave", paid);
		Map<String, Object> unpaid = new HashMap<String, Object>();
		unpaid.put("payInfoCode", info);
		unpaid.put("orgCode", "001");
		unpaid.put("payMoney", 50);
		call("PaymentBO", "paySave", unpaid);

		List<Map<String, Object>> saved = rows("select * from tPayment where payInfoCode = ? order by payMoney desc", info);
		assertEquals(2, saved.size());
		// The payment with a date gets status 1 and a 36-character payCode; the one without gets
		// status 0.
		assertEquals("1", saved.get(0).get("status"));
		assertEquals(36, ((String) saved.get(0).get("payCode")).length());
		assertEquals("0", saved.get(1).get("status"));
		String pk = (String) saved.get(0).get("pk");

		// A copy of the saved input plus pk, payCode and status, so the modify sends the values
		// the row already holds.
		Map<String, Object> modified = new HashMap<String, Object>(paid);
		modified.put("pk", pk);
		modified.put("payCode", saved.get(0).get("payCode"));
		modified.put("status", "1");
		modified.put("payMoney", 120);
		call("PaymentBO", "payModify", modified);
		assertEquals(120, ((Number) rows("select * from tPayment where pk = ?", pk).get(0).get("payMoney")).intValue());

		call("PaymentBO", "payDelete", pk);
		assertTrue(rows("select * from tPayment where pk = ?", pk).isEmpty());
		// Only the deleted row is gone; the second payment is removed directly below.
		assertEquals(1, rows("select * from tPayment where payInfoCode = ?", info).size());
		jdbc().update("delete from tPayment where payInfoCode = ?", info);
	}
}
