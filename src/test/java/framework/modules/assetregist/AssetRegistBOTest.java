/*
 * Exercises the asset-card service end to end against a real database: registration (single and
 * batch), barcode numbering, modification, copying, deletion, batch edits, accounting and the list
 * queries. Each test makes its card names unique with System.nanoTime, so a name lookup returns
 * only that test's rows. Service methods are reached through the inherited call helper by bean and
 * method name, and results are read back as JSON or as raw rows. Every asset number a test
 * produces goes into assetNos, and removeCards deletes those cards and their accessory, attachment
 * and picture rows after each test.
 */
package framework.modules.assetregist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import framework.ServiceTestSupport;
import framework.sys.cache.AssetCodeGenerateServiceImpl;
import framework.sys.context.SpringContextUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

/**
 * 资产卡片：登记、修改、复制、删除、批量修改、对账、查询，卡片的附属设备、附件与图片
 */
public class AssetRegistBOTest extends ServiceTestSupport {

	/** 初始数据中普通设备模板（"4"）范围内的末级资产分类、教育分类与取得方式 */
	public static final String ASSET_TYPE = "001002001";
	public static final String EDU_TYPE = "005";
	public static final String ORIGIN = "Qdfs_001";

	/**
	 * Asset numbers created by the current test; filled by cardsNamed and by the copy test, and
	 * emptied only by the per-test instance being discarded.
	 */
	private final List<String> assetNos = new ArrayList<String>();

	@After
	public void removeCards() {
		// Deletes by asset number in each of the four tables, so cards that were already deleted
		// by a test simply match nothing.
		for (String assetNo : assetNos) {
			jdbc().update("delete from tAssetRegist where assetRegAssetNo = ?", assetNo);
			jdbc().update("delete from tAssetRegistAccessory where arAssetregAssetno = ?", assetNo);
			jdbc().update("delete from tAssetAppend where assetRegAssetNo = ?", assetNo);
			jdbc().update("delete from tAssetPicture where assetRegAssetNo = ?", assetNo);
		}
	}

	/**
	 * 一张可登记的普通卡片：单位001，资产分类001002001，账面价值=净值+累计折旧
	 */
	public static Map<String, Object> newCard(String name) {
		Map<String, Object> card = new HashMap<String, Object>();
		card.put("assetRegEnprCode", "001");
		card.put("assetRegDeptCode", "001-001");
		card.put("assetRegAssetType", ASSET_TYPE);
		card.put("eduAssetType", EDU_TYPE);
		card.put("assetRegAssetName", name);
		card.put("assetRegObtainDate", "2024-01-15");
		card.put("assetRegIntrinsicCurValue", 1200.0);
		card.put("assetRegNetCurValue", 1200.0);
		card.put("assetRegDepreciation", 0.0);
		card.put("assetRegUseStatus", "Syzt_001");
		card.put("assetOrigin", ORIGIN);
		return card;
	}

	/**
	 * Looks cards up by their unique name and records each asset number for cleanup. Ordering by
	 * barcode keeps batch results in a stable order.
	 */
	private List<Map<String, Object>> cardsNamed(String name) {
		List<Map<String, Object>> cards = rows("select * from tAssetRegist where assetRegAssetName = ? order by assetRegBarCode", name);
		for (Map<String, Object> card : cards) {
			assetNos.add((String) card.get("assetRegAssetNo"));
		}
		return cards;
	}

	/**
	 * 登记一张卡片，返回其资产编号
	 */
	private String addCard(Map<String, Object> card) throws Exception {
		Map<String, Object> asset = new HashMap<String, Object>();
		asset.put("assetReg", card);
		// An empty text result is how the registration call reports success; any refusal comes
		// back as a message.
		assertEquals("", call("AssetRegistBO", "addnewAssetRegist", asset).asText());
		// Takes the first card with that name, which is correct only because callers pass unique
		// names.
		return (String) cardsNamed((String) card.get("assetRegAssetName")).get(0).get("assetRegAssetNo");
	}

