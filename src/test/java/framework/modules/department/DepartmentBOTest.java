/*
 * Tests departments inside a unit that is created for each test and removed after it.
 * addNewDepartment, modifyDepartment, writeoffDepartment and deleteDepartment return an empty
 * string on success or a message on refusal. getDepartmentTree and getDepartmentAllTree are
 * compared against those actions. Codes are built from the parent's code, so the generated code is
 * read back by unit and display code before it is used as a parent.
 */
package framework.modules.department;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 部门：部门树、新增（单位内生成编码）、修改、删除、注销及其拒绝情形
 */
public class DepartmentBOTest extends ServiceTestSupport {

	/**
	 * Unique per test instance; it names the unit and prefixes the department names.
	 */
	private final String stamp = "D" + System.nanoTime();

	private String orgCode;

	/**
	 * 新建本测试的单位（带根部门“单位编码-001”）
	 */
	@Before
	public void addUnit() throws Exception {
		Map<String, Object> org = new HashMap<String, Object>();
		org.put("orgCode", "001XXX");
		org.put("orgName", stamp);
		call("OrganizationBO", "addNewOrganization", org);
		// The stored unit code is read back by the unique name instead of being taken from the
		// map.
		orgCode = (String) rows("select orgCode from tOrganization where orgName = ?", stamp).get(0).get("orgCode");
	}

	@After
	public void deleteUnit() throws Exception {
		// Removes the unit from addUnit after every test, whether the test passed or failed.
		call("OrgServiceImpl", "deleteOrganization", orgCode, stamp);
	}

	/**
	 * 在上级部门下新增部门，返回新部门的编码
	 */
	private String addDept(String parentCode, String displayCode) throws Exception {
		// Success is an empty string. The new code is then found by unit and display code, a pair
		// the duplicate check keeps distinct within a unit.
		assertEquals("", call("DepartmentBO", "addNewDepartment", dept(parentCode, displayCode)).asText());
		return (String) rows("select deptCode from tDepartment where deptEnprCode = ? and deptDisplayCode = ?", orgCode, displayCode).get(0).get("deptCode");
	}

	private Map<String, Object> dept(String parentCode, String displayCode) {
		Map<String, Object> dept = new HashMap<String, Object>();
		dept.put("deptEnprCode", orgCode);
		dept.put("deptParentCode", parentCode);
		dept.put("deptDisplayCode", displayCode);
		dept.put("deptName", stamp + displayCode);
		return dept;
	}

	private List<String> tree() throws Exception {
		List<String> codes = new ArrayList<String>();
		// Only the codes are kept, in the order the service returns them.
		for (JsonNode dept : call("DepartmentBO", "getDepartmentTree", orgCode)) {
			codes.add(dept.get("deptCode").asText());
		}
		return codes;
	}

	@Test
	public void addNewDepartmentGeneratesCodesUnderTheUnitAndRefusesDuplicate() throws Exception {
		// Each new unit comes with a root department coded as the unit code plus -001.
		String root = orgCode + "-001";
		String code = addDept(root, "01");
		// Children get the parent code plus a three-digit sequence. The first child ends in 001
		// and the second in 002, and a grandchild appends 001 to its parent's code, giving
		// root001001.
		assertEquals(root + "001", code);
		Map<String, Object> row = rows("select * from tDepartment where deptCode = ?", code).get(0);
		assertEquals(root + "001", row.get("deptGlobalCode"));
		assertEquals("Department_001", row.get("deptType"));
		assertEquals("SJZT_00", row.get("deptCheckFlag"));
		assertEquals(root + "002", addDept(root, "02"));
		assertEquals(code + "001", addDept(code, "03"));

		// Display code 01 is already used in this unit, so the message names it and no second row
		// appears.
		assertEquals("该单位内已存在编号为01的部门", call("DepartmentBO", "addNewDepartment", dept(root, "01")).asText());
		assertEquals(1, rows("select * from tDepartment where deptEnprCode = ? and deptDisplayCode = '01'", orgCode).size());
		List<String> codes = tree();
		// The tree lists the root first and the grandchild right after its parent, ahead of
		// root002, four rows in all.
		assertEquals(root, codes.get(0));
		assertEquals(code + "001", codes.get(2));
		assertEquals(4, codes.size());
	}

