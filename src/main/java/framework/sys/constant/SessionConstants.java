/*
 * Session attribute names for the logged-in user, the original submitting user and their
 * organisation, the chosen reviewer and their organisation, and the verification code.
 */
package framework.sys.constant;

public final class SessionConstants {
	/**
	 * 登录用户信息
	 */
	public static final String CURRENTUSERINFO = "CurrentUserInfo";
	
	/**
	 * 提交起草归档登录人
	 */
	public static final String ORIGINALLOGINUSER = "originalLoginUser";
	
	/**
	 * 已选审核人信息
	 */
	public static final String OPERATEUSER = "operateUser";
	
	/**
	 * 提交起草归档登录人组织机构
	 */
	public static final String ORIGINALLOGINUSERORGINFO = "originalLoginUserOrgInfo";
	
	/**
	 * 已选审核人组织机构
	 */
	public static final String OPERATEUSERORGINFO = "operateUserOrgInfo";
	
	/**
	 * 验证码
	 */
	public static final String VERIFYCODE = "verifyCode";
}
