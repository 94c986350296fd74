/*
 * Holds one asset-split request: company, business number and split type; the source asset's
 * codes, name, type and purchase date; three monetary values as boxed Doubles; the current count
 * and the number of split cards; and the applicant, reason and audit times, plus three display
 * strings. Every field defaults to an empty string or zero, and each getter/setter pair reads or
 * writes one field with no validation. Three fields carry @FK markers (organization, split type
 * and asset type), and each has a matching Display field.
 */
package framework.modules.assetsplit.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the computed id changes when members change. All fields are
 * immutable Strings or boxed numbers, so a field-by-field copy shares no mutable state.
 */
public class AssetSplit implements Serializable,Cloneable {

	private String pk ="";
	
	@FK(ref=Ref.Organization)
	private String orgCode ="";//申请标的公司
	
	private String busiNo ="";//单号
	
	/**
	 * customvalue holds two entries separated by ##, each a code and a label separated by a comma:
	 * 0 with 数量拆分 and 1 with 单件拆分. splitTypeDisplay is the matching display field.
	 */
	@FK(ref=Ref.CustomHandle,customvalue="0,数量拆分##1,单件拆分")  
	private String splitType ="";//拆分类型
	
	private String assetRegBarCode ="";//资产条码
	
	private String assetRegAssetNo ="";//资产编码
	
	private String assetRegAssetName ="";//资产名称
	
	@FK(ref=Ref.AssetClassify)
	private String assetRegAssetType ="";//资产类型
	
	/**
	 * Kept as an unparsed String, like every date field in this class.
	 */
	private String assetRegObtainDate ="";//购置日期
	
	/**
	 * The money fields default to 0d, and none is derived from another here.
	 */
	private Double assetRegIntrinsicCurValue =0d;//资产原值
	
	private Double assetRegNetCurValue =0d;//当前净值
	
	private Double assetRegDepreciation =0d;//所计提折旧
	
	/**
	 * assetRegAssetCurCount and splitCardNum are independent Integers with no check between them;
	 * for example, a count of 5 with 10 split cards is stored as given.
	 */
	private Integer assetRegAssetCurCount =0;//资产数量
								
	private Integer splitCardNum =0;//拆分卡片数
	
	private String lister ="";//申请人
	
	private String listDate ="";//申请日期
	
	private String splitReason ="";//拆分原因
	
	/**
	 * insertTime and lastestUpdate change only through their setters; nothing in this class stamps
	 * them automatically.
	 */
	private String insertTime ="";//新增时间
	
	private String lastestUpdate ="";//最后更新时间
	
	private String updatePerson ="";//最后修改人
	
	//-----------------显示-----------------
	private String orgCodeDisplay ="";//申请标的公司
	
	private String splitTypeDisplay ="";//拆分类型
	
	private String assetRegAssetTypeDisplay ="";//资产类型
	
	public AssetSplit(){
	}

	public String getPk() {
		return pk;
	}

	/**
	 * Setters store the argument as is, including null, replacing the default.
	 */
	public void setPk(String pk) {
		this.pk = pk;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getSplitType() {
		return splitType;
	}

	public void setSplitType(String splitType) {
		this.splitType = splitType;
	}

	public String getAssetRegBarCode() {
		return assetRegBarCode;
	}

	public void setAssetRegBarCode(String assetRegBarCode) {
		this.assetRegBarCode = assetRegBarCode;
	}

	public String getAssetRegAssetNo() {
		return assetRegAssetNo;
	}

	public void setAssetRegAssetNo(String assetRegAssetNo) {
		this.assetRegAssetNo = assetRegAssetNo;
	}

	public String getAssetRegAssetName() {
		return assetRegAssetName;
	}

	public void setAssetRegAssetName(String assetRegAssetName) {
		this.assetRegAssetName = assetRegAssetName;
	}

	public String getAssetRegAssetType() {
		return assetRegAssetType;
	}

	public void setAssetRegAssetType(String assetRegAssetType) {
		this.assetRegAssetType = assetRegAssetType;
	}

	public String getAssetRegObtainDate() {
		return assetRegObtainDate;
	}

	public void setAssetRegObtainDate(String assetRegObtainDate) {
		this.assetRegObtainDate = assetRegObtainDate;
	}

	public Double getAssetRegIntrinsicCurValue() {
		return assetRegIntrinsicCurValue;
	}

	public void setAssetRegIntrinsicCurValue(Double assetRegIntrinsicCurValue) {
		this.assetRegIntrinsicCurValue = assetRegIntrinsicCurValue;
	}

	public Double getAssetRegNetCurValue() {
		return assetRegNetCurValue;
	}

	public void setAssetRegNetCurValue(Double assetRegNetCurValue) {
		this.assetRegNetCurValue = assetRegNetCurValue;
	}

	public Integer getAssetRegAssetCurCount() {
		return assetRegAssetCurCount;
	}

	public void setAssetRegAssetCurCount(Integer assetRegAssetCurCount) {
		this.assetRegAssetCurCount = assetRegAssetCurCount;
	}

	public Integer getSplitCardNum() {
		return splitCardNum;
	}

	public void setSplitCardNum(Integer splitCardNum) {
		this.splitCardNum = splitCardNum;
	}

	public String getLister() {
		return lister;
	}

	public void setLister(String lister) {
		this.lister = lister;
	}

	public String getListDate() {
		return listDate;
	}

	public void setListDate(String listDate) {
		this.listDate = listDate;
	}

	public String getSplitReason() {
		return splitReason;
	}

	public void setSplitReason(String splitReason) {
		this.splitReason = splitReason;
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

	public String getOrgCodeDisplay() {
		return orgCodeDisplay;
	}

	public void setOrgCodeDisplay(String orgCodeDisplay) {
		this.orgCodeDisplay = orgCodeDisplay;
	}

	public String getSplitTypeDisplay() {
		return splitTypeDisplay;
	}

	public void setSplitTypeDisplay(String splitTypeDisplay) {
		this.splitTypeDisplay = splitTypeDisplay;
	}

	public String getAssetRegAssetTypeDisplay() {
		return assetRegAssetTypeDisplay;
	}

	public void setAssetRegAssetTypeDisplay(String assetRegAssetTypeDisplay) {
		this.assetRegAssetTypeDisplay = assetRegAssetTypeDisplay;
	}

	/**
	 * The busiNo and depreciation accessors come last, out of field order, and work like the
	 * others.
	 */
	public String getBusiNo() {
		return busiNo;
	}

	public void setBusiNo(String busiNo) {
		this.busiNo = busiNo;
	}

	public Double getAssetRegDepreciation() {
		return assetRegDepreciation;
	}

	public void setAssetRegDepreciation(Double assetRegDepreciation) {
		this.assetRegDepreciation = assetRegDepreciation;
	}

}
