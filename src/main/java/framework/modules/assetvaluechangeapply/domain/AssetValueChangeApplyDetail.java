/*
 * Holds one asset line of a value change apply: the asset's identity, its values and count before
 * the change and a current value for each, plus unit, dates and audit fields. Each Cur field pairs
 * with an original one (avcadIntrinsicValue, avcaBudgetAssetValue, avcaPreparedFund,
 * avcaOtherFundOrigin, avcadNetValue and avcadAssetCount), while avcadDepreciation has no Cur
 * pair. It is a plain serializable bean with no logic, so every getter returns its field and every
 * setter stores its argument unchanged.
 */
package framework.modules.assetvaluechangeapply.domain;

import java.io.Serializable;

/**
 * @描述：资产价值变动申请明细
 */
public class AssetValueChangeApplyDetail implements Serializable {

    private String avcadPk;
    /**
     * Holds the key of the main record this row belongs to; its property name avcaPk differs in
     * case from the main class's avcapk, and nothing here checks that the two values match.
     */
    private String avcaPk;
    private String avcadEnprCode;

    /**
     * This name ends in upper-case PK, so its accessors are getAvcadAssetPK and setAvcadAssetPK,
     * while the other key fields in these classes end in Pk or pk.
     */
    private String avcadAssetPK;
    private java.lang.String avcadAssetNo;        // 卡片编号
    /**
     * The prefix here is avcasset rather than avcad, giving the accessors getAvcassetLastStatus
     * and setAvcassetLastStatus.
     */
    private java.lang.String avcassetLastStatus;
    private java.lang.String avcadAssetBarCode;    // 资产编号
    private java.lang.String avcadAssetName;        // 名称
    private java.lang.String avcadAssetType;        // 型号
    /**
     * Values before the change are all boxed Doubles, so each is null until set and throws
     * NullPointerException if auto-unboxed. No value here is derived from another; for example
     * avcadNetValue is not computed from avcadIntrinsicValue and avcadDepreciation, so the caller
     * must set it.
     */
    private java.lang.Double avcadIntrinsicValue;    // 固有价值
    private java.lang.Double avcaBudgetAssetValue;//预算资产价值
    private java.lang.Double avcaPreparedFund;    // 自筹资金
    private java.lang.Double avcaOtherFundOrigin;//其他资金来源
    private java.lang.Double avcadDepreciation;    //折旧
    private java.lang.Double avcadNetValue;    //净值
    /**
     * The count is a Double rather than an integer, so a fractional quantity such as 2.5 can be
     * stored; avcadAssetCurCount uses the same type.
     */
    private java.lang.Double avcadAssetCount;    // 数量
    /**
     * Each setter here touches only its own field: setAvcadNetCurValue(800.0) leaves avcadNetValue
     * at, say, 1000.0, and no difference between the two is stored anywhere.
     */
    private java.lang.Double avcadIntrinsicCurValue;    // 固有价值现值
    private java.lang.Double avcaBudgetCurAssetValue;//预算资产价值现值
    private java.lang.Double avcaPreparedCurFund;    // 自筹资金现值
    private java.lang.Double avcaOtherCurFundOrigin;//其他资金来源现值
    private java.lang.Double avcadNetCurValue;    //净值现值
    private java.lang.Double avcadAssetCurCount;//数量现值
    private java.lang.String avcadMetricUnit;// 计量单位
    /**
     * The purchase date is a free String with no format check, like the audit times below.
     */
    private java.lang.String assetRegObtainDate;// 购置日期
    private java.lang.String assetRegSpecification;// 型号名称
    /**
     * The audit fields reuse the main record's names insertTime, lastestUpdate and updatePerson,
     * and are set separately on each row.
     */
    private String insertTime;                    // 入库时间
    private String lastestUpdate;                    // 最新更新时间
    private String updatePerson;                    // 最新更新人
    private String avcadEnprCodeDisplay;            //企业 显示字段
    private String avcadAssetTypeDisplay;

    public String getAvcadPk() {
        return avcadPk;
    }

    public String getAvcaPk() {
        return avcaPk;
    }

    public String getAvcadEnprCode() {
        return avcadEnprCode;
    }

    public String getAvcadAssetPK() {
        return avcadAssetPK;
    }

    public String getAvcadAssetNo() {
        return avcadAssetNo;
    }

    public String getAvcassetLastStatus() {
        return avcassetLastStatus;
    }

    public String getAvcadAssetBarCode() {
        return avcadAssetBarCode;
    }

    public String getAvcadAssetName() {
        return avcadAssetName;
    }

    public String getAvcadAssetType() {
        return avcadAssetType;
    }

    public Double getAvcadIntrinsicValue() {
        return avcadIntrinsicValue;
    }

    /**
     * The budget and fund fields keep the avca prefix even in this detail class, so bindings must
     * use names such as getAvcaBudgetAssetValue exactly as written.
     */
    public Double getAvcaBudgetAssetValue() {
        return avcaBudgetAssetValue;
    }

    public Double getAvcaPreparedFund() {
        return avcaPreparedFund;
    }

    public Double getAvcaOtherFundOrigin() {
        return avcaOtherFundOrigin;
    }

    public Double getAvcadDepreciation() {
        return avcadDepreciation;
    }

    public Double getAvcadNetValue() {
        return avcadNetValue;
    }