	private static Map<String, Object> row(String sql, Object... args) {
		return rows(sql, args).get(0);
	}

	/**
	 * Builds a map from alternating name, value arguments; an odd count makes nameValues[i + 1]
	 * throw ArrayIndexOutOfBoundsException.
	 */
	private static Map<String, Object> map(Object... nameValues) {
		Map<String, Object> m = new HashMap<String, Object>();
		for (int i = 0; i < nameValues.length; i += 2) {
			m.put((String) nameValues[i], nameValues[i + 1]);
		}
		return m;
	}

	@Test
	public void addnewRegistersOneCardWithDefaultsAndABarcode() throws Exception {
		String name = "登记" + System.nanoTime();
		// The classification's usage counter is read before registering so the later check can
		// require that it grew, without fixing by how much.
		int useTimes = ((Number) row("select useTimes from tAssetClassify where acCode = ?", ASSET_TYPE).get("useTimes")).intValue();
		String assetNo = addCard(newCard(name));

		Map<String, Object> card = row("select * from tAssetRegist where assetRegAssetNo = ?", assetNo);
		assertEquals(1, ((Number) card.get("status")).intValue());
		assertEquals("ZCZT_02", card.get("assetStatus"));
		assertEquals("SJZT_00", card.get("assetRegCheckFlag"));
		assertEquals("super", card.get("assetRegLister"));
		// The card only sets assetRegIntrinsicCurValue, so the 1200 stored in
		// assetRegIntrinsicValue has to be filled in by the service.
		assertEquals(1200.0, ((Number) card.get("assetRegIntrinsicValue")).doubleValue(), 0.001);
		// A generated barcode is today's yyyyMMdd, a dash, then a five-digit serial.
		assertTrue(((String) card.get("assetRegBarCode")).matches(new SimpleDateFormat("yyyyMMdd").format(new Date()) + "-\\d{5}"));
		assertTrue(((Number) row("select useTimes from tAssetClassify where acCode = ?", ASSET_TYPE).get("useTimes")).intValue() > useTimes);
	}

	@Test
	public void barcodesFollowTheTableAfterARestart() throws Exception {
		String name = "条码" + System.nanoTime();
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		String planted = addCard(newCard(name + "甲"));
		// Finds today's highest generated barcode for unit 001; the five underscores match exactly
		// five characters after the dash.
		String max = (String) row("select max(assetRegBarCode) as maxCode from tAssetRegist where assetRegEnprCode = '001' and assetRegBarCode like ?",
				today + "-_____").get("maxCode");
		// substring(9) skips the eight date digits and the dash. For example, a maximum serial of
		// 12 gives 17, leaving a gap above anything already issued.
		int serial = Integer.parseInt(max.substring(9)) + 5;
		// Planting a higher serial directly in the table bypasses the generator, so only a reload
		// from the table can know about it.
		jdbc().update("update tAssetRegist set assetRegBarCode = ? where assetRegAssetNo = ?", today + String.format("-%05d", serial), planted);

		// 重启时的条码初始化
		((AssetCodeGenerateServiceImpl) SpringContextUtil.getBean("AssetCodeGenerateServiceImpl")).init();
		String next = addCard(newCard(name + "乙"));
		// With serial 17 planted, the next card must get 18, which holds only if init took the
		// table's maximum.
		assertEquals(today + String.format("-%05d", serial + 1), row("select assetRegBarCode from tAssetRegist where assetRegAssetNo = ?", next).get("assetRegBarCode"));
	}

