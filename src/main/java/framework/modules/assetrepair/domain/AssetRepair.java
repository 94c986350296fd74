/*
 * Holds one asset repair record as a plain serializable bean: the repair bill itself (bill number,
 * dates, cost, repairer, handler, confirmation flag, audit stamp), a copy of the repaired asset's
 * card details, and three display-only name fields. Every getter and setter reads or writes its
 * field directly, with no validation, conversion or defaulting, so nulls and empty strings pass
 * through unchanged. Three code fields carry @FK annotations pointing at Ref.Organization,
 * Ref.AssetClassify and Ref.Department, and each is paired by name with a *Display field for its
 * readable name.
 */
package framework.modules.assetrepair.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 资产维修Domain类
 * 
 */
public class AssetRepair implements Serializable {


	// Fields
	/**
	 * 业务主键
	 */
	private String assetRepairPK;
	/**
	 * 企业编码
	 */
	@FK(ref = Ref.Organization)
	private String assetRepairEnprCode;
	/**
	 * 业务单号
	 */
	private String assetRepairBillNo;
	/**
	 * 维修开始日期
	 */
	private String assetRepairStartDate;
	/**
	 * 维修结束日期
	 */
	private String assetRepairEndDate;
	/**
	 * 维修费用
	 */
	private Double assetRepairCost;
	/**
	 * 维修事由
	 */
	private String assetRepairProceeding;
	/**
	 * 维修单位
	 */
	private String assetRepairCorp;
	/**
	 * 维修结果
	 */
	private String assetRepairRemark;
	/**
	 * 经办人
	 */
	private String assetRepairLister;
	/**
	 * 经办日期
	 */
	private String assetRepairListDate;
	/**
	 * 确认状态
	 */
	private String assetRepairCheckFlag;
	/**
	 * 最后更新时间
	 */
	private String lastestUpdate;
	/**
	 * 更新人
	 */
	private String updatePerson;

	/**
	 * 资产编码
	 */
	private String assetRepairAssetNo;
	/**
	 * 原打印编号
	 */
	private String assetRepairAssetDisNo;
	/**
	 * 资产分类
	 */
	@FK(ref = Ref.AssetClassify)
	private String assetRepairAssetType;
	/**
	 * 资产名称
	 */
	private String assetRepairAssetName;
	/**
	 * 取得日期
	 */
	private String assetRepairAssetObtainDate;
	/**
	 * 资产规格
	 */
	private String assetRepairAssetSpec;
	/**
	 * 资产原值
	 */
	private Double assetRepairAssetValue;
	/**
	 * 制造厂商
	 */
	private String assetRepairAssetManu;
	/**
	 * 保修日期
	 */
	private String assetRepairAssetEnsureDate;
	/**
	 * 报废年份
	 */
	private String assetRepairAssetMaturDate;
	/**
	 * 使用部门
	 */
	@FK(ref = Ref.Department)
	private String assetRepairDeptCode;
	/**
	 * 使用状态
	 */
	private String assetRepairUseStatus;

	// 非数据库字段
	/**
	 * 归属公司名称
	 */
	private String assetRepairEnprCodeDisplay;
	/**
	 * 使用部门名称
	 */
	private String assetRepairDeptCodeDisplay;
	/**
	 * 资产分类名称
	 */
	private String assetRepairAssetTypeDisplay;

	/**
	 * Business key; nothing in this class generates it, so a value is present only once it has
	 * been set through the setter.
	 */
	public String getAssetRepairPK() {
		return assetRepairPK;
	}

	public void setAssetRepairPK(String assetRepairPK) {
		this.assetRepairPK = assetRepairPK;
	}

	/**
	 * Returns the raw enterprise code as stored; the readable company name is kept separately in
	 * assetRepairEnprCodeDisplay and is not derived from this value here.
	 */
	public String getAssetRepairEnprCode() {
		return assetRepairEnprCode;
	}

	public void setAssetRepairEnprCode(String assetRepairEnprCode) {
		this.assetRepairEnprCode = assetRepairEnprCode;
	}

	public String getAssetRepairBillNo() {
		return assetRepairBillNo;
	}

	public void setAssetRepairBillNo(String assetRepairBillNo) {
		this.assetRepairBillNo = assetRepairBillNo;
	}

	/**
	 * Start and end dates are free-form Strings, so neither a date format nor start-before-end
	 * ordering is enforced by this class.
	 */
	public String getAssetRepairStartDate() {
		return assetRepairStartDate;
	}

	public void setAssetRepairStartDate(String assetRepairStartDate) {
		this.assetRepairStartDate = assetRepairStartDate;
	}

	public String getAssetRepairEndDate() {
		return assetRepairEndDate;
	}

	public void setAssetRepairEndDate(String assetRepairEndDate) {
		this.assetRepairEndDate = assetRepairEndDate;
	}

	/**
	 * Cost is a boxed Double and stays null until set; unboxing it into a primitive double without
	 * a check would throw NullPointerException.
	 */
	public Double getAssetRepairCost() {
		return assetRepairCost;
	}

	public void setAssetRepairCost(Double assetRepairCost) {
		this.assetRepairCost = assetRepairCost;
	}

	public String getAssetRepairProceeding() {
		return assetRepairProceeding;
	}

	public void setAssetRepairProceeding(String assetRepairProceeding) {
		this.assetRepairProceeding = assetRepairProceeding;
	}

	public String getAssetRepairCorp() {
		return assetRepairCorp;
	}

