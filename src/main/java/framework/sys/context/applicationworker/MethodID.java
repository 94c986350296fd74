/*
 * Marks a method as callable by the client under the id in value. Runtime retention lets
 * MethodManager find it by reflection.
 */
package framework.sys.context.applicationworker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 客户端调用时使用的方法标识
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodID {
	String value();
}
