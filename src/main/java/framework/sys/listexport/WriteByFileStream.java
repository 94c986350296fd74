/*
 * Writes list rows into one or more SpreadsheetML XML files named .xls inside a per-task folder,
 * and can zip that folder. The constructor derives the folder path, the table and column markup
 * and a per-column style from the OutputBean list. wirteRows then appends rows read through cached
 * getters; whenever a new file starts, it first writes the workbook head, the header row and an
 * optional sum row. The open writer pair fw/bw and the running count iAtCount are shared across
 * calls, so callers invoke wirteRows repeatedly, then setEndFile once to finish the last file,
 * then compressFile.
 */
package framework.sys.listexport;

import framework.core.orm.hibernate3.transform.ToBeanResultTransformer;
import framework.modules.exporttask.domain.ExportTask;
import framework.modules.listexportqueryinfo.domain.ListExportQueryInfo;
import framework.sys.cache.SystemConfig;
import framework.sys.filepathmanager.ExportFilePathConstant;
import framework.sys.tools.CompressFile;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.util.List;

/**
 * xml写入RowObject类
 */
public class WriteByFileStream {
	/**
	 * fw and bw are null while no file is open; initFileStream sets both and closeFileObject
	 * clears both, and wirteRows tests fw to decide whether a file must be started.
	 */
	private OutputStreamWriter fw = null;
	private BufferedWriter bw = null;
	/**
	 * Rows per file when outputType is not 1; with 25000 rows, file starts fall at counts 0, 10000
	 * and 20000, giving three files.
	 */
	private int iOneFileRow = 10000;
	/**
	 * Total data rows written across all calls and files; it drives both the file-split check and
	 * the row-number column, so numbering continues from file to file.
	 */
	private int iAtCount = 0;

	private int iCol;
	public List<OutputBean> outputBeanList = null;
	/**
	 * getMethodArr[j] reads the value for outputBeanList[j] from a row object; filled once by
	 * initGetMethods.
	 */
	public Method[] getMethodArr = null;
	public Object sumObj = null;

	private ListExportQueryInfo listExportQueryInfo;
	private ExportTask exportTask;
	/**
	 * headrow_styleArr[j] is the header and sum-row style ID for column j; commonrow_styleArr[j]
	 * holds the data style ID in [0] and the ss:Type used for data cells in [1].
	 */
	private String[] headrow_styleArr = null;
	private String[][] commonrow_styleArr = null;

	private String baseFloder = "";
	private String thisXlsFloder = "";

	public static String boders_allthin = "<Borders><Border ss:Position=\"Bottom\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/><Border ss:Position=\"Left\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/><Border ss:Position=\"Right\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/><Border ss:Position=\"Top\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/></Borders>";
	public static String headrow_right = "  <Style ss:ID=\"headrow_right\"><Alignment ss:Horizontal=\"Right\" ss:Vertical=\"Center\"/>"
			+ boders_allthin
			+ " <Font ss:FontName=\"宋体\" x:CharSet=\"134\" ss:Size=\"14\" ss:Color=\"#000000\" ss:Bold=\"1\"/></Style>";
	public static String headrow_left = "  <Style ss:ID=\"headrow_left\"><Alignment ss:Horizontal=\"Left\" ss:Vertical=\"Center\"/>"
			+ boders_allthin
			+ " <Font ss:FontName=\"宋体\" x:CharSet=\"134\" ss:Size=\"14\" ss:Color=\"#000000\" ss:Bold=\"1\"/></Style>";
	public static String headrow_center = "  <Style ss:ID=\"headrow_center\"><Alignment ss:Horizontal=\"Center\" ss:Vertical=\"Center\"/>"
			+ boders_allthin
			+ " <Font ss:FontName=\"宋体\" x:CharSet=\"134\" ss:Size=\"14\" ss:Color=\"#000000\" ss:Bold=\"1\"/></Style>";

