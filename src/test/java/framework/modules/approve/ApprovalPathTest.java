/*
 * Checks the maintenance services for approval routes: internal route headers, the ordered nodes
 * of a route, and out (cross-level) route nodes. Each test uses an org code made unique with
 * nanoTime and reads the tables directly after each service call. Uniqueness checks are made
 * before and after saving, and node order is read back through order() as name plus processCode.
 */
package framework.modules.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import framework.ServiceTestSupport;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * 审批路径：内部审批路径主表与节点的维护、外部（跨级）审批路径的维护
 */
public class ApprovalPathTest extends ServiceTestSupport {

	private static final String BUSI = "SPYWLX_011";

	/**
	 * Unique per test instance, so checkUnique starts true and lookups by org find only this
	 * test's rows.
	 */
	private final String org = "P" + System.nanoTime();

	/**
	 * 新增内部审批节点
	 */
	private String addNode(String pathPK, String name, String pk, String processCode, String btnName) throws Exception {
		Map<String, Object> node = new HashMap<String, Object>();
		node.put("inApprovalPathPK", pathPK);
		node.put("orgSysCode", org);
		node.put("busiType", BUSI);
		node.put("itemName", name);
		node.put("nextCondition", "0");
		// The last three arguments give the reference node key, its processCode and the button
		// that decides where the new node goes. The new key is looked up by path and name, so
		// names must differ within a path.
		call("InApprovalProcessBO", "addNewInApprovalProcess", node, pk, processCode, btnName);
		return (String) rows("select pk from tInApprovalProcess where inApprovalPathPK = ? and itemName = ?", pathPK, name).get(0).get("pk");
	}

	/**
	 * 节点名称按节点顺序连成的串
	 */
	private String order(String pathPK) {
		StringBuilder sb = new StringBuilder();
		// For example, nodes A, D, B, C at codes 0 to 3 give A0D1B2C3.
		for (Map<String, Object> row : rows("select itemName, processCode from tInApprovalProcess where inApprovalPathPK = ? order by processCode", pathPK)) {
			sb.append(row.get("itemName")).append(((Number) row.get("processCode")).intValue());
		}
		return sb.toString();
	}

	@Test
	public void inApprovalPathIsUniquePerOrgAndBusiTypeAndDeletesWithItsNodes() throws Exception {
		assertTrue(call("InApprovalPathBO", "checkUnique", "", org, BUSI).asBoolean());
		Map<String, Object> path = new HashMap<String, Object>();
		path.put("orgSysCode", org);
		path.put("busiType", BUSI);
		call("InApprovalPathBO", "save", path);
		String pk = (String) rows("select pk from tInApprovalPath where orgSysCode = ?", org).get(0).get("pk");
		// Once saved, a second path for the same org and business type is refused, but a check
		// passing the saved key excludes that row itself.
		assertFalse(call("InApprovalPathBO", "checkUnique", "", org, BUSI).asBoolean());
		assertTrue(call("InApprovalPathBO", "checkUnique", pk, org, BUSI).asBoolean());
		assertTrue(call("InApprovalPathBO", "ifCanMoidfyOrDelete", BUSI, org).asBoolean());

		addNode(pk, "A", "", "", "btn_addnext");
		call("InApprovalPathBO", "deleteInApprovalPath", pk);
		assertTrue(rows("select * from tInApprovalPath where pk = ?", pk).isEmpty());
		assertTrue(rows("select * from tInApprovalProcess where inApprovalPathPK = ?", pk).isEmpty());
	}

