/*
 * Submits list export tasks through ListExportTaskService, waits for the background thread to mark
 * each task finished in tExportTask, then downloads the file through the servlet and parses it.
 * Whole-list exports arrive as a zip of .xls entries and current-page exports as a single .xls,
 * both Excel XML turned into rows of cell text. Every key carries the nanoTime suffix, and
 * submitted records each task pk so removeRows can delete cards, parameters, tasks and their query
 * info. A final test seeds task rows directly to check the export info counts.
 */
package framework.sys.listexport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import framework.ServiceTestSupport;
import framework.modules.assetregist.AssetRegistBOTest;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 列表导出：提交导出任务，后台队列线程生成文件（当前页xls、全部数据zip），查询进度与状态，下载文件
 */
public class ListExportTaskServiceTest extends ServiceTestSupport {

	private final String suffix = String.valueOf(System.nanoTime());

	private final String cardPrefix = "导出卡片" + suffix;

	private final String parPrefix = "EXPX" + suffix;

	/**
	 * Task pks collected by submitted; removeRows deletes each task and its query info row.
	 */
	private final List<String> taskPks = new ArrayList<String>();

	@After
	public void removeRows() {
		jdbc().update("delete from tAssetRegist where assetRegAssetName like ?", cardPrefix + "%");
		jdbc().update("delete from tSysParameter where parCode like ?", parPrefix + "%");
		// Tasks inserted directly by the export info test are found by their submitting account
		// instead.
		jdbc().update("delete from tExportTask where taskSubmitUserAccount = ?", "expu" + suffix);
		for (String pk : taskPks) {
			jdbc().update("delete from tExportTask where pk = ?", pk);
			jdbc().update("delete from tListExportQueryInfo where exportTaskPK = ?", pk);
		}
	}

	@Test
	public void exportAssetAllZipsCardsWithSumRowAndReportsProgress() throws Exception {
		addCards(3);
		JsonNode answer = call("ListExportTaskService", "add_exportAssetAll", "资产列表", "AssetRegistBO", "getListForPage",
				cardColumns(), "assetRegIntrinsicCurValue", cardContent(), "assetRegAssetName");
		// The answer is an array whose first element is an empty string on success and whose
		// second is the new task pk, which submitted reads.
		assertEquals("", answer.get(0).asText());
		String pk = submitted(answer);
		Map<String, Object> info = rows("select * from tListExportQueryInfo where exportTaskPK = ?", pk).get(0);
		// The stored query info records output type 2 and the total of three matching cards, and
		// its output field list includes the display column.
		assertEquals(2, ((Number) info.get("outputType")).intValue());
		assertEquals(3, ((Number) info.get("totalCount")).intValue());
		assertTrue(((String) info.get("outputFieldJsonStr")).contains("assetRegUseStatusDisplay"));

		waitFinished(pk);
		List<List<List<String>>> sheets = unzip(download(pk));
		assertEquals(1, sheets.size());
		List<List<String>> sheet = sheets.get(0);
		assertEquals(Arrays.asList("行号", "名称", "原值", "使用状态"), sheet.get(0));
		// Row 1 is the sum row: only the money column passed as the sum field gets a total, 3 ×
		// 1200 = 3600, and the other columns show a dash. Header, sum row and three cards make
		// five rows.
		assertEquals(Arrays.asList("合计", "——", "3600.0", "——"), sheet.get(1));
		assertEquals(5, sheet.size());
		// Cards are ordered by name, so card -3 is the last row and is numbered 3.
		assertEquals(Arrays.asList("3", cardPrefix + "-3", "1200.0", "在用"), sheet.get(4));

		JsonNode progress = call("ListExportTaskService", "get_exportprogressbypkarr", (Object) new String[] { pk });
		assertEquals(2, progress.get(0).get("checkFlag").asInt());
		assertEquals(100, progress.get(0).get("progress").asInt());
		// A second progress query for the same finished task returns nothing, so finished progress
		// is reported only once.
		assertEquals(0, call("ListExportTaskService", "get_exportprogressbypkarr", (Object) new String[] { pk }).size());
		JsonNode status = call("ExportTaskBO", "getExportStatusByPKArr", (Object) new String[] { pk });
		assertEquals(pk, status.get(0).get(0).asText());
		assertEquals(2, status.get(0).get(1).asInt());
	}

