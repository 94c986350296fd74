/*
 * Drives disposal bills through approval routes built fresh before each test, checking bill flags,
 * approval rows, history and BO answers at each step. twoNodeRoute gives every test an org with a
 * two-node internal route, n0 then n1, each bound to its own role and user. Tests report a bill
 * with upreportAssetWriteoff, then call approve as the user the previous answer names as curMan.
 * canNext and addOutPath reconfigure n0 or add a cross-level node on top of that route. Result
 * code 2 moves a node on and 3 rejects it, as the tests show.
 */
package framework.modules.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * 审批引擎：处置单按审批路径逐节点流转到各节点角色的用户，直至通过或不通过；会签、条件、跨级审批及审批进度查询
 */
public class ApprovalBOTest extends ApprovalTestSupport {

	/**
	 * Seven empty condition values handed to getBillUncheckPath, so remaining-route queries run
	 * without bill data.
	 */
	private static final String[] NO_COND = new String[] { "", "", "", "", "", "", "" };

	private String org;
	private String role1;
	private String role2;
	private String u1;
	private String u2;
	private String pathPK;
	private String n0;
	private String n1;

	/**
	 * 单位org的两节点内部审批路径：n0（角色1，无条件进入下一节点，不同意时驳回申请人）、
	 * n1（角色2，审批结束，不同意时审批结束）
	 */
	@Before
	public void twoNodeRoute() throws Exception {
		// A new child org under the support's base org for every test, so routes and users from
		// other tests never apply.
		org = addOrg(baseOrg(), "1");
		role1 = addRole(MENUS);
		role2 = addRole(MENUS);
		u1 = addUser(org, role1);
		u2 = addUser(org, role2);
		pathPK = addInPath(org);
		n0 = addNode(pathPK, org, "科室审核", role1, "0", "", "2", "", "");
		n1 = addNode(pathPK, org, "领导审批", role2, "1", "", "3", n0, "0");
	}

	/**
	 * Passes the disposal-approval menu code and the applying org; candidate approvers are
	 * filtered by this menu.
	 */
	private String[] sysPara(String applyOrg) {
		return new String[] { "MENU_02_04_02", applyOrg, "" };
	}

	@Test
	public void billGoesThroughTwoNodesToTheEnd() throws Exception {
		String pk = addBill(org, 500, "CZFS_001");
		// Reporting starts at n0. The answer names u1 and the bill's flag and allowed-person field
		// are set. One approval row for n0 is created with type 0 and status 0, and history gets a
		// 上报 entry of link type 4.
		JsonNode apr = call("AssetWriteoffBO", "upreportAssetWriteoff", pk);
		assertEquals("待审批", apr.get("applyStatus").asText());
		assertEquals(u1, apr.get("curMan").asText());
		assertEquals("CQDJZT_002", bill(pk).get("assetWriteoffFlag"));
		assertEquals("|" + u1 + "|", bill(pk).get("allowApprPerson"));
		List<Map<String, Object>> rows = approvals(pk);
		assertEquals(1, rows.size());
		assertEquals(n0, rows.get(0).get("approvalPathPK"));
		assertEquals("0", rows.get(0).get("approvalPathLX"));
		assertEquals("0", rows.get(0).get("approvalStuts"));
		assertEquals("4", history(pk).get(0).get("linkType"));
		assertEquals("上报", history(pk).get(0).get("itemName"));

		// 审批中的路径与节点不能修改或删除
		assertFalse(call("InApprovalPathBO", "ifCanMoidfyOrDelete", BUSI, org).asBoolean());
		assertFalse(call("InApprovalProcessBO", "ifCanMoidfyOrDelete", n0).asBoolean());

		// u1 agreeing closes n0's row with status 1, moves the bill to CQDJZT_003 and opens a
		// second row for n1, held by u2.
		JsonNode first = approve(login(u1), pk, "2", "");
		assertEquals("审批中", first.get("applyStatus").asText());
		assertEquals(u2, first.get("curMan").asText());
		assertEquals("CQDJZT_003", bill(pk).get("assetWriteoffFlag"));
		rows = approvals(pk);
		assertEquals(2, rows.size());
		assertEquals("1", rows.get(0).get("approvalStuts"));
		assertEquals(n1, rows.get(1).get("approvalPathPK"));
		assertEquals(u2, rows.get(1).get("allowApprPerson"));

		// The last node agreeing ends the route. The bill reaches CQDJZT_004, linkers records both
		// approvers and history has three entries (report, n0, n1). The route becomes editable
		// again.
		JsonNode last = approve(login(u2), pk, "2", "");
		assertEquals("已审批通过", last.get("applyStatus").asText());
		Map<String, Object> bill = bill(pk);
		assertEquals("CQDJZT_004", bill.get("assetWriteoffFlag"));
		assertEquals("已审批通过", bill.get("approvalFlag"));
		assertEquals("|" + u1 + "|" + u2 + "|", bill.get("linkers"));
		assertEquals("1", approvals(pk).get(1).get("approvalStuts"));
		List<Map<String, Object>> his = history(pk);
		assertEquals(3, his.size());
		assertEquals("0", his.get(2).get("linkType"));
		assertEquals("领导审批", his.get(2).get("itemName"));
		assertEquals(3, call("HisApprovalBO", "getListForPage", 1, 10,
				Collections.singletonList(cond("applyCode", "0", pk)), "").get("total").asInt());
		assertTrue(call("InApprovalPathBO", "ifCanMoidfyOrDelete", BUSI, org).asBoolean());
	}