	@Test
	public void addnewBatchGivesEachCardItsBarcodeAndKeepsAccessoriesAttachmentsAndPictures() throws Exception {
		String name = "批量" + System.nanoTime();
		String userCode = "BAR" + System.nanoTime();
		Map<String, Object> asset = new HashMap<String, Object>();
		asset.put("assetReg", newCard(name));
		asset.put("batchCount", 3);
		// The three batch entries cover an empty barcode, a user-chosen barcode and no barcode key
		// at all; the first and third must receive generated codes.
		asset.put("batchInfo", Arrays.asList(map("assetRegBarCode", "", "assetRegUser", "甲"),
				map("assetRegBarCode", userCode, "assetRegUser", "乙"), map("assetRegUser", "丙")));
		asset.put("accessory_add", Collections.singletonList(map("arAccessoryName", "键盘", "arAccessoryAssetValue", 50.0)));
		asset.put("append", Collections.singletonList(map("appendName", "说明书", "fileID", "f1", "fileType", "pdf",
				"dateFloderName", "202401", "rowStatus", 1)));
		asset.put("picture", Collections.singletonList(map("fileName", "照片", "fileID", "p1", "compressFileID", "p1(150)",
				"fileType", "jpg", "dateFloderName", "202401", "rowStatus", 1)));
		assertEquals("", call("AssetRegistBO", "addnewAssetRegist", asset).asText());

		List<Map<String, Object>> cards = cardsNamed(name);
		assertEquals(3, cards.size());
		Set<String> barcodes = new HashSet<String>();
		Map<String, String> userToAssetNo = new HashMap<String, String>();
		for (Map<String, Object> card : cards) {
			barcodes.add((String) card.get("assetRegBarCode"));
			userToAssetNo.put((String) card.get("assetRegUser"), (String) card.get("assetRegAssetNo"));
		}
		// Three distinct barcodes and three distinct users show that each batchInfo entry went to
		// its own card.
		assertEquals(3, barcodes.size());
		assertEquals(3, userToAssetNo.size());
		assertTrue(barcodes.contains(userCode));
		// The user-supplied barcode is kept exactly on the card whose user came from that same
		// entry.
		assertEquals(userCode, row("select assetRegBarCode from tAssetRegist where assetRegAssetNo = ?", userToAssetNo.get("乙")).get("assetRegBarCode"));

		// 附属设备、附件、图片挂在第一张卡片上
		String first = userToAssetNo.get("甲");
		assertEquals(1, call("AssetRegistAccessoryBO", "getListForPage", 1, 10,
				Collections.singletonList(cond("arAssetregAssetno", "0", first)), "").get("total").asInt());
		JsonNode appends = call("AssetAppendBO", "getListForPage", 1, 10, Collections.singletonList(cond("assetRegAssetNo", "0", first)), "");
		assertEquals(1, appends.get("total").asInt());
		// Neither appendType nor appendEnpr was supplied, so both are set by the service; the
		// enterprise matches the card's unit 001.
		assertEquals("TYFJLX_001", appends.get("rows").get(0).get("appendType").asText());
		assertEquals("001", appends.get("rows").get(0).get("appendEnpr").asText());
		JsonNode pictures = call("AssetPictureBO", "getPicDataByAssetregAssetNo", first);
		assertEquals(1, pictures.size());
		assertEquals("p1(150)", pictures.get(0).get("compressFileID").asText());
		// orgCode on the picture is likewise filled from the card's unit.
		assertEquals("001", pictures.get(0).get("orgCode").asText());
	}

	@Test
	public void addnewBatchWithoutBatchInfoGivesEachCardANewBarcode() throws Exception {
		String name = "无明细批量" + System.nanoTime();
		Map<String, Object> asset = new HashMap<String, Object>();
		asset.put("assetReg", newCard(name));
		asset.put("batchCount", 2);
		assertEquals("", call("AssetRegistBO", "addnewAssetRegist", asset).asText());
		List<Map<String, Object>> cards = cardsNamed(name);
		assertEquals(2, cards.size());
		assertFalse(cards.get(0).get("assetRegBarCode").equals(cards.get(1).get("assetRegBarCode")));
	}