	public static String commonrow_text_right = "  <Style ss:ID=\"commonrow_text_right\"><Alignment ss:Horizontal=\"Right\" ss:Vertical=\"Center\"/>"
			+ boders_allthin
			+ " <Font ss:FontName=\"宋体\" x:CharSet=\"134\" ss:Size=\"12\" ss:Color=\"#000000\" ss:Bold=\"0\"/></Style>";

	public static String commonrow_text_left = "  <Style ss:ID=\"commonrow_text_left\"><Alignment ss:Horizontal=\"Left\" ss:Vertical=\"Center\"/>"
			+ boders_allthin
			+ " <Font ss:FontName=\"宋体\" x:CharSet=\"134\" ss:Size=\"12\" ss:Color=\"#000000\" ss:Bold=\"0\"/></Style>";

	public static String commonrow_text_center = "  <Style ss:ID=\"commonrow_text_center\"><Alignment ss:Horizontal=\"Center\" ss:Vertical=\"Center\"/>"
			+ boders_allthin
			+ " <Font ss:FontName=\"宋体\" x:CharSet=\"134\" ss:Size=\"12\" ss:Color=\"#000000\" ss:Bold=\"0\"/></Style>";

	public static String commonrow_money = "  <Style ss:ID=\"commonrow_money\"><Alignment ss:Horizontal=\"Right\" ss:Vertical=\"Center\"/>"
			+ boders_allthin
			+ " <Font ss:FontName=\"宋体\" x:CharSet=\"134\" ss:Size=\"12\" ss:Color=\"#000000\" ss:Bold=\"0\"/><NumberFormat ss:Format=\"#,##0.00_ \"/></Style>";

	public static String commonrow_int = "  <Style ss:ID=\"commonrow_int\"><Alignment ss:Horizontal=\"Right\" ss:Vertical=\"Center\"/>"
			+ boders_allthin
			+ " <Font ss:FontName=\"宋体\" x:CharSet=\"134\" ss:Size=\"12\" ss:Color=\"#000000\" ss:Bold=\"0\"/><NumberFormat ss:Format=\"#,##0_);\\(#,##0\\)\"/></Style>";

	/**
	 * The style IDs defined here are the ones referenced from the style arrays and the fixed
	 * row-number cells.
	 */
	public static String excel_head = "<?xml version=\"1.0\"  encoding=\"UTF-8\"?>\r\n"
			+ "<?mso-application progid=\"Excel.Sheet\"?>\r\n"
			+ "<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\" xmlns:o=\"urn:schemas-microsoft-com:office:office\"  xmlns:x=\"urn:schemas-microsoft-com:office:excel\" xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\"  xmlns:html=\"http://www.w3.org/TR/REC-html40\">\r\n"
			+ "<Styles>\r\n"
			+ headrow_right
			+ headrow_left
			+ headrow_center
			+ commonrow_text_right
			+ commonrow_text_left
			+ commonrow_text_center
			+ commonrow_money + commonrow_int + " </Styles>"
			+ "<Worksheet ss:Name=\"Sheet1\">" ;
	/**
	 * Built once per instance and rewritten at the top of every file part.
	 */
	private String excel_table = "";

	public WriteByFileStream(List<OutputBean> outputBeanList, Object sumObj,
			ExportTask exportTask, ListExportQueryInfo listExportQueryInfo)
			throws IOException {
		this.iCol = outputBeanList.size();
		this.outputBeanList = outputBeanList;
		this.sumObj = sumObj;
		this.exportTask = exportTask;
		this.listExportQueryInfo = listExportQueryInfo;
		// Both style arrays must exist before initTableSet fills them.
		headrow_styleArr = new String[this.outputBeanList.size()];
		commonrow_styleArr = new String[this.outputBeanList.size()][2];
		initFloder();
		initTableSet();
	}

	private void initFloder() {
		baseFloder = SystemConfig.getWebsetuppath()
				+ ExportFilePathConstant.getFilePathByTaskType(1);
		// Each task gets its own subfolder named by its file ID, which compressFile later zips as
		// a whole.
		thisXlsFloder = baseFloder + this.exportTask.getFileID() + "/";
		File folder = new File(thisXlsFloder);
		if (!folder.exists()) {
			folder.mkdirs();
		}
	}

