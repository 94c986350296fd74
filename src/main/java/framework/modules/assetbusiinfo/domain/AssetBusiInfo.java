/*
 * Holds one record linking an asset to a business event, with type, date, organization and audit
 * values all kept as strings. Every field starts as an empty string rather than null, so getters
 * return "" until a setter runs. The two fields marked with @FK each have a paired Display field
 * meant to hold readable text for the stored code.
 */
package framework.modules.assetbusiinfo.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

public class AssetBusiInfo implements Serializable {

	/**
	 * AssetBusiInfoBO.addAssetBusiInfo sets no key before saving, so this stays empty unless
	 * something else assigns it.
	 */
	private String abipk = "";//主键
	/**
	 * Stored as a code referring to Ref.Classify; its readable form belongs in abibusiTypeDisplay.
	 */
	@FK(ref = Ref.Classify)
	private String abibusiType = "";//业务类型
	private String abiassetPk = "";//关联的资产ID
	private String abibusiPk = "";//业务ID
	/**
	 * Kept exactly as the caller passes it; no date format is checked or converted here.
	 */
	private String abidate = "";//日期
	private String lastestUpdate = "";//最新修改时间
	private String updatePerson = "";//最新修改人
	/**
	 * Filled from the orgCode argument of addAssetBusiInfo and marked as a reference to
	 * Ref.Organization.
	 */
	@FK(ref = Ref.Organization)
	private String abienprCode = "";//企业编号
	
	private String abibusiTypeDisplay = "";//业务类型
	private String abienprCodeDisplay = "";//企业编号

	public String getAbipk() {
		return abipk;
	}

	public void setAbipk(String abipk) {
		this.abipk = abipk;
	}

	public String getAbibusiType() {
		return abibusiType;
	}

	public void setAbibusiType(String abibusiType) {
		this.abibusiType = abibusiType;
	}

	public String getAbiassetPk() {
		return abiassetPk;
	}

	public void setAbiassetPk(String abiassetPk) {
		this.abiassetPk = abiassetPk;
	}

	public String getAbibusiPk() {
		return abibusiPk;
	}

	public void setAbibusiPk(String abibusiPk) {
		this.abibusiPk = abibusiPk;
	}

	public String getAbidate() {
		return abidate;
	}

	public void setAbidate(String abidate) {
		this.abidate = abidate;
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

	public String getAbienprCode() {
		return abienprCode;
	}

	public void setAbienprCode(String abienprCode) {
		this.abienprCode = abienprCode;
	}

	public String getAbibusiTypeDisplay() {
		return abibusiTypeDisplay;
	}

	public void setAbibusiTypeDisplay(String abibusiTypeDisplay) {
		this.abibusiTypeDisplay = abibusiTypeDisplay;
	}

	public String getAbienprCodeDisplay() {
		return abienprCodeDisplay;
	}

	public void setAbienprCodeDisplay(String abienprCodeDisplay) {
		this.abienprCodeDisplay = abienprCodeDisplay;
	}
	
}
