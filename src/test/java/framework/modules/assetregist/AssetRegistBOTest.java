package framework.modules.assetregist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import framework.ServiceTestSupport;
import framework.sys.cache.AssetClassifyService;
import framework.sys.cache.AssetCodeGenerateServiceImpl;
import framework.sys.cache.EduAssetClassifyService;
import framework.sys.cache.GlobalCache;
import framework.sys.componetcontroller.taglibs.HtmlFunction;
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
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

/**
 * 资产卡片：登记、修改、复制、删除、批量修改、对账、查询，卡片的附属设备、附件与图片
 */
public class AssetRegistBOTest extends ServiceTestSupport {

	/** 测试用卡片模板（名称与主键）、资产分类、教育分类、取得方式 */
	public static final String CARD_NAME = "卡片测试模板I8";
	public static String cardPk;
	public static final String ASSET_TYPE = "908001";
	public static final String EDU_TYPE = "908";
	public static final String ORIGIN = "Qdfs_I8";

	private static boolean fixtureReady = false;

	private final List<String> assetNos = new ArrayList<String>();

	@Before
	public void fixture() throws Exception {
		ensureCardFixture(session);
	}

	@After
	public void removeCards() {
		for (String assetNo : assetNos) {
			jdbc().update("delete from tAssetRegist where assetRegAssetNo = ?", assetNo);
			jdbc().update("delete from tAssetRegistAccessory where arAssetregAssetno = ?", assetNo);
			jdbc().update("delete from tAssetAppend where assetRegAssetNo = ?", assetNo);
			jdbc().update("delete from tAssetPicture where assetRegAssetNo = ?", assetNo);
		}
	}

