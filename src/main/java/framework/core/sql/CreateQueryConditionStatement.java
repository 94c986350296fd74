/*
 * Turns a collection of query conditions into one parameterised WHERE fragment plus its bound
 * values, returned in a HashMap under "query" and "param". Each accepted condition is first
 * rendered as SQL text with "?" slots, then every slot is renamed ":paramN" and a {name, value}
 * pair is added to the list. The statement text, the counter and the pair list are instance fields
 * that keep growing, so a second call on the same object appends to the first call's result. The
 * seed " 0=0" lets every condition be joined with a leading " And" whatever its position.
 */
package framework.core.sql;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CreateQueryConditionStatement {
	/**
	 * Always-true seed; the fragment text accumulates here across all calls on this instance.
	 */
	private String str_conditionStatement = " 0=0";
	/**
	 * Suffix for the next ":paramN" name; it only grows, so names stay unique within one instance.
	 */
	private int intCount = 0;
	/**
	 * Column prefix set by the two-argument overload; it stays set for later calls on the same
	 * instance.
	 */
	private String str_model = "";
	@SuppressWarnings("unused")
	private String[] arr_query = null;
	/**
	 * Holds String[2] entries {"paramN", value} in slot order.
	 */
	private List list_query = new ArrayList();
	@SuppressWarnings("unused")
	private HashMap param_PM = new HashMap();

	@SuppressWarnings("unchecked")
	public HashMap createConditionStatement(Collection colCond) {
		Iterator iterCond = colCond.iterator();

		while (iterCond.hasNext()) {
			QueryCondition queryCondition = (QueryCondition) iterCond.next();
			// Null entries and conditions whose field and operator are both empty are skipped.
			// Rendering must come before changeStatement, which scans the whole accumulated text
			// for "?".
			if ((queryCondition != null) && ((!(queryCondition.getFn().equals(""))) || (!(queryCondition.getOper().equals("")))))
            {
              deal_ARY_STR_SpecialOper(queryCondition);
              changeStatement(queryCondition);
            }
		}return makeParam(this.str_conditionStatement, this.list_query);
	}

	@SuppressWarnings("unchecked")
	public HashMap createConditionStatement(Collection colCond, String model) {
		// Stored with a trailing dot so fields render as "model.fn".
		this.str_model = (model + ".");

		Iterator iterCond = colCond.iterator();

		while (iterCond.hasNext()) {
			QueryCondition queryCondition = (QueryCondition) iterCond.next();
			if ((queryCondition != null) && ((!(queryCondition.getFn().equals(""))) || (!(queryCondition.getOper().equals("")))))
            {
              deal_ARY_STR_SpecialOper(queryCondition);
              changeStatement(queryCondition);
            }
		}

		return makeParam(this.str_conditionStatement, this.list_query);
	}

	/**
	 * Appends one condition's SQL text; template [1] from OperatorType supplies the comparison and
	 * its "?" slots. NULLOPER writes value1 inline after the field, so it binds nothing.
	 */
	private void deal_ARY_STR_SpecialOper(QueryCondition queryCondition) {
		if (queryCondition.getOper().equals(
				OperatorType.ARY_STR_NULLOPER[0])) {
			this.str_conditionStatement = (this.str_conditionStatement + " And ( " + str_model + queryCondition.getFn() + " "
					+ queryCondition.getValue1() + ")");
		} else if ((queryCondition.getOper().equals(OperatorType.ARY_STR_INCLUDE[0]))
				|| (queryCondition.getOper().equals(OperatorType.ARY_STR_NOTINCLUDE[0]))) {
			// One "?" per comma-separated value: value1 "a,b,c" gives "?,?,?", which replaces the
			// template's single "?".
			StringBuffer quesMarkStr = new StringBuffer("?");
			String[] paramList = queryCondition.getValue1().split(",");
			int listLen = paramList.length;
			for (int i = 1; i < listLen; ++i) {
				quesMarkStr.append(",?");
			}
			this.str_conditionStatement = (this.str_conditionStatement + " And ( " + this.str_model + queryCondition.getFn() + OperatorType
					.getOperatorByType(queryCondition.getOper())[1]
					.replace("?", quesMarkStr.toString()) + ")");
		} else if (queryCondition.getOper().equals(OperatorType.ARY_STR_IN_OR[0])) {
			StringBuffer quesMarkStr = new StringBuffer("?");
			String[] paramList = queryCondition.getValue1().split(",");
			int listLen = paramList.length;
			for (int i = 1; i < listLen; ++i) {
				quesMarkStr.append(",?");
			}
			// IN_OR is appended without " And", so it joins directly onto the previous text.
			this.str_conditionStatement = (this.str_conditionStatement + "   ( " + this.str_model + queryCondition.getFn() + OperatorType
					.getOperatorByType(queryCondition.getOper())[1]
					.replace("?", quesMarkStr.toString()) + ")");
		} else if (queryCondition.getOper().equals(OperatorType.ARY_STR_FREE[0])) {
			throw new IllegalArgumentException("查询条件不能使用自用编写的运算符");
		} else {
			// Other operators keep the template's own slots, filled later with value1 then value2.
			this.str_conditionStatement = (this.str_conditionStatement + " And ( " + this.str_model + queryCondition.getFn() + OperatorType
					.getOperatorByType(queryCondition.getOper())[1] + ")");
		}
	}

	private void changeStatement(QueryCondition queryCondition) {
		// List operators bind one comma piece of value1 per slot, in order: with intCount 0 and
		// value1 "a,b", "?,?" becomes ":param0,:param1" with pairs {param0,a} and {param1,b}.
		if ((queryCondition.getOper().equals(OperatorType.ARY_STR_INCLUDE[0]))
				|| (queryCondition.getOper().equals(OperatorType.ARY_STR_NOTINCLUDE[0]))
				|| (queryCondition.getOper().equals(OperatorType.ARY_STR_IN_OR[0]))) {
			String[] paramList = queryCondition.getValue1().split(",");

			int paramIndex = 0;
			while (this.str_conditionStatement.indexOf("?") != -1) {
				this.str_conditionStatement = this.str_conditionStatement.replaceFirst("[?]", ":param"
						+ this.intCount);

				String[] arr_queryOne = { "param" + this.intCount,
						paramList[paramIndex] };
				this.list_query.add(arr_queryOne);
	          paramIndex++;

	          this.intCount += 1;
			}
		} else {
			// Otherwise at most two slots are bound, the first to value1 and the second to value2;
			// a template with no "?" binds nothing.
			if (this.str_conditionStatement.indexOf("?") != -1) {
				this.str_conditionStatement = this.str_conditionStatement.replaceFirst("[?]", ":param"
						+ this.intCount);

				String[] arr_queryOne = { "param" + this.intCount,
						queryCondition.getValue1() };
				this.list_query.add(arr_queryOne);
				this.intCount += 1;
			}

			if (this.str_conditionStatement.indexOf("?") != -1) {
				this.str_conditionStatement = this.str_conditionStatement.replaceFirst("[?]", ":param"
						+ this.intCount);

				String[] arr_queryTwo = { "param" + this.intCount,
						queryCondition.getValue2() };
				this.list_query.add(arr_queryTwo);
				this.intCount += 1;
			}
		}
	}

	@SuppressWarnings("unchecked")
	private HashMap makeParam(String str_query, List list_queryTemp) {
		HashMap param_PM = new HashMap();
		param_PM.put("query", str_query);
		param_PM.put("param", list_queryTemp);
		return param_PM;
	}

	/**
	 * Sample run: three conditions are rendered and the fragment is placed after "from
	 * Tpersonalinfo where ".
	 */
	public static void main(String[] argv) {
		CreateQueryConditionStatement createQueryConditionStatement = new CreateQueryConditionStatement();
		List str_condition = new ArrayList();

		QueryCondition str_condition1 = new QueryCondition("personalInfoUserId",
				"11", "super", "sam");

		QueryCondition str_condition2 = new QueryCondition(
				"personalInfoModulename", "12", "ruku", "chuzhi");

		QueryCondition str_condition3 = new QueryCondition("personalInfoBusiness",
				"14", " like 'admin%'", "ling");

		str_condition.add(str_condition1);
		str_condition.add(str_condition2);
		str_condition.add(str_condition3);

		HashMap param_HM = createQueryConditionStatement
				.createConditionStatement(str_condition);

		String str_query = "from Tpersonalinfo where "
				+ param_HM.get("query");
	}
}
