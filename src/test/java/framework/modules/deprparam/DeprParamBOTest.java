/*
 * Drives the depreciation-parameter services through the inherited call helper and checks the
 * outcome by reading the tables directly with rows. The first test to run picks an unused top
 * class code and keeps it in the static acTop, so every test shares one three-level class tree.
 * deleteOwnData removes all parameter, asset card and class rows under that prefix once the class
 * is done, and clears acTop. Each test writes its own asset cards with asset, calls a service,
 * then reads the cards back with assetRow.
 */
package framework.modules.deprparam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import framework.ServiceTestSupport;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

/**
 * 折旧参数：保存（类别重复拒绝）、更新到资产卡片、登记时取最近类别的参数；折旧初始化。
 * 资产类别为本次运行自己的（顶级8NN），资产卡片直接写入，测试后删除
 */
public class DeprParamBOTest extends ServiceTestSupport {

	/** 本次运行的顶级资产类别 */
	private static String acTop;

	@Before
	public void createAssetClasses() throws Exception {
		// acTop is static and outlives each test instance, so the class tree is built only before
		// the first test and reused by the rest.
		if (acTop != null) {
			return;
		}
		Random random = new Random();
		String code;
		// Draws codes 810 to 899 and retries while any existing acCode starts with the drawn code,
		// e.g. 857 is kept only if no code like 857% exists.
		do {
			code = "8" + (10 + random.nextInt(90));
		} while (!rows("select acCode from tAssetClassify where acCode like ?", code + "%").isEmpty());
		acTop = code;
		// For top code 857 this builds 857, 857002 and 857002001, so the closest-class lookups
		// have a parent and a child to choose between.
		String[] codes = { acTop, acTop + "002", acTop + "002001" };
		for (String ac : codes) {
			// Only the nine-character code gets YesNo_001; the top code and the six-character code
			// get YesNo_002.
			saveAssetClass(ac, "D" + ac, "折旧参数测试" + ac, ac.length() == 9 ? "YesNo_001" : "YesNo_002");
		}
		// Republishes the class service after the inserts, as deleteOwnData does after the
		// deletes.
		refreshPublished("AssetClassifyService");
	}

	@AfterClass
	public static void deleteOwnData() throws Exception {
		if (acTop == null) {
			return;
		}
		// Deleting by prefix also removes cards of classes such as acTop + "003" that were never
		// created as class rows.
		jdbc().update("delete from tDeprParam where dpAssetType like ?", acTop + "%");
		jdbc().update("delete from tAssetRegist where assetRegAssetType like ?", acTop + "%");
		jdbc().update("delete from tAssetClassify where acCode like ?", acTop + "%");
		refreshPublished("AssetClassifyService");
		// Clearing the static lets a later run of the class create a fresh tree.
		acTop = null;
	}

	/**
	 * Every parameter belongs to organisation 001, the same organisation asset writes its cards
	 * under.
	 */
	private static Map<String, Object> param(String assetType, String deprFun, int year, double salvage, String accruedPoint) {
		Map<String, Object> p = new HashMap<String, Object>();
		p.put("dpOrgCode", "001");
		p.put("dpAssetType", assetType);
		p.put("dpDeprFun", deprFun);
		p.put("dpYear", year);
		p.put("dpSalvage", salvage);
		p.put("dpAccruedPoint", accruedPoint);
		return p;
	}

	/**
	 * 直接写入一张资产卡片（单位001），返回其编号
	 */
	private static String asset(String type, String depreStatus, String deprFun, Integer year, Double salvage) {
		// nanoTime makes each card number distinct within the run.
		String no = "DP" + System.nanoTime();
		// The accounting date 2024-03-15 and the obtain date 2024-02-01 differ, so the tests can
		// tell which one became the first depreciation date; null year and salvage leave those
		// columns empty.
		jdbc().update("insert into tAssetRegist(assetRegAssetNo, assetRegEnprCode, assetRegAssetType, assetRegDepreStatus"
				+ ", assetRegCurAccountDate, assetRegObtainDate, dpDeprFun, dpyear, dpsalvage, status)"
				+ " values (?, '001', ?, ?, '2024-03-15', '2024-02-01', ?, ?, ?, 1)", no, type, depreStatus, deprFun, year, salvage);
		return no;
	}

	private static Map<String, Object> assetRow(String no) {
		// get(0) throws if no card has that number.
		return rows("select assetRegfirstDeprDate, dpDeprFun, dpyear, dpsalvage, assetRegDepreStatus from tAssetRegist where assetRegAssetNo = ?", no).get(0);
	}

