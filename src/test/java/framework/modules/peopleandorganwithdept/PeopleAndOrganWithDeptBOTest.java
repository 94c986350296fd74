/*
 * Tests a staffing table held as one header row plus per-department child rows in the same table,
 * linked by paodeptPk. Adding writes both. Modifying leaves the old header and children in place
 * flagged YesNo_001 and writes a new header flagged YesNo_002, with the same paocode and new
 * children. The uniqueness check goes by unit and update date, and delete removes headers along
 * with their children.
 */
package framework.modules.peopleandorganwithdept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import framework.ServiceTestSupport;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * 人员信息表：新增（表头及各部门子表）、唯一性检查、修改（生成新版本）、删除
 */
public class PeopleAndOrganWithDeptBOTest extends ServiceTestSupport {

	/**
	 * Stored in paoupdateDate; it lets the test find its own headers and is the date the
	 * uniqueness check looks at.
	 */
	private final String stamp = "S" + System.nanoTime();

	/**
	 * Builds a row for unit 001 with the given key, department and head count; an empty key leaves
	 * the key to the service, which is read back below.
	 */
	private static Map<String, Object> pao(String pk, String dept, int count) {
		Map<String, Object> pao = new HashMap<String, Object>();
		pao.put("paopk", pk);
		pao.put("paobzdw", "001");
		pao.put("paobzbm", dept);
		pao.put("paobzrs", count);
		return pao;
	}

	@Test
	public void addCheckModifyAndDeleteStaffingTable() throws Exception {
		Map<String, Object> main = pao("", "", 0);
		main.put("paoupdateDate", stamp);
		// True while unit 001 has no table with this date; false once one is added, as checked
		// below.
		assertTrue(call("PeopleAndOrganWithDeptBO", "checkPeopleAndOrganWithDept", "001", stamp).asBoolean());
		assertTrue(call("PeopleAndOrganWithDeptBO", "addPeopleAndOrganWithDept", main, Collections.singletonList(pao("", "001-001", 5))).isNull());
		List<Map<String, Object>> mains = rows("select * from tPeopleAndOrganWithDept where paoupdateDate = ?", stamp);
		assertEquals(1, mains.size());
		String mainPk = (String) mains.get(0).get("paopk");
		assertEquals("YesNo_002", mains.get(0).get("paocheckFlag"));
		List<Map<String, Object>> children = rows("select * from tPeopleAndOrganWithDept where paodeptPk = ?", mainPk);
		assertEquals(1, children.size());
		assertEquals(5, ((Number) children.get(0).get("paobzrs")).intValue());
		assertFalse(call("PeopleAndOrganWithDeptBO", "checkPeopleAndOrganWithDept", "001", stamp).asBoolean());

		main.put("paopk", mainPk);
		assertTrue(call("PeopleAndOrganWithDeptBO", "modifyPeopleAndOrganWithDept", main,
				Collections.singletonList(pao((String) children.get(0).get("paopk"), "001-001", 7))).isNull());
		assertEquals("YesNo_001", rows("select paocheckFlag from tPeopleAndOrganWithDept where paopk = ?", mainPk).get(0).get("paocheckFlag"));
		assertEquals("YesNo_001", rows("select paocheckFlag from tPeopleAndOrganWithDept where paopk = ?", children.get(0).get("paopk")).get(0).get("paocheckFlag"));
		// After the modify the current version is the header still flagged YesNo_002.
		Map<String, Object> newMain = rows("select * from tPeopleAndOrganWithDept where paoupdateDate = ? and paocheckFlag = 'YesNo_002'", stamp).get(0);
		String newPk = (String) newMain.get("paopk");
		assertEquals(mains.get(0).get("paocode"), newMain.get("paocode"));
		assertEquals(7, ((Number) rows("select paobzrs from tPeopleAndOrganWithDept where paodeptPk = ?", newPk).get(0).get("paobzrs")).intValue());

		// An empty key array is refused with a message.
		assertEquals("请求数据为空!", call("PeopleAndOrganWithDeptBO", "deletePeopleAndOrganWithDept", (Object) new String[0]).asText());
		// Deleting the headers also removes the child rows that point to them.
		call("PeopleAndOrganWithDeptBO", "deletePeopleAndOrganWithDept", (Object) new String[] { mainPk, newPk });
		assertTrue(rows("select * from tPeopleAndOrganWithDept where paopk in (?, ?) or paodeptPk in (?, ?)", mainPk, newPk, mainPk, newPk).isEmpty());
	}
}
