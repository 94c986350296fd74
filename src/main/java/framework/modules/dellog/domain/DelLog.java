/*
 * Serializable and Cloneable bean for one delete-log row: its own pk, a refPk string, an integer
 * refTbl and three audit strings for insert time, last update and update person. Every field
 * starts as an empty string or zero rather than null.
 */
package framework.modules.dellog.domain;

import java.io.Serializable;

public class DelLog implements Serializable, Cloneable {

    private String pk = "";

    private String refPk = "";

    /**
     * An Integer set to 0 rather than null, so a fresh instance reports refTbl 0.
     */
    private Integer refTbl = 0;

    private String insertTime = "";

    private String lastestUpdate = "";

    private String updatePerson = "";

    public String getPk() {
        return pk;
    }

    public String getRefPk() {
        return refPk;
    }

    public Integer getRefTbl() {
        return refTbl;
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

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setRefPk(String refPk) {
        this.refPk = refPk;
    }

    public void setRefTbl(Integer refTbl) {
        this.refTbl = refTbl;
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
}
