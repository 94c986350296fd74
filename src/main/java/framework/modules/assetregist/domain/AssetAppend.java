/*
 * Describes one document attached to an asset: name, remark, URL, asset number, organization,
 * department and type codes, storage folder, file ID and type, audit fields and a row status. The
 * three codes carry @FK annotations naming Organization, Department and Classify, and each has a
 * matching Display string field. Every string field starts empty rather than null and rowStatus
 * starts at 0, so a new object reads as a blank row until its setters are called.
 */
package framework.modules.assetregist.domain;

import framework.sys.constant.RowStatus;
import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * Cloneable lets Object.clone copy it field by field; as every field is a String or an int, such a
 * copy shares no mutable state with the original.
 */
public class AssetAppend implements Serializable, Cloneable {
    /**
     * Field initializers run before this body whatever their textual position, so the string
     * fields below are already empty here. Besides setting this row's status, the body writes 0
     * into the shared static RowStatus.INT_ROW_STATUS_UNCHAG, and every construction does so
     * again.
     */
    public AssetAppend() {
        // 未变更rowStatus
        RowStatus.INT_ROW_STATUS_UNCHAG = 0;
        this.rowStatus = 0;
        this.appendEnprDisplay = "";
        this.appendDeptDisplay = "";
        this.appendTypeDisplay = "";
    }

    private String appendPK = "";
    private String appendName = "";
    private String appendRemark = "";
    private String appendURL = "";
    private String assetRegAssetNo = "";
    @FK(ref = Ref.Organization)
    private String appendEnpr = "";
    @FK(ref = Ref.Department)
    private String appendDept = "";
    @FK(ref = Ref.Classify)
    private String appendType = "";
    private String dateFloderName = "";
    private String fileID = "";
    private String fileType = "";
    private String lastestUpdate = "";
    private String updatePerson = "";
    private String insertTime = "";
    /**
     * Has no initializer; the constructor sets it to 0, and setRowStatus accepts any int without
     * checking.
     */
    private int rowStatus;

    /**
     * The Display fields have no initializer, so only the constructor keeps them from being null;
     * a setter can still store null.
     */
    private String appendEnprDisplay;
    private String appendDeptDisplay;
    private String appendTypeDisplay;

    public String getAppendPK() {
        return appendPK;
    }

    public String getAppendName() {
        return appendName;
    }

    public String getAppendRemark() {
        return appendRemark;
    }

    public String getAppendURL() {
        return appendURL;
    }

    public String getAssetRegAssetNo() {
        return assetRegAssetNo;
    }

    public String getAppendEnpr() {
        return appendEnpr;
    }

    public String getAppendDept() {
        return appendDept;
    }

    public String getAppendType() {
        return appendType;
    }

    public String getLastestUpdate() {
        return lastestUpdate;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public String getAppendEnprDisplay() {
        return appendEnprDisplay;
    }

    public String getAppendDeptDisplay() {
        return appendDeptDisplay;
    }

    public String getAppendTypeDisplay() {
        return appendTypeDisplay;
    }

    public void setAppendPK(String appendPK) {
        this.appendPK = appendPK;
    }

    public void setAppendName(String appendName) {
        this.appendName = appendName;
    }

    public void setAppendRemark(String appendRemark) {
        this.appendRemark = appendRemark;
    }

    public void setAppendURL(String appendURL) {
        this.appendURL = appendURL;
    }

    public void setAssetRegAssetNo(String assetRegAssetNo) {
        this.assetRegAssetNo = assetRegAssetNo;
    }

    public void setAppendEnpr(String appendEnpr) {
        this.appendEnpr = appendEnpr;
    }

    public void setAppendDept(String appendDept) {
        this.appendDept = appendDept;
    }

    public void setAppendType(String appendType) {
        this.appendType = appendType;
    }

    public void setLastestUpdate(String lastestUpdate) {
        this.lastestUpdate = lastestUpdate;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setAppendEnprDisplay(String appendEnprDisplay) {
        this.appendEnprDisplay = appendEnprDisplay;
    }

    public void setAppendDeptDisplay(String appendDeptDisplay) {
        this.appendDeptDisplay = appendDeptDisplay;
    }

    public void setAppendTypeDisplay(String appendTypeDisplay) {
        this.appendTypeDisplay = appendTypeDisplay;
    }

    public String getFileID() {
        return fileID;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getRowStatus() {
        return rowStatus;
    }

    public void setRowStatus(int rowStatus) {
        this.rowStatus = rowStatus;
    }

    public String getDateFloderName() {
        return this.dateFloderName;
    }

    public void setDateFloderName(String dateFloderName) {
        this.dateFloderName = dateFloderName;
    }

}
