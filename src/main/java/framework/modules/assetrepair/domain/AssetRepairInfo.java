/*
 * Bundles one AssetRepair main record with its list of Append attachments so both travel as one
 * object; the accessors store and return the given references without copying or null checks.
 */
package framework.modules.assetrepair.domain;

import framework.modules.append.domain.Append;

import java.util.List;

/**
 * 资产维修信息
 *
 */
public class AssetRepairInfo {
	/**
	 * 主单信息
	 */
	private AssetRepair mainInfo;

	/**
	 * 附件信息
	 */
	private List<Append> appendInfo;

	public AssetRepair getMainInfo() {
		return mainInfo;
	}

	public void setMainInfo(AssetRepair mainInfo) {
		this.mainInfo = mainInfo;
	}

	public List<Append> getAppendInfo() {
		return appendInfo;
	}

	public void setAppendInfo(List<Append> appendInfo) {
		this.appendInfo = appendInfo;
	}

}
