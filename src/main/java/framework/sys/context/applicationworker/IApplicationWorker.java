package framework.sys.context.applicationworker;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 处理某一类请求的服务类
 */
public interface IApplicationWorker {

	/**
	 * 处理请求
	 */
	void processRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException;

	/**
	 * 处理请求前是否需要检查用户已登录
	 */
	boolean isLoginCheckBeforeProcessRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException;
}
