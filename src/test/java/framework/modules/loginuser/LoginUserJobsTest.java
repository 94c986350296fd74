package framework.modules.loginuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import framework.ServiceTestSupport;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * 多账号登录映射：新增映射，已存在的登录账号被拒绝
 */
public class LoginUserJobsTest extends ServiceTestSupport {

	private static int logCount() {
		return rows("select * from tSystemLog where SysLogFunctionName = '多账户映射操作管理' and SysLogOperation = '新增多账号关联信息' and SysLogOperator = '[super]超级管理员'").size();
	}

	@Test
	public void saveLoginUserStoresMappingAndRefusesExistingAccount() throws Exception {
		String account = "l5_" + System.nanoTime();
		Map<String, String> loginUser = new HashMap<String, String>();
		loginUser.put("loginAccount", account);
		loginUser.put("loginUserName", "别名");
		loginUser.put("userAccount", "super");
		loginUser.put("orgCode", "001");
		int logs = logCount();
		assertTrue(call("LoginUserBO", "saveLoginUser", loginUser).isNull());
		assertEquals("super", rows("select UserAccount from tLoginUser where LoginAccount = ?", account).get(0).get("UserAccount"));
		assertEquals(logs + 1, logCount());

		loginUser.put("userAccount", "other");
		assertEquals("账号已存在！", call("LoginUserBO", "saveLoginUser", loginUser).asText());
		assertEquals("super", rows("select UserAccount from tLoginUser where LoginAccount = ?", account).get(0).get("UserAccount"));
		assertEquals(logs + 1, logCount());
	}
}