	/**
	 * 登记卡片所需的基础数据：取得方式代码、资产分类与教育分类、字段字典、卡片模板及其字段。
	 * 均通过程序的业务方法新增（卡片模板由通用新增保存，再由CardTemplateBO.saveCardTemplate设定范围并载入缓存）；
	 * 资产分类与教育分类没有刷新缓存的业务方法，新增后按启动时的方式重新加载。数据保留在库中供后续运行复用。
	 */
	public static synchronized void ensureCardFixture(MockHttpSession session) throws Exception {
		if (fixtureReady) {
			return;
		}
		// 取得方式（STD_Qdfs）
		if (rows("select * from tClassify where classifyCode = ?", ORIGIN).isEmpty()) {
			Map<String, Object> cly = new HashMap<String, Object>();
			cly.put("classifyCode", ORIGIN);
			cly.put("classifyName", "购置");
			cly.put("classifyRemark", "购置");
			cly.put("classifyParentCode", "STD_Qdfs");
			cly.put("classifyParentType", "S");
			cly.put("classifyStdCode", "STD_Qdfs");
			service(session, "ClassifyService", "addClassify", cly);
		} else if (GlobalCache.getClassifyService().get_VOClassifyByCode(ORIGIN) == null) {
			service(session, "ClassifyService", "refreshByCode", ORIGIN);
		}
		// 资产分类：大类908（非末级）与末级908001
		if (rows("select * from tAssetClassify where acCode = ?", "908").isEmpty()) {
			service(session, "AssetClassifyBO", "save", assetClassify("908", "I8", "卡片测试大类", "", "YesNo_002"));
		}
		if (rows("select * from tAssetClassify where acCode = ?", ASSET_TYPE).isEmpty()) {
			service(session, "AssetClassifyBO", "save", assetClassify(ASSET_TYPE, "I801", "卡片测试设备", "908", "YesNo_001"));
		}
		AssetClassifyService acService = GlobalCache.getAssetClassifyService();
		try {
			acService.getAssetClassifyDetailInfoByAccode(ASSET_TYPE);
		} catch (RuntimeException notLoaded) {
			acService.refresh();
		}
		// 教育资产分类
		if (rows("select * from tEduAssetClassify where acCode = ?", EDU_TYPE).isEmpty()) {
			Map<String, Object> edu = new HashMap<String, Object>();
			edu.put("acCode", EDU_TYPE);
			edu.put("acDisplayCode", "I8");
			edu.put("acName", "卡片测试教育分类");
			edu.put("acParentCode", "");
			edu.put("acIsLeaf", 1);
			service(session, "EduAssetClassifyBO", "save", edu);
		}
		EduAssetClassifyService eduService = GlobalCache.getEduAssetClassifyService();
		try {
			eduService.getEduAssetClassifyByAccode(EDU_TYPE);
		} catch (RuntimeException notLoaded) {
			eduService.refresh();
		}
		// 字段字典（公共字段）
		String[][] fields = { { "assetRegAssetName", "资产名称", "0" }, { "assetRegLister", "登记人", "0" },
				{ "assetRegIntrinsicCurValue", "账面价值", "2" }, { "assetRegNetCurValue", "净值", "2" },
				{ "assetRegDepreciation", "累计折旧", "2" }, { "assetRegUser", "使用人", "0" },
				{ "assetRegSpecification", "规格型号", "0" }, { "assetRegManufacturer", "制造商", "0" },
				{ "assetRegShopSign", "铭牌号", "0" }, { "assetRegPlacedDisplay", "安置地点", "0" },
				{ "assetRegRemark", "备注", "1" }, { "assetRegPurpose", "使用方向", "4" },
				{ "assetRegApplication", "资产用途", "4" }, { "assetRegEnsureDate", "使用日期", "3" },
				{ "assetRegObtainDate", "取得日期", "3" }, { "assetOrigin", "取得方式", "4" },
				{ "assetRegUseStatus", "使用状态", "4" }, { "assetRegAssetType", "资产分类", "5" },
				{ "eduAssetType", "教育分类", "5" }, { "assetRegListDate", "登记日期", "3" },
				{ "assetRegAssetMgrDate", "盘点日期", "3" }, { "assetRegBuyer", "采购人", "0" } };
		boolean fieldMissing = false;
		for (String[] field : fields) {
			if (rows("select * from tAssetField where fieldName = ? and fieldAssetType = 0", field[0]).isEmpty()) {
				Map<String, Object> af = new HashMap<String, Object>();
				af.put("fieldName", field[0]);
				af.put("fieldDisplayName", field[1]);
				af.put("fieldAssetType", 0);
				af.put("fieldType", Integer.valueOf(field[2]));
				af.put("isDefaultList", 1);
				af.put("listWidth", 100);
				af.put("inputWidth", 0);
				service(session, "AssetFieldBO", "save", af);
			}
			fieldMissing |= HtmlFunction.getAssetField("0", field[0]) == null;
		}
		if (fieldMissing) {
			HtmlFunction.initAssetField();
		}
		// 卡片模板（覆盖资产分类I8即908下的全部分类）
		if (rows("select * from tCardTemplate where cardName = ?", CARD_NAME).isEmpty()) {
			Map<String, Object> ct = new HashMap<String, Object>();
			ct.put("cardName", CARD_NAME);
			ct.put("cardSequence", 908);
			service(session, "CardTemplateBO", "save", ct);
		}
		cardPk = (String) rows("select pk from tCardTemplate where cardName = ?", CARD_NAME).get(0).get("pk");
		service(session, "CardTemplateBO", "saveCardTemplate", cardPk, CARD_NAME, "[I8^]");
		// 卡片模板字段：采购人为必填项，其余为非必填
		for (int i = 0; i < fields.length; i++) {
			if (rows("select * from tCardField where cardPk = ? and fieldName = ?", cardPk, fields[i][0]).isEmpty()) {
				Map<String, Object> cf = new HashMap<String, Object>();
				cf.put("cardPk", cardPk);
				cf.put("fieldName", fields[i][0]);
				cf.put("fieldSourceName", fields[i][0]);
				cf.put("isRequired", "assetRegBuyer".equals(fields[i][0]) ? 1 : 0);
				cf.put("isView", 1);
				cf.put("fieldSequence", i + 1);
				cf.put("fieldViewSequence", i + 1);
				service(session, "CardFieldBO", "addCardField", cf);
			}
		}
		fixtureReady = true;
	}

