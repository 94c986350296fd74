/*
 * Serializable bean for one asset line inside a disposal document, pointing to the document
 * through awdAssetWrtoffPK and to the asset through awdAssetPK. It keeps the asset's description
 * and figures alongside the amounts applied for disposal. Four FK-annotated codes are each paired
 * with a Display field, and setting a code does not touch its Display field. String fields default
 * to empty strings and numeric ones to 0.00.
 */
package framework.modules.assetwriteoff.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 处置明细（处置单中的资产）
 */
public class AssetWriteoffDetail implements Serializable {

	/** 主键 */
	private String awdPK = "";

	/** 处置单主键 */
	private String awdAssetWrtoffPK = "";

	/** 资产主键 */
	private String awdAssetPK = "";

	/** 资产分类 */
	@FK(ref = Ref.AssetClassify)
	private String awdAssetType = "";

	/** 资产名称 */
	private String awdAssetName = "";

	/** 资产编号 */
	private String awdAssetCode = "";

	/** 条形码 */
	private String awdAssetBarCode = "";

	/** 取得日期 */
	private String awdPurchaseDate = "";

	/** 价值 */
	private Double awdAssetValue = 0.00;

	/** 净值 */
	private Double awdAssetNetValue = 0.00;

	/** 资产处置前状态 */
	@FK(ref = Ref.Classify)
	private String awdAssetLastStatus = "";

	/** 数量（房屋为面积） */
	private Double awdAssetCount = 0.00;

	/** 计量单位 */
	private String awdAssetUnit = "";

	/** 规格型号 */
	private String awdSpec = "";

	/** 处置原因 */
	private String awdReason = "";

	/** 使用部门 */
	@FK(ref = Ref.Department)
	private String awdDeptCode = "";

	/** 使用人 */
	private String awdUser = "";

	/** 处置类型 */
	@FK(ref = Ref.Classify)
	private String awdType = "";

	/** 申请处置价值 */
	private Double awdAssetValueApp = 0.00;

	/** 申请处置数量 */
	private Double awdAssetCountApp = 0.00;

	/** 面积 */
	private Double awdArea = 0.00;

	/** 申请处置面积 */
	private Double awdAreaApp = 0.00;

	/** 单位编码 */
	@FK(ref = Ref.Organization)
	private String awdEnprCode = "";

	/** 首次录入时间 */
	private String insertTime = "";

	/** 最新更新人 */
	private String updatePerson = "";

	/** 最新更新时间 */
	private String lastestUpdate = "";

	/** 资产分类（显示值） */
	private String awdAssetTypeDisplay = "";

	/** 资产处置前状态（显示值） */
	private String awdAssetLastStatusDisplay = "";

	/** 使用部门（显示值） */
	private String awdDeptCodeDisplay = "";

	/** 处置类型（显示值） */
	private String awdTypeDisplay = "";

	/** 单位编码（显示值） */
	private String awdEnprCodeDisplay = "";

	/**
	 * Key of this detail row; it stays empty until assigned, since nothing in this class generates
	 * it.
	 */
	public String getAwdPK() {
		return awdPK;
	}

	public void setAwdPK(String awdPK) {
		this.awdPK = awdPK;
	}

	/**
	 * Key of the owning disposal document; nothing here makes it unique, so many lines can carry
	 * the same document key.
	 */
	public String getAwdAssetWrtoffPK() {
		return awdAssetWrtoffPK;
	}

	public void setAwdAssetWrtoffPK(String awdAssetWrtoffPK) {
		this.awdAssetWrtoffPK = awdAssetWrtoffPK;
	}

	/**
	 * Key of the disposed asset; the name, code, bar code, date and figures that follow are
	 * separate fields on this row and are not read through this key.
	 */
	public String getAwdAssetPK() {
		return awdAssetPK;
	}

	public void setAwdAssetPK(String awdAssetPK) {
		this.awdAssetPK = awdAssetPK;
	}

	public String getAwdAssetType() {
		return awdAssetType;
	}

	public void setAwdAssetType(String awdAssetType) {
		this.awdAssetType = awdAssetType;
	}

	public String getAwdAssetName() {
		return awdAssetName;
	}

	public void setAwdAssetName(String awdAssetName) {
		this.awdAssetName = awdAssetName;
	}

	public String getAwdAssetCode() {
		return awdAssetCode;
	}

	public void setAwdAssetCode(String awdAssetCode) {
		this.awdAssetCode = awdAssetCode;
	}

	public String getAwdAssetBarCode() {
		return awdAssetBarCode;
	}

	public void setAwdAssetBarCode(String awdAssetBarCode) {
		this.awdAssetBarCode = awdAssetBarCode;
	}

	/**
	 * Acquisition date as a string; no format is enforced, so any ordering on it is textual.
	 */
	public String getAwdPurchaseDate() {
		return awdPurchaseDate;
	}

	public void setAwdPurchaseDate(String awdPurchaseDate) {
		this.awdPurchaseDate = awdPurchaseDate;
	}

