/*
 * Holds one serializable record of extra details attached to an organization: a key, an
 * organization code, a name, a remark, a URL, a status, and who last changed it and when. Each
 * String field starts as an empty string and status starts at 0, so a new object has no null
 * fields until a setter is passed null. The getters and setters only read and store values and
 * check nothing.
 */
package framework.modules.organization.domain;

import java.io.Serializable;

public class OrganizationAppend implements Serializable {

	// Fields    

	private String orgAppendPk ="";
	private String orgCode = "";
	private String orgAppendRemark = "";
	private String orgAppendUrl = "";
	private String orgAppendName = "";
	/**
	 * Kept as a String, so this class enforces no date or time format.
	 */
	private String lastestUpdate = "";
	private String updatePerson = "";
	/**
	 * Boxed Integer, so setStatus(null) is stored as given and unboxing what getStatus returns
	 * would then throw NullPointerException.
	 */
	private Integer status = 0;
	public String getOrgAppendPk() {
		return orgAppendPk;
	}
	public void setOrgAppendPk(String orgAppendPk) {
		this.orgAppendPk = orgAppendPk;
	}
	public String getOrgCode() {
		return orgCode;
	}
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}
	public String getOrgAppendRemark() {
		return orgAppendRemark;
	}
	public void setOrgAppendRemark(String orgAppendRemark) {
		this.orgAppendRemark = orgAppendRemark;
	}
	public String getOrgAppendUrl() {
		return orgAppendUrl;
	}
	public void setOrgAppendUrl(String orgAppendUrl) {
		this.orgAppendUrl = orgAppendUrl;
	}
	public String getOrgAppendName() {
		return orgAppendName;
	}
	public void setOrgAppendName(String orgAppendName) {
		this.orgAppendName = orgAppendName;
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
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

}
