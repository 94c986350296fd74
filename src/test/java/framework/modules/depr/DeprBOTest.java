/*
 * Tests depreciation bills on asset cards made for this run. Cards are registered and accounted
 * through AssetRegistBO, and bills are created by addDepr. Bills are filled by addDeprDetail from
 * asset numbers or selector conditions, then edited, deleted, summarised, submitted, returned and
 * accounted. The four methods' monthly amounts are also checked alone through computeDeprMoney
 * against worked figures. Card names share the run prefix and bill keys are collected, so the
 * class cleanup removes what the run made. In these checks a card held by a bill shows status 5
 * and a free card shows status 1.
 */
package framework.modules.depr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import framework.ServiceTestSupport;
import framework.modules.assetregist.AssetRegistBOTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * 资产折旧：折旧单新增、明细（按资产编号、按查询条件）、修改、计算、删除、统计、提交、退回、入账，
 * 以及四种折旧方法的本月折旧额（与手算结果比较）
 */
public class DeprBOTest extends ServiceTestSupport {

	/** 本次运行的卡片名称前缀 */
	private static final String NAME = "折旧测试" + Long.toString(System.currentTimeMillis() % 100000000L, 36) + new Random().nextInt(1000);

	/**
	 * Numbers the cards NAME-1, NAME-2 and so on; the field is static, so numbering continues
	 * across all tests of the class.
	 */
	private static int cardCount = 0;

	/** 本次运行新增的折旧单 */
	private static final List<String> bills = new ArrayList<String>();

	@AfterClass
	public static void deleteOwnData() {
		String cards = "select assetRegAssetNo from tAssetRegist where assetRegAssetName like ?";
		// Rows tied to the run's cards go first, then each collected bill's lines and header, and
		// the cards last.
		jdbc().update("delete from tAssetBusiInfo where abiassetPk in (" + cards + ")", NAME + "%");
		jdbc().update("delete from tAssetValueChange where AVCAssetNo in (" + cards + ")", NAME + "%");
		for (String pk : bills) {
			jdbc().update("delete from tDeprDetail where dddeprPK = ?", pk);
			jdbc().update("delete from tDepr where deprPK = ?", pk);
		}
		jdbc().update("delete from tAssetRegist where assetRegAssetName like ?", NAME + "%");
	}

	/**
	 * 通过卡片登记与直接入账新建一张计提折旧的资产卡片（单位001，入账日期即开始计提日期），返回资产编号；
	 * 已计提过的卡片（lastDate不为空）另记上次计提日期
	 */
	private String card(String fun, int year, double salvage, double radix, double intrinsic, double net, String firstDate, String lastDate) throws Exception {
		String name = NAME + "-" + (++cardCount);
		// Starts from AssetRegistBOTest's card map and overrides the values and depreciation
		// parameters. Depreciation so far is intrinsic minus net, for example 15000 and 10875 give
		// 4125.
		Map<String, Object> card = AssetRegistBOTest.newCard(name);
		card.put("assetRegIntrinsicCurValue", intrinsic);
		card.put("assetRegNetCurValue", net);
		card.put("assetRegDepreciation", intrinsic - net);
		card.put("assetRegDepreStatus", "Zjzt_001");
		card.put("dpDeprFun", fun);
		card.put("dpyear", year);
		card.put("dpsalvage", salvage);
		card.put("dpradix", radix);
		card.put("assetRegfirstDeprDate", firstDate);
		Map<String, Object> asset = new HashMap<String, Object>();
		asset.put("assetReg", card);
		assertEquals("", call("AssetRegistBO", "addnewAssetRegist", asset).asText());
		String no = (String) rows("select assetRegAssetNo from tAssetRegist where assetRegAssetName = ?", name).get(0).get("assetRegAssetNo");
		Map<String, Object> account = new HashMap<String, Object>();
		account.put("assetRegVoucherNo", "V1");
		account.put("assetRegCurAccountDate", firstDate);
		account.put("assetRegPurseBearer", "P");
		account.put("accountType", "Rzfs_001");
		// The audit takes the account fields and an array of asset numbers, and it returns an
		// empty string on success.
		assertEquals("", call("AssetRegistBO", "auditingAccountAssetRegist", account, new String[] { no }).asText());
		if (lastDate != null) {
			// Written with SQL so that a card can start part-way through its life, as the later
			// figures assume.
			jdbc().update("update tAssetRegist set assetRegLastDeprDate = ? where assetRegAssetNo = ?", lastDate, no);
		}
		return no;
	}

