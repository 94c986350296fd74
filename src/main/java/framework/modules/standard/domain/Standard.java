/*
 * Serializable holder of four standard properties, each an empty string by default and read or
 * written only through plain accessors that check nothing.
 */
package framework.modules.standard.domain;

import java.io.Serializable;

public class Standard implements Serializable {
	
	private String	stdCode = "";
	private String	stdName = "";
	/**
	 * Stored as a bare string; nothing here checks that it matches any stdCode.
	 */
	private String	stdParentStdCode = "";
	private String	stdRemark = "";
	
	public String getStdCode() {
		return stdCode;
	}
	public String getStdName() {
		return stdName;
	}
	public String getStdParentStdCode() {
		return stdParentStdCode;
	}
	public String getStdRemark() {
		return stdRemark;
	}
	public void setStdCode(String stdCode) {
		this.stdCode = stdCode;
	}
	public void setStdName(String stdName) {
		this.stdName = stdName;
	}
	public void setStdParentStdCode(String stdParentStdCode) {
		this.stdParentStdCode = stdParentStdCode;
	}
	public void setStdRemark(String stdRemark) {
		this.stdRemark = stdRemark;
	}

}