	@Test
	public void exportAssetCurrentWritesOnlyTheRequestedPage() throws Exception {
		addCards(3);
		// Page 2 with a page size of 2 over three cards ordered by name holds only card -3,
		// numbered 1 within the export; the empty sum field leaves out the sum row.
		String pk = submitted(call("ListExportTaskService", "add_exportAssetCurrent", "资产列表", 2, 2, "AssetRegistBO",
				"getListForPage", cardColumns(), "", cardContent(), "assetRegAssetName"));
		assertEquals("xls", rows("select fileType from tExportTask where pk = ?", pk).get(0).get("fileType"));

		waitFinished(pk);
		List<List<String>> sheet = sheet(download(pk));
		assertEquals(2, sheet.size());
		assertEquals(Arrays.asList("1", cardPrefix + "-3", "1200.0", "在用"), sheet.get(1));
	}

	@Test
	public void exportAllOfAListOfExactlyOnePageKeepsEveryRow() throws Exception {
		List<Object[]> pars = new ArrayList<Object[]>();
		for (int i = 0; i < 2000; i++) {
			// Codes are zero-padded to four digits, so ordering by parCode matches numeric order:
			// -0000 first and -1999 last.
			pars.add(new Object[] { parPrefix + "-" + i, String.format("%s-%04d", parPrefix, i), "参数" + i });
		}
		jdbc().batchUpdate("insert into tSysParameter (parPK, parCode, parOrgCode, parName, parValue) values (?, ?, '001', ?, '1')", pars);
		String pk = submitted(call("ListExportTaskService", "add_exportAll", "参数列表", "SysParameterBO", "getListForPage",
				Arrays.asList(column("parCode", "代码", "left", null), column("parName", "名称", "left", null),
						column("parOrgCodeDisplay", "单位", "center", null)),
				"", Collections.singletonList(cond("parCode", "3", parPrefix + "%")), "parCode"));

		waitFinished(pk);
		List<List<List<String>>> sheets = unzip(download(pk));
		assertEquals(1, sheets.size());
		List<List<String>> sheet = sheets.get(0);
		// All 2000 rows plus the header must be kept.
		assertEquals(2001, sheet.size());
		assertEquals(Arrays.asList("1", parPrefix + "-0000", "参数0", "[001]顶级单位"), sheet.get(1));
		assertEquals(Arrays.asList("2000", parPrefix + "-1999", "参数1999", "[001]顶级单位"), sheet.get(2000));
	}

	@Test
	public void exportCurrentOfEmptyListWritesHeaderOnly() throws Exception {
		String pk = submitted(call("ListExportTaskService", "add_exportCurrent", "参数列表", 1, 20, "SysParameterBO", "getListForPage",
				Collections.singletonList(column("parCode", "代码", "left", null)), "",
				Collections.singletonList(cond("parCode", "0", parPrefix)), ""));

		waitFinished(pk);
		assertEquals(Collections.singletonList(Arrays.asList("行号", "代码")), sheet(download(pk)));
	}

	@Test
	public void exportInfoCountsUnseenFinishedAndListsPendingTasks() throws Exception {
		String user = "expu" + suffix;
		// Each entry is pk, checkFlag and finish time: f finished after the time passed below, o
		// finished before it, and q and r are pending with flags 0 and 1.
		String[][] tasks = { { "f" + suffix, "2", "2024-02-01 10:00:00" }, { "q" + suffix, "0", "" }, { "r" + suffix, "1", "" },
				{ "o" + suffix, "2", "2023-12-01 10:00:00" } };
		for (String[] task : tasks) {
			jdbc().update("insert into tExportTask (pk, taskType, taskSubmitUserAccount, checkFlag, finishTime) values (?, 0, ?, ?, ?)",
					task[0], user, Integer.valueOf(task[1]), task[2]);
		}

		JsonNode info = call("ExportTaskBO", "getExportInfo", user, "2024-01-01 00:00:00");
		// Only f counts as finished since the given time, and the pending list holds q and r; it
		// is sorted because the service's order is not checked.
		assertEquals(1, info.get(0).asInt());
		List<String> pending = new ArrayList<String>();
		for (JsonNode pk : info.get(1)) {
			pending.add(pk.asText());
		}
		Collections.sort(pending);
		assertEquals(Arrays.asList("q" + suffix, "r" + suffix), pending);
		JsonNode status = call("ExportTaskBO", "getExportStatusByPKArr", (Object) new String[] { "q" + suffix });
		assertEquals(1, status.size());
		assertEquals(0, status.get(0).get(1).asInt());
	}