	@Test
	public void nodesAreInsertedDeletedMovedAndModifiedInOrder() throws Exception {
		// A made-up path key with no header row. Nodes can still be kept under it, and the test
		// deletes them itself at the end.
		String pathPK = "PP" + System.nanoTime();
		String a = addNode(pathPK, "A", "", "", "btn_addnext");
		String b = addNode(pathPK, "B", a, "0", "btn_addnext");
		String c = addNode(pathPK, "C", b, "1", "btn_addnext");
		assertEquals("A0B1C2", order(pathPK));
		// btn_addnext places the new node after the reference and btn_addlast places it before.
		// Here D takes B's code 1, and B and C shift to 2 and 3.
		String d = addNode(pathPK, "D", b, "1", "btn_addlast");
		assertEquals("A0D1B2C3", order(pathPK));

		// Deleting D closes the gap; btn_up then swaps C with B, and btn_down swaps A with C.
		call("InApprovalProcessBO", "deleteInApprovalProcess", d);
		assertEquals("A0B1C2", order(pathPK));
		call("InApprovalProcessBO", "moveInApprovalProcess", c, "btn_up");
		assertEquals("A0C1B2", order(pathPK));
		call("InApprovalProcessBO", "moveInApprovalProcess", a, "btn_down");
		assertEquals("C0A1B2", order(pathPK));

		Map<String, Object> node = new HashMap<String, Object>();
		node.put("pk", b);
		node.put("inApprovalPathPK", pathPK);
		node.put("orgSysCode", org);
		node.put("busiType", BUSI);
		node.put("itemName", "B");
		node.put("processCode", 2);
		node.put("nextCondition", "End");
		node.put("condition", "ZJ > 100");
		// With next condition End the condition text is not kept, so the column reads null
		// afterwards.
		call("InApprovalProcessBO", "modifyInApprovalProcess", node);
		Map<String, Object> row = rows("select * from tInApprovalProcess where pk = ?", b).get(0);
		assertEquals("End", row.get("nextCondition"));
		assertEquals(null, row.get("condition"));
		assertTrue(call("InApprovalProcessBO", "ifCanMoidfyOrDelete", b).asBoolean());
		jdbc().update("delete from tInApprovalProcess where inApprovalPathPK = ?", pathPK);
	}

	@Test
	public void outApprovalPathIsUniquePerApplicabilityAndModifiable() throws Exception {
		Map<String, Object> path = new HashMap<String, Object>();
		path.put("orgSysCode", org);
		path.put("busiType", BUSI);
		path.put("applicability", "SBSYFW_001");
		path.put("itemName", "上级审批");
		path.put("nextCondition", "0");
		assertTrue(call("OutApprovalPathBO", "checkUnique", "", org, BUSI, "SBSYFW_001").asBoolean());
		call("OutApprovalPathBO", "save", path);
		String pk = (String) rows("select pk from tOutApprovalPath where orgSysCode = ?", org).get(0).get("pk");
		assertFalse(call("OutApprovalPathBO", "checkUnique", "", org, BUSI, "SBSYFW_001").asBoolean());
		assertTrue(call("OutApprovalPathBO", "checkUnique", pk, org, BUSI, "SBSYFW_001").asBoolean());
		// Uniqueness covers org, business type and applicability together, so another
		// applicability is still free.
		assertTrue(call("OutApprovalPathBO", "checkUnique", "", org, BUSI, "SBSYFW_002").asBoolean());
		assertTrue(call("OutApprovalPathBO", "ifCanMoidfyOrDelete", pk).asBoolean());

		path.put("pk", pk);
		path.put("nextCondition", "2");
		path.put("condition", "ZJ > 100");
		call("OutApprovalPathBO", "modifyOutApprovalPath", path);
		// The column is quoted with backticks because condition is a reserved word in MySQL.
		assertEquals("ZJ > 100", rows("select `condition` from tOutApprovalPath where pk = ?", pk).get(0).get("condition"));
		path.put("nextCondition", "NoCondition");
		// Switching to NoCondition clears the stored condition text.
		call("OutApprovalPathBO", "modifyOutApprovalPath", path);
		assertEquals(null, rows("select `condition` from tOutApprovalPath where pk = ?", pk).get(0).get("condition"));

		call("OutApprovalPathBO", "delete_pk", (Object) new String[] { pk });
		assertTrue(rows("select * from tOutApprovalPath where pk = ?", pk).isEmpty());
	}
}
