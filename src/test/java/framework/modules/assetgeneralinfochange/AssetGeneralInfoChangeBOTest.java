/*
 * Tests general info changes on asset cards. In one test, a single addChange call gives two cards
 * a new name and specification. In the other, a change of asset type to 909001 is refused. Cards
 * come from AssetRegistBOTest.newCard, and every bill takes the per-instance suffix as its change
 * reason. The @After method uses that reason to find and delete the bills with their detail and
 * history rows, then deletes the cards by name prefix.
 */
package framework.modules.assetgeneralinfochange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import framework.ServiceTestSupport;
import framework.modules.assetregist.AssetRegistBOTest;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * 普通信息变动：所选卡片的所选字段改为新值，记录变动单、变动资产、变动字段与业务记录；资产类别跨大类变动被拒绝
 */
public class AssetGeneralInfoChangeBOTest extends ServiceTestSupport {

	/**
	 * Used as the change reason and inside every card name, so cleanup finds only this instance's
	 * rows.
	 */
	private final String suffix = String.valueOf(System.nanoTime());

	@After
	public void removeOwnData() {
		// The field, asset and history rows of a bill are deleted before the bill's own row.
		for (Map<String, Object> bill : rows("select pk from tAssetGeneralInfoChange where changeReason = ?", suffix)) {
			jdbc().update("delete from tAssetGCFieldDetail where mainPk = ?", bill.get("pk"));
			jdbc().update("delete from tAssetGCAssetDetail where mainPK = ?", bill.get("pk"));
			jdbc().update("delete from tAssetBusiInfo where abibusiPk = ?", bill.get("pk"));
			jdbc().update("delete from tAssetGeneralInfoChange where pk = ?", bill.get("pk"));
		}
		jdbc().update("delete from tAssetRegist where assetRegAssetName like ?", "信息变动" + suffix + "%");
	}

	private String newCard(String name) throws Exception {
		// addnewAssetRegist returns empty text on success; the asset number is then read back by
		// the unique name.
		assertEquals("", call("AssetRegistBO", "addnewAssetRegist",
				Collections.singletonMap("assetReg", AssetRegistBOTest.newCard(name))).asText());
		return (String) rows("select assetRegAssetNo from tAssetRegist where assetRegAssetName = ?", name).get(0).get("assetRegAssetNo");
	}

	private static Map<String, Object> card(String assetNo) {
		return rows("select * from tAssetRegist where assetRegAssetNo = ?", assetNo).get(0);
	}

	private static Map<String, Object> field(String name, String value) {
		Map<String, Object> field = new HashMap<String, Object>();
		field.put("fieldName", name);
		field.put("valueChangeAfter", value);
		return field;
	}

	@Test
	public void changeFieldsOfTwoCards() throws Exception {
		String first = newCard("信息变动" + suffix + "甲");
		String second = newCard("信息变动" + suffix + "乙");
		Map<String, Object> bill = new HashMap<String, Object>();
		bill.put("orgCode", "001");
		bill.put("changeReason", suffix);
		String newName = "信息变动" + suffix + "新";
		List<Map<String, Object>> fields = Arrays.asList(field("assetRegAssetName", newName), field("assetRegSpecification", "规格X"));
		// addChange takes the bill, the asset numbers and the field list, and returns empty text
		// on success.
		assertEquals("", call("AssetGeneralInfoChangeBO", "addChange", bill, new String[] { first, second }, fields).asText());

		for (String assetNo : new String[] { first, second }) {
			assertEquals(newName, card(assetNo).get("assetRegAssetName"));
			assertEquals("规格X", card(assetNo).get("assetRegSpecification"));
		}
		Map<String, Object> saved = rows("select * from tAssetGeneralInfoChange where changeReason = ?", suffix).get(0);
		Object pk = saved.get("pk");
		// The saved bill gets a generated number starting with XXBD and a change count equal to
		// the two cards.
		assertTrue(((String) saved.get("busiNo")).startsWith("XXBD"));
		assertEquals(2, ((Number) saved.get("changeCount")).intValue());
		// Ordered by fieldName, assetRegAssetName sorts before assetRegSpecification, so index 0
		// is the name change.
		List<Map<String, Object>> savedFields = rows("select * from tAssetGCFieldDetail where mainPk = ? order by fieldName", pk);
		assertEquals(2, savedFields.size());
		assertEquals("assetRegAssetName", savedFields.get(0).get("fieldName"));
		assertEquals(newName, savedFields.get(0).get("valueChangeAfter"));
		assertEquals("001", savedFields.get(0).get("orgCode"));
		// The IN filter limits the asset rows to the two cards; the stored name there is already
		// the new one.
		List<Map<String, Object>> assets = rows("select * from tAssetGCAssetDetail where mainPK = ? and assetRegAssetNo in (?, ?)", pk, first, second);
		assertEquals(2, assets.size());
		assertEquals(newName, assets.get(0).get("assetRegName"));
		assertEquals("001", assets.get(0).get("orgCode"));
		// One business history row per card, each of type YWLX_37.
		List<Map<String, Object>> history = rows("select * from tAssetBusiInfo where abibusiPk = ?", pk);
		assertEquals(2, history.size());
		assertEquals("YWLX_37", history.get(0).get("abibusiType"));
	}

	@Test
	public void refuseTypeChangeAcrossClasses() throws Exception {
		String assetNo = newCard("信息变动" + suffix);
		Map<String, Object> bill = new HashMap<String, Object>();
		bill.put("orgCode", "001");
		bill.put("changeReason", suffix);
		// The service returns the refusal text instead of empty text.
		assertEquals("普通信息变动不允许资产类别夸大类变动", call("AssetGeneralInfoChangeBO", "addChange", bill, new String[] { assetNo },
				Collections.singletonList(field("assetRegAssetType", "909001"))).asText());
		// The card keeps its original type, and the empty query shows that no bill was saved.
		assertEquals(AssetRegistBOTest.ASSET_TYPE, card(assetNo).get("assetRegAssetType"));
		assertTrue(rows("select * from tAssetGeneralInfoChange where changeReason = ?", suffix).isEmpty());
	}
}
