/*
 * Runs save, paged query, modify, findById and delete for data-permission rules and for menu
 * permissions. Each test then checks that the row is gone and that its three writes each added one
 * system-log entry under the module's function name.
 */
package framework.modules.acldataauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * 数据权限规则（AcldataAuthBO）与菜单权限（AclBO）的通用增删改查
 */
public class AcldataAuthJobsTest extends ServiceTestSupport {

	@Test
	public void acldataAuthCrud() throws Exception {
		// nanoTime makes the owner unique, so the owner filter finds exactly this test's row even
		// when rows from earlier runs remain.
		String owner = "a5_" + System.nanoTime();
		// Log count taken before any write; the final check expects save, modify and delete to add
		// three entries.
		int logs = rows("select * from tSystemLog where SysLogFunctionName = '数据权限管理'").size();
		Map<String, String> rule = new HashMap<String, String>();
		rule.put("ackdataOwnerId", owner);
		rule.put("ackdataOwnerType", "AUTH_USER");
		rule.put("ackdataIncludeCond", "001");
		call("AcldataAuthBO", "save", rule);
		JsonNode page = call("AcldataAuthBO", "getListForPage", 1, 10, Collections.singletonList(cond("ackdataOwnerId", "0", owner)), "");
		assertEquals(1, page.get("total").asInt());
		String pk = page.get("rows").get(0).get("ackdataPk").asText();

		rule.put("ackdataPk", pk);
		rule.put("ackdataIncludeCond", "001,002");
		call("AcldataAuthBO", "modify", rule);
		assertEquals("001,002", call("AcldataAuthBO", "findById", pk).get("ackdataIncludeCond").asText());
		// The cast passes the key array as one argument instead of spreading it over call's
		// argument list.
		call("AcldataAuthBO", "delete_pk", (Object) new String[] { pk });
		assertTrue(rows("select * from tAcldataAuth where ackdataOwnerId = ?", owner).isEmpty());
		assertEquals(logs + 3, rows("select * from tSystemLog where SysLogFunctionName = '数据权限管理'").size());
	}

	@Test
	public void aclCrud() throws Exception {
		// Same unique-owner and log-count scheme as above, under the menu-permission log name.
		String owner = "a5_" + System.nanoTime();
		int logs = rows("select * from tSystemLog where SysLogFunctionName = '数据菜单权限管理'").size();
		Map<String, String> acl = new HashMap<String, String>();
		acl.put("aclownerId", owner);
		acl.put("aclownerType", "AUTH_USER");
		acl.put("aclauthType", "AUTH_PAGE");
		call("AclBO", "save", acl);
		JsonNode page = call("AclBO", "getListForPage", 1, 10, Collections.singletonList(cond("aclownerId", "0", owner)), "");
		assertEquals(1, page.get("total").asInt());
		String pk = page.get("rows").get(0).get("aclpk").asText();

		acl.put("aclpk", pk);
		acl.put("aclcheckFlag", "02");
		call("AclBO", "modify", acl);
		assertEquals("02", call("AclBO", "findById", pk).get("aclcheckFlag").asText());
		call("AclBO", "delete_pk", (Object) new String[] { pk });
		assertTrue(rows("select * from tAcl where aclownerId = ?", owner).isEmpty());
		assertEquals(logs + 3, rows("select * from tSystemLog where SysLogFunctionName = '数据菜单权限管理'").size());
	}
}
