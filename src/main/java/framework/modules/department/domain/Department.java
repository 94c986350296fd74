/*
 * Serializable data holder for one department record, made only of private fields and plain
 * getters and setters with no checks between them. Every String field starts as an empty string
 * and deptPeoples starts at 0, so a new instance returns null only from getDeptbzrs, whose Long
 * has no initial value. Two code fields carry @FK annotations from the foreign-key translation
 * package, and each has a companion Display String that is stored and set on its own.
 */
package framework.modules.department.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Department implements Serializable {

	private String deptCode = "";
	private String deptDisplayCode = "";
	private String deptName = "";
	private String deptType = "";
	@FK(ref = Ref.Organization)
	private String deptEnprCode = "";
	@FK(ref = Ref.Department)
	private String deptParentCode = "";
	/**
	 * Held as a String rather than a number, so any Java-side sort on it is textual, where "10"
	 * comes before "9".
	 */
	private String deptDepth = "";
	private String deptLinker = "";
	private String deptLinkTel = "";
	private String deptLinkAddress = "";
	private String deptSynopsis = "";
	/**
	 * Stored as free text; no date format is parsed or enforced here.
	 */
	private String lastestUpdate = "";
	private String updatePerson = "";
	private String deptCheckFlag = "";
	/**
	 * Defaults to 0, but the setter accepts null, so callers doing arithmetic should not assume a
	 * value is present.
	 */
	private Integer deptPeoples = 0;
	private String deptNameEnd = "";
	private String deptGlobalCode = "";
	/**
	 * The only field with no initializer, so it stays null until setDeptbzrs is called.
	 */
	private Long deptbzrs;
	private String orginnercode = "";
	
	/**
	 * Display strings are separate state: changing deptEnprCode or deptParentCode through their
	 * setters leaves these unchanged.
	 */
	private String deptEnprCodeDisplay="";
	private String deptParentCodeDisplay="";
	
	
	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getDeptDisplayCode() {
		return deptDisplayCode;
	}

	public void setDeptDisplayCode(String deptDisplayCode) {
		this.deptDisplayCode = deptDisplayCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getDeptType() {
		return deptType;
	}

	public void setDeptType(String deptType) {
		this.deptType = deptType;
	}

	public String getDeptEnprCode() {
		return deptEnprCode;
	}

	public void setDeptEnprCode(String deptEnprCode) {
		this.deptEnprCode = deptEnprCode;
	}

	public String getDeptParentCode() {
		return deptParentCode;
	}

	public void setDeptParentCode(String deptParentCode) {
		this.deptParentCode = deptParentCode;
	}

	public String getDeptDepth() {
		return deptDepth;
	}

	public void setDeptDepth(String deptDepth) {
		this.deptDepth = deptDepth;
	}

	public String getDeptLinker() {
		return deptLinker;
	}

	public void setDeptLinker(String deptLinker) {
		this.deptLinker = deptLinker;
	}

	public String getDeptLinkTel() {
		return deptLinkTel;
	}

	public void setDeptLinkTel(String deptLinkTel) {
		this.deptLinkTel = deptLinkTel;
	}

	public String getDeptLinkAddress() {
		return deptLinkAddress;
	}

	public void setDeptLinkAddress(String deptLinkAddress) {
		this.deptLinkAddress = deptLinkAddress;
	}

	public String getDeptSynopsis() {
		return deptSynopsis;
	}

	public void setDeptSynopsis(String deptSynopsis) {
		this.deptSynopsis = deptSynopsis;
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

	public String getDeptCheckFlag() {
		return deptCheckFlag;
	}

	public void setDeptCheckFlag(String deptCheckFlag) {
		this.deptCheckFlag = deptCheckFlag;
	}

	public Integer getDeptPeoples() {
		return deptPeoples;
	}

	public void setDeptPeoples(Integer deptPeoples) {
		this.deptPeoples = deptPeoples;
	}

	public String getDeptNameEnd() {
		return deptNameEnd;
	}

	public void setDeptNameEnd(String deptNameEnd) {
		this.deptNameEnd = deptNameEnd;
	}

	public String getDeptGlobalCode() {
		return deptGlobalCode;
	}

	public void setDeptGlobalCode(String deptGlobalCode) {
		this.deptGlobalCode = deptGlobalCode;
	}

	public Long getDeptbzrs() {
		return deptbzrs;
	}

	public void setDeptbzrs(Long deptbzrs) {
		this.deptbzrs = deptbzrs;
	}

	public String getOrginnercode() {
		return orginnercode;
	}

	public void setOrginnercode(String orginnercode) {
		this.orginnercode = orginnercode;
	}

	public String getDeptEnprCodeDisplay() {
		return deptEnprCodeDisplay;
	}

	public String getDeptParentCodeDisplay() {
		return deptParentCodeDisplay;
	}
	
	public void setDeptEnprCodeDisplay(String deptEnprCodeDisplay) {
		this.deptEnprCodeDisplay = deptEnprCodeDisplay;
	}

	public void setDeptParentCodeDisplay(String deptParentCodeDisplay) {
		this.deptParentCodeDisplay = deptParentCodeDisplay;
	}

}
