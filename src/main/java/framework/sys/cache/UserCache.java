/*
 * Maps the current HTTP session to a CurrentUserInfo. getCurrentUserInfo builds a new object each
 * call from two Properties attributes: the org code from OriginOrgInfo, and the account and name
 * from UserInfo. It throws a NullPointerException if either attribute is absent.
 * setCurrentUserInfo stores an object under the CurrentUserInfo key.
 */
package framework.sys.cache;

import framework.sys.context.SessionContextHelper;

import java.util.Properties;

import javax.servlet.http.HttpSession;

/**
 * 用户会话信息的缓存操作
 */
public final class UserCache {

	/**
	 * 从session中取出当前用户信息对象 
	 * @return 当前用户信息对象
	 */
	public static CurrentUserInfo getCurrentUserInfo() { 
		CurrentUserInfo curUserInfo = new CurrentUserInfo();
		HttpSession session = SessionContextHelper.getSession();	

		Properties propOI = (Properties)session.getAttribute("OriginOrgInfo");
		curUserInfo.setUserOrgCode(propOI.getProperty("UserOriginOrgCode"));

		propOI = (Properties)session.getAttribute("UserInfo");
		curUserInfo.setUserAccount(propOI.getProperty("UserAccount"));
		curUserInfo.setUserName(propOI.getProperty("UserName"));

		return curUserInfo;
	}

	/**
	 * 将当前用户信息保存到session中
	 * @param curUserInfo 当前用户信息对象
	 */
	public static void setCurrentUserInfo(CurrentUserInfo curUserInfo) { 
		HttpSession session = SessionContextHelper.getSession();		
		session.setAttribute("CurrentUserInfo", curUserInfo);
	}

}
