/*
 * Saves a supplier with a blank pk and a unique name, finds its generated key by name, renames it
 * and deletes it. tSupplier is checked after each call.
 */
package framework.modules.purchase.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import framework.ServiceTestSupport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * 供应商管理：新增、修改、删除
 */
public class SupplierBOTest extends ServiceTestSupport {

	@Test
	public void saveModifyAndDeleteSupplier() throws Exception {
		String name = "供应商" + System.nanoTime();
		Map<String, Object> supplier = new HashMap<String, Object>();
		// Sent blank on save; the stored key is read back from the table.
		supplier.put("pk", "");
		supplier.put("supplierName", name);
		assertTrue(call("SupplierBO", "supplierSave", supplier).isNull());
		List<Map<String, Object>> saved = rows("select * from tSupplier where supplierName = ?", name);
		assertEquals(1, saved.size());
		String pk = (String) saved.get(0).get("pk");

		supplier.put("pk", pk);
		supplier.put("supplierName", name + "改");
		call("SupplierBO", "supplierModify", supplier);
		assertEquals(name + "改", rows("select * from tSupplier where pk = ?", pk).get(0).get("supplierName"));

		call("SupplierBO", "supplierDelete", pk);
		assertTrue(rows("select * from tSupplier where pk = ?", pk).isEmpty());
	}
}