	@Test
	public void addnewRefusesWrongValuesAndTakenOrSystemBarcodes() throws Exception {
		String name = "拒绝" + System.nanoTime();
		Map<String, Object> card = newCard(name);
		// With depreciation 0, a net value of 900 no longer equals the book value of 1200, so the
		// first call must be refused.
		card.put("assetRegNetCurValue", 900.0);
		Map<String, Object> asset = new HashMap<String, Object>();
		asset.put("assetReg", card);
		assertEquals("账面价值 ≠ 净值 + 累计折旧", call("AssetRegistBO", "addnewAssetRegist", asset).asText());
		card.put("assetRegNetCurValue", 1200.0);
		card.put("assetRegApplication", "Purpose_999");
		// An application code outside the known values is refused with a message ending in the
		// format error.
		assertTrue(call("AssetRegistBO", "addnewAssetRegist", asset).asText().endsWith("数据格式不正确"));
		card.remove("assetRegApplication");
		card.put("assetRegNetCurValue", 900.0);
		// Neither refused call may leave a row behind.
		assertTrue(cardsNamed(name).isEmpty());

		// Registers a second card only to obtain a barcode that is already in use in unit 001.
		String taken = (String) row("select assetRegBarCode from tAssetRegist where assetRegAssetNo = ?", addCard(newCard(name + "甲"))).get("assetRegBarCode");
		card = newCard(name);
		card.put("assetRegBarCode", taken);
		asset.put("assetReg", card);
		assertEquals("该单位已经存在卡片编号为" + taken + "的资产", call("AssetRegistBO", "addnewAssetRegist", asset).asText());
		// A free barcode in the system's date-dash-serial shape is still refused, so users cannot
		// take codes from the generator's range.
		card.put("assetRegBarCode", "20240101-99999");
		assertEquals("卡片编号20240101-99999为系统规则，请使用其他规则", call("AssetRegistBO", "addnewAssetRegist", asset).asText());
		assertTrue(cardsNamed(name).isEmpty());
	}

	@Test
	public void modifyUpdatesTheCardAndItsAccessoriesButRefusesATakenBarcode() throws Exception {
		String name = "修改" + System.nanoTime();
		String assetNo = addCard(newCard(name));
		String other = addCard(newCard(name + "乙"));
		// Starts from the stored card returned by findById, so the modify call receives a complete
		// card rather than a partial one.
		JsonNode card = call("AssetRegistBO", "findById", assetNo);
		((ObjectNode) card).put("assetRegAssetName", name + "改");
		Map<String, Object> asset = new HashMap<String, Object>();
		asset.put("assetReg", card);
		asset.put("accessory_add", Collections.singletonList(map("arAccessoryName", "鼠标")));
		// Modification reports success with a null result, unlike registration's empty text.
		assertTrue(call("AssetRegistBO", "modifyAssetRegist", asset).isNull());
		assertEquals(name + "改", row("select assetRegAssetName from tAssetRegist where assetRegAssetNo = ?", assetNo).get("assetRegAssetName"));
		assertEquals("鼠标", row("select arAccessoryName from tAssetRegistAccessory where arAssetregAssetno = ?", assetNo).get("arAccessoryName"));

		String otherBarcode = (String) row("select assetRegBarCode from tAssetRegist where assetRegAssetNo = ?", other).get("assetRegBarCode");
		((ObjectNode) card).put("assetRegBarCode", otherBarcode);
		asset.remove("accessory_add");
		assertEquals("该单位已经存在卡片编号为" + otherBarcode + "的资产", call("AssetRegistBO", "modifyAssetRegist", asset).asText());
	}

