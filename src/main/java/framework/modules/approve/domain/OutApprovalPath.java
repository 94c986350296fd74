/*
 * Holds one approval-path record as plain string properties, each starting as an empty string
 * rather than null, so getters return non-null until a setter is given null. Several code fields
 * carry an @FK annotation naming a Ref kind, and each of those has a matching Display field beside
 * it for a readable value. The class is serializable and offers a public clone that makes a
 * field-by-field copy.
 */
package framework.modules.approve.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

public class OutApprovalPath implements Serializable, Cloneable {
	
	private String pk = "";
	
	/**
	 * busiType and applicability both refer to Ref.Classify, while orgSysCode and nextOrg both
	 * refer to Ref.Organization.
	 */
	@FK(ref = Ref.Classify)
	private String busiType = "";
	
	@FK(ref = Ref.Organization)
	private String orgSysCode = ""; 
	
	private String itemName = "";
	
	@FK(ref=Ref.GroupType)
	private String groupID = "";
	
	private String userID = "";
	
	private String pdBeCanApproveUnAgree = "";
	
	@FK(ref = Ref.Organization)
	private String nextOrg = "";
	
	/**
	 * nextCondition and condition are free strings; nothing in this class parses or checks them.
	 */
	private String nextCondition = "";
	
	private String condition = "";
	
	@FK(ref = Ref.Classify)
	private String applicability = "";
	
	private String insertTime = "";
	
	private String updatePerson = "";
	
	private String lastestUpdate = "";
	
	/**
	 * No Display field is derived from its code field here; each changes only through its own
	 * setter.
	 */
	private String busiTypeDisplay = "";
	
	private String orgSysCodeDisplay = "";
	
	private String nextOrgDisplay = "";
	
	private String applicabilityDisplay = "";
	
	private String groupIDDisplay = "";
	
	@Override
	public Object clone(){
		OutApprovalPath outApprovalPath =null;
		try{
			outApprovalPath = (OutApprovalPath)super.clone();
		}catch(CloneNotSupportedException e) {
			
		}
		return outApprovalPath;
	}
	
	public String getPk() {
		return pk;
	}

	public void setPk(String pk) {
		this.pk = pk;
	}

	public String getBusiType() {
		return busiType;
	}

	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}

	public String getOrgSysCode() {
		return orgSysCode;
	}

	public void setOrgSysCode(String orgSysCode) {
		this.orgSysCode = orgSysCode;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}
	
	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getPdBeCanApproveUnAgree() {
		return pdBeCanApproveUnAgree;
	}

	public void setPdBeCanApproveUnAgree(String pdBeCanApproveUnAgree) {
		this.pdBeCanApproveUnAgree = pdBeCanApproveUnAgree;
	}

	public String getNextOrg() {
		return nextOrg;
	}

	public void setNextOrg(String nextOrg) {
		this.nextOrg = nextOrg;
	}

	public String getNextCondition() {
		return nextCondition;
	}

	public void setNextCondition(String nextCondition) {
		this.nextCondition = nextCondition;
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public String getApplicability() {
		return applicability;
	}

	public void setApplicability(String applicability) {
		this.applicability = applicability;
	}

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

	public String getOrgSysCodeDisplay() {
		return orgSysCodeDisplay;
	}

	public void setOrgSysCodeDisplay(String orgSysCodeDisplay) {
		this.orgSysCodeDisplay = orgSysCodeDisplay;
	}

	public String getNextOrgDisplay() {
		return nextOrgDisplay;
	}

	public void setNextOrgDisplay(String nextOrgDisplay) {
		this.nextOrgDisplay = nextOrgDisplay;
	}

	public String getApplicabilityDisplay() {
		return applicabilityDisplay;
	}

	public void setApplicabilityDisplay(String applicabilityDisplay) {
		this.applicabilityDisplay = applicabilityDisplay;
	}

	public String getBusiTypeDisplay() {
		return busiTypeDisplay;
	}

	public void setBusiTypeDisplay(String busiTypeDisplay) {
		this.busiTypeDisplay = busiTypeDisplay;
	}

	public String getGroupIDDisplay() {
		return groupIDDisplay;
	}

	public void setGroupIDDisplay(String groupIDDisplay) {
		this.groupIDDisplay = groupIDDisplay;
	}

}
