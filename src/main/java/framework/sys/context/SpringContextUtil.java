/*
 * Receives the Spring application context once, through ApplicationContextAware, and holds it in a
 * static field so that code outside the container can look up beans by name or type.
 */
package framework.sys.context;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 持有Spring上下文，供非Spring管理的类按名称或类型取得Bean
 */
public class SpringContextUtil implements ApplicationContextAware {

	private static ApplicationContext applicationContext;

	@Override
	public void setApplicationContext(ApplicationContext context) throws BeansException {
		applicationContext = context;
	}

	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	/**
	 * Until Spring has called setApplicationContext, the field is null and this lookup throws
	 * NullPointerException.
	 */
	public static Object getBean(String name) {
		return applicationContext.getBean(name);
	}

	public static <T> T getBean(Class<T> type) {
		return applicationContext.getBean(type);
	}
}
