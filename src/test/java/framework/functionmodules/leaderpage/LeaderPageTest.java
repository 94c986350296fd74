/*
 * Checks the leader page's three queries against data built through the statistics support
 * helpers. The stock test creates cards, then retypes, depreciates, splits and disposes them. It
 * then reads six category sums for current stock, this year's additions and this year's
 * reductions, and shows that a second read still gives the first answer. The two report tests
 * share orgWithReports, whose filed asset reports feed the overview and the eight-year change
 * series.
 */
package framework.functionmodules.leaderpage;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import framework.functionmodules.assetstatistics.StatisticsTestSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * 领导页：资产存量（当前存量、本年新增、本年减少，按六个资产大类）、资产总览与资产变动（取自填报的报表）
 */
public class LeaderPageTest extends StatisticsTestSupport {

	/**
	 * Builds one split line for AssetSplitBO. Original and net value are both set to value, with
	 * zero depreciation and a count of one, so each resulting card carries value as its book
	 * value.
	 */
	private static Map<String, Object> splitLine(String barCode, String type, String name, double value) {
		Map<String, Object> line = new HashMap<String, Object>();
		line.put("assetResolutionAssetNo", barCode);
		line.put("assetResolutionAssetType", type);
		line.put("assetResolutionAssetName", name);
		line.put("assetResolutionIntrValue", value);
		line.put("assetResolutionNetValue", value);
		line.put("assetResolutionDepreValue", 0);
		line.put("assetResolutionCount", 1);
		return line;
	}

	@Test
	public void getStockAssetData() throws Exception {
		String org = addOrg("001");
		String dept = org + "-001";
		String c1 = addCard(org, dept, 1200, 1200, "Syzt_001", "Syfx_001", Y1 + "-03-31");
		String c2 = addCard(org, dept, 800, 800, "Syzt_001", "Syfx_001", Y + "-01-01");
		String c3 = addCard(org, dept, 300, 300, "Syzt_001", "Syfx_001", Y1 + "-05-31");
		changeType(org, "001001002", c1);
		// 本年折旧只改变净值（价值变动行只有净值变动），不影响下面按账面价值的数
		depreciate(org, Y + "-01-31", c1);
		// c1拆为原卡片700（房屋）与新卡片500（通用设备）
		Map<String, Object> split = new HashMap<String, Object>();
		split.put("orgCode", org);
		split.put("assetRegAssetNo", c1);
		split.put("assetRegBarCode", card(c1).get("assetRegBarCode"));
		split.put("splitReason", stamp);
		List<Map<String, Object>> lines = new ArrayList<Map<String, Object>>();
		lines.add(splitLine((String) card(c1).get("assetRegBarCode"), "001001002", stamp + "甲", 700));
		lines.add(splitLine("CF" + stamp, "001002001", stamp + "乙", 500));
		// An empty answer means the split was accepted; any message fails here, before the
		// statistics are read.
		assertEquals("", call("AssetSplitBO", "addNewAssetSplit", split, lines).asText());
		// c3于本年1月1日处置注销
		dispose(org, c3, Y + "-01-01");

		JsonNode result = call("LeaderPage", "getStockAssetData", org);
		// Expected rows trace as follows. Row 0 holds 700 from the original card in the first
		// category, and 500 from the new card plus c2's 800 in the second. Row 1 holds c2's 800,
		// the only card dated in year Y. Row 2 holds c3's 300, which is absent from row 0 after
		// disposal.
		assertEquals(3, result.size());
		assertSums(result.get(0), 700, 500 + 800, 0, 0, 0, 0);
		assertSums(result.get(1), 0, 800, 0, 0, 0, 0);
		assertSums(result.get(2), 0, 300, 0, 0, 0, 0);

		// 结果按单位缓存：卡片再变，十天内仍答缓存的数
		jdbc().update("update tAssetRegist set assetRegIntrinsicCurValue = 900 where assetRegAssetNo = ?", c2);
		assertSums(call("LeaderPage", "getStockAssetData", org).get(0), 700, 500 + 800, 0, 0, 0, 0);
	}

	/**
	 * 填报资产报表：总资产等11项为 k×1 … k×11
	 */
	private void zc(String org, String listerDate, int k) {
		// The inherited report helper returns the new report code, which keys the ZC row; for
		// example k = 2 stores 2, 4, … 22 in the eleven columns.
		String code = report(org, listerDate);
		Object[] args = new Object[12];
		args[0] = code;
		for (int i = 1; i <= 11; i++) {
			args[i] = k * i;
		}
		jdbc().update("insert into tDepUpAssetReportZC (DepUpReportCode, DepUpRZCTotalAsset, DepUpRZCCurrentAsset, DepUpRZCFixedAssetSubt,"
				+ " DepUpRZCForIValP, DepUpRZCBuildProject, DepUpRZCInAssets, DepUpRZCOtherAssets, DepUpRZCHouse, DepUpRZCCar, DepUpRZCBig,"
				+ " DepUpRZCOtherFixed) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", args);
	}

	/**
	 * 本单位的报表：Y1-4年末（k=5）、Y2年末（k=10），最新为Y1年末的两张（k=1、k=2）
	 */
	private String orgWithReports() throws Exception {
		String org = addOrg("001");
		// The two Y1 reports share one filing date, so the queries must add both rather than pick
		// one.
		zc(org, (Y1 - 4) + "-12-31", 5);
		zc(org, Y2 + "-12-31", 10);
		zc(org, Y1 + "-12-31", 1);
		zc(org, Y1 + "-12-31", 2);
		return org;
	}

	@Test
	public void getTotalAssetData() throws Exception {
		JsonNode result = call("LeaderPage", "getTotalAssetData", orgWithReports());
		// Element 0 is the year and elements 1 to 11 are the summed columns; for i = 3 the
		// expected value is (1+2)×3 = 9.
		assertEquals(12, result.size());
		// 最新填报日期的年度，及其两张报表之和 (1+2)×i
		assertEquals("" + Y1, result.get(0).asText());
		for (int i = 1; i <= 11; i++) {
			assertEquals(3 * i, result.get(i).asDouble(), 0.001);
		}
	}

	@Test
	public void getChangeAssetData() throws Exception {
		JsonNode result = call("LeaderPage", "getChangeAssetData", orgWithReports());
		// 截至最新报表年度（Y1）的8年：Y1-7 … Y1
		List<String> years = new ArrayList<String>();
		for (JsonNode year : result.get(0)) {
			years.add(year.asText());
		}
		List<String> expected = new ArrayList<String>();
		for (int year = Y1 - 7; year <= Y1; year++) {
			expected.add(year + "年");
		}
		// Labels carry a 年 suffix. The next check, on row 1, reads the total-asset column k. The
		// Y1-4 report gives 5 in the fourth year, which carries through the next two years. The Y2
		// report gives 10 in the seventh year, so Y2 is the year before Y1. Y1 gives 1 + 2 = 3.
		assertEquals(expected, years);
		// 总资产：无报表的年度沿用上一年度，最早的年度无报表为0
		assertSums(result.get(1), 0, 0, 0, 5, 5, 5, 10, 3);
	}
}
