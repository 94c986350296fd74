/*
 * Tests the organization tree services: adding a unit under a parent, renaming, deleting or
 * writing off, reordering siblings, moving a unit under another parent, and the XML tree views. It
 * also covers the generic CRUD on units and their attachments. Units are added through addOrg,
 * which records each name in created, and the @After hook deletes them in reverse order. It finds
 * each one by name because reordering and moving can change a unit's code. Tests check
 * tOrganization together with the linked department, asset, attachment and system-log tables.
 */
package framework.modules.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import framework.ServiceTestSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * 单位树：新增、修改、删除（注销）、调整顺序、调整上下级关系、XML树，单位的通用增删改查及单位附件
 */
public class OrganizationBOTest extends ServiceTestSupport {

	/**
	 * JUnit builds a new instance per test, so each test gets its own stamp, used as unit name,
	 * name prefix and asset number; lookups by name then match only this test's rows.
	 */
	private final String stamp = "O" + System.nanoTime();

	/**
	 * Names, not codes, of the units added here, in creation order; a name still finds the unit
	 * after a move or reorder has given it a new code.
	 */
	private final List<String> created = new ArrayList<String>();

	/**
	 * 删除本测试的资产行，再按新增的逆序删除本测试新增的单位（调整后按名称找到其新编码）
	 */
	@After
	public void deleteOrgs() throws Exception {
		// Asset rows go first: a unit that still has asset data is only written off, not deleted.
		jdbc().update("delete from tAssetRegist where assetRegAssetNo = ?", stamp);
		// Reversing puts children ahead of their parents, since deleting a unit that still has
		// sub-units is refused with a message.
		Collections.reverse(created);
		for (String name : created) {
			List<Map<String, Object>> left = rows("select orgCode from tOrganization where orgName = ?", name);
			// A unit already deleted by the test, or renamed away from the recorded name, has no
			// row and is skipped.
			if (!left.isEmpty()) {
				call("OrgServiceImpl", "deleteOrganization", left.get(0).get("orgCode"), name);
			}
		}
	}

	/**
	 * 经OrganizationBO在上级单位下新增单位，返回新单位的编码
	 */
	private String addOrg(String parentCode, String name) throws Exception {
		Map<String, Object> org = new HashMap<String, Object>();
		// The code sent is the parent code plus XXX; the stored code is read back by name below
		// instead of assumed.
		org.put("orgCode", parentCode + "XXX");
		org.put("orgName", name);
		assertTrue(call("OrganizationBO", "addNewOrganization", org).isNull());
		// Recorded before the checks below, so cleanup still removes the unit if one of them
		// fails.
		created.add(name);
		List<Map<String, Object>> saved = rows("select * from tOrganization where orgName = ?", name);
		// Exactly one match is needed, or the returned code would be ambiguous.
		assertEquals(1, saved.size());
		return (String) saved.get(0).get("orgCode");
	}

	/**
	 * Global codes fix the order of siblings; tests compare them as strings to check position.
	 */
	private static String globalCode(String orgCode) {
		return (String) rows("select orgGlobalCode from tOrganization where orgCode = ?", orgCode).get(0).get("orgGlobalCode");
	}

	@Test
	public void addNewOrganizationSavesUnitRootDeptAndTree() throws Exception {
		// The count taken before the add lets the later check demand exactly one new entry,
		// whatever the table already holds.
		int logs = rows("select * from tSystemLog where sysLogOperation = '新增单位'").size();
		String code = addOrg("001", stamp);
		// Six characters: the three-character parent code 001 plus a three-character part for the
		// child.
		assertEquals(6, code.length());
		assertTrue(code.startsWith("001"));
		Map<String, Object> row = rows("select * from tOrganization where orgCode = ?", code).get(0);
		assertEquals("001", row.get("orgUpCode"));
		assertTrue(((String) row.get("orgGlobalCode")).startsWith("001"));
		assertTrue(((String) row.get("appendFloderName")).length() > 0);
		// Adding a unit also creates its root department, coded as the unit code plus -001 and
		// named like the unit.
		assertEquals(stamp, rows("select deptName from tDepartment where deptCode = ?", code + "-001").get(0).get("deptName"));
		assertEquals(logs + 1, rows("select * from tSystemLog where sysLogOperation = '新增单位'").size());

		assertEquals(stamp, call("OrgServiceImpl", "getVOByOrgCode", code).get("orgName").asText());
		assertTrue(call("OrgServiceImpl", "getXMLByOrgCode", "001").asText().contains("orgCode=\"" + code + "\""));
		assertTrue(call("OrgServiceImpl", "getXML").asText().contains(stamp));

		Map<String, Object> orphan = new HashMap<String, Object>();
		orphan.put("orgCode", "999999XXX");
		orphan.put("orgName", stamp + "x");
		// With unknown parent 999999 the add fails with status 500, and the check below shows no
		// row was left behind.
		assertEquals(500, callRaw("OrganizationBO", "addNewOrganization", orphan).getStatus());
		assertTrue(rows("select * from tOrganization where orgName = ?", stamp + "x").isEmpty());
	}

