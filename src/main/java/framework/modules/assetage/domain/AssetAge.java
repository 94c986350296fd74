/*
 * Holds one asset service-life setting keyed by assetAgePK, with the asset type as a foreign-key
 * code and the life itself kept as text defaulting to "0". Every other string field starts empty,
 * but the key starts null, which AssetAgeBO treats the same as empty when deciding whether a
 * record is new.
 */
package framework.modules.assetage.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 资产年限设置管理
 */
public class AssetAge implements Serializable {

	/**
	 * 主键
	 */
	private String assetAgePK;
	
	/**
	 * 资产分类
	 */
	@FK(ref = Ref.AssetClassify)
	private String assetAgeAssetType = "";

	/**
	 * 资产年限
	 */
	private String assetAgeUseAge = "0";
	
	/**
	 * 最近更新时间
	 */
	private String lastestUpdate="";
	
	/**
	 * 更新人员
	 */
	private String updatePerson="";
	
	/**
	 * 资产管理企业-隐藏字段
	 */
	private String assetAgeAssetEnprCode="";
	
	/**
	 * 报表显示字段
	 */	
	private String assetAgeAssetTypeDisplay="";
	private String assetAgeAssetEnprCodeDisplay="";

	public String getAssetAgePK() {
		return assetAgePK;
	}

	public void setAssetAgePK(String assetAgePK) {
		this.assetAgePK = assetAgePK;
	}

	/**
	 * The asset type is both the uniqueness key AssetAgeBO checks and the code whose
	 * three-character prefixes it searches when looking up a setting.
	 */
	public String getAssetAgeAssetType() {
		return assetAgeAssetType;
	}

	public void setAssetAgeAssetType(String assetAgeAssetType) {
		this.assetAgeAssetType = assetAgeAssetType;
	}

	public String getAssetAgeUseAge() {
		return assetAgeUseAge;
	}

	public void setAssetAgeUseAge(String assetAgeUseAge) {
		this.assetAgeUseAge = assetAgeUseAge;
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

	public String getAssetAgeAssetEnprCode() {
		return assetAgeAssetEnprCode;
	}

	public void setAssetAgeAssetEnprCode(String assetAgeAssetEnprCode) {
		this.assetAgeAssetEnprCode = assetAgeAssetEnprCode;
	}

	public String getAssetAgeAssetTypeDisplay() {
		return assetAgeAssetTypeDisplay;
	}

	public void setAssetAgeAssetTypeDisplay(String assetAgeAssetTypeDisplay) {
		this.assetAgeAssetTypeDisplay = assetAgeAssetTypeDisplay;
	}

	public String getAssetAgeAssetEnprCodeDisplay() {
		return assetAgeAssetEnprCodeDisplay;
	}

	public void setAssetAgeAssetEnprCodeDisplay(String assetAgeAssetEnprCodeDisplay) {
		this.assetAgeAssetEnprCodeDisplay = assetAgeAssetEnprCodeDisplay;
	}

}