	/**
	 * Boxed Double: the 0.00 default covers new objects, but the setter accepts null, so callers
	 * that unbox the value for arithmetic must check for null first.
	 */
	public Double getAwdAssetValue() {
		return awdAssetValue;
	}

	public void setAwdAssetValue(Double awdAssetValue) {
		this.awdAssetValue = awdAssetValue;
	}

	public Double getAwdAssetNetValue() {
		return awdAssetNetValue;
	}

	public void setAwdAssetNetValue(Double awdAssetNetValue) {
		this.awdAssetNetValue = awdAssetNetValue;
	}

	/**
	 * Status code the asset had before disposal, a Classify code according to its FK annotation;
	 * the readable text goes in awdAssetLastStatusDisplay.
	 */
	public String getAwdAssetLastStatus() {
		return awdAssetLastStatus;
	}

	public void setAwdAssetLastStatus(String awdAssetLastStatus) {
		this.awdAssetLastStatus = awdAssetLastStatus;
	}

	public Double getAwdAssetCount() {
		return awdAssetCount;
	}

	public void setAwdAssetCount(Double awdAssetCount) {
		this.awdAssetCount = awdAssetCount;
	}

	public String getAwdAssetUnit() {
		return awdAssetUnit;
	}

	public void setAwdAssetUnit(String awdAssetUnit) {
		this.awdAssetUnit = awdAssetUnit;
	}

	public String getAwdSpec() {
		return awdSpec;
	}

	public void setAwdSpec(String awdSpec) {
		this.awdSpec = awdSpec;
	}

	public String getAwdReason() {
		return awdReason;
	}

	public void setAwdReason(String awdReason) {
		this.awdReason = awdReason;
	}

	public String getAwdDeptCode() {
		return awdDeptCode;
	}

	public void setAwdDeptCode(String awdDeptCode) {
		this.awdDeptCode = awdDeptCode;
	}

	public String getAwdUser() {
		return awdUser;
	}

	public void setAwdUser(String awdUser) {
		this.awdUser = awdUser;
	}

	public String getAwdType() {
		return awdType;
	}

	public void setAwdType(String awdType) {
		this.awdType = awdType;
	}

	/**
	 * Value applied for disposal, held apart from awdAssetValue; no check here keeps it at or
	 * below that value.
	 */
	public Double getAwdAssetValueApp() {
		return awdAssetValueApp;
	}

	public void setAwdAssetValueApp(Double awdAssetValueApp) {
		this.awdAssetValueApp = awdAssetValueApp;
	}

	/**
	 * Applied quantity, paired with awdAssetCount in the same way; both are Double, so fractional
	 * amounts fit.
	 */
	public Double getAwdAssetCountApp() {
		return awdAssetCountApp;
	}

	public void setAwdAssetCountApp(Double awdAssetCountApp) {
		this.awdAssetCountApp = awdAssetCountApp;
	}

	/**
	 * Area and applied area are separate from the count fields, and nothing here keeps them
	 * consistent with awdAssetCount.
	 */
	public Double getAwdArea() {
		return awdArea;
	}

	public void setAwdArea(Double awdArea) {
		this.awdArea = awdArea;
	}

	public Double getAwdAreaApp() {
		return awdAreaApp;
	}

	public void setAwdAreaApp(Double awdAreaApp) {
		this.awdAreaApp = awdAreaApp;
	}

	/**
	 * Organization code of the owning unit, an Organization reference according to its FK
	 * annotation.
	 */
	public String getAwdEnprCode() {
		return awdEnprCode;
	}

	public void setAwdEnprCode(String awdEnprCode) {
		this.awdEnprCode = awdEnprCode;
	}

	/**
	 * The audit fields are plain strings; this class neither fills them automatically nor checks
	 * their format.
	 */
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

	/**
	 * Display fields are independent properties; each stays empty until set, whatever its code
	 * field holds.
	 */
	public String getAwdAssetTypeDisplay() {
		return awdAssetTypeDisplay;
	}

	public void setAwdAssetTypeDisplay(String awdAssetTypeDisplay) {
		this.awdAssetTypeDisplay = awdAssetTypeDisplay;
	}

	public String getAwdAssetLastStatusDisplay() {
		return awdAssetLastStatusDisplay;
	}

	public void setAwdAssetLastStatusDisplay(String awdAssetLastStatusDisplay) {
		this.awdAssetLastStatusDisplay = awdAssetLastStatusDisplay;
	}

	public String getAwdDeptCodeDisplay() {
		return awdDeptCodeDisplay;
	}

	public void setAwdDeptCodeDisplay(String awdDeptCodeDisplay) {
		this.awdDeptCodeDisplay = awdDeptCodeDisplay;
	}

	public String getAwdTypeDisplay() {
		return awdTypeDisplay;
	}

	public void setAwdTypeDisplay(String awdTypeDisplay) {
		this.awdTypeDisplay = awdTypeDisplay;
	}

	public String getAwdEnprCodeDisplay() {
		return awdEnprCodeDisplay;
	}

	public void setAwdEnprCodeDisplay(String awdEnprCodeDisplay) {
		this.awdEnprCodeDisplay = awdEnprCodeDisplay;
	}
}
