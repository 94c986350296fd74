/*
 * Builds a private three-class branch in tAssetClassify before each test and removes it after,
 * refreshing the published caches each time. Tests read it through AssetClassifyServiceImpl as a
 * subtree, as the classes named by a card template, as the quick list and by search on display
 * code or name; one more adds an educational branch with the same codes.
 */
package framework.sys.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * 资产类别与教育资产类别缓存：类别树、按卡片模板的类别树、常用类别、类别查找
 */
public class AssetClassifyServiceTest extends ServiceTestSupport {

	/** 本测试的顶级类别编码（7NN），显示编码为 6NN，名称带唯一后缀 */
	private String top;
	private String disp;
	private String suffix;
	/**
	 * Set only by the card template test, so After deletes a template just when one was made.
	 */
	private String cardPk;

	@Before
	public void createClasses() throws Exception {
		Random random = new Random();
		// Picks a code from 710 to 799 and retries while any asset or educational class code
		// starts with it, or any display code starts with the matching 6 prefix.
		do {
			top = "7" + (10 + random.nextInt(90));
			disp = "6" + top.substring(1);
		} while (!rows("select acCode from tAssetClassify where acCode like ? or acDisplayCode like ?", top + "%", disp + "%").isEmpty()
				|| !rows("select acCode from tEduAssetClassify where acCode like ?", top + "%").isEmpty());
		// A base-36 nanoTime suffix makes the names unique, so a name search finds only these
		// classes.
		suffix = Long.toString(System.nanoTime(), 36);
		saveClass(top, disp, "资产大类" + suffix, "YesNo_002", 0);
		saveClass(top + "001", disp + "01", "资产小类甲" + suffix, "YesNo_001", 0);
		// The top class gets YesNo_002 for acIsLeaf and the children YesNo_001; only 002 has a
		// large use count, which the quick list test relies on.
		saveClass(top + "002", disp + "02", "资产小类乙" + suffix, "YesNo_001", 1000000);
		// The refresh follows all three saves so the cache holds the whole branch when a test
		// starts.
		refreshPublished("AssetClassifyService");
	}

	@After
	public void deleteClasses() throws Exception {
		if (cardPk != null) {
			call("CardTemplateBO", "deleteTemplate", cardPk);
		}
		// Deleting by code prefix also removes any educational classes a test added; both caches
		// are then refreshed.
		jdbc().update("delete from tAssetClassify where acCode like ?", top + "%");
		jdbc().update("delete from tEduAssetClassify where acCode like ?", top + "%");
		refreshPublished("AssetClassifyService");
		refreshPublished("EduAssetClassifyService");
	}

	private void saveClass(String code, String displayCode, String name, String isLeaf, int useTimes) throws Exception {
		Map<String, Object> ac = new HashMap<String, Object>();
		ac.put("acCode", code);
		ac.put("acDisplayCode", displayCode);
		ac.put("acName", name);
		ac.put("acNameAlias", "别名" + name);
		// The parent is the code minus its last three characters, e.g. 712001 gives 712.
		ac.put("acParentCode", code.substring(0, code.length() - 3));
		ac.put("acUnitCode", "YesNo_001");
		ac.put("acIsLeaf", isLeaf);
		ac.put("useTimes", useTimes);
		call("AssetClassifyBO", "save", ac);
	}

	private static Set<String> codes(JsonNode list) {
		Set<String> codes = new HashSet<String>();
		for (JsonNode n : list) {
			if (!n.isNull()) {
				codes.add(n.get("acCode").asText());
			}
		}
		return codes;
	}

	private JsonNode search(String displayCode, int isLeaf) throws Exception {
		Map<String, Object> input = new HashMap<String, Object>();
		input.put("displayCode", displayCode);
		input.put("isLeaf", isLeaf);
		return call("AssetClassifyServiceImpl", "searchAssetClassify", input);
	}

