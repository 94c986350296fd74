/*
 * End-to-end tests of the AssetStatistics service. Each test builds a small private unit tree with
 * three cards through the business services, calls one stat method over /service, and checks each
 * dimension row's sums of original value, net value and count. Result rows are arrays: element 0
 * holds the dimension value and name, element 1 the sums in FIELDS order. The inherited @After
 * hook deletes the data.
 */
package framework.functionmodules.assetstatistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import org.springframework.mock.web.MockHttpServletResponse;

/**
 * 资产数据统计：按单位、资产大类、使用方向、使用状态（带查询条件）、部门统计，按年度统计资产数据（含折旧、处置）
 */
public class AssetStatisticsTest extends StatisticsTestSupport {

	/** 统计字段：账面价值、净值、数量 */
	private static final String[] FIELDS = { "assetRegIntrinsicCurValue", "assetRegNetCurValue", "assetRegAssetCurCount" };

	/**
	 * Passed as the query-filter list when a test wants no extra conditions; it serialises as an
	 * empty JSON array.
	 */
	private static final List<Object> NO_FILTER = Collections.emptyList();

	/**
	 * Filled by threeCards: the parent unit, its two child units, A's extra department and the
	 * three asset numbers. JUnit creates a new instance per test, so these fields never carry over
	 * between tests.
	 */
	private String p, a, b, dept, a1, a2, b1;

	/**
	 * 单位P下两个下级单位A、B；A有一个下级部门。卡片：
	 * a1（A的部门，1200/1200，在用，自用，Y2-01-31入账），a2（A根部门，800/600，未使用，非转经，Y1-06-30入账），
	 * b1（B根部门，500/500，在用，自用，未入账）
	 */
	private void threeCards() throws Exception {
		// 001 is passed as the parent code, so P is created under the unit coded 001, and A and B
		// hang under P. That keeps these cards apart from other tests' data.
		p = addOrg("001");
		a = addOrg(p);
		b = addOrg(p);
		dept = addDept(a);
		a1 = addCard(a, dept, 1200, 1200, "Syzt_001", "Syfx_001", Y2 + "-01-31");
		// a2 sits in A's root department, whose code is the unit code plus -001.
		a2 = addCard(a, a + "-001", 800, 600, "Syzt_002", "Syfx_002", Y1 + "-06-30");
		// A null account date leaves b1 registered but not booked; that matters to the yearly
		// statistic.
		b1 = addCard(b, b + "-001", 500, 500, "Syzt_001", "Syfx_001", null);
	}

	/**
	 * Reads the expected display name from the table so the assertions do not hard-code names;
	 * get(0) throws when no row has the code.
	 */
	private static String name(String table, String nameColumn, String codeColumn, String code) {
		return (String) rows("select " + nameColumn + " from " + table + " where " + codeColumn + " = ?", code).get(0).get(nameColumn);
	}

	@Test
	public void statByOrgWithQueryFilter() throws Exception {
		threeCards();
		// Grouping by unit under P gives one row per child unit, with A first. A sums a1 and a2 to
		// 2000, 1800, 2, and B holds b1 alone.
		JsonNode result = call("AssetStatistics", "stat", p, "org", NO_FILTER, FIELDS);
		assertEquals(2, result.size());
		assertEquals(name("tOrganization", "orgName", "orgCode", a), result.get(0).get(0).get("name").asText());
		assertSums(sums(result, a), 1200 + 800, 1200 + 600, 2);
		assertSums(sums(result, b), 500, 500, 1);

		Map<String, String> inUse = new HashMap<String, String>();
		inUse.put("type", "SELECT");
		inUse.put("field", "assetRegUseStatus");
		inUse.put("value", "Syzt_001");
		// The SELECT filter on assetRegUseStatus = Syzt_001 drops a2, so A falls to a1 alone:
		// 1200, 1200, 1.
		result = call("AssetStatistics", "stat", p, "org", Collections.singletonList(inUse), FIELDS);
		assertSums(sums(result, a), 1200, 1200, 1);
		assertSums(sums(result, b), 500, 500, 1);
	}

	@Test
	public void statByAssetBigType() throws Exception {
		threeCards();
		// Moving a1 to class 001001002 splits the cards. The big type is the first six characters
		// of the class code, so a1 counts under 001001, while a2 and b1 keep class 001002001 from
		// addCard and count under 001002.
		changeType(a, "001001002", a1);
		JsonNode result = call("AssetStatistics", "stat", p, "assetbigtype", NO_FILTER, FIELDS);
		// Six rows come back: every big type is listed, including the four with no cards, whose
		// sums are all zero.
		assertEquals(6, result.size());
		assertSums(sums(result, "001001"), 1200, 1200, 1);
		assertEquals(name("tAssetClassify", "acName", "acCode", "001001"), nameOf(result, "001001"));
		assertSums(sums(result, "001002"), 800 + 500, 600 + 500, 2);
		for (String empty : new String[] { "001003", "001004", "001005", "001006" }) {
			assertSums(sums(result, empty), 0, 0, 0);
		}
	}

