/*
 * Holds one purchase plan record as a serializable bean: each property is a private field with a
 * plain getter and setter, and no method computes, checks or links one value to another. Fields
 * start as empty strings, 0 or 0.00, so a new instance never returns null. Any setter stores null
 * as given, though, after which the matching getter returns null. Four code fields carry @FK with
 * a Ref kind, and five *Display strings sit beside code fields. Nothing in this class fills those
 * strings, so they stay empty unless a caller sets them.
 */
package framework.modules.purchase.purchaseplan.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 采购计划
 * 
 */
public class PurchasePlan implements Serializable, Cloneable {

	/**
	 * 主键
	 */
	private String pk = "";

	/**
	 * 计划年度
	 */
	private String year = "";

	/**
	 * 计划编号
	 */
	private String planCode = "";

	/**
	 * 计划次数
	 */
	private Integer planNumber = 0;

	/**
	 * 预算单位
	 */
	@FK(ref = Ref.Organization)
	private String orgCode = "";

	/**
	 * 执行单位
	 */
	@FK(ref = Ref.Department)
	private String deptCode = "";

	/**
	 * 预算科目编码
	 */
	private String budgetCode = "";

	/**
	 * 政府采购目录编号
	 */
	private String purchaseCatalogNumber = "";

	/**
	 * 批准日期
	 */
	private String approvalDate = "";

	/**
	 * 项目名称
	 */
	private String planName = "";

	/**
	 * 计量单位
	 */
	private String measurement = "";

	/**
	 * 参考价格
	 */
	private Double referencePrice = 0.00;

	/**
	 * 品牌/型号
	 */
	private String brandModel = "";

	/**
	 * 采购数量
	 */
	private Integer count = 0;

	/**
	 * 技术参数
	 */
	private String specifications = "";

	/**
	 * 采购组织形式
	 */
	@FK(ref = Ref.Classify)
	private String purchaseForm = "";

	/**
	 * 采购方式
	 */
	@FK(ref = Ref.Classify)
	private String purchaseMethods = "";

	/**
	 * 采购代理机构
	 */
	private String agencyPK = "";

	/**
	 * 财政资金
	 */
	private Double fiscalFunds = 0.00;

	/**
	 * 自筹资金
	 */
	private Double selfFunds = 0.00;

	/**
	 * 其他资金
	 */
	private Double otherFunds = 0.00;

	/**
	 * 其他资金来源
	 */
	private String otherFundsNode = "";

	/**
	 * 需求部门
	 */

	private String remark = "";

	/**
	 * 资金额度(万元)
	 */
	private Double amount = 0.00;

	/**
	 * 资金来源
	 */
	private String projectCode = "";

	/**
	 * 委托方式
	 */
	private String projectState = "";

	/**
	 * 项目负责人
	 */
	private String projectLeader = "";

	/**
	 * 采购需求内容
	 */
	private String consigner = "";

	/**
	 * 上报日期
	 */
	private String reportDate = "";

	/**
	 * 创建日期
	 */
	private String insertTime = "";

	/**
	 * 修改人
	 */
	private String updatePerson = "";

	/**
	 * 最近修改时间
	 */
	private String lastestUpdate = "";
	/**
	 * Each of these five is a separate string from the code it is named after; changing a code
	 * leaves its display text as it was, so a caller that edits one must also set the other.
	 */
	private String orgCodeDisplay = "";
	private String purchaseFormDisplay = "";
	private String purchaseMethodsDisplay = "";
	private String agencyPKDisplay = "";
	private String deptCodeDisplay = "";

	/**
	 * Defaults to the empty string, so an unsaved plan reports "" rather than null as its key
	 * until setPk runs.
	 */
	public String getPk() {
		return pk;
	}

	public void setPk(String pk) {
		this.pk = pk;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getPlanCode() {
		return planCode;
	}

	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}

	/**
	 * Returned as a boxed Integer: 0 by default, but null after setPlanNumber(null), which throws
	 * NullPointerException if a caller unboxes it to int.
	 */
	public Integer getPlanNumber() {
		return planNumber;
	}

	public void setPlanNumber(Integer planNumber) {
		this.planNumber = planNumber;
	}

	public String getAgencyPKDisplay() {
		return agencyPKDisplay;
	}

	public void setAgencyPKDisplay(String agencyPKDisplay) {
		this.agencyPKDisplay = agencyPKDisplay;
	}

	public String getDeptCodeDisplay() {
		return deptCodeDisplay;
	}

