/*
 * Header of an asset general-information change document, holding its business number, template,
 * author, change date, reason and change count, plus audit fields for insert time, last update and
 * updater. It is a plain serializable bean: accessors store and return values unchanged, with no
 * checks. orgCode carries an FK annotation naming the organization reference, and orgCodeDisplay
 * holds the matching display text, which is set separately. All fields start non-null, strings as
 * empty and changeCount as 0.
 */
package framework.modules.assetgeneralinfochange.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 资产基本信息变动单
 */
public class AssetGeneralInfoChange implements Serializable
{
    /**
     * Key of the document; it starts empty rather than null.
     */
    private String pk = "";
    /***
     * 所属组织
     */
    @FK(ref = Ref.Organization)
    private String orgCode = "";
    /**
     * 业务编号
     */
    private String busiNo = "";
    /**
     * 变更次数
     */
    private Integer changeCount = 0;

    /**
     * 变动单模板
     */
    private String changeCardTemplate = "";
    /**
     * 制单人
     */
    private String lister = "";
    /**
     * 变动日期
     */
    private String changeDate = "";
    /**
     * 变动原因
     */
    private String changeReason = "";

    /**
     * 录入时间
     */
    private String insertTime = "";
    /**
     * 最后修改时间
     */
    private String lastestUpdate = "";
    /**
     * 最后修改人
     */
    private String updatePerson = "";
    /**
     * 所属组织显示值
     */
    private String orgCodeDisplay = "";

    public String getPk()
    {
        return pk;
    }

    public String getOrgCode()
    {
        return orgCode;
    }

    public String getBusiNo()
    {
        return busiNo;
    }

    public String getChangeCardTemplate()
    {
        return changeCardTemplate;
    }

    public String getLister()
    {
        return lister;
    }

    /**
     * The change date is a plain string with no format enforced, as are insertTime and
     * lastestUpdate.
     */
    public String getChangeDate()
    {
        return changeDate;
    }

    public String getChangeReason()
    {
        return changeReason;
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

    public void setPk(String pk)
    {
        this.pk = pk;
    }

    public void setOrgCode(String orgCode)
    {
        this.orgCode = orgCode;
    }

    public void setBusiNo(String busiNo)
    {
        this.busiNo = busiNo;
    }

    public void setChangeCardTemplate(String changeCardTemplate)
    {
        this.changeCardTemplate = changeCardTemplate;
    }

    public void setLister(String lister)
    {
        this.lister = lister;
    }

    public void setChangeDate(String changeDate)
    {
        this.changeDate = changeDate;
    }

    public void setChangeReason(String changeReason)
    {
        this.changeReason = changeReason;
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

    public String getOrgCodeDisplay()
    {
        return orgCodeDisplay;
    }

    /**
     * Setting the display value does not touch orgCode, and setting orgCode does not refresh this;
     * keep the two in step by hand.
     */
    public void setOrgCodeDisplay(String orgCodeDisplay)
    {
        this.orgCodeDisplay = orgCodeDisplay;
    }

    /**
     * Boxed Integer that starts at 0; it can become null through the setter, so callers that unbox
     * it should check.
     */
    public Integer getChangeCount()
    {
        return changeCount;
    }

    /**
     * The count is stored as given; nothing here increments it or rejects negative or null values.
     */
    public void setChangeCount(Integer changeCount)
    {
        this.changeCount = changeCount;
    }
}