	/**
	 * 登记count张卡片（名称前缀-序号，账面价值1200）
	 */
	private void addCards(int count) throws Exception {
		for (int i = 1; i <= count; i++) {
			Map<String, Object> asset = new HashMap<String, Object>();
			asset.put("assetReg", AssetRegistBOTest.newCard(cardPrefix + "-" + i));
			assertEquals("", call("AssetRegistBO", "addnewAssetRegist", asset).asText());
		}
	}

	private static List<Map<String, String>> cardColumns() {
		return Arrays.asList(column("assetRegAssetName", "名称", "left", null), column("assetRegIntrinsicCurValue", "原值", "", "money"),
				column("assetRegUseStatusDisplay", "使用状态", "center", null));
	}

	private List<Map<String, String>> cardContent() {
		Map<String, String> content = new HashMap<String, String>();
		content.put("type", "TEXT");
		content.put("match", "A%");
		content.put("field", "assetRegAssetName");
		// Restricts the export to this test's cards by name, which the three-card totals above
		// rely on.
		content.put("value", cardPrefix);
		return Collections.singletonList(content);
	}

	private static Map<String, String> column(String value, String text, String align, String fmType) {
		Map<String, String> column = new HashMap<String, String>();
		column.put("value", value);
		column.put("text", text);
		column.put("align", align);
		column.put("fmType", fmType);
		return column;
	}

	private String submitted(JsonNode answer) {
		String pk = answer.get(1).asText();
		taskPks.add(pk);
		return pk;
	}

	/**
	 * 等待后台线程完成任务（最多60秒），要求任务状态为2（完成）
	 */
	private static void waitFinished(String pk) throws InterruptedException {
		int checkFlag = 0;
		// Polls every 200 ms, with the sleep in the loop update so it runs after each failed
		// check; a status of 2 or more stops the wait, and anything but exactly 2 then fails.
		for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(200)) {
			checkFlag = ((Number) rows("select checkFlag from tExportTask where pk = ?", pk).get(0).get("checkFlag")).intValue();
			if (checkFlag >= 2) {
				break;
			}
		}
		assertEquals(2, checkFlag);
	}

	private byte[] download(String pk) throws Exception {
		MockHttpServletResponse response = post(session, "/download", "type", "EXPORTTASK", "paramtype", "PK", "pk", pk);
		assertEquals(200, response.getStatus());
		return response.getContentAsByteArray();
	}

	private static List<List<List<String>>> unzip(byte[] zip) throws Exception {
		List<List<List<String>>> sheets = new ArrayList<List<List<String>>>();
		ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip));
		// Each entry must be an .xls; its bytes are collected until read returns no more, then
		// parsed as one sheet.
		for (ZipEntry entry; (entry = in.getNextEntry()) != null;) {
			assertTrue(entry.getName().endsWith(".xls"));
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			sheets.add(sheet(out.toByteArray()));
		}
		return sheets;
	}

	/**
	 * 按文件声明的编码解析Excel XML，返回各行单元格文本
	 */
	private static List<List<String>> sheet(byte[] xls) throws Exception {
		// The DOM parser follows the encoding in the XML declaration; each Row element becomes a
		// list of its Data cell texts, so a cell without a Data element adds no entry.
		NodeList rowNodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xls))
				.getElementsByTagName("Row");
		List<List<String>> result = new ArrayList<List<String>>();
		for (int i = 0; i < rowNodes.getLength(); i++) {
			NodeList cells = ((Element) rowNodes.item(i)).getElementsByTagName("Data");
			List<String> row = new ArrayList<String>();
			for (int j = 0; j < cells.getLength(); j++) {
				row.add(cells.item(j).getTextContent());
			}
			result.add(row);
		}
		// An empty sheet fails, so every parsed file has at least its header row.
		assertFalse(result.isEmpty());
		return result;
	}
}
