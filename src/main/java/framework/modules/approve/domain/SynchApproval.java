/*
 * Carries one approval synchronization record as string properties, each defaulting to an empty
 * string so reads return non-null until a setter is passed null. Unlike OutApprovalPath, no field
 * has an @FK annotation, yet synchOrgCode, busiType and deptCode each have a Display field
 * alongside them. It implements Cloneable but does not override clone, so Object.clone stays
 * protected and other classes cannot call it on an instance.
 */
package framework.modules.approve.domain;

import java.io.Serializable;

public class SynchApproval implements Serializable, Cloneable {

	/**
	 * pk starts empty rather than null, so a record without a key cannot be told apart by a null
	 * check.
	 */
	private String pk = "";
	
	private String synchOrgCode = "";
	
	private String busiType = "";
	
	private String applyCode = "";
	
	private String menuID = "";
	
	private String deptCode = "";
	
	private String backType = "";
	
	private String nextNode = "";
	
	/**
	 * approvalTime and synchDate are plain strings; this class neither parses nor enforces any
	 * format on them.
	 */
	private String approvalTime = "";
	
	private String approvalType = "";
	
	/**
	 * isSynch holds text rather than a boolean, and this class places no limit on its values.
	 */
	private String isSynch = "";
	
	private String synchPerson = "";
	
	private String synchDate = "";
	
	/**
	 * Each Display field is independent of its code field and changes only through its own setter.
	 */
	private String synchOrgCodeDisplay = "";
	
	private String busiTypeDisplay = "";
	
	private String deptCodeDisplay = "";

	public String getPk() {
		return pk;
	}

	public void setPk(String pk) {
		this.pk = pk;
	}

	public String getSynchOrgCode() {
		return synchOrgCode;
	}

	public void setSynchOrgCode(String synchOrgCode) {
		this.synchOrgCode = synchOrgCode;
	}

	public String getBusiType() {
		return busiType;
	}

	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}

	public String getApplyCode() {
		return applyCode;
	}

	public void setApplyCode(String applyCode) {
		this.applyCode = applyCode;
	}

	public String getMenuID() {
		return menuID;
	}

	public void setMenuID(String menuID) {
		this.menuID = menuID;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getBackType() {
		return backType;
	}

	public void setBackType(String backType) {
		this.backType = backType;
	}

	public String getNextNode() {
		return nextNode;
	}

	public void setNextNode(String nextNode) {
		this.nextNode = nextNode;
	}

	public String getApprovalTime() {
		return approvalTime;
	}

	public void setApprovalTime(String approvalTime) {
		this.approvalTime = approvalTime;
	}

	public String getApprovalType() {
		return approvalType;
	}

	public void setApprovalType(String approvalType) {
		this.approvalType = approvalType;
	}

	public String getIsSynch() {
		return isSynch;
	}

	public void setIsSynch(String isSynch) {
		this.isSynch = isSynch;
	}

	public String getSynchPerson() {
		return synchPerson;
	}

	public void setSynchPerson(String synchPerson) {
		this.synchPerson = synchPerson;
	}

	public String getSynchDate() {
		return synchDate;
	}

	public void setSynchDate(String synchDate) {
		this.synchDate = synchDate;
	}

	public String getSynchOrgCodeDisplay() {
		return synchOrgCodeDisplay;
	}

	public void setSynchOrgCodeDisplay(String synchOrgCodeDisplay) {
		this.synchOrgCodeDisplay = synchOrgCodeDisplay;
	}

	public String getBusiTypeDisplay() {
		return busiTypeDisplay;
	}

	public void setBusiTypeDisplay(String busiTypeDisplay) {
		this.busiTypeDisplay = busiTypeDisplay;
	}

	public String getDeptCodeDisplay() {
		return deptCodeDisplay;
	}

	public void setDeptCodeDisplay(String deptCodeDisplay) {
		this.deptCodeDisplay = deptCodeDisplay;
	}
	
}
