/*
 * Holds one multi-account login mapping: the login account with its name and password, the tenant
 * code, and the employee code it maps to. It also holds a default account, a remark, and insert,
 * update and updater stamps. Only the tenant code carries an FK annotation, to the Organization
 * reference. Three Display fields hold readable text for the tenant, employee and default account
 * codes, and LoginUserBO uses loginAccount as the key for its duplicate check.
 */
package framework.modules.loginuser.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * Every field starts as an empty string, so an unset property reads as empty text rather than
 * null.
 */
public class LoginUser implements Serializable {

    /**
     * 主键
     */
    private String pk = "";

    /**
     * 租户编码
     */
    @FK(ref = Ref.Organization)
    private String orgCode = "";

    /**
     * 多账号关联登陆帐号
     */
    private String loginAccount = "";

    /**
     * 多账号关联登陆帐号中文
     */
    private String loginUserName = "";

    /**
     * 登陆账号密码
     */
    private String loginUserPassword = "";

    /**
     * 员工编码
     */
    private String userAccount = "";

    /**
     * 默认登陆账号
     */
    private String defaultUserAccount = "";

    /**
     * 备注
     */
    private String remark = "";

    /**
     * 创建时间
     */
    private String insertTime = "";

    /**
     * 最近更新时间
     */
    private String lastestUpdate = "";

    /**
     * 更新人
     */
    private String updatePerson = "";

    /**
     * 租户编码中文
     */
    private String orgCodeDisplay = "";

    /**
     * 员工编码中文
     */
    private String userAccountDisplay = "";

    /**
     * 默认登陆账号（该账号关联的员工编码）中文
     */
    private String defaultUserAccountDisplay = "";

    public String getPk() {
        return pk;
    }

    public String getOrgCode() {
        return orgCode;
    }

    /**
     * LoginUserBO rejects null or empty values here and passes this value to findById, so it must
     * match the stored key.
     */
    public String getLoginAccount() {
        return loginAccount;
    }

    public String getLoginUserName() {
        return loginUserName;
    }

    /**
     * Employee code; userAccountDisplay holds its readable form, which this bean never derives
     * itself.
     */
    public String getUserAccount() {
        return userAccount;
    }

    public String getDefaultUserAccount() {
        return defaultUserAccount;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Insert and update times are plain strings, so any ordering on them follows text order.
     */
    public String getInsertTime() {
        return insertTime;
    }

    public String getLastestUpdate() {
        return lastestUpdate;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    /**
     * Separate from loginAccount; the save path in LoginUserBO neither checks nor fills it.
     */
    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public void setLoginUserName(String loginUserName) {
        this.loginUserName = loginUserName;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setDefaultUserAccount(String defaultUserAccount) {
        this.defaultUserAccount = defaultUserAccount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setLastestUpdate(String lastestUpdate) {
        this.lastestUpdate = lastestUpdate;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    /**
     * Display fields are set only through their setters and stay independent of the codes they
     * describe.
     */
    public String getOrgCodeDisplay() {
        return orgCodeDisplay;
    }

    public String getUserAccountDisplay() {
        return userAccountDisplay;
    }

    public String getDefaultUserAccountDisplay() {
        return defaultUserAccountDisplay;
    }

    public void setOrgCodeDisplay(String orgCodeDisplay) {
        this.orgCodeDisplay = orgCodeDisplay;
    }

    public void setUserAccountDisplay(String userAccountDisplay) {
        this.userAccountDisplay = userAccountDisplay;
    }

    public void setDefaultUserAccountDisplay(String defaultUserAccountDisplay) {
        this.defaultUserAccountDisplay = defaultUserAccountDisplay;
    }

    public String getLoginUserPassword() {
        return loginUserPassword;
    }

    /**
     * Stored exactly as given; this bean applies no transformation.
     */
    public void setLoginUserPassword(String loginUserPassword) {
        this.loginUserPassword = loginUserPassword;
    }
}
