/*
 * Checks the helpers pages use to build asset cards. A template is saved with four fields through
 * the CardTestSupport helpers, and HtmlFunction and JsonFunction must then render edit and view
 * tables, list columns, validation settings, class-range SQL and JavaScript from that saved data.
 * HtmlFunction.cardTemplateHM is read directly to inspect the cached template info. A second test
 * looks up menu names and descriptions in the menu tree, where an unknown id yields an empty
 * string.
 */
package framework.sys.componetcontroller.taglibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.modules.cardtemplate.CardTestSupport;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

/**
 * 页面构建卡片所用的函数：卡片HTML、列表列、校验配置、类别范围与菜单名，均来自保存的模板、字段与菜单树
 */
public class HtmlFunctionTest extends CardTestSupport {

	@Test
	public void cardHtmlColumnsAndValidationComeFromSavedTemplateAndFields() throws Exception {
		newAssetField("pA", "文本A", 0, 0, 1);
		newAssetField("nB", "数值B", 4, 2, 1);
		newAssetField("dC", "日期C", 4, 3, 1);
		newAssetField("hD", "隐藏D", 4, 0, 0);
		String cardPk = newTemplate("页面模板", "[" + acDisp(1) + "]");
		Map<String, Object> a = cardField(cardPk, "pA", 1, 1);
		a.put("isRequired", 1);
		call("CardFieldBO", "addCardField", a);
		Map<String, Object> d = cardField(cardPk, "hD", 0, 0);
		// hD gets a fractional view sequence; it is still one of the template's four fields, yet
		// it appears in neither card table below.
		d.put("fieldViewSequence", 1.5);
		call("CardFieldBO", "addCardField", d);
		call("CardFieldBO", "addCardField", cardField(cardPk, "nB", 1, 2));
		call("CardFieldBO", "addCardField", cardField(cardPk, "dC", 1, 3));

		// The template is found from the asset class it covers, and its class-range SQL is a LIKE
		// prefix match on that class code.
		assertEquals(cardPk, HtmlFunction.getCardTemplateByAssetType(ac(1)).getPk());
		CardTemplateInfo cti = HtmlFunction.cardTemplateHM.get(cardPk);
		assertEquals(Collections.singletonList(ac(1)), cti.assetTypeInclude);
		assertEquals(4, cti.cardFieldHM.size());
		assertEquals("数值B", cti.cardFieldHM.get("nB" + SUFFIX).getFieldDisplayName());
		assertTrue(HtmlFunction.isAssetTypeInRegion(cardPk, ac(1)));
		assertFalse(HtmlFunction.isAssetTypeInRegion(cardPk, ac(2)));
		assertEquals("页面模板" + SUFFIX, HtmlFunction.cardName(cardPk));
		assertEquals("((assetRegAssetType LIKE '" + ac(1) + "%'))", HtmlFunction.getCardTemplateSql(cardPk));

		String a1 = "pA" + SUFFIX, b2 = "nB" + SUFFIX, c3 = "dC" + SUFFIX;
		// The edit table holds two field pairs per row. A is marked required with a red star, B
		// renders as a number box and C as a date box. The unused second pair of the last row is
		// filled with non-breaking spaces.
		assertEquals("<table class='Edit-Card-Table'><tr>"
				+ "<td class='Edit-Card-Td-Title1'>文本A<span style='color:red;'>*</span></td><td class='Edit-Card-Td-Input1'>"
				+ "<input id='id_" + a1 + "' class='easyui-validatebox' fieldName='" + a1 + "' fieldDisplayName='文本A' required='true'/></td>"
				+ "<td class='Edit-Card-Td-Title2'>数值B</td><td class='Edit-Card-Td-Input2'>"
				+ "<input id='id_" + b2 + "' class='easyui-numberbox' fieldName='" + b2 + "' fieldDisplayName='数值B'/></td></tr><tr>"
				+ "<td class='Edit-Card-Td-Title1'>日期C</td><td class='Edit-Card-Td-Input1'>"
				+ "<input id='id_" + c3 + "' class='easyui-datebox' fieldName='" + c3 + "' fieldDisplayName='日期C'/></td>"
				+ "<td class='Edit-Card-Td-Title2'>&nbsp;</td><td class='Edit-Card-Td-Input2'>&nbsp;</td></tr></table>",
				HtmlFunction.cardEdit(cardPk));
		// The view layout differs from the edit layout: A sits alone in the first row while B and
		// C share the second, and each value cell is a span with the same id_ prefix as the edit
		// inputs.
		assertEquals("<table class='View-Card-Table'><tr>"
				+ "<td class='View-Card-Td-Title1'>文本A</td><td class='View-Card-Td-Input1'><span id='id_" + a1 + "'>&nbsp;</span></td>"
				+ "<td class='View-Card-Td-Title2'>&nbsp;</td><td class='View-Card-Td-Input2'>&nbsp;</td></tr><tr>"
				+ "<td class='View-Card-Td-Title1'>数值B</td><td class='View-Card-Td-Input1'><span id='id_" + b2 + "'>&nbsp;</span></td>"
				+ "<td class='View-Card-Td-Title2'>日期C</td><td class='View-Card-Td-Input2'><span id='id_" + c3 + "'>&nbsp;</span></td></tr></table>",
				HtmlFunction.cardView(cardPk));

		assertEquals("文本A", HtmlFunction.cardField(cardPk, a1));
		assertEquals("提示数值B", HtmlFunction.cardTips(cardPk, b2));
		JsonNode fields = objMapper.readTree(JsonFunction.cardField(cardPk, a1 + "," + c3));
		assertEquals("文本A", fields.get(0).get("fieldDisplayName").asText());
		assertEquals(3, fields.get(1).get("fieldType").asInt());
		// The SQL sits inside a single-quoted JavaScript string in the template list, so its own
		// quotes appear escaped with a backslash.
		assertTrue(JsonFunction.ac().contains("{pk:'" + cardPk + "',cardname:'页面模板" + SUFFIX + "',sql:'((assetRegAssetType LIKE \\'" + ac(1) + "%\\'))'}"));
		assertTrue(HtmlFunction.javascriptAC().contains("if(isATInRegion(['" + ac(1) + "'],[],at)){return [judgeABT('" + cardPk + "'),'" + cardPk + "'];}"));

		String colA = "{field:'" + a1 + "',title:'文本A',minwidth:80,halign:'center',fType:0,align:'left'}";
		assertTrue(JsonFunction.listPublic().contains(colA));
		assertTrue(JsonFunction.listLand().contains(colA));
		// B is a right-aligned money column with a sum and appears in the common list but not in
		// the land list, whereas A's column appears in both the public and land lists.
		assertTrue(JsonFunction.listCommon().contains("{field:'" + b2 + "',title:'数值B',minwidth:80,halign:'center',fType:2,align:'right',sum:true,fmType:'money'}"));
		assertTrue(JsonFunction.listCommon().contains("{field:'hD" + SUFFIX + "',title:'隐藏D',minwidth:80,halign:'center',fType:0,align:'left',hidden:true}"));
		assertFalse(JsonFunction.listLand().contains(b2));
		assertTrue(JsonFunction.validateCommon().contains("{field:'" + c3 + "',fieldType:'3',inputWidth:'50'}"));
		assertTrue(JsonFunction.validateHouse().contains("{field:'" + a1 + "',fieldType:'0',inputWidth:'50'}"));
	}

	@Test
	public void menuNamesComeFromTheMenuTree() throws Exception {
		assertEquals("资产登记", HtmlFunction.menuname("MENU_01_01"));
		assertEquals("查询资产卡片", HtmlFunction.menudesc("MENU_01_02"));
		assertEquals("物业登记", HtmlFunction.menuname("MENU_01_06_01"));
		// An id missing from the tree yields an empty name rather than an error.
		assertEquals("", HtmlFunction.menuname("MENU_NO_SUCH"));
	}
}
