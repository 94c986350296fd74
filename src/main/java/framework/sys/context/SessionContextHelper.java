/*
 * Keeps the request being served on the current thread, so code without a request parameter can
 * still reach the request and its session.
 */
package framework.sys.context;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * 当前线程所处理的请求及其会话
 */
public final class SessionContextHelper {

	private static final ThreadLocal<HttpServletRequest> currentRequest = new ThreadLocal<HttpServletRequest>();

	/**
	 * 绑定当前线程的请求，传入null时解除绑定
	 */
	public static void setRequest(HttpServletRequest request) {
		if (request == null) {
			currentRequest.remove();
		} else {
			currentRequest.set(request);
		}
	}

	public static HttpServletRequest getRequest() {
		return currentRequest.get();
	}

	public static HttpSession getSession() {
		HttpServletRequest request = currentRequest.get();
		// Returns null when no request is bound, for example on a thread that is not serving
		// ApplicationServlet.
		return request == null ? null : request.getSession();
	}
}