	@Test
	public void saveRefusesDuplicateAndQueryFindsClosestClass() throws Exception {
		String c1 = acTop + "002", c2 = acTop + "002001";
		// A null answer means the parameter was saved; a refusal comes back as a message text.
		assertTrue(call("DeprParamBO", "saveDeprParam", param(c1, "DeprFun_001", 10, 5, "DeprAP_001")).isNull());
		assertTrue(call("DeprParamBO", "saveDeprParam", param(c2, "DeprFun_004", 8, 100, "DeprAP_001")).isNull());
		// A second parameter for the same class and organisation is refused, and the row count
		// below confirms nothing was added.
		assertEquals("当前资产类别已经存在折旧参数！", call("DeprParamBO", "saveDeprParam", param(c1, "DeprFun_002", 6, 0, "DeprAP_001")).asText());
		assertEquals(1, rows("select * from tDeprParam where dpAssetType = ? and dpOrgCode = '001'", c1).size());
		Map<String, Object> saved = rows("select * from tDeprParam where dpAssetType = ?", c1).get(0);
		// dpType and dpCheckFlag were not in the map, so the service fills them in on save.
		assertEquals("dp2", saved.get("dpType"));
		assertEquals("SJZT_01", saved.get("dpCheckFlag"));
		assertEquals("DeprFun_001", saved.get("dpDeprFun"));

		// The class c2 + "005" has no parameter of its own, so the lookup falls back to c2; acTop
		// + "002002" falls back to c1, and organisation 999 finds none.
		JsonNode closest = call("DeprParamBO", "queryDPForRegist", c2 + "005", "001");
		assertEquals(c2, closest.get("dpAssetType").asText());
		assertEquals("DeprFun_004", closest.get("dpDeprFun").asText());
		assertEquals(c1, call("DeprParamBO", "queryDPForRegist", acTop + "002002", "001").get("dpAssetType").asText());
		assertTrue(call("DeprParamBO", "queryDPForRegist", c2, "999").isNull());
	}

	@Test
	public void updateDepreInfoToAssetPushesToAssetsOfClass() throws Exception {
		// a has no parameter, b already has one, c has another depreciation status and other lies
		// outside the class.
		String a = asset(acTop + "002001", "Zjzt_001", null, null, null);
		String b = asset(acTop + "002001", "Zjzt_001", "DeprFun_004", 8, 1d);
		String c = asset(acTop + "002001", "Zjzt_002", null, null, null);
		String other = asset(acTop + "003", "Zjzt_001", null, null, null);

		// "0"：只更新未设置折旧参数的资产，按取得日期计提
		call("DeprParamBO", "updateDepreInfoToAsset", param(acTop + "002", "DeprFun_001", 10, 5, "DeprAP_002"), "0");
		// Mode "0" with DeprAP_002 set the first depreciation date from the obtain date.
		assertEquals("2024-02-01", assetRow(a).get("assetRegfirstDeprDate"));
		assertEquals("DeprFun_001", assetRow(a).get("dpDeprFun"));
		assertEquals(10, ((Number) assetRow(a).get("dpyear")).intValue());
		assertEquals(5, ((Number) assetRow(a).get("dpsalvage")).intValue());
		// b already had a parameter, so mode "0" left it alone.
		assertEquals("DeprFun_004", assetRow(b).get("dpDeprFun"));

		// "1"：类别下全部计提折旧的资产，按入账日期计提
		call("DeprParamBO", "updateDepreInfoToAsset", param(acTop + "002", "DeprFun_003", 6, 200, "DeprAP_001"), "1");
		for (String no : new String[] { a, b }) {
			assertEquals("2024-03-15", assetRow(no).get("assetRegfirstDeprDate"));
			assertEquals("DeprFun_003", assetRow(no).get("dpDeprFun"));
			assertEquals(6, ((Number) assetRow(no).get("dpyear")).intValue());
			assertEquals(200, ((Number) assetRow(no).get("dpsalvage")).intValue());
		}
		assertEquals(null, assetRow(c).get("dpDeprFun"));
		assertEquals(null, assetRow(other).get("dpDeprFun"));
	}

	@Test
	public void initDepreStatusSwitchesExactClassOfOrg() throws Exception {
		String a = asset(acTop + "002", "Zjzt_001", null, null, null);
		String sub = asset(acTop + "002001", "Zjzt_001", null, null, null);
		// Arguments are organisation, exact class and new status; the card in the child class
		// keeps its old status.
		call("InitDeparamBO", "initDepreStatus", "001", acTop + "002", "Zjzt_002");
		assertEquals("Zjzt_002", assetRow(a).get("assetRegDepreStatus"));
		assertEquals("Zjzt_001", assetRow(sub).get("assetRegDepreStatus"));
	}
}
