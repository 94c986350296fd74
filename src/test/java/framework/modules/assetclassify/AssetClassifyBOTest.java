/*
 * Takes one asset class through save, a paged list filtered by its code, modify, findById and
 * delete_pk, checking each step against the service result or the table.
 */
package framework.modules.assetclassify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * 资产类别的通用增删改查
 */
public class AssetClassifyBOTest extends ServiceTestSupport {

	@Test
	public void saveListFindModifyAndDelete() throws Exception {
		// The nano-time suffix makes the code unique per run, so the filtered list must hold
		// exactly this row.
		String code = "T7A" + System.nanoTime();
		Map<String, Object> ac = new HashMap<String, Object>();
		ac.put("acCode", code);
		ac.put("acDisplayCode", "T7A");
		ac.put("acName", "测试类别");
		ac.put("acUnitCode", "YesNo_001");
		ac.put("acIsLeaf", "YesNo_001");
		ac.put("useTimes", 0);
		assertTrue(call("AssetClassifyBO", "save", ac).isNull());

		// The list row also carries acUnitCodeDisplay, the display text for the code YesNo_001.
		JsonNode page = call("AssetClassifyBO", "getListForPage", 1, 10, Collections.singletonList(cond("acCode", "0", code)), "");
		assertEquals(1, page.get("total").asInt());
		assertEquals("测试类别", page.get("rows").get(0).get("acName").asText());
		assertEquals("是", page.get("rows").get(0).get("acUnitCodeDisplay").asText());

		ac.put("acName", "改名类别");
		call("AssetClassifyBO", "modify", ac);
		assertEquals("改名类别", call("AssetClassifyBO", "findById", code).get("acName").asText());

		// The cast to Object passes the array as one parameter instead of letting varargs spread
		// it.
		call("AssetClassifyBO", "delete_pk", (Object) new String[] { code });
		assertTrue(rows("select * from tAssetClassify where acCode = ?", code).isEmpty());
	}
}