	private void initTableSet() {
		// One more column than configured, because the first column holds the row number; five
		// beans give ExpandedColumnCount 6.
		this.excel_table = "<Table ss:ExpandedColumnCount=\""
				+ ((iCol + 1))
				+ "\"  x:FullColumns=\"1\" x:FullRows=\"1\" ss:DefaultColumnWidth=\"30\" ss:DefaultRowHeight=\"18\">";

		this.excel_table += "<Column ss:AutoFitWidth=\"0\" ss:Width=\"50\"/>";

		for (int j = 0; j < outputBeanList.size(); j++) {
			OutputBean outputBean = outputBeanList.get(j);
			this.excel_table += "<Column ss:AutoFitWidth=\"0\" ss:Width=\"";
			// A width that is null, empty or "0" falls back to 80.
			this.excel_table += (outputBean.getWidth() == null
					|| outputBean.getWidth().equals("") || outputBean
					.getWidth().equals("0")) ? "80" : outputBean.getWidth();
			this.excel_table += "\"/>";
			// Without fmType the style follows align (default center) as String data; "money" and
			// "int" give Number data with a right-aligned header. An align outside
			// center/left/right, or any other fmType, leaves that column's entries null.
			if (outputBean.getFmType() == null
					|| outputBean.getFmType().equals("")) {

				String align = (outputBean.getAlign() == null || outputBean
						.getAlign().equals("")) ? "center" : outputBean
						.getAlign();
				if (align.equals("center")) {
					commonrow_styleArr[j][0] = "commonrow_text_center";
					commonrow_styleArr[j][1] = "String";
					headrow_styleArr[j] = "headrow_center";
				} else if (align.equals("left")) {
					commonrow_styleArr[j][0] = "commonrow_text_left";
					commonrow_styleArr[j][1] = "String";
					headrow_styleArr[j] = "headrow_left";
				} else if (align.equals("right")) {
					commonrow_styleArr[j][0] = "commonrow_text_right";
					commonrow_styleArr[j][1] = "String";
					headrow_styleArr[j] = "headrow_right";
				}
				continue;
			} else if (outputBean.getFmType().equals("money")) {
				commonrow_styleArr[j][0] = "commonrow_money";
				commonrow_styleArr[j][1] = "Number";
				headrow_styleArr[j] = "headrow_right";
				continue;
			} else if (outputBean.getFmType().equals("int")) {
				commonrow_styleArr[j][0] = "commonrow_int";
				commonrow_styleArr[j][1] = "Number";
				headrow_styleArr[j] = "headrow_right";
				continue;
			}

		}
	}

	/**
	 * Getters are resolved once, from the class of the first row of the first non-empty batch;
	 * later batches are read with the same cached Methods, so they must hold that row type.
	 */
	private void initGetMethods(Class rowClass) {
		if (getMethodArr != null)
			return;
		getMethodArr = new Method[outputBeanList.size()];
		for (int j = 0; j < outputBeanList.size(); j++) {
			Method getMethod = ToBeanResultTransformer
					.getPropertyDescriptor(rowClass, outputBeanList.get(j)
							.getValue()).getReadMethod();
			getMethodArr[j] = getMethod;
		}
	}

	private void setStartFile() {
		try {
			// Exceptions while writing the head are only printed, so row writing goes on after a
			// failed start.
			bw.write(excel_head + excel_table);
			bw.write("\r\n");

			/* 输出列名开始 */
			wirteHead();
			writeSumRow();

		} catch (Exception e) {

			e.printStackTrace();

		}
	}

	/***************************************************************************
	 * 生成表头
	 * 
	 * @throws Exception
	 */
	private void wirteHead() throws Exception {
		// The header starts with a fixed row-number heading so it lines up with the extra first
		// column.
		String strRow = "<Row ss:AutoFitHeight=\"0\">\r\n"
				+ "<Cell ss:StyleID=\"headrow_center\"><Data ss:Type=\"String\">行号</Data></Cell>\r\n";
		for (int j = 0; j < this.outputBeanList.size(); j++) {
			OutputBean outputBean = (OutputBean) outputBeanList.get(j);

			strRow += "<Cell ss:StyleID=\"" + headrow_styleArr[j] + "\">"
					+ "<Data ss:Type=\"String\" >"
					+ (outputBean.getText() == null ? null : processSpecXMLChar(outputBean.getText()))
					+ "</Data></Cell>\r\n";

		}
		strRow += "</Row>\r\n";
		bw.write(strRow);
	}

