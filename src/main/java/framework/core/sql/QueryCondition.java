/*
 * Carries one query condition as four strings: a field name, an operator code and up to two
 * operand values.
 */
package framework.core.sql;

/**
 * 查询条件：字段名、操作符（OperatorType 中的代码）及一到两个操作值
 */
public class QueryCondition {

	/**
	 * Every field starts as an empty string, so the no-argument constructor yields no nulls, while
	 * the four-argument constructor stores whatever it is given, null included.
	 */
	private String fn = "";

	private String oper = "";

	private String value1 = "";

	private String value2 = "";

	public QueryCondition() {
	}

	public QueryCondition(String fn, String oper, String value1, String value2) {
		this.fn = fn;
		this.oper = oper;
		this.value1 = value1;
		this.value2 = value2;
	}

	public String getFn() {
		return fn;
	}

	public void setFn(String fn) {
		this.fn = fn;
	}

	public String getOper() {
		return oper;
	}

	public void setOper(String oper) {
		this.oper = oper;
	}

	public String getValue1() {
		return value1;
	}

	public void setValue1(String value1) {
		this.value1 = value1;
	}

	public String getValue2() {
		return value2;
	}

	public void setValue2(String value2) {
		this.value2 = value2;
	}
}
