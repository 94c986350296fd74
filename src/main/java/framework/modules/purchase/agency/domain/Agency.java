/*
 * Serializable bean for a purchasing agency record: a key, an organization code, the audit fields
 * and the code's display text. The organization code is FK-annotated as an Organization reference.
 * orgCodeDisplay is a separate field that setting orgCode leaves unchanged.
 */
package framework.modules.purchase.agency.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 采购代理机构
 */
public class Agency implements Serializable {

	/** 主键 */
	private String pk = "";

	/** 单位编码 */
	@FK(ref = Ref.Organization)
	private String orgCode = "";

	/** 首次录入时间 */
	private String insertTime = "";

	/** 最新更新人 */
	private String updatePerson = "";

	/** 最新更新时间 */
	private String lastestUpdate = "";

	/** 单位编码（显示值） */
	private String orgCodeDisplay = "";

	public String getPk() {
		return pk;
	}

	public void setPk(String pk) {
		this.pk = pk;
	}

	/**
	 * Starts as an empty string; apart from the key and the audit fields, this organization
	 * reference is the bean's only content.
	 */
	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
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

	public String getOrgCodeDisplay() {
		return orgCodeDisplay;
	}

	public void setOrgCodeDisplay(String orgCodeDisplay) {
		this.orgCodeDisplay = orgCodeDisplay;
	}
}
