/*
 * Checks, against the first-load data, that the global cache is filled at startup, that a paged
 * user list fills in foreign-key display names, and that cards registered from the shipped classes
 * and templates are counted in the big-type statistic. Each test goes through the inherited call
 * helper, which invokes a named bean method and returns its answer as JSON. The card test deletes
 * the rows it creates by their unique name in a finally block.
 */
package framework.sys.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;
import framework.core.sql.DBType;
import framework.modules.assetregist.AssetRegistBOTest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * 启动：全局缓存在初始数据上加载完成；列表查询带出外键显示名称；初始数据中的资产类别与卡片模板可登记、统计卡片
 */
public class StartupTest extends ServiceTestSupport {

	@Test
	public void startupLoadsEveryCacheFromTheFirstData() {
		// The cache is expected to come up on an Oracle configuration; each lookup below reads one
		// record the first data set must contain and compares its code with the key used.
		assertEquals(DBType.Oracle, SystemConfig.getDBType());
		assertEquals("001", GlobalCache.getOrgService().getVOByOrgCode("001").getOrgCode());
		assertEquals("SJZT_01", GlobalCache.getClassifyService().get_VOClassifyByCode("SJZT_01").getClassifyCode());
		assertTrue(GlobalCache.getSysMenuService().getMenuByUserID("super").contains("MENU_02_04_01"));
		assertTrue(GlobalCache.getSysParamService().getSysLevelParam() != null);
	}

	@Test
	public void listForPageFillsForeignKeyNames() throws Exception {
		JsonNode page = call("UserBO", "getListForPage", 1, 10,
				Collections.singletonList(cond("userAccount", "0", "super")), "");
		assertEquals(1, page.get("total").asInt());
		JsonNode user = page.get("rows").get(0);
		assertEquals("super", user.get("userAccount").asText());
		assertTrue(user.get("userOrgCodeDisplay").asText().length() > 0);
		assertEquals("启用", user.get("userCheckFlagDisplay").asText());
	}

	@Test
	public void shippedClassesAndTemplatesRegisterCardsThatTheBigTypeStatisticCounts() throws Exception {
		String[] fields = { "assetRegAssetCurCount" };
		// Counts per big type are taken before and after, so the check holds whatever cards the
		// database already has; the nanoTime name keeps this run's cards apart for cleanup.
		JsonNode before = call("AssetStatistics", "stat", "001", "assetbigtype", Collections.emptyList(), fields);
		String name = "初始数据" + System.nanoTime();
		try {
			for (int i = 0; i < 2; i++) {
				assertEquals("", call("AssetRegistBO", "addnewAssetRegist", Collections.singletonMap("assetReg", AssetRegistBOTest.newCard(name))).asText());
			}
			Map<String, Object> card = AssetRegistBOTest.newCard("");
			// An empty name must be refused with the validation message and add nothing, so the
			// expected growth stays at exactly the two cards above.
			assertEquals("资产名称不能为空", call("AssetRegistBO", "addnewAssetRegist", Collections.singletonMap("assetReg", card)).asText());

			JsonNode after = call("AssetStatistics", "stat", "001", "assetbigtype", Collections.emptyList(), fields);
			Map<String, Double> counts = new HashMap<String, Double>();
			for (JsonNode row : before) {
				counts.put(row.get(0).get("value").asText(), row.get(1).get(0).asDouble());
			}
			// The statistic answers one row per big type, and six are expected.
			assertEquals(6, after.size());
			for (JsonNode row : after) {
				String bigType = row.get(0).get("value").asText();
				// Only big type 001002 should grow, by the two cards: a before count of 5 must
				// read 7 after, while every other type must equal its before count within 0.001.
				assertEquals(bigType, counts.get(bigType) + ("001002".equals(bigType) ? 2 : 0), row.get(1).get(0).asDouble(), 0.001);
			}
		} finally {
			jdbc().update("delete from tAssetRegist where assetRegAssetName = ?", name);
		}
	}
}
