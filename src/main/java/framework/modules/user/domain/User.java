/*
 * Serializable, cloneable bean holding one user row: login account, name, password, organization,
 * department and group codes, a status flag, page and display preferences, menu grant lists and
 * contact details, with a get/set pair per field. Every String field starts non-null and the two
 * numeric fields start at zero, so a new User never returns null from a getter until a setter
 * stores null. The five @FK-annotated code fields each have a matching *Display string that
 * carries no annotation.
 */
package framework.modules.user.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 系统用户
 * 
 */
public class User implements Serializable, Cloneable {
	/**
	 * 用户登录账号
	 */
	private String userAccount = "";
	/**
	 * 用户姓名
	 */
	private String userName = "";
	/**
	 * 密码
	 */
	private String userPassword = "";
	/**
	 * 机构代码
	 */
	@FK(ref = Ref.Organization)
	private String userOrgCode = "";
	/**
	 * 部门代码
	 */
	@FK(ref = Ref.Department)
	private String userDepartmentCode = "";
	/**
	 * 组代码
	 */
	@FK(ref = Ref.Group)
	private String userGroupCode = "";
	
	/**
	 * 备注
	 */
	private String userRemark = "";
	/**
	 * 数据状态
	 */
	@FK(ref = Ref.CustomHandle, customvalue = "SJZT_00,启用##SJZT_01,启用##SJZT_03,启用##SJZT_04,禁用")
	private String userCheckFlag = "";
	/**
	 * 每页行数
	 */
	private Integer userRowsPerPage = 0;
	/**
	 * 最后更新时间
	 */
	private String lastestUpdate = "";
	/**
	 * 更新人
	 */
	private String updatePerson = "";

	private String userAssetClassify = "";

	/**
	 * Boxed Long starting at 0L, so getUserQueryValue returns 0 rather than null for a new User;
	 * the setter still accepts null.
	 */
	private Long userQueryValue = 0L;
	/**
	 * 机构进入资管首页后，看到的数据是资产的哪个维度，如原值/净值
	 */
	private String userAtOrgAsset = "";
	/**
	 *机构进入资产页面默认值为 “全部”/"未审核"/"审核中"/"注销完成"
	 */
	private String userAtOrgUnCheckAsset = "";
	
	private String userAtOrgInApproveAsset = "";
	
	private String userAtOrgInWrtoffAsset = "";
	/**
	 *机构进入任何页面，默认利用哪个层级的机构进行数据展示，如逐级/插管 
	 */
	private String userAtOrgOrgDisplayCode = "";

	/**
	 * 资产页面用户自定义项
	 */
	private String userCustom = "";
	
	/**INFORMATION*/
	private String userInformation = "";
	
	/**LAWS*/
	private String userLaws = "";
	
	/**DOWNLOADING*/
	private String userDownloading = "";
	/**
	 * 机构资产页面单位显示
	 */
	private String userAtOrgMoneyUnit = "";
	
	/**
	 * 默认还原条件显示
	 */
	private String userIsShowUndo="";
	/**
	 * 是否显示页面上的资产数量
	 */
	private String userIsShowAssetShow="";
	/**
	 * 是否固定表头
	 */
	private String userIsFreezeTableHead ="";
	/**
	 * 是否在打印时是否带出模板右侧的批准信息栏
	 */
	private String userIsPrint ="";
	/**
	 *最后的登录时间
	 */
	private String lastlogin="";

	private String userauthoritymenu="";
	/**
	 *邮箱
	 */
	private String email="";
	/**
	 *手机号码
	 */
	private String phoneNumber="";
	
	/**
	 * 功能增加权限.
	 */
	private String addFunc = "";
	
	/**
	 * 功能减去权限.
	 */
	private String minusFunc = "";
	
	
	private String insertTime="";
	
	
	/**
	 * 默认查询方案.
	 */
	private String defaultQuerySet="";
	
	/**
	 * 默认主页.
	 */
	@FK(ref = Ref.HomePage)
	private String defaultHomePage = "";
	
	private String userOrgCodeDisplay = "";
	
	private String userCheckFlagDisplay = "";
	
	private String userGroupCodeDisplay = "";
	
	private String userDepartmentCodeDisplay = "";
	
	
	private String defaultHomePageDisplay = "";  
	
	public String getDefaultHomePageDisplay() {
		return defaultHomePageDisplay;
	}

	public void setDefaultHomePageDisplay(String defaultHomePageDisplay) {
		this.defaultHomePageDisplay = defaultHomePageDisplay;
	}

