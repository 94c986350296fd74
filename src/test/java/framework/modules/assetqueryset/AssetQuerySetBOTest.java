/*
 * Tests asset query schemes saved by one user and their use as filters in the asset card query. A
 * @Before method creates that user and three cards once per class, then logs the user in each
 * time. The cards have values 100, 250 and 500, obtain dates of today, 2020 and 2019, and statuses
 * Syzt_001 to 003. The selected helper runs one content item, adds a prefix filter on this class's
 * cards, and reduces the result to the card-name endings in name order. The tests check each
 * content type through those endings.
 */
package framework.modules.assetqueryset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;
import framework.modules.assetregist.AssetRegistBOTest;
import framework.modules.user.domain.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

/**
 * 资产查询方案：保存（CLOB内容读回）、删除、设为默认、列出本人可用的方案；
 * 方案中的QueryContent列表（文本、数值范围、日期关键字、多选、下拉）转为资产卡片综合查询的条件
 */
public class AssetQuerySetBOTest extends ServiceTestSupport {

	/**
	 * Base-36 millisecond digits plus a random number up to 999, which keeps this run's account,
	 * card names and scheme names apart from other runs.
	 */
	private static final String SUFFIX = Long.toString(System.currentTimeMillis() % 100000000L, 36) + new Random().nextInt(1000);
	private static final String ACCOUNT = "qs" + SUFFIX;
	private static final String CARD = "方案卡" + SUFFIX;
	/**
	 * Obtain date of card 1, so only card 1 falls in today, this month and this year.
	 */
	private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

	/**
	 * JUnit makes a new instance for each test, so this static flag keeps the user and cards from
	 * being inserted more than once per class.
	 */
	private static boolean cardsReady = false;

	/** 本测试用户的会话 */
	private MockHttpSession mine;

	@Before
	public void userAndCards() throws Exception {
		if (!cardsReady) {
			// The user is inserted directly in org 001 with group admin and password pw, which the
			// login below sends.
			jdbc().update("insert into tUser (UserAccount, UserName, UserPassword, UserOrgCode, UserDepartmentCode, UserGroupCode, UserCheckFlag)"
					+ " values (?, '方案测试用户', 'pw', '001', '001-001', 'admin', 'SJZT_01')", ACCOUNT);
				addCard("1", 100.0, TODAY, "Syzt_001");
			addCard("2", 250.0, "2020-05-01", "Syzt_002");
			addCard("3", 500.0, "2019-01-01", "Syzt_003");
			cardsReady = true;
		}
		mine = new MockHttpSession();
		// A new login per test gives each test its own session, whose user the service reads.
		assertEquals(200, post(mine, "/login", "account", ACCOUNT, "password", "pw").getStatus());
	}

	private void addCard(String name, double value, String obtainDate, String useStatus) throws Exception {
		Map<String, Object> card = AssetRegistBOTest.newCard(CARD + name);
		card.put("assetRegIntrinsicCurValue", value);
		card.put("assetRegNetCurValue", value);
		card.put("assetRegObtainDate", obtainDate);
		card.put("assetRegUseStatus", useStatus);
		assertEquals("", call("AssetRegistBO", "addnewAssetRegist", Collections.singletonMap("assetReg", card)).asText());
	}

	@AfterClass
	public static void deleteOwnData() {
		jdbc().update("delete from tAssetRegist where assetRegAssetName like ?", CARD + "%");
		// Every scheme name ends with SUFFIX, because querySet appends it.
		jdbc().update("delete from tAssetQuerySet where queryName like ?", "%" + SUFFIX);
		jdbc().update("delete from tUser where UserAccount = ?", ACCOUNT);
		// Each login writes a login-log row for the account, and these are removed too.
		jdbc().update("delete from tLoginLog where LogUser = ?", ACCOUNT);
	}

	/** 以本测试用户调用 */
	private JsonNode callMine(String classId, String methodId, Object... params) throws Exception {
		// Works like a service call with the base session, but posts with mine, so the service
		// acts as the test user.
		MockHttpServletResponse response = post(mine, "/service", "classId", classId, "methodId", methodId, "params",
				objMapper.writeValueAsString(Arrays.asList(params)));
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		return objMapper.readTree(response.getContentAsString());
	}

	private static Map<String, Object> querySet(String pk, String name, String content, int level) {
		Map<String, Object> qs = new HashMap<String, Object>();
		qs.put("pk", pk);
		qs.put("queryName", name + SUFFIX);
		qs.put("queryContent", content);
		qs.put("displayField", "assetRegAssetName@1,1@0");
		qs.put("sortInfo", "assetRegAssetName");
		qs.put("queryLevel", level);
		return qs;
	}

	private String saveQuerySet(String name, String content, int level, boolean setDefault) throws Exception {
		// An empty pk makes saveQuerySet add a new scheme; the pk is then read back by the
		// suffixed name.
		callMine("AssetQuerySetBO", "saveQuerySet", querySet("", name, content, level), setDefault);
		return (String) rows("select pk from tAssetQuerySet where queryName = ?", name + SUFFIX).get(0).get("pk");
	}

