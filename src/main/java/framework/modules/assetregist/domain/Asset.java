/*
 * Holds one asset save request in a single object: the main AssetRegist record, accessory rows to
 * add, modify and delete, uploaded documents and pictures, and a batch count with per-item
 * BatchInfo entries. It has no logic of its own; each setter stores the given reference and each
 * getter returns that same reference, so a caller that changes a returned list changes this
 * object's list.
 */
package framework.modules.assetregist.domain;

import java.util.List;

/**
 * @description Asset包含了资产信息、辅件信息、批量信息。
 */
public class Asset {
    /**
     * Starts at 1 rather than 0; setBatchCount stores any int without a check, including zero or
     * negative values.
     */
    private int batchCount = 1;

    // 固定资产批量保存时，单独存放条码与使用人信息
    private List<BatchInfo> batchInfo;

    // 固定资产主信息
    private AssetRegist assetReg;

    // 固定资产附件新增记录
    private List<AssetRegistAccessory> accessory_add;

    // 固定资产附件更新记录
    private List<AssetRegistAccessory> accessory_modify;

    // 固定资产附件删除记录
    private List<String> accessory_delete;

    // 固定资产资料上传
    private List<AssetAppend> append;

    // 固定资产图片上传
    private List<AssetPicture> picture;

    public int getBatchCount() {
        return batchCount;
    }

    public List<BatchInfo> getBatchInfo() {
        return batchInfo;
    }

    public AssetRegist getAssetReg() {
        return assetReg;
    }

    public List<AssetRegistAccessory> getAccessory_add() {
        return accessory_add;
    }

    public List<AssetRegistAccessory> getAccessory_modify() {
        return accessory_modify;
    }

    public List<String> getAccessory_delete() {
        return accessory_delete;
    }

    public void setBatchCount(int batchCount) {
        this.batchCount = batchCount;
    }

    public void setBatchInfo(List<BatchInfo> batchInfo) {
        this.batchInfo = batchInfo;
    }

    public void setAssetReg(AssetRegist assetReg) {
        this.assetReg = assetReg;
    }

    public void setAccessory_add(List<AssetRegistAccessory> accessory_add) {
        this.accessory_add = accessory_add;
    }

    public void setAccessory_modify(List<AssetRegistAccessory> accessory_modify) {
        this.accessory_modify = accessory_modify;
    }

    public void setAccessory_delete(List<String> accessory_delete) {
        this.accessory_delete = accessory_delete;
    }

    /**
     * @Description 获得资料上传记录
     */
    public List<AssetAppend> getAppend() {
        return append;
    }

    /**
     * @Description 设置AssetAppend
     */
    public void setAppend(List<AssetAppend> append) {
        this.append = append;
    }

    /**
     * @Description 获得图片上传记录
     */
    public List<AssetPicture> getPicture() {
        return picture;
    }

    /**
     * @Description 设置图片信息
     */
    public void setPicture(List<AssetPicture> picture) {
        this.picture = picture;
    }
}
