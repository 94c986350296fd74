/*
 * Walks a type-change bill through its lifecycle against the database: add with or without
 * submission, a rejected add that reuses a bill number, accounting that moves the card to the new
 * type, editing detail lines, submit, send back and delete. Each step checks the bill flags, the
 * card status and the sorted list of DJYWLX_002 operation log entries. Cards come from the
 * registration test's helper, and rows carry the per-instance stamp so the After method can remove
 * them.
 */
package framework.modules.assettypechange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;
import framework.modules.assetregist.AssetRegistBOTest;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * 资产类别变动：新增（提交、单号重复拒绝）、入账（卡片取新类别）、修改明细、提交、退回、删除，每步的操作记录
 */
public class AssetTypeChangeBOTest extends ServiceTestSupport {

	/** 变动后的资产类别：初始数据中的末级类别“车辆” */
	private static final String afterType = "001002003";

	/**
	 * Written into changeReason and the card names; cleanup and bill lookups select by it.
	 */
	private final String suffix = String.valueOf(System.nanoTime());

	@After
	public void removeOwnData() {
		// Log and detail rows are removed through each bill's pk before the bill itself.
		for (Map<String, Object> bill : rows("select pk from tAssetTypeChange where changeReason = ?", suffix)) {
			jdbc().update("delete from tBusiBillOperateLog where busiPK = ?", bill.get("pk"));
			jdbc().update("delete from tAssetTypeChangeDetail where mainPK = ?", bill.get("pk"));
			jdbc().update("delete from tAssetTypeChange where pk = ?", bill.get("pk"));
		}
		jdbc().update("delete from tAssetRegist where assetRegAssetName like ?", "类别变动" + suffix + "%");
	}

	private String newCard(String name) throws Exception {
		assertEquals("", call("AssetRegistBO", "addnewAssetRegist",
				Collections.singletonMap("assetReg", AssetRegistBOTest.newCard(name))).asText());
		return (String) rows("select assetRegAssetNo from tAssetRegist where assetRegAssetName = ?", name).get(0).get("assetRegAssetNo");
	}

	private static Map<String, Object> card(String assetNo) {
		return rows("select * from tAssetRegist where assetRegAssetNo = ?", assetNo).get(0);
	}

	/**
	 * Returns a fresh header map on each call, so one test can add busiNo to its copy without
	 * affecting later bills.
	 */
	private Map<String, Object> bill() {
		Map<String, Object> bill = new HashMap<String, Object>();
		bill.put("orgCode", "001");
		bill.put("afterChangeAssetType", afterType);
		bill.put("changeReason", suffix);
		return bill;
	}

	/**
	 * Turns each log row into operateType, or operateType:remark when a remark exists. It then
	 * sorts the list so assertions compare contents without depending on insert order.
	 */
	private static List<String> operations(Object pk) {
		List<String> ops = new java.util.ArrayList<String>();
		for (Map<String, Object> log : rows("select * from tBusiBillOperateLog where busiPK = ? and busiType = 'DJYWLX_002' order by pk", pk)) {
			ops.add(log.get("operateType") + (log.get("remark") == null ? "" : ":" + log.get("remark")));
		}
		Collections.sort(ops);
		return ops;
	}

	@Test
	public void addSubmittedAndAccount() throws Exception {
		String assetNo = newCard("类别变动" + suffix);
		// The last argument "up" makes the add also submit the bill, as the SJZT_01 submit flag
		// and the single DJCZLX_001 log entry confirm. The card's status becomes 19 until the bill
		// is accounted or deleted.
		JsonNode answer = call("AssetTypeChangeBO", "addAssetTypeChange", bill(),
				Collections.singletonList(Collections.singletonMap("assetRegAssetNo", assetNo)), "up");
		assertTrue(answer.isNull());
		Map<String, Object> saved = rows("select * from tAssetTypeChange where changeReason = ?", suffix).get(0);
		String pk = (String) saved.get("pk");
		assertTrue(((String) saved.get("busiNo")).startsWith("LBBD"));
		assertEquals("SJZT_01", saved.get("submitCheckFlag"));
		assertEquals("SJZT_00", saved.get("financeCheckFlag"));
		assertEquals(assetNo, rows("select assetRegAssetNo from tAssetTypeChangeDetail where mainPK = ?", pk).get(0).get("assetRegAssetNo"));
		assertEquals(19, ((Number) card(assetNo).get("status")).intValue());
		assertEquals(Collections.singletonList("DJCZLX_001"), operations(pk));

		// Reusing the saved busiNo must be refused with a message, and the row count and card
		// status below show that nothing was written.
		Map<String, Object> again = bill();
		again.put("busiNo", saved.get("busiNo"));
		assertEquals("单号已存在！", call("AssetTypeChangeBO", "addAssetTypeChange", again,
				Collections.singletonList(Collections.singletonMap("assetRegAssetNo", assetNo)), "up").asText());
		assertEquals(1, rows("select * from tAssetTypeChange where busiNo = ?", saved.get("busiNo")).size());
		assertEquals(19, ((Number) card(assetNo).get("status")).intValue());

		JsonNode found = call("AssetTypeChangeBO", "findById", pk);
		// The findById answer is turned back into a map and given a voucher number, which
		// reappears in the remark of the accounting log entry.
		Map<String, Object> account = objMapper.convertValue(found, Map.class);
		account.put("voucherNo", "V" + suffix);
		assertTrue(call("AssetTypeChangeBO", "accountAssetTypeChange", account).isNull());
		assertEquals("SJZT_01", rows("select financeCheckFlag from tAssetTypeChange where pk = ?", pk).get(0).get("financeCheckFlag"));
		Map<String, Object> changed = card(assetNo);
		assertEquals(afterType, changed.get("assetRegAssetType"));
		assertEquals(1, ((Number) changed.get("status")).intValue());
		assertEquals(java.util.Arrays.asList("DJCZLX_001", "DJCZLX_003:会计凭证号：V" + suffix), operations(pk));
	}

