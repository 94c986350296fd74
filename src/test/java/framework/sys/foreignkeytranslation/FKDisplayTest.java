/*
 * Checks that list answers carry the display names filled in for @FK fields across assets, users,
 * roles, role types, login logs and home pages. Each instance builds a short suffix from the clock
 * and a random number and puts it in every key it inserts, so deleteOwnData removes exactly this
 * test's rows. List rows are read through firstRow, which requires the condition to match exactly
 * one record.
 */
package framework.sys.foreignkeytranslation;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;
import framework.modules.assetregist.AssetRegistBOTest;

import java.util.Collections;
import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

/**
 * 列表应答中@FK字段的显示名：单位、部门、资产类别、代码表、自定义值、角色、角色类型、用户、首页
 */
public class FKDisplayTest extends ServiceTestSupport {

	/**
	 * The clock's last eight decimal digits written in base 36 take at most six characters, and a
	 * random number from 0 to 999 follows.
	 */
	private final String suffix = Long.toString(System.currentTimeMillis() % 100000000L, 36) + new Random().nextInt(1000);

	@After
	public void deleteOwnData() {
		jdbc().update("delete from tAssetRegist where assetRegAssetName = ?", "显示卡" + suffix);
		jdbc().update("delete from tUser where UserAccount = ?", "fk" + suffix);
		jdbc().update("delete from tLoginLog where LogUser = ?", "fk" + suffix);
		jdbc().update("delete from tGroup where GroupCode = ?", "fkg" + suffix);
		jdbc().update("delete from tGroupType where GroupTypeCode = ?", "fkt" + suffix);
		jdbc().update("delete from tHomePage where HomePageCode = ?", "fkh" + suffix);
	}

	private JsonNode firstRow(String classId, String fn, String value) throws Exception {
		// The first page of ten is requested and the total must be one, so the field checks that
		// follow refer to this test's record.
		JsonNode page = call(classId, "getListForPage", 1, 10, Collections.singletonList(cond(fn, "0", value)), "");
		assertEquals(1, page.get("total").asInt());
		return page.get("rows").get(0);
	}

	@Test
	public void assetListCarriesOrgDeptClassCodeTableAndCustomNames() throws Exception {
		Map<String, Object> card = AssetRegistBOTest.newCard("显示卡" + suffix);
		assertEquals("", call("AssetRegistBO", "addnewAssetRegist", Collections.singletonMap("assetReg", card)).asText());

		JsonNode row = firstRow("AssetRegistBO", "assetRegAssetName", "显示卡" + suffix);
		// Unit and class names are shown as [code]name, while the department shows the name alone;
		// an empty use org gives an empty display string.
		assertEquals("[001]顶级单位", row.get("assetRegEnprCodeDisplay").asText());
		assertEquals("顶级单位", row.get("assetRegDeptCodeDisplay").asText());
		assertEquals("[201]计算机设备及软件", row.get("assetRegAssetTypeDisplay").asText());
		assertEquals("[05]电子设备", row.get("eduAssetTypeDisplay").asText());
		assertEquals("在用", row.get("assetRegUseStatusDisplay").asText());
		assertEquals("未入账", row.get("assetRegCheckFlagDisplay").asText());
		assertEquals("", row.get("assetRegUseOrgDisplay").asText());
	}

	@Test
	public void userGroupAndLoginLogListsCarryRoleRoleTypeUserAndHomePageNames() throws Exception {
		// Rows are inserted bottom-up: the home page, the role type pointing to it, a role of that
		// type, then a user in that role, so each foreign key refers to an existing row.
		jdbc().update("insert into tHomePage (HomePageCode, HomePageName, PageUrl) values (?, '测试首页', 'home.jsp')", "fkh" + suffix);
		jdbc().update("insert into tGroupType (GroupTypeCode, GroupTypeName, HomePageAuth) values (?, '测试角色类型', ?)", "fkt" + suffix, "fkh" + suffix);
		jdbc().update("insert into tGroup (GroupCode, GroupTypeCode, GroupName, GroupCheckFlag, GroupOrgClass) values (?, ?, '测试角色', 'SJZT_01', 'YesNo_001')",
				"fkg" + suffix, "fkt" + suffix);
		jdbc().update("insert into tUser (UserAccount, UserName, UserPassword, UserOrgCode, UserDepartmentCode, UserGroupCode, UserCheckFlag, DefaultHomePage)"
				+ " values (?, '显示测试用户', 'pw', '001', '001-001', ?, 'SJZT_01', ?)", "fk" + suffix, "fkg" + suffix, "fkh" + suffix);
		// Logging in as the new user writes the login log row checked at the end; deleteOwnData
		// removes it by LogUser.
		assertEquals(200, post(new MockHttpSession(), "/login", "account", "fk" + suffix, "password", "pw").getStatus());

		JsonNode user = firstRow("UserBO", "userAccount", "fk" + suffix);
		assertEquals("[001]顶级单位", user.get("userOrgCodeDisplay").asText());
		assertEquals("顶级单位", user.get("userDepartmentCodeDisplay").asText());
		assertEquals("测试角色", user.get("userGroupCodeDisplay").asText());
		assertEquals("测试首页", user.get("defaultHomePageDisplay").asText());
		assertEquals("启用", user.get("userCheckFlagDisplay").asText());

		JsonNode group = firstRow("GroupBO", "groupCode", "fkg" + suffix);
		// The role type shows as [code]name, while the role and home page show names only, and
		// YesNo_001 is shown as 是.
		assertEquals("[fkt" + suffix + "]测试角色类型", group.get("groupTypeCodeDisplay").asText());
		assertEquals("是", group.get("groupOrgClassDisplay").asText());
		assertEquals("测试首页", firstRow("GroupTypeBO", "groupTypeCode", "fkt" + suffix).get("homePageAuthDisplay").asText());

		JsonNode log = firstRow("LoginLogBO", "logUser", "fk" + suffix);
		assertEquals("显示测试用户", log.get("logUserDisplay").asText());
		assertEquals("[001]顶级单位", log.get("orgSysCodeDisplay").asText());
	}
}
