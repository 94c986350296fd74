/*
 * Tests that QueryConditionAssembler turns condition lists, or a JSON array of them, into WHERE
 * text starting with 0=0, binding values as numbered :paramN placeholders, and rejects conditions
 * that carry raw SQL text.
 */
package framework.core.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

/**
 * 查询条件转为WHERE语句及命名参数
 */
public class QueryConditionAssemblerTest {

	@Test
	public void operatorsBecomeWhereTextAndNamedParameters() {
		QueryConditionAssembler assembler = QueryConditionAssembler.getInstance();
		assembler.setAlias("a");
		// The last condition has an empty field name and adds neither text nor a parameter; the is
		// null value goes into the text as written, with no placeholder.
		assembler.assembleQueryCondition(Arrays.asList(
				new QueryCondition("OrgCode", "0", "001", ""),
				new QueryCondition("Money", "4", "10", "20"),
				new QueryCondition("State", "5", "S1,S2", ""),
				new QueryCondition("Name", "11", "%x%,%y%", ""),
				new QueryCondition("Remark", "14", "is null", ""),
				new QueryCondition("", "", "ignored", "")));
		assertEquals(" 0=0  AND ( a.OrgCode = :param0 ) AND ( a.Money Between :param1 And :param2 )"
				+ " AND ( a.State In (:param3,:param4) ) AND ( a.Name Like :param5  escape '/' OR a.Name Like :param6  escape '/')"
				+ " AND ( a.Remark is null)", assembler.getQuerySql());
		// Values are listed in placeholder order, and comma-separated values are split into one
		// parameter each.
		assertEquals(Arrays.asList("001", "10", "20", "S1", "S2", "%x%", "%y%"), assembler.getQueryParamValue());
		assertEquals("20", assembler.getQueryParam().get("param2"));
	}

	@Test
	public void conditionsAreReadFromJson() {
		QueryConditionAssembler assembler = QueryConditionAssembler.getInstance();
		assembler.assembleQueryCondition("[{\"fn\":\"Name\",\"oper\":\"3\",\"value1\":\"%a%\"},{\"fn\":\"Age\",\"oper\":\"13\",\"value1\":\"5\"}]");
		// No alias prefix and numbering from param0 mean getInstance must not carry state over
		// from the other test.
		assertEquals(" 0=0  AND ( Name Like :param0   escape '/' ) AND ( Age >= :param1 )", assembler.getQuerySql());
		assertEquals(Arrays.asList("%a%", "5"), assembler.getQueryParamValue());
		try {
			assembler.assembleQueryCondition("[{\"fn\":\"\",\"oper\":\"17\",\"value1\":\" AND Name = 'a'\"}]");
			fail("自用编写的条件文本不得拼入SQL");
		} catch (IllegalArgumentException expected) {
		}
	}
}
