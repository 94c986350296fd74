/*
 * Serializable holder of the logged-in user's organization code, account and name. The fields
 * start as null and no constructor requires them, so each must be set separately.
 */
package framework.sys.cache;

import java.io.Serializable;

/**
 * 当前登录用户信息
 */
public class CurrentUserInfo implements Serializable {

	private String userOrgCode;

	private String userAccount;

	private String userName;

	public String getUserOrgCode() {
		return userOrgCode;
	}

	public void setUserOrgCode(String userOrgCode) {
		this.userOrgCode = userOrgCode;
	}

	public String getUserAccount() {
		return userAccount;
	}

	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
