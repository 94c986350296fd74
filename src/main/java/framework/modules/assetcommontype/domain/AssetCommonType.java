/*
 * Serializable bean for a named asset grouping, defined by the asset types it includes and those
 * it excludes, plus insert and update audit values. Each field is a string starting empty, and the
 * accessors add no logic.
 */
package framework.modules.assetcommontype.domain;

import java.io.Serializable;

public class AssetCommonType implements Serializable {

	private String pk = "";
	private String name = "";
	/**
	 * Include and exclude are each a single string; this class does not say how several types are
	 * separated inside them.
	 */
	private String assetTypeInclude = "";
	private String assetTypeNotInclude = "";
	private String insertTime = "";
	private String lastestUpdate = "";
	private String updatePerson = "";

	public String getPk() {
		return pk;
	}

	public String getName() {
		return name;
	}

	public String getAssetTypeInclude() {
		return assetTypeInclude;
	}

	public String getAssetTypeNotInclude() {
		return assetTypeNotInclude;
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

	public void setName(String name) {
		this.name = name;
	}

	public void setAssetTypeInclude(String assetTypeInclude) {
		this.assetTypeInclude = assetTypeInclude;
	}

	public void setAssetTypeNotInclude(String assetTypeNotInclude) {
		this.assetTypeNotInclude = assetTypeNotInclude;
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
