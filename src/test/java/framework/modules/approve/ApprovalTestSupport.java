/*
 * Builds the fixtures for disposal-bill approval tests and drives the approvals. Records are
 * created through business objects with the inherited call helper and read back with rows. A
 * subclass normally creates an org under baseOrg, a role with MENUS, users in that role, a path
 * with nodes, and a bill. Each approver then logs in and approves in turn. Generated names join
 * the per-instance stamp and the shared seq counter, so a lookup by name finds the row just made.
 * approve relies on pendingRow finding a row whose approvalStuts is 0.
 */
package framework.modules.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import framework.ServiceTestSupport;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

/**
 * 审批测试基类：经各业务方法建立单位、角色（含处置菜单权限）、用户、审批路径和处置单，以审批人各自的会话审批
 */
public abstract class ApprovalTestSupport extends ServiceTestSupport {

	/**
	 * Business type used by every path, node, approval lookup and pendingRow call, so all of them
	 * refer to the same kind of approval.
	 */
	protected static final String BUSI = "SPYWLX_011";

	/** 处置申请、审批、核销菜单 */
	protected static final String MENUS = "MENU_02_04_01|MENU_02_04_02|MENU_02_04_04";

	/**
	 * Nano-time prefix for each generated org name, role code and account, so repeated runs do not
	 * collide and the rows can be found by name.
	 */
	protected final String stamp = "W" + System.nanoTime();

	/**
	 * Shared by the three add methods after a letter tag: with stamp W5 the calls give W5o1, then
	 * W5g2, then W5u3, all distinct within one instance.
	 */
	private int seq = 0;

	/**
	 * Static, so every instance of every subclass reuses the single parent org made by the first
	 * baseOrg call.
	 */
	private static String baseOrg;

	/**
	 * 本次运行的上级单位：每次运行只在001下新增这一个单位，测试用的单位都建在它下面
	 */
	protected String baseOrg() throws Exception {
		// The class lock covers the null check and the creation together, so two instances cannot
		// both see null and create two parent orgs.
		synchronized (ApprovalTestSupport.class) {
			if (baseOrg == null) {
				baseOrg = addOrg("001", "1");
			}
		}
		return baseOrg;
	}

	/**
	 * 在上级单位下新增单位（数据来源0：不联动），返回单位编码
	 */
	protected String addOrg(String parentCode, String orgType) throws Exception {
		String name = stamp + "o" + (++seq);
		Map<String, Object> org = new HashMap<String, Object>();
		// The code sent is the parent code followed by XXX, but the method returns the code the
		// table holds for the unique name, not this value.
		org.put("orgCode", parentCode + "XXX");
		org.put("orgName", name);
		org.put("dataSource", "0");
		org.put("assetMrgLevelMD", "ZCGLJC_001");
		org.put("orgProperty", "OrgProp_001");
		org.put("orgType", orgType);
		call("OrganizationBO", "addNewOrganization", org);
		// If nothing was saved under the name, get(0) throws IndexOutOfBoundsException and the
		// test fails here.
		return (String) rows("select orgCode from tOrganization where orgName = ?", name).get(0).get("orgCode");
	}

	/**
	 * 新增角色及其菜单权限，返回角色编码
	 */
	protected String addRole(String menus) throws Exception {
		String code = stamp + "g" + (++seq);
		Map<String, Object> group = new HashMap<String, Object>();
		group.put("groupCode", code);
		group.put("groupName", code);
		// saveGroup returns JSON null on success, and the menu string goes as a separate second
		// argument.
		assertTrue(call("GroupBO", "saveGroup", group, menus).isNull());
		return code;
	}

	/**
	 * 新增用户（密码pw），返回账号
	 */
	protected String addUser(String orgCode, String groupCode) throws Exception {
		String account = stamp + "u" + (++seq);
		Map<String, Object> user = new HashMap<String, Object>();
		user.put("userAccount", account);
		user.put("userName", account);
		user.put("userPassword", "pw");
		user.put("userOrgCode", orgCode);
		user.put("userGroupCode", groupCode);
		// The fixed password pw set here is the one login sends.
		assertTrue(call("UserBO", "saveUser", user).isNull());
		return account;
	}

	/**
	 * Each call gives a fresh session, so several approvers can stay logged in at once, one
	 * session each, for callAs.
	 */
	protected MockHttpSession login(String account) throws Exception {
		MockHttpSession s = new MockHttpSession();
		assertEquals(200, post(s, "/login", "account", account, "password", "pw").getStatus());
		return s;
	}

	/**
	 * 以指定会话调用业务方法，要求成功
	 */
	protected JsonNode callAs(MockHttpSession s, String classId, String methodId, Object... params) throws Exception {
		// The params are serialized as a JSON array in the order the service method takes them.
		MockHttpServletResponse response = post(s, "/service", "classId", classId, "methodId", methodId, "params",
				objMapper.writeValueAsString(Arrays.asList(params)));
		// The response body is the failure message, so a non-200 answer shows the server's error
		// text.
		assertEquals(response.getContentAsString(), 200, response.getStatus());
		return objMapper.readTree(response.getContentAsString());
	}

