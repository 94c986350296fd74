/*
 * Lookup table of operators for the query builders. Each array holds a type code at index 0, a
 * template at index 1 whose "?" marks mark where bound values go, and a Chinese label at index 2.
 * getOperatorByType compares the code against each entry in turn and returns null when nothing
 * matches. No entry uses code "15".
 */
package framework.core.sql;

public class OperatorType {

	/**
	 * These arrays are public and mutable, so changing one changes what both builders emit.
	 */
	public static String[] ARY_STR_EQUAL = { "0", " = ? ", "等于" };

	public static String[] ARY_STR_GREATER = { "1", " > ? ", "大于" };

	public static String[] ARY_STR_LESS = { "2", " < ? ", "小于" };

	public static String[] ARY_STR_LIKE = { "3", " Like ? ", "包含" };

	/**
	 * Two placeholders: the builders fill the first with value1 and the second with value2.
	 */
	public static String[] ARY_STR_BETWEEN = { "4", " Between ? And ? ", "介于" };

	public static String[] ARY_STR_INCLUDE = { "5", " In (?) ", "在……中" };

	public static String[] ARY_STR_NOTEQUAL = { "6", " <> ? ", "不等于" };

	public static String[] ARY_STR_NOTINCLUDE = { "7", " Not In (?) ", "不在……中" };

	public static String[] ARY_STR_UNION = { "8", " UNION ", "并集" };

	public static String[] ARY_STR_NOTBETWEEN = { "9", " Not Between ? And ? ", "不介于" };

	public static String[] ARY_STR_NOTLIKE = { "10", " Not Like ? ", "不包含" };

	/**
	 * Same template as code 3, but QueryConditionAssembler repeats it once per comma-separated
	 * value and joins the copies with OR.
	 */
	public static String[] ARY_STR_LIKE_OR = { "11", " Like ? ", "包含（或连接）" };

	public static String[] ARY_STR_LESS_EQUAL = { "12", " <= ? ", "小于等于" };

	public static String[] ARY_STR_GREATER_EQUAL = { "13", " >= ? ", "大于等于" };

	/**
	 * The builders handle code 14 by writing value1 directly, not through this template.
	 */
	public static String[] ARY_STR_NULLOPER = { "14", " ?", "空运算符" };
	
	public static String[] ARY_STR_IN_OR = { "16", " In (?) ", "或 在。。。中" };
	
	/**
	 * The empty template goes unused; the builders write value1 as given.
	 */
	public static String[] ARY_STR_FREE = { "17", "", "自用编写" };

	private OperatorType() {
	}

	/**
	 * strType must be non-null, since equals is called on it.
	 */
	public static String[] getOperatorByType(String strType) {
		if (strType.equals(ARY_STR_EQUAL[0])) {
			return ARY_STR_EQUAL;
		}
		if (strType.equals(ARY_STR_GREATER[0])) {
			return ARY_STR_GREATER;
		}
		if (strType.equals(ARY_STR_LESS[0])) {
			return ARY_STR_LESS;
		}
		if (strType.equals(ARY_STR_LIKE[0])) {
			return ARY_STR_LIKE;
		}
		if (strType.equals(ARY_STR_BETWEEN[0])) {
			return ARY_STR_BETWEEN;
		}
		if (strType.equals(ARY_STR_INCLUDE[0])) {
			return ARY_STR_INCLUDE;
		}
		if (strType.equals(ARY_STR_NOTEQUAL[0])) {
			return ARY_STR_NOTEQUAL;
		}
		if (strType.equals(ARY_STR_NOTINCLUDE[0])) {
			return ARY_STR_NOTINCLUDE;
		}
		if (strType.equals(ARY_STR_UNION[0])) {
			return ARY_STR_UNION;
		}
		if (strType.equals(ARY_STR_NOTBETWEEN[0])) {
			return ARY_STR_NOTBETWEEN;
		}
		if (strType.equals(ARY_STR_NOTLIKE[0])) {
			return ARY_STR_NOTLIKE;
		}
		if (strType.equals(ARY_STR_LIKE_OR[0])) {
			return ARY_STR_LIKE_OR;
		}
		if (strType.equals(ARY_STR_LESS_EQUAL[0])) {
			return ARY_STR_LESS_EQUAL;
		}
		if (strType.equals(ARY_STR_GREATER_EQUAL[0])) {
			return ARY_STR_GREATER_EQUAL;
		}
		if (strType.equals(ARY_STR_NULLOPER[0])) {
			return ARY_STR_NULLOPER;
		}
		if (strType.equals(ARY_STR_IN_OR[0])) {
			return ARY_STR_IN_OR;
		}
		if (strType.equals(ARY_STR_FREE[0])) {
			return ARY_STR_FREE;
		}
		return null;
	}
}
