/*
 * Holds one row of the per-category depreciation summary that DeprDetailDAO.getStatInfoByDeprPK
 * builds, with every amount kept as a String.
 */
package framework.modules.depr.domain;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DeprtStatInfo implements Serializable{
	/**
	 * Category number as a string, "1" to "6" in the DAO's output, equal to the itemInfo index
	 * plus one.
	 */
	private String statNo = "";
	private String statName = "";
	/**
	 * Amounts start as "0", so a freshly built row reads as zero; the DAO still resets null or
	 * empty values from the query to "0".
	 */
	private String statAssetCount = "0";
	private String statAssetValue = "0";
	private String statAssetNetValue = "0";
	private String statCurDeprValue = "0";

	
	
	public String getStatNo() {
		return statNo;
	}

	public void setStatNo(String statNo) {
		this.statNo = statNo;
	}

	public String getStatName() {
		return statName;
	}

	public void setStatName(String statName) {
		this.statName = statName;
	}

	public String getStatAssetCount() {
		return statAssetCount;
	}

	public void setStatAssetCount(String statAssetCount) {
		this.statAssetCount = statAssetCount;
	}

	public String getStatAssetValue() {
		return statAssetValue;
	}

	public void setStatAssetValue(String statAssetValue) {
		this.statAssetValue = statAssetValue;
	}

	public String getStatAssetNetValue() {
		return statAssetNetValue;
	}

	public void setStatAssetNetValue(String statAssetNetValue) {
		this.statAssetNetValue = statAssetNetValue;
	}

	public String getStatCurDeprValue() {
		return statCurDeprValue;
	}

	public void setStatCurDeprValue(String statCurDeprValue) {
		this.statCurDeprValue = statCurDeprValue;
	}

	
}
