/*
 * Carries the per-item bar code, user and assetRegPlacedDisplay strings that Asset keeps in its
 * batchInfo list; unlike the other domain classes its fields have no initializers, so each getter
 * returns null until set.
 */
package framework.modules.assetregist.domain;

public class BatchInfo {
	private String assetRegBarCode;
	private String assetRegUser;
	private String assetRegPlacedDisplay;
	public String getAssetRegBarCode() {
		return assetRegBarCode;
	}
	public String getAssetRegUser() {
		return assetRegUser;
	}
	public String getAssetRegPlacedDisplay() {
		return assetRegPlacedDisplay;
	}
	public void setAssetRegBarCode(String assetRegBarCode) {
		this.assetRegBarCode = assetRegBarCode;
	}
	public void setAssetRegUser(String assetRegUser) {
		this.assetRegUser = assetRegUser;
	}
	public void setAssetRegPlacedDisplay(String assetRegPlacedDisplay) {
		this.assetRegPlacedDisplay = assetRegPlacedDisplay;
	}
}
