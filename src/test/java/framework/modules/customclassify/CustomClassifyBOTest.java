/*
 * Tests adding and modifying custom classes through addcustomclassify and modifycustomclassify.
 * Both return false when the name is already used by another row. Names end in a per-instance
 * suffix, so the cleanup after each test deletes only that test's rows.
 */
package framework.modules.customclassify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import framework.ServiceTestSupport;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * 自定义类别：新增与修改，名称重复时拒绝
 */
public class CustomClassifyBOTest extends ServiceTestSupport {

	private final String suffix = Long.toString(System.nanoTime(), 36);

	@After
	public void removeRows() {
		jdbc().update("delete from tCustomClassify where customName like ?", "%" + suffix);
	}

	/**
	 * Add is called with an empty pk; modify needs the row's key from pkOf.
	 */
	private Map<String, String> custom(String pk, String name, String contain) {
		Map<String, String> c = new HashMap<String, String>();
		c.put("pk", pk);
		c.put("orgCode", "001");
		c.put("customName", name);
		c.put("customCodeContain", contain);
		return c;
	}

	private String pkOf(String name) {
		return (String) rows("select PK from tCustomClassify where customName = ?", name).get(0).get("PK");
	}

	@Test
	public void addRefusesADuplicateName() throws Exception {
		assertTrue(call("CustomClassifyBO", "addcustomclassify", custom("", "车辆" + suffix, "A")).asBoolean());
		assertEquals(1, rows("select * from tCustomClassify where customName = ?", "车辆" + suffix).size());

		assertFalse(call("CustomClassifyBO", "addcustomclassify", custom("", "车辆" + suffix, "B")).asBoolean());
		assertEquals(1, rows("select * from tCustomClassify where customName = ?", "车辆" + suffix).size());
	}

	@Test
	public void modifyRenamesAndRefusesAnotherRowsName() throws Exception {
		call("CustomClassifyBO", "addcustomclassify", custom("", "车辆" + suffix, "A"));
		call("CustomClassifyBO", "addcustomclassify", custom("", "房屋" + suffix, "B"));
		String pk = pkOf("车辆" + suffix);

		// Keeping the row's own name while changing customCodeContain succeeds, so the duplicate
		// check skips the row being modified.
		assertTrue(call("CustomClassifyBO", "modifycustomclassify", custom(pk, "车辆" + suffix, "C")).asBoolean());
		assertEquals("C", rows("select customCodeContain from tCustomClassify where PK = ?", pk).get(0).get("customCodeContain"));

		assertTrue(call("CustomClassifyBO", "modifycustomclassify", custom(pk, "卡车" + suffix, "C")).asBoolean());
		assertEquals("卡车" + suffix, rows("select customName from tCustomClassify where PK = ?", pk).get(0).get("customName"));

		// The count of system-log rows for this operation is taken first, to show that a refused
		// modify writes no log entry.
		int logs = rows("select * from tSystemLog where sysLogOperation = '修改自定义类别'").size();
		// 房屋 belongs to the other row, so the rename is refused and the name stays 卡车.
		assertFalse(call("CustomClassifyBO", "modifycustomclassify", custom(pk, "房屋" + suffix, "C")).asBoolean());
		assertEquals("卡车" + suffix, rows("select customName from tCustomClassify where PK = ?", pk).get(0).get("customName"));
		assertEquals(logs, rows("select * from tSystemLog where sysLogOperation = '修改自定义类别'").size());
	}
}
