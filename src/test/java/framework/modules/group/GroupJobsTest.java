/*
 * Tests role management through GroupBO: saveGroup and modifyGroup take a role map plus a menu
 * string that is stored unchanged in the role's tAcl row. aclOf reads that row back and logCount
 * counts system log entries per operation for the super administrator. Each test makes its own
 * role with a nanoTime-based code, and the delete test shows a role stays while a user refers to
 * it.
 */
package framework.modules.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * 角色管理：新增、修改、读取角色及其菜单权限（tAcl的CLOB），带检查的删除
 */
public class GroupJobsTest extends ServiceTestSupport {

	private static Map<String, String> group(String code, String name) {
		Map<String, String> group = new HashMap<String, String>();
		group.put("groupCode", code);
		group.put("groupName", name);
		return group;
	}

	private static String aclOf(String code) {
		// get(0) throws if the role has no page ACL row.
		return (String) rows("select AclAuthId from tAcl where AclOwnerId = ? and AclAuthType = 'AUTH_PAGE' and AclOwnerType = 'AUTH_GROUP'", code).get(0).get("AclAuthId");
	}

	private static int logCount(String operation) {
		// Counting per operation lets each test compare the count before and after one call.
		return rows("select * from tSystemLog where SysLogFunctionName = '角色管理' and SysLogOperation = ? and SysLogOperator = '[super]超级管理员'", operation).size();
	}

	@Test
	public void saveGroupStoresMenuRightsAndRefusesDuplicate() throws Exception {
		String code = "g5_" + System.nanoTime();
		int logs = logCount("新增角色");
		// The comma-separated menu list is stored exactly as sent.
		assertTrue(call("GroupBO", "saveGroup", group(code, "角色A"), "MENU_01_01,MENU_09_02").isNull());
		assertEquals("SJZT_01", rows("select GroupCheckFlag from tGroup where GroupCode = ?", code).get(0).get("GroupCheckFlag"));
		assertEquals("MENU_01_01,MENU_09_02", aclOf(code));
		assertEquals(logs + 1, logCount("新增角色"));

		// A second save with the same code is refused and leaves the first role's menus unchanged.
		assertEquals("角色编码已存在！", call("GroupBO", "saveGroup", group(code, "角色B"), "MENU_01_02").asText());
		assertEquals("MENU_01_01,MENU_09_02", aclOf(code));
	}

	@Test
	public void modifyGroupRewritesNameAndReplacesLongerMenuRights() throws Exception {
		String code = "g5_" + System.nanoTime();
		// The pipe-separated longer list is fully replaced by the shorter one, leaving no trace of
		// the old value.
		call("GroupBO", "saveGroup", group(code, "角色A"), "MENU_01_02|MENU_02_04_01|MENU_09_01");
		int logs = logCount("修改角色");
		call("GroupBO", "modifyGroup", group(code, "角色改"), "MENU_01_01");
		assertEquals("角色改", rows("select GroupName from tGroup where GroupCode = ?", code).get(0).get("GroupName"));
		assertEquals("MENU_01_01", aclOf(code));
		assertEquals(logs + 1, logCount("修改角色"));
	}

	@Test
	public void getGroupWithAclAuthIDReturnsGroupAndItsMenus() throws Exception {
		String code = "g5_" + System.nanoTime();
		call("GroupBO", "saveGroup", group(code, "角色A"), "MENU_01_01,MENU_02_04_02");
		JsonNode answer = call("GroupBO", "getGroupWithAclAuthID", code);
		assertEquals("角色A", answer.get(0).get("groupName").asText());
		// Element 0 is the role, element 1 a text with an id='…' entry for each granted menu.
		String menus = answer.get(1).asText();
		assertTrue(menus, menus.contains("id='MENU_01_01'") && menus.contains("id='MENU_02_04_02'"));
		assertFalse(menus, menus.contains("MENU_01_02") || menus.contains("MENU_09"));
	}

	@Test
	public void deleteWithCheckRefusesHeldRoleAndDeletesFreeRole() throws Exception {
		String code = "g5_" + System.nanoTime();
		call("GroupBO", "saveGroup", group(code, "角色A"), "MENU_01_01");
		Map<String, String> user = new HashMap<String, String>();
		user.put("userAccount", code);
		user.put("userGroupCode", code);
		call("UserBO", "saveUser", user);
		int logs = logCount("删除角色");
		// The refusal writes no delete log and keeps the role.
		assertEquals("当前角色还有对应的用户，不允许删除!", call("GroupBO", "delete_withcheck", code).asText());
		assertEquals(1, rows("select * from tGroup where GroupCode = ?", code).size());
		assertEquals(logs, logCount("删除角色"));

		// The user was saved with the role code as account, so that code is also its key.
		call("UserBO", "delete_pk", (Object) new String[] { code });
		assertTrue(call("GroupBO", "delete_withcheck", code).isNull());
		assertTrue(rows("select * from tGroup where GroupCode = ?", code).isEmpty());
		// Deleting the role also removes its ACL rows.
		assertTrue(rows("select * from tAcl where AclOwnerId = ?", code).isEmpty());
		assertEquals(logs + 1, logCount("删除角色"));
	}
}
