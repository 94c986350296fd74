/*
 * Holds one asset-resolution record: keys, asset codes and name, six monetary values as boxed
 * Doubles, two boxed Integer counts, applicant and update details, and three display strings.
 * Every field starts as an empty string or zero, so a newly built instance holds no nulls until a
 * setter stores one. Three code fields carry @FK references, to asset classification, organization
 * and department, and each has a matching Display field in the display section. Each getter/setter
 * pair reads or writes one field directly, with nothing derived or checked, so the class keeps no
 * rule across fields.
 */
package framework.modules.assetsplit.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization id is computed from the class shape and
 * changes when its members change. All fields are Strings or boxed numbers, which are immutable,
 * so a field-by-field copy such as Object.clone makes under Cloneable shares no mutable state.
 */
public class AssetResolution  implements Serializable,Cloneable {

	/**
	 * Starts as an empty string rather than null, as does every String field here; a null appears
	 * only if a setter stores one.
	 */
	private String assetResolutionPK ="";//主键
	
	/**
	 * The accessors for this field sit at the end of the class, and they still form the bean
	 * property mainPK.
	 */
	private String mainPK ="";
		
	private String assetResolutionAssetNo ="";//资产编码

	/**
	 * The lowercase o carries into getAssetResolutionoriginCode and setAssetResolutionoriginCode,
	 * so the bean property is assetResolutionoriginCode; renaming only the field leaves the
	 * accessor names unchanged.
	 */
	private String assetResolutionoriginCode ="";//原卡片编码
	
	private String assetResolutionAssetCode ="";//资产条码
	
	@FK(ref=Ref.AssetClassify)
	private String assetResolutionAssetType ="";//资产分类
	
	private String assetResolutionAssetName ="";//资产名称
	
	/**
	 * The six value fields default to 0d, and none is computed from another here; original value,
	 * net value and depreciation agree only if whoever sets them keeps them that way.
	 */
	private Double assetResolutionIntrValue =0d;//资产原值  
	
	private Double assetResolutionNetValue= 0d;//当前净值
	
	private Double assetResolutionDepreValue=0d;//资产所计提折旧
	
	private Double assetResolutionBudgetValue =0d;//资产预算
	
	private Double assetResolutionPrepareValue =0d;//资产预提
	
	private Double assetResolutionOtherValue =0d;//资产其他价值
	
	/**
	 * Both counts default to 0, but because they are boxed Integers a setter can still store null.
	 */
	private Integer assetResolutionCount =0;//资产数量
	
	private Integer assetResolutionToCount =0;//拨建数量
	
	private String assetResolutionLister ="";//申请人
	
	/**
	 * The date is held as a plain String, and this class neither parses nor checks its format.
	 */
	private String assetResolutionDate ="";//申请时间
	
	/**
	 * The company code references Ref.Organization and the department code below references
	 * Ref.Department; each has its own Display field.
	 */
	@FK(ref=Ref.Organization)
	private String assetResolutionEnprCode ="";//申请的标的公司
	
	@FK(ref=Ref.Department)
	private String assetResolutionDeptCode ="";//申请的标的部门
	
	private String assetResolutionRemark ="";//注释
	
	/**
	 * The accessors keep this spelling, so the bean property name is lastestUpdate.
	 */
	private String lastestUpdate ="";//最后更新
	
	private String updatePerson ="";//更新人
	
	private String assetRegAccountsCode ="";//子表中保存原来的卡片id
	
	/**
	 * The accessors are getAssetResolutionTpye and setAssetResolutionTpye, so the property name is
	 * assetResolutionTpye.
	 */
	private String assetResolutionTpye ="";//类型
	
	//-----------显示字段-----------------
	private String assetResolutionAssetTypeDisplay ="";//类型显示
	
	/**
	 * The Display fields are plain strings with the same empty default, and nothing in this class
	 * copies their code fields into them.
	 */
	private String assetResolutionEnprCodeDisplay ="";//标的公司
	
	private String assetResolutionDeptCodeDisplay ="";//标的部门
	
	public AssetResolution() {
	}

	public String getAssetResolutionPK() {
		return this.assetResolutionPK;
	}
	
	/**
	 * Setters throughout assign the argument directly, with no trimming, validation or null check.
	 */
	public void setAssetResolutionPK(String assetResolutionPK) {
		this.assetResolutionPK = assetResolutionPK;
	}
	
	public String getAssetResolutionAssetNo() {
		return this.assetResolutionAssetNo;
	}
	
	public void setAssetResolutionAssetNo(String assetResolutionAssetNo) {
		this.assetResolutionAssetNo = assetResolutionAssetNo;
	}
	
	public String getAssetResolutionoriginCode() {
		return this.assetResolutionoriginCode;
	}
	
	public void setAssetResolutionoriginCode(String assetResolutionoriginCode) {
		this.assetResolutionoriginCode = assetResolutionoriginCode;
	}
	
	public String getAssetResolutionAssetCode() {
		return this.assetResolutionAssetCode;
	}
	
	public void setAssetResolutionAssetCode(String assetResolutionAssetCode) {
		this.assetResolutionAssetCode = assetResolutionAssetCode;
	}
	
	public String getAssetResolutionAssetType() {
		return this.assetResolutionAssetType;
	}
	
