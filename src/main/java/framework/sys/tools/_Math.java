/*
 * Adds doubles through decimal arithmetic.
 */
package framework.sys.tools;

import java.math.BigDecimal;

/**
 * 精确的十进制运算
 */
public final class _Math {

	public static double add(double v1, double v2) {
		// Using the Double.toString forms makes 0.1 + 0.2 give 0.3 rather than
		// 0.30000000000000004.
		return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
	}
}
