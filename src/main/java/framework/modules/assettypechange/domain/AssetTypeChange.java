/*
 * Holds one asset type change document as a plain serializable bean: its key, organization, bill
 * number, count of changed assets, target asset classification, submit and booking status codes,
 * voucher data and audit stamps. Every String field starts as "" and the count starts as 0, so a
 * new instance has no nulls until a setter passes one in. Fields tagged @FK hold codes. orgCode,
 * afterChangeAssetType, submitCheckFlag and financeCheckFlag each have a matching ...Display
 * field, and each of those is read and written separately, with no code here that links the pair.
 */
package framework.modules.assettypechange.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 类型变更
 */
public class AssetTypeChange implements Serializable, Cloneable
{
	/**  主键 */
	private String pk = "";

	/** 组织机构代码 */
	@FK(ref = Ref.Organization)
	private String orgCode = "";

	/** 业务单据号 */
	private String busiNo = "";

	/** 变更资产数量 */
	private Integer changeAssetCount = 0;

	/** 提交状态 */
	@FK(ref = Ref.CustomHandle, customvalue = "SJZT_00,未提交##SJZT_01,已提交##SJZT_02,退回")
	private String submitCheckFlag = "";

	/** 入账状态 */
	@FK(ref = Ref.CustomHandle, customvalue = "SJZT_00,未入账##SJZT_01,已入账")
	private String financeCheckFlag = "";

	/** 变更后的资产类型 */
	@FK(ref = Ref.AssetClassify)
	private String afterChangeAssetType = "";

	/** 制单人 */
	private String lister = "";

	/** 制单日期 */
	private String listDate = "";

	/** 制凭人 */
	private String voucherLister = "";

	/** 凭证编号 */
	private String voucherNo = "";

	/** 记账日期 */
	private String accountDate = "";

	/** 凭证摘要 */
	private String voucherRemark = "";

	/** 变更原因 */
	private String changeReason = "";

	/** 首次录入时间 */
	private String insertTime = "";

	/** 最新更新时间 */
	private String lastestUpdate = "";

	/** 最新更新人 */
	private String updatePerson = "";

	/** 组织机构代码 */
	private String orgCodeDisplay = "";

	/** 变更后的资产类型 */
	private String afterChangeAssetTypeDisplay = "";

	/** 提交状态 */
	private String submitCheckFlagDisplay = "";

	/** 入账状态 */
	private String financeCheckFlagDisplay = "";

	/**
	 * 主键 getter
	 *
	 * @return  主键
	 */
	public String getPk()
	{
		// Returns "" for an instance whose key was never set, not null.
		return pk;
	}

	/**
	 * 主键 setter
	 *
	 * @param pk  主键
	 */
	public void setPk(String pk)
	{
		// No check is made here, so passing null replaces the empty default.
		this.pk = pk;
	}

	/**
	 * 组织机构代码 getter
	 *
	 * @return  组织机构代码
	 */
	public String getOrgCode()
	{
		return orgCode;
	}

	/**
	 * 组织机构代码 setter
	 *
	 * @param orgCode  组织机构代码
	 */
	public void setOrgCode(String orgCode)
	{
		this.orgCode = orgCode;
	}

	/**
	 * 业务单据号 getter
	 *
	 * @return  业务单据号
	 */
	public String getBusiNo()
	{
		return busiNo;
	}

	/**
	 * 业务单据号 setter
	 *
	 * @param busiNo  业务单据号
	 */
	public void setBusiNo(String busiNo)
	{
		this.busiNo = busiNo;
	}

	/**
	 * 变更资产数量 getter
	 *
	 * @return  变更资产数量
	 */
	public Integer getChangeAssetCount()
	{
		// Declared as Integer, so this returns null if a caller stored null, even though the field
		// starts at 0.
		return changeAssetCount;
	}

	/**
	 * 变更资产数量 setter
	 *
	 * @param changeAssetCount  变更资产数量
	 */
	public void setChangeAssetCount(Integer changeAssetCount)
	{
		// The value is stored as given, and nothing here keeps it equal to the number of
		// AssetTypeChangeDetail rows whose mainPK points at this record.
		this.changeAssetCount = changeAssetCount;
	}

	public String getAfterChangeAssetType() {
		return afterChangeAssetType;
	}

	public void setAfterChangeAssetType(String afterChangeAssetType) {
		// Stores the target classification code tagged @FK(ref = Ref.AssetClassify);
		// afterChangeAssetTypeDisplay is not touched by this setter.
		this.afterChangeAssetType = afterChangeAssetType;
	}

	public String getLister() {
		return lister;
	}

	public void setLister(String lister) {
		this.lister = lister;
	}

	public String getListDate() {
		return listDate;
	}

	public void setListDate(String listDate) {
		// Dates are kept as plain strings, so no date format is enforced.
		this.listDate = listDate;
	}

	public String getVoucherLister() {
		return voucherLister;
	}

	public void setVoucherLister(String voucherLister) {
		this.voucherLister = voucherLister;
	}

	public String getVoucherNo() {
		return voucherNo;
	}

	public void setVoucherNo(String voucherNo) {
		this.voucherNo = voucherNo;
	}

	public String getAccountDate() {
		return accountDate;
	}

	public void setAccountDate(String accountDate) {
		this.accountDate = accountDate;
	}

	public String getVoucherRemark() {
		return voucherRemark;
	}

	public void setVoucherRemark(String voucherRemark) {
		this.voucherRemark = voucherRemark;
	}

	public String getChangeReason() {
		return changeReason;
	}

	public void setChangeReason(String changeReason) {
		this.changeReason = changeReason;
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
		// Setting this leaves insertTime and updatePerson as they were.
		this.lastestUpdate = lastestUpdate;
	}

	public String getUpdatePerson() {
		return updatePerson;
	}

	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}

	public String getOrgCodeDisplay() {
		return orgCodeDisplay;
	}

	public void setOrgCodeDisplay(String orgCodeDisplay) {
		this.orgCodeDisplay = orgCodeDisplay;
	}

	public String getAfterChangeAssetTypeDisplay() {
		return afterChangeAssetTypeDisplay;
	}

	public void setAfterChangeAssetTypeDisplay(String afterChangeAssetTypeDisplay) {
		this.afterChangeAssetTypeDisplay = afterChangeAssetTypeDisplay;
	}

	public String getSubmitCheckFlag() {
		return submitCheckFlag;
	}

	public void setSubmitCheckFlag(String submitCheckFlag) {
		// The field's customvalue list gives the expected codes SJZT_00, SJZT_01 and SJZT_02, with
		// one "code,label" pair per "##"-separated entry; this setter still accepts any string.
		this.submitCheckFlag = submitCheckFlag;
	}

	public String getFinanceCheckFlag() {
		return financeCheckFlag;
	}

	public void setFinanceCheckFlag(String financeCheckFlag) {
		// The expected codes are SJZT_00 and SJZT_01 from the field's customvalue list; any other
		// string is stored unchanged.
		this.financeCheckFlag = financeCheckFlag;
	}

	public String getSubmitCheckFlagDisplay() {
		return submitCheckFlagDisplay;
	}

	public void setSubmitCheckFlagDisplay(String submitCheckFlagDisplay) {
		// Kept apart from submitCheckFlag, so changing one leaves the other unchanged.
		this.submitCheckFlagDisplay = submitCheckFlagDisplay;
	}

	public String getFinanceCheckFlagDisplay() {
		return financeCheckFlagDisplay;
	}

	public void setFinanceCheckFlagDisplay(String financeCheckFlagDisplay) {
		this.financeCheckFlagDisplay = financeCheckFlagDisplay;
	}
}
