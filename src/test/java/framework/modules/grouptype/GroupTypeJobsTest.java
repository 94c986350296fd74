/*
 * Checks role types and home pages with the same crud routine, then links a role to a type that
 * allows some home pages and checks that getHomePageInfo returns just those.
 */
package framework.modules.grouptype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/**
 * 角色类型与主页：两者的通用增删改查，按角色取其类型可用的主页
 */
public class GroupTypeJobsTest extends ServiceTestSupport {

	/**
	 * Takes names and values in turn; an odd count throws on the last name.
	 */
	private static Map<String, String> map(String... nameValues) {
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < nameValues.length; i += 2) {
			map.put(nameValues[i], nameValues[i + 1]);
		}
		return map;
	}

	/**
	 * 通用增删改查：新增、分页查询、按主键读取、修改name字段、按主键删除
	 */
	private void crud(String bo, String table, String pkField, String pk, String nameField, String menu) throws Exception {
		// The count before the calls lets the end check expect three new log entries for save,
		// modify and delete.
		int logs = rows("select * from tSystemLog where SysLogFunctionName = ?", menu).size();
		call(bo, "save", map(pkField, pk, nameField, "名称1"));
		JsonNode page = call(bo, "getListForPage", 1, 10, Collections.singletonList(cond(pkField, "0", pk)), "");
		assertEquals(1, page.get("total").asInt());
		assertEquals("名称1", page.get("rows").get(0).get(nameField).asText());
		call(bo, "modify", map(pkField, pk, nameField, "名称2"));
		assertEquals("名称2", call(bo, "findById", pk).get(nameField).asText());
		call(bo, "delete_pk", (Object) new String[] { pk });
		// Table and field names are joined into the SQL, so they must be valid identifiers.
		assertTrue(rows("select * from " + table + " where " + pkField + " = ?", pk).isEmpty());
		assertEquals(logs + 3, rows("select * from tSystemLog where SysLogFunctionName = ?", menu).size());
	}

	@Test
	public void groupTypeCrud() throws Exception {
		crud("GroupTypeBO", "tGroupType", "groupTypeCode", "gt5_" + System.nanoTime(), "groupTypeName", "角色类型管理");
	}

	@Test
	public void homePageCrud() throws Exception {
		crud("HomePageBO", "tHomePage", "homePageCode", "hp5_" + System.nanoTime(), "homePageName", "主页页面信息管理");
	}

	@Test
	public void getHomePageInfoGivesThePagesOfTheRoleType() throws Exception {
		String key = "5_" + System.nanoTime();
		// Three pages are saved, but the type below allows only the first two, joined with "|".
		for (int i = 1; i <= 3; i++) {
			call("HomePageBO", "save", map("homePageCode", "hp" + i + key, "homePageName", "主页" + i, "pageUrl", "page" + i + ".jsp"));
		}
		call("GroupTypeBO", "save", map("groupTypeCode", "gt" + key, "groupTypeName", "类型", "homePageAuth", "hp1" + key + "|hp2" + key));
		// The role reaches the pages only through its groupTypeCode.
		call("GroupBO", "saveGroup", map("groupCode", "g" + key, "groupName", "角色", "groupTypeCode", "gt" + key), "MENU_01_01");

		JsonNode pages = call("GroupTypeBO", "getHomePageInfo", "g" + key);
		Set<String> codes = new HashSet<String>();
		// Pairing code with URL in a set makes the check ignore order and proves page 3 was left
		// out.
		for (JsonNode page : pages) {
			codes.add(page.get("homePageCode").asText() + "=" + page.get("pageUrl").asText());
		}
		assertEquals(new HashSet<String>(java.util.Arrays.asList("hp1" + key + "=page1.jsp", "hp2" + key + "=page2.jsp")), codes);
	}
}