	@Test
	public void progressQueriesShowPendingNodeRestOfRouteAndCandidates() throws Exception {
		String pk = addBill(org, 500, "CZFS_001");
		call("AssetWriteoffBO", "upreportAssetWriteoff", pk);

		JsonNode all = call("ApprovalBO", "getAllApprovalInfo", pk, BUSI);
		assertEquals(1, all.size());
		assertEquals(n0, all.get(0).get("approvalPathPK").asText());
		// With a single pending row, getAdditionalApprovalInfo also returns one entry.
		assertEquals(1, call("ApprovalBO", "getAdditionalApprovalInfo", pk, org, BUSI, new HashMap<String, String>(), sysPara(org)).size());

		JsonNode later = call("ApprovalBO", "getBeInProcess", n0);
		assertEquals(1, later.size());
		assertEquals(n1, later.get(0).get("pk").asText());

		// 角色有处置审批菜单权限的用户才是候选审批人
		String other = addRole("MENU_02_04_01");
		addUser(org, other);
		Map<String, Object> node = new HashMap<String, Object>();
		node.put("pk", n0);
		node.put("inApprovalPathPK", pathPK);
		node.put("orgSysCode", org);
		node.put("busiType", BUSI);
		node.put("itemName", "科室审核");
		// Widens n0 to a second role whose menu is MENU_02_04_01. sysPara names MENU_02_04_02, so
		// that role's user is not a candidate and only u1 comes back.
		node.put("groupID", role1 + "|" + other);
		node.put("processCode", 0);
		node.put("nextCondition", "0");
		node.put("pdBeCanApproveUnAgree", "2");
		call("InApprovalProcessBO", "modifyInApprovalProcess", node);
		JsonNode persons = call("ApprovalBO", "getCanApprovalPerson", n0, sysPara(org));
		assertEquals(1, persons.size());
		assertEquals(u1, persons.get(0).get("userAccount").asText());

		// From n0 the remaining route is n1, followed by an entry with an empty item name.
		JsonNode rest = call("ApprovalBO", "getBillUncheckPath", n0, "0", org, BUSI, NO_COND, "待审批");
		assertEquals(2, rest.size());
		assertEquals("领导审批", rest.get(0).get("itemName").asText());
		assertEquals("", rest.get(1).get("itemName").asText());
	}

	@Test
	public void rejectionEndsTheBillOrSendsItBackToTheApplicant() throws Exception {
		String pk = addBill(org, 500, "CZFS_001");
		call("AssetWriteoffBO", "upreportAssetWriteoff", pk);
		approve(login(u1), pk, "2", "");
		// u2 rejects at n1, whose disagree setting ends the route, so the bill closes as
		// CQDJZT_005 with history link type 1.
		JsonNode end = approve(login(u2), pk, "3", "");
		assertEquals("审批不通过", end.get("applyStatus").asText());
		assertEquals("CQDJZT_005", bill(pk).get("assetWriteoffFlag"));
		assertEquals("1", history(pk).get(2).get("linkType"));

		String back = addBill(org, 500, "CZFS_001");
		call("AssetWriteoffBO", "upreportAssetWriteoff", back);
		// u1 rejects at n0, which sends the bill back to the applicant. It returns to CQDJZT_001,
		// its approval rows are removed, and only the report and the rejection remain in history.
		JsonNode apr = approve(login(u1), back, "3", "");
		assertEquals("未提交", apr.get("applyStatus").asText());
		assertEquals("重新申请", apr.get("itemName").asText());
		assertEquals("CQDJZT_001", bill(back).get("assetWriteoffFlag"));
		assertTrue(approvals(back).isEmpty());
		assertEquals(2, history(back).size());
	}

