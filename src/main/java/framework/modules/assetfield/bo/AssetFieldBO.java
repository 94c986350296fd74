/*
 * Saves, modifies and deletes asset field definitions through the inherited DAO. After each
 * database change it updates or removes that field in HtmlFunction's card template cache. Each
 * method is tagged with a MethodID and a LogOperate name.
 */
package framework.modules.assetfield.bo;

import framework.modules.assetfield.dao.AssetFieldDAO;
import framework.modules.assetfield.domain.AssetField;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.componetcontroller.taglibs.HtmlFunction;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;

@LogOperate(menu = "资产字段维护")
public class AssetFieldBO extends BOBase<AssetFieldDAO, AssetField>{

	/**
	 * 新增资产字段，并更新卡片模板缓存
	 */
	@MethodID("save")
	@LogOperate(operate = "新增数据")
	public void save_log_trans(AssetField obj) {
		entityDAO.save(obj);
		HtmlFunction.updateAssetField(obj);
	}

	/**
	 * 修改资产字段，并更新卡片模板缓存
	 */
	@MethodID("modify")
	@LogOperate(operate = "修改数据")
	public void modify_log_trans(AssetField obj) {
		entityDAO.attachDirty(obj);
		HtmlFunction.updateAssetField(obj);
	}

	/**
	 * 根据主键删除资产字段，并更新卡片模板缓存
	 */
	@MethodID("delete_pk")
	@LogOperate(operate = "根据PK删除数据")
	public void delete_log_trans(String[] aryPK) {
		AssetField af = null;
		for (int i = 0; i < aryPK.length; i++) {
			// Each key is loaded first so the full entity can go to both delete and the cache
			// removal; an empty array does nothing.
			af = entityDAO.findById(aryPK[i]);
			entityDAO.delete(af);
			HtmlFunction.deleteAssetField(af);
		}
	}
}
