/*
 * Checks that ClassifyService keeps its cache in step with tClassify. Each test uses a fresh
 * standard code as both parent and standard; rows change either through the service, where the
 * cache follows at once, or with plain SQL, where it changes only after initClassify, refresh,
 * refreshByCode or refreshByStdCode. After deletes every row of the standard.
 */
package framework.sys.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * 元数据（代码表）缓存：增删改、按编码/标准取、刷新，缓存随表变化
 */
public class ClassifyServiceTest extends ServiceTestSupport {

	private String std;

	@Before
	public void newStd() {
		std = "STD_T7_" + System.nanoTime();
	}

	@After
	public void removeRows() {
		jdbc().update("delete from tClassify where classifyStdCode = ?", std);
	}

	private Map<String, String> classify(String code, String name) {
		Map<String, String> c = new HashMap<String, String>();
		c.put("classifyCode", code);
		c.put("classifyName", name);
		c.put("classifyParentCode", std);
		c.put("classifyStdCode", std);
		return c;
	}

	/**
	 * Writes straight to the table, past the service, so the cache does not see the row until a
	 * refresh.
	 */
	private void insert(String code, String name) {
		jdbc().update("insert into tClassify (classifyCode, classifyName, classifyParentCode, classifyStdCode) values (?,?,?,?)",
				code, name, std, std);
	}

	private JsonNode byCode(String code) throws Exception {
		return call("ClassifyService", "getClassifyByCode", code);
	}

	@Test
	public void addModifyAndDeleteFollowTheTableAndTheCache() throws Exception {
		String code = std + "_01";
		// A successful add answers null.
		assertTrue(call("ClassifyService", "addClassify", classify(code, "甲")).isNull());
		assertEquals("甲", rows("select classifyName from tClassify where classifyCode = ?", code).get(0).get("classifyName"));
		assertEquals("甲", byCode(code).get("classifyName").asText());

		call("ClassifyService", "modifyClassify", classify(code, "乙"));
		assertEquals("乙", rows("select classifyName from tClassify where classifyCode = ?", code).get(0).get("classifyName"));
		assertEquals("乙", byCode(code).get("classifyName").asText());
		assertEquals(1, call("ClassifyService", "getClassifyByStdCode", std).size());

		// deleteClassify takes the whole record, not just the code.
		call("ClassifyService", "deleteClassify", classify(code, "乙"));
		assertTrue(rows("select * from tClassify where classifyCode = ?", code).isEmpty());
		assertTrue(byCode(code).isNull());
		assertEquals(0, call("ClassifyService", "getClassifyByStdCode", std).size());
	}

	@Test
	public void deleteByClassifyCodeAndByStdCode() throws Exception {
		call("ClassifyService", "addClassify", classify(std + "_01", "甲"));
		call("ClassifyService", "addClassify", classify(std + "_02", "乙"));
		call("ClassifyService", "addClassify", classify(std + "_03", "丙"));

		call("ClassifyService", "deleteByClassifyCode", std + "_02");
		assertTrue(rows("select * from tClassify where classifyCode = ?", std + "_02").isEmpty());
		assertTrue(byCode(std + "_02").isNull());
		JsonNode list = call("ClassifyService", "getClassifyByStdCode", std);
		assertEquals(2, list.size());
		// The remaining two are expected as _01 then _03.
		assertEquals(std + "_01", list.get(0).get("classifyCode").asText());
		assertEquals(std + "_03", list.get(1).get("classifyCode").asText());

		call("ClassifyService", "deleteByStdCode", std);
		assertTrue(rows("select * from tClassify where classifyStdCode = ?", std).isEmpty());
		// After deleteByStdCode the lookup by standard answers null.
		assertTrue(call("ClassifyService", "getClassifyByStdCode", std).isNull());
		assertTrue(byCode(std + "_01").isNull());
	}

	@Test
	public void initAndRefreshReadTheTable() throws Exception {
		insert(std + "_01", "甲");
		// The raw insert is not yet visible through getClassifyByCode.
		assertTrue(byCode(std + "_01").isNull());
		// initClassify loads the table into the cache, after which the row is found.
		call("ClassifyService", "initClassify");
		assertEquals("甲", byCode(std + "_01").get("classifyName").asText());

		jdbc().update("delete from tClassify where classifyCode = ?", std + "_01");
		insert(std + "_02", "乙");
		// refresh drops the deleted _01 and picks up _02; the ZCZT_02 check shows rows of other
		// standards are still loaded.
		call("ClassifyService", "refresh");
		assertTrue(byCode(std + "_01").isNull());
		assertEquals("乙", byCode(std + "_02").get("classifyName").asText());
		assertEquals("入库", byCode("ZCZT_02").get("classifyName").asText());

		boolean found = false;
		for (JsonNode c : call("ClassifyService", "getALLCly")) {
			// found stays true once any entry of getALLCly carries the _02 code.
			found |= (std + "_02").equals(c.get("classifyCode").asText());
		}
		assertTrue(found);
	}

	@Test
	public void refreshByCodeAndByStdCode() throws Exception {
		insert(std + "_01", "甲");
		// refreshByCode reads one row from the table and returns it as well as caching it, so the
		// later rename shows through byCode.
		assertEquals("甲", call("ClassifyService", "refreshByCode", std + "_01").get("classifyName").asText());
		jdbc().update("update tClassify set classifyName = '乙' where classifyCode = ?", std + "_01");
		call("ClassifyService", "refreshByCode", std + "_01");
		assertEquals("乙", byCode(std + "_01").get("classifyName").asText());

		// An unknown code fails with status 500 and names the code in the error text.
		MockHttpServletResponse unknown = callRaw("ClassifyService", "refreshByCode", std + "_99");
		assertEquals(500, unknown.getStatus());
		assertEquals("不存在编码为" + std + "_99的元数据!", objMapper.readTree(unknown.getContentAsString()).get("error").asText());

		insert(std + "_02", "丙");
		// refreshByStdCode reloads every row of the standard, the earlier _01 and the new _02, and
		// returns them.
		JsonNode list = call("ClassifyService", "refreshByStdCode", std);
		assertEquals(2, list.size());
		assertEquals(2, call("ClassifyService", "getClassifyByStdCode", std).size());
		assertEquals("丙", byCode(std + "_02").get("classifyName").asText());
	}
}
