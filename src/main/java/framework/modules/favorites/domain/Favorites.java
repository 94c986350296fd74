/*
 * Serializable bean for a favorites record: a key, the owning user and the audit fields. The user
 * is an FK reference to User, with its readable text in favUserDisplay, which setting favUser does
 * not update.
 */
package framework.modules.favorites.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 收藏夹
 */
public class Favorites implements Serializable {

	/** 主键 */
	private String pk = "";

	/** 收藏用户 */
	@FK(ref = Ref.User)
	private String favUser = "";

	/** 首次录入时间 */
	private String insertTime = "";

	/** 最新更新人 */
	private String updatePerson = "";

	/** 最新更新时间 */
	private String lastestUpdate = "";

	/** 收藏用户（显示值） */
	private String favUserDisplay = "";

	public String getPk() {
		return pk;
	}

	public void setPk(String pk) {
		this.pk = pk;
	}

	/**
	 * Account of the owning user; no uniqueness is enforced here, so one user may own several
	 * records. It defaults to an empty string.
	 */
	public String getFavUser() {
		return favUser;
	}

	public void setFavUser(String favUser) {
		this.favUser = favUser;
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

	public String getFavUserDisplay() {
		return favUserDisplay;
	}

	public void setFavUserDisplay(String favUserDisplay) {
		this.favUserDisplay = favUserDisplay;
	}
}