	/**
	 * 拷贝一份User，返回Clone对象
	 * 
	 * @return Clone后的User对象
	 */
	@Override
	public Object clone() {
		// super.clone makes a field-by-field copy; since every field is a String, Integer or Long,
		// all immutable, the copy shares no mutable state with the original.
		User o = null;
		try {
			// User implements Cloneable, so Object.clone does not throw here and o is assigned;
			// the catch is required only because the exception is checked.
			o = (User) super.clone();
		} catch (CloneNotSupportedException e) {
		}
		// Callers receive Object and must cast back to User.
		return o;
	}
	
	public String getUserOrgCodeDisplay() {
		return userOrgCodeDisplay;
	}

	public void setUserOrgCodeDisplay(String userOrgCodeDisplay) {
		this.userOrgCodeDisplay = userOrgCodeDisplay;
	}
	
	
	/**
	 * Label counterpart of userCheckFlag; the field's annotation list pairs SJZT_04 with 禁用 and
	 * the other three codes with 启用, each code and label split by a comma and pairs by ##.
	 */
	public String getUserCheckFlagDisplay() {
		return userCheckFlagDisplay;
	}

	public void setUserCheckFlagDisplay(String userCheckFlagDisplay) {
		this.userCheckFlagDisplay = userCheckFlagDisplay;
	}
	

	/**
	 * The account is the key UserBO passes to findById, and UserAccount is the column the
	 * account-based DAO delete matches on.
	 */
	public String getUserAccount() {
		return userAccount;
	}

	/**
	 * Setting null or an empty string here makes saveUser_log_trans reject the user before any
	 * lookup.
	 */
	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * changePassword__log_trans compares this value with the supplied old password by
	 * String.equals before calling setUserPassword with the new one.
	 */
	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	public String getUserOrgCode() {
		return userOrgCode;
	}

	/**
	 * The DAO deletes or writes off users in bulk by this code, matching the UserOrgCode column.
	 */
	public void setUserOrgCode(String userOrgCode) {
		this.userOrgCode = userOrgCode;
	}

	public String getUserDepartmentCode() {
		return userDepartmentCode;
	}

	public void setUserDepartmentCode(String userDepartmentCode) {
		this.userDepartmentCode = userDepartmentCode;
	}

	public String getUserGroupCode() {
		return userGroupCode;
	}

	public void setUserGroupCode(String userGroupCode) {
		this.userGroupCode = userGroupCode;
	}

	public String getUserRemark() {
		return userRemark;
	}

	public void setUserRemark(String userRemark) {
		this.userRemark = userRemark;
	}

	/**
	 * UserBO writes SJZT_01 on creation and SJZT_01 or SJZT_04 when enabling or disabling, the
	 * last by SQL rather than through this setter.
	 */
	public String getUserCheckFlag() {
		return userCheckFlag;
	}

	public void setUserCheckFlag(String userCheckFlag) {
		this.userCheckFlag = userCheckFlag;
	}

	/**
	 * Boxed Integer starting at 0; the setter accepts null, after which the getter returns null.
	 */
	public Integer getUserRowsPerPage() {
		return userRowsPerPage;
	}

