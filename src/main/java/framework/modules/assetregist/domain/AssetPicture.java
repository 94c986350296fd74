/*
 * Describes one picture attached to an asset: an organization code with a Display companion, asset
 * number, storage folder, file name and type, a file ID and a separate compressed-file ID, audit
 * fields and a row status. As in AssetAppend, its string fields start empty rather than null and
 * rowStatus starts at 0.
 */
package framework.modules.assetregist.domain;

import framework.sys.constant.RowStatus;
import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

public class AssetPicture implements Serializable, Cloneable {
	/**
	 * Besides initializing this row, the constructor writes 0 into the shared static
	 * RowStatus.INT_ROW_STATUS_UNCHAG on every construction; the other string fields are already
	 * empty here, since their initializers run before this body.
	 */
	public AssetPicture() {
		// 未变更rowStatus
		RowStatus.INT_ROW_STATUS_UNCHAG = 0;
		this.rowStatus = 0;
		this.orgCodeDisplay = "";
	}

	private String pk = "";
	@FK(ref = Ref.Organization)
	private String orgCode = "";
	private String assetRegAssetNo = "";
	private String dateFloderName = "";
	private String fileName = "";
	private String fileType = "";
	private String fileID = "";
	/**
	 * Kept apart from fileID, so one picture can point to two stored files; both start empty.
	 */
	private String compressFileID = "";
	private String insertTime = "";
	private String lastestUpdate = "";
	private String updatePerson = "";
	private int rowStatus;

	/**
	 * Has no initializer; the constructor sets it to an empty string, but setOrgCodeDisplay can
	 * still store null.
	 */
	private String orgCodeDisplay;

	public int getRowStatus() {
		return rowStatus;
	}

	public void setRowStatus(int rowStatus) {
		this.rowStatus = rowStatus;
	}

	public String getPk() {
		return pk;
	}

	public void setPk(String pk) {
		this.pk = pk;
	}

	public String getAssetRegAssetNo() {
		return assetRegAssetNo;
	}

	public void setAssetRegAssetNo(String assetRegAssetNo) {
		this.assetRegAssetNo = assetRegAssetNo;
	}

	public String getDateFloderName() {
		return dateFloderName;
	}

	public void setDateFloderName(String dateFloderName) {
		this.dateFloderName = dateFloderName;
	}

	public String getFileID() {
		return fileID;
	}

	public void setFileID(String fileID) {
		this.fileID = fileID;
	}

	public String getCompressFileID() {
		return compressFileID;
	}

	public void setCompressFileID(String compressFileID) {
		this.compressFileID = compressFileID;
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

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getOrgCodeDisplay() {
		return orgCodeDisplay;
	}

	public void setOrgCodeDisplay(String orgCodeDisplay) {
		this.orgCodeDisplay = orgCodeDisplay;
	}
}
