/*
 * Holds one login record: the client IP, tenant code, login account and login time, each a string
 * that starts empty. The tenant code and account carry FK annotations to the Organization and User
 * references. Two Display fields sit beside them for readable text.
 */
package framework.modules.loginlog.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

public class LoginLog implements Serializable {

	/**
	 * 主键
	 */
	private String pk = "";

	/**
	 * 登录时的IP
	 */
	private String clientIP = "";

	/**
	 * 租户编码
	 */
	@FK(ref = Ref.Organization)
	private String orgSysCode = "";

	/**
	 * 登录帐号
	 */
	@FK(ref=Ref.User)
	private String logUser = "";

	/**
	 * 登录时间
	 */
	private String logTime = "";

	/**
	 * Readable text for logUser; it is set only through its setter and is never derived from
	 * logUser here.
	 */
	private String logUserDisplay = "";

	/**
	 * Readable text for orgSysCode, likewise filled only through its setter.
	 */
	private String orgSysCodeDisplay = "";

	public String getClientIP() {
		return clientIP;
	}

	public String getLogUserDisplay() {
		return logUserDisplay;
	}

	public String getOrgSysCodeDisplay() {
		return orgSysCodeDisplay;
	}

	public void setLogUserDisplay(String logUserDisplay) {
		this.logUserDisplay = logUserDisplay;
	}

	public void setOrgSysCodeDisplay(String orgSysCodeDisplay) {
		this.orgSysCodeDisplay = orgSysCodeDisplay;
	}

	public String getOrgSysCode() {
		return orgSysCode;
	}

	public String getLogUser() {
		return logUser;
	}

	public String getLogTime() {
		return logTime;
	}

	public String getPk() {
		return pk;
	}

	public void setPk(String pk) {
		this.pk = pk;
	}

	public void setClientIP(String clientIP) {
		this.clientIP = clientIP;
	}

	public void setOrgSysCode(String orgSysCode) {
		this.orgSysCode = orgSysCode;
	}

	public void setLogUser(String logUser) {
		this.logUser = logUser;
	}

	public void setLogTime(String logTime) {
		this.logTime = logTime;
	}
}
