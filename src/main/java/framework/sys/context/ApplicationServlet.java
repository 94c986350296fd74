/*
 * Serves as the single entry point for front-end calls. init loads the global cache and registers
 * one worker per servlet path. service binds the request to the current thread and checks that the
 * session is logged in, unless a worker waives the check. It then hands the request to the
 * matching worker, or to callService for any other path. callService reads the JSON argument array
 * from the params parameter, calls the method that classId and methodId name through reflection,
 * and writes the result back as JSON. When simulated data is on, it instead replays the output
 * stored in the access log for the same call.
 */
package framework.sys.context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.type.TypeFactory;

import framework.modules.exceptioninfo.bo.ExceptionInfoBO;
import framework.modules.sysaccesslog.bo.SysAccessLogBO;
import framework.modules.sysaccesslog.domain.SysAccessLog;
import framework.sys.cache.GlobalCache;
import framework.sys.context.applicationworker.FileDownLoadWorker;
import framework.sys.context.applicationworker.FileUpLoadWorker;
import framework.sys.context.applicationworker.IApplicationWorker;
import framework.sys.context.applicationworker.LoginWorker;
import framework.sys.context.applicationworker.MethodManager;
import framework.sys.context.applicationworker.PicUpLoadWorker;
import framework.sys.context.applicationworker.SysAccessManager;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 前台调用的统一入口：启动时初始化全局缓存；/service 按Bean标识和方法标识调用业务方法，其余路径交给对应的服务类
 */
