/*
 * Serializable holder for one role group's fields, read and written through plain getters and
 * setters. Every field starts as an empty string, so a getter returns null only after its setter
 * is given null. groupTypeCode and groupOrgClass carry @FK annotations, and each has a matching
 * Display string beside it.
 */
package framework.modules.group.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

public class Group implements Serializable{
	/**
	 * Used as the lookup key: GroupBO passes it to findById and rejects saves where it is null or
	 * empty.
	 */
	private String groupCode = "";
	
	@FK(ref = Ref.GroupType)
	private String  groupTypeCode = "";
	
	private String groupName = "";
	private String groupRemark = "";
	/**
	 * GroupBO.saveGroup_log_trans sets this to SJZT_01 on insert, replacing whatever the caller
	 * passed.
	 */
	private String groupCheckFlag = "";
	
	@FK(ref = Ref.Classify)
	private String groupOrgClass = "";
	
	
	private String lastestUpdate = "";
	private String updatePerson = "";
	/**
	 * The two display strings are set only through their setters; no code in this class derives
	 * them from the coded fields.
	 */
	private String groupOrgClassDisplay="";
	private String groupTypeCodeDisplay="";
	
	/**
	 * @return the groupTypeCode
	 */
	public String getGroupTypeCode() {
		return groupTypeCode;
	}


	/**
	 * @param groupTypeCode the groupTypeCode to set
	 */
	public void setGroupTypeCode(String groupTypeCode) {
		this.groupTypeCode = groupTypeCode;
	}


	/**
	 * @return the groupTypeCodeDisplay
	 */
	public String getGroupTypeCodeDisplay() {
		return groupTypeCodeDisplay;
	}


	/**
	 * @param groupTypeCodeDisplay the groupTypeCodeDisplay to set
	 */
	public void setGroupTypeCodeDisplay(String groupTypeCodeDisplay) {
		this.groupTypeCodeDisplay = groupTypeCodeDisplay;
	}


	public String getGroupCode() {
		return this.groupCode;
	}

	public String getGroupName() {
		return this.groupName;
	}

	public String getGroupRemark() {
		return this.groupRemark;
	}

	public String getGroupCheckFlag() {
		return this.groupCheckFlag;
	}

	public String getGroupOrgClass() {
		return this.groupOrgClass;
	}

	public String getLastestUpdate() {
		return this.lastestUpdate;
	}

	public String getUpdatePerson() {
		return this.updatePerson;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setGroupRemark(String groupRemark) {
		this.groupRemark = groupRemark;
	}

	public void setGroupCheckFlag(String groupCheckFlag) {
		this.groupCheckFlag = groupCheckFlag;
	}

	public void setGroupOrgClass(String groupOrgClass) {
		this.groupOrgClass = groupOrgClass;
	}

	public void setLastestUpdate(String lastestUpdate) {
		this.lastestUpdate = lastestUpdate;
	}

	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}


	public String getGroupOrgClassDisplay() {
		return groupOrgClassDisplay;
	}


	public void setGroupOrgClassDisplay(String groupOrgClassDisplay) {
		this.groupOrgClassDisplay = groupOrgClassDisplay;
	}

}
