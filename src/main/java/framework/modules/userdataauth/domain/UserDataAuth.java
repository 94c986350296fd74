/*
 * Holds one user's data-permission settings as a Hibernate entity keyed by userAccount. orgAuth
 * and classifyAuth are CLOBs, which ClobSerializer turns into JSON; the other fields are strings
 * and an integer with non-null defaults.
 */
package framework.modules.userdataauth.domain;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import framework.core.util.ClobSerializer;

import java.io.Serializable;
import java.sql.Clob;

/**
 * 
 * 用户的单位部门权限
 * 
 */
public class UserDataAuth implements Serializable{

	/**
	 * userAccount is the key that UserDataAuthBO looks up with findById and sets on newly created
	 * rows.
	 */
	private String userAccount="";
	/**
	 * The two CLOB fields start as null; UserDataAuthBO replaces them with a placeholder before
	 * any save.
	 */
	@JsonSerialize(using = ClobSerializer.class)
	private Clob  orgAuth;
	@JsonSerialize(using = ClobSerializer.class)
	private Clob  classifyAuth;
    private String assetPurposeAuth ="";
    /**
     * onlyReadSelf defaults to 0, so rows created by the other save methods carry 0 here.
     */
    private Integer  onlyReadSelf =0;
    /**
     * These audit strings default to empty, and nothing in UserDataAuthBO sets them.
     */
    private String insertTime ="";
    private String lastestUpdate ="";
    private String updatePerson="";
    
	public String getAssetPurposeAuth() {
		return assetPurposeAuth;
	}
	public Clob getOrgAuth() {
		return orgAuth;
	}
	public void setOrgAuth(Clob orgAuth) {
		this.orgAuth = orgAuth;
	}
	public Clob getClassifyAuth() {
		return classifyAuth;
	}
	public void setClassifyAuth(Clob classifyAuth) {
		this.classifyAuth = classifyAuth;
	}
	public Integer getOnlyReadSelf() {
		return onlyReadSelf;
	}
	public void setOnlyReadSelf(Integer onlyReadSelf) {
		this.onlyReadSelf = onlyReadSelf;
	}
	public void setAssetPurposeAuth(String assetPurposeAuth) {
		this.assetPurposeAuth = assetPurposeAuth;
	}
	public String getInsertTime() {
		return insertTime;
	}
	public String getLastestUpdate() {
		return lastestUpdate;
	}
	public String getUpdatePerson() {
		return updatePerson;
	}
	public String getUserAccount() {
		return userAccount;
	}
	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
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
    
}
