/*
 * Serializable bean for a home page entry: its code as key, its name, the page path and the audit
 * fields, all strings that default to empty.
 */
package framework.modules.homepage.domain;

import java.io.Serializable;

/**
 * 主页页面
 */
public class HomePage implements Serializable {

	/** 主页编码（主键） */
	private String homePageCode = "";

	/** 主页名称 */
	private String homePageName = "";

	/** 页面路径 */
	private String pageUrl = "";

	/** 首次录入时间 */
	private String insertTime = "";

	/** 最新更新人 */
	private String updatePerson = "";

	/** 最新更新时间 */
	private String lastestUpdate = "";

	public String getHomePageCode() {
		return homePageCode;
	}

	public void setHomePageCode(String homePageCode) {
		this.homePageCode = homePageCode;
	}

	public String getHomePageName() {
		return homePageName;
	}

	public void setHomePageName(String homePageName) {
		this.homePageName = homePageName;
	}

	/**
	 * The page path is a plain string stored as given; nothing in this class checks it, and until
	 * the setter is called it is empty.
	 */
	public String getPageUrl() {
		return pageUrl;
	}

	public void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
	}

	/**
	 * Audit fields are plain strings with no format checks.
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
}
