package framework.sys.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;
import framework.core.sql.DBType;

import java.util.Collections;

import org.junit.Test;

/**
 * 启动：全局缓存在初始数据上加载完成；列表查询带出外键显示名称
 */
public class StartupTest extends ServiceTestSupport {

	@Test
	public void startupLoadsEveryCacheFromTheFirstData() {
		assertEquals(DBType.Oracle, SystemConfig.getDBType());
		assertEquals("001", GlobalCache.getOrgService().getVOByOrgCode("001").getOrgCode());
		assertEquals("SJZT_01", GlobalCache.getClassifyService().get_VOClassifyByCode("SJZT_01").getClassifyCode());
		assertTrue(GlobalCache.getSysMenuService().getMenuByUserID("super").contains("MENU_02_04_01"));
		assertTrue(GlobalCache.getSysParamService().getSysLevelParam() != null);
	}

	@Test
	public void listForPageFillsForeignKeyNames() throws Exception {
		JsonNode page = call("UserBO", "getListForPage", 1, 10,
				Collections.singletonList(cond("userAccount", "0", "super")), "");
		assertEquals(1, page.get("total").asInt());
		JsonNode user = page.get("rows").get(0);
		assertEquals("super", user.get("userAccount").asText());
		assertTrue(user.get("userOrgCodeDisplay").asText().length() > 0);
		assertEquals("启用", user.get("userCheckFlagDisplay").asText());
	}
}
