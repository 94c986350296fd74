/*
 * A serializable bean for one system parameter, keyed by parPK and carrying a code, an owning
 * organisation code, a name, a value, a remark and audit fields. It only stores and returns
 * values. Every field starts as an empty string, and the organisation code has a companion
 * parOrgCodeDisplay field.
 */
package framework.modules.sysparameter.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * sysparameter 	实体
 */
public class SysParameter implements Serializable {



	private String parPK = "";//parPK par_pk
	private String parCode  =  "";// parCode par_code
	/**
	 * The FK annotation links parOrgCode to Ref.Organization, and the class itself does nothing
	 * with it.
	 */
	@FK(ref = Ref.Organization)
	private String parOrgCode  = "";//  parOrgCode par_org_code
	private String parName  = ""; // parName par_name
	/**
	 * The value is stored as text whatever its meaning, so callers convert it themselves.
	 */
	private String parValue  = ""; // parValue par_value
	private String parRemark  = ""; // parRemark par_remark
	private String   insertTime  =  ""  ; // insertTime insert_time
	private String lastestUpdate =    "" ; //  lastestUpdate lastest_update
	private String updatePerson  =  "" ;  // updatePerson update_person
	/**
	 * Kept apart from parOrgCode: nothing here sets it or derives it from the code, so it holds
	 * only what a caller stores through setParOrgCodeDisplay.
	 */
	private String parOrgCodeDisplay  = "";//  parOrgCodeDisplay  par_org_code displayfield

	public String getParPK() {
		return parPK;
	}
	public String getParCode() {
		return parCode;
	}
	public String getParOrgCode() {
		return parOrgCode;
	}
	public String getParName() {
		return parName;
	}
	public String getParValue() {
		return parValue;
	}
	public String getParRemark() {
		return parRemark;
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
	public void setParPK(String parPK) {
		this.parPK = parPK;
	}
	public void setParCode(String parCode) {
		this.parCode = parCode;
	}
	public void setParOrgCode(String parOrgCode) {
		this.parOrgCode = parOrgCode;
	}
	public void setParName(String parName) {
		this.parName = parName;
	}
	public void setParValue(String parValue) {
		this.parValue = parValue;
	}
	public void setParRemark(String parRemark) {
		this.parRemark = parRemark;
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
	public String getParOrgCodeDisplay() {
		return parOrgCodeDisplay;
	}
	public void setParOrgCodeDisplay(String parOrgCodeDisplay) {
		this.parOrgCodeDisplay = parOrgCodeDisplay;
	}

}