	@Test
	public void modifyOrganizationRenamesUnitAndRootDept() throws Exception {
		String code = addOrg("001", stamp);
		Map<String, Object> org = new HashMap<String, Object>();
		org.put("orgCode", code);
		org.put("orgName", stamp + "m");
		call("OrgServiceImpl", "modifyOrganization", org, null);
		// Cleanup finds units by name, so the new name is recorded; the old name no longer matches
		// and is skipped.
		created.add(stamp + "m");
		assertEquals(stamp + "m", rows("select orgName from tOrganization where orgCode = ?", code).get(0).get("orgName"));
		// A rename leaves the parent link unchanged.
		assertEquals("001", rows("select orgUpCode from tOrganization where orgCode = ?", code).get(0).get("orgUpCode"));
		assertEquals(stamp + "m", rows("select deptName from tDepartment where deptCode = ?", code + "-001").get(0).get("deptName"));
		assertEquals(stamp + "m", call("OrgServiceImpl", "getVOByOrgCode", code).get("orgName").asText());
	}

	@Test
	public void deleteOrganizationRefusesParentWritesOffUsedUnitAndDeletesLeaf() throws Exception {
		String parent = addOrg("001", stamp);
		String child = addOrg(parent, stamp + "c");
		// A unit with sub-units is refused with this message and kept.
		assertEquals("单位" + stamp + "存在下级单位，请先删除下级单位", call("OrgServiceImpl", "deleteOrganization", parent, stamp).asText());

		// An asset row on the child turns the delete into a write-off: the unit and its root
		// department get flag SJZT_03 and stay in place.
		jdbc().update("insert into tAssetRegist (assetRegAssetNo, assetRegEnprCode, assetRegDeptCode) values (?, ?, ?)", stamp, child, child + "-001");
		assertEquals("单位" + stamp + "c已有资产数据，不能删除，已将其注销", call("OrgServiceImpl", "deleteOrganization", child, stamp + "c").asText());
		assertEquals("SJZT_03", rows("select orgCheckFlag from tOrganization where orgCode = ?", child).get(0).get("orgCheckFlag"));
		assertEquals("SJZT_03", rows("select deptCheckFlag from tDepartment where deptCode = ?", child + "-001").get(0).get("deptCheckFlag"));
		// With the asset row removed, the next call really deletes the child.
		jdbc().update("delete from tAssetRegist where assetRegAssetNo = ?", stamp);

		// An empty string means the unit and its departments were deleted.
		assertEquals("", call("OrgServiceImpl", "deleteOrganization", child, stamp + "c").asText());
		assertTrue(rows("select * from tOrganization where orgCode = ?", child).isEmpty());
		assertTrue(rows("select * from tDepartment where deptEnprCode = ?", child).isEmpty());
		assertTrue(call("OrgServiceImpl", "getVOByOrgCode", child).isNull());
		// With its only child gone, the parent can now be deleted.
		assertEquals("", call("OrgServiceImpl", "deleteOrganization", parent, stamp).asText());
		assertFalse(call("OrgServiceImpl", "getXML").asText().contains(stamp));
	}