	private static Map<String, Object> asset(String no) {
		return rows("select * from tAssetRegist where assetRegAssetNo = ?", no).get(0);
	}

	private static Map<String, Object> bill(String pk) {
		return rows("select * from tDepr where deprPK = ?", pk).get(0);
	}

	private static Map<String, Object> line(String pk, String assetNo) {
		return rows("select * from tDeprDetail where dddeprPK = ? and ddassetNo = ?", pk, assetNo).get(0);
	}

	private static double num(Object o) {
		return ((Number) o).doubleValue();
	}

	private String addDepr(String deprDate) throws Exception {
		Map<String, Object> depr = new HashMap<String, Object>();
		depr.put("deprEnprCode", "001");
		depr.put("deprDate", deprDate);
		String pk = call("DeprBO", "addDepr", depr).asText();
		// addDepr returns the new bill's key, which is recorded so deleteOwnData can remove the
		// bill.
		bills.add(pk);
		return pk;
	}

	/** 折旧明细（只含计算折旧额所需字段） */
	private static Map<String, Object> detail(String fun, String deprDate, String firstDate, String baseDate,
			double intrinsic, double net, int year, double salvage, double radix) {
		Map<String, Object> d = new HashMap<String, Object>();
		d.put("dddeprFun", fun);
		d.put("dddeprDate", deprDate);
		d.put("ddassetFirstDeprDate", firstDate);
		d.put("ddbaseDeprDate", baseDate);
		d.put("ddassetIntrinsicValue", intrinsic);
		d.put("ddassetNetValue", net);
		d.put("dddeprYear", year);
		d.put("dddeprSalvage", salvage);
		d.put("dddeprRadix", radix);
		return d;
	}

	private double compute(Map<String, Object> detail) throws Exception {
		// The detail map is not tied to any card or bill, so the method's arithmetic can be
		// checked alone.
		return call("DeprBO", "computeDeprMoney", detail).asDouble();
	}

	@Test
	public void straightLine() throws Exception {
		// 年限平均法：1200×(1-5%)÷120个月 = 9.5/月，2024-01至2024-05共4个月
		assertEquals(38.00, compute(detail("DeprFun_001", "2024-05-31", "2024-01-31", "2024-01-31", 1200, 1200, 10, 5, 0)), 0.001);
		// 最后一个月计提剩余全部：1000÷84 = 11.90/月，83个月后净值剩 1000-83×11.90 = 12.30
		assertEquals(12.30, compute(detail("DeprFun_001", "2031-01-31", "2024-01-31", "2030-12-31", 1000, 12.30, 7, 0, 0)), 0.001);
	}

	@Test
	public void workload() throws Exception {
		// 工作量法（无工作量数据，按年限平均）：6000×(1-4%)÷60个月 = 96/月，3个月
		assertEquals(288.00, compute(detail("DeprFun_002", "2024-04-30", "2024-01-31", "2024-01-31", 6000, 6000, 5, 4, 0)), 0.001);
	}

	@Test
	public void doubleDecliningBalance() throws Exception {
		// 双倍余额递减法，5年，残值400：第1年期初10000，月折旧 10000×2/5÷12 = 333.33；第2年期初6000，月折旧200
		// 2024-12（第1年最后一月）+ 2025-01（第2年第一月）= 333.33 + 200 = 533.33
		assertEquals(533.33, compute(detail("DeprFun_003", "2025-02-28", "2024-01-31", "2024-12-31", 10000, 6333.33, 5, 400, 10000)), 0.001);
		// 最后两年改为直线法：第4年期初 10000×0.6³ = 2160，(2160-400)÷24 = 73.33/月
		assertEquals(73.33, compute(detail("DeprFun_003", "2027-02-28", "2024-01-31", "2027-01-31", 10000, 2160, 5, 400, 2160)), 0.001);
	}

	@Test
	public void sumOfYearsDigits() throws Exception {
		// 年数总和法，5年，残值1500：(15000-1500)×5/15÷12 = 375/月（第1年），×4/15÷12 = 300/月（第2年）
		assertEquals(675.00, compute(detail("DeprFun_004", "2025-02-28", "2024-01-31", "2024-12-31", 15000, 10875, 5, 1500, 0)), 0.001);
	}

