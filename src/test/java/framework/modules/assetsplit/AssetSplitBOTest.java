/*
 * Splits one registered card into two through the split service and checks the result. The
 * original card is rewritten with the first detail line's name, values and count, and a new card
 * is created for the second line's bar code. The split bill, its resolution lines and a history
 * row are also stored. The bar-code existence check runs before the split, when the new code is
 * free, and again after, when it is taken.
 */
package framework.modules.assetsplit;

import static org.junit.Assert.assertEquals;

import framework.ServiceTestSupport;
import framework.modules.assetregist.AssetRegistBOTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * 资产拆分：一张卡片拆为原卡片与新卡片，拆分明细、业务记录，卡片编号存在检查
 */
public class AssetSplitBOTest extends ServiceTestSupport {

	/**
	 * Per-instance stamp written into splitReason and the card names, so cleanup deletes only rows
	 * made by this test instance.
	 */
	private final String suffix = String.valueOf(System.nanoTime());

	@After
	public void removeOwnData() {
		// Child rows of each split are removed by its pk before the split itself. Then every card
		// whose name starts with the stamped prefix is deleted, which covers both the original and
		// the created card.
		for (Map<String, Object> split : rows("select pk from tAssetSplit where splitReason = ?", suffix)) {
			jdbc().update("delete from tAssetResolution where mainPK = ?", split.get("pk"));
			jdbc().update("delete from tAssetBusiInfo where abibusiPk = ?", split.get("pk"));
			jdbc().update("delete from tAssetSplit where pk = ?", split.get("pk"));
		}
		jdbc().update("delete from tAssetRegist where assetRegAssetName like ?", "拆分" + suffix + "%");
	}

	/**
	 * 登记一张卡片（原值1000，净值800，累计折旧200），返回其资产编号
	 */
	private String newCard(String name) throws Exception {
		// Sets original 1000 = net 800 + depreciation 200, the totals that the two detail lines
		// below divide between them.
		Map<String, Object> card = AssetRegistBOTest.newCard(name);
		card.put("assetRegIntrinsicCurValue", 1000.0);
		card.put("assetRegNetCurValue", 800.0);
		card.put("assetRegDepreciation", 200.0);
		assertEquals("", call("AssetRegistBO", "addnewAssetRegist", Collections.singletonMap("assetReg", card)).asText());
		return (String) rows("select assetRegAssetNo from tAssetRegist where assetRegAssetName = ?", name).get(0).get("assetRegAssetNo");
	}

	private static Map<String, Object> line(String barCode, String name, double intr, double net, double depr, int count) {
		Map<String, Object> line = new HashMap<String, Object>();
		line.put("assetResolutionAssetNo", barCode);
		line.put("assetResolutionAssetType", AssetRegistBOTest.ASSET_TYPE);
		line.put("assetResolutionAssetName", name);
		line.put("assetResolutionIntrValue", intr);
		line.put("assetResolutionNetValue", net);
		line.put("assetResolutionDepreValue", depr);
		line.put("assetResolutionCount", count);
		return line;
	}

	@Test
	public void splitCardIntoTwo() throws Exception {
		String assetNo = newCard("拆分" + suffix);
		String barCode = (String) rows("select assetRegBarCode from tAssetRegist where assetRegAssetNo = ?", assetNo).get(0).get("assetRegBarCode");
		String newBarCode = "CF" + suffix;
		// An empty answer means none of the given bar codes exist yet for org 001.
		assertEquals("", call("AssetSplitBO", "checkBarCodeExists", new String[] { newBarCode }, "001").asText());

		Map<String, Object> split = new HashMap<String, Object>();
		split.put("orgCode", "001");
		split.put("assetRegAssetNo", assetNo);
		split.put("assetRegBarCode", barCode);
		split.put("splitReason", suffix);
		List<Map<String, Object>> lines = new ArrayList<Map<String, Object>>();
		// The lines divide the card 6 to 4: 600+400=1000, 480+320=800 and 120+80=200. The first
		// line reuses the original bar code and is expected to update that card, while the second
		// gets a new one.
		lines.add(line(barCode, "拆分" + suffix + "甲", 600, 480, 120, 6));
		lines.add(line(newBarCode, "拆分" + suffix + "乙", 400, 320, 80, 4));
		assertEquals("", call("AssetSplitBO", "addNewAssetSplit", split, lines).asText());

		Map<String, Object> bill = rows("select * from tAssetSplit where splitReason = ?", suffix).get(0);
		assertEquals(true, ((String) bill.get("busiNo")).startsWith("ZCCF"));
		Map<String, Object> orig = rows("select * from tAssetRegist where assetRegAssetNo = ?", assetNo).get(0);
		assertEquals("拆分" + suffix + "甲", orig.get("assetRegAssetName"));
		assertEquals(600, ((Number) orig.get("assetRegIntrinsicCurValue")).intValue());
		assertEquals(480, ((Number) orig.get("assetRegNetCurValue")).intValue());
		assertEquals(120, ((Number) orig.get("assetRegDepreciation")).intValue());
		assertEquals(6, ((Number) orig.get("assetRegAssetCurCount")).intValue());
		List<Map<String, Object>> created = rows("select * from tAssetRegist where assetRegBarCode = ?", newBarCode);
		assertEquals(1, created.size());
		Map<String, Object> card = created.get(0);
		assertEquals("拆分" + suffix + "乙", card.get("assetRegAssetName"));
		assertEquals(400, ((Number) card.get("assetRegIntrinsicCurValue")).intValue());
		assertEquals(320, ((Number) card.get("assetRegNetCurValue")).intValue());
		assertEquals(80, ((Number) card.get("assetRegDepreciation")).intValue());
		assertEquals(4, ((Number) card.get("assetRegAssetCurCount")).intValue());
		assertEquals(" 从原卡片编号：" + barCode + "拆分产生！", card.get("assetRegRemark"));

		// Ordering by value descending puts the 600 line first, so index 0 must point at the
		// original asset number and index 1 at the newly created card.
		List<Map<String, Object>> parts = rows("select * from tAssetResolution where mainPK = ? order by assetResolutionIntrValue desc", bill.get("pk"));
		assertEquals(2, parts.size());
		assertEquals(assetNo, parts.get(0).get("assetResolutionAssetCode"));
		assertEquals(card.get("assetRegAssetNo"), parts.get(1).get("assetResolutionAssetCode"));
		List<Map<String, Object>> history = rows("select * from tAssetBusiInfo where abibusiPk = ?", bill.get("pk"));
		assertEquals(1, history.size());
		assertEquals("YWLX_18", history.get(0).get("abibusiType"));
		assertEquals(assetNo, history.get(0).get("abiassetPk"));

		// Only the code that now exists appears in the message; the second, unused code is left
		// out.
		assertEquals("以下卡片编号已存在：" + newBarCode,
				call("AssetSplitBO", "checkBarCodeExists", Arrays.asList(newBarCode, "X" + suffix), "001").asText());
	}
}
