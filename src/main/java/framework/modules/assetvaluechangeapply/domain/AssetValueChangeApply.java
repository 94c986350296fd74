/*
 * Holds the main record of one asset value change apply as a plain serializable bean: a string
 * key, codes, dates and people, plus one boxed total value. It has no logic of its own; each
 * getter returns its field and each setter stores the argument unchanged, so any checks or
 * defaults must come from the code that fills it. Two fields carry @FK marks naming the reference
 * their codes point into, and each of them has a Display field of its own beside it.
 */
package framework.modules.assetvaluechangeapply.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * <p/>
 * 描述：资产价值变动申请主记录
 */
public class AssetValueChangeApply implements Serializable {

    /**
     * The key is a String whose accessors are getAvcapk and setAvcapk, so the bean property is
     * avcapk; the detail class spells its link to this record avcaPk, and mappings must use each
     * spelling exactly.
     */
    private String avcapk;                        //value_change_apply_pK
    @FK(ref = Ref.Organization)
    private String avcaEnprCode;                // 企业代码
    private String avcaNo;                        // 单据号
    /**
     * Dates in this class are plain Strings: nothing here parses or checks their format, so
     * whatever text a caller sets is stored and returned as is.
     */
    private String avcaApplyDate;                // 申请日期
    private String avcaExplain;                // 申请说明
    /**
     * Boxed Double, so it is null until set, and auto-unboxing a null into a double throws
     * NullPointerException; nothing in this class sums detail values into it.
     */
    private java.lang.Double avcaTotalValue;    //资产总值
    private String changeDate;                    //转账日期
    @FK(ref = Ref.Classify)
    private String avcaType;                    //转账原因
    private String avcaLister;                    //入账人
    private String avcaListDate;                //入账日期
    private String avcaVoucherLister;            //记账人
    private String avcaVoucherNo;                //记账凭证号
    private String avcaAccountDate;    //记入账期
    private String avcaRemark;                    //备注  签收备注
    /**
     * Status and check flag are free Strings; this class defines no allowed values and no
     * transitions between them.
     */
    private String avcaStatus;                    // 状态
    private String avcaCheckFlag;                //单据是否已经进入审批环节
    private String approvalProcess;                //审批流程
    private String allowApprPerson;
    private String linkers;                        //带起联动数据
    private String applyPerson;                //申请人
    private String insertTime;                    // 入库时间
    private String lastestUpdate;                    // 最新更新时间
    private String updatePerson;                    // 最新更新人
    private String avcaEnprCodeDisplay;            // 企业代码 显示字段
    private String avcaTypeDisplay;            // 转账原因 显示字段

    public String getAvcapk() {
        return avcapk;
    }

    public String getAvcaEnprCode() {
        return avcaEnprCode;
    }

    public String getAvcaNo() {
        return avcaNo;
    }

    public String getAvcaApplyDate() {
        return avcaApplyDate;
    }

    public String getAvcaExplain() {
        return avcaExplain;
    }

    /**
     * Returns the stored Double reference, possibly null, so callers doing arithmetic must check
     * it before unboxing.
     */
    public Double getAvcaTotalValue() {
        return avcaTotalValue;
    }

    public String getChangeDate() {
        return changeDate;
    }

    public String getAvcaType() {
        return avcaType;
    }

    public String getAvcaLister() {
        return avcaLister;
    }

    public String getAvcaListDate() {
        return avcaListDate;
    }

    public String getAvcaVoucherLister() {
        return avcaVoucherLister;
    }

    public String getAvcaVoucherNo() {
        return avcaVoucherNo;
    }

    public String getAvcaAccountDate() {
        return avcaAccountDate;
    }

    public String getAvcaRemark() {
        return avcaRemark;
    }

    public String getAvcaStatus() {
        return avcaStatus;
    }

    public String getAvcaCheckFlag() {
        return avcaCheckFlag;
    }

    public String getApprovalProcess() {
        return approvalProcess;
    }

    public String getAllowApprPerson() {
        return allowApprPerson;
    }

    public String getLinkers() {
        return linkers;
    }

    public String getApplyPerson() {
        return applyPerson;
    }

    public String getInsertTime() {
        return insertTime;
    }

    /**
     * The bean property name follows this spelling exactly, so any mapping or form binding must
     * use lastestUpdate.
     */
    public String getLastestUpdate() {
        return lastestUpdate;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public String getAvcaEnprCodeDisplay() {
        return avcaEnprCodeDisplay;
    }

    public String getAvcaTypeDisplay() {
        return avcaTypeDisplay;
    }

    public void setAvcapk(String avcapk) {
        this.avcapk = avcapk;
    }

    public void setAvcaEnprCode(String avcaEnprCode) {
        this.avcaEnprCode = avcaEnprCode;
    }

    public void setAvcaNo(String avcaNo) {
        this.avcaNo = avcaNo;
    }

    public void setAvcaApplyDate(String avcaApplyDate) {
        this.avcaApplyDate = avcaApplyDate;
    }

    public void setAvcaExplain(String avcaExplain) {
        this.avcaExplain = avcaExplain;
    }

    /**
     * Stores the reference as given, including null; no rounding or range check is applied to the
     * total.
     */
    public void setAvcaTotalValue(Double avcaTotalValue) {
        this.avcaTotalValue = avcaTotalValue;
    }

    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    public void setAvcaType(String avcaType) {
        this.avcaType = avcaType;
    }

    public void setAvcaLister(String avcaLister) {
        this.avcaLister = avcaLister;
    }

    public void setAvcaListDate(String avcaListDate) {
        this.avcaListDate = avcaListDate;
    }

    public void setAvcaVoucherLister(String avcaVoucherLister) {
        this.avcaVoucherLister = avcaVoucherLister;
    }

    public void setAvcaVoucherNo(String avcaVoucherNo) {
        this.avcaVoucherNo = avcaVoucherNo;
    }

    public void setAvcaAccountDate(String avcaAccountDate) {
        this.avcaAccountDate = avcaAccountDate;
    }

    public void setAvcaRemark(String avcaRemark) {
        this.avcaRemark = avcaRemark;
    }

    public void setAvcaStatus(String avcaStatus) {
        this.avcaStatus = avcaStatus;
    }

    public void setAvcaCheckFlag(String avcaCheckFlag) {
        this.avcaCheckFlag = avcaCheckFlag;
    }

    public void setApprovalProcess(String approvalProcess) {
        this.approvalProcess = approvalProcess;
    }

    public void setAllowApprPerson(String allowApprPerson) {
        this.allowApprPerson = allowApprPerson;
    }

    public void setLinkers(String linkers) {
        this.linkers = linkers;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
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

    public void setAvcaEnprCodeDisplay(String avcaEnprCodeDisplay) {
        this.avcaEnprCodeDisplay = avcaEnprCodeDisplay;
    }

    public void setAvcaTypeDisplay(String avcaTypeDisplay) {
        this.avcaTypeDisplay = avcaTypeDisplay;
    }

}