	@Test
	public void copyMakesANewCardWithItsOwnKeyAndBarcode() throws Exception {
		String name = "复制" + System.nanoTime();
		String assetNo = addCard(newCard(name));
		// The copy returns its new asset number. It is recorded by hand because the copy shares
		// its name with the original and cardsNamed is not called again.
		String copyNo = call("AssetRegistBO", "copyAssetRegist", assetNo).asText();
		assetNos.add(copyNo);

		Map<String, Object> original = row("select * from tAssetRegist where assetRegAssetNo = ?", assetNo);
		Map<String, Object> copy = row("select * from tAssetRegist where assetRegAssetNo = ?", copyNo);
		assertTrue(!copyNo.equals(assetNo));
		assertEquals(name, copy.get("assetRegAssetName"));
		assertEquals(original.get("assetRegIntrinsicCurValue"), copy.get("assetRegIntrinsicCurValue"));
		// The copy must receive its own barcode rather than the original's.
		assertTrue(!original.get("assetRegBarCode").equals(copy.get("assetRegBarCode")));
		assertTrue(copy.get("assetRegPK") != null);
	}

	@Test
	public void deleteRemovesTheCardsWithTheirAccessoriesAttachmentsAndPictures() throws Exception {
		String name = "删除" + System.nanoTime();
		Map<String, Object> asset = new HashMap<String, Object>();
		asset.put("assetReg", newCard(name));
		asset.put("accessory_add", Collections.singletonList(map("arAccessoryName", "键盘")));
		asset.put("append", Collections.singletonList(map("appendName", "说明书", "fileID", "d1", "fileType", "pdf", "rowStatus", 1)));
		asset.put("picture", Collections.singletonList(map("fileName", "照片", "fileID", "d2", "fileType", "jpg", "rowStatus", 1)));
		assertEquals("", call("AssetRegistBO", "addnewAssetRegist", asset).asText());
		String assetNo = (String) cardsNamed(name).get(0).get("assetRegAssetNo");

		// Casting the array to Object makes the varargs parameter receive the whole array as one
		// argument instead of its elements.
		call("AssetRegistBO", "deleteAssetRegist", (Object) new String[] { assetNo });
		assertTrue(rows("select * from tAssetRegist where assetRegAssetNo = ?", assetNo).isEmpty());
		assertTrue(rows("select * from tAssetRegistAccessory where arAssetregAssetno = ?", assetNo).isEmpty());
		assertTrue(rows("select * from tAssetAppend where assetRegAssetNo = ?", assetNo).isEmpty());
		assertTrue(rows("select * from tAssetPicture where assetRegAssetNo = ?", assetNo).isEmpty());
	}

	@Test
	public void batchModifySetsFieldsOfUncheckedCardsAndRecomputesNetValue() throws Exception {
		String name = "批改" + System.nanoTime();
		String[] pks = { addCard(newCard(name + "甲")), addCard(newCard(name + "乙")) };
		assertEquals("", call("AssetRegistBO", "batchModifyAssetRegist", pks,
				Arrays.asList(map("name", "assetRegUser", "value", "张三"), map("name", "assetRegIntrinsicCurValue", "value", "1500"))).asText());
		for (String pk : pks) {
			Map<String, Object> card = row("select * from tAssetRegist where assetRegAssetNo = ?", pk);
			assertEquals("张三", card.get("assetRegUser"));
			assertEquals(1500.0, ((Number) card.get("assetRegNetCurValue")).doubleValue(), 0.001);
			assertEquals("super", card.get("updatePerson"));
		}
		// An empty asset name is rejected for the whole batch with this message.
		assertEquals("资产名称不能为空", call("AssetRegistBO", "batchModifyAssetRegist", pks,
				Collections.singletonList(map("name", "assetRegAssetName", "value", ""))).asText());
	}

