/*
 * Holds one registration bill header as a serializable bean of String and Double properties with
 * paired getters and setters and no logic. Every String field starts empty and
 * totalIntrinsicCurValue starts at 0.0. The orgCode and accountType fields carry FK annotations
 * that refer to the Organization and Classify references. Each of them has a Display field beside
 * it that this class never sets itself.
 */
package framework.modules.assetregistbill.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

public class AssetRegistBill implements Serializable {
	/**
	 * The key string stays empty until setPk is called; nothing here generates it.
	 */
	private String pk = "";
	@FK(ref = Ref.Organization)
	private String orgCode = "";
	private String arbNO = "";
	/**
	 * A stored value only; nothing in this class sums it from detail rows, so it changes only when
	 * setTotalIntrinsicCurValue is called.
	 */
	private Double totalIntrinsicCurValue = 0.0;
	private String invoiceNO = "";
	/**
	 * Lister and remark are free text with no length or content checks in this class.
	 */
	private String lister = "";
	/**
	 * The listing date and the timestamps below are free strings with no format check.
	 */
	private String listDate = "";
	private String remark = "";
	private String insertTime = "";
	/**
	 * The property name is lastestUpdate as spelled, exposed through getLastestUpdate and
	 * setLastestUpdate.
	 */
	private String lastestUpdate = "";
	private String updatePerson = "";
	/**
	 * 审批状态
	 */
	private String assetRegCheckFlag = "";
	/**
	 * 款项提供者
	 */
	private String assetRegPurseBearer = "";
	/**
	 * 凭证号
	 */
	private String assetRegVoucherNo = "";
	/***
	 * 单据类型
	 */
	@FK(ref = Ref.Classify)
	private String accountType = "";
	/**
	 * 入账期间
	 */
	private String assetAccountDate = "";
	/**
	 * 备注
	 */
	private String assetAccountRemark = "";
	/**
	 * Display fields are plain strings set only through their setters; the annotated code fields
	 * do not update them here.
	 */
	private String orgCodeDisplay = "";
	private String accountTypeDisplay = "";

	public String getPk() {
		return pk;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public String getArbNO() {
		return arbNO;
	}

	public String getInvoiceNO() {
		return invoiceNO;
	}

	public String getLister() {
		return lister;
	}

	public String getListDate() {
		return listDate;
	}

	public String getRemark() {
		return remark;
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

	public String getOrgCodeDisplay() {
		return orgCodeDisplay;
	}

	public void setPk(String pk) {
		this.pk = pk;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public Double getTotalIntrinsicCurValue() {
		return totalIntrinsicCurValue;
	}

	/**
	 * Accepts null, after which getTotalIntrinsicCurValue returns null rather than 0.0.
	 */
	public void setTotalIntrinsicCurValue(Double totalIntrinsicCurValue) {
		this.totalIntrinsicCurValue = totalIntrinsicCurValue;
	}

	public void setArbNO(String arbNO) {
		this.arbNO = arbNO;
	}

	public void setInvoiceNO(String invoiceNO) {
		this.invoiceNO = invoiceNO;
	}

	public void setLister(String lister) {
		this.lister = lister;
	}

	public void setListDate(String listDate) {
		this.listDate = listDate;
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

	public void setOrgCodeDisplay(String orgCodeDisplay) {
		this.orgCodeDisplay = orgCodeDisplay;
	}

	public String getAssetRegCheckFlag() {
		return assetRegCheckFlag;
	}

	public String getAssetAccountDate() {
		return assetAccountDate;
	}

	public String getAssetAccountRemark() {
		return assetAccountRemark;
	}

	/**
	 * Setters store the argument as given, including null, and replace the empty-string default.
	 */
	public void setAssetRegCheckFlag(String assetRegCheckFlag) {
		this.assetRegCheckFlag = assetRegCheckFlag;
	}

	public String getAssetRegPurseBearer() {
		return assetRegPurseBearer;
	}

	public String getAssetRegVoucherNo() {
		return assetRegVoucherNo;
	}

	public void setAssetRegPurseBearer(String assetRegPurseBearer) {
		this.assetRegPurseBearer = assetRegPurseBearer;
	}

	public void setAssetRegVoucherNo(String assetRegVoucherNo) {
		this.assetRegVoucherNo = assetRegVoucherNo;
	}

	public void setAssetAccountDate(String assetAccountDate) {
		this.assetAccountDate = assetAccountDate;
	}

	public void setAssetAccountRemark(String assetAccountRemark) {
		this.assetAccountRemark = assetAccountRemark;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getAccountTypeDisplay() {
		return accountTypeDisplay;
	}

	public void setAccountTypeDisplay(String accountTypeDisplay) {
		this.accountTypeDisplay = accountTypeDisplay;
	}
}
