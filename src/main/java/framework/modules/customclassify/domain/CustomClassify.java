/*
 * Serializable bean holding one custom category row, read and written by CustomClassifyBO through
 * its DAO. Every field starts as an empty string rather than null, so a newly built instance has
 * an empty PK, which checkunique treats as a record not yet stored. orgCode carries an @FK
 * annotation with Ref.Organization, and orgCodeDisplay is a separate string kept beside it.
 */
package framework.modules.customclassify.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

public class CustomClassify implements Serializable {

    /**
     * Record key; an empty value sends checkunique down its all-rows count, any other value makes
     * it exclude this row.
     */
    private String PK = "";

    @FK(ref = Ref.Organization)
    private String orgCode = "";

    /**
     * Compared against the whole table, with no organisation filter, by
     * CustomClassifyBO.checkunique.
     */
    private String customName = "";

    private String customCodeContain = "";

    private String customCodeNotContain = "";

    private String insertTime = "";

    private String lastestUpdate = "";

    /**
     * The field name is capitalised, while its getter and setter use the usual updatePerson
     * property name.
     */
    private String UpdatePerson = "";

    private String orgCodeDisplay = "";

    public String getPK() {
        return PK;
    }

    public void setPK(String pK) {
        PK = pK;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getCustomCodeContain() {
        return customCodeContain;
    }

    public void setCustomCodeContain(String customCodeContain) {
        this.customCodeContain = customCodeContain;
    }

    public String getCustomCodeNotContain() {
        return customCodeNotContain;
    }

    public void setCustomCodeNotContain(String customCodeNotContain) {
        this.customCodeNotContain = customCodeNotContain;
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
        return UpdatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        UpdatePerson = updatePerson;
    }

    public String getOrgCodeDisplay() {
        return orgCodeDisplay;
    }

    public void setOrgCodeDisplay(String orgCodeDisplay) {
        this.orgCodeDisplay = orgCodeDisplay;
    }
}
