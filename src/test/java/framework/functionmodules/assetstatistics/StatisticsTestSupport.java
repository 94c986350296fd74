/*
 * Builds test data for the statistics tests through the same /service calls the application uses:
 * units, departments, booked cards, class changes, depreciation and disposal bills. Each unit
 * created is recorded so that the @After hook can delete everything under it. Names carry a
 * per-instance stamp plus a counter, and the helpers find generated codes and keys by selecting on
 * those unique names. sums and assertSums read statistic results, whose rows hold the dimension in
 * element 0 and the sums in element 1.
 */
package framework.functionmodules.assetstatistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import framework.ServiceTestSupport;
import framework.modules.assetregist.AssetRegistBOTest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;

/**
 * 统计测试的公共部分：本测试自己的单位（不与其他测试的卡片混合）、经/service登记并入账的卡片、
 * 类别变动、折旧、处置，以及填报的报表行；测试结束时删除本测试的全部数据
 */
public abstract class StatisticsTestSupport extends ServiceTestSupport {

	/** 当前年度及前一、二年度 */
	protected static final int Y = Calendar.getInstance().get(Calendar.YEAR), Y1 = Y - 1, Y2 = Y - 2;

	/**
	 * nanoTime makes the stamp differ per test instance, so name lookups hit only this test's
	 * rows.
	 */
	protected final String stamp = "S" + System.nanoTime();

	/**
	 * One counter is shared by every helper, so unit, department, card and report names never
	 * collide within a test; for example, with stamp S123 the third helper call produces S123o3 or
	 * S123c3.
	 */
	private int seq = 0;

	/** 本测试新增的单位：编码与名称，按新增顺序 */
	private final List<String[]> orgs = new ArrayList<String[]>();

	/**
	 * 删除本测试单位下的卡片、业务单据、价值变动、报表，再按新增的逆序删除单位
	 */
	@After
	public void deleteOwnData() throws Exception {
		// Reversed so that child units are deleted before the parent they were created under,
		// since addOrg appends in creation order.
		Collections.reverse(orgs);
		for (String[] org : orgs) {
			String code = org[0];
			// The card subquery scopes each delete to this unit's assets. Dependent rows go first,
			// cards next to last, and the unit itself last.
			String cards = "select assetRegAssetNo from tAssetRegist where assetRegEnprCode = ?";
			jdbc().update("delete from tAssetValueChange where AVCAssetNo in (" + cards + ")", code);
			jdbc().update("delete from tAssetBusiInfo where abiassetPk in (" + cards + ")", code);
			// In each pair the detail rows go first, because the detail delete finds its rows
			// through the header; deleting the header first would leave the details behind.
			jdbc().update("delete from tDeprDetail where dddeprPK in (select deprPK from tDepr where deprEnprCode = ?)", code);
			jdbc().update("delete from tDepr where deprEnprCode = ?", code);
			String changes = "select pk from tAssetTypeChange where orgCode = ?";
			jdbc().update("delete from tBusiBillOperateLog where busiPK in (" + changes + ")", code);
			jdbc().update("delete from tAssetTypeChangeDetail where mainPK in (" + changes + ")", code);
			jdbc().update("delete from tAssetTypeChange where orgCode = ?", code);
			jdbc().update("delete from tAssetResolution where mainPK in (select pk from tAssetSplit where orgCode = ?)", code);
			jdbc().update("delete from tAssetSplit where orgCode = ?", code);
			String writeoffs = "select assetWrtoffPk from tAssetWriteoff where assetWrtoffEnprCode = ?";
			// Approval rows are matched to the disposal bill by its key in applyCode.
			jdbc().update("delete from tApproval where applyCode in (" + writeoffs + ")", code);
			jdbc().update("delete from tHisApproval where applyCode in (" + writeoffs + ")", code);
			jdbc().update("delete from tAssetWriteoffDetail where awdAssetWrtoffPK in (" + writeoffs + ")", code);
			jdbc().update("delete from tAssetWriteoff where assetWrtoffEnprCode = ?", code);
			String reports = "select DepUpReportCode from tDepUpReport where DepUpReportOrgCode = ?";
			// One detail table per report kind, each keyed by the report code.
			for (String table : new String[] { "ZC", "RY", "Int", "GD", "LD" }) {
				jdbc().update("delete from tDepUpAssetReport" + table + " where DepUpReportCode in (" + reports + ")", code);
			}
			jdbc().update("delete from tDepUpReport where DepUpReportOrgCode = ?", code);
			jdbc().update("delete from tAssetRegist where assetRegEnprCode = ?", code);
			// The unit itself is removed through the org service, with its code and name, only
			// after every table above has been cleared for it.
			call("OrgServiceImpl", "deleteOrganization", code, org[1]);
		}
	}

