/*
 * Tests deleting access-log rows by key and deleting them all. recordCalls switches logging on
 * through the service and makes a number of lookups whose parameters contain mark. It then
 * switches logging off and returns the keys of the logged rows sorted by parameter. The @After
 * hook switches logging off again in case a test stops partway.
 */
package framework.modules.sysaccesslog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import framework.ServiceTestSupport;
import framework.sys.context.applicationworker.SysAccessManager;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * 访问日志：按主键删除（一个用=，多个用IN）、全部删除，先由访问日志开关记录自己的调用
 */
public class SysAccessLogBOTest extends ServiceTestSupport {

	private final String mark = "T7_" + System.nanoTime();

	@After
	public void switchOff() {
		// The switch is static, so leaving it on would keep logging calls made by later tests.
		SysAccessManager.setAccessLog(false);
	}

	/** 打开访问日志，调用count次（参数各不相同），关闭后返回这些记录的主键 */
	private String[] recordCalls(int count) throws Exception {
		call("SysAccessLogBO", "setAccessLog", true);
		for (int i = 0; i < count; i++) {
			call("ClassifyService", "getClassifyByCode", mark + "_" + i);
		}
		SysAccessManager.setAccessLog(false);
		// Sorting on inParameter puts call 0 first, so pks[i] matches call i while count stays
		// below 10.
		List<Map<String, Object>> logs = rows("select pk from tSysAccessLog where classId = 'ClassifyService' and inParameter like ? order by inParameter",
				"%" + mark + "%");
		assertEquals(count, logs.size());
		String[] pks = new String[count];
		for (int i = 0; i < count; i++) {
			pks[i] = (String) logs.get(i).get("pk");
		}
		return pks;
	}

	private int countMine() {
		return rows("select pk from tSysAccessLog where inParameter like ?", "%" + mark + "%").size();
	}

	@Test
	public void deleteByOneKeyAndBySeveralKeys() throws Exception {
		String[] pks = recordCalls(3);
		assertEquals("[\"" + mark + "_0\"]", rows("select inParameter from tSysAccessLog where pk = ?", pks[0]).get(0).get("inParameter"));

		call("SysAccessLogBO", "deleteSysAccessLog", (Object) new String[] { pks[0], pks[1] });
		assertEquals(1, countMine());
		// The third row outlives the two-key delete.
		assertTrue(rows("select pk from tSysAccessLog where pk = ?", pks[2]).size() == 1);

		call("SysAccessLogBO", "deleteSysAccessLog", (Object) new String[] { pks[2] });
		assertEquals(0, countMine());
	}

	@Test
	public void deleteAllEmptiesTheLog() throws Exception {
		recordCalls(2);
		call("SysAccessLogBO", "deleteAllSysAccessLog");
		// Deleting all empties the whole table, not only this test's rows.
		assertEquals(0, rows("select pk from tSysAccessLog").size());
	}
}
