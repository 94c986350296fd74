/*
 * Checks report statistics over a fixed set of filed reports for one org. reports() files four
 * reports through report(listerDate, k), which fills every report table with multiples of k. Each
 * expected figure is therefore a base value times the sum of k in a year. stat is checked for each
 * statistic kind, within a year range and with an open range. statByYearReportDataCaliber is
 * checked for value, count and area under the two calibers.
 */
package framework.functionmodules.reportstatistics;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import framework.functionmodules.assetstatistics.StatisticsTestSupport;

import org.junit.Test;

/**
 * 报表统计：按年度统计填报的报表（人员、总资产、固定资产、无形资产数量与价值），按口径统计报表数据（2012年及以前口径11，2013年起口径6）
 */
public class ReportStatisticsTest extends StatisticsTestSupport {

	/**
	 * Set by reports() and read by report and both tests; each test builds a fresh org.
	 */
	private String org;

	/**
	 * 以比例k填报一张各表齐全的报表：人员 k×1…3；资产 k×1…11；无形资产数量 k×1…7、价值 k×100…700；
	 * 固定资产与土地各两行（单位类型1、2），价值列（土地、房屋、通用…家具）k×1…11、数量列 k×10…110，土地总价值 k×20、总面积 k×200
	 */
	private void report(String listerDate, int k) {
		// Calls the inherited two-argument report to create the report row; its code keys every
		// detail row inserted below.
		String code = report(org, listerDate);
		jdbc().update("insert into tDepUpAssetReportRY (DepUpReportCode, DepUpRRYZzry, DepUpRRYLtry, DepUpRRYQtry) values (?, ?, ?, ?)", code, k, 2 * k, 3 * k);
		jdbc().update("insert into tDepUpAssetReportZC (DepUpReportCode, DepUpRZCTotalAsset, DepUpRZCCurrentAsset, DepUpRZCFixedAssetSubt,"
				+ " DepUpRZCForIValP, DepUpRZCBuildProject, DepUpRZCInAssets, DepUpRZCOtherAssets, DepUpRZCHouse, DepUpRZCCar, DepUpRZCBig,"
				+ " DepUpRZCOtherFixed) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", code, k, 2 * k, 3 * k, 4 * k, 5 * k, 6 * k, 7 * k, 8 * k, 9 * k, 10 * k, 11 * k);
		jdbc().update("insert into tDepUpAssetReportInt (DepUpReportCode, DepUpRIntPatentCount, DepUpRIntPatentValue, DepUpRIntGenericCount,"
				+ " DepUpRIntGenericValue, DepUpRIntBrandCount, DepUpRIntBrandValue, DepUpRIntCopyrightCount, DepUpRIntCopyrightValue,"
				+ " DepUpRIntLandUseCount, DepUpRIntLandUseValue, DepUpRIntSpecialCount, DepUpRIntSpecialValue, DepUpRIntXZOtherCount,"
				+ " DepUpRIntXZOtherValue) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				code, k, 100 * k, 2 * k, 200 * k, 3 * k, 300 * k, 4 * k, 400 * k, 5 * k, 500 * k, 6 * k, 600 * k, 7 * k, 700 * k);
		for (String orgType : new String[] { "1", "2" }) {
			// Twenty-four slots: the code, the org type, then eleven value/count pairs in column
			// order. For example j = 1 puts land value k and land count 10k, and j = 2 puts house
			// value 2k and count 20k.
			Object[] gd = new Object[24];
			gd[0] = code;
			gd[1] = orgType;
			for (int j = 1; j <= 11; j++) {
				gd[2 * j] = j * k;
				gd[2 * j + 1] = 10 * j * k;
			}
			jdbc().update("insert into tDepUpAssetReportGD (DepUpReportCode, DepUpRGDOrgType, DepUpRGDLandValue, DepUpRGDLandCount,"
					+ " DepUpRGDHouseValue, DepUpRGDHouseCount, DepUpRGDCommonValue, DepUpRGDCommonCount, DepUpRGDSpecialValue,"
					+ " DepUpRGDSpecialCount, DepUpRGDVehicleValue, DepUpRGDVehicleCount, DepUpRGDElectricValue, DepUpRGDElectricCount,"
					+ " DepUpRGDElectronValue, DepUpRGDElectronCount, DepUpRGDInstrumentValue, DepUpRGDInstrumentCount, DepUpRGDSportValue,"
					+ " DepUpRGDSportCount, DepUpRGDBookValue, DepUpRGDBookCount, DepUpRGDFurnitureValue, DepUpRGDFurnitureCount)"
					+ " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", gd);
			// One land row per org type as well, so each report ends up with two GD rows and two
			// LD rows.
			jdbc().update("insert into tDepUpAssetReportLD (DepUpReportCode, DepUpRLDOrgType, DepUpRLDTotalValue, DepUpRLDTotalCount) values (?, ?, ?, ?)",
					code, orgType, 20 * k, 200 * k);
		}
	}

	/**
	 * 本单位的报表：2008年末（k=100，区间外），2011年末两张（k=1、k=2），2013年末（k=4）
	 */
	private void reports() throws Exception {
		org = addOrg("001");
		// With k = 100 the 2008 report lies outside the 2010–2013 range. Only the open-range query
		// below counts it, seeing 100, 200 and 300.
		report("2008-12-31", 100);
		report("2011-12-31", 1);
		report("2011-12-31", 2);
		report("2013-12-31", 4);
	}

	/**
	 * 断言2011（k之和3）与2013（k=4）两个年度的统计值，base为k=1时的值
	 */
	private static void assertYears(JsonNode result, double... base) {
		// Expects two groups, 2011 and 2013, because 2008 falls outside the range, and group 0
		// must be 2011年. For example, bases 1, 2, 3 give 3, 6, 9 for 2011 and 4, 8, 12 for 2013.
		assertEquals(result.toString(), 2, result.size());
		assertEquals("2011年", result.get(0).get(0).get("name").asText());
		double[] y2011 = new double[base.length], y2013 = new double[base.length];
		for (int i = 0; i < base.length; i++) {
			y2011[i] = 3 * base[i];
			y2013[i] = 4 * base[i];
		}
		assertSums(sums(result, "2011"), y2011);
		assertSums(sums(result, "2013"), y2013);
	}

	@Test
	public void stat() throws Exception {
		reports();
		int[] years = { 2010, 2013 };
		// Bases follow the insert multiples: ry reads the three RY columns, zzc ZC columns 2 to 7,
		// gdzc ZC columns 8 to 11, wxzcsl the seven intangible counts and wxzcjz the seven
		// intangible values.
		assertYears(call("ReportStatistics", "stat", "ry", org, years), 1, 2, 3);
		assertYears(call("ReportStatistics", "stat", "zzc", org, years), 2, 3, 4, 5, 6, 7);
		assertYears(call("ReportStatistics", "stat", "gdzc", org, years), 8, 9, 10, 11);
		assertYears(call("ReportStatistics", "stat", "wxzcsl", org, years), 1, 2, 3, 4, 5, 6, 7);
		assertYears(call("ReportStatistics", "stat", "wxzcjz", org, years), 100, 200, 300, 400, 500, 600, 700);

		// 未指定年度：1970年至当年
		JsonNode all = call("ReportStatistics", "stat", "ry", org, new int[] { 0, 0 });
		// Years 2008, 2011 and 2013 all lie between 1970 and the current year, so there are three
		// groups.
		assertEquals(3, all.size());
		assertSums(sums(all, "2008"), 100, 200, 300);
	}

	@Test
	public void statByYearReportDataCaliber() throws Exception {
		reports();
		JsonNode result = call("ReportStatistics", "statByYearReportDataCaliber", org, new int[] { 2010, 2014 },
				new String[] { "assetRegIntrinsicCurValue", "assetRegAssetCurCount", "assetRegCurArea" });
		// Two groups, because 2008 lies outside 2010–2014 and no report falls in 2014.
		assertEquals(2, result.size());
		// 2011年，口径11，每行：价值 (1+…+11)k×10000，数量（通用…家具）10k×(3+…+11)，面积（土地、房屋）10k×(1+2)；两张报表各两行，k之和 2×(1+2) = 6
		assertSums(sums(result, "2011"), 66 * 6 * 10000, 630 * 6, 30 * 6);
		// 2013年，口径6，每行：价值（土地总价值20k + 房屋…电子 k×(2+…+7)）×10000，数量（通用…电子）10k×(3+…+7)，面积 200k + 房屋20k；两行，k之和 2×4 = 8
		assertSums(sums(result, "2013"), 47 * 8 * 10000, 250 * 8, 220 * 8);
	}
}