	public void setUserRowsPerPage(Integer userRowsPerPage) {
		this.userRowsPerPage = userRowsPerPage;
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

	public String getUserAssetClassify() {
		return userAssetClassify;
	}

	public void setUserAssetClassify(String userAssetClassify) {
		this.userAssetClassify = userAssetClassify;
	}

	public Long getUserQueryValue() {
		return userQueryValue;
	}

	public void setUserQueryValue(Long userQueryValue) {
		this.userQueryValue = userQueryValue;
	}

	public String getUserAtOrgAsset() {
		return userAtOrgAsset;
	}

	public void setUserAtOrgAsset(String userAtOrgAsset) {
		this.userAtOrgAsset = userAtOrgAsset;
	}

	public String getUserAtOrgUnCheckAsset() {
		return userAtOrgUnCheckAsset;
	}

	public void setUserAtOrgUnCheckAsset(String userAtOrgUnCheckAsset) {
		this.userAtOrgUnCheckAsset = userAtOrgUnCheckAsset;
	}

	public String getUserAtOrgInApproveAsset() {
		return userAtOrgInApproveAsset;
	}

	public void setUserAtOrgInApproveAsset(String userAtOrgInApproveAsset) {
		this.userAtOrgInApproveAsset = userAtOrgInApproveAsset;
	}

	public String getUserAtOrgInWrtoffAsset() {
		return userAtOrgInWrtoffAsset;
	}

	public void setUserAtOrgInWrtoffAsset(String userAtOrgInWrtoffAsset) {
		this.userAtOrgInWrtoffAsset = userAtOrgInWrtoffAsset;
	}

	public String getUserAtOrgOrgDisplayCode() {
		return userAtOrgOrgDisplayCode;
	}

	public void setUserAtOrgOrgDisplayCode(String userAtOrgOrgDisplayCode) {
		this.userAtOrgOrgDisplayCode = userAtOrgOrgDisplayCode;
	}

	public String getUserCustom() {
		return userCustom;
	}

	public void setUserCustom(String userCustom) {
		this.userCustom = userCustom;
	}

	public String getUserInformation() {
		return userInformation;
	}

	public void setUserInformation(String userInformation) {
		this.userInformation = userInformation;
	}

	public String getUserLaws() {
		return userLaws;
	}

	public void setUserLaws(String userLaws) {
		this.userLaws = userLaws;
	}

	public String getUserDownloading() {
		return userDownloading;
	}

	public void setUserDownloading(String userDownloading) {
		this.userDownloading = userDownloading;
	}

	public String getUserAtOrgMoneyUnit() {
		return userAtOrgMoneyUnit;
	}

	public void setUserAtOrgMoneyUnit(String userAtOrgMoneyUnit) {
		this.userAtOrgMoneyUnit = userAtOrgMoneyUnit;
	}

	public String getUserIsShowUndo() {
		return userIsShowUndo;
	}

	public void setUserIsShowUndo(String userIsShowUndo) {
		this.userIsShowUndo = userIsShowUndo;
	}

	public String getUserIsShowAssetShow() {
		return userIsShowAssetShow;
	}

	public void setUserIsShowAssetShow(String userIsShowAssetShow) {
		this.userIsShowAssetShow = userIsShowAssetShow;
	}

	public String getUserIsFreezeTableHead() {
		return userIsFreezeTableHead;
	}

	public void setUserIsFreezeTableHead(String userIsFreezeTableHead) {
		this.userIsFreezeTableHead = userIsFreezeTableHead;
	}

	public String getUserIsPrint() {
		return userIsPrint;
	}

	public void setUserIsPrint(String userIsPrint) {
		this.userIsPrint = userIsPrint;
	}

	public String getLastlogin() {
		return lastlogin;
	}

	public void setLastlogin(String lastlogin) {
		this.lastlogin = lastlogin;
	}

	public String getUserauthoritymenu() {
		return userauthoritymenu;
	}

	public void setUserauthoritymenu(String userauthoritymenu) {
		this.userauthoritymenu = userauthoritymenu;
	}

	public String getEmail() {
		return email;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	/**
	 * saveMenuForUser_log_trans writes the AddFunc and MinusFunc columns by SQL without touching
	 * any User object, so an already loaded User keeps its old addFunc and minusFunc until it is
	 * reloaded.
	 */
	public String getAddFunc() {
		return addFunc;
	}

	public String getMinusFunc() {
		return minusFunc;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setAddFunc(String addFunc) {
		this.addFunc = addFunc;
	}

	public void setMinusFunc(String minusFunc) {
		this.minusFunc = minusFunc;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public String getUserGroupCodeDisplay() {
		return userGroupCodeDisplay;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	public void setUserGroupCodeDisplay(String userGroupCodeDisplay) {
		this.userGroupCodeDisplay = userGroupCodeDisplay;
	}

	public String getUserDepartmentCodeDisplay() {
		return userDepartmentCodeDisplay;
	}

	/**
	 * Pairs with userDepartmentCode; nothing in this class keeps the two in step, so setting one
	 * leaves the other unchanged.
	 */
	public void setUserDepartmentCodeDisplay(String userDepartmentCodeDisplay) {
		this.userDepartmentCodeDisplay = userDepartmentCodeDisplay;
	}

	public String getDefaultQuerySet() {
		return defaultQuerySet;
	}

	public void setDefaultQuerySet(String defaultQuerySet) {
		this.defaultQuerySet = defaultQuerySet;
	}

	public String getDefaultHomePage() {
		return defaultHomePage;
	}

	public void setDefaultHomePage(String defaultHomePage) {
		this.defaultHomePage = defaultHomePage;
	}
}
