/*
 * Exercises the system menu service: the menu a user sees is built from the role's menus plus the
 * user's added menus minus the denied ones, and super sees everything. Each test builds its own
 * role and user through newUserWithRights, whose nanoTime code serves as both group code and
 * account, then checks the menu strings returned. The last test rewrites the system menu file,
 * restores the original text in a finally block, and then requires the restored text to match
 * exactly.
 */
package framework.sys.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * 菜单树：用户可见菜单 = 角色菜单 + 用户添加 - 用户拒绝，super可见全部；菜单模板与系统菜单的读取和保存
 */
public class SysMenuJobsTest extends ServiceTestSupport {

	/**
	 * 新建角色（菜单MENU_01_01、MENU_09_01）及其用户（添加MENU_02_04_01，拒绝MENU_09_01），返回用户账号
	 */
	private String newUserWithRights() throws Exception {
		// One unique code is used as group code and as account, so getMenuByGroupCode can later be
		// called with the account.
		String code = "m5_" + System.nanoTime();
		Map<String, String> group = new HashMap<String, String>();
		group.put("groupCode", code);
		group.put("groupName", "菜单角色");
		call("GroupBO", "saveGroup", group, "MENU_01_01,MENU_09_01");
		Map<String, String> user = new HashMap<String, String>();
		user.put("userAccount", code);
		user.put("userGroupCode", code);
		call("UserBO", "saveUser", user);
		// After the account come the added menu and the denied menu; denying MENU_09_01, which the
		// role grants, is what the minus rule is tested against.
		call("UserBO", "saveMenuForUser", code, "MENU_02_04_01", "MENU_09_01");
		return code;
	}

	@Test
	public void getMenuByUserIDGivesRoleMenusPlusAddedMinusDenied() throws Exception {
		String account = newUserWithRights();
		String menu = call("idSysMenuService", "getMenuByUserID", account).asText();
		assertTrue(menu, menu.contains("id='MENU_01_01'") && menu.contains("id='MENU_02_04_01'"));
		// MENU_09_01 comes from the role but is denied, so no MENU_09 entry may survive;
		// MENU_01_02 and MENU_02_04_02 were never granted.
		assertFalse(menu, menu.contains("MENU_09") || menu.contains("MENU_01_02") || menu.contains("MENU_02_04_02"));

		// A user without a role should see only the menu added to it, so nothing from the earlier
		// role may appear.
		Map<String, String> noRole = new HashMap<String, String>();
		noRole.put("userAccount", account + "_n");
		call("UserBO", "saveUser", noRole);
		// An empty string as the denied list removes nothing.
		call("UserBO", "saveMenuForUser", account + "_n", "MENU_01_02", "");
		String added = call("idSysMenuService", "getMenuByUserID", account + "_n").asText();
		assertTrue(added, added.contains("id='MENU_01_02'") && !added.contains("MENU_01_01") && !added.contains("MENU_09"));

		String all = call("idSysMenuService", "getMenuByUserID", "super").asText();
		assertTrue(all, all.contains("id='MENU_01_02'") && all.contains("id='MENU_09_02'") && all.contains("id='MENU_02_04_04'"));
	}

	@Test
	public void getLoginMenuAndGetSubMenuKeepOnlyPermittedMenus() throws Exception {
		String account = newUserWithRights();
		JsonNode login = call("idSysMenuService", "getLoginMenu", account);
		// Only MENU_01 and MENU_02 are listed at level one; MENU_09 is absent because its only
		// granted child is denied. The first listed menu is highlighted and its permitted
		// level-two items come back with it.
		assertEquals("<menu id='MENU_01' name='资产管理'></menu><menu id='MENU_02' name='资产变动'></menu>", login.get("levelOneMenu").asText());
		assertEquals("MENU_01", login.get("highLightMenuID").asText());
		assertEquals("<menu id='MENU_01_01' name='资产登记' url='assetregist' desc='登记资产卡片'/>", login.get("levelTwoMenu").asText());

		// getSubMenu returns the level-two tree under the given level-one menu, keeping a grouping
		// node such as MENU_02_04 while dropping leaves that are not permitted.
		String sub = call("idSysMenuService", "getSubMenu", account, "MENU_02").get("levelTwoMenu").asText();
		assertTrue(sub, sub.startsWith("<menu id='MENU_02_04' name='资产处置'>") && sub.contains("id='MENU_02_04_01'"));
		assertFalse(sub, sub.contains("MENU_02_04_02"));

		JsonNode superLogin = call("idSysMenuService", "getLoginMenu", "super");
		assertTrue(superLogin.get("levelOneMenu").asText().contains("id='MENU_09'"));
		assertTrue(call("idSysMenuService", "getSubMenu", "super", "MENU_02").get("levelTwoMenu").asText().contains("id='MENU_02_04_04'"));
	}

	@Test
	public void getMenuByGroupCodeAndGetMenuIDByUserID() throws Exception {
		String account = newUserWithRights();
		String groupMenu = call("idSysMenuService", "getMenuByGroupCode", account).asText();
		assertTrue(groupMenu, groupMenu.contains("id='MENU_01_01'") && groupMenu.contains("id='MENU_09_01'"));
		assertFalse(groupMenu, groupMenu.contains("MENU_02_04_01"));

		JsonNode ids = call("idSysMenuService", "getMenuIDByUserID", account);
		// The role's menu ids come back joined with '|'; the user's added and denied ids are
		// reported separately.
		assertEquals("MENU_01_01|MENU_09_01", ids.get("groupMenuID").asText());
		assertEquals("MENU_02_04_01", ids.get("userAddMenuID").asText());
		assertEquals("MENU_09_01", ids.get("userMinusMenuID").asText());
	}

	@Test
	public void saveSysMenuRewritesTheFileAndGetSysMenuReadsIt() throws Exception {
		String template = call("idSysMenuService", "getSysMenuTemplate").asText();
		assertTrue(template, template.contains("desc='登记资产卡片'"));
		String original = call("idSysMenuService", "getSysMenu").asText();
		assertTrue(original, original.contains("id='MENU_09_02'"));

		// A new entry is inserted just before MENU_09_02, so the change can be seen both through
		// getSysMenu and in the file under WEB-INF.
		String changed = original.replace("<menu id='MENU_09_02'", "<menu id='MENU_09_99' name='测试菜单' url='test'/><menu id='MENU_09_02'");
		try {
			call("idSysMenuService", "saveSysMenu", changed);
			assertTrue(call("idSysMenuService", "getSysMenu").asText().contains("<menu id='MENU_09_99' name='测试菜单' url='test'/>"));
			File file = new File(SystemConfig.getWebsetuppath() + "WEB-INF" + File.separator + "sysmenu.xml");
			assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("MENU_09_99"));
			// The template is read separately and must stay unchanged by saveSysMenu.
			assertFalse(call("idSysMenuService", "getSysMenuTemplate").asText().contains("MENU_09_99"));
		} finally {
			// Restoring in finally keeps a failed assertion from leaving the changed menu file
			// behind for later tests.
			call("idSysMenuService", "saveSysMenu", original);
		}
		assertEquals(original, call("idSysMenuService", "getSysMenu").asText());
	}
}
