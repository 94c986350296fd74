/*
 * Checks that add, query, modify and delete of a dictionary field keep the card template caches
 * current. A field is made with CardTestSupport helpers and put on a new template. It is then
 * found by a paged query, modified and deleted. After each step the test inspects the list-column
 * and validation output of JsonFunction, the template's fields and the card-edit HTML.
 */
package framework.modules.assetfield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.modules.cardtemplate.CardTestSupport;
import framework.sys.componetcontroller.taglibs.HtmlFunction;
import framework.sys.componetcontroller.taglibs.JsonFunction;

import java.util.Collections;

import org.junit.Test;

/**
 * 资产字段字典：通用新增、查询、修改、删除，卡片模板缓存（列表列、校验配置、模板字段）随之更新
 */
public class AssetFieldBOTest extends CardTestSupport {

	@Test
	public void genericCrudKeepsTheTemplateCacheInStep() throws Exception {
		// Field names carry SUFFIX, so the contains checks cannot match fields from other runs.
		String afPk = newAssetField("afA", "字典字段", 4, 0, 1);
		assertTrue(JsonFunction.listCommon().contains("{field:'afA" + SUFFIX + "',title:'字典字段'"));
		assertTrue(JsonFunction.validateCommon().contains("{field:'afA" + SUFFIX + "',fieldType:'0',inputWidth:'50'}"));
		String cardPk = newTemplate("字典模板", "[" + acDisp(1) + "]");
		call("CardFieldBO", "addCardField", cardField(cardPk, "afA", 1, 1));

		JsonNode page = call("AssetFieldBO", "getListForPage", 1, 10,
				Collections.singletonList(cond("fieldName", "0", "afA" + SUFFIX)), "");
		assertEquals(1, page.get("total").asInt());
		JsonNode af = page.get("rows").get(0);
		assertEquals(afPk, af.get("pk").asText());

		// The listed row becomes a map and is changed in place, so modify gets every listed column
		// with two new values.
		java.util.Map<String, Object> changed = objMapper.convertValue(af, java.util.Map.class);
		changed.put("fieldDisplayName", "字典字段改");
		changed.put("inputWidth", 120);
		call("AssetFieldBO", "modify", changed);
		// The column type depends on the database driver, hence the read through Number.
		assertEquals(120, ((Number) rows("select inputWidth from tAssetField where pk = ?", afPk).get(0).get("inputWidth")).intValue());
		assertTrue(JsonFunction.validateCommon().contains("{field:'afA" + SUFFIX + "',fieldType:'0',inputWidth:'120'}"));
		// The template's field list and the card-edit HTML show the new display name without the
		// card field being added again.
		assertEquals("字典字段改", call("CardFieldBO", "getRegModifyFields", cardPk).get(0).get("fieldDisplayName").asText());
		assertTrue(HtmlFunction.cardEdit(cardPk).contains("字典字段改"));

		// The cast to Object sends the pk array as one parameter.
		call("AssetFieldBO", "delete_pk", (Object) new String[] { afPk });
		assertTrue(rows("select * from tAssetField where pk = ?", afPk).isEmpty());
		// After the delete, the field disappears from both the list-column and the validation
		// output.
		assertFalse(JsonFunction.listCommon().contains("afA" + SUFFIX));
		assertFalse(JsonFunction.validateCommon().contains("afA" + SUFFIX));
	}
}
