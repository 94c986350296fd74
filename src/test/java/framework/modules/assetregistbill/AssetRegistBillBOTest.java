/*
 * Tests the warehousing expense-bill service: saving, numbering, modifying, deleting, submitting,
 * sending back and accounting bills, and how each step changes the cards listed on the bill. Cards
 * come from the asset-card registration helper, and bills are saved with one detail line per card.
 * Bill primary keys and asset numbers are collected while a test runs and removed after it, detail
 * lines first and then their bill, then the cards.
 */
package framework.modules.assetregistbill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import framework.ServiceTestSupport;
import framework.modules.assetregist.AssetRegistBOTest;
import framework.sys.cache.BusinBillNoFactoryServiceImpl;
import framework.sys.context.SpringContextUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * 入库报账单：新增、修改、删除、提交、退回、入账，单据编号
 */
public class AssetRegistBillBOTest extends ServiceTestSupport {

	/**
	 * Asset numbers registered by the current test, deleted after it.
	 */
	private final List<String> assetNos = new ArrayList<String>();

	/**
	 * Bill primary keys created by the current test, including bills planted directly in the
	 * table.
	 */
	private final List<String> billPks = new ArrayList<String>();

	@After
	public void removeOwnData() {
		for (String pk : billPks) {
			jdbc().update("delete from tArbAssetDetail where mainPK = ?", pk);
			jdbc().update("delete from tAssetRegistBill where pk = ?", pk);
		}
		for (String assetNo : assetNos) {
			jdbc().update("delete from tAssetRegist where assetRegAssetNo = ?", assetNo);
		}
	}

	/**
	 * 登记一张卡片，返回其资产编号
	 */
	private String addCard(String name) throws Exception {
		Map<String, Object> asset = new HashMap<String, Object>();
		asset.put("assetReg", AssetRegistBOTest.newCard(name));
		assertEquals("", call("AssetRegistBO", "addnewAssetRegist", asset).asText());
		// Finds the new card by its name, so callers must pass a unique name.
		String assetNo = (String) rows("select assetRegAssetNo from tAssetRegist where assetRegAssetName = ?", name).get(0).get("assetRegAssetNo");
		assetNos.add(assetNo);
		return assetNo;
	}

	/**
	 * A detail line carries only the asset number; orgCode is filled in by the service when the
	 * bill is saved.
	 */
	private static Map<String, Object> line(String assetNo) {
		Map<String, Object> line = new HashMap<String, Object>();
		line.put("assetRegAssetNo", assetNo);
		return line;
	}

	/**
	 * 新增报账单，返回其主键
	 */
	private String saveBill(String arbNO, String... assetNos) throws Exception {
		Map<String, Object> bill = new HashMap<String, Object>();
		bill.put("orgCode", "001");
		bill.put("arbNO", arbNO);
		List<Map<String, Object>> lines = new ArrayList<Map<String, Object>>();
		for (String assetNo : assetNos) {
			lines.add(line(assetNo));
		}
		assertTrue(call("AssetRegistBillBO", "save_assetregistbill", bill, lines).isNull());
		// The save result carries no key, so the bill's key is read from the detail line of the
		// first card; callers must therefore pass at least one asset number.
		String pk = (String) rows("select mainPK from tArbAssetDetail where assetRegAssetNo = ?", assetNos[0]).get(0).get("mainPK");
		billPks.add(pk);
		return pk;
	}

	private static Map<String, Object> row(String sql, Object... args) {
		return rows(sql, args).get(0);
	}

	private static int status(String assetNo) {
		return ((Number) row("select status from tAssetRegist where assetRegAssetNo = ?", assetNo).get("status")).intValue();
	}