	@Test
	public void countersignSendsTheNodeToEachChosenPerson() throws Exception {
		String u3 = addUser(org, role2);
		String pk = addBill(org, 500, "CZFS_001");
		call("AssetWriteoffBO", "upreportAssetWriteoff", pk);
		// The fourth argument lists the chosen approvers. n1 then gets one row per person, and the
		// bill waits on them in list order, u2 then u3, passing only after both agree.
		JsonNode apr = approve(login(u1), pk, "2", u2 + "|" + u3);
		assertEquals("待审批", apr.get("applyStatus").asText());
		assertEquals(u2, apr.get("curMan").asText());
		List<Map<String, Object>> rows = approvals(pk);
		assertEquals(3, rows.size());
		assertEquals(u2, rows.get(1).get("allowApprPerson"));
		assertEquals(u3, rows.get(2).get("allowApprPerson"));

		apr = approve(login(u2), pk, "2", "");
		assertEquals("待审批", apr.get("applyStatus").asText());
		assertEquals(u3, apr.get("curMan").asText());
		apr = approve(login(u3), pk, "2", "");
		assertEquals("已审批通过", apr.get("applyStatus").asText());
		assertEquals("CQDJZT_004", bill(pk).get("assetWriteoffFlag"));
	}

	/**
	 * 把n0改为按条件进入下一节点，以条件值判断能否进入下一节点
	 */
	private boolean canNext(String condition, String field, String value) throws Exception {
		// Rewrites n0 in place with next condition 2 and the given condition text. It then asks
		// isCanNext with fixed values: DJ 500, ZJ 1000, empty MJ and DY, FL 0101, CZLX 01 and DWLX
		// 1. The field and value arguments may override one of them; callers passing DY with an
		// empty value leave the map unchanged.
		Map<String, Object> node = new HashMap<String, Object>();
		node.put("pk", n0);
		node.put("inApprovalPathPK", pathPK);
		node.put("orgSysCode", org);
		node.put("busiType", BUSI);
		node.put("itemName", "科室审核");
		node.put("groupID", role1);
		node.put("processCode", 0);
		node.put("nextCondition", "2");
		node.put("condition", condition);
		node.put("pdBeCanApproveUnAgree", "2");
		call("InApprovalProcessBO", "modifyInApprovalProcess", node);
		Map<String, Object> approval = new HashMap<String, Object>();
		approval.put("busiType", BUSI);
		approval.put("linkOrgCode", org);
		approval.put("approvalPathLX", "0");
		approval.put("approvalPathPK", n0);
		Map<String, String> cond = new HashMap<String, String>();
		cond.put("DJ", "500");
		cond.put("ZJ", "1000");
		cond.put("MJ", "");
		cond.put("DY", "");
		cond.put("FL", "0101");
		cond.put("CZLX", "01");
		cond.put("DWLX", "1");
		cond.put(field, value);
		JsonNode result = call("ApprovalBO", "isCanNext", approval, cond);
		return result.get("flag").asBoolean();
	}

	@Test
	public void nodeConditionsChooseWhetherTheNextNodeFollows() throws Exception {
		// Expected results traced with those values. between is inclusive, so ZJ 1000 passes and
		// 1001 fails. An empty MJ fails a comparison. like without % matches 10 inside 0101, and
		// not like 2 holds because 0101 has no 2.
		assertTrue(canNext("DJ > 100 and ZJ < 2000", "DY", ""));
		assertFalse(canNext("DJ >= 600 or ZJ <> 1000", "DY", ""));
		assertTrue(canNext("ZJ between 100,1000", "DY", ""));
		assertFalse(canNext("ZJ between 100,1000", "ZJ", "1001"));
		assertFalse(canNext("MJ > 10", "DY", ""));
		assertTrue(canNext("CZLX in 01", "DY", ""));
		assertFalse(canNext("CZLX not in 01", "DY", ""));
		assertTrue(canNext("FLDM like 01%", "DY", ""));
		assertTrue(canNext("FLDM like %01", "DY", ""));
		assertTrue(canNext("FLDM like 10", "DY", ""));
		assertFalse(canNext("FLDM not like 01%", "DY", ""));
		assertTrue(canNext("FLDM not like 2", "DY", ""));
		assertTrue(canNext("DWLX in 1 and FLDM like 01%", "DY", ""));

		// 条件满足进入下一节点，不满足时审批在本节点结束
		canNext("ZJ > 100", "DY", "");
		String big = addBill(org, 500, "CZFS_001");
		call("AssetWriteoffBO", "upreportAssetWriteoff", big);
		assertEquals("审批中", approve(login(u1), big, "2", "").get("applyStatus").asText());
		// A bill of 50 fails ZJ > 100, so approval ends at n0 with a single approval row.
		String small = addBill(org, 50, "CZFS_001");
		call("AssetWriteoffBO", "upreportAssetWriteoff", small);
		assertEquals("已审批通过", approve(login(u1), small, "2", "").get("applyStatus").asText());
		assertEquals(1, approvals(small).size());
	}

