/*
 * Runs AssetValueChangeApplyBO add, modify, submit and delete calls through the service helper and
 * checks the stored rows directly with SQL. A per-instance suffix tags each header's explain field
 * and each asset number, so lookups and the after-test cleanup touch only this test's rows. A call
 * returns empty text on success and an error message otherwise. Submitted bills must refuse
 * modification, resubmission and deletion, and a draft edit must not reach another bill's lines.
 */
package framework.modules.assetvaluechangeapply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import framework.ServiceTestSupport;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * 资产价值变动申请：新增（单号、明细）、修改（新增、修改明细，其他申请的明细拒绝）、提交（已提交的拒绝）、删除（连同明细，已提交的拒绝）
 */
public class AssetValueChangeApplyBOTest extends ServiceTestSupport {

	/**
	 * Makes each test instance's rows distinct, so parallel or leftover data from other runs is
	 * neither matched nor deleted.
	 */
	private final String suffix = String.valueOf(System.nanoTime());

	@After
	public void removeOwnData() {
		// Detail rows go before their headers, found through headers tagged with this suffix.
		for (Map<String, Object> bill : rows("select avcapk from tAssetValueChangeApply where avcaExplain = ?", suffix)) {
			jdbc().update("delete from tAssetValueChangeApplyDetail where avcaPk = ?", bill.get("avcapk"));
		}
		// Also catches detail rows tagged by asset number whose avcaPk no longer matches one of
		// this test's headers.
		jdbc().update("delete from tAssetValueChangeApplyDetail where avcadAssetNo like ?", "JZ" + suffix + "%");
		jdbc().update("delete from tAssetValueChangeApply where avcaExplain = ?", suffix);
	}

	private static Map<String, Object> line(String assetNo, double value) {
		Map<String, Object> line = new HashMap<String, Object>();
		line.put("avcadAssetNo", assetNo);
		// Original value is fixed at 1000.0; only the current value varies per line.
		line.put("avcadIntrinsicValue", 1000.0);
		line.put("avcadIntrinsicCurValue", value);
		return line;
	}

	/**
	 * 新增一张申请，返回其主键
	 */
	private String add(boolean submit, String assetNo) throws Exception {
		Map<String, Object> main = new HashMap<String, Object>();
		main.put("avcaEnprCode", "001");
		main.put("avcaExplain", suffix);
		Map<String, Object> info = new HashMap<String, Object>();
		info.put("submit", submit);
		info.put("mainInfo", main);
		info.put("assetDetail_add", Collections.singletonList(line(assetNo, 1500.0)));
		// addValueChange does not return the new key, so it is found as the one suffix-tagged
		// header present after the call but not before.
		List<String> before = pks();
		assertEquals("", call("AssetValueChangeApplyBO", "addValueChange", info).asText());
		List<String> after = pks();
		after.removeAll(before);
		assertEquals(1, after.size());
		return after.get(0);
	}

	private List<String> pks() {
		// A fresh mutable list, needed because add calls removeAll on it.
		List<String> pks = new java.util.ArrayList<String>();
		for (Map<String, Object> bill : rows("select avcapk from tAssetValueChangeApply where avcaExplain = ?", suffix)) {
			pks.add((String) bill.get("avcapk"));
		}
		return pks;
	}

	private static Map<String, Object> bill(String pk) {
		// Throws if the row is gone, so callers use it only for bills expected to exist.
		return rows("select * from tAssetValueChangeApply where avcapk = ?", pk).get(0);
	}

	private static List<Map<String, Object>> lines(String pk) {
		// Ordering by asset number puts suffix A before B, which the index checks below rely on.
		return rows("select * from tAssetValueChangeApplyDetail where avcaPk = ? order by avcadAssetNo", pk);
	}