	@Test
	public void modifyOrgOrderRenumbersGlobalCodes() throws Exception {
		String parent = addOrg("001", stamp);
		String a = addOrg(parent, stamp + "a");
		String b = addOrg(parent, stamp + "b");
		// A sibling added later gets a higher global code, so a starts before b.
		assertTrue(globalCode(a).compareTo(globalCode(b)) < 0);

		Map<String, Object> infoB = new HashMap<String, Object>();
		infoB.put("orgCode", b);
		Map<String, Object> infoA = new HashMap<String, Object>();
		infoA.put("orgCode", a);
		// The list gives the wanted order, b then a; global codes are renumbered to match and stay
		// under the parent's prefix.
		call("OrgServiceImpl", "modifyOrgOrder", Arrays.asList(infoB, infoA));
		assertTrue(globalCode(b).compareTo(globalCode(a)) < 0);
		assertTrue(globalCode(a).startsWith(globalCode(parent)));
		String xml = call("OrgServiceImpl", "getXMLByOrgCode", parent).asText();
		// In the parent's XML tree b must now come before a.
		assertTrue(xml.indexOf(b) < xml.indexOf("\"" + a + "\""));
	}

	@Test
	public void adjustOrganizationMovesUnitWithItsDepartmentsUnderNewParent() throws Exception {
		// Tree built here: p1 and p2 under 001, target under p2, moved under p1 with its own
		// sub-unit s; moved is then shifted next to target.
		String p1 = addOrg("001", stamp + "p1");
		String p2 = addOrg("001", stamp + "p2");
		String target = addOrg(p2, stamp + "t");
		String moved = addOrg(p1, stamp + "m");
		addOrg(moved, stamp + "s");
		Map<String, Object> dept = new HashMap<String, Object>();
		dept.put("deptEnprCode", moved);
		dept.put("deptParentCode", moved + "-001");
		dept.put("deptName", stamp + "d");
		// A child of the root department, so after the move its code is expected to be the new
		// unit code plus -001001.
		call("DepartmentBO", "addNewDepartment", dept);
		// 没有上级部门的部门，其编码不含单位编码
		dept.put("deptParentCode", "");
		dept.put("deptName", stamp + "n");
		call("DepartmentBO", "addNewDepartment", dept);

		// An asset pointing at the moved unit and that child department, to show the move rewrites
		// both codes.
		jdbc().update("insert into tAssetRegist (assetRegAssetNo, assetRegEnprCode, assetRegDeptCode) values (?, ?, ?)", stamp, moved, moved + "-001001");

		// Given target, a child of p2, the unit lands under p2 with a global code ahead of
		// target's, as the checks below show.
		call("OrgServiceImpl", "adjustOrganization", moved, new String[] { target, "" });
		// The move changes the code, so the row is found again by name.
		Map<String, Object> row = rows("select * from tOrganization where orgName = ?", stamp + "m").get(0);
		String newCode = (String) row.get("orgCode");
		Map<String, Object> asset = rows("select * from tAssetRegist where assetRegAssetNo = ?", stamp).get(0);
		assertEquals(newCode, asset.get("assetRegEnprCode"));
		assertEquals(newCode + "-001001", asset.get("assetRegDeptCode"));
		// The new code begins with p2's six-character code.
		assertEquals(p2, newCode.substring(0, 6));
		assertEquals(p2, row.get("orgUpCode"));
		assertTrue(((String) row.get("orgGlobalCode")).compareTo(globalCode(target)) < 0);
		// The sub-unit s moves along: its code starts with its parent's new nine-character code.
		assertEquals(newCode, ((String) rows("select orgCode from tOrganization where orgName = ?", stamp + "s").get(0).get("orgCode")).substring(0, 9));
		Map<String, Object> deptRow = rows("select * from tDepartment where deptName = ?", stamp + "d").get(0);
		assertEquals(newCode + "-001001", deptRow.get("deptCode"));
		assertEquals(newCode + "-001001", deptRow.get("deptGlobalCode"));
		// The department without a parent department still has its unit link changed to the new
		// code.
		assertEquals(newCode, rows("select deptEnprCode from tDepartment where deptName = ?", stamp + "n").get(0).get("deptEnprCode"));
		String depts = call("DepartmentBO", "getDepartmentTree", newCode).toString();
		// The department tree lists the root department before its child.
		assertTrue(depts.indexOf("\"" + newCode + "-001\"") < depts.indexOf("\"" + newCode + "-001001\""));

		assertEquals(stamp + "m", call("OrgServiceImpl", "getVOByOrgCode", newCode).get("orgName").asText());
		// The old code no longer resolves to a unit.
		assertTrue(call("OrgServiceImpl", "getVOByOrgCode", moved).isNull());
		assertTrue(call("OrgServiceImpl", "getXMLByOrgCode", p2).asText().contains(stamp + "s"));
		assertFalse(call("OrgServiceImpl", "getXMLByOrgCode", p1).asText().contains(stamp + "m"));
	}