	@Test
	public void modifySubmitBackAndDelete() throws Exception {
		String first = newCard("类别变动" + suffix + "甲");
		String second = newCard("类别变动" + suffix + "乙");
		// An empty last argument saves without submitting: the submit flag stays SJZT_00 and no
		// log entry is written.
		assertTrue(call("AssetTypeChangeBO", "addAssetTypeChange", bill(),
				Collections.singletonList(Collections.singletonMap("assetRegAssetNo", first)), "").isNull());
		Map<String, Object> saved = rows("select * from tAssetTypeChange where changeReason = ?", suffix).get(0);
		String pk = (String) saved.get("pk");
		assertEquals("SJZT_00", saved.get("submitCheckFlag"));
		assertTrue(operations(pk).isEmpty());
		assertEquals(19, ((Number) card(first).get("status")).intValue());

		Map<String, Object> line = rows("select pk, assetRegAssetNo from tAssetTypeChangeDetail where mainPK = ?", pk).get(0);
		Map<String, Object> modified = objMapper.convertValue(call("AssetTypeChangeBO", "findById", pk), Map.class);
		modified.put("changeAssetCount", 1);
		// Passes the header, the existing line as the list to remove and the second card as the
		// list to add. Swapping the cards frees the first card back to status 1 and marks the
		// second as 19.
		assertTrue(call("AssetTypeChangeBO", "modifyAssetTypeChange", modified, Collections.singletonList(line),
				Collections.singletonList(Collections.singletonMap("assetRegAssetNo", second)), "").isNull());
		List<Map<String, Object>> lines = rows("select assetRegAssetNo from tAssetTypeChangeDetail where mainPK = ?", pk);
		assertEquals(1, lines.size());
		assertEquals(second, lines.get(0).get("assetRegAssetNo"));
		assertEquals(1, ((Number) card(first).get("status")).intValue());
		assertEquals(19, ((Number) card(second).get("status")).intValue());
		assertEquals(1, ((Number) rows("select changeAssetCount from tAssetTypeChange where pk = ?", pk).get(0).get("changeAssetCount")).intValue());
		// 已有的明细行修改后随新增列表保存
		Map<String, Object> edited = rows("select pk, assetRegAssetNo from tAssetTypeChangeDetail where mainPK = ?", pk).get(0);
		// With nothing removed and the existing row passed as an addition, the line count stays at
		// one and the second card keeps status 19.
		assertTrue(call("AssetTypeChangeBO", "modifyAssetTypeChange", modified, Collections.emptyList(),
				Collections.singletonList(edited), "").isNull());
		assertEquals(1, rows("select * from tAssetTypeChangeDetail where mainPK = ?", pk).size());
		assertEquals(19, ((Number) card(second).get("status")).intValue());

		// Submitting and then sending back with a reason moves submitCheckFlag from SJZT_01 to
		// SJZT_02, and findById shows the display text for each. The reason becomes the remark of
		// the DJCZLX_002 log entry.
		assertTrue(call("AssetTypeChangeBO", "submitAssetTypeChange", (Object) new String[] { pk }).isNull());
		assertEquals("SJZT_01", rows("select submitCheckFlag from tAssetTypeChange where pk = ?", pk).get(0).get("submitCheckFlag"));
		assertEquals("已提交", call("AssetTypeChangeBO", "findById", pk).get("submitCheckFlagDisplay").asText());
		assertTrue(call("AssetTypeChangeBO", "backAssetTypeChange", new String[] { pk }, "类别不对").isNull());
		assertEquals("SJZT_02", rows("select submitCheckFlag from tAssetTypeChange where pk = ?", pk).get(0).get("submitCheckFlag"));
		assertEquals("退回", call("AssetTypeChangeBO", "findById", pk).get("submitCheckFlagDisplay").asText());
		assertEquals(java.util.Arrays.asList("DJCZLX_001", "DJCZLX_002:类别不对"), operations(pk));

		// Deleting removes the header and its lines and returns the card to status 1 with its
		// original type, since the bill was never accounted.
		assertTrue(call("AssetTypeChangeBO", "deleteAssetTypeChange", (Object) new String[] { pk }).isNull());
		assertTrue(rows("select * from tAssetTypeChange where pk = ?", pk).isEmpty());
		assertTrue(rows("select * from tAssetTypeChangeDetail where mainPK = ?", pk).isEmpty());
		assertEquals(1, ((Number) card(second).get("status")).intValue());
		assertEquals(AssetRegistBOTest.ASSET_TYPE, card(second).get("assetRegAssetType"));
	}
}
