/*
 * Tests the card-template field service on templates and asset fields made through
 * CardTestSupport. It covers adding a field with default flags, changing its registration and
 * change modifiability, the display columns of the paged list, and refusal of a name absent from
 * tAssetField. After each write the test reads tCardField directly and also calls
 * getRegModifyFields and getChangeModifyFields, so the stored row and the lists the service
 * returns must agree.
 */
package framework.modules.cardtemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * 卡片模板字段：新增（标志默认值）、修改、登记/变更可修改字段，缓存随之更新
 */
public class CardFieldBOTest extends CardTestSupport {

	@Test
	public void addCardFieldDefaultsFlagsAndShowsInRegModifyFields() throws Exception {
		newAssetField("cfA", "登记字段", 4, 0, 1);
		String pk = newTemplate("字段模板甲", "[" + acDisp(1) + "]");
		Map<String, Object> cf = cardField(pk, "cfA", 1, 1);
		// cardField leaves isRegModify null, so the stored 1 checked below is the value
		// addCardField fills in for a missing flag, while the explicit 0 is kept.
		cf.put("isChangeModify", 0);
		call("CardFieldBO", "addCardField", cf);

		Map<String, Object> row = rows("select * from tCardField where cardPk = ?", pk).get(0);
		assertEquals(1, ((Number) row.get("isRegModify")).intValue());
		assertEquals(0, ((Number) row.get("isChangeModify")).intValue());
		JsonNode reg = call("CardFieldBO", "getRegModifyFields", pk);
		assertEquals(1, reg.size());
		assertEquals("cfA" + SUFFIX, reg.get(0).get("fieldName").asText());
		assertEquals("登记字段", reg.get(0).get("fieldDisplayName").asText());
		assertEquals(0, call("CardFieldBO", "getChangeModifyFields", pk).size());
	}

	@Test
	public void saveCardFieldUpdatesRowAndChangeModifyFields() throws Exception {
		newAssetField("cfB", "变更字段", 4, 0, 1);
		String pk = newTemplate("字段模板乙", "[" + acDisp(2) + "]");
		Map<String, Object> cf = cardField(pk, "cfB", 1, 1);
		cf.put("isChangeModify", 0);
		call("CardFieldBO", "addCardField", cf);
		assertEquals(0, call("CardFieldBO", "getChangeModifyFields", pk).size());

		// saveCardField needs the row key, which addCardField does not return, so the key is read
		// back from tCardField.
		cf.put("pk", rows("select pk from tCardField where cardPk = ?", pk).get(0).get("pk"));
		cf.put("isChangeModify", 1);
		cf.put("isRegModify", 0);
		call("CardFieldBO", "saveCardField", cf);
		Map<String, Object> row = rows("select * from tCardField where cardPk = ?", pk).get(0);
		assertEquals(1, ((Number) row.get("isChangeModify")).intValue());
		assertEquals(0, ((Number) row.get("isRegModify")).intValue());
		assertEquals("cfB" + SUFFIX, call("CardFieldBO", "getChangeModifyFields", pk).get(0).get("fieldName").asText());
		assertEquals(0, call("CardFieldBO", "getRegModifyFields", pk).size());
	}

	@Test
	public void fieldListCarriesCustomValueNames() throws Exception {
		// Field types 0 and 2 yield the display names 文本型 and 数值型. Default-list flag 0 on cfH
		// yields 否 in isDefaultListDisplay.
		newAssetField("cfT", "文本", 4, 0, 1);
		newAssetField("cfN", "数值", 4, 2, 1);
		newAssetField("cfH", "隐藏", 4, 0, 0);
		String pk = newTemplate("字段模板丁", "[" + acDisp(3) + "]");
		Map<String, Object> text = cardField(pk, "cfT", 1, 1);
		text.put("isRequired", 1);
		call("CardFieldBO", "addCardField", text);
		call("CardFieldBO", "addCardField", cardField(pk, "cfN", 1, 2));
		call("CardFieldBO", "addCardField", cardField(pk, "cfH", 0, 3));

		// Sorting on fieldSequence, which is 1, 2 and 3 from cardField, fixes the row order that
		// the index-based checks below rely on.
		JsonNode page = call("CardFieldBO", "getListForPage", 1, 10,
				java.util.Collections.singletonList(cond("cardPk", "0", pk)), "fieldSequence");
		assertEquals(3, page.get("total").asInt());
		JsonNode rows = page.get("rows");
		assertEquals("文本型", rows.get(0).get("fieldTypeDisplay").asText());
		assertEquals("必填", rows.get(0).get("isRequiredDisplay").asText());
		assertEquals("显示", rows.get(0).get("isViewDisplay").asText());
		assertEquals("数值型", rows.get(1).get("fieldTypeDisplay").asText());
		assertEquals("非必填", rows.get(1).get("isRequiredDisplay").asText());
		assertEquals("隐藏", rows.get(2).get("isViewDisplay").asText());
		assertEquals("否", rows.get(2).get("isDefaultListDisplay").asText());
	}

	@Test
	public void addCardFieldRefusesAFieldMissingFromTheDictionary() throws Exception {
		String pk = newTemplate("字段模板丙", "[" + acDisp(3) + "]");
		// callRaw returns the HTTP response instead of a parsed result, so the test can check the
		// 500 status and the error text naming tAssetField. No tCardField row may be left behind.
		MockHttpServletResponse response = callRaw("CardFieldBO", "addCardField", cardField(pk, "noSuchField", 1, 1));
		assertEquals(500, response.getStatus());
		assertTrue(response.getContentAsString().contains("在tAssetField表中找不到字段名"));
		assertTrue(rows("select * from tCardField where cardPk = ?", pk).isEmpty());
	}
}
