/*
 * Runtime field marker that FKConfig reads; ref chooses how FKOper turns the field's value into
 * text for the field's Display property.
 */
package framework.sys.foreignkeytranslation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FK {
	Ref ref();
	String stdcode() default "";
	String customvalue() default "";//自定义转化值,格式k1,v1##k2,v2
}
