/*
 * Records one changed field of an asset general-information change document: the field's name and
 * the value it takes after the change, tied to the document through mainPk. It is a plain
 * serializable bean whose accessors store and return values unchanged, and every field starts as
 * an empty string.
 */
package framework.modules.assetgeneralinfochange.domain;

import java.io.Serializable;

/**
 * 资产基本信息变动单字段变动明细
 */
public class AssetGCFieldDetail implements Serializable
{
    /**
     * Key of this field-change row; it defaults to an empty string rather than null.
     */
    private String pk = "";
    /**
     * 资产基本信息变动单pk
     */
    private String mainPk = "";
    /**
     * 所属组织
     */
    private String orgCode = "";
    /**
     * 变动字段
     */
    private String fieldName = "";
    /**
     * 变动后的值
     */
    private String valueChangeAfter = "";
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
     * Unlike the other two classes, orgCode here carries no FK annotation, yet this display field
     * still exists and is set only through its setter.
     */
    private String orgCodeDisplay = "";

    public String getPk()
    {
        return pk;
    }

    public String getMainPk()
    {
        return mainPk;
    }

    public String getOrgCode()
    {
        return orgCode;
    }

    public String getFieldName()
    {
        return fieldName;
    }

    /**
     * Only the new value is held, as text, whatever the field's type; the earlier value is not
     * stored in this row.
     */
    public String getValueChangeAfter()
    {
        return valueChangeAfter;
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

    public void setPk(String pk)
    {
        this.pk = pk;
    }

    public void setMainPk(String mainPk)
    {
        this.mainPk = mainPk;
    }

    public void setOrgCode(String orgCode)
    {
        this.orgCode = orgCode;
    }

    /**
     * The name is stored as given; nothing here checks that it matches a real field.
     */
    public void setFieldName(String fieldName)
    {
        this.fieldName = fieldName;
    }

    public void setValueChangeAfter(String valueChangeAfter)
    {
        this.valueChangeAfter = valueChangeAfter;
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
}
