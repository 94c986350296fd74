/*
 * Builds a parameterised WHERE fragment from query conditions given one at a time, as a list or as
 * a JSON array, keeping the bound names and values in two parallel lists. Each addQueryCondition
 * call renders one condition into its own buffer, renames that buffer's "?" slots to ":paramN"
 * through generateParamName, then appends it to the running fragment seeded with " 0=0 ". Callers
 * set the alias before adding conditions, then read getQuerySql together with getQueryParam or the
 * two lists; a sort clause is kept alongside as given. Each getInstance call returns a fresh
 * builder, while the JSON mapper is one static object shared by all of them.
 */
package framework.core.sql;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryConditionAssembler {
	/**
	 * Running fragment; the " 0=0 " seed lets every condition begin with " AND".
	 */
	private StringBuffer sbQuerySql = null;
	private String str_model = "";

	/**
	 * Created by the first constructor call and reused by all later instances.
	 */
	private static ObjectMapper objectMapper = null;

	/**
	 * Suffix for the next parameter name; it only grows.
	 */
	private int intCount = 0;

	/**
	 * A name and a value at the same index belong together; generateParamName appends to both
	 * lists.
	 */
	private List<String> paramNameList = null;
	private List<String> paramValueList = null;

	private String strSortSql = null;

	/**
	 * Private, so instances come only from getInstance.
	 */
	private QueryConditionAssembler() {
		this.sbQuerySql = new StringBuffer(" 0=0 ");
		paramNameList = new ArrayList();
		paramValueList = new ArrayList();
		if (objectMapper == null)
			objectMapper = new ObjectMapper();
	}

	public static QueryConditionAssembler getInstance() {
		return new QueryConditionAssembler();
	}

	/**
	 * Null or empty text adds nothing; malformed JSON surfaces as a RuntimeException wrapping the
	 * Jackson error.
	 */
	public void assembleQueryCondition(String queryCond) {
		QueryCondition[] arrQueryCond = (QueryCondition[]) null;
		if ((queryCond != null) && (queryCond.length() > 0))
			try {
				arrQueryCond = (QueryCondition[]) objectMapper.readValue(queryCond, QueryCondition[].class);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		if ((arrQueryCond != null) && (arrQueryCond.length > 0)) {
			for (int i = 0; i < arrQueryCond.length; ++i)
				addQueryCondition(arrQueryCond[i]);
		}
	}

	/**
	 * Each element must be a QueryCondition or the cast throws; null elements are skipped by
	 * addQueryCondition.
	 */
	public void assembleQueryCondition(List queryCond) {
		if ((queryCond == null) || (queryCond.size() <= 0)) {
			return;
		}

		QueryCondition qc = null;

		String strFN = null;

		String strOper = null;

		for (int i = 0; i < queryCond.size(); ++i) {
			qc = (QueryCondition) queryCond.get(i);
			addQueryCondition(qc);
		}
	}

	public void addQueryCondition(QueryCondition queryCondition) {
		if (queryCondition == null) {
			return;
		}
		String strFN = queryCondition.getFn();
		String strOper = queryCondition.getOper();

		// Skipped when both the field name and the operator are null or empty.
		if (((strFN == null) || (strFN.length() == 0)) && ((strOper == null) || (strOper.length() == 0)))
			return;
		StringBuffer sbSql = new StringBuffer();

		String strValue1 = queryCondition.getValue1();

		String strValue2 = queryCondition.getValue2();

		if (strOper.equals(OperatorType.ARY_STR_NULLOPER[0])) {
			sbSql.append(" AND ( ").append(str_model).append(strFN).append(" ").append(strValue1).append(")");
		} else if (strOper.equals(OperatorType.ARY_STR_LIKE_OR[0])) {
			// Repeats the template once per comma-separated value, each with escape '/', joined by
			// OR: value1 "x,y" gives "( fn<op> escape '/' OR fn<op> escape '/')".
			String[] paramList = strValue1.split(",");
			int listLen = paramList.length;
			sbSql.append(" AND ( ");
			for (int i = 0; i < listLen; ++i) {
				sbSql.append(this.str_model).append(strFN).append(OperatorType
						.getOperatorByType(strOper)[1]);
				sbSql.append(" escape '/'");

				if (i <= listLen - 2)
					sbSql.append(" OR ");
			}
			sbSql.append(")");
		} else if ((strOper.equals(OperatorType.ARY_STR_INCLUDE[0])) || (strOper.equals(OperatorType.ARY_STR_NOTINCLUDE[0]))) {
			// One "?" per value: value1 "a,b,c" becomes "?,?,?" in place of the template's single
			// "?".
			StringBuffer quesMarkStr = new StringBuffer("?");
			String[] paramList = strValue1.split(",");
			int listLen = paramList.length;
			for (int i = 1; i < listLen; ++i) {
				quesMarkStr.append(",?");
			}
			sbSql.append(" AND ( ").append(this.str_model).append(strFN).append(OperatorType
					.getOperatorByType(strOper)[1]
					.replace("?", quesMarkStr.toString())).append(")");
		} else if (strOper.equals(OperatorType.ARY_STR_IN_OR[0])) {
			StringBuffer quesMarkStr = new StringBuffer("?");
			String[] paramList = strValue1.split(",");
			int listLen = paramList.length;
			for (int i = 1; i < listLen; ++i) {
				quesMarkStr.append(",?");
			}
			// IN_OR is appended without a leading " AND".
			sbSql.append("   ( ").append(this.str_model).append(strFN).append(OperatorType
					.getOperatorByType(strOper)[1]
					.replace("?", quesMarkStr.toString())).append(")");
		} else if (strOper.equals(OperatorType.ARY_STR_FREE[0])) {
			throw new IllegalArgumentException("查询条件不能使用自用编写的运算符");
		} else if ((strOper.equals(OperatorType.ARY_STR_LIKE[0])) || (strOper.equals(OperatorType.ARY_STR_NOTLIKE[0]))) {
			// LIKE and NOT LIKE get escape '/', so a "/" in the bound value marks the next
			// wildcard character as literal.
			sbSql.append(" AND ( ").append(this.str_model).append(strFN).append(OperatorType
					.getOperatorByType(strOper)[1]).append("  escape '/' )");
		} else {
			sbSql.append(" AND ( ").append(this.str_model).append(strFN).append(OperatorType
					.getOperatorByType(strOper)[1]).append(")");
		}

		String strSql = sbSql.toString();

		// Only this condition's text is scanned, so earlier conditions' slots are never renamed
		// again. For list operators the n-th slot takes the n-th comma piece of value1: with
		// intCount 3 and "a,b" the names are :param3 and :param4.
		if ((strOper.equals(OperatorType.ARY_STR_INCLUDE[0])) || (strOper.equals(OperatorType.ARY_STR_NOTINCLUDE[0])) || (strOper
				.equals(OperatorType.ARY_STR_IN_OR[0])) || (strOper
				.equals(OperatorType.ARY_STR_LIKE_OR[0]))) {
			String[] paramList = queryCondition.getValue1().split(",");

			int paramIndex = 0;
			while (strSql.indexOf("?") != -1) {
				strSql = strSql.replaceFirst("[?]", ":" + generateParamName(paramList[paramIndex]));
				paramIndex++;
			}
		} else {
			// Other operators bind at most two slots, the first to value1 and the second to
			// value2.
			if (strSql.indexOf("?") != -1) {
				strSql = strSql.replaceFirst("[?]", ":" + generateParamName(strValue1));
			}
			if (strSql.indexOf("?") != -1) {
				strSql = strSql.replaceFirst("[?]", ":" + generateParamName(strValue2));
			}
		}

		this.sbQuerySql.append(strSql);
	}

	/**
	 * Records the value and returns the next unused name, "param0" then "param1" and so on.
	 */
	private String generateParamName(String strParamValue) {
		String strParamName = "param" + this.intCount;
		this.paramNameList.add(strParamName);
		this.paramValueList.add(strParamValue);
		this.intCount += 1;

		return strParamName;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<String> getQueryParamName() {
		return this.paramNameList;
	}

	public List<String> getQueryParamValue() {
		return this.paramValueList;
	}

	/**
	 * Builds a new map from the paired lists; names are unique, so no entry is overwritten.
	 */
	public Map<String, Object> getQueryParam() {
		Map<String, Object> param = new HashMap<>(8);
		for (int i = 0; i < this.paramNameList.size(); i++) {
			param.put(this.paramNameList.get(i), this.paramValueList.get(i));
		}
		return param;
	}

	public String getQuerySql() {
		return this.sbQuerySql.toString();
	}

	/**
	 * A null or empty alias keeps the previous prefix; only conditions added afterwards use the
	 * new one.
	 */
	public void setAlias(String strAlias) {
		if ((strAlias != null) && (strAlias.length() > 0))
			this.str_model = (strAlias + ".");
	}

	/**
	 * Stores the text unchanged; null keeps the previous value.
	 */
	public void assembleSortCondition(String sortCond) {
		if (sortCond != null)
			this.strSortSql = sortCond;
	}

	/**
	 * Returns an empty string when no sort clause has been set.
	 */
	public String getSortSql() {
		return this.strSortSql == null ? "" : this.strSortSql;
	}

	/**
	 * Sample run that prints the fragment built from three conditions.
	 */
	public static void main(String[] argv) {
		QueryCondition str_condition1 = new QueryCondition("personalInfoUserId",
				"11", "super", "sam");

		QueryCondition str_condition2 = new QueryCondition(
				"personalInfoModulename", "12", "ruku", "chuzhi");

		QueryCondition str_condition3 = new QueryCondition("personalInfoBusiness",
				"14", " like 'admin%'", "ling");

		QueryCondition str_condition4 = new QueryCondition("OrgCode",
				"11", " like 'admin%' or OrgCode like 'x%'", "");

		QueryConditionAssembler assembler = QueryConditionAssembler.getInstance();
		assembler.addQueryCondition(str_condition1);
		assembler.addQueryCondition(str_condition2);
		assembler.addQueryCondition(str_condition3);
		System.out.println(assembler.getQuerySql());
	}
}