	private static String today() {
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	@Test
	public void saveNumbersTheBillAndMarksItsCardsButRefusesATakenNumber() throws Exception {
		String assetNo = addCard("报账" + System.nanoTime());
		String pk = saveBill("", assetNo);

		Map<String, Object> bill = row("select * from tAssetRegistBill where pk = ?", pk);
		assertEquals("SJZT_99", bill.get("assetRegCheckFlag"));
		// A generated number is RKSQ, today's yyyyMMdd, then a four-digit serial.
		assertTrue(((String) bill.get("arbNO")).matches("RKSQ" + today() + "\\d{4}"));
		Map<String, Object> detail = row("select * from tArbAssetDetail where mainPK = ?", pk);
		assertEquals(assetNo, detail.get("assetRegAssetNo"));
		assertEquals("001", detail.get("orgCode"));
		// A card on a saved bill has status 3; leaving the bill returns it to 1.
		assertEquals(3, status(assetNo));
		assertEquals(1, call("ArbAssetDetailBO", "getListForPage", 1, 10, Collections.singletonList(cond("mainPK", "0", pk)), "").get("total").asInt());

		Map<String, Object> again = new HashMap<String, Object>();
		again.put("orgCode", "001");
		again.put("arbNO", bill.get("arbNO"));
		assertEquals("报账单号已存在！", call("AssetRegistBillBO", "save_assetregistbill", again,
				Collections.singletonList(line(addCard("报账" + System.nanoTime())))).asText());
		assertEquals(1, rows("select * from tAssetRegistBill where arbNO = ?", bill.get("arbNO")).size());
		// A null bill is refused with a message instead of failing.
		assertEquals("当前保存的报账单数据异常！", call("AssetRegistBillBO", "save_assetregistbill", null, Collections.emptyList()).asText());
	}

	@Test
	public void billNumbersFollowTheTableAfterARestartAndDoNotRepeat() throws Exception {
		String prefix = "RKSQ" + today();
		List<Map<String, Object>> max = rows("select max(arbNO) as maxNo from tAssetRegistBill where arbNO like ?", prefix + "____");
		String maxNo = (String) max.get(0).get("maxNo");
		// With no bill today the maximum is null and the serial starts from 0. For example, 0 plus
		// 5 plants serial 0005, so the next two bills must get 0006 and 0007.
		int next = (maxNo == null ? 0 : Integer.parseInt(maxNo.substring(prefix.length()))) + 5;
		String planted = prefix + String.format("%04d", next);
		String plantedPk = "BILLPK" + System.nanoTime();
		billPks.add(plantedPk);
		// Inserted directly, bypassing the number factory, so only a reload from the table can
		// account for it.
		jdbc().update("insert into tAssetRegistBill (pk, orgCode, arbNO, assetRegCheckFlag) values (?, '001', ?, 'SJZT_99')", plantedPk, planted);

		// 重启时的编号初始化
		((BusinBillNoFactoryServiceImpl) SpringContextUtil.getBean("BusinBillNoFactoryService")).init();
		String first = (String) row("select arbNO from tAssetRegistBill where pk = ?", saveBill("", addCard("编号" + System.nanoTime()))).get("arbNO");
		String second = (String) row("select arbNO from tAssetRegistBill where pk = ?", saveBill("", addCard("编号" + System.nanoTime()))).get("arbNO");
		assertEquals(prefix + String.format("%04d", next + 1), first);
		assertEquals(prefix + String.format("%04d", next + 2), second);
	}

	@Test
	public void modifyMovesCardsOnAndOffTheBill() throws Exception {
		String kept = addCard("改单" + System.nanoTime());
		String added = addCard("改单" + System.nanoTime());
		String pk = saveBill("", kept);
		JsonNode bill = call("AssetRegistBillBO", "findById", pk);
		JsonNode oldLine = call("ArbAssetDetailBO", "findByProperty", "mainPK", pk).get(0);
		((ObjectNode) bill).put("remark", "改过");
		// The two lists are the detail lines to remove and the cards to add, as the checks below
		// show.
		assertTrue(call("AssetRegistBillBO", "modify_assetregistbill", bill, Collections.singletonList(oldLine),
				Collections.singletonList(line(added))).isNull());

		assertEquals("改过", row("select remark from tAssetRegistBill where pk = ?", pk).get("remark"));
		assertEquals(1, status(kept));
		assertEquals(3, status(added));
		List<Map<String, Object>> lines = rows("select * from tArbAssetDetail where mainPK = ?", pk);
		assertEquals(1, lines.size());
		assertEquals(added, lines.get(0).get("assetRegAssetNo"));

		String otherNo = (String) row("select arbNO from tAssetRegistBill where pk = ?", saveBill("", addCard("改单" + System.nanoTime()))).get("arbNO");
		((ObjectNode) bill).put("arbNO", otherNo);
		// Changing a bill's number to one already taken by another bill is refused.
		assertEquals("报账单号已存在！", call("AssetRegistBillBO", "modify_assetregistbill", bill, Collections.emptyList(),
				Collections.emptyList()).asText());
	}

	@Test
	public void deleteRemovesTheBillAndFreesItsCards() throws Exception {
		String assetNo = addCard("删单" + System.nanoTime());
		String pk = saveBill("", assetNo);
		call("AssetRegistBillBO", "delete_assetregistbill", (Object) new String[] { pk });
		assertTrue(rows("select * from tAssetRegistBill where pk = ?", pk).isEmpty());
		assertTrue(rows("select * from tArbAssetDetail where mainPK = ?", pk).isEmpty());
		// Deleting the bill also frees its card, returning its status to 1.
		assertEquals(1, status(assetNo));
	}

	@Test
	public void submitBackAndAccountMoveTheBillAndAccountItsCards() throws Exception {
		String assetNo = addCard("入账" + System.nanoTime());
		String pk = saveBill("", assetNo);
		String[] pks = { pk };
		call("AssetRegistBillBO", "submit_assetregistbill", (Object) pks);
		Map<String, Object> bill = row("select * from tAssetRegistBill where pk = ?", pk);
		assertEquals("SJZT_00", bill.get("assetRegCheckFlag"));
		assertEquals("super", bill.get("updatePerson"));
		// Sending a bill back restores the flag it had after saving, so it has to be submitted
		// again before it can be accounted.
		call("AssetRegistBillBO", "back_assetregistbill", (Object) pks);
		assertEquals("SJZT_99", row("select assetRegCheckFlag from tAssetRegistBill where pk = ?", pk).get("assetRegCheckFlag"));
		call("AssetRegistBillBO", "submit_assetregistbill", (Object) pks);

		ObjectNode loaded = (ObjectNode) call("AssetRegistBillBO", "findById", pk);
		loaded.put("accountType", "Rzfs_001");
		loaded.put("assetRegVoucherNo", "V9");
		loaded.put("assetRegPurseBearer", "P");
		loaded.put("assetAccountDate", "2024-03-01");
		// The accounting details ride on the loaded bill; assetAccountDate on the bill is expected
		// to become assetRegCurAccountDate on each card.
		call("AssetRegistBillBO", "account_assetregistbill", loaded);
		assertEquals("SJZT_01", row("select assetRegCheckFlag from tAssetRegistBill where pk = ?", pk).get("assetRegCheckFlag"));
		Map<String, Object> card = row("select * from tAssetRegist where assetRegAssetNo = ?", assetNo);
		// After accounting, the card leaves the bill-held status 3 and returns to 1.
		assertEquals(1, ((Number) card.get("status")).intValue());
		assertEquals("SJZT_01", card.get("assetRegCheckFlag"));
		assertEquals("ZCZT_04", card.get("assetStatus"));
		assertEquals("V9", card.get("assetRegVoucherNo"));
		assertEquals("Rzfs_001", card.get("accountType"));
		assertEquals("2024-03-01", card.get("assetRegCurAccountDate"));
	}
}
