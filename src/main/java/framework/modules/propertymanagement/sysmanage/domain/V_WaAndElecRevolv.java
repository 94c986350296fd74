/*
 * Serializable bean for a row of the water and electricity revolving fund view; it carries only a
 * key and the audit fields.
 */
package framework.modules.propertymanagement.sysmanage.domain;

import java.io.Serializable;

/**
 * 水电周转金（视图）
 */
public class V_WaAndElecRevolv implements Serializable {

	/** 主键 */
	private String pk = "";

	/** 首次录入时间 */
	private String insertTime = "";

	/** 最新更新人 */
	private String updatePerson = "";

	/** 最新更新时间 */
	private String lastestUpdate = "";

	/**
	 * Every field is a plain string that defaults to empty, including the times.
	 */
	public String getPk() {
		return pk;
	}

	public void setPk(String pk) {
		this.pk = pk;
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