	private static Map<String, Object> assetClassify(String code, String displayCode, String name, String parent, String leaf) {
		Map<String, Object> ac = new HashMap<String, Object>();
		ac.put("acCode", code);
		ac.put("acDisplayCode", displayCode);
		ac.put("acName", name);
		ac.put("acNameAlias", name);
		ac.put("acParentCode", parent);
		ac.put("acUnitCode", "YesNo_001");
		ac.put("acIsLeaf", leaf);
		ac.put("useTimes", 0);
		return ac;
	}

	private static JsonNode service(MockHttpSession session, String classId, String methodId, Object... params) throws Exception {
		MockHttpServletResponse response = post(session, "/service", "classId", classId, "methodId", methodId, "params",
				objMapper.writeValueAsString(Arrays.asList(params)));
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		return objMapper.readTree(response.getContentAsString());
	}

	/**
	 * 一张可登记的普通卡片：单位001，资产分类908001，账面价值=净值+累计折旧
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
		assertEquals("", call("AssetRegistBO", "addnewAssetRegist", asset).asText());
		return (String) cardsNamed((String) card.get("assetRegAssetName")).get(0).get("assetRegAssetNo");
	}

	private static Map<String, Object> row(String sql, Object... args) {
		return rows(sql, args).get(0);
	}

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
		int useTimes = ((Number) row("select useTimes from tAssetClassify where acCode = ?", ASSET_TYPE).get("useTimes")).intValue();
		String assetNo = addCard(newCard(name));

		Map<String, Object> card = row("select * from tAssetRegist where assetRegAssetNo = ?", assetNo);
		assertEquals(1, ((Number) card.get("status")).intValue());
		assertEquals("ZCZT_02", card.get("assetStatus"));
		assertEquals("SJZT_00", card.get("assetRegCheckFlag"));
		assertEquals("super", card.get("assetRegLister"));
		assertEquals(1200.0, ((Number) card.get("assetRegIntrinsicValue")).doubleValue(), 0.001);
		assertTrue(((String) card.get("assetRegBarCode")).matches(new SimpleDateFormat("yyyyMMdd").format(new Date()) + "-\\d{5}"));
		assertTrue(((Number) row("select useTimes from tAssetClassify where acCode = ?", ASSET_TYPE).get("useTimes")).intValue() > useTimes);
	}

	@Test
	public void barcodesFollowTheTableAfterARestart() throws Exception {
		String name = "条码" + System.nanoTime();
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		String planted = addCard(newCard(name + "甲"));
		String max = (String) row("select max(assetRegBarCode) as maxCode from tAssetRegist where assetRegEnprCode = '001' and assetRegBarCode like ?",
				today + "-_____").get("maxCode");
		int serial = Integer.parseInt(max.substring(9)) + 5;
		jdbc().update("update tAssetRegist set assetRegBarCode = ? where assetRegAssetNo = ?", today + String.format("-%05d", serial), planted);

		// 重启时的条码初始化
		((AssetCodeGenerateServiceImpl) SpringContextUtil.getBean("AssetCodeGenerateServiceImpl")).init();
		String next = addCard(newCard(name + "乙"));
		assertEquals(today + String.format("-%05d", serial + 1), row("select assetRegBarCode from tAssetRegist where assetRegAssetNo = ?", next).get("assetRegBarCode"));
	}

	@Test
	public void addnewBatchGivesEachCardItsBarcodeAndKeepsAccessoriesAttachmentsAndPictures() throws Exception {
		String name = "批量" + System.nanoTime();
		String userCode = "I8B" + System.nanoTime();
		Map<String, Object> asset = new HashMap<String, Object>();
		asset.put("assetReg", newCard(name));
		asset.put("batchCount", 3);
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
		assertEquals(3, barcodes.size());
		assertEquals(3, userToAssetNo.size());
		assertTrue(barcodes.contains(userCode));
		assertEquals(userCode, row("select assetRegBarCode from tAssetRegist where assetRegAssetNo = ?", userToAssetNo.get("乙")).get("assetRegBarCode"));

		// 附属设备、附件、图片挂在第一张卡片上
		String first = userToAssetNo.get("甲");
		assertEquals(1, call("AssetRegistAccessoryBO", "getListForPage", 1, 10,
				Collections.singletonList(cond("arAssetregAssetno", "0", first)), "").get("total").asInt());
		JsonNode appends = call("AssetAppendBO", "getListForPage", 1, 10, Collections.singletonList(cond("assetRegAssetNo", "0", first)), "");
		assertEquals(1, appends.get("total").asInt());
		assertEquals("TYFJLX_001", appends.get("rows").get(0).get("appendType").asText());
		assertEquals("001", appends.get("rows").get(0).get("appendEnpr").asText());
		JsonNode pictures = call("AssetPictureBO", "getPicDataByAssetregAssetNo", first);
		assertEquals(1, pictures.size());
		assertEquals("p1(150)", pictures.get(0).get("compressFileID").asText());
		assertEquals("001", pictures.get(0).get("orgCode").asText());
	}

	@Test
	public void addnewRefusesWrongValuesAndTakenOrSystemBarcodes() throws Exception {
		String name = "拒绝" + System.nanoTime();
		Map<String, Object> card = newCard(name);
		card.put("assetRegNetCurValue", 900.0);
		Map<String, Object> asset = new HashMap<String, Object>();
		asset.put("assetReg", card);
		assertEquals("账面价值 ≠ 净值 + 累计折旧", call("AssetRegistBO", "addnewAssetRegist", asset).asText());
		assertTrue(cardsNamed(name).isEmpty());

		String taken = (String) row("select assetRegBarCode from tAssetRegist where assetRegAssetNo = ?", addCard(newCard(name + "甲"))).get("assetRegBarCode");
		card = newCard(name);
		card.put("assetRegBarCode", taken);
		asset.put("assetReg", card);
		assertEquals("该单位已经存在卡片编号为" + taken + "的资产", call("AssetRegistBO", "addnewAssetRegist", asset).asText());
		card.put("assetRegBarCode", "20240101-99999");
		assertEquals("卡片编号20240101-99999为系统规则，请使用其他规则", call("AssetRegistBO", "addnewAssetRegist", asset).asText());
		assertTrue(cardsNamed(name).isEmpty());
	}

	@Test
	public void modifyUpdatesTheCardAndItsAccessoriesButRefusesATakenBarcode() throws Exception {
		String name = "修改" + System.nanoTime();
		String assetNo = addCard(newCard(name));
		String other = addCard(newCard(name + "乙"));
		JsonNode card = call("AssetRegistBO", "findById", assetNo);
		((ObjectNode) card).put("assetRegAssetName", name + "改");
		Map<String, Object> asset = new HashMap<String, Object>();
		asset.put("assetReg", card);
		asset.put("accessory_add", Collections.singletonList(map("arAccessoryName", "鼠标")));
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
		String copyNo = call("AssetRegistBO", "copyAssetRegist", assetNo).asText();
		assetNos.add(copyNo);

		Map<String, Object> original = row("select * from tAssetRegist where assetRegAssetNo = ?", assetNo);
		Map<String, Object> copy = row("select * from tAssetRegist where assetRegAssetNo = ?", copyNo);
		assertTrue(!copyNo.equals(assetNo));
		assertEquals(name, copy.get("assetRegAssetName"));
		assertEquals(original.get("assetRegIntrinsicCurValue"), copy.get("assetRegIntrinsicCurValue"));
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
		assertEquals("采购人不能为空", call("AssetRegistBO", "batchModifyAssetRegist", pks,
				Collections.singletonList(map("name", "assetRegBuyer", "value", ""))).asText());
	}

	@Test
	public void auditingAccountAccountsCardsDirectlyAndRefusesInvalidOnes() throws Exception {
		String name = "对账" + System.nanoTime();
		String assetNo = addCard(newCard(name));
		Map<String, Object> info = map("assetRegVoucherNo", "V1", "assetRegCurAccountDate", "2024-02-01",
				"assetRegPurseBearer", "P", "accountType", "Rzfs_001");
		assertEquals("", call("AssetRegistBO", "auditingAccountAssetRegist", info, new String[] { assetNo }).asText());
		Map<String, Object> card = row("select * from tAssetRegist where assetRegAssetNo = ?", assetNo);
		assertEquals("SJZT_01", card.get("assetRegCheckFlag"));
		assertEquals("V1", card.get("assetRegVoucherNo"));
		assertEquals("2024-02-01", card.get("assetRegCurAccountDate"));
		assertEquals("Rzfs_001", card.get("accountType"));
		assertEquals("super", card.get("updatePerson"));

		assertEquals("数据异常", call("AssetRegistBO", "auditingAccountAssetRegist", info, new String[0]).asText());
		String bad = addCard(newCard(name + "乙"));
		jdbc().update("update tAssetRegist set assetRegNetCurValue = 1 where assetRegAssetNo = ?", bad);
		String barcode = (String) row("select assetRegBarCode from tAssetRegist where assetRegAssetNo = ?", bad).get("assetRegBarCode");
		assertEquals("卡片" + barcode + "：账面价值 ≠ 净值 + 累计折旧",
				call("AssetRegistBO", "auditingAccountAssetRegist", info, new String[] { bad }).asText());
		assertEquals("SJZT_00", row("select assetRegCheckFlag from tAssetRegist where assetRegAssetNo = ?", bad).get("assetRegCheckFlag"));
	}

	@Test
	public void queryListsCardsWithSumsAndThePickerFiltersByBusinessType() throws Exception {
		String name = "查询" + System.nanoTime();
		addCard(newCard(name + "甲"));
		String accounted = addCard(newCard(name + "乙"));
		call("AssetRegistBO", "auditingAccountAssetRegist", map("assetRegCurAccountDate", "2024-02-01"), new String[] { accounted });
		List<Map<String, Object>> content = Collections.singletonList(map("type", "TEXT", "field", "assetRegAssetName", "match", "A%", "value", name));

		JsonNode page = call("AssetRegistBO", "queryAssetListForPage", 1, 10, content, "");
		assertEquals(2, page.get("total").asInt());
		assertEquals("[001]顶级单位", page.get("rows").get(0).get("assetRegEnprCodeDisplay").asText());
		page = call("AssetRegistBO", "queryAssetListForPageWithSum", 1, 10, content, "");
		assertEquals(2400.0, page.get("totalRow").get("assetRegIntrinsicCurValue").asDouble(), 0.001);
		JsonNode sum = call("AssetRegistBO", "querySumValue", content);
		assertEquals(2400.0, sum.get("assetRegNetCurValue").asDouble(), 0.001);
		assertEquals(2.0, sum.get("assetRegAssetCurCount").asDouble(), 0.001);

		JsonNode picker = call("AssetRegistBO", "getListForPageForAssetSelect", 1, 10,
				Arrays.asList(cond("assetRegAssetName", "3", name + "%"), cond("busitypespecialdeal", "0", "assetaccount")), "");
		assertEquals(1, picker.get("total").asInt());
		assertEquals(name + "甲", picker.get("rows").get(0).get("assetRegAssetName").asText());
	}
}
