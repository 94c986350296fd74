/*
 * Serializable bean for one depreciation parameter row plus display-only text. Every string
 * defaults to "" and each number to 0, so a new instance has no null fields until a setter stores
 * one. Fields marked @FK hold codes that refer to organisation, asset classification or
 * classification data. Each such code has a matching Display field for its readable text.
 */
package framework.modules.deprparam.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

public class DeprParam implements Serializable ,  Cloneable{
    private String dpPrimaryKey = "";
    /**
     * On save this is set from the same update info value as dpListerDate.
     */
    private String dpCode = "";
    @FK(ref = Ref.Organization)
    private String dpOrgCode = "";
    @FK(ref = Ref.AssetClassify)
    private String dpAssetType = "";
    @FK(ref = Ref.Classify)
    private String dpDeprFun = "";
    /**
     * Year and salvage are concatenated into the update SQL as numbers, not bound as parameters.
     */
    private Double dpYear = 0d;
    private Double dpSalvage = 0d;
    private String dpLister = "";
    private String dpListerDate = "";
    /**
     * Save always sets this to "dp2".
     */
    private String dpType = "";
    /**
     * Save always sets this to "SJZT_01".
     */
    private String dpCheckFlag = "";
    @FK(ref = Ref.Classify)
    private String dpAccruedPoint = "";
    private String lastestUpdate = "";
    private String updatePerson = "";

    //以下字段为显示字段
    private String dpAssetTypeDisplay = "";
    private String dpAccruedPointDisplay = "";
    private String dpOrgCodeDisplay = "";
    private String dpDeprFunDisplay = "";

	public String getDpOrgCodeDisplay() {
		return dpOrgCodeDisplay;
	}

	public void setDpOrgCodeDisplay(String dpOrgCodeDisplay) {
		this.dpOrgCodeDisplay = dpOrgCodeDisplay;
	}

	public String getDpPrimaryKey() {
        return dpPrimaryKey;
    }

    public void setDpPrimaryKey(String dpPrimaryKey) {
        this.dpPrimaryKey = dpPrimaryKey;
    }

    public String getDpCode() {
        return dpCode;
    }

    public void setDpCode(String dpCode) {
        this.dpCode = dpCode;
    }

    public String getDpOrgCode() {
        return dpOrgCode;
    }

    public void setDpOrgCode(String dpOrgCode) {
        this.dpOrgCode = dpOrgCode;
    }

    public String getDpAssetType() {
        return dpAssetType;
    }

    public void setDpAssetType(String dpAssetType) {
        this.dpAssetType = dpAssetType;
    }

    public String getDpDeprFun() {
        return dpDeprFun;
    }

    public void setDpDeprFun(String dpDeprFun) {
        this.dpDeprFun = dpDeprFun;
    }

	/**
	 * Year and salvage are boxed Doubles, so unlike the primitives their setters can store null.
	 */
	public Double getDpYear() {
        return dpYear;
    }

    public void setDpYear(Double dpYear) {
        this.dpYear = dpYear;
    }

	public Double getDpSalvage() {
        return dpSalvage;
    }

    public void setDpSalvage(Double dpSalvage) {
        this.dpSalvage = dpSalvage;
    }

    public String getDpLister() {
        return dpLister;
    }

    public void setDpLister(String dpLister) {
        this.dpLister = dpLister;
    }

    public String getDpListerDate() {
        return dpListerDate;
    }

    public void setDpListerDate(String dpListerDate) {
        this.dpListerDate = dpListerDate;
    }

    public String getDpType() {
        return dpType;
    }

    public void setDpType(String dpType) {
        this.dpType = dpType;
    }

    public String getDpCheckFlag() {
        return dpCheckFlag;
    }

    public void setDpCheckFlag(String dpCheckFlag) {
        this.dpCheckFlag = dpCheckFlag;
    }

    public String getDpAccruedPoint() {
        return dpAccruedPoint;
    }

    public void setDpAccruedPoint(String dpAccruedPoint) {
        this.dpAccruedPoint = dpAccruedPoint;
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

	public String getDpAssetTypeDisplay() {
		return dpAssetTypeDisplay;
	}

	public void setDpAssetTypeDisplay(String dpAssetTypeDisplay) {
		this.dpAssetTypeDisplay = dpAssetTypeDisplay;
	}

	public String getDpAccruedPointDisplay() {
		return dpAccruedPointDisplay;
	}

	public void setDpAccruedPointDisplay(String dpAccruedPointDisplay) {
		this.dpAccruedPointDisplay = dpAccruedPointDisplay;
	}

	public String getDpDeprFunDisplay() {
		return dpDeprFunDisplay;
	}

	public void setDpDeprFunDisplay(String dpDeprFunDisplay) {
		this.dpDeprFunDisplay = dpDeprFunDisplay;
	}

}
