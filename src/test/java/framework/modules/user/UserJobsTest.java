/*
 * Covers user management through UserBO: creating an account, refusing a repeated account,
 * restricting and enabling login, changing the password and storing menu permissions. Each test
 * builds its own account with newUser and counts log rows under the user management menu before
 * acting, so each step must add an exact number of rows.
 */
package framework.modules.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import framework.ServiceTestSupport;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

/**
 * 用户管理：新增用户、启用/禁用、修改密码、用户菜单权限
 */
public class UserJobsTest extends ServiceTestSupport {

	/**
	 * 新建一个本测试专用的用户（单位001，角色admin，密码p）
	 */
	private String newUser() throws Exception {
		// The nanoTime suffix keeps accounts apart between tests and runs.
		String account = "u5_" + System.nanoTime();
		Map<String, String> user = new HashMap<String, String>();
		user.put("userAccount", account);
		user.put("userName", "用户" + account);
		user.put("userPassword", "p");
		user.put("userOrgCode", "001");
		user.put("userGroupCode", "admin");
		assertTrue(call("UserBO", "saveUser", user).isNull());
		return account;
	}

	private static int logCount(String operation) {
		// Only rows whose operator is the super administrator are counted, so log rows from other
		// users leave the totals unchanged.
		return rows("select * from tSystemLog where SysLogFunctionName = '用户管理' and SysLogOperation = ? and SysLogOperator = '[super]超级管理员'", operation).size();
	}

	@Test
	public void saveUserStoresEnabledUserAndRefusesDuplicate() throws Exception {
		int logs = logCount("新增用户");
		String account = newUser();
		assertEquals("SJZT_01", rows("select UserCheckFlag from tUser where UserAccount = ?", account).get(0).get("UserCheckFlag"));
		assertEquals(logs + 1, logCount("新增用户"));

		Map<String, String> again = new HashMap<String, String>();
		again.put("userAccount", account);
		// The repeated save carries only the account and is refused on it; the unchanged count
		// below shows a refused save writes no log row.
		assertEquals("账号已存在！", call("UserBO", "saveUser", again).asText());
		assertEquals(logs + 1, logCount("新增用户"));
	}

	@Test
	public void restrictUserEndsSessionsAndEnableAllowsLoginAgain() throws Exception {
		String account = newUser();
		MockHttpSession userSession = new MockHttpSession();
		// The user logs in first so the test can see restrictUser end that session.
		assertEquals(200, post(userSession, "/login", "account", account, "password", "p").getStatus());
		int logs = logCount("启用/禁用用户");

		call("UserBO", "restrictUser", account, false);
		assertEquals("SJZT_04", rows("select UserCheckFlag from tUser where UserAccount = ?", account).get(0).get("UserCheckFlag"));
		assertTrue(userSession.isInvalid());
		// A fresh session gets 401 while the flag is SJZT_04, and 200 again once it is back to
		// SJZT_01.
		assertEquals(401, post(new MockHttpSession(), "/login", "account", account, "password", "p").getStatus());

		call("UserBO", "restrictUser", account, true);
		assertEquals("SJZT_01", rows("select UserCheckFlag from tUser where UserAccount = ?", account).get(0).get("UserCheckFlag"));
		assertEquals(200, post(new MockHttpSession(), "/login", "account", account, "password", "p").getStatus());
		// The restrict call and the enable call add one log row each.
		assertEquals(logs + 2, logCount("启用/禁用用户"));
	}

	@Test
	public void changePasswordChecksOldPassword() throws Exception {
		String account = newUser();
		assertEquals("当前密码不正确，请重新输入。", call("UserBO", "changePassword", account, "wrong", "q").asText());
		// A wrong old password leaves the stored value at p.
		assertEquals("p", rows("select UserPassword from tUser where UserAccount = ?", account).get(0).get("UserPassword"));

		int logs = logCount("修改用户密码");
		assertTrue(call("UserBO", "changePassword", account, "p", "q").isNull());
		assertEquals("q", rows("select UserPassword from tUser where UserAccount = ?", account).get(0).get("UserPassword"));
		assertEquals(logs + 1, logCount("修改用户密码"));
	}

	@Test
	public void saveMenuForUserStoresAddedAndDeniedMenus() throws Exception {
		String account = newUser();
		int logs = logCount("修改用户的菜单权限信息");
		// The second argument lands in AddFunc and the third in MinusFunc, each as the same
		// comma-separated text.
		call("UserBO", "saveMenuForUser", account, "MENU_01_01,MENU_01_02", "MENU_09_01");
		Map<String, Object> row = rows("select AddFunc, MinusFunc from tUser where UserAccount = ?", account).get(0);
		assertEquals("MENU_01_01,MENU_01_02", row.get("AddFunc"));
		assertEquals("MENU_09_01", row.get("MinusFunc"));
		assertEquals(logs + 1, logCount("修改用户的菜单权限信息"));
	}
}
