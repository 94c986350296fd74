/*
 * Serializable data holder for one depreciation detail row, tying an asset to a depreciation
 * record through string keys and carrying that asset's values for the run. It has only plain
 * getters and setters; String fields start empty and numeric fields start at zero. DeprDetailDAO's
 * summary query groups tDeprDetail by its asset type column and sums the columns whose names match
 * ddassetCount, ddassetIntrinsicValue, ddassetNetValue and ddthisDeprMonry.
 */
package framework.modules.depr.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DeprDetail implements Serializable {

	private String ddpk = "";
	/**
	 * Matches the DDDeprPK column that the summary query filters on, so all detail rows sharing
	 * one value feed a single summary.
	 */
	private String dddeprPK = "";
	private String ddenprCode = "";
	private String ddbusiPK = "";
	private String ddavcpk = "";
	private String ddassetPK = "";
	private String ddassetNo = "";
	private String ddassetBarCode = "";
	private String ddassetName = "";
	@FK(ref = Ref.AssetClassify)
	private String ddassetType = "";
	/**
	 * Dates are kept as Strings with no parsing or format check in this class.
	 */
	private String ddassetAccountDate = "";
	private String ddassetObtainDate = "";
	private String ddassetFirstDeprDate = "";
	private String ddassetLastDeprDate = "";
	/**
	 * Numeric fields default to zero, but their setters accept null; nothing here relates salvage,
	 * radix, the period amount or net value to each other.
	 */
	private Integer dddeprYear = 0;
	private Double dddeprSalvage = 0D;
	private Double dddeprRadix = 0D;
	@FK(ref = Ref.Classify)
	private String dddeprFun = "";
	private String dddeprDate = "";
	/**
	 * Summed per category as statCurDeprValue in the summary; ddthisDeprMonryConfirmed is a
	 * separate amount that the summary does not read.
	 */
	private Double ddthisDeprMonry = 0D;
	/**
	 * Summed per category as statAssetValue, and ddassetNetValue below is summed as
	 * statAssetNetValue.
	 */
	private Double ddassetIntrinsicValue = 0D;
	private Double ddassetNetValue = 0D;
	/**
	 * Summed per category as statAssetCount; the summary carries that sum as a String.
	 */
	private Integer ddassetCount = 0;
	private Double ddassetDepreciation = 0D;
	private Double ddthisDeprMonryConfirmed = 0D;
	private String ddcheckFlag = "";
	private String ddstatus = "";
	private String insertTime = "";
	private String updatePerson = "";
	private String lastestUpdate = "";
	private String ddbaseDeprDate = "";
	
	/**
	 * Display companions filled only through their setters; changing ddassetType or dddeprFun
	 * leaves them as they were.
	 */
	private String ddassetTypeDisplay = "";
	private String dddeprFunDisplay = "";
	
	
	public String getDdpk() {
		return ddpk;
	}

	public void setDdpk(String ddpk) {
		this.ddpk = ddpk;
	}

	public String getDddeprPK() {
		return dddeprPK;
	}

	public void setDddeprPK(String dddeprPK) {
		this.dddeprPK = dddeprPK;
	}

	public String getDdenprCode() {
		return ddenprCode;
	}

	public void setDdenprCode(String ddenprCode) {
		this.ddenprCode = ddenprCode;
	}

	public String getDdbusiPK() {
		return ddbusiPK;
	}

	public void setDdbusiPK(String ddbusiPK) {
		this.ddbusiPK = ddbusiPK;
	}

	public String getDdavcpk() {
		return ddavcpk;
	}

	public void setDdavcpk(String ddavcpk) {
		this.ddavcpk = ddavcpk;
	}

	public String getDdassetPK() {
		return ddassetPK;
	}

	public void setDdassetPK(String ddassetPK) {
		this.ddassetPK = ddassetPK;
	}

	public String getDdassetNo() {
		return ddassetNo;
	}

	public void setDdassetNo(String ddassetNo) {
		this.ddassetNo = ddassetNo;
	}

	public String getDdassetBarCode() {
		return ddassetBarCode;
	}

	public void setDdassetBarCode(String ddassetBarCode) {
		this.ddassetBarCode = ddassetBarCode;
	}

	public String getDdassetName() {
		return ddassetName;
	}

	public void setDdassetName(String ddassetName) {
		this.ddassetName = ddassetName;
	}

	public String getDdassetType() {
		return ddassetType;
	}

	public void setDdassetType(String ddassetType) {
		this.ddassetType = ddassetType;
	}

	public String getDdassetAccountDate() {
		return ddassetAccountDate;
	}

	public void setDdassetAccountDate(String ddassetAccountDate) {
		this.ddassetAccountDate = ddassetAccountDate;
	}

	public String getDdassetObtainDate() {
		return ddassetObtainDate;
	}

	public void setDdassetObtainDate(String ddassetObtainDate) {
		this.ddassetObtainDate = ddassetObtainDate;
	}

	public String getDdassetFirstDeprDate() {
		return ddassetFirstDeprDate;
	}

	public void setDdassetFirstDeprDate(String ddassetFirstDeprDate) {
		this.ddassetFirstDeprDate = ddassetFirstDeprDate;
	}

	public String getDdassetLastDeprDate() {
		return ddassetLastDeprDate;
	}

	public void setDdassetLastDeprDate(String ddassetLastDeprDate) {
		this.ddassetLastDeprDate = ddassetLastDeprDate;
	}

	public Integer getDddeprYear() {
		return dddeprYear;
	}

	public void setDddeprYear(Integer dddeprYear) {
		this.dddeprYear = dddeprYear;
	}

	public Double getDddeprSalvage() {
		return dddeprSalvage;
	}

	public void setDddeprSalvage(Double dddeprSalvage) {
		this.dddeprSalvage = dddeprSalvage;
	}

	public Double getDddeprRadix() {
		return dddeprRadix;
	}

	public void setDddeprRadix(Double dddeprRadix) {
		this.dddeprRadix = dddeprRadix;
	}

	public String getDddeprFun() {
		return dddeprFun;
	}

	public void setDddeprFun(String dddeprFun) {
		this.dddeprFun = dddeprFun;
	}

	public String getDddeprDate() {
		return dddeprDate;
	}

	public void setDddeprDate(String dddeprDate) {
		this.dddeprDate = dddeprDate;
	}

	public Double getDdthisDeprMonry() {
		return ddthisDeprMonry;
	}

	public void setDdthisDeprMonry(Double ddthisDeprMonry) {
		this.ddthisDeprMonry = ddthisDeprMonry;
	}

	public Double getDdassetIntrinsicValue() {
		return ddassetIntrinsicValue;
	}

	public void setDdassetIntrinsicValue(Double ddassetIntrinsicValue) {
		this.ddassetIntrinsicValue = ddassetIntrinsicValue;
	}

	public Double getDdassetNetValue() {
		return ddassetNetValue;
	}

	public void setDdassetNetValue(Double ddassetNetValue) {
		this.ddassetNetValue = ddassetNetValue;
	}

	public Integer getDdassetCount() {
		return ddassetCount;
	}

	public void setDdassetCount(Integer ddassetCount) {
		this.ddassetCount = ddassetCount;
	}

	public Double getDdassetDepreciation() {
		return ddassetDepreciation;
	}

	public void setDdassetDepreciation(Double ddassetDepreciation) {
		this.ddassetDepreciation = ddassetDepreciation;
	}

	public Double getDdthisDeprMonryConfirmed() {
		return ddthisDeprMonryConfirmed;
	}

	public void setDdthisDeprMonryConfirmed(Double ddthisDeprMonryConfirmed) {
		this.ddthisDeprMonryConfirmed = ddthisDeprMonryConfirmed;
	}

	public String getDdcheckFlag() {
		return ddcheckFlag;
	}

	public void setDdcheckFlag(String ddcheckFlag) {
		this.ddcheckFlag = ddcheckFlag;
	}

	public String getDdstatus() {
		return ddstatus;
	}

	public void setDdstatus(String ddstatus) {
		this.ddstatus = ddstatus;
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

	public String getDdbaseDeprDate() {
		return ddbaseDeprDate;
	}

	public void setDdbaseDeprDate(String ddbaseDeprDate) {
		this.ddbaseDeprDate = ddbaseDeprDate;
	}

	public String getDdassetTypeDisplay() {
		return ddassetTypeDisplay;
	}
	
	public void setDdassetTypeDisplay(String ddassetTypeDisplay) {
		this.ddassetTypeDisplay = ddassetTypeDisplay;
	}
	
	public String getDddeprFunDisplay() {
		return dddeprFunDisplay;
	}

	public void setDddeprFunDisplay(String dddeprFunDisplay) {
		this.dddeprFunDisplay = dddeprFunDisplay;
	}

}
