/*
 * Logs a user in. The account is tried first as a user account, checked against that user's
 * password. Failing that, it is tried as a login account that maps to a default user, checked
 * against the login account's password. After the status check passes, it puts the user and
 * related info into the session, saves a login log, and registers the session with
 * UserLoginService. Its login check is waived so anonymous requests can reach it.
 */
package framework.sys.context.applicationworker;

import framework.modules.loginlog.bo.LoginLogBO;
import framework.modules.loginlog.domain.LoginLog;
import framework.modules.loginuser.dao.LoginUserDAO;
import framework.modules.loginuser.domain.LoginUser;
import framework.modules.user.dao.UserDAO;
import framework.modules.user.domain.User;
import framework.sys.cache.CurrentUserInfo;
import framework.sys.cache.UserCache;
import framework.sys.cache.UserLoginService;
import framework.sys.constant.SessionConstants;
import framework.sys.context.SpringContextUtil;
import framework.sys.tools._Date;

import java.io.IOException;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 用户登录：校验账号、密码及用户状态，将用户信息放入会话并记录登录日志
 */
public class LoginWorker implements IApplicationWorker {

	@Override
	public void processRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String account = request.getParameter("account");
		String password = request.getParameter("password");
		User user = account == null ? null : SpringContextUtil.getBean(UserDAO.class).findById(account);
		LoginUser loginUser = null;
		if (user == null && account != null) {
			// 不是用户账号时按多账号映射登录：登录账号的密码正确时以其默认用户账号登录
			loginUser = SpringContextUtil.getBean(LoginUserDAO.class).findById(account);
			if (loginUser != null && password != null && password.equals(loginUser.getLoginUserPassword())
					&& loginUser.getDefaultUserAccount() != null) {
				user = SpringContextUtil.getBean(UserDAO.class).findById(loginUser.getDefaultUserAccount());
			} else {
				// A failed mapped login resets loginUser to null, so the check below falls back to
				// requiring a user, which is still null here.
				loginUser = null;
			}
		}
		// && binds tighter than ||. A direct login must match the user's password; a mapped login,
		// with loginUser non-null, skips this because the login account's password was already
		// checked.
		if (user == null || loginUser == null && !user.getUserPassword().equals(password)) {
			response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
			response.getWriter().write("{\"error\":\"用户名或密码不正确\"}");
			return;
		}
		// Any status other than "SJZT_01" is refused as a disabled user, even after a correct
		// password.
		if (!"SJZT_01".equals(user.getUserCheckFlag())) {
			response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
			response.getWriter().write("{\"error\":\"用户已被禁用\"}");
			return;
		}
		HttpSession session = request.getSession();
		// This is the attribute ApplicationServlet checks before serving any other call.
		session.setAttribute("operateUser", user);
		// Holds the login account used for a mapped login. It stays null for a direct user login.
		session.setAttribute(SessionConstants.ORIGINALLOGINUSER, loginUser);
		Properties userInfo = new Properties();
		userInfo.setProperty("UserAccount", user.getUserAccount());
		userInfo.setProperty("UserName", user.getUserName());
		session.setAttribute("UserInfo", userInfo);
		Properties originOrgInfo = new Properties();
		originOrgInfo.setProperty("UserOriginOrgCode", user.getUserOrgCode());
		session.setAttribute("OriginOrgInfo", originOrgInfo);
		CurrentUserInfo curUserInfo = UserCache.getCurrentUserInfo();
		UserCache.setCurrentUserInfo(curUserInfo);

		LoginLog loginLog = new LoginLog();
		loginLog.setClientIP(request.getRemoteAddr());
		loginLog.setOrgSysCode(user.getUserOrgCode());
		loginLog.setLogUser(user.getUserAccount());
		loginLog.setLogTime(_Date.getSystemDateTime());
		((LoginLogBO) SpringContextUtil.getBean("LoginLogBO")).getEntityDAO().save(loginLog);
		// Registers the session under the user account with UserLoginService, after the session
		// attributes and the login log are in place.
		UserLoginService.addLoginUser(user.getUserAccount(), session);

		// The account is written into the JSON text as it is, without escaping.
		response.getWriter().write("{\"userAccount\":\"" + user.getUserAccount() + "\"}");
	}

	@Override
	public boolean isLoginCheckBeforeProcessRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// Returning false lets requests without a logged-in session reach the login itself.
		return false;
	}
}
