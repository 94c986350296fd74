/*
 * Tests the disposal service on an org created before each test. It covers copying card values
 * into detail lines and summing them into the bill, statistics, and removing lines and bills. It
 * also covers an approval path with a conditional node, bill numbering, saving attachments with an
 * optional upreport, a type-1 approval that only saves, and make-up bills with hand-entered
 * approvals. Cards are registered and accounted through the registration service, and their asset
 * numbers are kept so the After method can delete them.
 */
package framework.modules.assetwriteoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import framework.modules.approve.ApprovalTestSupport;
import framework.modules.assetregist.AssetRegistBOTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 资产处置：处置单的新增、修改与上报、审批、删除、处置补录
 */
public class AssetWriteoffBOTest extends ApprovalTestSupport {

	/**
	 * Org code created before each test; every card and bill in a test belongs to it.
	 */
	private String org;

	private final List<String> cards = new ArrayList<String>();

	@Before
	public void disposalOrg() throws Exception {
		org = addOrg(baseOrg(), "1");
	}

	/**
	 * Deletes each card registered through addCard, by asset number.
	 */
	@After
	public void deleteCards() {
		for (String assetNo : cards) {
			jdbc().update("delete from tAssetRegist where assetRegAssetNo = ?", assetNo);
		}
	}

	/**
	 * 在处置单位登记一张卡片并入账，返回资产编号
	 */
	private String addCard(double value, double net) throws Exception {
		// The name is built from the shared stamp and the running card count, so each card in a
		// test gets a distinct name that the lookup below can match.
		String name = stamp + "c" + cards.size();
		Map<String, Object> card = AssetRegistBOTest.newCard(name);
		card.put("assetRegEnprCode", org);
		card.put("assetRegDeptCode", org + "-001");
		card.put("assetRegIntrinsicCurValue", value);
		card.put("assetRegNetCurValue", net);
		// Depreciation is value minus net, so addCard(1200, 1000) stores 200.
		card.put("assetRegDepreciation", value - net);
		assertEquals("", call("AssetRegistBO", "addnewAssetRegist", Collections.singletonMap("assetReg", card)).asText());
		String assetNo = (String) rows("select assetRegAssetNo from tAssetRegist where assetRegAssetName = ?", name).get(0).get("assetRegAssetNo");
		cards.add(assetNo);
		// The card is then accounted with voucher V1, so it enters the disposal tests already
		// accounted.
		Map<String, Object> info = new HashMap<String, Object>();
		info.put("assetRegVoucherNo", "V1");
		info.put("assetRegCurAccountDate", "2024-02-01");
		info.put("accountType", "Rzfs_001");
		assertEquals("", call("AssetRegistBO", "auditingAccountAssetRegist", info, new String[] { assetNo }).asText());
		return assetNo;
	}

	private Map<String, Object> card(String assetNo) {
		return rows("select * from tAssetRegist where assetRegAssetNo = ?", assetNo).get(0);
	}

	/**
	 * Database numerics may come back as different Number types, so they are compared as ints.
	 */
	private static int intOf(Object value) {
		return ((Number) value).intValue();
	}

	@Test
	public void linesAreCopiedFromCardsSummedAndRemovedWithTheirBill() throws Exception {
		String a = addCard(1200, 1000);
		String b = addCard(800, 800);
		String pk = addBill(org, 0, "CZFS_001");
		JsonNode bill = call("AssetWriteoffBO", "findById", pk);
		// Adding cards a and b copies each card's values into a line and sums them on the bill:
		// original 1200+800=2000, net 1000+800=1800, count 2. Card a's status becomes 7 while it
		// is on the bill.
		call("AssetWriteoffBO", "addAssetDetail", bill, new String[] { a, b });
		Map<String, Object> line = rows("select * from tAssetWriteoffDetail where awdAssetWrtoffPK = ? and awdAssetCode = ?", pk, a).get(0);
		assertEquals(1200, intOf(line.get("awdAssetValue")));
		assertEquals(1000, intOf(line.get("awdAssetNetValue")));
		assertEquals(1, intOf(line.get("awdAssetCount")));
		assertEquals("ZCZT_04", line.get("awdAssetLastStatus"));
		assertEquals("报废", line.get("awdReason"));
		assertEquals("CZFS_001", line.get("awdType"));
		assertEquals(7, intOf(card(a).get("status")));
		Map<String, Object> sums = bill(pk);
		assertEquals(2000, intOf(sums.get("assetWrtoffAssetMoneyOrigin")));
		assertEquals(1800, intOf(sums.get("assetWrtoffNetValue")));
		assertEquals(2, intOf(sums.get("assetWrtoffAssetCount")));
		assertEquals(2, call("AssetWriteoffDetailBO", "getListForPage", 1, 10,
				Collections.singletonList(cond("awdAssetWrtoffPK", "0", pk)), "").get("total").asInt());

		// The statistics answer has six entries; entry 1 holds both cards here (count 2, value
		// 2000) and entry 0 is zero.
		JsonNode stat = call("AssetWriteoffBO", "getAssetWriteoffStatInfo", pk);
		assertEquals(6, stat.size());
		assertEquals(2, stat.get(1).get("statAssetCount").asDouble(), 0);
		assertEquals(2000, stat.get(1).get("statAssetValue").asDouble(), 0);
		assertEquals(0, stat.get(0).get("statAssetCount").asDouble(), 0);

		// Removing a's line returns its status to 1 and recomputes the sums from b alone: 800 and
		// one card.
		call("AssetWriteoffBO", "deleteAssetWriteoffDetail", pk, new String[] { (String) line.get("awdPK") });
		assertEquals(1, rows("select * from tAssetWriteoffDetail where awdAssetWrtoffPK = ?", pk).size());
		assertEquals(1, intOf(card(a).get("status")));
		assertEquals(800, intOf(bill(pk).get("assetWrtoffAssetMoneyOrigin")));
		assertEquals(1, intOf(bill(pk).get("assetWrtoffAssetCount")));

		// Deleting the bill removes its remaining line and likewise returns b to status 1.
		call("AssetWriteoffBO", "deleteAssetWriteoff", (Object) new String[] { pk });
		assertTrue(rows("select * from tAssetWriteoff where assetWrtoffPk = ?", pk).isEmpty());
		assertTrue(rows("select * from tAssetWriteoffDetail where awdAssetWrtoffPK = ?", pk).isEmpty());
		assertEquals(1, intOf(card(b).get("status")));
	}