	@Test
	public void auditingAccountAccountsCardsDirectlyAndRefusesInvalidOnes() throws Exception {
		String name = "对账" + System.nanoTime();
		String assetNo = addCard(newCard(name));
		Map<String, Object> info = map("assetRegVoucherNo", "V1", "assetRegCurAccountDate", "2024-02-01",
				"assetRegPurseBearer", "P", "accountType", "Rzfs_001");
		// Accounting goes straight from the card list without a bill; an empty text result means
		// every card passed.
		assertEquals("", call("AssetRegistBO", "auditingAccountAssetRegist", info, new String[] { assetNo }).asText());
		Map<String, Object> card = row("select * from tAssetRegist where assetRegAssetNo = ?", assetNo);
		assertEquals("SJZT_01", card.get("assetRegCheckFlag"));
		assertEquals("V1", card.get("assetRegVoucherNo"));
		assertEquals("2024-02-01", card.get("assetRegCurAccountDate"));
		assertEquals("Rzfs_001", card.get("accountType"));
		assertEquals("super", card.get("updatePerson"));

		// An empty asset-number array is refused with the data-error message.
		assertEquals("数据异常", call("AssetRegistBO", "auditingAccountAssetRegist", info, new String[0]).asText());
		String bad = addCard(newCard(name + "乙"));
		// A net value of 1 with depreciation 0 breaks the rule book value = net + depreciation
		// (1200 ≠ 1 + 0), so accounting must name this card's barcode.
		jdbc().update("update tAssetRegist set assetRegNetCurValue = 1 where assetRegAssetNo = ?", bad);
		String barcode = (String) row("select assetRegBarCode from tAssetRegist where assetRegAssetNo = ?", bad).get("assetRegBarCode");
		assertEquals("卡片" + barcode + "：账面价值 ≠ 净值 + 累计折旧",
				call("AssetRegistBO", "auditingAccountAssetRegist", info, new String[] { bad }).asText());
		// The refused card keeps its check flag unchanged.
		assertEquals("SJZT_00", row("select assetRegCheckFlag from tAssetRegist where assetRegAssetNo = ?", bad).get("assetRegCheckFlag"));
	}

	@Test
	public void queryListsCardsWithSumsAndThePickerFiltersByBusinessType() throws Exception {
		String name = "查询" + System.nanoTime();
		addCard(newCard(name + "甲"));
		String accounted = addCard(newCard(name + "乙"));
		// Accounts only the second card, so the two cards differ in the check flag the picker
		// filter depends on.
		call("AssetRegistBO", "auditingAccountAssetRegist", map("assetRegCurAccountDate", "2024-02-01"), new String[] { accounted });
		List<Map<String, Object>> content = Collections.singletonList(map("type", "TEXT", "field", "assetRegAssetName", "match", "A%", "value", name));

		JsonNode page = call("AssetRegistBO", "queryAssetListForPage", 1, 10, content, "");
		assertEquals(2, page.get("total").asInt());
		assertEquals("[001]顶级单位", page.get("rows").get(0).get("assetRegEnprCodeDisplay").asText());
		page = call("AssetRegistBO", "queryAssetListForPageWithSum", 1, 10, content, "");
		// The sums cover both cards: 2 × 1200 = 2400 for book value and for net value, and a count
		// of 2.
		assertEquals(2400.0, page.get("totalRow").get("assetRegIntrinsicCurValue").asDouble(), 0.001);
		JsonNode sum = call("AssetRegistBO", "querySumValue", content);
		assertEquals(2400.0, sum.get("assetRegNetCurValue").asDouble(), 0.001);
		assertEquals(2.0, sum.get("assetRegAssetCurCount").asDouble(), 0.001);

		JsonNode picker = call("AssetRegistBO", "getListForPageForAssetSelect", 1, 10,
				Arrays.asList(cond("assetRegAssetName", "3", name + "%"), cond("busitypespecialdeal", "0", "assetaccount")), "");
		// Of the two matching cards, the picker returns only the one that was not accounted.
		assertEquals(1, picker.get("total").asInt());
		assertEquals(name + "甲", picker.get("rows").get(0).get("assetRegAssetName").asText());
	}
}