	/**
	 * The same lookup as sums, but it returns the row's display name, or null when no row has that
	 * value.
	 */
	private static String nameOf(JsonNode result, String value) {
		for (JsonNode row : result) {
			if (value.equals(row.get(0).get("value").asText())) {
				return row.get(0).get("name").asText();
			}
		}
		return null;
	}

	@Test
	public void statByPurposeAndUseStatus() throws Exception {
		threeCards();
		// Purpose Syfx_001 covers a1 and b1 across both units (1700, 1700, 2); a2 alone has
		// Syfx_002. The use-status grouping splits the cards the same way.
		JsonNode result = call("AssetStatistics", "stat", p, "purpose", NO_FILTER, FIELDS);
		assertEquals(2, result.size());
		assertEquals("自用", nameOf(result, "Syfx_001"));
		assertSums(sums(result, "Syfx_001"), 1200 + 500, 1200 + 500, 2);
		assertSums(sums(result, "Syfx_002"), 800, 600, 1);

		result = call("AssetStatistics", "stat", p, "usestatus", NO_FILTER, FIELDS);
		assertEquals(2, result.size());
		assertEquals("未使用", nameOf(result, "Syzt_002"));
		assertSums(sums(result, "Syzt_001"), 1200 + 500, 1200 + 500, 2);
		assertSums(sums(result, "Syzt_002"), 800, 600, 1);
	}

	@Test
	public void statRefusesAnInvalidSumField() throws Exception {
		// No cards are needed: a sum field such as x;drop must be refused with status 500 and a
		// body containing Invalid statistic field.
		MockHttpServletResponse response = callRaw("AssetStatistics", "stat", "001", "org", NO_FILTER, new String[] { "x;drop" });
		assertEquals(500, response.getStatus());
		assertTrue(response.getContentAsString(), response.getContentAsString().contains("Invalid statistic field"));
	}

	@Test
	public void statByDeptCaliber() throws Exception {
		threeCards();
		// With both departments selected, the root a-001 counts a1 from its sub-department as well
		// as a2 (2000, 1800, 2), while dept counts a1 alone.
		JsonNode result = call("AssetStatistics", "statByDeptCaliber", a, new String[] { a + "-001", dept }, NO_FILTER, FIELDS);
		assertEquals(2, result.size());
		// 部门按编码前缀统计：根部门含其下级部门
		assertEquals(name("tDepartment", "deptName", "deptCode", a + "-001"), nameOf(result, a + "-001"));
		assertSums(sums(result, a + "-001"), 1200 + 800, 1200 + 600, 2);
		assertEquals(name("tDepartment", "deptName", "deptCode", dept), nameOf(result, dept));
		assertSums(sums(result, dept), 1200, 1200, 1);

		// 未选部门：单位的根部门
		result = call("AssetStatistics", "statByDeptCaliber", b, null, NO_FILTER, FIELDS);
		// With no departments given, the unit's root department is the only row, holding b1's 500,
		// 500, 1.
		assertEquals(1, result.size());
		assertSums(sums(result, b + "-001"), 500, 500, 1);
	}

	@Test
	public void statByYearAssetDataCaliber() throws Exception {
		threeCards();
		// a1自Y2-01-31起计提到Y1-01-31：1200×(1-5%)÷120 = 9.5/月，12个月 = 114，净值1086
		depreciate(a, Y1 + "-01-31", a1);
		// The net value is read back from the card row, which checks that booking the depreciation
		// updated tAssetRegist itself.
		assertEquals(1086, ((Number) card(a1).get("assetRegNetCurValue")).doubleValue(), 0.001);
		// The value-change row is dated at the depreciation date. The yearly figures below agree
		// with that date: Y2 still shows 1200 and Y1 shows 1086.
		assertEquals(Y1 + "-01-31", rows("select AVCAccountDate from tAssetValueChange where AVCAssetNo = ?", a1).get(0).get("AVCAccountDate"));
		// a2 is disposed within the current year Y, so it still counts at the end of Y1 but not in
		// Y.
		dispose(a, a2, Y + "-03-31");

		// 起止年度未指定：自最早入账年度（a1，Y2）到当年；b1未入账不计
		JsonNode result = call("AssetStatistics", "statByYearAssetDataCaliber", p, new int[] { 0, 0 }, FIELDS);
		// Each row is a year-end snapshot, so one card can appear in several years. The three row
		// names are checked in ascending year order.
		assertEquals(Arrays.asList(Y2 + "年", Y1 + "年", Y + "年"),
				Arrays.asList(result.get(0).get(0).get("name").asText(), result.get(1).get(0).get("name").asText(), result.get(2).get(0).get("name").asText()));
		// Y2年末：a1折旧前
		assertSums(sums(result, "" + Y2), 1200, 1200, 1);
		// Y1年末：a1折旧后 + a2
		assertSums(sums(result, "" + Y1), 1200 + 800, 1086 + 600, 2);
		// 当年：a2已于Y-03-31注销
		assertSums(sums(result, "" + Y), 1200, 1086, 1);
	}
}
