/*
 * Makes a service call fail on purpose, then finds the exception row it logged through
 * ExceptionInfoBO, reads it by key and deletes it.
 */
package framework.modules.exceptioninfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;

import java.util.Arrays;

import org.junit.Test;

/**
 * 异常日志：失败的调用写入一行（类、方法、参数、异常信息），通过ExceptionInfoBO列出、查看与删除
 */
public class ExceptionInfoBOTest extends ServiceTestSupport {

	@Test
	public void failedCallIsListedFoundAndDeleted() throws Exception {
		String code = "T7_" + System.nanoTime();
		// The code is new, so refreshByCode finds no metadata and the raw call answers 500.
		assertEquals(500, callRaw("ClassifyService", "refreshByCode", code).getStatus());

		JsonNode page = call("ExceptionInfoBO", "getListForPage", 1, 10,
				Arrays.asList(cond("classId", "0", "ClassifyService"), cond("inParameter", "3", "%" + code + "%")), "");
		assertEquals(1, page.get("total").asInt());
		JsonNode row = page.get("rows").get(0);
		assertEquals("refreshByCode", row.get("methodId").asText());
		assertEquals("[\"" + code + "\"]", row.get("inParameter").asText());

		String pk = row.get("exceptionInfoPk").asText();
		JsonNode found = call("ExceptionInfoBO", "findById", pk);
		assertEquals("不存在编码为" + code + "的元数据!", found.get("expDescription").asText());
		// The row gets a generated id besides its key.
		assertTrue(found.get("exceptionInfoId").asText().length() > 0);

		call("ExceptionInfoBO", "delete_pk", (Object) new String[] { pk });
		assertTrue(rows("select * from tExceptionInfo where exceptionInfoPk = ?", pk).isEmpty());
	}
}