public class ApplicationServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Shared by every request. Unknown JSON properties are ignored when arguments are bound, and
	 * return values with no properties serialize as {} instead of failing.
	 */
	private static final ObjectMapper objMapper = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

	/**
	 * Filled only in init and only read afterwards, so concurrent requests share it without
	 * changing it. The key is the servlet path.
	 */
	private final Map<String, IApplicationWorker> workers = new HashMap<String, IApplicationWorker>();

	@Override
	public void init() throws ServletException {
		// Runs once, when the container initializes the servlet, before any request is served.
		GlobalCache.init();
		workers.put("/login", new LoginWorker());
		workers.put("/picupload", PicUpLoadWorker.getInstance());
		workers.put("/upload", new FileUpLoadWorker());
		workers.put("/download", new FileDownLoadWorker());
	}

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// The request encoding must be set before any parameter is read, or the parameters are
		// decoded with the container default.
		request.setCharacterEncoding("UTF-8");
		response.setCharacterEncoding("UTF-8");
		response.setContentType("application/json;charset=UTF-8");
		// Lets code further down the call reach the request and session through
		// SessionContextHelper. The finally block unbinds it because container threads are reused,
		// and a later request on the same thread would otherwise see this one.
		SessionContextHelper.setRequest(request);
		try {
			String path = request.getServletPath();
			IApplicationWorker worker = workers.get(path);
			// Every path without a worker needs a login. Registered workers decide for themselves;
			// LoginWorker answers false so that logging in is reachable.
			boolean loginCheck = worker == null || worker.isLoginCheckBeforeProcessRequest(request, response);
			// "operateUser" is the session attribute that LoginWorker sets on success.
			// getSession() creates a session if none exists, so an empty one just fails this
			// check.
			if (loginCheck && request.getSession().getAttribute("operateUser") == null) {
				response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
				response.getWriter().write("{\"error\":\"用户未登录\"}");
			} else if (worker != null) {
				worker.processRequest(request, response);
			} else {
				callService(request, response);
			}
		} finally {
			SessionContextHelper.setRequest(null);
		}
	}

	/**
	 * 调用classId所指Bean上带有methodId的方法，参数为JSON数组，返回值以JSON写回
	 */
	private void callService(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String classId = request.getParameter("classId");
		String methodId = request.getParameter("methodId");
		String params = request.getParameter("params");
		// A missing or empty params parameter means a call with no arguments.
		if (params == null || params.length() == 0) {
			params = "[]";
		}
		try {
			String output;
			// 访问日志与模拟数据的开关等SysAccessLogBO的调用在模拟数据时也实际执行
			if (SysAccessManager.isSimulatedData() && !"SysAccessLogBO".equals(classId)) {
				output = getSimulatedOutput(classId, methodId, params);
			} else {
				// The elapsed time covers both the reflective call and the serialization of its
				// result.
				long start = System.currentTimeMillis();
				output = objMapper.writeValueAsString(invoke(classId, methodId, params));
				if (SysAccessManager.isAccessLog()) {
					((SysAccessLogBO) SpringContextUtil.getBean("SysAccessLogBO")).addSysAccessLog_trans(classId, methodId,
							params, output, System.currentTimeMillis() - start);
				}
			}
			// Output is written only after the call and its serialization succeed, so a failure
			// never leaves half a result in front of the error JSON.
			response.getWriter().write(output);
		} catch (Throwable e) {
			// Method.invoke wraps whatever the business method throws. Unwrapping it makes the
			// logged and returned message the business exception's own; for example, throw new
			// IllegalArgumentException("x") yields "x".
			if (e instanceof InvocationTargetException) {
				e = e.getCause();
			}
			e.printStackTrace();
			// Exceptions without a message fall back to toString(), which gives at least the class
			// name.
			String message = e.getMessage() == null ? e.toString() : e.getMessage();
			// A failure while logging the error is caught, so the error response below is still
			// sent.
			try {
				((ExceptionInfoBO) SpringContextUtil.getBean("ExceptionInfoBO")).addExceptionLog_trans(classId, methodId, params, message);
			} catch (RuntimeException logError) {
				logError.printStackTrace();
			}
			Map<String, String> error = new HashMap<String, String>();
			error.put("error", message);
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			response.getWriter().write(objMapper.writeValueAsString(error));
		}
	}

	/**
	 * Resolves the bean by its id. Then it finds the annotated method on the class behind any AOP
	 * proxy, binds each element of the params array to the matching parameter type, and calls the
	 * method.
	 */
	private Object invoke(String classId, String methodId, String params) throws Exception {
		Object bean = SpringContextUtil.getBean(classId);
		Class targetClass = MethodManager.getTargetClass(bean);
		Method method = MethodManager.getMethod(targetClass, methodId);
		if (method == null) {
			throw new NoSuchMethodException(classId + "." + methodId);
		}
		JsonNode args = objMapper.readTree(params);
		Type[] paramTypes = method.getGenericParameterTypes();
		// The argument count must match exactly. For example, "[1,\"a\"]" fits only a
		// two-parameter method.
		if (args.size() != paramTypes.length) {
			throw new IllegalArgumentException(classId + "." + methodId + " 需要 " + paramTypes.length + " 个参数");
		}
		TypeFactory typeFactory = objMapper.getTypeFactory();
		// Views the bean's class as the class that declares the method, so type variables resolve.
		// For example, a method save(T) declared in Base<T>, on a bean whose class extends
		// Base<User>, binds its argument as User.
		JavaType beanType = typeFactory.constructType(targetClass).findSuperType(method.getDeclaringClass());
		Object[] values = new Object[paramTypes.length];
		for (int i = 0; i < paramTypes.length; i++) {
			JavaType type = typeFactory.constructType(paramTypes[i], beanType.getBindings());
			// treeAsTokens turns the parsed node back into a token stream, so readValue can bind
			// it to the resolved generic type.
			values[i] = objMapper.readValue(objMapper.treeAsTokens(args.get(i)), type);
		}
		// Static methods are called with a null receiver; instance methods are called on the bean
		// as Spring returned it.
		return method.invoke(Modifier.isStatic(method.getModifiers()) ? null : bean, values);
	}

	/**
	 * 模拟数据：返回访问日志中同一类、方法、参数最近一次记录的输出
	 */
	private String getSimulatedOutput(String classId, String methodId, String params) throws Exception {
		// Reads the access log entries for the class and method, newest first, and returns the
		// stored output of the first entry whose stored input equals params.
		SysAccessLogBO accessLogBO = (SysAccessLogBO) SpringContextUtil.getBean("SysAccessLogBO");
		List<SysAccessLog> logs = accessLogBO.getEntityDAO().getHibernateTemplate().find(
				"from SysAccessLog where classId = ? and methodId = ? order by insertTime desc", classId, methodId);
		for (SysAccessLog log : logs) {
			// The comparison is plain string equality, so "[1, 2]" and "[1,2]" count as different
			// calls. Clob.getSubString is 1-based, so (1, length) reads the whole text.
			if (params.equals(log.getInParameter().getSubString(1, (int) log.getInParameter().length()))) {
				return log.getOutput().getSubString(1, (int) log.getOutput().length());
			}
		}
		// The exception goes to the error branch of callService and comes back to the client as a
		// 500 response.
		throw new IllegalStateException("没有 " + classId + "." + methodId + " 的模拟数据");
	}
}
