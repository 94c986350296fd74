/*
 * Saves each kind of user data permission through UserDataAuthBO for a fresh account and reads the
 * tUserDataAuth row back by SQL or findById. Tests that save a second kind first check that the
 * earlier column is kept, and each counts log rows under its own operation name.
 */
package framework.modules.userdataauth;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;

import java.util.Map;

import org.junit.Test;

/**
 * 用户数据权限：单位/部门、资产类别（CLOB）、资产用途、只看本人数据，逐项保存且保留其余各项
 */
public class UserDataAuthJobsTest extends ServiceTestSupport {

	private static int logCount(String operation) {
		return rows("select * from tSystemLog where SysLogFunctionName = '用户权限管理' and SysLogOperation = ? and SysLogOperator = '[super]超级管理员'", operation).size();
	}

	private static Map<String, Object> row(String account) {
		return rows("select * from tUserDataAuth where UserAccount = ?", account).get(0);
	}

	@Test
	public void saveOrgDeptDataAuthForUserWritesTheClob() throws Exception {
		// No user is created; the account only has to be new, and the save itself leaves a row for
		// it.
		String account = "d5_" + System.nanoTime();
		int logs = logCount("修改用户的单位/部门权限");
		call("UserDataAuthBO", "saveOrgDeptDataAuthForUser", account, "001,001-001");
		assertEquals("001,001-001", row(account).get("OrgAuth"));
		// A second save replaces the value rather than appending, so 001,001-001 becomes 001, and
		// adds a second log row.
		call("UserDataAuthBO", "saveOrgDeptDataAuthForUser", account, "001");
		assertEquals("001", call("UserDataAuthBO", "findById", account).get("orgAuth").asText());
		assertEquals(logs + 2, logCount("修改用户的单位/部门权限"));
	}

	@Test
	public void saveACAuthForUserWritesTheClobAndKeepsOrgAuth() throws Exception {
		String account = "d5_" + System.nanoTime();
		call("UserDataAuthBO", "saveOrgDeptDataAuthForUser", account, "001");
		int logs = logCount("修改用户的资产类别数据权限信息");
		call("UserDataAuthBO", "saveACAuthForUser", account, "01,02");
		JsonNode auth = call("UserDataAuthBO", "findById", account);
		assertEquals("01,02", auth.get("classifyAuth").asText());
		assertEquals("001", auth.get("orgAuth").asText());
		assertEquals(logs + 1, logCount("修改用户的资产类别数据权限信息"));
	}

	@Test
	public void saveAPAuthForUserKeepsTheClobs() throws Exception {
		String account = "d5_" + System.nanoTime();
		// The classify value is saved first so the asset-purpose save can be shown to leave
		// ClassifyAuth at 01.
		call("UserDataAuthBO", "saveACAuthForUser", account, "01");
		int logs = logCount("修改用户的资产用途数据权限信息");
		call("UserDataAuthBO", "saveAPAuthForUser", account, "ZCYT_01");
		assertEquals("ZCYT_01", row(account).get("AssetPurposeAuth"));
		assertEquals("01", row(account).get("ClassifyAuth"));
		assertEquals(logs + 1, logCount("修改用户的资产用途数据权限信息"));
	}

	@Test
	public void saveOrsAuthForUserStoresTheFlag() throws Exception {
		String account = "d5_" + System.nanoTime();
		int logs = logCount("修改用户的只看本用户数据权限信息");
		call("UserDataAuthBO", "saveOrsAuthForUser", account, 1);
		// Reading through Number keeps the check independent of which numeric class the driver
		// returns.
		assertEquals(1, ((Number) row(account).get("OnlyReadSelf")).intValue());
		assertEquals(logs + 1, logCount("修改用户的只看本用户数据权限信息"));
	}
}
