/*
 * Saves one system parameter for org 001, finds it by its generated key, changes parValue through
 * modify and checks both the table and a fresh findById. The After method deletes rows by the
 * unique code, so the test's row is removed again.
 */
package framework.modules.sysparameter;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.node.ObjectNode;

import framework.ServiceTestSupport;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * 单位系统参数：修改（新增、列表、查找、删除见ApplicationServletTest）
 */
public class SysParameterBOTest extends ServiceTestSupport {

	/**
	 * The nanoTime suffix makes the code unique per test instance, so the lookup by parCode finds
	 * just this test's row.
	 */
	private final String code = "T7_PAR_" + System.nanoTime();

	@After
	public void removeRows() {
		jdbc().update("delete from tSysParameter where parCode = ?", code);
	}

	@Test
	public void modifyChangesTheRowAndShowsTheOrgName() throws Exception {
		Map<String, String> param = new HashMap<String, String>();
		param.put("parCode", code);
		param.put("parOrgCode", "001");
		param.put("parValue", "1");
		call("SysParameterBO", "save", param);
		String pk = (String) rows("select parPK from tSysParameter where parCode = ?", code).get(0).get("parPK");

		ObjectNode found = (ObjectNode) call("SysParameterBO", "findById", pk);
		found.put("parValue", "2");
		call("SysParameterBO", "modify", found);
		assertEquals("2", rows("select parValue from tSysParameter where parPK = ?", pk).get(0).get("parValue"));
		ObjectNode again = (ObjectNode) call("SysParameterBO", "findById", pk);
		assertEquals("2", again.get("parValue").asText());
		// The display field is only required to end with the org name read from tOrganization,
		// leaving any prefix open.
		assertEquals(true, again.get("parOrgCodeDisplay").asText().endsWith(
				(String) rows("select orgName from tOrganization where orgCode = '001'").get(0).get("orgName")));
	}
}
