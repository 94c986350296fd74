/*
 * Serializable record of a file attached to a business entry: the business code and type it
 * belongs to, the owning organisation, the file's name, remark, type, URL, folder and file id, and
 * audit fields. Three fields carry @FK annotations, and each is paired with a ...Display string
 * for its readable text. Nothing in this class fills the Display fields, so they stay empty until
 * a setter is called. Every string field starts as "" rather than null, so getters return empty
 * text for fields that were never set.
 */
package framework.modules.append.domain;

import framework.sys.constant.RowStatus;
import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

public class Append implements Serializable {
	private String pk = "";
	private String businessCode = "";
	/**
	 * Marked as a key into the Classify reference; its readable counterpart is
	 * businessTypeDisplay.
	 */
	@FK(ref = Ref.Classify)
	private String businessType = "";
	/**
	 * Marked as a key into the Organization reference; its readable counterpart is orgCodeDisplay.
	 */
	@FK(ref = Ref.Organization)
	private String orgCode = "";
	private String appendName = "";
	private String appendRemark = "";
	/**
	 * Also a Classify key, separate from businessType; its readable counterpart is
	 * appendTypeDisplay.
	 */
	@FK(ref = Ref.Classify)
	private String appendType = "";
	private String appendURL = "";
	private String dateFloderName = "";
	private String fileID = "";
	private String fileType = "";
	/**
	 * Both timestamps are plain strings, so this class enforces no date format.
	 */
	private String insertTime = "";
	private String lastestUpdate = "";
	private String updatePerson = "";
	/**
	 * A new instance starts as unchanged; the field is a plain int, so any value a caller sets is
	 * kept as is.
	 */
	private int rowStatus = RowStatus.INT_ROW_STATUS_UNCHAG;

	private String orgCodeDisplay = "";
	private String businessTypeDisplay = "";
	private String appendTypeDisplay = "";

	public String getOrgCodeDisplay() {
		return orgCodeDisplay;
	}

	public void setOrgCodeDisplay(String orgCodeDisplay) {
		this.orgCodeDisplay = orgCodeDisplay;
	}

	public String getBusinessTypeDisplay() {
		return businessTypeDisplay;
	}

	public void setBusinessTypeDisplay(String businessTypeDisplay) {
		this.businessTypeDisplay = businessTypeDisplay;
	}

	public String getAppendTypeDisplay() {
		return appendTypeDisplay;
	}

	public void setAppendTypeDisplay(String appendTypeDisplay) {
		this.appendTypeDisplay = appendTypeDisplay;
	}

	public String getPk() {
		return pk;
	}

	public void setPk(String pk) {
		this.pk = pk;
	}

	public String getBusinessCode() {
		return businessCode;
	}

	public void setBusinessCode(String businessCode) {
		this.businessCode = businessCode;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getAppendName() {
		return appendName;
	}

	public void setAppendName(String appendName) {
		this.appendName = appendName;
	}

	public String getAppendRemark() {
		return appendRemark;
	}

	public void setAppendRemark(String appendRemark) {
		this.appendRemark = appendRemark;
	}

	public String getAppendType() {
		return appendType;
	}

	public void setAppendType(String appendType) {
		this.appendType = appendType;
	}

	public String getAppendURL() {
		return appendURL;
	}

	public void setAppendURL(String appendURL) {
		this.appendURL = appendURL;
	}

	public String getFileID() {
		return fileID;
	}

	public void setFileID(String fileID) {
		this.fileID = fileID;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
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
		return dateFloderName;
	}

	public void setDateFloderName(String dateFloderName) {
		this.dateFloderName = dateFloderName;
	}
}
