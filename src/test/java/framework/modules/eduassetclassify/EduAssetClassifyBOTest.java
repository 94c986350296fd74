/*
 * Runs one education asset class through save, paged list, modify, findById and delete_pk,
 * checking each step, with a nanoTime-based code keeping the row apart from other data.
 */
package framework.modules.eduassetclassify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * 教育资产类别的通用增删改查
 */
public class EduAssetClassifyBOTest extends ServiceTestSupport {

	@Test
	public void saveListFindModifyAndDelete() throws Exception {
		String code = "T7E" + System.nanoTime();
		Map<String, Object> ac = new HashMap<String, Object>();
		ac.put("acCode", code);
		ac.put("acDisplayCode", "T7E");
		ac.put("acName", "测试学科");
		ac.put("acIsLeaf", 1);
		assertTrue(call("EduAssetClassifyBO", "save", ac).isNull());

		// Filtering on the unique code narrows the page to exactly one row.
		JsonNode page = call("EduAssetClassifyBO", "getListForPage", 1, 10, Collections.singletonList(cond("acCode", "0", code)), "");
		assertEquals(1, page.get("total").asInt());
		assertEquals("测试学科", page.get("rows").get(0).get("acName").asText());

		ac.put("acName", "改名学科");
		call("EduAssetClassifyBO", "modify", ac);
		assertEquals("改名学科", call("EduAssetClassifyBO", "findById", code).get("acName").asText());

		// The cast passes the array as one argument instead of spreading it over the varargs.
		call("EduAssetClassifyBO", "delete_pk", (Object) new String[] { code });
		assertTrue(rows("select * from tEduAssetClassify where acCode = ?", code).isEmpty());
	}
}
