package framework.modules.loginuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import framework.ServiceTestSupport;
import framework.modules.loginuser.domain.LoginUser;
import framework.modules.user.domain.User;
import framework.sys.constant.SessionConstants;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

/**
 * 多账号登录映射：新增映射，已存在的登录账号被拒绝；以映射的登录账号登录
 */
public class LoginUserJobsTest extends ServiceTestSupport {

	/**
	 * Counts only the audit rows for adding a mapping by the super admin. The tests compare counts
	 * before and after, so rows left by earlier runs do not matter.
	 */
	private static int logCount() {
		return rows("select * from tSystemLog where SysLogFunctionName = '多账户映射操作管理' and SysLogOperation = '新增多账号关联信息' and SysLogOperator = '[super]超级管理员'").size();
	}

	/**
	 * 登录账号映射到用户super
	 */
	private static Map<String, String> loginUser(String account) {
		Map<String, String> loginUser = new HashMap<String, String>();
		loginUser.put("loginAccount", account);
		loginUser.put("loginUserName", "别名");
		loginUser.put("userAccount", "super");
		loginUser.put("orgCode", "001");
		return loginUser;
	}

	@Test
	public void saveLoginUserStoresMappingAndRefusesExistingAccount() throws Exception {
		// The nanoTime suffix keeps the login account new on every run, because saving an account
		// that already exists is refused.
		String account = "l5_" + System.nanoTime();
		Map<String, String> loginUser = loginUser(account);
		int logs = logCount();
		assertTrue(call("LoginUserBO", "saveLoginUser", loginUser).isNull());
		assertEquals("super", rows("select UserAccount from tLoginUser where LoginAccount = ?", account).get(0).get("UserAccount"));
		assertEquals(logs + 1, logCount());

		// This is the same login account pointed at another user. It must be refused, leave the
		// mapping on super, and write no second log row.
		loginUser.put("userAccount", "other");
		assertEquals("账号已存在！", call("LoginUserBO", "saveLoginUser", loginUser).asText());
		assertEquals("super", rows("select UserAccount from tLoginUser where LoginAccount = ?", account).get(0).get("UserAccount"));
		assertEquals(logs + 1, logCount());
	}

	@Test
	public void mappedLoginAccountLogsInAsItsDefaultUser() throws Exception {
		String account = "l5_" + System.nanoTime();
		Map<String, String> loginUser = loginUser(account);
		loginUser.put("loginUserPassword", "pw");
		loginUser.put("defaultUserAccount", "super");
		assertTrue(call("LoginUserBO", "saveLoginUser", loginUser).isNull());

		// A wrong password must get 401 before the right one gets 200. After login the session
		// holds super as the operating user and the mapped LoginUser under ORIGINALLOGINUSER.
		MockHttpSession other = new MockHttpSession();
		assertEquals(401, post(other, "/login", "account", account, "password", "wrong").getStatus());
		assertEquals(200, post(other, "/login", "account", account, "password", "pw").getStatus());
		assertEquals("super", ((User) other.getAttribute("operateUser")).getUserAccount());
		assertEquals(account, ((LoginUser) other.getAttribute(SessionConstants.ORIGINALLOGINUSER)).getLoginAccount());
	}
}
