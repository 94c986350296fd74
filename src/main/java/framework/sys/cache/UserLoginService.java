/*
 * Keeps a static registry that maps each account to its HTTP sessions, so that disabling an
 * account can invalidate every session it logged in with. Both public methods synchronize on the
 * class, which guards the shared HashMap. Sessions that expired by themselves are dropped lazily,
 * on the next login of any account.
 */
package framework.sys.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

/**
 * 已登录用户的会话登记：按用户账号保存会话，禁用用户时结束其会话
 */
public final class UserLoginService {

	/**
	 * One account can hold several sessions at once, for example one per browser. The map itself
	 * is not thread-safe, but it is touched only from inside the class-level synchronized methods.
	 */
	private static final Map<String, List<HttpSession>> loginUsers = new HashMap<String, List<HttpSession>>();

	/**
	 * 登录成功后登记用户会话
	 */
	public static synchronized void addLoginUser(String userAccount, HttpSession session) {
		// Pruning on every login stops sessions that ended without a disable call from piling up
		// in the map.
		pruneInvalidSessions();
		List<HttpSession> sessions = loginUsers.get(userAccount);
		if (sessions == null) {
			sessions = new ArrayList<HttpSession>();
			loginUsers.put(userAccount, sessions);
		}
		sessions.add(session);
	}

	/**
	 * 清除已失效的会话及无会话的账号
	 */
	private static void pruneInvalidSessions() {
		Iterator<Map.Entry<String, List<HttpSession>>> it = loginUsers.entrySet().iterator();
		while (it.hasNext()) {
			List<HttpSession> list = it.next().getValue();
			Iterator<HttpSession> si = list.iterator();
			while (si.hasNext()) {
				if (!isValid(si.next())) {
					si.remove();
				}
			}
			if (list.isEmpty()) {
				it.remove();
			}
		}
	}

	private static boolean isValid(HttpSession session) {
		try {
			// Under the servlet API, a call on an invalidated session throws
			// IllegalStateException, so this cheap getter serves as a liveness probe.
			session.getCreationTime();
			return true;
		} catch (IllegalStateException e) {
			return false;
		}
	}

	/**
	 * 启用/禁用用户：禁用时结束该用户所有会话
	 * @param userAccount 用户账号
	 * @param enable 启用为true，禁用为false
	 */
	public static synchronized void activateLoginUser(String userAccount, boolean enable) {
		// Enabling changes nothing here; sessions enter the registry only through addLoginUser.
		if (enable) {
			return;
		}
		// The entry is removed before invalidating, so the account is forgotten even when all its
		// sessions had already ended.
		List<HttpSession> sessions = loginUsers.remove(userAccount);
		if (sessions == null) {
			return;
		}
		for (HttpSession session : sessions) {
			try {
				session.invalidate();
			} catch (IllegalStateException e) {
				// 会话已失效
			}
		}
	}
}
