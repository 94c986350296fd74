/*
 * Serializable bean for one approval-path definition row: a key, a business type, an organization
 * code, the audit fields, and a display text for each of the two coded fields. The two coded
 * fields carry an FK annotation naming their Ref category, and each has its own Display field;
 * setting a code leaves its display text unchanged.
 */
package framework.modules.approve.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 入库时的审批流程定义表（内部审批路径主表）
 */
public class InApprovalPath implements Serializable {

	/** 主键 */
	private String pk = "";

	/** 业务类型 */
	@FK(ref = Ref.Classify)
	private String busiType = "";

	/** 单位编码 */
	@FK(ref = Ref.Organization)
	private String orgSysCode = "";

	/** 首次录入时间 */
	private String insertTime = "";

	/** 最新更新人 */
	private String updatePerson = "";

	/** 最新更新时间 */
	private String lastestUpdate = "";

	/** 业务类型（显示值） */
	private String busiTypeDisplay = "";

	/** 单位编码（显示值） */
	private String orgSysCodeDisplay = "";

	/**
	 * All fields start as empty strings, so every getter returns "" rather than null unless a
	 * setter was given null. The audit times are plain strings with no format check.
	 */
	public String getPk() {
		return pk;
	}

	public void setPk(String pk) {
		this.pk = pk;
	}

	public String getBusiType() {
		return busiType;
	}

	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}

	public String getOrgSysCode() {
		return orgSysCode;
	}

	public void setOrgSysCode(String orgSysCode) {
		this.orgSysCode = orgSysCode;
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

	public String getBusiTypeDisplay() {
		return busiTypeDisplay;
	}

	public void setBusiTypeDisplay(String busiTypeDisplay) {
		this.busiTypeDisplay = busiTypeDisplay;
	}

	public String getOrgSysCodeDisplay() {
		return orgSysCodeDisplay;
	}

	public void setOrgSysCodeDisplay(String orgSysCodeDisplay) {
		this.orgSysCodeDisplay = orgSysCodeDisplay;
	}
}
