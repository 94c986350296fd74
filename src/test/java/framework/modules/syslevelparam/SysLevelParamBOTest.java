/*
 * Checks the system-level parameter row through SysLevelParamBO and the copy served by
 * SysParamServiceImpl. One test edits clearcycle and restores it in finally; the other inserts a
 * second row by blanking pk, deletes it and reloads the cache, then sends null and expects the
 * refusal text.
 */
package framework.modules.syslevelparam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import framework.ServiceTestSupport;
import framework.sys.cache.GlobalCache;

import org.junit.Test;

/**
 * 系统级参数：保存（有主键则修改，无主键则新增）、读取，缓存随保存更新
 */
public class SysLevelParamBOTest extends ServiceTestSupport {

	@Test
	public void saveUpdatesTheRowAndTheCache() throws Exception {
		ObjectNode param = (ObjectNode) call("SysLevelParamBO", "getSysLevelParam");
		String pk = param.get("pk").asText();
		int clearcycle = param.get("clearcycle").asInt();
		// The service copy must match the BO read before any save, so agreement after the save
		// shows the cache moved with the row.
		assertEquals(clearcycle, call("SysParamServiceImpl", "getSysLevelParam").get("clearcycle").asInt());
		try {
			// Adding 7 always gives a value different from the stored one, e.g. 30 becomes 37.
			param.put("clearcycle", clearcycle + 7);
			assertTrue(call("SysLevelParamBO", "saveSysLevelParam", param).isNull());
			assertEquals(clearcycle + 7, ((Number) rows("select clearcycle from tSysLevelParam where pk = ?", pk).get(0).get("clearcycle")).intValue());
			assertEquals(clearcycle + 7, call("SysLevelParamBO", "getSysLevelParam").get("clearcycle").asInt());
			assertEquals(clearcycle + 7, call("SysParamServiceImpl", "getSysLevelParam").get("clearcycle").asInt());
		} finally {
			param.put("clearcycle", clearcycle);
			call("SysLevelParamBO", "saveSysLevelParam", param);
		}
		assertEquals(clearcycle, call("SysParamServiceImpl", "getSysLevelParam").get("clearcycle").asInt());
	}

	@Test
	public void saveWithoutKeyInsertsAndNullIsRefused() throws Exception {
		ObjectNode param = (ObjectNode) call("SysLevelParamBO", "getSysLevelParam");
		String pk = param.get("pk").asText();
		// An empty pk makes the save insert, and the marker in updateperson tells the new row
		// apart from the original one.
		param.put("pk", "");
		param.put("updateperson", "T7_insert");
		try {
			assertTrue(call("SysLevelParamBO", "saveSysLevelParam", param).isNull());
			assertEquals(1, rows("select * from tSysLevelParam where updateperson = 'T7_insert' and pk <> ?", pk).size());
		} finally {
			jdbc().update("delete from tSysLevelParam where updateperson = 'T7_insert'");
			GlobalCache.getSysParamService().reloadSysLevelParam();
		}
		assertEquals(pk, call("SysParamServiceImpl", "getSysLevelParam").get("pk").asText());

		// The cast to Object passes one null argument instead of a null varargs array.
		JsonNode refused = call("SysLevelParamBO", "saveSysLevelParam", (Object) null);
		assertEquals("当前保存的系统级参数数据异常！", refused.asText());
	}
}
