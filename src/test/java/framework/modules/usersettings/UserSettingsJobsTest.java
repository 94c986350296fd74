/*
 * Works on the common menus of a newly made user while logged in as that user. The Before method
 * creates the user, grants two menus and logs in, keeping the session in a field; callAsUser posts
 * each UserSettingsBO call to /service with that session, so the settings belong to this account.
 */
package framework.modules.usersettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

/**
 * 个人设置：当前登录用户的常用菜单的添加、删除与读取
 */
public class UserSettingsJobsTest extends ServiceTestSupport {

	private String account;

	private MockHttpSession userSession;

	/**
	 * 新建用户（添加菜单MENU_01_01、MENU_09_01）并以其本人登录
	 */
	@Before
	public void loginAsNewUser() throws Exception {
		account = "s5_" + System.nanoTime();
		Map<String, String> user = new HashMap<String, String>();
		user.put("userAccount", account);
		user.put("userName", "设置用户");
		user.put("userPassword", "p");
		user.put("userOrgCode", "001");
		user.put("userGroupCode", "admin");
		call("UserBO", "saveUser", user);
		call("UserBO", "saveMenuForUser", account, "MENU_01_01,MENU_09_01", "");
		userSession = new MockHttpSession();
		assertEquals(200, post(userSession, "/login", "account", account, "password", "p").getStatus());
	}

	private JsonNode callAsUser(String methodId, Object... params) throws Exception {
		MockHttpServletResponse response = post(userSession, "/service", "classId", "UserSettingsBO", "methodId", methodId,
				"params", objMapper.writeValueAsString(Arrays.asList(params)));
		// The response body is the assertion message, so a failing status shows the server's text.
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		return objMapper.readTree(response.getContentAsString());
	}

	private String commonMenuId() {
		return (String) rows("select CommonMenuId from tUserSettings where UserAccount = ?", account).get(0).get("CommonMenuId");
	}

	@Test
	public void saveUserSettingsAddsAndDeletesCommonMenus() throws Exception {
		int logs = rows("select * from tSystemLog where SysLogFunctionName = '用户参数设置' and SysLogOperator like ?", "[" + account + "]%").size();
		assertTrue(callAsUser("saveUserSettings", "MENU_01_01", "add").isNull());
		assertEquals("MENU_01_01", commonMenuId());
		callAsUser("saveUserSettings", "MENU_09_01", "add");
		// Adding MENU_01_01 again keeps a single copy, and entries stay in the order first added.
		callAsUser("saveUserSettings", "MENU_01_01", "add");
		assertEquals("MENU_01_01,MENU_09_01", commonMenuId());
		// The operation text delect removes the entry.
		callAsUser("saveUserSettings", "MENU_01_01", "delect");
		assertEquals("MENU_09_01", commonMenuId());
		// Four saves ran, the repeated add included, so four log rows under this user's name are
		// expected.
		assertEquals(logs + 4, rows("select * from tSystemLog where SysLogFunctionName = '用户参数设置' and SysLogOperator like ?", "[" + account + "]%").size());
		// Any other operation text answers 非法操作 and leaves the stored list as it was.
		assertEquals("非法操作", callAsUser("saveUserSettings", "MENU_09_01", "x").asText());
		assertEquals("MENU_09_01", commonMenuId());
	}

	@Test
	public void getUserCommonMenuGivesThePermittedCommonMenus() throws Exception {
		callAsUser("saveUserSettings", "MENU_01_01", "add");
		// MENU_01_02 is not among the menus granted in the Before method, which is why the answer
		// below holds two entries.
		callAsUser("saveUserSettings", "MENU_01_02", "add");
		callAsUser("saveUserSettings", "MENU_09_01", "add");
		JsonNode menus = callAsUser("getUserCommonMenu");
		assertEquals(2, menus.size());
		assertEquals("<menu id=\"MENU_01_01\" name=\"资产登记\" url=\"assetregist\" desc=\"登记资产卡片\"/>", menus.get(0).asText());
		assertEquals("<menu id=\"MENU_09_01\" name=\"用户管理\" url=\"user\" desc=\"管理用户及其菜单权限\"/>", menus.get(1).asText());
	}

	@Test
	public void getLeaderMenuGivesTheUserMenuAndCommonMenuIds() throws Exception {
		callAsUser("saveUserSettings", "MENU_09_01", "add");
		JsonNode leader = callAsUser("getLeaderMenu");
		// The first element must equal what idSysMenuService gives for this account; the second is
		// the stored common menu list.
		assertEquals(call("idSysMenuService", "getMenuByUserID", account).asText(), leader.get(0).asText());
		assertEquals("MENU_09_01", leader.get(1).asText());
	}
}
