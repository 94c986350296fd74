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

	protected static final ObjectMapper objMapper = new ObjectMapper();

	private static ApplicationServlet servlet;

	protected MockHttpSession session;

	@Before
	public void startAndLogin() throws Exception {
		synchronized (ServiceTestSupport.class) {
			if (servlet == null) {
				MockServletContext servletContext = new MockServletContext();
				servletContext.addInitParameter("contextConfigLocation", "classpath:applicationContext.xml");
				new ContextLoaderListener().contextInitialized(new ServletContextEvent(servletContext));
				ApplicationServlet started = new ApplicationServlet();
				started.init(new MockServletConfig(servletContext, "application"));
				servlet = started;
			}
		}
		session = new MockHttpSession();
		assertEquals(200, post(session, "/login", "account", "super", "password", "super").getStatus());
	}

	/**
	 * 以指定会话向路径提交表单参数（name, value, name, value ...）
	 */
	protected static MockHttpServletResponse post(MockHttpSession session, String path, String... nameValues) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", path);
		request.setServletPath(path);
		request.setSession(session);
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
		return post(session, "/service", "classId", classId, "methodId", methodId, "params",
				objMapper.writeValueAsString(Arrays.asList(params)));
	}

	/**
	 * 调用业务方法，要求成功并返回其JSON结果
	 */
	protected JsonNode call(String classId, String methodId, Object... params) throws Exception {
		MockHttpServletResponse response = callRaw(classId, methodId, params);
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		return objMapper.readTree(response.getContentAsString());
	}

	protected static JdbcTemplate jdbc() {
		return new JdbcTemplate((DataSource) SpringContextUtil.getBean("dataSource"));
	}

	protected static List<Map<String, Object>> rows(String sql, Object... args) {
		return jdbc().queryForList(sql, args);
	}

	/**
	 * 条件：字段、操作符、值
	 */
	protected static Map<String, String> cond(String fn, String oper, String value1) {
		Map<String, String> c = new java.util.HashMap<String, String>();
		c.put("fn", fn);
		c.put("oper", oper);
		c.put("value1", value1);
		return c;
	}
}
