/*
 * Exercises the login-log service against the database: it saves one entry tagged with a unique
 * client IP and finds it through the paged list filtered on that IP. It then checks that the list
 * row carries display names that match the user and organization tables, changes the entry's time
 * by primary key, and deletes it. Each step is confirmed with rows on the table, not only from the
 * service's reply.
 */
package framework.modules.loginlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import framework.ServiceTestSupport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * 登录日志的通用增删改查，列表带出用户与单位名称
 */
public class LoginLogBOTest extends ServiceTestSupport {

	@Test
	public void saveListFindModifyAndDelete() throws Exception {
		// nanoTime makes the IP distinct per run, so rows left by earlier runs cannot change the
		// filtered total of 1.
		String ip = "T7_" + System.nanoTime();
		Map<String, String> log = new HashMap<String, String>();
		log.put("clientIP", ip);
		log.put("orgSysCode", "001");
		log.put("logUser", "super");
		log.put("logTime", "2024-01-01 08:00:00");
		assertTrue(call("LoginLogBO", "save", log).isNull());

		JsonNode page = call("LoginLogBO", "getListForPage", 1, 10, Collections.singletonList(cond("clientIP", "0", ip)), "");
		assertEquals(1, page.get("total").asInt());
		JsonNode row = page.get("rows").get(0);
		assertEquals(rows("select userName from tUser where userAccount = 'super'").get(0).get("userName"), row.get("logUserDisplay").asText());
		// endsWith, not equals: the display value may hold text in front of the organization name.
		assertTrue(row.get("orgSysCodeDisplay").asText().endsWith((String) rows("select orgName from tOrganization where orgCode = '001'").get(0).get("orgName")));

		String pk = row.get("pk").asText();
		ObjectNode found = (ObjectNode) call("LoginLogBO", "findById", pk);
		found.put("logTime", "2024-01-02 08:00:00");
		call("LoginLogBO", "modify", found);
		assertEquals("2024-01-02 08:00:00", rows("select logTime from tLoginLog where pk = ?", pk).get(0).get("logTime"));

		// The cast to Object passes the key array as a single argument instead of letting the
		// varargs call spread it into separate arguments.
		call("LoginLogBO", "delete_pk", (Object) new String[] { pk });
		assertTrue(rows("select * from tLoginLog where pk = ?", pk).isEmpty());
	}
}
