/*
 * Serializable bean for one logged exception: a primary key, a log id, the class and method names,
 * two CLOB fields for the input parameters and the exception text, and common audit strings.
 * Jackson writes the two CLOB fields through ClobSerializer rather than its default handling.
 * Unlike the String fields, which all start empty, the CLOB fields start as null.
 */
package framework.modules.exceptioninfo.domain;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import framework.core.util.ClobSerializer;

import java.io.Serializable;
import java.sql.Clob;

public class ExceptionInfo implements Serializable{
	/**
	 * Distinct from exceptionInfoId; ExceptionInfoBO sets the id but never this key.
	 */
	private String exceptionInfoPk = "";
	private String exceptionInfoId = "";/*日志ID*/
	private String classId = "";/*类名*/
	private String methodId = "";/*方法名*/
	/**
	 * ExceptionInfoBO first sets a one-space placeholder here, then writes the real text through
	 * the database locator after a refresh.
	 */
	@JsonSerialize(using=ClobSerializer.class)
	private Clob inParameter;/*参数*/
	@JsonSerialize(using=ClobSerializer.class)
	private Clob expDescription;/*异常信息*/

	/*公共属性*/
	private String insertTime = "";
	private String lastestUpdate = "";
	private String updatePerson = "";
	
	public String getExceptionInfoPk() {
		return exceptionInfoPk;
	}
	public String getExceptionInfoId() {
		return exceptionInfoId;
	}
	public String getClassId() {
		return classId;
	}
	public String getMethodId() {
		return methodId;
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
	public void setExceptionInfoPk(String exceptionInfoPk) {
		this.exceptionInfoPk = exceptionInfoPk;
	}
	public void setExceptionInfoId(String exceptionInfoId) {
		this.exceptionInfoId = exceptionInfoId;
	}
	public void setClassId(String classId) {
		this.classId = classId;
	}
	public void setMethodId(String methodId) {
		this.methodId = methodId;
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
	
	public Clob getInParameter() {
		return inParameter;
	}
	public Clob getExpDescription() {
		return expDescription;
	}
	public void setInParameter(Clob inParameter) {
		this.inParameter = inParameter;
	}
	public void setExpDescription(Clob expDescription) {
		this.expDescription = expDescription;
	}
	
}