	@Test
	public void acTreeHoldsTheClassAndItsDescendants() throws Exception {
		JsonNode tree = call("AssetClassifyServiceImpl", "getACTree", top);
		// Three entries: the top class first, then its children, with 001 at index 1.
		assertEquals(3, tree.size());
		assertEquals(top, tree.get(0).get("acCode").asText());
		assertEquals("资产大类" + suffix, tree.get(0).get("acName").asText());
		assertEquals(top + "001", tree.get(1).get("acCode").asText());
		assertEquals(top, tree.get(1).get("acParentCode").asText());
		assertEquals(disp + "01", tree.get(1).get("acDisplayCode").asText());
		// The expected 是 is the display of the acUnitCode YesNo_001 set in saveClass.
		assertEquals("是", tree.get(1).get("acUnitCodeDisplay").asText());
	}

	@Test
	public void acTreeByCardTemplateHoldsTheClassesOfItsRegion() throws Exception {
		String name = "类别树模板" + suffix;
		Map<String, Object> ct = new HashMap<String, Object>();
		ct.put("cardName", name);
		ct.put("cardSequence", 0);
		call("CardTemplateBO", "save", ct);
		cardPk = (String) rows("select pk from tCardTemplate where cardName = ?", name).get(0).get("pk");
		// The region text lists display code 6NN01 in brackets, so only the 001 child is expected
		// back.
		call("CardTemplateBO", "saveCardTemplate", cardPk, name, "[" + disp + "01]");

		JsonNode tree = call("AssetClassifyServiceImpl", "getACTreeByCardTemplate", cardPk);
		assertEquals(1, tree.size());
		assertEquals(top + "001", tree.get(0).get("acCode").asText());
		assertEquals("是", tree.get(0).get("acUnitCodeDisplay").asText());
	}

	@Test
	public void quickACHoldsTheMostUsedLeaf() throws Exception {
		Set<String> quick = codes(call("AssetClassifyServiceImpl", "getQuickAC"));
		// Its large use count puts 002 in the quick list, while the top class, which is not a
		// leaf, stays out.
		assertTrue(quick.contains(top + "002"));
		assertTrue(!quick.contains(top));
	}

	@Test
	public void searchByDisplayCodeAndByName() throws Exception {
		// The display prefix finds the whole branch; isLeaf 1 drops the top class, and the longer
		// prefix 6NN0 matches only the children.
		assertEquals(new HashSet<String>(Arrays.asList(top, top + "001", top + "002")), codes(search(disp, 0)));
		assertEquals(new HashSet<String>(Arrays.asList(top + "001", top + "002")), codes(search(disp, 1)));
		assertEquals(new HashSet<String>(Arrays.asList(top + "001", top + "002")), codes(search(disp + "0", 0)));
		JsonNode byName = search("小类乙" + suffix, 0);
		assertEquals(1, byName.size());
		assertEquals(top + "002", byName.get(0).get("acCode").asText());
		// A prefix no class has answers null.
		assertTrue(search(disp + "09", 0).isNull());
	}

	@Test
	public void eduClassByCodeAndEduTree() throws Exception {
		saveEduClass(top, "教育大类" + suffix, 0);
		saveEduClass(top + "001", "教育小类" + suffix, 1);
		refreshPublished("EduAssetClassifyService");

		assertEquals("教育小类" + suffix, call("EduAssetClassifyServiceImpl", "getEduAssetClassifyByAccode", top + "001").get("acName").asText());
		JsonNode tree = call("EduAssetClassifyServiceImpl", "getEduACTree", top);
		assertEquals(2, tree.size());
		assertEquals(top + "001", tree.get(1).get("acCode").asText());
		assertEquals(top, tree.get(1).get("acParentCode").asText());

		// callRaw returns the raw response, so the 500 status and the error field for an unknown
		// code can be read.
		MockHttpServletResponse unknown = callRaw("EduAssetClassifyServiceImpl", "getEduAssetClassifyByAccode", top + "999");
		assertEquals(500, unknown.getStatus());
		assertEquals("没有找到教育资产类别内部编码:" + top + "999的教育资产类别信息。",
				objMapper.readTree(unknown.getContentAsString()).get("error").asText());
	}

	private void saveEduClass(String code, String name, int isLeaf) throws Exception {
		Map<String, Object> ac = new HashMap<String, Object>();
		ac.put("acCode", code);
		ac.put("acDisplayCode", "J" + code);
		ac.put("acName", name);
		ac.put("acNameAlias", "");
		ac.put("acParentCode", code.substring(0, code.length() - 3));
		ac.put("acIsLeaf", isLeaf);
		call("EduAssetClassifyBO", "save", ac);
	}
}
