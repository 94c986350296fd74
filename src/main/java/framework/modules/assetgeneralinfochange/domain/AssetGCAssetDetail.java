/*
 * Holds one asset row of an asset general-information change document as a plain serializable
 * bean: every getter returns its field as stored and every setter stores its argument as given,
 * with no checks or conversion. mainPK carries the key of the owning change document. orgCode and
 * assetType carry FK annotations naming the organization and asset-classification references, and
 * each has its own Display field for the text shown. All fields start non-null, as an empty string
 * or zero, so a new instance reads back no nulls until a setter stores one.
 */
package framework.modules.assetgeneralinfochange.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 资产基本信息变动单明细
 */
public class AssetGCAssetDetail implements Serializable
{
    /**
     * Key of this row; it starts empty, so a row not yet given a key reads back as an empty
     * string, not null.
     */
    private String pk = "";
    /**
     * 资产基本信息变动单pk
     */
    private String mainPK = "";
    /**
     * 所属组织
     */
    @FK(ref = Ref.Organization)
    private String orgCode = "";
    /**
     * 资产编号
     */
    private String assetRegAssetNo = "";
    /**
     * 资产条码
     */
    private String assetRegBarCode = "";
    /**
     * 资产名称
     */
    private String assetRegName = "";
    /**
     * 资产类别
     */
    @FK(ref = Ref.AssetClassify)
    private String assetType = "";
    /**
     * 原值
     */
    private Double assetRegIntrinsicCurValue = 0D;
    /**
     * 净值
     */
    private Double assetRegNetCurValue = 0D;
    /**
     * 数量
     */
    private Double assetRegAssetCurCount = 0D;
    /**
     * 取得日期
     */
    private String assetRegObtainDate = "";
    /**
     * 规格型号
     */
    private String assetRegSpecification = "";
    /**
     * 录入时间
     */
    private String insertTime = "";
    /**
     * 最后修改时间
     */
    private String lastestUpdate = "";
    /**
     * 更新人
     */
    private String updatePerson = "";

    /**
     * Display text for orgCode, kept apart from the code itself; nothing here derives one from the
     * other, so changing orgCode leaves this value unchanged until its own setter is called.
     */
    private String orgCodeDisplay = "";

    /**
     * Display text for assetType; like orgCodeDisplay, it is only ever changed through its own
     * setter and does not follow assetType.
     */
    private String assetTypeDisplay = "";

    public String getPk()
    {
        return pk;
    }

    public String getMainPK()
    {
        return mainPK;
    }

    public String getOrgCode()
    {
        return orgCode;
    }

    public String getAssetRegBarCode()
    {
        return assetRegBarCode;
    }

    public String getAssetRegName()
    {
        return assetRegName;
    }

    public String getAssetType()
    {
        return assetType;
    }

    /**
     * Returns the boxed value, which is 0 by default but null after
     * setAssetRegIntrinsicCurValue(null), so callers that unbox it must allow for null.
     */
    public Double getAssetRegIntrinsicCurValue()
    {
        return assetRegIntrinsicCurValue;
    }

    public Double getAssetRegNetCurValue()
    {
        return assetRegNetCurValue;
    }

    public Double getAssetRegAssetCurCount()
    {
        return assetRegAssetCurCount;
    }

    /**
     * The date is kept as a plain string and no format is checked, so it comes back exactly as it
     * was set.
     */
    public String getAssetRegObtainDate()
    {
        return assetRegObtainDate;
    }

    public String getAssetRegSpecification()
    {
        return assetRegSpecification;
    }

    public String getInsertTime()
    {
        return insertTime;
    }

    public String getLastestUpdate()
    {
        return lastestUpdate;
    }

    public String getUpdatePerson()
    {
        return updatePerson;
    }

    public String getOrgCodeDisplay()
    {
        return orgCodeDisplay;
    }

    public String getAssetTypeDisplay()
    {
        return assetTypeDisplay;
    }

    public void setPk(String pk)
    {
        this.pk = pk;
    }

    /**
     * Under JavaBeans naming this getter and setter pair forms the property mainPK, whose case
     * differs from mainPk in AssetGCFieldDetail, which matters to any mapping done by property
     * name.
     */
    public void setMainPK(String mainPK)
    {
        this.mainPK = mainPK;
    }

    public void setOrgCode(String orgCode)
    {
        this.orgCode = orgCode;
    }

    public void setAssetRegBarCode(String assetRegBarCode)
    {
        this.assetRegBarCode = assetRegBarCode;
    }

    public void setAssetRegName(String assetRegName)
    {
        this.assetRegName = assetRegName;
    }

    public void setAssetType(String assetType)
    {
        this.assetType = assetType;
    }

    public void setAssetRegIntrinsicCurValue(Double assetRegIntrinsicCurValue)
    {
        this.assetRegIntrinsicCurValue = assetRegIntrinsicCurValue;
    }

    public void setAssetRegNetCurValue(Double assetRegNetCurValue)
    {
        this.assetRegNetCurValue = assetRegNetCurValue;
    }

    /**
     * Any Double is stored, including null, zero or a negative count; no range is enforced here.
     */
    public void setAssetRegAssetCurCount(Double assetRegAssetCurCount)
    {
        this.assetRegAssetCurCount = assetRegAssetCurCount;
    }

    public void setAssetRegObtainDate(String assetRegObtainDate)
    {
        this.assetRegObtainDate = assetRegObtainDate;
    }

    public void setAssetRegSpecification(String assetRegSpecification)
    {
        this.assetRegSpecification = assetRegSpecification;
    }

    public void setInsertTime(String insertTime)
    {
        this.insertTime = insertTime;
    }

    public void setLastestUpdate(String lastestUpdate)
    {
        this.lastestUpdate = lastestUpdate;
    }

    public void setUpdatePerson(String updatePerson)
    {
        this.updatePerson = updatePerson;
    }

    public void setOrgCodeDisplay(String orgCodeDisplay)
    {
        this.orgCodeDisplay = orgCodeDisplay;
    }

    public void setAssetTypeDisplay(String assetTypeDisplay)
    {
        this.assetTypeDisplay = assetTypeDisplay;
    }

    public String getAssetRegAssetNo()
    {
        return assetRegAssetNo;
    }

    public void setAssetRegAssetNo(String assetRegAssetNo)
    {
        this.assetRegAssetNo = assetRegAssetNo;
    }
}
