/*
 * Describes one asset classification: its codes, names, parent link, flags, rank, audit values and
 * a usage counter. All fields except useTimes are strings that start empty, and useTimes starts at
 * 0. Fields marked @FK name a reference type for their codes, and the two Display fields hold
 * readable text for them. AssetClassifyDAO fills acUnitCodeDisplay from its joined query.
 */
package framework.modules.assetclassify.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

public class AssetClassify implements Serializable {

	// Fields
	private String acCode = "";//分类编号
	private String acDisplayCode = "";//显示用编码
	private String acName = "";//分类名称
	private String acRemark = "";//分类说明
	/**
	 * Nothing in this class checks that the parent code names an existing classification or that
	 * acIsLeaf agrees with it.
	 */
	private String acParentCode = "";//父编号
	/**
	 * Matched against tClassify.ClassifyCode in AssetClassifyDAO's list query; a code with no
	 * match makes that classification vanish from the list.
	 */
	@FK(ref = Ref.Classify)
	private String acUnitCode = "";//单位编码
	/**
	 * A second Ref.Classify reference; its readable text goes in acTypeDisplay, not in this field.
	 */
	@FK(ref = Ref.Classify)
	private String acType = "";//资产类别
	private String acCheckFlag = "";//查货标志
	private String acNameAlias = "";//分类别名
	/**
	 * Like the other yes/no flags here, this is a string rather than a boolean, so the values it
	 * accepts are set by whoever writes it.
	 */
	private String acIsLeaf = "";//是否为末级
	private String acIsUsual = "";//是否常用
	private String acIsSecret = "";//是否保密
	private String acIsImportant = "";//是否重要
	private String acRankCode = "";//职级
	private String acRankName = "";//职级名称
	private String acTopACCode = "";//依托分类
	/**
	 * Plain strings rather than timestamps; no method in this class sets or checks them.
	 */
	private String lastestUpdate = "";//最新修改时间
	private String updatePerson = "";//最新修改人	
	
	private String eduACCode = "";//学科编码
	/**
	 * The only numeric field, boxed as Integer; it starts at 0, but setUseTimes also accepts null,
	 * so callers doing arithmetic must allow for that.
	 */
	private Integer useTimes = 0;//使用次数
	
	/**
	 * These two fields only carry text for display alongside the codes; the list query fills
	 * acUnitCodeDisplay through its ACUnitCodeDisplay alias.
	 */
	private String acTypeDisplay = "";
	private String acUnitCodeDisplay = "";
	
	public String getAcCode() {
		return acCode;
	}

	public String getAcDisplayCode() {
		return acDisplayCode;
	}

	public String getAcName() {
		return acName;
	}

	public String getAcRemark() {
		return acRemark;
	}

	public String getAcParentCode() {
		return acParentCode;
	}

	public String getAcUnitCode() {
		return acUnitCode;
	}

	public String getAcType() {
		return acType;
	}

	public String getAcCheckFlag() {
		return acCheckFlag;
	}

	public String getAcNameAlias() {
		return acNameAlias;
	}

	public String getAcIsLeaf() {
		return acIsLeaf;
	}

	public String getAcIsUsual() {
		return acIsUsual;
	}

	public String getAcIsSecret() {
		return acIsSecret;
	}

	public String getAcIsImportant() {
		return acIsImportant;
	}

	public String getAcRankCode() {
		return acRankCode;
	}

	public String getAcRankName() {
		return acRankName;
	}

	public String getAcTopACCode() {
		return acTopACCode;
	}

	public String getLastestUpdate() {
		return lastestUpdate;
	}

	public String getUpdatePerson() {
		return updatePerson;
	}

	public String getAcUnitCodeDisplay() {
		return acUnitCodeDisplay;
	}

	public void setAcCode(String acCode) {
		this.acCode = acCode;
	}

	public void setAcDisplayCode(String acDisplayCode) {
		this.acDisplayCode = acDisplayCode;
	}

	public void setAcName(String acName) {
		this.acName = acName;
	}

	public void setAcRemark(String acRemark) {
		this.acRemark = acRemark;
	}

	public void setAcParentCode(String acParentCode) {
		this.acParentCode = acParentCode;
	}

	public void setAcUnitCode(String acUnitCode) {
		this.acUnitCode = acUnitCode;
	}

	public void setAcType(String acType) {
		this.acType = acType;
	}

	public void setAcCheckFlag(String acCheckFlag) {
		this.acCheckFlag = acCheckFlag;
	}

	public void setAcNameAlias(String acNameAlias) {
		this.acNameAlias = acNameAlias;
	}

	public void setAcIsLeaf(String acIsLeaf) {
		this.acIsLeaf = acIsLeaf;
	}

	public void setAcIsUsual(String acIsUsual) {
		this.acIsUsual = acIsUsual;
	}

	public void setAcIsSecret(String acIsSecret) {
		this.acIsSecret = acIsSecret;
	}

	public void setAcIsImportant(String acIsImportant) {
		this.acIsImportant = acIsImportant;
	}

	public void setAcRankCode(String acRankCode) {
		this.acRankCode = acRankCode;
	}

	public void setAcRankName(String acRankName) {
		this.acRankName = acRankName;
	}

	public void setAcTopACCode(String acTopACCode) {
		this.acTopACCode = acTopACCode;
	}

	public void setLastestUpdate(String lastestUpdate) {
		this.lastestUpdate = lastestUpdate;
	}

	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}

	public void setAcUnitCodeDisplay(String acUnitCodeDisplay) {
		this.acUnitCodeDisplay = acUnitCodeDisplay;
	}

	public String getAcTypeDisplay() {
		return acTypeDisplay;
	}

	public void setAcTypeDisplay(String acTypeDisplay) {
		this.acTypeDisplay = acTypeDisplay;
	}

	public String getEduACCode() {
		return eduACCode;
	}

	public void setEduACCode(String eduACCode) {
		this.eduACCode = eduACCode;
	}

	public Integer getUseTimes() {
		return useTimes;
	}

	public void setUseTimes(Integer useTimes) {
		this.useTimes = useTimes;
	}
	
}