	/**
	 * 经OrganizationBO在上级单位下新增单位（带根部门“单位编码-001”），返回单位编码
	 */
	protected String addOrg(String parentCode) throws Exception {
		String name = stamp + "o" + (++seq);
		Map<String, Object> org = new HashMap<String, Object>();
		// The submitted code is never used again; the stored code is read back by the unique name.
		org.put("orgCode", parentCode + "XXX");
		org.put("orgName", name);
		org.put("dataSource", "0");
		org.put("assetMrgLevelMD", "ZCGLJC_001");
		org.put("orgProperty", "OrgProp_001");
		org.put("orgType", "1");
		// The organization service must answer a JSON null here.
		assertTrue(call("OrganizationBO", "addNewOrganization", org).isNull());
		String code = (String) rows("select orgCode from tOrganization where orgName = ?", name).get(0).get("orgCode");
		// Recorded right after creation, so cleanup removes the unit even if a later step of the
		// test fails.
		orgs.add(new String[] { code, name });
		return code;
	}

	/**
	 * 经DepartmentBO在单位根部门下新增部门，返回部门编码
	 */
	protected String addDept(String orgCode) throws Exception {
		Map<String, Object> dept = new HashMap<String, Object>();
		dept.put("deptEnprCode", orgCode);
		// The parent is the unit's root department, coded as the unit code plus -001.
		dept.put("deptParentCode", orgCode + "-001");
		dept.put("deptDisplayCode", "01");
		dept.put("deptName", stamp + "d" + (++seq));
		assertEquals("", call("DepartmentBO", "addNewDepartment", dept).asText());
		return (String) rows("select deptCode from tDepartment where deptName = ?", dept.get("deptName")).get(0).get("deptCode");
	}

	/**
	 * 登记一张卡片（类别001002001，年限平均法10年、残值5%，自入账日起计提折旧），入账日期不为空时直接入账；返回资产编号
	 */
	protected String addCard(String org, String dept, double value, double net, String useStatus, String purpose, String accountDate) throws Exception {
		String name = stamp + "c" + (++seq);
		// Starts from AssetRegistBOTest's card template and overrides the unit, department,
		// values, status and depreciation settings.
		Map<String, Object> card = AssetRegistBOTest.newCard(name);
		card.put("assetRegEnprCode", org);
		card.put("assetRegDeptCode", dept);
		card.put("assetRegIntrinsicCurValue", value);
		card.put("assetRegNetCurValue", net);
		// Accumulated depreciation is derived as value minus net; for example, a2's 800 and 600
		// give 200.
		card.put("assetRegDepreciation", value - net);
		card.put("assetRegUseStatus", useStatus);
		card.put("assetRegPurpose", purpose);
		card.put("assetRegDepreStatus", "Zjzt_001");
		card.put("dpDeprFun", "DeprFun_001");
		card.put("dpyear", 10);
		card.put("dpsalvage", 5.0);
		// The booking date is also used as the first depreciation date; null for both leaves the
		// card unbooked.
		card.put("assetRegfirstDeprDate", accountDate);
		card.put("assetRegAccountDate", accountDate);
		assertEquals("", call("AssetRegistBO", "addnewAssetRegist", Collections.singletonMap("assetReg", card)).asText());
		String assetNo = (String) rows("select assetRegAssetNo from tAssetRegist where assetRegAssetName = ?", name).get(0).get("assetRegAssetNo");
		// Booking is a second service call on the new asset number. It is skipped for a null date,
		// which leaves the card registered only.
		if (accountDate != null) {
			Map<String, Object> info = new HashMap<String, Object>();
			info.put("assetRegVoucherNo", "V1");
			info.put("assetRegCurAccountDate", accountDate);
			info.put("assetRegPurseBearer", "P");
			info.put("accountType", "Rzfs_001");
			assertEquals("", call("AssetRegistBO", "auditingAccountAssetRegist", info, new String[] { assetNo }).asText());
		}
		return assetNo;
	}

	/**
	 * 经资产类别变动单（新增并提交、入账）把卡片改为新类别
	 */
	protected void changeType(String org, String afterType, String... assetNos) throws Exception {
		Map<String, Object> bill = new HashMap<String, Object>();
		bill.put("orgCode", org);
		bill.put("afterChangeAssetType", afterType);
		bill.put("changeReason", stamp);
		List<Map<String, Object>> lines = new ArrayList<Map<String, Object>>();
		for (String assetNo : assetNos) {
			lines.add(Collections.<String, Object> singletonMap("assetRegAssetNo", assetNo));
		}
		assertTrue(call("AssetTypeChangeBO", "addAssetTypeChange", bill, lines, "up").isNull());
		// The bill is found by unit and target class, which assumes one such bill per pair within
		// a test; get(0) would otherwise take any one of them.
		Object pk = rows("select pk from tAssetTypeChange where orgCode = ? and afterChangeAssetType = ?", org, afterType).get(0).get("pk");
		// Booking posts back the whole bill as returned by findById, converted to a map and given
		// a voucher number.
		Map<String, Object> account = objMapper.convertValue(call("AssetTypeChangeBO", "findById", pk), Map.class);
		account.put("voucherNo", "V2");
		assertTrue(call("AssetTypeChangeBO", "accountAssetTypeChange", account).isNull());
		for (String assetNo : assetNos) {
			// Confirms that the new class reached each card row.
			assertEquals(afterType, card(assetNo).get("assetRegAssetType"));
		}
	}