	@Test
	public void addDeprAndDetailsByAssetNumbers() throws Exception {
		// Straight line from 2024-01-31 with no earlier run, so a bill dated 2025-02-28 covers 13
		// months at 9.5, which is 123.5.
		String a = card("DeprFun_001", 10, 5, 0, 1200, 1200, "2024-01-31", null);
		// Sum of years already run through 2024-12-31, so its line repeats the 675 case and keeps
		// that base date.
		String b = card("DeprFun_004", 5, 1500, 0, 15000, 10875, "2024-01-31", "2024-12-31");
		String finished = card("DeprFun_001", 10, 5, 0, 1200, 60, "2014-01-31", "2023-12-31");
		// With the over flag set, addDeprDetail skips this card, which is why there are two lines
		// and its status stays 1.
		jdbc().update("update tAssetRegist set assetRegDeprOverFlag = 'YesNo_001' where assetRegAssetNo = ?", finished);

		String pk = addDepr("2025-02-28");
		assertEquals("SJZT_00", bill(pk).get("deprCheckFlag"));
		// A new bill starts at SJZT_00 with a number prefixed ZCZJ.
		assertTrue(((String) bill(pk).get("deprNo")).startsWith("ZCZJ"));

		// Asset numbers are passed comma-separated, and the conditions argument is null.
		call("DeprBO", "addDeprDetail", pk, a + "," + b + "," + finished, null);
		assertEquals(2, rows("select * from tDeprDetail where dddeprPK = ?", pk).size());
		assertEquals(13 * 9.5, num(line(pk, a).get("ddthisDeprMonry")), 0.001);
		assertEquals(675.00, num(line(pk, b).get("ddthisDeprMonry")), 0.001);
		assertEquals("2024-12-31", line(pk, b).get("ddbaseDeprDate"));
		assertEquals(5, num(asset(a).get("status")), 0);
		assertEquals(1, num(asset(finished).get("status")), 0);
		// The bill totals follow the lines: 2 cards and 123.5 + 675 = 798.5.
		assertEquals(2, num(bill(pk).get("deprTotalCount")), 0);
		assertEquals(123.5 + 675, num(bill(pk).get("deprTotalValue")), 0.001);

		JsonNode stat = call("DeprBO", "getDeprStatInfo", pk);
		// The summary has six rows. Row 1 holds both cards with 798.5 in all, and row 0 reports a
		// count of 0 as text.
		assertEquals(6, stat.size());
		// 类别001002001第6位为2：通用设备
		assertEquals("通用设备", stat.get(1).get("statName").asText());
		assertEquals(2, stat.get(1).get("statAssetCount").asDouble(), 0);
		assertEquals(798.5, stat.get(1).get("statCurDeprValue").asDouble(), 0.001);
		assertEquals("0", stat.get(0).get("statAssetCount").asText());
	}

	@Test
	public void modifyDepr() throws Exception {
		String pk = addDepr("2024-05-31");
		// The findById result becomes a map so that modifyDepr receives the whole bill with only
		// the date and remark changed; the check flag stays SJZT_00.
		Map<String, Object> loaded = objMapper.convertValue(call("DeprBO", "findById", pk), Map.class);
		loaded.put("deprDate", "2024-06-30");
		loaded.put("deprRemark", "六月折旧");
		call("DeprBO", "modifyDepr", loaded);
		assertEquals("2024-06-30", bill(pk).get("deprDate"));
		assertEquals("六月折旧", bill(pk).get("deprRemark"));
		assertEquals("SJZT_00", bill(pk).get("deprCheckFlag"));
	}