	/***************************************************************************
	 * 生成合计行
	 * 
	 * @throws Exception
	 */
	private void writeSumRow() throws Exception {
		// A null sumFields becomes an empty string, whose split yields one empty entry rather than
		// null.
		String[] sumFieldArr = ((listExportQueryInfo.getSumFields() == null) ? ""
				: listExportQueryInfo.getSumFields()).split(",");

		// With no sum object no sum row is written.
		if (this.sumObj == null || sumFieldArr == null)
			return;
		Class sumObjClas = sumObj.getClass();
		Method getMethod = null;
		String strRow = "<Row ss:AutoFitHeight=\"0\">\r\n"
				+ "<Cell ss:StyleID=\"headrow_center\"><Data ss:Type=\"String\">合计</Data></Cell>\r\n";
		int sumFieldArrLen = sumFieldArr.length;
		int outputBeanListLen = outputBeanList.size();
		for (int j = 0; j < outputBeanListLen; j++) {
			String printValue = null;
			for (int k = 0; k < sumFieldArrLen; k++) {
				// A column whose value is listed in sumFields shows its sum-object getter result
				// as a Number cell; any other column, or a null sum value, gets a dash placeholder
				// as String. The getter is looked up on each match, not cached.
				if (outputBeanList.get(j).getValue().equals(sumFieldArr[k])) {
					getMethod = ToBeanResultTransformer.getPropertyDescriptor(
							sumObjClas, outputBeanList.get(j).getValue())
							.getReadMethod();
					Object sumValue = getMethod.invoke(sumObj);
					printValue = (sumValue == null) ? null : sumValue.toString();
					break;
				}
			}
			if (printValue == null) {
				strRow += "<Cell ss:StyleID=\"" + headrow_styleArr[j] + "\">"
						+ "<Data ss:Type=\"String\">——</Data></Cell>\r\n";
			} else {
				strRow += "<Cell ss:StyleID=\"" + headrow_styleArr[j] + "\">"
						+ "<Data ss:Type=\"Number\" >" + printValue
						+ "</Data></Cell>\r\n";
			}

		}
		strRow += "</Row>\r\n";
		bw.write(strRow);

	}

