/*
 * Drives the servlet entry point through mock requests: login checks, calls addressed by bean id
 * and method id, refusal without a session user, error answers and their recording, and the
 * access-log and simulated-data switches. The @After method turns both switches off through
 * SysAccessManager's static setters, so a failing test cannot leave them on for the next one.
 */
package framework.sys.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;
import framework.sys.context.applicationworker.SysAccessManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

/**
 * 调用入口：登录、按Bean标识与方法标识调用、未登录拒绝、异常记录、访问日志与模拟数据
 */
public class ApplicationServletTest extends ServiceTestSupport {

	@After
	public void switchOff() {
		SysAccessManager.setAccessLog(false);
		SysAccessManager.setSimulatedData(false);
	}

	@Test
	public void loginRefusesWrongPasswordAndKeepsNoUser() throws Exception {
		MockHttpSession other = new MockHttpSession();
		// A fresh session with a wrong password gets 401 and no operateUser, and a service call
		// from that session is refused with 401 too.
		assertEquals(401, post(other, "/login", "account", "super", "password", "wrong").getStatus());
		assertNull(other.getAttribute("operateUser"));
		assertEquals(401, post(other, "/service", "classId", "UserBO", "methodId", "findById", "params", "[\"super\"]").getStatus());

		// Login log rows for super are counted first so the check holds whatever earlier logins
		// wrote; a successful login must add exactly one.
		int logs = rows("select * from tLoginLog where LogUser = 'super'").size();
		assertEquals(200, post(other, "/login", "account", "super", "password", "super").getStatus());
		assertEquals("super", ((framework.modules.user.domain.User) other.getAttribute("operateUser")).getUserAccount());
		assertEquals(logs + 1, rows("select * from tLoginLog where LogUser = 'super'").size());
	}

	@Test
	public void genericJobsSaveListFindAndDelete() throws Exception {
		Map<String, String> param = new HashMap<String, String>();
		param.put("parCode", "TEST_SERVLET");
		param.put("parName", "调用入口测试");
		param.put("parValue", "1");
		assertTrue(call("SysParameterBO", "save", param).isNull());

		JsonNode page = call("SysParameterBO", "getListForPage", 1, 10,
				Collections.singletonList(cond("parCode", "0", "TEST_SERVLET")), "");
		assertEquals(1, page.get("total").asInt());
		String pk = page.get("rows").get(0).get("parPK").asText();
		assertEquals("调用入口测试", call("SysParameterBO", "findById", pk).get("parName").asText());

		// The cast to Object passes the array as one argument instead of spreading it over the
		// varargs.
		call("SysParameterBO", "delete_pk", (Object) new String[] { pk });
		assertTrue(rows("select * from tSysParameter where parPK = ?", pk).isEmpty());
	}

	@Test
	public void failureAnswers500AndIsRecorded() throws Exception {
		// An unknown property name makes the call fail: the answer is a 500 whose JSON body has an
		// error field, and a row naming the bean and method must appear in tExceptionInfo.
		MockHttpServletResponse response = callRaw("UserBO", "findByProperty", "noSuchProperty", "x");
		assertEquals(500, response.getStatus());
		assertTrue(objMapper.readTree(response.getContentAsString()).has("error"));
		List<Map<String, Object>> logs = rows("select * from tExceptionInfo where classId = 'UserBO' and methodId = 'findByProperty'");
		assertTrue(logs.size() > 0);
	}

	@Test
	public void accessLogRecordsCallsAndSimulatedDataAnswersTheLatestUntilSwitchedOff() throws Exception {
		String name = call("UserBO", "findById", "super").get("userName").asText();
		call("SysAccessLogBO", "setAccessLog", true);
		call("UserBO", "findById", "super");
		Thread.sleep(1100);
		// The name changes after the first recorded call, so the answer recorded next differs from
		// the one before it.
		jdbc().update("update tUser set UserName = 'recorded' where UserAccount = 'super'");
		try {
			String answer = call("UserBO", "findById", "super").toString();
			List<Map<String, Object>> logs = rows("select * from tSysAccessLog where classId = 'UserBO' and methodId = 'findById'");
			assertTrue(logs.size() > 1);
			// The newest log row for findById must hold the JSON text of the arguments passed.
			assertEquals("[\"super\"]", logs.get(logs.size() - 1).get("inParameter"));

			call("SysAccessLogBO", "setAccessLog", false);
			call("SysAccessLogBO", "setSimulatedData", true);
			jdbc().update("update tUser set UserName = 'changed' where UserAccount = 'super'");
			// With simulated data on, the call is answered with the latest recorded response
			// instead of the database, so the rename to 'changed' stays hidden until the switch is
			// turned off.
			assertEquals(answer, call("UserBO", "findById", "super").toString());
			assertTrue(call("SysAccessLogBO", "setSimulatedData", false).isNull());
			assertFalse(SysAccessManager.isSimulatedData());
			assertEquals("changed", call("UserBO", "findById", "super").get("userName").asText());
		} finally {
			// The switch and super's name are restored in finally even if an assertion fails.
			SysAccessManager.setSimulatedData(false);
			jdbc().update("update tUser set UserName = ? where UserAccount = 'super'", name);
		}
	}
}
