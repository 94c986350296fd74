/*
 * Drives the repair service through add, modify and delete against the live tables, checking after
 * each step what landed in tAssetRepair, tAppend and tAssetBusiInfo. A nanoTime-based asset number
 * is the only key tying rows to this run, so both the assertions and the cleanup select by it.
 */
package framework.modules.assetrepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import framework.ServiceTestSupport;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * 资产维修：新增（单号、附件、业务记录）、修改（新增附件）、删除（连同附件）
 */
public class AssetRepairBOTest extends ServiceTestSupport {

	/**
	 * Builds one attachment entry for the appendInfo list, with rowStatus 1 on every entry; fileID
	 * is passed in so the two attachments in the test stay distinct.
	 */
	private static Map<String, Object> append(String fileID) {
		Map<String, Object> append = new HashMap<String, Object>();
		append.put("appendName", "维修单.pdf");
		append.put("fileID", fileID);
		append.put("fileType", "pdf");
		append.put("rowStatus", 1);
		return append;
	}

	@Test
	public void addModifyAndDeleteRepair() throws Exception {
		String assetNo = "WX" + System.nanoTime();
		Map<String, Object> main = new HashMap<String, Object>();
		main.put("assetRepairEnprCode", "001");
		main.put("assetRepairAssetNo", assetNo);
		main.put("assetRepairCost", 50.0);
		main.put("assetRepairCorp", "维修公司");
		Map<String, Object> info = new HashMap<String, Object>();
		info.put("mainInfo", main);
		info.put("appendInfo", Collections.singletonList(append(assetNo + "a")));
		try {
			// A null JSON answer is what a successful addRepair gives here, so the bill number,
			// check flag and history row are read back from the database, not from the answer.
			assertTrue(call("AssetRepairBO", "addRepair", info).isNull());
			List<Map<String, Object>> saved = rows("select * from tAssetRepair where assetRepairAssetNo = ?", assetNo);
			assertEquals(1, saved.size());
			Map<String, Object> repair = saved.get(0);
			String pk = (String) repair.get("assetRepairPK");
			assertTrue(((String) repair.get("assetRepairBillNo")).startsWith("ZCWX"));
			assertEquals("SJZT_00", repair.get("assetRepairCheckFlag"));
			List<Map<String, Object>> appends = rows("select * from tAppend where businessCode = ?", pk);
			assertEquals(1, appends.size());
			assertEquals("TYYWLX_028", appends.get(0).get("businessType"));
			List<Map<String, Object>> history = rows("select * from tAssetBusiInfo where abibusiPk = ?", pk);
			assertEquals(1, history.size());
			assertEquals("YWLX_14", history.get(0).get("abibusiType"));
			assertEquals(assetNo, history.get(0).get("abiassetPk"));

			// The stored row is copied with its primary key, so the modify targets that same
			// repair; only the cost changes and a second attachment is added, giving two tAppend
			// rows.
			Map<String, Object> modified = new HashMap<String, Object>(repair);
			modified.put("assetRepairCost", 80.0);
			info.put("mainInfo", modified);
			info.put("appendInfo", Collections.singletonList(append(assetNo + "b")));
			assertTrue(call("AssetRepairBO", "modifyRepair", info).isNull());
			assertEquals(80, ((Number) rows("select assetRepairCost from tAssetRepair where assetRepairPK = ?", pk).get(0).get("assetRepairCost")).intValue());
			assertEquals(2, rows("select * from tAppend where businessCode = ?", pk).size());

			assertTrue(call("AssetRepairBO", "deleteRepair", (Object) new String[] { pk }).isNull());
			assertTrue(rows("select * from tAssetRepair where assetRepairPK = ?", pk).isEmpty());
			assertTrue(rows("select * from tAppend where businessCode = ?", pk).isEmpty());
		} finally {
			// Runs even when an assertion fails; attachments are removed per repair key first
			// because that key can only be found while the repair rows still exist.
			for (Map<String, Object> r : rows("select assetRepairPK from tAssetRepair where assetRepairAssetNo = ?", assetNo)) {
				jdbc().update("delete from tAppend where businessCode = ?", r.get("assetRepairPK"));
			}
			jdbc().update("delete from tAssetRepair where assetRepairAssetNo = ?", assetNo);
			jdbc().update("delete from tAssetBusiInfo where abiassetPk = ?", assetNo);
		}
	}
}
