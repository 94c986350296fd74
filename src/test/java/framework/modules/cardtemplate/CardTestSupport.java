/*
 * Shared fixture for the card-template tests. Before the first test it creates one unused
 * top-level asset class and three sub-classes through the service; after the test class it deletes
 * the templates, asset fields and classes this run made. The static acTop is filled by the first
 * createAssetClasses call and cleared by deleteOwnData, so each concrete test class builds and
 * removes its own classes. Helpers build fields, templates and field maps whose names carry
 * SUFFIX, which the cleanup queries match.
 */
package framework.modules.cardtemplate;

import framework.ServiceTestSupport;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.junit.AfterClass;
import org.junit.Before;
import org.springframework.mock.web.MockHttpSession;

/**
 * 卡片模板相关测试的公共数据：本次运行自己的资产类别（顶级9NN及其下级001～003，经资产类别业务新增、经发布的refresh进入缓存）、
 * 资产字段与卡片模板，测试类结束时删除这些数据
 */
public abstract class CardTestSupport extends ServiceTestSupport {

	/** 本次运行的唯一后缀 */
	protected static final String SUFFIX = Long.toString(System.currentTimeMillis() % 100000000L, 36) + new Random().nextInt(1000);

	/** 顶级资产类别编码及显示编码 */
	protected static String acTop;
	protected static String acTopDisp;

	@Before
	public void createAssetClasses() throws Exception {
		// Runs once per test class despite @Before: later tests find acTop set and reuse the same
		// classes.
		if (acTop != null) {
			return;
		}
		Random random = new Random();
		String code;
		// The code is 9 followed by 10 to 99, so it ranges from 910 to 999. The loop retries while
		// any stored class code starts with it, so the run's classes never share a prefix with
		// others.
		do {
			code = "9" + (10 + random.nextInt(90));
		} while (!rows("select acCode from tAssetClassify where acCode like ?", code + "%").isEmpty());
		acTop = code;
		acTopDisp = "Z" + code;
		saveAssetClass(acTop, acTopDisp, "测试大类" + SUFFIX, "YesNo_002");
		for (int i = 1; i <= 3; i++) {
			// For example, with acTop 957 and i 1 the codes are 957001 and Z95701.
			saveAssetClass(acTop + "00" + i, acTopDisp + "0" + i, "测试类别" + i + SUFFIX, "YesNo_001");
		}
		// Publishes a refresh of AssetClassifyService so that lookups relying on it see the new
		// classes.
		refreshPublished("AssetClassifyService");
	}

	/**
	 * 经卡片模板与资产字段的删除业务（同时更新缓存）删除本次的模板与字段，再删除本次的资产类别并刷新其缓存
	 */
	@AfterClass
	public static void deleteOwnData() throws Exception {
		// There is nothing to delete when no test of the class ran createAssetClasses.
		if (acTop == null) {
			return;
		}
		// A static method has no test instance, so it logs in as super on its own session and
		// posts to /service with JSON-encoded parameters.
		MockHttpSession session = new MockHttpSession();
		post(session, "/login", "account", "super", "password", "super");
		for (Map<String, Object> ct : rows("select pk from tCardTemplate where cardName like ?", "%" + SUFFIX + "%")) {
			// Templates are removed through deleteTemplate, and fields through delete_pk with a
			// list of keys as its single parameter, so deletion uses the same business methods the
			// tests exercise. Class rows are then removed with plain SQL.
			post(session, "/service", "classId", "CardTemplateBO", "methodId", "deleteTemplate", "params", objMapper.writeValueAsString(Arrays.asList(ct.get("pk"))));
		}
		for (Map<String, Object> af : rows("select pk from tAssetField where fieldName like ?", "%" + SUFFIX)) {
			post(session, "/service", "classId", "AssetFieldBO", "methodId", "delete_pk", "params", objMapper.writeValueAsString(Arrays.asList(Arrays.asList(af.get("pk")))));
		}
		jdbc().update("delete from tAssetClassify where acCode like ?", acTop + "%");
		refreshPublished("AssetClassifyService");
		// Clearing acTop lets the next test class create fresh classes.
		acTop = null;
	}

	/** 类别编码：i=0为顶级，1～3为下级 */
	protected static String ac(int i) {
		// ac(0) is the top class; ac(2) is acTop followed by 002.
		return i == 0 ? acTop : acTop + "00" + i;
	}

	protected static String acDisp(int i) {
		// Display codes add a single zero instead, so acDisp(2) is acTopDisp followed by 02.
		return i == 0 ? acTopDisp : acTopDisp + "0" + i;
	}

	/** 资产字段（字段名带本次后缀），通过通用新增保存，返回其PK */
	protected String newAssetField(String name, String displayName, int fieldAssetType, int fieldType, int isDefaultList) throws Exception {
		Map<String, Object> af = new HashMap<String, Object>();
		af.put("fieldName", name + SUFFIX);
		af.put("fieldDisplayName", displayName);
		af.put("fieldAssetType", fieldAssetType);
		af.put("fieldType", fieldType);
		af.put("isDefaultList", isDefaultList);
		af.put("listWidth", 80);
		af.put("inputWidth", 50);
		af.put("tips", "提示" + displayName);
		call("AssetFieldBO", "save", af);
		// The generic save returns no key, so the row is found again by its suffixed name.
		return (String) rows("select pk from tAssetField where fieldName = ?", name + SUFFIX).get(0).get("pk");
	}

	/** 卡片模板：通用新增后用saveCardTemplate设定名称和资产类别范围，返回其PK */
	protected String newTemplate(String cardName, String region) throws Exception {
		Map<String, Object> ct = new HashMap<String, Object>();
		ct.put("cardName", cardName + SUFFIX);
		ct.put("cardSequence", 0);
		call("CardTemplateBO", "save", ct);
		String pk = (String) rows("select pk from tCardTemplate where cardName = ?", cardName + SUFFIX).get(0).get("pk");
		// The name and region are set through saveCardTemplate after the plain save, not through
		// the saved map.
		call("CardTemplateBO", "saveCardTemplate", pk, cardName + SUFFIX, region);
		return pk;
	}

	/** 模板字段 */
	protected static Map<String, Object> cardField(String cardPk, String name, int isView, double seq) {
		Map<String, Object> cf = new HashMap<String, Object>();
		cf.put("cardPk", cardPk);
		cf.put("fieldName", name + SUFFIX);
		cf.put("isView", isView);
		cf.put("isRequired", 0);
		cf.put("fieldSequence", seq);
		cf.put("fieldViewSequence", seq);
		cf.put("isOccupyMultiLine", 0);
		// Both modify flags stay null so that addCardField's defaults apply unless a test sets
		// them.
		cf.put("isRegModify", null);
		cf.put("isChangeModify", null);
		return cf;
	}
}
