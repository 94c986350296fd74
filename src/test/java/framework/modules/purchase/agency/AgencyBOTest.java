/*
 * Saves an agency for unit 001, finds it by its unique insertTime value, changes updatePerson with
 * agencyModify and deletes it by primary key. The table is checked after each step.
 */
package framework.modules.purchase.agency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import framework.ServiceTestSupport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * 采购代理机构：新增、修改、删除
 */
public class AgencyBOTest extends ServiceTestSupport {

	@Test
	public void saveModifyAndDeleteAgency() throws Exception {
		String stamp = "A" + System.nanoTime();
		Map<String, Object> agency = new HashMap<String, Object>();
		agency.put("orgCode", "001");
		// insertTime carries the unique stamp so that the saved row can be found again.
		agency.put("insertTime", stamp);
		call("AgencyBO", "agencySave", agency);
		List<Map<String, Object>> saved = rows("select * from tAgency where insertTime = ?", stamp);
		assertEquals(1, saved.size());
		String pk = (String) saved.get(0).get("pk");

		agency.put("pk", pk);
		agency.put("updatePerson", "super");
		call("AgencyBO", "agencyModify", agency);
		assertEquals("super", rows("select * from tAgency where pk = ?", pk).get(0).get("updatePerson"));

		call("AgencyBO", "agencyDelete", pk);
		assertTrue(rows("select * from tAgency where pk = ?", pk).isEmpty());
	}
}
