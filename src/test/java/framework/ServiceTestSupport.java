/*
 * Boots the application the way a servlet container would: a Spring root context from
 * applicationContext.xml, the ApplicationServlet and an XFire SOAP servlet, all on one shared mock
 * servlet context. Startup happens once per JVM, and a fresh mock session is logged in as super
 * before each test. Tests reach business code through post, which feeds form parameters to the
 * ApplicationServlet, and through call and callRaw, which wrap a classId, a methodId and a
 * JSON-encoded parameter list for /service. refreshPublished sends SOAP refresh requests through
 * the XFire servlet, and jdbc and rows read the database directly for assertions.
 */
package framework;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import framework.sys.context.ApplicationServlet;
import framework.sys.context.SpringContextUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContextEvent;
import javax.sql.DataSource;

import org.codehaus.xfire.transport.http.XFireServlet;
import org.junit.Before;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.ContextLoaderListener;

/**
 * 测试基类：按web.xml的方式启动程序（Spring上下文、全局缓存、调用入口），以super登录后通过/service调用业务方法
 */
public abstract class ServiceTestSupport {

	/**
	 * One shared mapper both encodes request parameters and parses responses.
	 */
	protected static final ObjectMapper objMapper = new ObjectMapper();

	private static ApplicationServlet servlet;

	private static XFireServlet xfireServlet;

	protected MockHttpSession session;

	@Before
	public void startAndLogin() throws Exception {
		// The static servlets are shared by every test class in the JVM. The lock plus the null
		// check make startup run once, and servlet is assigned only after both servlets have
		// initialised, so it serves as the started flag.
		synchronized (ServiceTestSupport.class) {
			if (servlet == null) {
				MockServletContext servletContext = new MockServletContext();
				servletContext.addInitParameter("contextConfigLocation", "classpath:applicationContext.xml");
				// ContextLoaderListener builds the root context from contextConfigLocation and
				// registers it in the mock servlet context. It runs first, as a listener does
				// under web.xml, so the servlets initialised next share that context.
				new ContextLoaderListener().contextInitialized(new ServletContextEvent(servletContext));
				ApplicationServlet started = new ApplicationServlet();
				started.init(new MockServletConfig(servletContext, "application"));
				xfireServlet = new XFireServlet();
				xfireServlet.init(new MockServletConfig(servletContext, "xfire"));
				servlet = started;
			}
		}
		session = new MockHttpSession();
		// A new session per test keeps session state from leaking between tests. Setup fails
		// unless the login answers 200.
		assertEquals(200, post(session, "/login", "account", "super", "password", "super").getStatus());
	}

	/**
	 * 以指定会话向路径提交表单参数（name, value, name, value ...）
	 */
	protected static MockHttpServletResponse post(MockHttpSession session, String path, String... nameValues) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", path);
		// MockHttpServletRequest does not derive the servlet path from the URI, so it is set
		// explicitly for any code that reads getServletPath.
		request.setServletPath(path);
		request.setSession(session);
		// nameValues is read in pairs; an odd count throws ArrayIndexOutOfBoundsException on the
		// last name. A repeated name adds another value to that parameter.
		for (int i = 0; i < nameValues.length; i += 2) {
			request.addParameter(nameValues[i], nameValues[i + 1]);
		}
		MockHttpServletResponse response = new MockHttpServletResponse();
		servlet.service(request, response);
		return response;
	}

	/**
	 * 调用业务方法，返回原始应答
	 */
	protected MockHttpServletResponse callRaw(String classId, String methodId, Object... params) throws Exception {
		// All parameters are serialised as one JSON array; for example, callRaw("X", "m", "a", 1)
		// posts params=["a",1].
		return post(session, "/service", "classId", classId, "methodId", methodId, "params",
				objMapper.writeValueAsString(Arrays.asList(params)));
	}

	/**
	 * 调用业务方法，要求成功并返回其JSON结果
	 */
	protected JsonNode call(String classId, String methodId, Object... params) throws Exception {
		MockHttpServletResponse response = callRaw(classId, methodId, params);
		// The response body is passed as the failure message, so a server-side error text shows
		// whenever the status is not 200.
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		return objMapper.readTree(response.getContentAsString());
	}

	/**
	 * 经资产类别业务新增一个资产类别（计量单位“台”），其后须经发布的refresh进入缓存
	 */
	protected void saveAssetClass(String code, String displayCode, String name, String isLeaf) throws Exception {
		Map<String, Object> ac = new java.util.HashMap<String, Object>();
		ac.put("acCode", code);
		ac.put("acDisplayCode", displayCode);
		ac.put("acName", name);
		// Codes grow three characters per level: for 001002 the parent is 001, and a
		// three-character top-level code gets an empty parent.
		ac.put("acParentCode", code.length() > 3 ? code.substring(0, code.length() - 3) : "");
		ac.put("acUnitCode", "Jldw_002");
		ac.put("acIsLeaf", isLeaf);
		ac.put("useTimes", 0);
		call("AssetClassifyBO", "save", ac);
	}

	/**
	 * 经web.xml的/services/*调用发布的缓存服务的refresh（资产类别、教育资产类别新增后由此进入缓存）
	 */
	protected static void refreshPublished(String service) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/services/" + service);
		request.setServletPath("/services");
		request.setPathInfo("/" + service);
		request.setContentType("text/xml; charset=UTF-8");
		// A minimal SOAP 1.1 envelope whose only body element names the refresh operation, with no
		// arguments; the bytes are UTF-8 to match the content type.
		request.setContent(("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ "<refresh xmlns=\"http://cache.sys.framework\"/></soap:Body></soap:Envelope>").getBytes("UTF-8"));
		MockHttpServletResponse response = new MockHttpServletResponse();
		xfireServlet.service(request, response);
		assertEquals(response.getContentAsString(), 200, response.getStatus());
	}

	protected static JdbcTemplate jdbc() {
		// Builds a new JdbcTemplate over the dataSource bean on each call. It works only after
		// startAndLogin has started the context, because the lookup goes through
		// SpringContextUtil.
		return new JdbcTemplate((DataSource) SpringContextUtil.getBean("dataSource"));
	}

	protected static List<Map<String, Object>> rows(String sql, Object... args) {
		return jdbc().queryForList(sql, args);
	}

	/**
	 * 条件：字段、操作符、值
	 */
	protected static Map<String, String> cond(String fn, String oper, String value1) {
		// The keys fn, oper and value1 match the JSON shape that QueryConditionAssembler reads in
		// QueryConditionAssemblerTest.
		Map<String, String> c = new java.util.HashMap<String, String>();
		c.put("fn", fn);
		c.put("oper", oper);
		c.put("value1", value1);
		return c;
	}
}
