/*
 * Carries one save request for an apply: the main record, detail rows to add, rows to modify,
 * String identifiers of rows to delete, and a submit flag. Each getter returns the stored
 * reference and each setter keeps the one passed in, so lists are shared rather than copied and
 * stay null until set.
 */
package framework.modules.assetvaluechangeapply.domain;

import java.util.List;

public class AssetValueChangeApplyInfo {
    /**
     * Defaults to false; the getter is isSubmit and the setter is setSubmit, so the bean property
     * is named submit.
     */
    private boolean isSubmit;
    private AssetValueChangeApply mainInfo;
    private List<AssetValueChangeApplyDetail> assetDetail_add;
    private List<AssetValueChangeApplyDetail> assetDetail_modify;
    private List<String> assetDetail_delete;

    public boolean isSubmit() {
        return isSubmit;
    }

    public AssetValueChangeApply getMainInfo() {
        return mainInfo;
    }

    public List<AssetValueChangeApplyDetail> getAssetDetail_add() {
        return assetDetail_add;
    }

    public void setSubmit(boolean isSubmit) {
        this.isSubmit = isSubmit;
    }

    public void setMainInfo(AssetValueChangeApply mainInfo) {
        this.mainInfo = mainInfo;
    }

    public void setAssetDetail_add(List<AssetValueChangeApplyDetail> assetDetail_add) {
        this.assetDetail_add = assetDetail_add;
    }

    public List<AssetValueChangeApplyDetail> getAssetDetail_modify() {
        return assetDetail_modify;
    }

    public List<String> getAssetDetail_delete() {
        return assetDetail_delete;
    }

    public void setAssetDetail_modify(List<AssetValueChangeApplyDetail> assetDetail_modify) {
        this.assetDetail_modify = assetDetail_modify;
    }

    public void setAssetDetail_delete(List<String> assetDetail_delete) {
        this.assetDetail_delete = assetDetail_delete;
    }

}