	@Test
	public void billWithACardGoesByItsConditionToTheSecondNodeAndEndsApproved() throws Exception {
		String role1 = addRole(MENUS);
		String role2 = addRole(MENUS);
		String u1 = addUser(org, role1);
		String u2 = addUser(org, role2);
		String pathPK = addInPath(org);
		// There are two nodes on the path: the first carries a condition string and the second is
		// linked to n0. After u1 approves, the bill moves on to the second node, as the itemName
		// check confirms.
		String n0 = addNode(pathPK, org, "资产科审核", role1, "2", "FLDM like 001002% and DJ > 1000 and DWLX in 1", "2", "", "");
		addNode(pathPK, org, "分管领导审批", role2, "1", "", "3", n0, "0");
		String a = addCard(1200, 1000);
		String pk = addBill(org, 0, "CZFS_001");
		call("AssetWriteoffBO", "addAssetDetail", call("AssetWriteoffBO", "findById", pk), new String[] { a });

		// Upreport puts the bill into the pending state, and each approve by a node's user
		// advances it, ending with the fully approved text and flag CQDJZT_004.
		assertEquals("待审批", call("AssetWriteoffBO", "upreportAssetWriteoff", pk).get("applyStatus").asText());
		JsonNode apr = approve(login(u1), pk, "2", "");
		assertEquals("审批中", apr.get("applyStatus").asText());
		assertEquals("分管领导审批", apr.get("itemName").asText());
		assertEquals("已审批通过", approve(login(u2), pk, "2", "").get("applyStatus").asText());
		assertEquals("CQDJZT_004", bill(pk).get("assetWriteoffFlag"));
		// 审批通过后资产仍为处置中（状态乘7），已入账
		assertEquals(7, intOf(card(a).get("status")));
		assertEquals("SJZT_01", card(a).get("assetRegCheckFlag"));
	}

	@Test
	public void addAssetWriteoffNumbersTheBillAsDraftOfTheApplicant() throws Exception {
		// A bill added with only the org code gets a CZSQ number, the draft flag CQDJZT_001 and
		// applyPerson super.
		JsonNode saved = call("AssetWriteoffBO", "addAssetWriteoff", Collections.singletonMap("assetWrtoffEnprCode", org));
		String pk = saved.get("assetWrtoffPk").asText();
		String billNo = saved.get("assetWrtoffBillNo").asText();
		assertTrue(billNo, billNo.startsWith("CZSQ"));
		Map<String, Object> row = bill(pk);
		assertEquals(billNo, row.get("assetWrtoffBillNo"));
		assertEquals("CQDJZT_001", row.get("assetWriteoffFlag"));
		assertEquals("super", row.get("applyPerson"));
		assertEquals(1, rows("select * from tAssetWriteoff where assetWrtoffBillNo = ?", billNo).size());
	}