	@Test
	public void addModifyAndSubmit() throws Exception {
		String pk = add(false, "JZ" + suffix + "A");
		Map<String, Object> saved = bill(pk);
		assertTrue(((String) saved.get("avcaNo")).startsWith("JZBD"));
		assertEquals("JZBGZT_001", saved.get("avcaCheckFlag"));
		assertEquals("0", saved.get("avcaStatus"));
		assertEquals(1, lines(pk).size());

		// The saved row is sent back as mainInfo, as a reloaded edit form would.
		Map<String, Object> main = new HashMap<String, Object>(saved);
		main.put("avcaRemark", "改");
		// This copy keeps the line's stored key, so it updates the existing line instead of adding
		// one.
		Map<String, Object> first = new HashMap<String, Object>(lines(pk).get(0));
		first.put("avcadIntrinsicCurValue", 1600.0);
		Map<String, Object> info = new HashMap<String, Object>();
		info.put("mainInfo", main);
		info.put("assetDetail_add", Collections.singletonList(line("JZ" + suffix + "B", 900.0)));
		info.put("assetDetail_modify", Collections.singletonList(first));
		info.put("assetDetail_delete", Collections.emptyList());
		assertEquals("", call("AssetValueChangeApplyBO", "modifyValueChange", info).asText());
		assertEquals("改", bill(pk).get("avcaRemark"));
		List<Map<String, Object>> lines = lines(pk);
		assertEquals(2, lines.size());
		assertEquals(1600, ((Number) lines.get(0).get("avcadIntrinsicCurValue")).intValue());
		assertEquals("JZ" + suffix + "B", lines.get(1).get("avcadAssetNo"));

		assertEquals("", call("AssetValueChangeApplyBO", "submitValueChange", (Object) new String[] { pk }).asText());
		assertEquals("JZBGZT_004", bill(pk).get("avcaCheckFlag"));
		assertEquals("1", bill(pk).get("avcaStatus"));
		// A bill already submitted makes the whole submit fail.
		assertEquals("数据中含有已提交数据,请查看后再提交", call("AssetValueChangeApplyBO", "submitValueChange", (Object) new String[] { pk }).asText());
		main = new HashMap<String, Object>(bill(pk));
		main.put("avcaRemark", "再改");
		info.put("mainInfo", main);
		info.put("assetDetail_add", Collections.emptyList());
		info.put("assetDetail_modify", Collections.emptyList());
		// Modifying is refused here even with the current stored row.
		assertEquals("修改失败，请查看业务状态是否为未提交", call("AssetValueChangeApplyBO", "modifyValueChange", info).asText());
		// 提交前打开的页面仍带着未提交的状态
		main.put("avcaCheckFlag", "JZBGZT_001");
		main.put("avcaStatus", "0");
		assertEquals("修改失败，请查看业务状态是否为未提交", call("AssetValueChangeApplyBO", "modifyValueChange", info).asText());
		// The remark still holds the first edit, so neither refused call wrote the header.
		assertEquals("改", bill(pk).get("avcaRemark"));
	}

	@Test
	public void deleteDraftWithLinesAndRefuseSubmitted() throws Exception {
		// Passing submit true makes add store the bill already submitted.
		String submitted = add(true, "JZ" + suffix + "S");
		assertEquals("JZBGZT_004", bill(submitted).get("avcaCheckFlag"));
		String draft = add(false, "JZ" + suffix + "D");
		// 修改草稿时列出其他申请的明细：不改动、不删除
		Map<String, Object> info = new HashMap<String, Object>();
		info.put("mainInfo", bill(draft));
		// The draft's edit lists a line of the submitted bill for deletion, and the whole call is
		// refused.
		info.put("assetDetail_delete", Collections.singletonList(lines(submitted).get(0).get("avcadPk")));
		assertEquals("修改失败，请查看业务状态是否为未提交", call("AssetValueChangeApplyBO", "modifyValueChange", info).asText());
		Map<String, Object> moved = new HashMap<String, Object>(lines(draft).get(0));
		// Pointing the draft's line at the submitted bill is refused the same way.
		moved.put("avcaPk", submitted);
		info.put("assetDetail_delete", Collections.emptyList());
		info.put("assetDetail_modify", Collections.singletonList(moved));
		assertEquals("修改失败，请查看业务状态是否为未提交", call("AssetValueChangeApplyBO", "modifyValueChange", info).asText());
		// Unchanged line counts show the refused calls deleted and moved nothing.
		assertEquals(1, lines(submitted).size());
		assertEquals(1, lines(draft).size());
		assertEquals("数据中含有已提交数据,请查看后再提交", call("AssetValueChangeApplyBO", "deleteValueChange", (Object) new String[] { submitted }).asText());
		// The submitted header survives the refused delete.
		assertEquals(1, rows("select * from tAssetValueChangeApply where avcapk = ?", submitted).size());

		assertEquals("", call("AssetValueChangeApplyBO", "deleteValueChange", (Object) new String[] { draft }).asText());
		assertTrue(rows("select * from tAssetValueChangeApply where avcapk = ?", draft).isEmpty());
		// Deleting the draft also removes its detail line.
		assertTrue(rows("select * from tAssetValueChangeApplyDetail where avcadAssetNo = ?", "JZ" + suffix + "D").isEmpty());
		// Only the submitted bill remains among this test's headers.
		assertEquals(Arrays.asList(submitted), pks());
	}
}
