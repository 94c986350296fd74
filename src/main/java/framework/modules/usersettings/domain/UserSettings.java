/*
 * Serializable bean for one user's preferences, keyed by the user account, holding the common menu
 * ids and the audit fields.
 */
package framework.modules.usersettings.domain;

import java.io.Serializable;

/**
 * 用户的偏好设置
 */
public class UserSettings implements Serializable {

	/** 用户账号（主键） */
	private String userAccount = "";

	/** 常用菜单，多个用,分割 */
	private String commonMenuId = "";

	/** 首次录入时间 */
	private String insertTime = "";

	/** 最新更新人 */
	private String updatePerson = "";

	/** 最新更新时间 */
	private String lastestUpdate = "";

	public String getUserAccount() {
		return userAccount;
	}

	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}

	/**
	 * Defaults to an empty string; no check here removes duplicate ids or validates them.
	 */
	public String getCommonMenuId() {
		return commonMenuId;
	}

	public void setCommonMenuId(String commonMenuId) {
		this.commonMenuId = commonMenuId;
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
