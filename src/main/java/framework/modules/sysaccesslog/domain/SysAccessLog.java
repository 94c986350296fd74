/*
 * Holds one access-log record as a serializable bean: identifiers, the input and output captured
 * as Clob values, an execution time and audit fields. Callers fill it through setters and read it
 * through getters. Nothing is computed or checked. The two Clob fields are written to JSON by
 * ClobSerializer rather than by Jackson's default handling.
 */
package framework.modules.sysaccesslog.domain;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import framework.core.util.ClobSerializer;

import java.io.Serializable;
import java.sql.Clob;

/**
 * sysaccesslog
 */
public class SysAccessLog implements Serializable {


	private String pk = "";//pk
	private String classId = "";//classId
	private String methodId = "";//methodId
	/**
	 * The Clob fields start as null, unlike the String fields, which start empty, so code that
	 * reads them must handle null.
	 */
	@JsonSerialize(using= ClobSerializer.class)
	private Clob inParameter;//in_parameter
	@JsonSerialize(using= ClobSerializer.class)
	private Clob output;//output
	/**
	 * This is a boxed Long that starts at 0. setExecuteTime accepts null, and the getter then
	 * returns null.
	 */
	private Long executeTime = 0L;//execute_time
	private String insertTime = "";//insert_time
	private String lastestUpdate = "";//lastest_update
	private String updatePerson = "";//update_person

	public String getPk() {
		return pk;
	}
	public String getClassId() {
		return classId;
	}
	public String getMethodId() {
		return methodId;
	}
	public Clob getInParameter() {
		return inParameter;
	}
	public Clob getOutput() {
		return output;
	}
	public Long getExecuteTime() {
		return executeTime;
	}
	public String getInsertTime() {
		return insertTime;
	}
	public String getLastestUpdate() {
		return lastestUpdate;
	}
	public String getUpdatePerson() {
		return updatePerson;
	}

	public void setPk(String pk) {
		this.pk = pk;
	}
	public void setClassId(String classId) {
		this.classId = classId;
	}
	public void setMethodId(String methodId) {
		this.methodId = methodId;
	}
	public void setInParameter(Clob inParameter) {
		this.inParameter = inParameter;
	}
	public void setOutput(Clob output) {
		this.output = output;
	}
	public void setExecuteTime(Long executeTime) {
		this.executeTime = executeTime;
	}
	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}
	public void setLastestUpdate(String lastestUpdate) {
		this.lastestUpdate = lastestUpdate;
	}
	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}
}