	public void setDeptCodeDisplay(String deptCodeDisplay) {
		this.deptCodeDisplay = deptCodeDisplay;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getBudgetCode() {
		return budgetCode;
	}

	public void setBudgetCode(String budgetCode) {
		this.budgetCode = budgetCode;
	}

	public String getPurchaseCatalogNumber() {
		return purchaseCatalogNumber;
	}

	public void setPurchaseCatalogNumber(String purchaseCatalogNumber) {
		this.purchaseCatalogNumber = purchaseCatalogNumber;
	}

	/**
	 * Dates such as approvalDate, reportDate, insertTime and lastestUpdate are kept as plain
	 * strings; no format is parsed or checked here, so any text a setter receives is returned
	 * unchanged.
	 */
	public String getApprovalDate() {
		return approvalDate;
	}

	public void setApprovalDate(String approvalDate) {
		this.approvalDate = approvalDate;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public String getMeasurement() {
		return measurement;
	}

	public void setMeasurement(String measurement) {
		this.measurement = measurement;
	}

	/**
	 * referencePrice is stored apart from count; the class never multiplies them, so any line
	 * total must be computed by the caller.
	 */
	public Double getReferencePrice() {
		return referencePrice;
	}

	public void setReferencePrice(Double referencePrice) {
		this.referencePrice = referencePrice;
	}

	public String getBrandModel() {
		return brandModel;
	}

	public void setBrandModel(String brandModel) {
		this.brandModel = brandModel;
	}

	/**
	 * count defaults to 0 and accepts any Integer, including negatives or null; no range is
	 * enforced.
	 */
	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public String getSpecifications() {
		return specifications;
	}

	public void setSpecifications(String specifications) {
		this.specifications = specifications;
	}

	/**
	 * purchaseForm and purchaseMethods carry the same Ref.Classify marker; each getter returns
	 * only the stored code.
	 */
	public String getPurchaseForm() {
		return purchaseForm;
	}

	public void setPurchaseForm(String purchaseForm) {
		this.purchaseForm = purchaseForm;
	}

	public String getPurchaseMethods() {
		return purchaseMethods;
	}

	public void setPurchaseMethods(String purchaseMethods) {
		this.purchaseMethods = purchaseMethods;
	}

	/**
	 * fiscalFunds, selfFunds and otherFunds are independent Doubles; nothing here sums them into
	 * amount, so setting 10.0, 5.0 and 0.0 leaves amount at whatever was last set, 0.00 on a new
	 * instance.
	 */
	public Double getFiscalFunds() {
		return fiscalFunds;
	}

	public void setFiscalFunds(Double fiscalFunds) {
		this.fiscalFunds = fiscalFunds;
	}

	public Double getSelfFunds() {
		return selfFunds;
	}

	public void setSelfFunds(Double selfFunds) {
		this.selfFunds = selfFunds;
	}

	public Double getOtherFunds() {
		return otherFunds;
	}

	public void setOtherFunds(Double otherFunds) {
		this.otherFunds = otherFunds;
	}

	public String getOtherFundsNode() {
		return otherFundsNode;
	}

	public void setOtherFundsNode(String otherFundsNode) {
		this.otherFundsNode = otherFundsNode;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public String getProjectCode() {
		return projectCode;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public String getProjectState() {
		return projectState;
	}

	public void setProjectState(String projectState) {
		this.projectState = projectState;
	}

	public String getProjectLeader() {
		return projectLeader;
	}

	public void setProjectLeader(String projectLeader) {
		this.projectLeader = projectLeader;
	}

	public String getConsigner() {
		return this.consigner;
	}

	public void setConsigner(String consigner) {
		this.consigner = consigner;
	}

	public String getReportDate() {
		return reportDate;
	}

	public void setReportDate(String reportDate) {
		this.reportDate = reportDate;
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

	/**
	 * lastestUpdate and updatePerson are filled only by their setters; nothing in the class stamps
	 * them when other fields change.
	 */
	public String getLastestUpdate() {
		return lastestUpdate;
	}

	public void setLastestUpdate(String lastestUpdate) {
		this.lastestUpdate = lastestUpdate;
	}

	public String getOrgCodeDisplay() {
		return orgCodeDisplay;
	}

	public void setOrgCodeDisplay(String orgCodeDisplay) {
		this.orgCodeDisplay = orgCodeDisplay;
	}

	public void setAgencyPK(String agencyPK) {
		this.agencyPK = agencyPK;
	}

	public String getAgencyPK() {
		return agencyPK;
	}

	public String getPurchaseFormDisplay() {
		return purchaseFormDisplay;
	}

	public void setPurchaseFormDisplay(String purchaseFormDisplay) {
		this.purchaseFormDisplay = purchaseFormDisplay;
	}

	public String getPurchaseMethodsDisplay() {
		return purchaseMethodsDisplay;
	}

	public void setPurchaseMethodsDisplay(String purchaseMethodsDisplay) {
		this.purchaseMethodsDisplay = purchaseMethodsDisplay;
	}

}
