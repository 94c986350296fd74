/*
 * A serializable bean for one system-log entry: its key, date, operator, origin, operation,
 * function name, client IP, remark and audit fields. It has no logic. All ten fields are Strings
 * that start empty, and the getters return whatever the setters last stored, including null.
 */
package framework.modules.systemlog.domain;

import java.io.Serializable;

/**
 * systemlog
 */
public class SystemLog implements Serializable {

	private String sysLogPk = "";//sysLogPk
	/**
	 * The date is a plain String, so its format is whatever the writer stores, and comparisons on
	 * it are textual.
	 */
	private String sysLogDate = "";//sysLogDate
	private String sysLogOperator = "";//sysLogOperator
	private String sysLogLogOri = "";//sysLogLogOri
	private String sysLogOperation = "";//sysLogOperation
	private String sysLogFunctionName = "";//sysLogFunctionName
	/**
	 * The client address is stored as text without validation, so any string the caller passes is
	 * kept.
	 */
	private String sysLogClientIp = "";//sysLogClientIp
	private String sysLogRemark = "";//sysLogRemark
	/**
	 * The audit fields are set only by callers, and nothing here stamps the time or user
	 * automatically.
	 */
	private String lastestUpdate = "";//lastestUpdate
	private String updatePerson = "";//updatePerson

	public String getSysLogPk() {
		return sysLogPk;
	}
	public void setSysLogPk(String sysLogPk) {
		this.sysLogPk = sysLogPk;
	}
	public String getSysLogDate() {
		return sysLogDate;
	}
	public void setSysLogDate(String sysLogDate) {
		this.sysLogDate = sysLogDate;
	}
	public String getSysLogOperator() {
		return sysLogOperator;
	}
	public void setSysLogOperator(String sysLogOperator) {
		this.sysLogOperator = sysLogOperator;
	}
	public String getSysLogLogOri() {
		return sysLogLogOri;
	}
	public void setSysLogLogOri(String sysLogLogOri) {
		this.sysLogLogOri = sysLogLogOri;
	}
	public String getSysLogOperation() {
		return sysLogOperation;
	}
	public void setSysLogOperation(String sysLogOperation) {
		this.sysLogOperation = sysLogOperation;
	}
	public String getSysLogFunctionName() {
		return sysLogFunctionName;
	}
	public void setSysLogFunctionName(String sysLogFunctionName) {
		this.sysLogFunctionName = sysLogFunctionName;
	}
	public String getSysLogClientIp() {
		return sysLogClientIp;
	}
	public void setSysLogClientIp(String sysLogClientIp) {
		this.sysLogClientIp = sysLogClientIp;
	}
	public String getSysLogRemark() {
		return sysLogRemark;
	}
	public void setSysLogRemark(String sysLogRemark) {
		this.sysLogRemark = sysLogRemark;
	}
	public String getLastestUpdate() {
		return lastestUpdate;
	}
	public void setLastestUpdate(String lastestUpdate) {
		this.lastestUpdate = lastestUpdate;
	}
	public String getUpdatePerson() {
		return updatePerson;
	}
	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}


}