	@Test
	public void genericCrudOnOrganization() throws Exception {
		Map<String, Object> org = new HashMap<String, Object>();
		org.put("orgCode", "001XXX");
		org.put("orgName", stamp);
		// Generic save with 001XXX; the stored code is read back by name instead of assumed.
		call("OrganizationBO", "save", org);
		String code = (String) rows("select orgCode from tOrganization where orgName = ?", stamp).get(0).get("orgCode");
		assertEquals(stamp, call("OrganizationBO", "findById", code).get("orgName").asText());
		JsonNode page = call("OrganizationBO", "getListForPage", 1, 10, Collections.singletonList(cond("orgName", "0", stamp)), "");
		assertEquals(1, page.get("total").asInt());

		JsonNode found = call("OrganizationBO", "findById", code);
		((ObjectNode) found).put("orgLinker", stamp);
		call("OrganizationBO", "modify", found);
		assertEquals(stamp, rows("select orgLinker from tOrganization where orgCode = ?", code).get(0).get("orgLinker"));
		call("OrganizationBO", "delete_pk", (Object) new String[] { code });
		assertTrue(rows("select * from tOrganization where orgCode = ?", code).isEmpty());
	}

	@Test
	public void genericCrudOnOrganizationAppend() throws Exception {
		String code = addOrg("001", stamp);
		Map<String, Object> append = new HashMap<String, Object>();
		append.put("orgCode", code);
		append.put("orgAppendName", stamp);
		call("OrganizationAppendBO", "save", append);
		// findByProperty returns an array of matches; the new unit should have exactly one
		// attachment.
		JsonNode appends = call("OrganizationAppendBO", "findByProperty", "orgCode", code);
		assertEquals(1, appends.size());
		assertEquals(stamp, appends.get(0).get("orgAppendName").asText());
		String appendPk = appends.get(0).get("orgAppendPk").asText();
		call("OrganizationAppendBO", "delete_pk", (Object) new String[] { appendPk });
		assertTrue(rows("select * from tOrganizationAppend where orgAppendPk = ?", appendPk).isEmpty());
	}

	@Test
	public void deleteOrganizationDeletesTheUnitAttachments() throws Exception {
		Map<String, Object> org = new HashMap<String, Object>();
		org.put("orgCode", "001XXX");
		org.put("orgName", stamp);
		Map<String, Object> append = new HashMap<String, Object>();
		append.put("appendName", stamp);
		append.put("rowStatus", 1);
		// This call returns the new unit code and stores the given attachment list under it, as
		// the tAppend check below confirms.
		String code = call("OrgServiceImpl", "addNewOrganization", org, Collections.singletonList(append)).asText();
		created.add(stamp);
		Map<String, Object> orgAppend = new HashMap<String, Object>();
		orgAppend.put("orgCode", code);
		orgAppend.put("orgAppendName", stamp);
		call("OrganizationAppendBO", "save", orgAppend);
		assertEquals(1, rows("select * from tAppend where businessCode = ? and appendName = ?", code, stamp).size());

		// Deleting the unit also clears its tAppend rows and its tOrganizationAppend rows.
		assertEquals("", call("OrgServiceImpl", "deleteOrganization", code, stamp).asText());
		assertTrue(rows("select * from tAppend where businessCode = ?", code).isEmpty());
		assertTrue(rows("select * from tOrganizationAppend where orgCode = ?", code).isEmpty());
	}
}