    /**
     * Returns the boxed count, possibly null; a caller multiplying it by a unit value must check
     * it first.
     */
    public Double getAvcadAssetCount() {
        return avcadAssetCount;
    }

    public Double getAvcadIntrinsicCurValue() {
        return avcadIntrinsicCurValue;
    }

    public Double getAvcaBudgetCurAssetValue() {
        return avcaBudgetCurAssetValue;
    }

    public Double getAvcaPreparedCurFund() {
        return avcaPreparedCurFund;
    }

    public Double getAvcaOtherCurFundOrigin() {
        return avcaOtherCurFundOrigin;
    }

    public Double getAvcadNetCurValue() {
        return avcadNetCurValue;
    }

    public Double getAvcadAssetCurCount() {
        return avcadAssetCurCount;
    }

    public String getAvcadMetricUnit() {
        return avcadMetricUnit;
    }

    public String getAssetRegObtainDate() {
        return assetRegObtainDate;
    }

    public String getAssetRegSpecification() {
        return assetRegSpecification;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public String getLastestUpdate() {
        return lastestUpdate;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public String getAvcadEnprCodeDisplay() {
        return avcadEnprCodeDisplay;
    }

    public String getAvcadAssetTypeDisplay() {
        return avcadAssetTypeDisplay;
    }

    public void setAvcadPk(String avcadPk) {
        this.avcadPk = avcadPk;
    }

    public void setAvcaPk(String avcaPk) {
        this.avcaPk = avcaPk;
    }

    public void setAvcadEnprCode(String avcadEnprCode) {
        this.avcadEnprCode = avcadEnprCode;
    }

    public void setAvcadAssetPK(String avcadAssetPK) {
        this.avcadAssetPK = avcadAssetPK;
    }

    public void setAvcadAssetNo(String avcadAssetNo) {
        this.avcadAssetNo = avcadAssetNo;
    }

    public void setAvcassetLastStatus(String avcassetLastStatus) {
        this.avcassetLastStatus = avcassetLastStatus;
    }

    public void setAvcadAssetBarCode(String avcadAssetBarCode) {
        this.avcadAssetBarCode = avcadAssetBarCode;
    }

    public void setAvcadAssetName(String avcadAssetName) {
        this.avcadAssetName = avcadAssetName;
    }

    public void setAvcadAssetType(String avcadAssetType) {
        this.avcadAssetType = avcadAssetType;
    }

    /**
     * Stores the argument as given, with no negative or null check, and leaves
     * avcadIntrinsicCurValue unchanged.
     */
    public void setAvcadIntrinsicValue(Double avcadIntrinsicValue) {
        this.avcadIntrinsicValue = avcadIntrinsicValue;
    }

    public void setAvcaBudgetAssetValue(Double avcaBudgetAssetValue) {
        this.avcaBudgetAssetValue = avcaBudgetAssetValue;
    }

    public void setAvcaPreparedFund(Double avcaPreparedFund) {
        this.avcaPreparedFund = avcaPreparedFund;
    }

    public void setAvcaOtherFundOrigin(Double avcaOtherFundOrigin) {
        this.avcaOtherFundOrigin = avcaOtherFundOrigin;
    }

    public void setAvcadDepreciation(Double avcadDepreciation) {
        this.avcadDepreciation = avcadDepreciation;
    }

    public void setAvcadNetValue(Double avcadNetValue) {
        this.avcadNetValue = avcadNetValue;
    }

    public void setAvcadAssetCount(Double avcadAssetCount) {
        this.avcadAssetCount = avcadAssetCount;
    }

    public void setAvcadIntrinsicCurValue(Double avcadIntrinsicCurValue) {
        this.avcadIntrinsicCurValue = avcadIntrinsicCurValue;
    }

    public void setAvcaBudgetCurAssetValue(Double avcaBudgetCurAssetValue) {
        this.avcaBudgetCurAssetValue = avcaBudgetCurAssetValue;
    }

    public void setAvcaPreparedCurFund(Double avcaPreparedCurFund) {
        this.avcaPreparedCurFund = avcaPreparedCurFund;
    }

    public void setAvcaOtherCurFundOrigin(Double avcaOtherCurFundOrigin) {
        this.avcaOtherCurFundOrigin = avcaOtherCurFundOrigin;
    }

    public void setAvcadNetCurValue(Double avcadNetCurValue) {
        this.avcadNetCurValue = avcadNetCurValue;
    }

    public void setAvcadAssetCurCount(Double avcadAssetCurCount) {
        this.avcadAssetCurCount = avcadAssetCurCount;
    }

    public void setAvcadMetricUnit(String avcadMetricUnit) {
        this.avcadMetricUnit = avcadMetricUnit;
    }

    public void setAssetRegObtainDate(String assetRegObtainDate) {
        this.assetRegObtainDate = assetRegObtainDate;
    }

    public void setAssetRegSpecification(String assetRegSpecification) {
        this.assetRegSpecification = assetRegSpecification;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setLastestUpdate(String lastestUpdate) {
        this.lastestUpdate = lastestUpdate;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public void setAvcadEnprCodeDisplay(String avcadEnprCodeDisplay) {
        this.avcadEnprCodeDisplay = avcadEnprCodeDisplay;
    }

    public void setAvcadAssetTypeDisplay(String avcadAssetTypeDisplay) {
        this.avcadAssetTypeDisplay = avcadAssetTypeDisplay;
    }

}
