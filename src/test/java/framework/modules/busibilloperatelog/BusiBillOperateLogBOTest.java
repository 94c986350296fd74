/*
 * Checks the operation history of a business bill, where rows come from direct saves or from
 * asset-type-change submit and return actions. getOperateLogInfo lists a bill's rows for a
 * business type newest first, and getLastestLogInfo picks the newest row of one operation type.
 * Each test instance uses its own bill key, and removeRows deletes the rows under it after each
 * test.
 */
package framework.modules.busibilloperatelog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * 业务单据操作历史：按单据列出（最新在前），按操作类型取最近一次
 */
public class BusiBillOperateLogBOTest extends ServiceTestSupport {

	/**
	 * JUnit makes a new instance for each test, so each test gets its own key, and removeRows
	 * deletes by it.
	 */
	private final String bill = "T7_" + System.nanoTime();

	@After
	public void removeRows() {
		jdbc().update("delete from tBusiBillOperateLog where busiPK = ?", bill);
	}

	private void log(String operateType, String time, String remark) throws Exception {
		Map<String, String> log = new HashMap<String, String>();
		log.put("busiPK", bill);
		log.put("busiType", "DJYWLX_002");
		log.put("operateType", operateType);
		log.put("operateTime", time);
		log.put("lastestUpdate", time);
		log.put("remark", remark);
		call("BusiBillOperateLogBO", "save", log);
	}

	@Test
	public void historyNewestFirstAndLatestOfAType() throws Exception {
		// The operateTime values are one day apart, so the expected order is third, second, first;
		// the first and third rows share one operation type, so the latest of that type is the
		// third.
		log("DJCZLX_001", "2024-01-01 09:00:00", "第一次提交");
		log("DJCZLX_002", "2024-01-02 09:00:00", "退回");
		log("DJCZLX_001", "2024-01-03 09:00:00", "第二次提交");

		JsonNode history = call("BusiBillOperateLogBO", "getOperateLogInfo", bill, "DJYWLX_002");
		assertEquals(3, history.size());
		assertEquals("第二次提交", history.get(0).get("remark").asText());
		assertEquals("退回", history.get(1).get("remark").asText());
		assertEquals("第一次提交", history.get(2).get("remark").asText());

		assertEquals("第二次提交", call("BusiBillOperateLogBO", "getLastestLogInfo", bill, "DJYWLX_002", "DJCZLX_001").get("remark").asText());
		assertEquals("退回", call("BusiBillOperateLogBO", "getLastestLogInfo", bill, "DJYWLX_002", "DJCZLX_002").get("remark").asText());
		// The same bill under another business type has no history.
		assertEquals(0, call("BusiBillOperateLogBO", "getOperateLogInfo", bill, "DJYWLX_001").size());
	}

	@Test
	public void operationsWrittenByABillJobAreListedNewestFirst() throws Exception {
		call("AssetTypeChangeBO", "submitAssetTypeChange", (Object) new String[] { bill });
		// Waits over a second so the three writes get distinct operateTime values at second
		// resolution and the newest-first order is settled.
		Thread.sleep(1100);
		call("AssetTypeChangeBO", "backAssetTypeChange", new String[] { bill }, "退回");
		Thread.sleep(1100);
		call("AssetTypeChangeBO", "submitAssetTypeChange", (Object) new String[] { bill });

		JsonNode history = call("BusiBillOperateLogBO", "getOperateLogInfo", bill, "DJYWLX_002");
		assertEquals(3, history.size());
		assertEquals("退回", history.get(1).get("remark").asText());
		String last = history.get(0).get("operateTime").asText();
		// The string comparison stands in for a time comparison; it relies on the times sharing
		// one fixed-width format like the saved values above.
		assertTrue(last.compareTo(history.get(2).get("operateTime").asText()) > 0);
		assertEquals(last, call("BusiBillOperateLogBO", "getLastestLogInfo", bill, "DJYWLX_002", "DJCZLX_001").get("operateTime").asText());
	}
}