	/**
	 * 新增单位的内部审批路径主表，返回主键
	 */
	protected String addInPath(String orgCode) throws Exception {
		Map<String, Object> path = new HashMap<String, Object>();
		path.put("orgSysCode", orgCode);
		path.put("busiType", BUSI);
		call("InApprovalPathBO", "save", path);
		// The pk is read back by org and BUSI; if an org had several such paths, the first row
		// returned is used.
		return (String) rows("select pk from tInApprovalPath where orgSysCode = ? and busiType = ?", orgCode, BUSI).get(0).get("pk");
	}

	/**
	 * 在节点afterPk（编号afterCode，为空时为第一个节点）之后新增审批节点，返回主键
	 * @param unAgree 不同意时的处理 1上一节点 2申请人 3结束 4跳转 5继续
	 */
	protected String addNode(String pathPK, String orgCode, String name, String groupID, String nextCondition,
			String condition, String unAgree, String afterPk, String afterCode) throws Exception {
		Map<String, Object> node = new HashMap<String, Object>();
		node.put("inApprovalPathPK", pathPK);
		node.put("orgSysCode", orgCode);
		node.put("busiType", BUSI);
		node.put("itemName", name);
		node.put("groupID", groupID);
		node.put("isCanReadAll", "1");
		node.put("nextCondition", nextCondition);
		node.put("condition", condition);
		node.put("pdBeCanApproveUnAgree", unAgree);
		// afterPk and afterCode place the new node, and btn_addnext is passed as the action
		// argument.
		call("InApprovalProcessBO", "addNewInApprovalProcess", node, afterPk, afterCode, "btn_addnext");
		// Node names must be unique within a path, because the pk is found by itemName.
		return (String) rows("select pk from tInApprovalProcess where inApprovalPathPK = ? and itemName = ?", pathPK, name).get(0).get("pk");
	}

	/**
	 * 以super新增处置单，返回主键
	 */
	protected String addBill(String orgCode, double money, String type) throws Exception {
		Map<String, Object> bill = new HashMap<String, Object>();
		bill.put("assetWrtoffEnprCode", orgCode);
		bill.put("assetWrtoffType", type);
		bill.put("assetWrtoffReason", "报废");
		bill.put("assetWrtoffAssetMoneyOrigin", money);
		// Made through call with the base session; the result's assetWrtoffPk field is returned as
		// text.
		return call("AssetWriteoffBO", "addAssetWriteoff", bill).get("assetWrtoffPk").asText();
	}

	protected Map<String, Object> bill(String pk) {
		return rows("select * from tAssetWriteoff where assetWrtoffPk = ?", pk).get(0);
	}

	protected List<Map<String, Object>> approvals(String billPk) {
		// Sorted by approvalCode so tests can index the approval points in a fixed order.
		return rows("select * from tApproval where applyCode = ? order by approvalCode", billPk);
	}

	protected List<Map<String, Object>> history(String billPk) {
		return rows("select * from tHisApproval where applyCode = ? order by hisCode", billPk);
	}

	/**
	 * 取处置单待审批的第一个审批点（审批页面读到的审批信息）
	 */
	protected ObjectNode pendingRow(String billPk) throws Exception {
		// Walks getAllApprovalInfo in the order returned and takes the first row with
		// approvalStuts 0; the method returns null if none is pending.
		for (JsonNode row : call("ApprovalBO", "getAllApprovalInfo", billPk, BUSI)) {
			if ("0".equals(row.get("approvalStuts").asText())) {
				return (ObjectNode) row;
			}
		}
		return null;
	}

	/**
	 * 审批人以自己的会话审批处置单当前审批点
	 * @param type 2同意 3不同意
	 * @param nextCheckPerson 即时指定的下一审批人（多人以|分隔为会签），可为空
	 */
	protected JsonNode approve(MockHttpSession s, String billPk, String type, String nextCheckPerson) throws Exception {
		// With no pending row, pendingRow gives null and the next line throws
		// NullPointerException.
		ObjectNode row = pendingRow(billPk);
		// The row is filled as the approval page would fill it: the linker is copied from
		// allowApprPerson, then the opinion text, a fixed link date, isEnd 0 and an empty
		// nextNode.
		row.put("linker", row.get("allowApprPerson").asText());
		row.put("notion", "2".equals(type) ? "同意" : "不同意");
		row.put("linkDate", "2024-06-01");
		row.put("isEnd", "0");
		row.put("nextNode", "");
		row.put("nextCheckPerson", nextCheckPerson);
		// The bill is fetched with the base session, but the approval is sent through s, so the
		// server acts as that approver.
		JsonNode bill = call("AssetWriteoffBO", "findById", billPk);
		return callAs(s, "AssetWriteoffBO", "approval", bill, row, type);
	}
}
