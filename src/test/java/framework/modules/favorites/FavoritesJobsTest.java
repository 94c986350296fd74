/*
 * Runs one favourite through save, paged list, modify, findById and delete_pk, and checks that the
 * changes left entries in the system log.
 */
package framework.modules.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * 收藏夹的通用增删改查
 */
public class FavoritesJobsTest extends ServiceTestSupport {

	@Test
	public void favoritesCrud() throws Exception {
		String user = "f5_" + System.nanoTime();
		// The log count is taken first so the end check measures only what this test added.
		int logs = rows("select * from tSystemLog where SysLogFunctionName = '收藏夹管理'").size();
		Map<String, String> favorite = new HashMap<String, String>();
		favorite.put("favUser", user);
		favorite.put("insertTime", "2024-01-01");
		call("FavoritesBO", "save", favorite);
		JsonNode page = call("FavoritesBO", "getListForPage", 1, 10, Collections.singletonList(cond("favUser", "0", user)), "");
		assertEquals(1, page.get("total").asInt());
		// The key is generated on save, so it is read back from the listed row.
		String pk = page.get("rows").get(0).get("pk").asText();

		// modify finds the row by pk, so the key must go into the map before the change.
		favorite.put("pk", pk);
		favorite.put("insertTime", "2024-02-02");
		call("FavoritesBO", "modify", favorite);
		assertEquals("2024-02-02", call("FavoritesBO", "findById", pk).get("insertTime").asText());
		call("FavoritesBO", "delete_pk", (Object) new String[] { pk });
		assertTrue(rows("select * from tFavorites where favUser = ?", user).isEmpty());
		// Three entries for save, modify and delete, so listing and findById write none.
		assertEquals(logs + 3, rows("select * from tSystemLog where SysLogFunctionName = '收藏夹管理'").size());
	}
}
