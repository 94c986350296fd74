/*
 * Builds random string keys from the standard library's type-4 UUID.
 */
package framework.core.util;

import java.util.UUID;

/**
 * 生成去掉分隔符的32位UUID
 */
public final class ShortUUID {

	public static String randomUUID() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