	@Test
	public void addDeprDetailByQueryConditions() throws Exception {
		String free = card("DeprFun_001", 10, 5, 0, 1200, 1200, "2024-01-31", null);
		String busy = card("DeprFun_001", 10, 5, 0, 1200, 1200, "2024-01-31", null);
		// busy is put on another bill first, which sets its status to 5.
		call("DeprBO", "addDeprDetail", addDepr("2024-05-31"), busy, null);

		// 选择器条件“depreciation”排除已在其他折旧单中的资产（Status为5的倍数）
		String pk = addDepr("2024-05-31");
		// The asset-number list is empty, so the conditions choose the cards: the depreciation
		// selector plus a condition with operator 5 on AssetRegAssetNo listing both cards. Only
		// free is added, at 4 months × 9.5 = 38.
		call("DeprBO", "addDeprDetail", pk, "", Arrays.asList(cond("busitypespecialdeal", "0", "depreciation"), cond("AssetRegAssetNo", "5", free + "," + busy)));
		List<Map<String, Object>> lines = rows("select ddassetNo, ddthisDeprMonry from tDeprDetail where dddeprPK = ?", pk);
		assertEquals(1, lines.size());
		assertEquals(free, lines.get(0).get("ddassetNo"));
		assertEquals(38.00, num(lines.get(0).get("ddthisDeprMonry")), 0.001);
		assertEquals(5, num(asset(free).get("status")), 0);
		assertEquals(5, num(asset(busy).get("status")), 0);
	}

	@Test
	public void modifyAndDeleteDetail() throws Exception {
		String a = card("DeprFun_001", 10, 5, 0, 1200, 1200, "2024-01-31", null);
		String b = card("DeprFun_001", 10, 5, 0, 1200, 1200, "2024-01-31", null);
		String pk = addDepr("2024-05-31");
		call("DeprBO", "addDeprDetail", pk, a + "," + b, null);

		// 改为5年、残值0：1200÷60 = 20/月，4个月 = 80
		JsonNode loaded = call("DeprDetailBO", "findById", line(pk, a).get("ddpk"));
		Map<String, Object> changed = objMapper.convertValue(loaded, Map.class);
		changed.put("dddeprYear", 5);
		changed.put("dddeprSalvage", 0);
		changed.put("ddthisDeprMonry", call("DeprBO", "computeDeprMoney", changed).asDouble());
		call("DeprBO", "modifyDeprDetail", changed);
		assertEquals(80.00, num(line(pk, a).get("ddthisDeprMonry")), 0.001);
		// modifyDeprDetail also writes the new years and salvage back to the card.
		assertEquals(5, num(asset(a).get("dpyear")), 0);
		assertEquals(0, num(asset(a).get("dpsalvage")), 0);
		// The bill total becomes 80 plus b's unchanged 38.
		assertEquals(80 + 38, num(bill(pk).get("deprTotalValue")), 0.001);

		// Deleting the line frees its card, back to status 1, and the bill's count and total drop
		// to b's line alone.
		call("DeprBO", "deleteDeprDetail", line(pk, a).get("ddpk"));
		assertTrue(rows("select * from tDeprDetail where dddeprPK = ? and ddassetNo = ?", pk, a).isEmpty());
		assertEquals(1, num(asset(a).get("status")), 0);
		assertEquals(1, num(bill(pk).get("deprTotalCount")), 0);
		assertEquals(38, num(bill(pk).get("deprTotalValue")), 0.001);
	}

	@Test
	public void deleteDeprOnlyWhenNotSubmitted() throws Exception {
		String a = card("DeprFun_001", 10, 5, 0, 1200, 1200, "2024-01-31", null);
		String b = card("DeprFun_001", 10, 5, 0, 1200, 1200, "2024-01-31", null);
		String draft = addDepr("2024-05-31");
		call("DeprBO", "addDeprDetail", draft, a, null);
		String submitted = addDepr("2024-05-31");
		call("DeprBO", "addDeprDetail", submitted, b, null);
		// upreportDepr moves this bill to SJZT_01.
		call("DeprBO", "upreportDepr", submitted);

		// Both keys are passed comma-separated, but only the draft is deleted, with its lines, and
		// its card is freed. The submitted bill keeps its line, and its card keeps status 5.
		call("DeprBO", "deleteDepr", draft + "," + submitted);
		assertTrue(rows("select * from tDepr where deprPK = ?", draft).isEmpty());
		assertTrue(rows("select * from tDeprDetail where dddeprPK = ?", draft).isEmpty());
		assertEquals(1, num(asset(a).get("status")), 0);
		assertEquals("SJZT_01", bill(submitted).get("deprCheckFlag"));
		assertEquals(1, rows("select * from tDeprDetail where dddeprPK = ?", submitted).size());
		assertEquals(5, num(asset(b).get("status")), 0);
	}