	/***************************************************************************
	 * 写入内容
	 * 
	 * @param rowObjectList
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public void wirteRows(List rowObjectList) throws Exception {

		// A null or empty batch still opens the first file and writes its head, header and sum
		// rows if none is open, so an export with no data yields a file with headers only.
		if (rowObjectList == null || rowObjectList.size() == 0) {
			if (fw == null) {
				initFileStream();
				setStartFile();
			}
			return;
		} else {
			if (rowObjectList.size() > 0) {
				initGetMethods(rowObjectList.get(0).getClass());
			}
		}

		int iTemp = 0;
		String strRow = "";
		for (int i = 0; i < rowObjectList.size(); i++) {
			iTemp = iAtCount % iOneFileRow;
			// A new file starts when iAtCount is a multiple of 10000 and either no file is open or
			// outputType is not 1. With outputType 1 only the very first row opens a file and all
			// later rows go into it; otherwise counts 0, 10000, 20000 each close the previous part
			// via setEndFile before opening the next.
			if (iTemp == 0 && (fw == null || listExportQueryInfo.getOutputType() != 1)) {
				if (fw != null)
					setEndFile();
				initFileStream();
				setStartFile();
			}
			// Row number is iAtCount + 1, so the first data row shows 1 and the first row of the
			// second part shows 10001.
			strRow = "<Row ss:AutoFitHeight=\"0\">\r\n"
					+ "<Cell ss:StyleID=\"commonrow_text_center\"><Data ss:Type=\"String\" >"
					+ (iAtCount + 1) + "</Data></Cell>\r\n";
			Object rowObj = rowObjectList.get(i);

			Object valueObject = null;
			for (int j = 0; j < outputBeanList.size(); j++) {
				valueObject = getMethodArr[j].invoke(rowObj);
				// A null value becomes empty text, so processSpecXMLChar never receives null.
				String printValue = "";
				if (valueObject != null)
					printValue = valueObject.toString();
				strRow += "<Cell ss:StyleID=\"" + commonrow_styleArr[j][0]
						+ "\">" + "<Data ss:Type=\"" + commonrow_styleArr[j][1]
						+ "\">" + processSpecXMLChar(printValue)
						+ "</Data></Cell>\r\n";

			}// end outputBeanList for;
			strRow += "</Row>\r\n";
			bw.write(strRow);
			iAtCount++;
		}

	}

	/**
	 * 初始化流
	 * 
	 * @throws IOException
	 */
	private void initFileStream() throws IOException {

		// Type 1 writes one file named by the task file ID; other types name each part by the
		// current time in milliseconds. UTF-8 matches the encoding declared in excel_head.
		if (listExportQueryInfo.getOutputType() == 1) {
			fw = new OutputStreamWriter(new FileOutputStream(thisXlsFloder + exportTask.getFileID() + ".xls"), "UTF-8");
		} else {
			fw = new OutputStreamWriter(new FileOutputStream(thisXlsFloder + System.currentTimeMillis()
					+ ".xls"), "UTF-8");
		}
		bw = new BufferedWriter(fw);

	}

	/**
	 * 写入文件尾并关闭流
	 */
	public void setEndFile() {
		try {
			// Closes Table, Worksheet and Workbook, then the streams. It needs an open file, so it
			// is called once after the last wirteRows; any failure is rethrown unchecked.
			String strFileHead = "</Table>\r\n"
					+

					" <WorksheetOptions xmlns=\"urn:schemas-microsoft-com:office:excel\">"
					+ "   <PageSetup>"
					+ "    <Header x:Margin=\"0.3\"/>"
					+ "    <Footer x:Margin=\"0.3\"/>"
					+ "    <PageMargins x:Bottom=\"0.75\" x:Left=\"0.7\" x:Right=\"0.7\" x:Top=\"0.75\"/>"
					+ "   </PageSetup>" + "   <Unsynced/>"
					+ "   <ProtectObjects>False</ProtectObjects>"
					+ "   <ProtectScenarios>False</ProtectScenarios>"
					+ "  </WorksheetOptions>" +

					" </Worksheet>\r\n"
					+ // Sheet1
					"</Workbook>\r\n";
			bw.write(strFileHead);
			this.closeFileObject();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	public void compressFile() {
		CompressFile bean = new CompressFile();
		try {
			// Zips every part in the task folder into a zip beside that folder in baseFloder; run
			// after setEndFile so the last part is complete. IOException is only printed.
			bean.zip(thisXlsFloder, baseFloder + this.exportTask.getFileID()
					+ ".zip");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 转义XML特殊字符，用于写入<Data>标签内容
	 */
	public String processSpecXMLChar(String text) {
		// & is replaced first; replacing it later would re-escape the added entities, turning "<"
		// into "&amp;lt;". A null text throws NullPointerException, so callers pass non-null
		// strings.
		text = text.replaceAll("&", "&amp;").replaceAll(">", "&gt;")
				.replaceAll("<", "&lt;").replaceAll("\"", "&quot;")
				.replaceAll("'", "&apos;");
		return text;
	}

	private void closeFileObject() {
		try {
			// Both fields are reset so wirteRows sees no open file; on failure they are reset too
			// before rethrowing, so no later call writes to a half-closed writer.
			if (bw != null) {
				bw.flush();
				bw.close();
				fw.close();

				bw = null;
				fw = null;
			}

		} catch (Exception exp) {
			bw = null;
			fw = null;
			throw new RuntimeException(exp);
		}
	}

}
