/*
 * Describes one accessory row attached to an asset: key, parent asset number, codes, name, asset
 * and net values, purchase date, check flag, organization and department codes, remark, audit
 * fields, origin, and building details such as area, floors, use and a documentation name and URL.
 * Unlike AssetAppend and AssetPicture it has no explicit constructor, row status or @FK
 * annotation; each field gets its start value from its initializer. Asset collects these objects
 * in its add and modify lists.
 */
package framework.modules.assetregist.domain;

import java.io.Serializable;

/**
 * Cloneable lets Object.clone copy it field by field; every field holds a String, Double or
 * Integer, all immutable, so such a copy shares no mutable state.
 */
public class AssetRegistAccessory implements Serializable, Cloneable {

    private String arAccessoryPK = "";
    private String arAssetregAssetno = "";
    private String arAccessoryCode = "";
    private String arAccessoryUserCode = "";
    private String arAccessoryName = "";
    /**
     * Boxed rather than primitive: the default is 0.0, but the setter accepts null, and unboxing a
     * null read from the getter throws NullPointerException.
     */
    private Double arAccessoryAssetValue = 0.0;
    private Double arAccessoryNetValue = 0.0;
    /**
     * A plain string with no format check; the default is empty, not null.
     */
    private String arAccessoryPurchaseDate = "";
    /**
     * A string, not a boolean; nothing here restricts which values it may take.
     */
    private String arAccessoryCheckFlag = "";
    private String arAccessoryEnprCode = "";
    private String arAccessoryDeptCode = "";
    private String arAccessoryRemark = "";

    /**
     * These audit fields are plain strings filled only through their setters; nothing in this
     * class stamps them.
     */
    private String lastestUpdate = "";
    private String updatePerson = "";

    private String arAccessoryOrigin = "";
    /**
     * The building fields all start at zero or empty, so an accessory that is not a building still
     * reads as 0.0 area and 0 floors rather than null.
     */
    private Double araBuildingArea = 0.0;// 建筑面积
    /**
     * Integer, so it can be set to null; 0 is the default and no range is enforced, so a negative
     * count is stored as given.
     */
    private Integer araBuildingFloors = 0;// 建筑层数
    private String araBuildingApplication = "";// 建筑用途
    private String araBuildingDocumentation = "";// 出让书
    /**
     * Stored apart from the documentation name above; the two setters are independent, so nothing
     * keeps them in step.
     */
    private String araBuildingDocumentationURL = "";// 出让书地址
    /**
     * The accessor names getInserTtime and setInserTtime follow this spelling, so code that looks
     * the property up by name must use it as written.
     */
    private String inserTtime = "";// 时间戳

    public String getArAccessoryPK() {
        return arAccessoryPK;
    }

    public String getArAssetregAssetno() {
        return arAssetregAssetno;
    }

    public String getArAccessoryCode() {
        return arAccessoryCode;
    }

    public String getArAccessoryUserCode() {
        return arAccessoryUserCode;
    }

    public String getArAccessoryName() {
        return arAccessoryName;
    }

    public Double getArAccessoryAssetValue() {
        return arAccessoryAssetValue;
    }

    public Double getArAccessoryNetValue() {
        return arAccessoryNetValue;
    }

    public String getArAccessoryPurchaseDate() {
        return arAccessoryPurchaseDate;
    }

    public String getArAccessoryCheckFlag() {
        return arAccessoryCheckFlag;
    }

    public String getArAccessoryEnprCode() {
        return arAccessoryEnprCode;
    }

    public String getArAccessoryDeptCode() {
        return arAccessoryDeptCode;
    }

    public String getArAccessoryRemark() {
        return arAccessoryRemark;
    }

    public String getLastestUpdate() {
        return lastestUpdate;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public String getArAccessoryOrigin() {
        return arAccessoryOrigin;
    }

    public Double getAraBuildingArea() {
        return araBuildingArea;
    }

    public Integer getAraBuildingFloors() {
        return araBuildingFloors;
    }

    public String getAraBuildingApplication() {
        return araBuildingApplication;
    }

    public String getAraBuildingDocumentation() {
        return araBuildingDocumentation;
    }

    public String getAraBuildingDocumentationURL() {
        return araBuildingDocumentationURL;
    }

    public String getInserTtime() {
        return inserTtime;
    }

    public void setArAccessoryPK(String arAccessoryPK) {
        this.arAccessoryPK = arAccessoryPK;
    }

    public void setArAssetregAssetno(String arAssetregAssetno) {
        this.arAssetregAssetno = arAssetregAssetno;
    }

    public void setArAccessoryCode(String arAccessoryCode) {
        this.arAccessoryCode = arAccessoryCode;
    }

    public void setArAccessoryUserCode(String arAccessoryUserCode) {
        this.arAccessoryUserCode = arAccessoryUserCode;
    }

    public void setArAccessoryName(String arAccessoryName) {
        this.arAccessoryName = arAccessoryName;
    }

    public void setArAccessoryAssetValue(Double arAccessoryAssetValue) {
        this.arAccessoryAssetValue = arAccessoryAssetValue;
    }

    public void setArAccessoryNetValue(Double arAccessoryNetValue) {
        this.arAccessoryNetValue = arAccessoryNetValue;
    }

    public void setArAccessoryPurchaseDate(String arAccessoryPurchaseDate) {
        this.arAccessoryPurchaseDate = arAccessoryPurchaseDate;
    }

    public void setArAccessoryCheckFlag(String arAccessoryCheckFlag) {
        this.arAccessoryCheckFlag = arAccessoryCheckFlag;
    }

    public void setArAccessoryEnprCode(String arAccessoryEnprCode) {
        this.arAccessoryEnprCode = arAccessoryEnprCode;
    }

    public void setArAccessoryDeptCode(String arAccessoryDeptCode) {
        this.arAccessoryDeptCode = arAccessoryDeptCode;
    }

    public void setArAccessoryRemark(String arAccessoryRemark) {
        this.arAccessoryRemark = arAccessoryRemark;
    }

    public void setLastestUpdate(String lastestUpdate) {
        this.lastestUpdate = lastestUpdate;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public void setArAccessoryOrigin(String arAccessoryOrigin) {
        this.arAccessoryOrigin = arAccessoryOrigin;
    }

    public void setAraBuildingArea(Double araBuildingArea) {
        this.araBuildingArea = araBuildingArea;
    }

    public void setAraBuildingFloors(Integer araBuildingFloors) {
        this.araBuildingFloors = araBuildingFloors;
    }

    public void setAraBuildingApplication(String araBuildingApplication) {
        this.araBuildingApplication = araBuildingApplication;
    }

    public void setAraBuildingDocumentation(String araBuildingDocumentation) {
        this.araBuildingDocumentation = araBuildingDocumentation;
    }

    public void setAraBuildingDocumentationURL(String araBuildingDocumentationURL) {
        this.araBuildingDocumentationURL = araBuildingDocumentationURL;
    }

    public void setInserTtime(String inserTtime) {
        this.inserTtime = inserTtime;
    }
}