	public void setAssetResolutionAssetType(String assetResolutionAssetType) {
		this.assetResolutionAssetType = assetResolutionAssetType;
	}
	
	public String getAssetResolutionAssetName() {
		return this.assetResolutionAssetName;
	}
	
	public void setAssetResolutionAssetName(String assetResolutionAssetName) {
		this.assetResolutionAssetName = assetResolutionAssetName;
	}

	/**
	 * Returns the boxed value, which is null if a setter stored null, even though the default is
	 * 0d.
	 */
	public Double getAssetResolutionIntrValue() {
		return assetResolutionIntrValue;
	}

	public void setAssetResolutionIntrValue(Double assetResolutionIntrValue) {
		this.assetResolutionIntrValue = assetResolutionIntrValue;
	}

	public Double getAssetResolutionNetValue() {
		return assetResolutionNetValue;
	}

	public void setAssetResolutionNetValue(Double assetResolutionNetValue) {
		this.assetResolutionNetValue = assetResolutionNetValue;
	}

	public Double getAssetResolutionDepreValue() {
		return assetResolutionDepreValue;
	}

	public void setAssetResolutionDepreValue(Double assetResolutionDepreValue) {
		this.assetResolutionDepreValue = assetResolutionDepreValue;
	}

	public Double getAssetResolutionBudgetValue() {
		return assetResolutionBudgetValue;
	}

	public void setAssetResolutionBudgetValue(Double assetResolutionBudgetValue) {
		this.assetResolutionBudgetValue = assetResolutionBudgetValue;
	}

	public Double getAssetResolutionPrepareValue() {
		return assetResolutionPrepareValue;
	}

	public void setAssetResolutionPrepareValue(Double assetResolutionPrepareValue) {
		this.assetResolutionPrepareValue = assetResolutionPrepareValue;
	}

	public Double getAssetResolutionOtherValue() {
		return assetResolutionOtherValue;
	}

	public void setAssetResolutionOtherValue(Double assetResolutionOtherValue) {
		this.assetResolutionOtherValue = assetResolutionOtherValue;
	}

	public Integer getAssetResolutionCount() {
		return assetResolutionCount;
	}

	public void setAssetResolutionCount(Integer assetResolutionCount) {
		this.assetResolutionCount = assetResolutionCount;
	}

	public Integer getAssetResolutionToCount() {
		return assetResolutionToCount;
	}

	public void setAssetResolutionToCount(Integer assetResolutionToCount) {
		this.assetResolutionToCount = assetResolutionToCount;
	}

	public String getAssetResolutionLister() {
		return assetResolutionLister;
	}

	public void setAssetResolutionLister(String assetResolutionLister) {
		this.assetResolutionLister = assetResolutionLister;
	}

	public String getAssetResolutionDate() {
		return assetResolutionDate;
	}

	public void setAssetResolutionDate(String assetResolutionDate) {
		this.assetResolutionDate = assetResolutionDate;
	}

	public String getAssetResolutionEnprCode() {
		return assetResolutionEnprCode;
	}

	public void setAssetResolutionEnprCode(String assetResolutionEnprCode) {
		this.assetResolutionEnprCode = assetResolutionEnprCode;
	}

	public String getAssetResolutionDeptCode() {
		return assetResolutionDeptCode;
	}

	public void setAssetResolutionDeptCode(String assetResolutionDeptCode) {
		this.assetResolutionDeptCode = assetResolutionDeptCode;
	}

	public String getAssetResolutionRemark() {
		return assetResolutionRemark;
	}

	public void setAssetResolutionRemark(String assetResolutionRemark) {
		this.assetResolutionRemark = assetResolutionRemark;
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

	public String getAssetRegAccountsCode() {
		return assetRegAccountsCode;
	}

	public void setAssetRegAccountsCode(String assetRegAccountsCode) {
		this.assetRegAccountsCode = assetRegAccountsCode;
	}

	public String getAssetResolutionTpye() {
		return assetResolutionTpye;
	}

	public void setAssetResolutionTpye(String assetResolutionTpye) {
		this.assetResolutionTpye = assetResolutionTpye;
	}

	public String getAssetResolutionAssetTypeDisplay() {
		return assetResolutionAssetTypeDisplay;
	}

	public void setAssetResolutionAssetTypeDisplay(
			String assetResolutionAssetTypeDisplay) {
		this.assetResolutionAssetTypeDisplay = assetResolutionAssetTypeDisplay;
	}

	public String getAssetResolutionEnprCodeDisplay() {
		return assetResolutionEnprCodeDisplay;
	}

	public void setAssetResolutionEnprCodeDisplay(
			String assetResolutionEnprCodeDisplay) {
		this.assetResolutionEnprCodeDisplay = assetResolutionEnprCodeDisplay;
	}

	public String getAssetResolutionDeptCodeDisplay() {
		return assetResolutionDeptCodeDisplay;
	}

	public void setAssetResolutionDeptCodeDisplay(
			String assetResolutionDeptCodeDisplay) {
		this.assetResolutionDeptCodeDisplay = assetResolutionDeptCodeDisplay;
	}

	/**
	 * These accessors come last, out of field order, and behave like the rest.
	 */
	public String getMainPK() {
		return mainPK;
	}

	public void setMainPK(String mainPK) {
		this.mainPK = mainPK;
	}
	
}
