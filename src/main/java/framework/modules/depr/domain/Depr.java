/*
 * Serializable data holder for one depreciation record, with plain getters and setters and no
 * logic of its own. String fields start empty, deprTotalValue starts at 0.0 and deprTotalCount at
 * 0, so a new instance returns no nulls until a setter stores one. deprEnprCode and deprCheckFlag
 * carry @FK annotations, and each has a companion Display String that is set separately and never
 * computed here.
 */
package framework.modules.depr.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Depr implements Serializable {

	/**
	 * Name and type match the key that DeprDetailDAO.getStatInfoByDeprPK takes to filter detail
	 * rows on DDDeprPK.
	 */
	private String deprPK = "";
	@FK(ref = Ref.Organization)
	private String deprEnprCode = "";
	/**
	 * Dates here and below are plain Strings; no format is parsed or checked, so any comparison
	 * between them is textual.
	 */
	private String deprDate = "";
	private String deprDateType = "";
	private String deprNo = "";
	/**
	 * Totals are boxed and default to zero; the setters accept null, and nothing here recomputes
	 * them from detail rows.
	 */
	private Double deprTotalValue = 0D;
	private Integer deprTotalCount = 0;
	private String deprType = "";
	private String deprLister = "";
	private String deprListerDate = "";
	private String deprVoucherLister = "";
	private String deprVoucherNo = "";
	private String deprAccountDate = "";
	private String deprRemark = "";
	private String deprVoucherRemark = "";
	private String deprBackReason = "";
	/**
	 * The customvalue string lists code,label pairs separated by ##: SJZT_00 (not submitted),
	 * SJZT_01 (awaiting posting) and SJZT_03 (posted).
	 */
	@FK(ref = Ref.CustomHandle, customvalue = "SJZT_00,未提交##SJZT_01,待入账##SJZT_03,已入账")
	private String deprCheckFlag = "";
	private String insertTime = "";
	private String updatePerson = "";
	private String lastestUpdate = "";
	
	/**
	 * Display companions of deprEnprCode and deprCheckFlag; setting a code does not update its
	 * Display field.
	 */
	private String deprEnprCodeDisplay="";
	private String deprCheckFlagDisplay="";
	
	public String getDeprCheckFlagDisplay() {
		return deprCheckFlagDisplay;
	}

	public void setDeprCheckFlagDisplay(String deprCheckFlagDisplay) {
		this.deprCheckFlagDisplay = deprCheckFlagDisplay;
	}

	public String getDeprPK() {
		return deprPK;
	}

	public void setDeprPK(String deprPK) {
		this.deprPK = deprPK;
	}

	public String getDeprEnprCode() {
		return deprEnprCode;
	}

	public void setDeprEnprCode(String deprEnprCode) {
		this.deprEnprCode = deprEnprCode;
	}

	public String getDeprDate() {
		return deprDate;
	}

	public void setDeprDate(String deprDate) {
		this.deprDate = deprDate;
	}

	public String getDeprDateType() {
		return deprDateType;
	}

	public void setDeprDateType(String deprDateType) {
		this.deprDateType = deprDateType;
	}

	public String getDeprNo() {
		return deprNo;
	}

	public void setDeprNo(String deprNo) {
		this.deprNo = deprNo;
	}

	public Double getDeprTotalValue() {
		return deprTotalValue;
	}

	public void setDeprTotalValue(Double deprTotalValue) {
		this.deprTotalValue = deprTotalValue;
	}

	public Integer getDeprTotalCount() {
		return deprTotalCount;
	}

	public void setDeprTotalCount(Integer deprTotalCount) {
		this.deprTotalCount = deprTotalCount;
	}

	public String getDeprType() {
		return deprType;
	}

	public void setDeprType(String deprType) {
		this.deprType = deprType;
	}

	public String getDeprLister() {
		return deprLister;
	}

	public void setDeprLister(String deprLister) {
		this.deprLister = deprLister;
	}

	public String getDeprListerDate() {
		return deprListerDate;
	}

	public void setDeprListerDate(String deprListerDate) {
		this.deprListerDate = deprListerDate;
	}

	public String getDeprVoucherLister() {
		return deprVoucherLister;
	}

	public void setDeprVoucherLister(String deprVoucherLister) {
		this.deprVoucherLister = deprVoucherLister;
	}

	public String getDeprVoucherNo() {
		return deprVoucherNo;
	}

	public void setDeprVoucherNo(String deprVoucherNo) {
		this.deprVoucherNo = deprVoucherNo;
	}

	public String getDeprAccountDate() {
		return deprAccountDate;
	}

	public void setDeprAccountDate(String deprAccountDate) {
		this.deprAccountDate = deprAccountDate;
	}

	public String getDeprRemark() {
		return deprRemark;
	}

	public void setDeprRemark(String deprRemark) {
		this.deprRemark = deprRemark;
	}

	public String getDeprVoucherRemark() {
		return deprVoucherRemark;
	}

	public void setDeprVoucherRemark(String deprVoucherRemark) {
		this.deprVoucherRemark = deprVoucherRemark;
	}

	public String getDeprBackReason() {
		return deprBackReason;
	}

	public void setDeprBackReason(String deprBackReason) {
		this.deprBackReason = deprBackReason;
	}

	public String getDeprCheckFlag() {
		return deprCheckFlag;
	}

	public void setDeprCheckFlag(String deprCheckFlag) {
		this.deprCheckFlag = deprCheckFlag;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	public String getUpdatePerson() {
		return updatePerson;
	}

	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}

	public String getLastestUpdate() {
		return lastestUpdate;
	}

	public void setLastestUpdate(String lastestUpdate) {
		this.lastestUpdate = lastestUpdate;
	}

	public String getDeprEnprCodeDisplay() {
		return deprEnprCodeDisplay;
	}
	
	public void setDeprEnprCodeDisplay(String deprEnprCodeDisplay) {
		this.deprEnprCodeDisplay = deprEnprCodeDisplay;
	}

}
