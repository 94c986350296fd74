/*
 * Holds one card template as a serializable, cloneable bean: a key, a name, an
 * asset-type-or-region string, an integer sequence and audit strings. All fields default to
 * non-null values and have plain getters and setters with no checks.
 */
package framework.modules.cardtemplate.domain;

import java.io.Serializable;

/*
 * 卡片模板类型
 */
public class CardTemplate  implements Serializable,Cloneable {

	//流水号
    private String pk="";
    //卡片名称
    private String cardName="";
    //资产类型或区域
    private String assetTypeRegion="";
    //卡片序号
    private Integer cardSequence=0;
    private String insertTime="";
    private String lastestUpdate="";
    private String updatePerson="";

    /**
     * Shallow copy via Object.clone; all fields are immutable Strings or an Integer, so the copy
     * is independent, and because the class is Cloneable the catch never runs and null is not
     * returned.
     */
    public Object clone() {
    	CardTemplate ct = null;
        try{
            ct = (CardTemplate)super.clone();
        }catch(CloneNotSupportedException e){
        }
        return ct;
    }
	
	public String getPk() {
		return this.pk;
	}
    public String getCardName() {
		return this.cardName;
	}
    public String getAssetTypeRegion() {
		return this.assetTypeRegion;
	}
    public String getInsertTime() {
		return this.insertTime;
	}
    public String getLastestUpdate() {
		return this.lastestUpdate;
	}
    public String getUpdatePerson() {
		return this.updatePerson;
	}
    
    public void setPk(String pk) {
		this.pk = pk;
	}
    public void setCardName(String cardName) {
		this.cardName = cardName;
	}
    public void setAssetTypeRegion(String assetTypeRegion) {
		this.assetTypeRegion = assetTypeRegion;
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
    public Integer getCardSequence() {
  		return this.cardSequence;
  	}
    /**
     * Unchecked: zero, negative and duplicate sequence numbers are all accepted.
     */
    public void setCardSequence(Integer cardSequence) {
  		this.cardSequence = cardSequence;
  	}
    
}
