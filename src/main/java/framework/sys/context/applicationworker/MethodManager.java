/*
 * Finds the method that a client method id names, walking from a bean's real class up through its
 * superclasses.
 */
package framework.sys.context.applicationworker;

import java.lang.reflect.Method;

import org.springframework.aop.support.AopUtils;

/**
 * 按方法标识查找Bean的方法
 */
public final class MethodManager {

	/**
	 * @return AOP代理背后的Bean的类
	 */
	public static Class getTargetClass(Object bean) {
		// Unwraps an AOP proxy to the bean's own class, where the MethodID annotations are
		// declared.
		return AopUtils.getTargetClass(bean);
	}

	/**
	 * 在类及其父类中查找带有指定MethodID的方法，子类中的优先；同一类中有多个时取方法名与MethodID相同的
	 */
	public static Method getMethod(Class clazz, String methodID) {
		for (Class c = clazz; c != null; c = c.getSuperclass()) {
			Method found = null;
			for (Method m : c.getDeclaredMethods()) {
				MethodID id = m.getAnnotation(MethodID.class);
				// Bridge methods are skipped, so the real method is returned. Among several
				// matches in one class, the one whose name equals the id wins; if class A declares
				// foo and bar, both tagged "foo", foo is chosen.
				if (id != null && id.value().equals(methodID) && !m.isBridge() && (found == null || m.getName().equals(methodID))) {
					found = m;
				}
			}
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
