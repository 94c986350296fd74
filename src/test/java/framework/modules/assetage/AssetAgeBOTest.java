/*
 * Tests asset age settings on a fresh branch of asset classes made by newAssetClasses. A setting
 * is added for the returned class, and a second add for the same class is refused. The setting is
 * modified, a setting for a child class is added, and moving that child setting onto the parent's
 * class is refused. Lookups for deeper codes must return the nearest ancestor's setting. The
 * finally block removes all rows under the three-character prefix and refreshes the published
 * class cache.
 */
package framework.modules.assetage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.Test;

/**
 * 资产年限设置：新增（同一分类重复拒绝）、修改（改为已有分类拒绝）、按资产分类取最具体的设置
 */
public class AssetAgeBOTest extends ServiceTestSupport {

	@Test
	public void addModifyAndLookUpAssetAge() throws Exception {
		String type = newAssetClasses();
		Map<String, Object> age = new HashMap<String, Object>();
		age.put("assetAgeAssetType", type);
		age.put("assetAgeUseAge", "8");
		age.put("assetAgeAssetEnprCode", "001");
		try {
			assertTrue(call("AssetAgeBO", "addAssetAge", age).asBoolean());
			List<Map<String, Object>> saved = rows("select * from tAssetAge where assetAgeAssetType = ?", type);
			assertEquals(1, saved.size());
			// A repeated add for the same class returns false and leaves exactly one row.
			assertFalse(call("AssetAgeBO", "addAssetAge", age).asBoolean());
			assertEquals(1, rows("select * from tAssetAge where assetAgeAssetType = ?", type).size());

			String pk = (String) saved.get(0).get("assetAgePK");
			age.put("assetAgePK", pk);
			age.put("assetAgeUseAge", "9");
			assertTrue(call("AssetAgeBO", "modifyAssetAge", age).asBoolean());
			assertEquals("9", rows("select assetAgeUseAge from tAssetAge where assetAgePK = ?", pk).get(0).get("assetAgeUseAge"));

			Map<String, Object> other = new HashMap<String, Object>(age);
			other.remove("assetAgePK");
			// With type 537001 the child class is 537001001, which gets its own setting of 5.
			other.put("assetAgeAssetType", type + "001");
			other.put("assetAgeUseAge", "5");
			assertTrue(call("AssetAgeBO", "addAssetAge", other).asBoolean());
			String otherPk = (String) rows("select assetAgePK from tAssetAge where assetAgeAssetType = ?", type + "001").get(0).get("assetAgePK");
			other.put("assetAgePK", otherPk);
			other.put("assetAgeAssetType", type);
			// type is already held by pk's row, so moving otherPk onto it is refused and its class
			// stays type plus 001.
			assertFalse(call("AssetAgeBO", "modifyAssetAge", other).asBoolean());
			assertEquals(type + "001", rows("select assetAgeAssetType from tAssetAge where assetAgePK = ?", otherPk).get(0).get("assetAgeAssetType"));

			// type+001002 has no setting of its own; the lookup returns the setting of its closest
			// ancestor, type+001, with age 5.
			JsonNode found = call("AssetAgeBO", "getAssetAgeToAssetRegist", type + "001002");
			assertEquals(otherPk, found.get("assetAgePK").asText());
			assertEquals("5", found.get("assetAgeUseAge").asText());
			// type+002 falls back to type itself, which now has age 9.
			found = call("AssetAgeBO", "getAssetAgeToAssetRegist", type + "002");
			assertEquals(pk, found.get("assetAgePK").asText());
			// The top class has no setting and no ancestor with one, so the result is JSON null.
			assertTrue(call("AssetAgeBO", "getAssetAgeToAssetRegist", type.substring(0, 3)).isNull());
		} finally {
			// Deleting by the top prefix removes both settings and all five classes, even after a
			// failed assertion.
			jdbc().update("delete from tAssetAge where assetAgeAssetType like ?", type.substring(0, 3) + "%");
			jdbc().update("delete from tAssetClassify where acCode like ?", type.substring(0, 3) + "%");
			refreshPublished("AssetClassifyService");
		}
	}

	/**
	 * 本次测试的资产类别：5xx、5xx001、5xx001001、5xx001001002、5xx001002，返回5xx001
	 */
	private String newAssetClasses() throws Exception {
		Random random = new Random();
		String top;
		// 10 + nextInt(90) gives 10 to 99, so top is 510 to 599; the loop retries until no class
		// code starts with it, so the test owns the whole branch.
		do {
			top = "5" + (10 + random.nextInt(90));
		} while (!rows("select acCode from tAssetClassify where acCode like ?", top + "%").isEmpty());
		String[] codes = { top, top + "001", top + "001001", top + "001001002", top + "001002" };
		for (String ac : codes) {
			// Only codes of length 12 or ending in 002 get YesNo_001; with top 537 those are
			// 537001001002 and 537001002, and the rest get YesNo_002.
			saveAssetClass(ac, "N" + ac, "年限测试" + ac, ac.length() == 12 || ac.endsWith("002") ? "YesNo_001" : "YesNo_002");
		}
		refreshPublished("AssetClassifyService");
		return top + "001";
	}
}
