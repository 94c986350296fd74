/*
 * Runtime annotation for methods or classes that gives the menu and operation names
 * LogOperateManager records; an empty string counts as not set.
 */
package framework.sys.log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 操作日志定义标签
 */
@Target( { ElementType.METHOD, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface LogOperate {
	public String menu() default "" ;
	public String operate() default "" ;
}
