/*
 * Serializable bean holding one balance-date record: its key, start and end dates, a remark, and
 * when and by whom it was last updated, all kept as strings.
 */
package framework.modules.balancedate.domain;

import java.io.Serializable;

public class BalanceDate implements Serializable{
	/**
	 * Every field starts as an empty string rather than null, so a getter on a new instance
	 * returns "" until its setter runs.
	 */
	private String bdPk = "";
	private String bdStartDate = "";
	private String bdEndDate = "";
	private String bdRemark = "";
	private String lastestUpdate = "";
	private String updatePerson = "";
	
	public String getBdPk() {
		return bdPk;
	}

	public String getBdStartDate() {
		return bdStartDate;
	}

	public String getBdEndDate() {
		return bdEndDate;
	}

	public String getBdRemark() {
		return bdRemark;
	}

	public void setBdPk(String bdPk) {
		this.bdPk = bdPk;
	}

	public void setBdStartDate(String bdStartDate) {
		this.bdStartDate = bdStartDate;
	}

	public void setBdEndDate(String bdEndDate) {
		this.bdEndDate = bdEndDate;
	}

	public void setBdRemark(String bdRemark) {
		this.bdRemark = bdRemark;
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
