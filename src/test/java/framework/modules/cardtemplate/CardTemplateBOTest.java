/*
 * Tests card templates on this run's own asset classes. It covers lookup of a template by a set of
 * class codes, name and region changes through saveCardTemplate, copying with fields, deletion
 * with fields, and the big type answered for classes in the initial data. Lookups after each
 * change go through the service, not the table, so they show whether later reads see the change.
 */
package framework.modules.cardtemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * 卡片模板：修改（缓存重建）、按资产类型取模板、复制、删除、初始数据中类别的资产大类
 */
public class CardTemplateBOTest extends CardTestSupport {

	@Test
	public void saveCardTemplateUpdatesRowAndCacheFindsItByAssetType() throws Exception {
		// The region is a bracketed list of display codes. Here it covers sub-classes 1 and 2, so
		// asking for classes 1 and 2 finds the template and asking for 1 and 3 yields null.
		String pk = newTemplate("模板甲", "[" + acDisp(1) + "," + acDisp(2) + "]");
		assertEquals(pk, call("CardTemplateBO", "getCardTemplateByAssetType", (Object) new String[] { ac(1), ac(2) }).get("pk").asText());
		assertTrue(call("CardTemplateBO", "getCardTemplateByAssetType", (Object) new String[] { ac(1), ac(3) }).isNull());

		// The new region joins the top-class display code and sub-class 1 with ^. Afterwards
		// classes 2 and 3 resolve to this template, while class 1 alone does not.
		call("CardTemplateBO", "saveCardTemplate", pk, "模板乙" + SUFFIX, "[" + acDisp(0) + "^" + acDisp(1) + "]");
		Map<String, Object> row = rows("select * from tCardTemplate where pk = ?", pk).get(0);
		assertEquals("模板乙" + SUFFIX, row.get("cardName"));
		assertEquals("[" + acDisp(0) + "^" + acDisp(1) + "]", row.get("assetTypeRegion"));
		JsonNode found = call("CardTemplateBO", "getCardTemplateByAssetType", (Object) new String[] { ac(2), ac(3) });
		assertEquals(pk, found.get("pk").asText());
		assertEquals("模板乙" + SUFFIX, found.get("cardName").asText());
		assertTrue(call("CardTemplateBO", "getCardTemplateByAssetType", (Object) new String[] { ac(1) }).isNull());
	}

	@Test
	public void copyTemplateCopiesFieldsAndCachesTheCopy() throws Exception {
		newAssetField("cpA", "复制字段", 4, 0, 1);
		String pk = newTemplate("模板丙", "[" + acDisp(3) + "]");
		call("CardFieldBO", "addCardField", cardField(pk, "cpA", 1, 1));
		// This is the largest cardSequence before copying; the copy must receive a larger one.
		int maxSeq = ((Number) rows("select max(cardSequence) m from tCardTemplate").get(0).get("m")).intValue();

		call("CardTemplateBO", "copyTemplate", pk);
		// The copy is named after the original with 复件 appended and keeps its region. Both the
		// copy and the original hold one row for the field.
		List<Map<String, Object>> copies = rows("select * from tCardTemplate where cardName = ?", "模板丙" + SUFFIX + "复件");
		assertEquals(1, copies.size());
		String copyPk = (String) copies.get(0).get("pk");
		assertTrue(((Number) copies.get(0).get("cardSequence")).intValue() > maxSeq);
		assertEquals("[" + acDisp(3) + "]", copies.get(0).get("assetTypeRegion"));
		assertEquals(1, rows("select * from tCardField where cardPk = ? and fieldName = ?", copyPk, "cpA" + SUFFIX).size());
		assertEquals(1, rows("select * from tCardField where cardPk = ? and fieldName = ?", pk, "cpA" + SUFFIX).size());

		JsonNode copyFields = call("CardFieldBO", "getChangeModifyFields", copyPk);
		assertEquals(1, copyFields.size());
		assertEquals("复制字段", copyFields.get(0).get("fieldDisplayName").asText());
	}

	@Test
	public void deleteTemplateRemovesRowFieldsAndCache() throws Exception {
		newAssetField("delA", "删除字段", 4, 0, 1);
		String pk = newTemplate("模板丁", "[" + acDisp(2) + "]");
		call("CardFieldBO", "addCardField", cardField(pk, "delA", 1, 1));
		assertEquals(pk, call("CardTemplateBO", "getCardTemplateByAssetType", (Object) new String[] { ac(2) }).get("pk").asText());

		call("CardTemplateBO", "deleteTemplate", pk);
		assertTrue(rows("select * from tCardTemplate where pk = ?", pk).isEmpty());
		assertTrue(rows("select * from tCardField where cardPk = ?", pk).isEmpty());
		// Both the class lookup and the field list for the deleted key come back empty, not just
		// the tables.
		assertTrue(call("CardTemplateBO", "getCardTemplateByAssetType", (Object) new String[] { ac(2) }).isNull());
		assertEquals(0, call("CardFieldBO", "getChangeModifyFields", pk).size());
	}

	@Test
	public void getAssetBigTypeAnswersTheFixedTemplateOfEachShippedClass() throws Exception {
		// Six codes come from the initial classification data and the last is this run's own
		// class. The expected array pairs each input with its big type by position, with 0 for the
		// top-level 001 and for the run's class.
		JsonNode bigTypes = call("CardTemplateBO", "getAssetBigType",
				(Object) new String[] { "001001001", "001001003", "001002003", "001002001", "001006", "001", ac(1) });
		int[] expected = { 1, 2, 3, 4, 4, 0, 0 };
		for (int i = 0; i < expected.length; i++) {
			// Passing the whole result as the message shows every answer when one position fails.
			assertEquals(bigTypes.toString(), expected[i], bigTypes.get(i).asInt());
		}
	}
}
