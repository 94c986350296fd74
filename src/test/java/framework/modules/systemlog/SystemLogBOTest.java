/*
 * Shows that saving through InformationBO leaves one log row for its menu and operation, with the
 * super user as operator and origin. The same row is then found through SystemLogBO paging and
 * findById, and deleting it by pk writes one more log row of its own.
 */
package framework.modules.systemlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * 操作日志：*_log_trans方法写入一行（菜单、操作、用户），通过SystemLogBO列出与删除
 */
public class SystemLogBOTest extends ServiceTestSupport {

	private static List<Map<String, Object>> logs(String menu, String operation) {
		return rows("select * from tSystemLog where sysLogFunctionName = ? and sysLogOperation = ? order by sysLogDate", menu, operation);
	}

	@Test
	public void logTransJobWritesALogRowListedAndDeletedThroughSystemLogBO() throws Exception {
		// Counting before the save lets the test pass whatever log rows already exist.
		int before = logs("公告管理", "新增数据").size();
		String mark = "T7_" + System.nanoTime();
		Map<String, String> info = new HashMap<String, String>();
		info.put("updatePerson", mark);
		call("InformationBO", "save", info);
		// Only the information row is removed; its log row stays for the checks below.
		jdbc().update("delete from tInformation where updatePerson = ?", mark);

		List<Map<String, Object>> after = logs("公告管理", "新增数据");
		assertEquals(before + 1, after.size());
		Map<String, Object> row = null;
		// Rows come ordered by sysLogDate, so the loop ends holding the last, newest one.
		for (Map<String, Object> r : after) {
			row = r;
		}
		Map<String, Object> superUser = rows("select * from tUser where userAccount = 'super'").get(0);
		assertEquals("[super]" + superUser.get("userName"), row.get("sysLogOperator"));
		assertEquals(superUser.get("userOrgCode"), row.get("sysLogLogOri"));
		String pk = (String) row.get("sysLogPk");

		JsonNode page = call("SystemLogBO", "getListForPage", 1, 10, Collections.singletonList(cond("sysLogPk", "0", pk)), "");
		assertEquals(1, page.get("total").asInt());
		assertEquals("公告管理", page.get("rows").get(0).get("sysLogFunctionName").asText());
		assertEquals("新增数据", call("SystemLogBO", "findById", pk).get("sysLogOperation").asText());

		int deletions = logs("系统日志管理", "根据PK删除数据").size();
		// The cast keeps the String array as one parameter instead of spreading it into varargs.
		call("SystemLogBO", "delete_pk", (Object) new String[] { pk });
		assertTrue(rows("select * from tSystemLog where sysLogPk = ?", pk).isEmpty());
		assertEquals(deletions + 1, logs("系统日志管理", "根据PK删除数据").size());
	}
}