	private static Map<String, String> content(String type, String field, String match, String value) {
		Map<String, String> qc = new HashMap<String, String>();
		qc.put("type", type);
		qc.put("field", field);
		qc.put("match", match);
		qc.put("value", value);
		return qc;
	}

	/** 本测试卡片中按查询项选中的卡片名后缀（1、2、3），按名称排序 */
	private String selected(Map<String, String>... items) throws Exception {
		// Copied into an ArrayList because the list from Arrays.asList has a fixed size and add
		// would throw UnsupportedOperationException.
		List<Map<String, String>> contents = new ArrayList<Map<String, String>>(Arrays.asList(items));
		// Limits every query to this class's three cards, whose names all start with CARD.
		contents.add(content("TEXT", "assetRegAssetName", "A%", CARD));
		JsonNode page = call("AssetRegistBO", "queryAssetListForPage", 1, 10, contents, "assetRegAssetName");
		StringBuilder sb = new StringBuilder();
		for (JsonNode row : page.get("rows")) {
			// Strips CARD and keeps the ending, so cards 1 and 3 give "13".
			sb.append(row.get("assetRegAssetName").asText().substring(CARD.length()));
		}
		// Each ending is one character, so the length must equal the total; this also shows that
		// every match fit on the page of 10.
		assertEquals(page.get("total").asInt(), sb.length());
		return sb.toString();
	}

	@Test
	public void saveQuerySetStoresItsContentAndSetsTheDefault() throws Exception {
		String text = "[{\"type\":\"TEXT\",\"field\":\"assetRegAssetName\",\"match\":\"A%\",\"value\":\"" + CARD + "\"}]";
		String pk = saveQuerySet("我的方案", text, 3, true);
		Map<String, Object> row = rows("select * from tAssetQuerySet where pk = ?", pk).get(0);
		assertEquals(text, row.get("queryContent"));
		// A level-3 scheme stores the owner's account in queryLevelContent.
		assertEquals(ACCOUNT, row.get("queryLevelContent"));
		assertEquals("assetRegAssetName@1,1@0", row.get("displayField"));
		// setDefault true writes the new pk into the user's defaultQuerySet.
		assertEquals(pk, rows("select defaultQuerySet from tUser where UserAccount = ?", ACCOUNT).get(0).get("defaultQuerySet"));

		String changed = "[{\"type\":\"CHECK\",\"field\":\"assetRegUseStatus\",\"match\":\"\",\"value\":\"Syzt_001\"}]";
		// Passing the existing pk updates the scheme; at level 2 the stored content becomes the
		// user's org, 001.
		callMine("AssetQuerySetBO", "saveQuerySet", querySet(pk, "我的方案", changed, 2), false);
		row = rows("select * from tAssetQuerySet where queryName = ?", "我的方案" + SUFFIX).get(0);
		assertEquals(changed, row.get("queryContent"));
		assertEquals("001", row.get("queryLevelContent"));
	}

	@Test
	public void setDefaultQuerySetAndDeleteQuerySet() throws Exception {
		String first = saveQuerySet("方案一", "[]", 3, false);
		String second = saveQuerySet("方案二", "[]", 3, false);
		callMine("AssetQuerySetBO", "setDefaultQuerySet", second);
		assertEquals(second, rows("select defaultQuerySet from tUser where UserAccount = ?", ACCOUNT).get(0).get("defaultQuerySet"));
		// setDefaultQuerySet updates both the table and the session's operateUser.
		assertEquals(second, ((User) mine.getAttribute("operateUser")).getDefaultQuerySet());

		callMine("AssetQuerySetBO", "deleteQuerySet", first);
		assertTrue(rows("select * from tAssetQuerySet where pk = ?", first).isEmpty());
		assertEquals(1, rows("select * from tAssetQuerySet where pk = ?", second).size());
	}

	@Test
	public void getUserAssetQuerySetsListsPublicOrgAndOwnSchemes() throws Exception {
		String pub = saveQuerySet("公共方案", "[1]", 1, false);
		String org = saveQuerySet("单位方案", "[2]", 2, false);
		String own = saveQuerySet("个人方案", "[3]", 3, false);
		// Saved through the base session, so this level-3 scheme belongs to another user.
		call("AssetQuerySetBO", "saveQuerySet", querySet("", "他人方案", "[4]", 3), false);
		// A level-2 scheme for org 999, outside the test user's org 001.
		jdbc().update("insert into tAssetQuerySet (pk, queryName, queryLevel, queryLevelContent) values (?, ?, 2, '999')",
				"qsOrg" + SUFFIX, "他单位方案" + SUFFIX);

		Map<String, String> contents = new HashMap<String, String>();
		for (JsonNode qs : callMine("AssetQuerySetBO", "getUserAssetQuerySets")) {
			contents.put(qs.get("pk").asText(), qs.get("queryContent").asText());
		}
		assertEquals("[1]", contents.get(pub));
		assertEquals("[2]", contents.get(org));
		assertEquals("[3]", contents.get(own));
		// The listing holds public schemes, schemes of the user's org and the user's own, but no
		// other user's personal scheme.
		assertFalse(contents.containsKey(rows("select pk from tAssetQuerySet where queryName = ?", "他人方案" + SUFFIX).get(0).get("pk")));
		assertFalse(contents.containsKey("qsOrg" + SUFFIX));
	}

