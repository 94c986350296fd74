/*
 * Serializable holder for one purchase project row, saved and loaded by ProjectDAO and filled or
 * checked by ProjectBO. Every field starts as an empty string or zero, so a getter returns that
 * default unless a caller sets null. ProjectBO calls equals on the project code and on the four
 * stage dates, and relies on these defaults. Four code fields carry @FK marks that name a
 * reference kind; the *Display strings sit beside them unmarked.
 */
package framework.modules.purchase.project.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

public class Project implements Serializable{
	/**
	 * ProjectBO uses this key to look up, merge and delete the row, and as the owner key for
	 * attached files.
	 */
	private String pk="";
	/**
	 * ProjectBO checks it for uniqueness together with orgCode; changing it during modify triggers
	 * a fresh check.
	 */
	private String projectCode="";
	private String porjectName="";
	//组织机构
	@FK(ref = Ref.Organization)
	private String orgCode="";
	private String year="";
	//项目类别
	@FK(ref = Ref.Classify)
	private String projectType="";
	//使用科室
	@FK(ref = Ref.Department)
	private String useDeptCode="";
	/**
	 * Unlike the four stage dates below, ProjectBO does not read this date when it derives status.
	 */
	private String projectsDate="";
	//采购方式
	@FK(ref = Ref.Classify)
	private String purchaseType="";
	//供应商
	private String supplierPK="";
	//代理机构
	private String agencyPK="";
	/**
	 * First of four stage dates (purchase, sign, check, end). On insert, the latest non-empty one
	 * sets status, and an empty string means that stage has no date yet.
	 */
	private String purchaseDate="";
	/**
	 * The money fields are boxed Double values that start at 0.0 rather than null.
	 */
	private Double dealMoney=0.0;
	private String signDate="";
	private Double otherMoney=0.0;
	private String checkDate="";
	private String endDate="";
	private String projectHead="";
	private String remark="";
	/**
	 * ProjectBO fills this only when a project is added.
	 */
	private String insertTime="";
	private String lastestUpdate="";
	private String updatePerson="";
	private Double budget = 0.00;  //预算金额
	private Double payedTotal = 0.00; //付款合计
	//状态
	private String status = "";
	private String archive = "";
	private String orgCodeDisplay = "";
	private String projectTypeDisplay = "";
	private String purchaseTypeDisplay = "";
	private String useDeptCodeDisplay = "";
	/**
	 * The getters and setters below store and return fields with no checks or conversion, so a
	 * null passed in is kept. A later equals call in ProjectBO on that field would then throw.
	 */
	public String getPk() {
		return pk;
	}
	public void setPk(String pk) {
		this.pk = pk;
	}
	public String getProjectCode() {
		return projectCode;
	}
	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}
	public String getPorjectName() {
		return porjectName;
	}
	public void setPorjectName(String porjectName) {
		this.porjectName = porjectName;
	}
	public String getOrgCode() {
		return orgCode;
	}
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public String getProjectType() {
		return projectType;
	}
	public void setProjectType(String projectType) {
		this.projectType = projectType;
	}
	public String getUseDeptCode() {
		return useDeptCode;
	}
	public void setUseDeptCode(String useDeptCode) {
		this.useDeptCode = useDeptCode;
	}
	public String getProjectsDate() {
		return projectsDate;
	}
	public void setProjectsDate(String projectsDate) {
		this.projectsDate = projectsDate;
	}
	public String getPurchaseType() {
		return purchaseType;
	}
	public void setPurchaseType(String purchaseType) {
		this.purchaseType = purchaseType;
	}
	public String getSupplierPK() {
		return supplierPK;
	}
	public void setSupplierPK(String supplierPK) {
		this.supplierPK = supplierPK;
	}
	public String getAgencyPK() {
		return agencyPK;
	}
	public void setAgencyPK(String agencyPK) {
		this.agencyPK = agencyPK;
	}
	public String getPurchaseDate() {
		return purchaseDate;
	}
	public void setPurchaseDate(String purchaseDate) {
		this.purchaseDate = purchaseDate;
	}
	public Double getDealMoney() {
		return dealMoney;
	}
	public void setDealMoney(Double dealMoney) {
		this.dealMoney = dealMoney;
	}
	public String getSignDate() {
		return signDate;
	}
	public void setSignDate(String signDate) {
		this.signDate = signDate;
	}
	public Double getOtherMoney() {
		return otherMoney;
	}
	public void setOtherMoney(Double otherMoney) {
		this.otherMoney = otherMoney;
	}
	public String getCheckDate() {
		return checkDate;
	}
	public void setCheckDate(String checkDate) {
		this.checkDate = checkDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getProjectHead() {
		return projectHead;
	}
	public void setProjectHead(String projectHead) {
		this.projectHead = projectHead;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getInsertTime() {
		return insertTime;
	}
	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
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

	public Double getBudget() {
		return budget;
	}
	public void setBudget(Double budget) {
		this.budget = budget;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getArchive() {
		return archive;
	}
	public void setArchive(String archive) {
		this.archive = archive;
	}
	public String getOrgCodeDisplay() {
		return orgCodeDisplay;
	}
	public void setOrgCodeDisplay(String orgCodeDisplay) {
		this.orgCodeDisplay = orgCodeDisplay;
	}
	public String getProjectTypeDisplay() {
		return projectTypeDisplay;
	}
	public void setProjectTypeDisplay(String projectTypeDisplay) {
		this.projectTypeDisplay = projectTypeDisplay;
	}
	public String getPurchaseTypeDisplay() {
		return purchaseTypeDisplay;
	}
	public void setPurchaseTypeDisplay(String purchaseTypeDisplay) {
		this.purchaseTypeDisplay = purchaseTypeDisplay;
	}
	public String getUseDeptCodeDisplay() {
		return useDeptCodeDisplay;
	}
	public void setUseDeptCodeDisplay(String useDeptCodeDisplay) {
		this.useDeptCodeDisplay = useDeptCodeDisplay;
	}
	/**
	 * payedTotal follows the same plain get and set pattern as the other fields and starts at
	 * 0.00.
	 */
	public void setPayedTotal(Double payedTotal) {
		this.payedTotal = payedTotal;
	}
	public Double getPayedTotal() {
		return payedTotal;
	}
	
}
