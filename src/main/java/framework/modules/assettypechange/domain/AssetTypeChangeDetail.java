package framework.modules.assettypechange.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 类型变更明细
 */
public class AssetTypeChangeDetail implements Serializable, Cloneable
{
	/** 主键 */
	private String pk = "";

	/** 父表PK */
	private String mainPK = "";

	/** 资产编号 */
	private String assetRegAssetNo = "";

	/** 条形码 */
	private String assetRegBarCode = "";

	/** 资产类型 */
	@FK(ref = Ref.AssetClassify)
	private String assetRegAssetType = "";

	/** 资产名称 */
	private String assetRegAssetName = "";

	/** 内在账面值 */
	private String assetRegIntrinsicCurValue = "";

	/** 购置日期 */
	private String assetRegObtainDate = "";

	/** 首次录入时间 */
	private String insertTime = "";

	/** 最新更新时间 */
	private String lastestUpdate = "";

	/** 最新更新人 */
	private String updatePerson = "";

	/** 资产类型 */
	private String assetRegAssetTypeDisplay = "";

	/**
	 * 主键 getter
	 *
	 * @return  主键
	 */
	public String getPk()
	{
		return pk;
	}

	/**
	 * 主键 setter
	 *
	 * @param pk  主键
	 */
	public void setPk(String pk)
	{
		// Starts as an empty string; this class generates no key.
		this.pk = pk;
	}

	/**
	 * 父表PK getter
	 *
	 * @return  父表PK
	 */
	public String getMainPK()
	{
		return mainPK;
	}

	/**
	 * 父表PK setter
	 *
	 * @param mainPK  父表PK
	 */
	public void setMainPK(String mainPK)
	{
		// Holds the pk of the parent record; this class does not check that the parent exists.
		this.mainPK = mainPK;
	}

	/**
	 * 资产编号 getter
	 *
	 * @return  资产编号
	 */
	public String getAssetRegAssetNo()
	{
		return assetRegAssetNo;
	}

	/**
	 * 资产编号 setter
	 *
	 * @param assetRegAssetNo  资产编号
	 */
	public void setAssetRegAssetNo(String assetRegAssetNo)
	{
		this.assetRegAssetNo = assetRegAssetNo;
	}

	/**
	 * 条形码 getter
	 *
	 * @return  条形码
	 */
	public String getAssetRegBarCode()
	{
		return assetRegBarCode;
	}

	/**
	 * 条形码 setter
	 *
	 * @param assetRegBarCode  条形码
	 */
	public void setAssetRegBarCode(String assetRegBarCode)
	{
		this.assetRegBarCode = assetRegBarCode;
	}

	/**
	 * 资产类型 getter
	 *
	 * @return  资产类型
	 */
	public String getAssetRegAssetType()
	{
		return assetRegAssetType;
	}

	/**
	 * 资产类型 setter
	 *
	 * @param assetRegAssetType  资产类型
	 */
	public void setAssetRegAssetType(String assetRegAssetType)
	{
		// Holds an asset classify code; the display text lives in assetRegAssetTypeDisplay and is
		// not derived here.
		this.assetRegAssetType = assetRegAssetType;
	}

	/**
	 * 资产名称 getter
	 *
	 * @return  资产名称
	 */
	public String getAssetRegAssetName()
	{
		return assetRegAssetName;
	}

	/**
	 * 资产名称 setter
	 *
	 * @param assetRegAssetName  资产名称
	 */
	public void setAssetRegAssetName(String assetRegAssetName)
	{
		this.assetRegAssetName = assetRegAssetName;
	}

	/**
	 * 内在账面值 getter
	 *
	 * @return  内在账面值
	 */
	public String getAssetRegIntrinsicCurValue()
	{
		return assetRegIntrinsicCurValue;
	}

	/**
	 * 内在账面值 setter
	 *
	 * @param assetRegIntrinsicCurValue  内在账面值
	 */
	public void setAssetRegIntrinsicCurValue(String assetRegIntrinsicCurValue)
	{
		// The value is kept as a string, so callers must parse it before any arithmetic.
		this.assetRegIntrinsicCurValue = assetRegIntrinsicCurValue;
	}

	/**
	 * 购置日期 getter
	 *
	 * @return  购置日期
	 */
	public String getAssetRegObtainDate()
	{
		return assetRegObtainDate;
	}

	/**
	 * 购置日期 setter
	 *
	 * @param assetRegObtainDate  购置日期
	 */
	public void setAssetRegObtainDate(String assetRegObtainDate)
	{
		// The date is kept as a string, and its format is not checked here.
		this.assetRegObtainDate = assetRegObtainDate;
	}

	/**
	 * 首次录入时间 getter
	 *
	 * @return  首次录入时间
	 */
	public String getInsertTime()
	{
		return insertTime;
	}

	/**
	 * 首次录入时间 setter
	 *
	 * @param insertTime  首次录入时间
	 */
	public void setInsertTime(String insertTime)
	{
		this.insertTime = insertTime;
	}

	/**
	 * 最新更新时间 getter
	 *
	 * @return  最新更新时间
	 */
	public String getLastestUpdate()
	{
		return lastestUpdate;
	}

	/**
	 * 最新更新时间 setter
	 *
	 * @param lastestUpdate  最新更新时间
	 */
	public void setLastestUpdate(String lastestUpdate)
	{
		this.lastestUpdate = lastestUpdate;
	}

	/**
	 * 最新更新人 getter
	 *
	 * @return  最新更新人
	 */
	public String getUpdatePerson()
	{
		return updatePerson;
	}

	/**
	 * 最新更新人 setter
	 *
	 * @param updatePerson  最新更新人
	 */
	public void setUpdatePerson(String updatePerson)
	{
		this.updatePerson = updatePerson;
	}

	/**
	 * 资产类型 getter
	 *
	 * @return  资产类型
	 */
	public String getAssetRegAssetTypeDisplay() {
		return assetRegAssetTypeDisplay;
	}

	/**
	 * 资产类型 setter
	 *
	 * @param assetRegAssetTypeDisplay  资产类型
	 */
	public void setAssetRegAssetTypeDisplay(String assetRegAssetTypeDisplay) {
		// Set separately from assetRegAssetType; changing the code does not refresh this text.
		this.assetRegAssetTypeDisplay = assetRegAssetTypeDisplay;
	}
}
