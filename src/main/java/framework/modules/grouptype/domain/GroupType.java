/*
 * Serializable bean for a role type keyed by groupTypeCode, holding its name, the home pages it
 * may use and the audit fields.
 */
package framework.modules.grouptype.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 角色类型
 */
public class GroupType implements Serializable {

	/** 角色类型编码（主键） */
	private String groupTypeCode = "";

	/** 角色类型名称 */
	private String groupTypeName = "";

	/** 可用主页，多个用|分割 */
	@FK(ref = Ref.HomePage)
	private String homePageAuth = "";

	/** 首次录入时间 */
	private String insertTime = "";

	/** 最新更新人 */
	private String updatePerson = "";

	/** 最新更新时间 */
	private String lastestUpdate = "";

	/** 可用主页，多个用|分割（显示值） */
	private String homePageAuthDisplay = "";

	public String getGroupTypeCode() {
		return groupTypeCode;
	}

	public void setGroupTypeCode(String groupTypeCode) {
		this.groupTypeCode = groupTypeCode;
	}

	public String getGroupTypeName() {
		return groupTypeName;
	}

	public void setGroupTypeName(String groupTypeName) {
		this.groupTypeName = groupTypeName;
	}

	/**
	 * Home page codes joined with a bar; for example, pages A and B are stored as "A|B". The FK
	 * annotation names the HomePage reference. The readable text goes in homePageAuthDisplay,
	 * which setting this field leaves unchanged.
	 */
	public String getHomePageAuth() {
		return homePageAuth;
	}

	public void setHomePageAuth(String homePageAuth) {
		this.homePageAuth = homePageAuth;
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

	/**
	 * The display value is a single string set on its own; it defaults to empty.
	 */
	public String getHomePageAuthDisplay() {
		return homePageAuthDisplay;
	}

	public void setHomePageAuthDisplay(String homePageAuthDisplay) {
		this.homePageAuthDisplay = homePageAuthDisplay;
	}
}