	/**
	 * 经折旧单（新增、明细、提交、入账）计提卡片到折旧日期的折旧
	 */
	protected void depreciate(String org, String deprDate, String assetNo) throws Exception {
		Map<String, Object> depr = new HashMap<String, Object>();
		depr.put("deprEnprCode", org);
		depr.put("deprDate", deprDate);
		// addDepr answers the new bill's key as text. The bill then gets one detail line for the
		// card, is submitted, and is booked with the bill reloaded by findById; that order is
		// kept.
		String pk = call("DeprBO", "addDepr", depr).asText();
		call("DeprBO", "addDeprDetail", pk, assetNo, null);
		call("DeprBO", "upreportDepr", pk);
		call("DeprBO", "accountDepr", call("DeprBO", "findById", pk));
		// Checks that the stored bill flag is SJZT_03 after booking.
		assertEquals("SJZT_03", rows("select deprCheckFlag from tDepr where deprPK = ?", pk).get(0).get("deprCheckFlag"));
	}

	/**
	 * 经处置单（新增、加入卡片、上报；单位没有审批路径即审批通过）处置卡片。
	 * 审批通过后没有作业注销卡片，这里按统计读取的形式记下注销：状态已注销（SJZT_03）及注销日期
	 */
	protected void dispose(String org, String assetNo, String writeoffDate) throws Exception {
		Map<String, Object> bill = new HashMap<String, Object>();
		bill.put("assetWrtoffEnprCode", org);
		bill.put("assetWrtoffType", "CZFS_001");
		bill.put("assetWrtoffReason", "报废");
		// The add call returns the bill, and its assetWrtoffPk keys the calls that follow.
		String pk = call("AssetWriteoffBO", "addAssetWriteoff", bill).get("assetWrtoffPk").asText();
		// Cards are added against the bill as reloaded by findById.
		call("AssetWriteoffBO", "addAssetDetail", call("AssetWriteoffBO", "findById", pk), new String[] { assetNo });
		assertEquals("已审批通过", call("AssetWriteoffBO", "upreportAssetWriteoff", pk).get("applyStatus").asText());
		// Writes the two columns the statistic reads; for example, a2 with date Y-03-31 still
		// counts at the end of Y1 but drops out of year Y.
		jdbc().update("update tAssetRegist set assetRegCheckFlag = 'SJZT_03', assetRegWriteoffDate = ? where assetRegAssetNo = ?", writeoffDate, assetNo);
	}

	/**
	 * 填报一张报表（表头），返回报表编码
	 */
	protected String report(String org, String listerDate) {
		String code = stamp + "r" + (++seq);
		// Only the header row is inserted; callers add any detail rows, and deleteOwnData removes
		// both through the report's unit.
		jdbc().update("insert into tDepUpReport (DepUpReportCode, DepUpReportListerDate, DepUpReportOrgCode) values (?, ?, ?)", code, listerDate, org);
		return code;
	}

	protected static Map<String, Object> card(String assetNo) {
		// Returns the whole card row as a column map; get(0) throws IndexOutOfBoundsException when
		// the asset number is unknown.
		return rows("select * from tAssetRegist where assetRegAssetNo = ?", assetNo).get(0);
	}

	/**
	 * 统计结果中维度值为value的一行的统计值
	 */
	protected static JsonNode sums(JsonNode result, String value) {
		for (JsonNode row : result) {
			// Dimension values are compared as text, so a numeric year must be passed as a string,
			// for example "" + Y2.
			if (value.equals(row.get(0).get("value").asText())) {
				return row.get(1);
			}
		}
		// Failing with the whole result in the message shows which dimensions did come back.
		throw new AssertionError("没有维度" + value + "：" + result);
	}

	/**
	 * 断言一组统计值（按顺序）
	 */
	protected static void assertSums(JsonNode actual, double... expected) {
		// The number of sums must match first, so a missing or extra statistic fails before any
		// value is compared; each value is then compared with a tolerance of 0.001.
		assertEquals(actual.toString(), expected.length, actual.size());
		for (int i = 0; i < expected.length; i++) {
			assertEquals(actual.toString(), expected[i], actual.get(i).asDouble(), 0.001);
		}
	}
}