	public void setAssetRepairCorp(String assetRepairCorp) {
		this.assetRepairCorp = assetRepairCorp;
	}

	public String getAssetRepairRemark() {
		return assetRepairRemark;
	}

	public void setAssetRepairRemark(String assetRepairRemark) {
		this.assetRepairRemark = assetRepairRemark;
	}

	public String getAssetRepairLister() {
		return assetRepairLister;
	}

	public void setAssetRepairLister(String assetRepairLister) {
		this.assetRepairLister = assetRepairLister;
	}

	public String getAssetRepairListDate() {
		return assetRepairListDate;
	}

	public void setAssetRepairListDate(String assetRepairListDate) {
		this.assetRepairListDate = assetRepairListDate;
	}

	/**
	 * Confirmation status is an untyped String; this class defines no allowed values for it.
	 */
	public String getAssetRepairCheckFlag() {
		return assetRepairCheckFlag;
	}

	public void setAssetRepairCheckFlag(String assetRepairCheckFlag) {
		this.assetRepairCheckFlag = assetRepairCheckFlag;
	}

	/**
	 * Last-update time and updating person are plain Strings and are not stamped automatically by
	 * this class; whoever saves the record must set them.
	 */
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

	/**
	 * From here through the use status, the fields describe the repaired asset as copies held on
	 * this record, so changing them here changes only this repair bean and not the asset card
	 * itself.
	 */
	public String getAssetRepairAssetNo() {
		return assetRepairAssetNo;
	}

	public void setAssetRepairAssetNo(String assetRepairAssetNo) {
		this.assetRepairAssetNo = assetRepairAssetNo;
	}

	public String getAssetRepairAssetDisNo() {
		return assetRepairAssetDisNo;
	}

	public void setAssetRepairAssetDisNo(String assetRepairAssetDisNo) {
		this.assetRepairAssetDisNo = assetRepairAssetDisNo;
	}

	public String getAssetRepairAssetType() {
		return assetRepairAssetType;
	}

	public void setAssetRepairAssetType(String assetRepairAssetType) {
		this.assetRepairAssetType = assetRepairAssetType;
	}

	public String getAssetRepairAssetName() {
		return assetRepairAssetName;
	}

	public void setAssetRepairAssetName(String assetRepairAssetName) {
		this.assetRepairAssetName = assetRepairAssetName;
	}

	public String getAssetRepairAssetObtainDate() {
		return assetRepairAssetObtainDate;
	}

	public void setAssetRepairAssetObtainDate(String assetRepairAssetObtainDate) {
		this.assetRepairAssetObtainDate = assetRepairAssetObtainDate;
	}

	public String getAssetRepairAssetSpec() {
		return assetRepairAssetSpec;
	}

	public void setAssetRepairAssetSpec(String assetRepairAssetSpec) {
		this.assetRepairAssetSpec = assetRepairAssetSpec;
	}

	/**
	 * Original asset value, a boxed Double that can be null like the repair cost.
	 */
	public Double getAssetRepairAssetValue() {
		return assetRepairAssetValue;
	}

	public void setAssetRepairAssetValue(Double assetRepairAssetValue) {
		this.assetRepairAssetValue = assetRepairAssetValue;
	}

	public String getAssetRepairAssetManu() {
		return assetRepairAssetManu;
	}

	public void setAssetRepairAssetManu(String assetRepairAssetManu) {
		this.assetRepairAssetManu = assetRepairAssetManu;
	}

	public String getAssetRepairAssetEnsureDate() {
		return assetRepairAssetEnsureDate;
	}

	public void setAssetRepairAssetEnsureDate(String assetRepairAssetEnsureDate) {
		this.assetRepairAssetEnsureDate = assetRepairAssetEnsureDate;
	}

	/**
	 * The scrap year is held as a String, like the other date fields, with no numeric check.
	 */
	public String getAssetRepairAssetMaturDate() {
		return assetRepairAssetMaturDate;
	}

	public void setAssetRepairAssetMaturDate(String assetRepairAssetMaturDate) {
		this.assetRepairAssetMaturDate = assetRepairAssetMaturDate;
	}

	public String getAssetRepairDeptCode() {
		return assetRepairDeptCode;
	}

	public void setAssetRepairDeptCode(String assetRepairDeptCode) {
		this.assetRepairDeptCode = assetRepairDeptCode;
	}

	public String getAssetRepairUseStatus() {
		return assetRepairUseStatus;
	}

	public void setAssetRepairUseStatus(String assetRepairUseStatus) {
		this.assetRepairUseStatus = assetRepairUseStatus;
	}

	public String getAssetRepairEnprCodeDisplay() {
		return assetRepairEnprCodeDisplay;
	}

	public void setAssetRepairEnprCodeDisplay(String assetRepairEnprCodeDisplay) {
		this.assetRepairEnprCodeDisplay = assetRepairEnprCodeDisplay;
	}

	public String getAssetRepairDeptCodeDisplay() {
		return assetRepairDeptCodeDisplay;
	}

	public void setAssetRepairDeptCodeDisplay(String assetRepairDeptCodeDisplay) {
		this.assetRepairDeptCodeDisplay = assetRepairDeptCodeDisplay;
	}

	public String getAssetRepairAssetTypeDisplay() {
		return assetRepairAssetTypeDisplay;
	}

	public void setAssetRepairAssetTypeDisplay(String assetRepairAssetTypeDisplay) {
		this.assetRepairAssetTypeDisplay = assetRepairAssetTypeDisplay;
	}
}