	@Test
	public void aSavedSchemeFiltersTheAssetList() throws Exception {
		List<Map<String, String>> scheme = Arrays.asList(content("TEXT", "assetRegAssetName", "A%", CARD),
				content("NUMBER", "assetRegIntrinsicCurValue", "", "[200,600]"));
		saveQuerySet("价值方案", objMapper.writeValueAsString(scheme), 3, false);
		String saved = null;
		for (JsonNode qs : callMine("AssetQuerySetBO", "getUserAssetQuerySets")) {
			if (qs.get("queryName").asText().equals("价值方案" + SUFFIX)) {
				saved = qs.get("queryContent").asText();
			}
		}
		// The content read back from the listing is parsed and passed straight in as conditions;
		// [200,600] keeps cards 2 and 3 with values 250 and 500.
		JsonNode page = callMine("AssetRegistBO", "queryAssetListForPage", 1, 10, objMapper.readValue(saved, List.class), "assetRegAssetName");
		assertEquals(2, page.get("total").asInt());
		assertEquals(CARD + "2", page.get("rows").get(0).get("assetRegAssetName").asText());
		assertEquals(CARD + "3", page.get("rows").get(1).get("assetRegAssetName").asText());
	}

	@Test
	public void textContentMatchesExactlyOrByPattern() throws Exception {
		// Match "" compares the whole value, "%A%" matches it anywhere in the name, and "A%" only
		// at the start, so 卡+SUFFIX, which is not at the start, selects nothing.
		assertEquals("2", selected(content("TEXT", "assetRegAssetName", "", CARD + "2")));
		assertEquals("123", selected(content("TEXT", "assetRegAssetName", "%A%", "方案卡")));
		assertEquals("", selected(content("TEXT", "assetRegAssetName", "A%", "卡" + SUFFIX)));
	}

	@Test
	public void numberContentTakesRangesAndSingleBounds() throws Exception {
		// With values 100, 250 and 500, "[100,500)" takes 100 and 250 while "(100,500)" drops 100;
		// square brackets include the bound and round ones exclude it.
		assertEquals("12", selected(content("NUMBER", "assetRegIntrinsicCurValue", "", "[100,500)")));
		assertEquals("2", selected(content("NUMBER", "assetRegIntrinsicCurValue", "", "(100,500)")));
		assertEquals("2", selected(content("NUMBER", "assetRegIntrinsicCurValue", "", "[250,250]")));
		// A single bound filters one side: "(250" keeps only 500, and "250]" keeps 100 and 250.
		assertEquals("3", selected(content("NUMBER", "assetRegIntrinsicCurValue", "", "(250")));
		assertEquals("12", selected(content("NUMBER", "assetRegIntrinsicCurValue", "", "250]")));
	}

	@Test
	public void dateContentTakesKeywordsAndRanges() throws Exception {
		assertEquals("1", selected(content("DATE", "assetRegObtainDate", "", "today")));
		assertEquals("1", selected(content("DATE", "assetRegObtainDate", "", "thismonth")));
		assertEquals("1", selected(content("DATE", "assetRegObtainDate", "", "thisyear")));
		// The closed range [2019-01-01,2020-12-31] holds the dates of cards 2 and 3.
		assertEquals("23", selected(content("DATE", "assetRegObtainDate", "", "[2019-01-01,2020-12-31]")));
	}

	@Test
	public void checkContentTakesOneOrSeveralCodes() throws Exception {
		assertEquals("2", selected(content("CHECK", "assetRegUseStatus", "", "Syzt_002")));
		// Several codes are separated by commas and each is matched exactly.
		assertEquals("13", selected(content("CHECK", "assetRegUseStatus", "", "Syzt_001,Syzt_003")));
	}

	@Test
	public void selectContentMatchesExactlyOrByPatterns() throws Exception {
		assertEquals("3", selected(content("SELECT", "assetRegUseStatus", "", "Syzt_003")));
		// With "%A", each comma-separated value matches the end of the name, so "1,2" selects
		// cards 1 and 2.
		assertEquals("12", selected(content("SELECT", "assetRegAssetName", "%A", "1,2")));
		assertEquals("3", selected(content("SELECT", "assetRegAssetName", "%A", "3")));
	}
}
