/*
 * Holds one field definition of a card template as a serializable, cloneable bean: its names, a
 * coded type, coded yes/no flags, two sort keys and audit strings. The coded Integer fields carry
 * @FK annotations whose customvalue lists code,label pairs joined by "##", and a parallel set of
 * *Display strings holds text labels; nothing in the class keeps the two in step. Every field
 * starts non-null (empty string, 0 or 0.0), so getters return null only after a setter has been
 * given null.
 */
package framework.modules.cardtemplate.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 卡片字段类型
 */
public class CardField implements Serializable,Cloneable{
	//流水号
    private String pk ="";
    //外键，关联卡片模板
    private String cardPk="";
    //字段名称
    private String fieldName="";
    //字段原名称
    private String fieldSourceName="";
    //字段显示名称
    private String fieldDisplayName="";
    //字段类型 0：文本类型 1：文本域类型 2:数值类型 3：日期类型 4:下拉类型 5：选择类型
    @FK(ref = Ref.CustomHandle,customvalue="0,文本型##1,文本域型##2,数值型##3,日期型##4,下拉型##5,选择型")
    private Integer fieldType=0; 
    //0:非必填 1:必填
    @FK(ref = Ref.CustomHandle,customvalue="0,非必填##1,必填")
    private Integer isRequired=0;
    //是否显示
    @FK(ref = Ref.CustomHandle,customvalue="0,隐藏##1,显示")
    private Integer isView=0;
    //是否列表默认显示 0： 否 1：是
    @FK(ref = Ref.CustomHandle,customvalue="0,否##1,是")
    private Integer isDefaultList=0;
    //字段排列顺序
    private Double fieldSequence=0.0;
    //字段查看排列顺序
    private Double fieldViewSequence=0.0;
    //是否占多行显示 0：不占用 1：占用
    @FK(ref = Ref.CustomHandle,customvalue="0,不占用##1,占用")
    private Integer isOccupyMultiLine=0;
    //是否注册个性化控制
    private Integer isRegModify=0;
    //是否分类个性化控制
    private Integer isChangeModify=0;
    /**
     * Audit values are kept as plain strings; the class parses or checks no date format.
     */
    private String insertTime="";
    private String lastestUpdate="";
    private String updatePerson="";
    /**
     * Label strings for fieldType, isRequired, isView, isOccupyMultiLine and isDefaultList;
     * setting a code does not change its label, so a caller that changes a code has to set the
     * matching label itself.
     */
    private String fieldTypeDisplay="";  
    private String isRequiredDisplay="";
    private String isViewDisplay="";
    private String isOccupyMultiLineDisplay="";
    private String isDefaultListDisplay="";

	/**
	 * Returns a field-by-field shallow copy from Object.clone. Every field is a String, Integer or
	 * Double, all immutable, so the copy shares no changeable state with the original. The class
	 * implements Cloneable, so the exception cannot be thrown and the result is never null.
	 */
	public Object clone() {
        CardField cf = null;
        try{
            cf = (CardField)super.clone();
        }catch(CloneNotSupportedException e){
        }
        return cf;
    }
	
	public String getPk() {
		return this.pk;
	}
	public String getCardPk() {
		return this.cardPk;
	}
    public String getFieldName() {
		return this.fieldName;
	}
    public String getFieldSourceName() {
		return this.fieldSourceName;
	}
    public String getFieldDisplayName() {
		return this.fieldDisplayName;
	}
    public Integer getFieldType() {
		return this.fieldType;
	}
    public Integer getIsRequired() {
		return this.isRequired;
	}
    public Double getFieldSequence() {
		return this.fieldSequence;
	}
    public Integer getIsOccupyMultiLine() {
		return this.isOccupyMultiLine;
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
    public void setCardPk(String cardPk) {
		this.cardPk = cardPk; 
	}
    public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
    public void setFieldSourceName(String fieldSourceName){
    	this.fieldSourceName = fieldSourceName;
    }
    public void setFieldDisplayName(String fieldDisplayName) {
		this.fieldDisplayName = fieldDisplayName;
	}
    public void setFieldType(Integer fieldType) {
		this.fieldType = fieldType;
	}
    public void setIsRequired(Integer isRequired) {
		this.isRequired = isRequired;
	}
    /**
     * Sequence values are Doubles, so a value such as 1.5 can sit between 1.0 and 2.0 without
     * renumbering the others; fieldViewSequence is a separate key set on its own.
     */
    public void setFieldSequence(Double fieldSequence) {
		this.fieldSequence = fieldSequence;
	}
    public void setIsOccupyMultiLine(Integer isOccupyMultiLine) {
		this.isOccupyMultiLine = isOccupyMultiLine;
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

    public Integer getIsDefaultList() {
  		return this.isDefaultList;
  	}
      
    public void setIsDefaultList(Integer isDefaultList) {
      		this.isDefaultList = isDefaultList;
   }



	public Integer getIsView() {
		return isView;
	}



	public void setIsView(Integer isView) {
		this.isView = isView;
	}



	public String getFieldTypeDisplay() {
		return fieldTypeDisplay;
	}



	public void setFieldTypeDisplay(String fieldTypeDisplay) {
		this.fieldTypeDisplay = fieldTypeDisplay;
	}



	public String getIsRequiredDisplay() {
		return isRequiredDisplay;
	}



	public void setIsRequiredDisplay(String isRequiredDisplay) {
		this.isRequiredDisplay = isRequiredDisplay;
	}



	public String getIsViewDisplay() {
		return isViewDisplay;
	}



	public void setIsViewDisplay(String isViewDisplay) {
		this.isViewDisplay = isViewDisplay;
	}



	public String getIsOccupyMultiLineDisplay() {
		return isOccupyMultiLineDisplay;
	}



	public void setIsOccupyMultiLineDisplay(String isOccupyMultiLineDisplay) {
		this.isOccupyMultiLineDisplay = isOccupyMultiLineDisplay;
	}



	public String getIsDefaultListDisplay() {
		return isDefaultListDisplay;
	}



	public void setIsDefaultListDisplay(String isDefaultListDisplay) {
		this.isDefaultListDisplay = isDefaultListDisplay;
	}



	public Integer getIsRegModify() {
		return isRegModify;
	}



	public Integer getIsChangeModify() {
		return isChangeModify;
	}



	public void setIsRegModify(Integer isRegModify) {
		this.isRegModify = isRegModify;
	}



	public void setIsChangeModify(Integer isChangeModify) {
		this.isChangeModify = isChangeModify;
	}



	public Double getFieldViewSequence() {
		return fieldViewSequence;
	}



	public void setFieldViewSequence(Double fieldViewSequence) {
		this.fieldViewSequence = fieldViewSequence;
	}
  
}