	@Test
	public void upreportComebackAndAccount() throws Exception {
		// 年限平均法第4个月：38.00
		String a = card("DeprFun_001", 10, 5, 0, 1200, 1200, "2024-01-31", null);
		// 使用年限最后一个月（7年，自2017-05起第84个月）：计提剩余净值12.30，折旧完成
		String last = card("DeprFun_001", 7, 0, 0, 1000, 12.30, "2017-05-31", "2024-04-30");
		// 双倍余额递减法第12个月：333.33，入账后期初余额变为第2年的 10000×0.6 = 6000
		String ddb = card("DeprFun_003", 5, 400, 10000, 10000, 6333.33, "2023-05-31", "2024-04-30");
		String pk = addDepr("2024-05-31");
		// The line amounts are 38.00, 12.30 and 333.33, as worked above.
		call("DeprBO", "addDeprDetail", pk, a + "," + last + "," + ddb, null);

		// 未提交的折旧单不能入账、不能退回
		call("DeprBO", "accountDepr", call("DeprBO", "findById", pk));
		call("DeprBO", "comebackDepr", pk, "未提交不能退回");
		assertEquals("SJZT_00", bill(pk).get("deprCheckFlag"));
		assertEquals(null, bill(pk).get("deprBackReason"));
		assertEquals(1200, num(asset(a).get("assetRegNetCurValue")), 0.001);

		call("DeprBO", "upreportDepr", pk);
		assertEquals("SJZT_01", bill(pk).get("deprCheckFlag"));
		// A return needs a submitted bill: it resets the flag to SJZT_00 and stores the reason,
		// and the next upreport clears the reason.
		call("DeprBO", "comebackDepr", pk, "金额有误");
		assertEquals("SJZT_00", bill(pk).get("deprCheckFlag"));
		assertEquals("金额有误", bill(pk).get("deprBackReason"));
		call("DeprBO", "upreportDepr", pk);
		assertEquals(null, bill(pk).get("deprBackReason"));

		// This copy is loaded while the bill is at SJZT_01 and is sent twice, yet card a ends at
		// 1162 and not 1200 − 2 × 38 = 1124.
		JsonNode upreported = call("DeprBO", "findById", pk);
		call("DeprBO", "accountDepr", upreported);
		// 上报时打开的折旧单再次入账，不重复计提
		call("DeprBO", "accountDepr", upreported);
		assertEquals("SJZT_03", bill(pk).get("deprCheckFlag"));
		Map<String, Object> assetA = asset(a);
		// Card a ends with net 1200 − 38 = 1162, depreciation 38, last date equal to the bill
		// date, a count of 4, over flag YesNo_002 and status 1 again.
		assertEquals(1162, num(assetA.get("assetRegNetCurValue")), 0.001);
		assertEquals(38, num(assetA.get("assetRegDepreciation")), 0.001);
		assertEquals("2024-05-31", assetA.get("assetRegLastDeprDate"));
		assertEquals(4, num(assetA.get("assetRegDeprCount")), 0);
		assertEquals("YesNo_002", assetA.get("assetRegDeprOverFlag"));
		assertEquals(1, num(assetA.get("status")), 0);
		// last reaches net 0 and gets over flag YesNo_001. ddb's net and radix both become 6000,
		// the base of its second year.
		assertEquals(0, num(asset(last).get("assetRegNetCurValue")), 0.001);
		assertEquals("YesNo_001", asset(last).get("assetRegDeprOverFlag"));
		assertEquals(6000, num(asset(ddb).get("assetRegNetCurValue")), 0.001);
		assertEquals(6000, num(asset(ddb).get("dpradix")), 0.001);

		Map<String, Object> lineA = line(pk, a);
		// Each line links through ddbusiPK to a business-info row of type YWLX_20 at the bill
		// date. It also links through ddavcpk to a value change of −38 listed by super.
		assertEquals(1, rows("select * from tAssetBusiInfo where abipk = ? and abibusiType = 'YWLX_20' and abiassetPk = ? and abidate = '2024-05-31'",
				lineA.get("ddbusiPK"), a).size());
		Map<String, Object> avc = rows("select * from tAssetValueChange where AVCPK = ?", lineA.get("ddavcpk")).get(0);
		assertEquals(a, avc.get("AVCAssetNo"));
		assertEquals(-38, num(avc.get("AVCNetValueChange")), 0.001);
		assertEquals("ValueChangeType_001", avc.get("AVCType"));
		assertEquals("SJZT_01", avc.get("AVCCheckFlag"));
		assertEquals("super", avc.get("AVCLister"));
	}
}
