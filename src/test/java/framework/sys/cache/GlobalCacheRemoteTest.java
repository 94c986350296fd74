/*
 * Runs a second JVM that reads codes through the first JVM's classify cache over XFire. The test
 * serves XFireServlet from Jetty on a free local port, alters one cached name in memory, then
 * starts main in a child process; main prints one line prefixed ANSWER, which callSecondInstance
 * parses back as JSON.
 */
package framework.sys.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;
import framework.modules.classify.domain.Classify;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.codehaus.xfire.transport.http.XFireServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.Test;

/**
 * 远程缓存：本JVM中的程序为第一实例，其XFire服务（web.xml的/services/*）经127.0.0.1上的HTTP端口提供；
 * 第二实例是另起的一个JVM（同一类路径，同样方式启动并登录），设了GlobalCacheWebServiceURL，其业务经GlobalCache取第一实例的缓存
 */
public class GlobalCacheRemoteTest extends ServiceTestSupport {

	/**
	 * 第二实例：启动程序、以super登录，调用一个业务并打印其应答
	 */
	public static void main(String[] args) throws Exception {
		GlobalCacheRemoteTest second = new GlobalCacheRemoteTest();
		second.startAndLogin();
		// Arguments after class and method become the call's parameters; System.exit ends the
		// child so the parent's waitFor returns.
		System.out.println("ANSWER " + second.call(args[0], args[1], (Object[]) java.util.Arrays.copyOfRange(args, 2, args.length)));
		System.exit(0);
	}

	/**
	 * 以同一类路径另起一个JVM作为第二实例，GlobalCacheWebServiceURL指向url，返回其业务应答
	 */
	private static JsonNode callSecondInstance(String url, String... classMethodParams) throws Exception {
		List<String> command = new ArrayList<String>();
		command.add(System.getProperty("java.home") + "/bin/java");
		// The parent's JVM options are passed on so the child starts the same way, with urldsname
		// copied as a system property.
		command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
		command.add("-Durldsname=" + System.getProperty("urldsname"));
		command.add("-DGlobalCacheWebServiceURL=" + url);
		command.add("-cp");
		// Under surefire the test class path is in surefire.test.class.path, with java.class.path
		// as the fallback.
		command.add(System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
		command.add(GlobalCacheRemoteTest.class.getName());
		for (String arg : classMethodParams) {
			command.add(arg);
		}
		File out = File.createTempFile("second", ".log");
		// Output and errors go to one temp file, read after the child ends.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(out).start();
		try {
			assertTrue("第二实例未在3分钟内结束", process.waitFor(3, TimeUnit.MINUTES));
			for (String line : Files.readAllLines(out.toPath(), StandardCharsets.UTF_8)) {
				if (line.startsWith("ANSWER ")) {
					out.delete();
					// substring(7) drops the seven-character ANSWER prefix with its space.
					return objMapper.readTree(line.substring(7));
				}
			}
			// Without an answer the log file is kept and its path is given in the message.
			throw new AssertionError("第二实例没有应答，输出见" + out);
		} finally {
			// Being in finally, destroyForcibly also runs after a timeout, so the child is not
			// left running.
			process.destroyForcibly();
		}
	}

	@Test
	public void secondInstanceTranslatesCodesFromTheFirstInstancesClassifyCache() throws Exception {
		// Port 0 lets the system choose a free port, read back from the connector below.
		Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(XFireServlet.class, "/services/*");
		server.setHandler(context);
		server.start();
		// 只改第一实例缓存中的名称（库中与第二实例自己的缓存里仍为原名），第二实例的应答带上它即证明取自第一实例
		Classify yes = GlobalCache.getClassifyService().get_VOClassifyByCode("YesNo_001");
		assertNotNull(yes);
		String name = yes.getClassifyName();
		try {
			yes.setClassifyName(name + "（第一实例）");
			// The port is read only after start, once the connector is bound.
			int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
			JsonNode org = callSecondInstance("http://127.0.0.1:" + port + "/services/", "OrganizationBO", "findById", "001");
			assertEquals("YesNo_001", org.get("orgIsCollect").asText());
			assertEquals(name + "（第一实例）", org.get("orgIsCollectDisplay").asText());
		} finally {
			// The cached object is shared with the rest of this JVM, so its name is put back
			// whatever the outcome.
			yes.setClassifyName(name);
			server.stop();
		}
	}
}