	@Test
	public void modifyAssetWriteoffSavesAttachmentsAndSubmitsWhenAsked() throws Exception {
		String pk = addBill(org, 0, "CZFS_001");
		ObjectNode bill = (ObjectNode) call("AssetWriteoffBO", "findById", pk);
		bill.put("assetWrtoffReason", "损坏");
		Map<String, Object> append = new HashMap<String, Object>();
		append.put("appendName", "鉴定报告.pdf");
		append.put("rowStatus", 1);
		// The "save" mode stores the edited reason and the attachment under business type
		// TYYWLX_016 without changing the draft flag.
		assertTrue(call("AssetWriteoffBO", "modifyAssetWriteoff", bill, Arrays.asList(append), "save").isNull());
		assertEquals("损坏", bill(pk).get("assetWrtoffReason"));
		assertEquals("CQDJZT_001", bill(pk).get("assetWriteoffFlag"));
		List<Map<String, Object>> appends = rows("select * from tAppend where businessCode = ?", pk);
		assertEquals(1, appends.size());
		assertEquals("TYYWLX_016", appends.get(0).get("businessType"));

		// 单位没有审批路径：上报即审批通过
		JsonNode apr = call("AssetWriteoffBO", "modifyAssetWriteoff", bill, Collections.emptyList(), "upreport");
		assertEquals("已审批通过", apr.get("applyStatus").asText());
		assertEquals("CQDJZT_004", bill(pk).get("assetWriteoffFlag"));
		assertEquals("已审批通过", bill(pk).get("approvalFlag"));
		// No approval rows are written when the bill is approved at upreport.
		assertTrue(approvals(pk).isEmpty());
	}

	@Test
	public void approvalOfTypeOneSavesBillAndOpinionWithoutMovingOn() throws Exception {
		String role = addRole(MENUS);
		String user = addUser(org, role);
		addNode(addInPath(org), org, "审核", role, "1", "", "3", "", "");
		String pk = addBill(org, 0, "CZFS_001");
		call("AssetWriteoffBO", "upreportAssetWriteoff", pk);

		// The pending approval row gets an opinion. Calling approval with type "1" as that node's
		// user saves the edited remark and the opinion, but the flag stays CQDJZT_002 and the
		// approval row stays at status "0".
		ObjectNode row = pendingRow(pk);
		row.put("notion", "待补材料");
		ObjectNode bill = (ObjectNode) call("AssetWriteoffBO", "findById", pk);
		bill.put("assetWrtoffRemark", "补充");
		assertTrue(callAs(login(user), "AssetWriteoffBO", "approval", bill, row, "1").isNull());
		assertEquals("补充", bill(pk).get("assetWrtoffRemark"));
		assertEquals("CQDJZT_002", bill(pk).get("assetWriteoffFlag"));
		List<Map<String, Object>> approvals = approvals(pk);
		assertEquals(1, approvals.size());
		assertEquals("待补材料", approvals.get(0).get("notion"));
		assertEquals("0", approvals.get(0).get("approvalStuts"));
	}

	@Test
	public void makeupBillIsApprovedWithTheApprovalEnteredByHand() throws Exception {
		JsonNode saved = call("AssetWriteoffBO", "addAssetWriteoffMakeup", Collections.singletonMap("assetWrtoffEnprCode", org));
		String pk = saved.get("assetWrtoffPk").asText();
		Map<String, Object> row = bill(pk);
		assertTrue(((String) row.get("assetWrtoffBillNo")).startsWith("CZSQ"));
		// A make-up bill is created already finished: current approval org END, approve status
		// APPROVESTATE_88 and the approved flag.
		assertEquals("END", row.get("assetWrtoffCurAppOrg"));
		assertEquals("APPROVESTATE_88", row.get("assetWrtoffApproveStatus"));
		assertEquals("已审批通过", row.get("approvalFlag"));

		Map<String, Object> a1 = new HashMap<String, Object>();
		a1.put("busiType", "SPYWLX_012");
		a1.put("approvalCode", 0);
		a1.put("itemName", "单位审核");
		a1.put("linkOrgCode", org);
		Map<String, Object> a2 = new HashMap<String, Object>(a1);
		a2.put("approvalCode", 1);
		a2.put("itemName", "主管部门审批");
		// Saving the same two hand-entered approvals twice still leaves two rows, so a repeated
		// call does not add duplicates; both rows are stored with status "1".
		call("AssetWriteoffBO", "updateAssetWriteoffMakeupApproval", saved, Arrays.asList(a1, a2));
		call("AssetWriteoffBO", "updateAssetWriteoffMakeupApproval", saved, Arrays.asList(a1, a2));
		List<Map<String, Object>> approvals = rows("select * from tApproval where applyCode = ? order by approvalCode", pk);
		assertEquals(2, approvals.size());
		assertEquals("单位审核", approvals.get(0).get("itemName"));
		assertEquals("1", approvals.get(0).get("approvalStuts"));
		assertEquals("1", approvals.get(1).get("approvalStuts"));
	}

	@Test
	public void deleteAssetWriteoffRemovesTheBill() throws Exception {
		// Deleting a bill with no lines removes its row.
		String pk = addBill(org, 0, "CZFS_001");
		call("AssetWriteoffBO", "deleteAssetWriteoff", (Object) new String[] { pk });
		assertTrue(rows("select * from tAssetWriteoff where assetWrtoffPk = ?", pk).isEmpty());
	}
}
