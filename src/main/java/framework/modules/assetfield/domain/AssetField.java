/*
 * A serializable bean for one asset field: its name, display name, asset type code, field type
 * code, default-list flag, list and input widths, tips, insert and update strings, the updating
 * person, and three display strings. Every field starts as an empty string or zero, not null, so
 * each getter returns that default until its setter runs. Setters store whatever they are given,
 * null included, with no checks or conversion.
 */
package framework.modules.assetfield.domain;

import java.io.Serializable;

public class AssetField implements Serializable
{

	/** identifier field */
	private String pk = "";

	/** persistent field */
	private String fieldName = "";

	/** persistent field */
	private String fieldDisplayName = ""; 
	/** persistent field */
	private Integer fieldAssetType = 0; 

	/** persistent field */
	private Integer fieldType = 0; 
	/** persistent field */
	private Integer isDefaultList = 0;

	/** persistent field */
	private Integer listWidth = 0; 
	/** persistent field */
	private Integer inputWidth = 0;

	/** persistent field */
	private String tips = ""; 
	/** persistent field */
	private String insertTime = "";

	/** persistent field */
	private String lastestUpdate = ""; 
	/** persistent field */
	private String updatePerson = ""; 
	/** other field */
	private String fieldAssetTypeDisplay = "";
	/** other field */
	private String fieldTypeDisplay = "";
	/** other field */
	private String isDefaultListDisplay = "";

	
	
	public String getPk()
	{
		return pk;
	}
	public String getFieldName()
	{
		return fieldName;
	}
	public String getFieldDisplayName()
	{
		return fieldDisplayName;
	}
	public Integer getFieldAssetType()
	{
		return fieldAssetType;
	}
	
	public Integer getFieldType()
	{
		return fieldType;
	}
	public Integer getIsDefaultList()
	{
		return isDefaultList;
	}
	/**
	 * insertTime and lastestUpdate are plain strings, and no date format is enforced on them.
	 */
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
	/**
	 * The three display strings are independent of the numeric codes, so setting a code leaves its
	 * display text unchanged and both must be set together.
	 */
	public String getFieldAssetTypeDisplay()
	{
		return fieldAssetTypeDisplay;
	}
	public String getFieldTypeDisplay()
	{
		return fieldTypeDisplay;
	}
	public String getIsDefaultListDisplay()
	{
		return isDefaultListDisplay;
	}
	public void setPk(String pk)
	{
		this.pk = pk;
	}
	public void setFieldName(String fieldName)
	{
		this.fieldName = fieldName;
	}
	public void setFieldDisplayName(String fieldDisplayName)
	{
		this.fieldDisplayName = fieldDisplayName;
	}
	/**
	 * No range check is made, so any Integer is stored as given, including negative values and
	 * null.
	 */
	public void setFieldAssetType(Integer fieldAssetType)
	{
		this.fieldAssetType = fieldAssetType;
	}
	public void setFieldType(Integer fieldType)
	{
		this.fieldType = fieldType;
	}
	public void setIsDefaultList(Integer isDefaultList)
	{
		this.isDefaultList = isDefaultList;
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
	public void setFieldAssetTypeDisplay(String fieldAssetTypeDisplay)
	{
		this.fieldAssetTypeDisplay = fieldAssetTypeDisplay;
	}
	public void setFieldTypeDisplay(String fieldTypeDisplay)
	{
		this.fieldTypeDisplay = fieldTypeDisplay;
	}
	public void setIsDefaultListDisplay(String isDefaultListDisplay)
	{
		this.isDefaultListDisplay = isDefaultListDisplay;
	}
	/**
	 * Widths default to 0 and are stored without bounds checks.
	 */
	public Integer getListWidth()
	{
		return listWidth;
	}
	public void setListWidth(Integer listWidth)
	{
		this.listWidth = listWidth;
	}
	public Integer getInputWidth()
	{
		return inputWidth;
	}
	public void setInputWidth(Integer inputWidth)
	{
		this.inputWidth = inputWidth;
	}
	public String getTips()
	{
		return tips;
	}
	public void setTips(String tips)
	{
		this.tips = tips;
	}
	
	

	
}
