/*
 * Serializable bean for a client: a key, the client code, the owning organization code and the
 * audit fields. The organization code is an FK reference to Organization, with its readable text
 * in orgSysCodeDisplay, which setting the code does not change.
 */
package framework.modules.propertymanagement.sysmanage.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 客户
 */
public class Client implements Serializable {

	/** 主键 */
	private String pk = "";

	/** 客户编码 */
	private String clientCode = "";

	/** 单位编码 */
	@FK(ref = Ref.Organization)
	private String orgSysCode = "";

	/** 首次录入时间 */
	private String insertTime = "";

	/** 最新更新人 */
	private String updatePerson = "";

	/** 最新更新时间 */
	private String lastestUpdate = "";

	/** 单位编码（显示值） */
	private String orgSysCodeDisplay = "";

	public String getPk() {
		return pk;
	}

	public void setPk(String pk) {
		this.pk = pk;
	}

	/**
	 * The client code is separate from the key pk, and nothing here enforces its uniqueness.
	 */
	public String getClientCode() {
		return clientCode;
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	public String getOrgSysCode() {
		return orgSysCode;
	}

	public void setOrgSysCode(String orgSysCode) {
		this.orgSysCode = orgSysCode;
	}

	/**
	 * All fields default to empty strings, so getters return "" rather than null unless null was
	 * set.
	 */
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

	public String getOrgSysCodeDisplay() {
		return orgSysCodeDisplay;
	}

	public void setOrgSysCodeDisplay(String orgSysCodeDisplay) {
		this.orgSysCodeDisplay = orgSysCodeDisplay;
	}
}
