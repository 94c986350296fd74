/*
 * Serializable record of a list export task, keyed by exportTaskPK, holding what is needed to run
 * a list query again. That covers the bean and method names, the paging values, the total count,
 * the sum fields, the sort and query strings, and the output field list as a Clob.
 */
package framework.modules.listexportqueryinfo.domain;

import java.io.Serializable;
import java.sql.Clob;

/**
 * 列表导出查询信息
 */
public class ListExportQueryInfo implements Serializable {

	/** 导出任务主键（主键） */
	private String exportTaskPK = "";

	/** 查询业务对象的Bean名称 */
	private String classID = "";

	/** 查询方法 */
	private String methodID = "";

	/** 导出方式 1 当前页 2 全部 */
	private int outputType = 0;

	/** 页码 */
	private int pageNumber = 0;

	/** 每页记录数 */
	private int pageSize = 0;

	/** 总记录数 */
	private int totalCount = 0;

	/** 合计字段，多个用,分割 */
	private String sumFields = "";

	/** 排序信息 */
	private String sortInfoStr = "";

	/** 查询条件JSON */
	private String queryInfoJsonStr = "";

	/** 导出字段JSON（大字段） */
	private Clob outputFieldJsonStr;

	/** 首次录入时间 */
	private String insertTime = "";

	/** 最新更新人 */
	private String updatePerson = "";

	/** 最新更新时间 */
	private String lastestUpdate = "";

	public String getExportTaskPK() {
		return exportTaskPK;
	}

	public void setExportTaskPK(String exportTaskPK) {
		this.exportTaskPK = exportTaskPK;
	}

	/**
	 * Bean name paired with methodID; both are plain strings, and nothing here checks that they
	 * name an existing bean or method.
	 */
	public String getClassID() {
		return classID;
	}

	public void setClassID(String classID) {
		this.classID = classID;
	}

	public String getMethodID() {
		return methodID;
	}

	public void setMethodID(String methodID) {
		this.methodID = methodID;
	}

	/**
	 * Defaults to 0, which matches neither documented mode, so a caller must set 1 or 2
	 * explicitly.
	 */
	public int getOutputType() {
		return outputType;
	}

	public void setOutputType(int outputType) {
		this.outputType = outputType;
	}

	/**
	 * Page number and page size also start at 0 and are not range-checked here.
	 */
	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public String getSumFields() {
		return sumFields;
	}

	public void setSumFields(String sumFields) {
		this.sumFields = sumFields;
	}

	public String getSortInfoStr() {
		return sortInfoStr;
	}

	public void setSortInfoStr(String sortInfoStr) {
		this.sortInfoStr = sortInfoStr;
	}

	/**
	 * Query conditions are kept as JSON text in an ordinary String, while the output field list
	 * uses a Clob.
	 */
	public String getQueryInfoJsonStr() {
		return queryInfoJsonStr;
	}

	public void setQueryInfoJsonStr(String queryInfoJsonStr) {
		this.queryInfoJsonStr = queryInfoJsonStr;
	}

	/**
	 * Unlike the other fields, this Clob has no default and is null until set. Under JDBC a Clob
	 * is a handle whose text is read through its own methods.
	 */
	public Clob getOutputFieldJsonStr() {
		return outputFieldJsonStr;
	}

	public void setOutputFieldJsonStr(Clob outputFieldJsonStr) {
		this.outputFieldJsonStr = outputFieldJsonStr;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	public String getUpdatePerson() {
		return updatePerson;
	}

	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}

	public String getLastestUpdate() {
		return lastestUpdate;
	}

	public void setLastestUpdate(String lastestUpdate) {
		this.lastestUpdate = lastestUpdate;
	}
}