	@Test
	public void modifyDepartmentSavesAndRefusesDuplicateDisplayCode() throws Exception {
		String a = addDept(orgCode + "-001", "01");
		addDept(orgCode + "-001", "02");
		Map<String, Object> dept = dept(orgCode + "-001", "01");
		dept.put("deptCode", a);
		// The map carries both the code and the global code of the row; they are equal here, as
		// addNewDepartment set them.
		dept.put("deptGlobalCode", a);
		dept.put("deptName", stamp + "m");
		assertEquals("", call("DepartmentBO", "modifyDepartment", dept).asText());
		assertEquals(stamp + "m", rows("select deptName from tDepartment where deptCode = ?", a).get(0).get("deptName"));

		dept.put("deptDisplayCode", "02");
		// Taking another department's display code is refused, and the stored display code stays
		// 01.
		assertEquals("该单位内已存在编号为02的部门", call("DepartmentBO", "modifyDepartment", dept).asText());
		assertEquals("01", rows("select deptDisplayCode from tDepartment where deptCode = ?", a).get(0).get("deptDisplayCode"));
	}

	@Test
	public void writeoffDepartmentRefusesActiveChildAndLeavesTheTree() throws Exception {
		String parent = addDept(orgCode + "-001", "01");
		String child = addDept(parent, "02");
		// A parent with an active child cannot be written off, so its flag stays SJZT_00.
		assertEquals("该部门关联有下级部门，请先注销下级部门再操作", call("DepartmentBO", "writeoffDepartment", parent).asText());
		assertEquals("SJZT_00", rows("select deptCheckFlag from tDepartment where deptCode = ?", parent).get(0).get("deptCheckFlag"));

		assertEquals("", call("DepartmentBO", "writeoffDepartment", child).asText());
		// The written-off child gets SJZT_03 and drops out of getDepartmentTree, which leaves the
		// root and the parent.
		assertEquals("SJZT_03", rows("select deptCheckFlag from tDepartment where deptCode = ?", child).get(0).get("deptCheckFlag"));
		assertEquals(2, tree().size());
		assertEquals("", call("DepartmentBO", "writeoffDepartment", parent).asText());
		assertEquals(1, tree().size());
	}

	@Test
	public void deleteDepartmentRefusesDepartmentWithAssetsAndDeletesSubtree() throws Exception {
		String parent = addDept(orgCode + "-001", "01");
		String child = addDept(parent, "02");
		// The asset row is placed under the child only, so the refusal for the parent shows the
		// asset check covers the whole subtree.
		jdbc().update("insert into tAssetRegist (assetRegAssetNo, assetRegEnprCode, assetRegDeptCode) values (?, ?, ?)", stamp, orgCode, child);
		try {
			assertEquals("该部门关联有资产数据，请将资产转移到其他部门再删除", call("DepartmentBO", "deleteDepartment", parent).asText());
			assertEquals(3, tree().size());
		} finally {
			jdbc().update("delete from tAssetRegist where assetRegAssetNo = ?", stamp);
		}
		assertEquals("", call("DepartmentBO", "deleteDepartment", parent).asText());
		// Deleting the parent removes the child too: no department code starting with the parent's
		// remains.
		assertTrue(rows("select * from tDepartment where deptCode like ?", parent + "%").isEmpty());
		assertEquals(1, tree().size());
	}

	@Test
	public void getDepartmentAllTreeAlsoListsWrittenOffDepartments() throws Exception {
		String dept = addDept(orgCode + "-001", "01");
		assertEquals("", call("DepartmentBO", "writeoffDepartment", dept).asText());
		assertEquals(1, tree().size());
		// getDepartmentAllTree still lists the written-off department, placed after the root.
		JsonNode all = call("DepartmentBO", "getDepartmentAllTree", orgCode);
		assertEquals(2, all.size());
		assertEquals(dept, all.get(1).get("deptCode").asText());
	}
}