	/**
	 * 单位上报上级单位的外部审批节点（本单位审批后上报）
	 */
	private void addOutPath(String orgCode, String name, String groupID) throws Exception {
		// The out node applies under SBSYFW_001, with no next org, an unconditional next step and
		// disagree setting 3.
		Map<String, Object> out = new HashMap<String, Object>();
		out.put("orgSysCode", orgCode);
		out.put("busiType", BUSI);
		out.put("applicability", "SBSYFW_001");
		out.put("itemName", name);
		out.put("groupID", groupID);
		out.put("nextOrg", "");
		out.put("nextCondition", "0");
		out.put("pdBeCanApproveUnAgree", "3");
		call("OutApprovalPathBO", "save", out);
	}

	@Test
	public void orgWithOnlyACrossLevelRouteGoesUpToTheParentRoute() throws Exception {
		String child = addOrg(org, "1");
		String childRole = addRole(MENUS);
		String uc = addUser(child, childRole);
		addOutPath(child, "下级单位审核", childRole);
		// 上级单位审批人需有下级单位的数据权限
		call("UserDataAuthBO", "saveOrgDeptDataAuthForUser", u1, org);
		// stranger has role1 but data rights only on 001999, so u1 stays the only candidate at
		// org's n0.
		String stranger = addUser(org, role1);
		call("UserDataAuthBO", "saveOrgDeptDataAuthForUser", stranger, "001999");

		String pk = addBill(child, 500, "CZFS_001");
		JsonNode apr = call("AssetWriteoffBO", "upreportAssetWriteoff", pk);
		assertEquals("待审批", apr.get("applyStatus").asText());
		assertEquals(uc, apr.get("curMan").asText());
		// Approval type 1 marks the out node, and while it is pending the out path cannot be
		// modified.
		assertEquals("1", approvals(pk).get(0).get("approvalPathLX"));
		String outPK = (String) rows("select pk from tOutApprovalPath where orgSysCode = ?", child).get(0).get("pk");
		assertFalse(call("OutApprovalPathBO", "ifCanMoidfyOrDelete", outPK).asBoolean());
		assertEquals(1, call("ApprovalBO", "getAdditionalApprovalInfo", "", child, BUSI, new HashMap<String, String>(), sysPara(child)).size());
		// With no current node the remaining route starts at the report step. It then runs through
		// the child's out node and org's n0 and n1 under org's code; the fifth entry is not
		// checked.
		JsonNode rest = call("ApprovalBO", "getBillUncheckPath", "", "", child, BUSI, NO_COND, "待审批");
		assertEquals(5, rest.size());
		assertEquals("上报", rest.get(0).get("itemName").asText());
		assertEquals("下级单位审核", rest.get(1).get("itemName").asText());
		assertEquals("科室审核", rest.get(2).get("itemName").asText());
		assertEquals(org, rest.get(2).get("linkOrgCode").asText());
		assertEquals("领导审批", rest.get(3).get("itemName").asText());

		// The child's approver agreeing hands the bill to org, named as nextOrgCode, where org's
		// own internal route runs u1 then u2.
		apr = approve(login(uc), pk, "2", "");
		assertEquals("审批中", apr.get("applyStatus").asText());
		assertEquals(org, apr.get("nextOrgCode").asText());
		assertEquals(u1, apr.get("curMan").asText());
		apr = approve(login(u1), pk, "2", "");
		assertEquals(u2, apr.get("curMan").asText());
		apr = approve(login(u2), pk, "2", "");
		assertEquals("已审批通过", apr.get("applyStatus").asText());
		assertEquals("CQDJZT_004", bill(pk).get("assetWriteoffFlag"));
	}

	@Test
	public void uncheckPathGoesUpAfterTheLastNodeOfAnInternalRoute() throws Exception {
		String child = addOrg(org, "1");
		String childPath = addInPath(child);
		String c0 = addNode(childPath, child, "科审", role1, "0", "", "2", "", "");
		addNode(childPath, child, "领导", role2, "0", "", "3", c0, "0");
		addOutPath(child, "上报主管", role1);

		// From c0 the route continues to the child's last node, then the out node, then org's
		// route. Once an internal route ends, the path climbs to the parent.
		JsonNode rest = call("ApprovalBO", "getBillUncheckPath", c0, "0", child, BUSI, NO_COND, "待审批");
		assertEquals(rest.toString(), 5, rest.size());
		assertEquals("领导", rest.get(0).get("itemName").asText());
		assertEquals("上报主管", rest.get(1).get("itemName").asText());
		assertEquals("科室审核", rest.get(2).get("itemName").asText());
		assertEquals(org, rest.get(2).get("linkOrgCode").asText());
		assertEquals("领导审批", rest.get(3).get("itemName").asText());
	}
}
