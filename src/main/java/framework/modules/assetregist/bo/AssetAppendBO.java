/*
 * Saves, updates and deletes asset attachment records and removes their stored files. The list
 * form of processAppend stamps each attachment with the caller's asset number, organization code
 * and department code, then passes it to the single-item form. That form picks a DAO action from
 * the row status flag. Deleting, whether for one row or by asset number, also builds each file's
 * path from the organization folder, the date folder, the file ID and the file type, and asks the
 * file proxy to delete that file.
 */
package framework.modules.assetregist.bo;

import framework.modules.assetregist.dao.AssetAppendDAO;
import framework.modules.assetregist.domain.AssetAppend;
import framework.modules.organization.domain.Organization;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.cache.GlobalCache;
import framework.sys.constant.RowStatus;
import framework.sys.filetool.FileManager;
import framework.sys.filetool.FileProxy;
import framework.sys.log.LogOperate;

import java.util.List;

@LogOperate(menu="资产附件管理")
public class AssetAppendBO extends BOBase<AssetAppendDAO, AssetAppend> {

	public void processAppend(List<AssetAppend> assetAppendList ,String assetRegAssetNo, String orgCode,String deptCode ){
		if(assetAppendList!=null&&assetAppendList.size()>0){
			AssetAppend assetAppend = null;
			for(int i=0 ; i<assetAppendList.size() ; i++){
				assetAppend = assetAppendList.get(i);
				// Clears the stored URL on every incoming attachment and overwrites its owner
				// fields with the caller's values, whatever they held before.
				assetAppend.setAppendURL("");
				assetAppend.setAssetRegAssetNo(assetRegAssetNo);
				assetAppend.setAppendEnpr(orgCode);
				assetAppend.setAppendDept(deptCode);
				//保存
				processAppend(assetAppend);
			}
			
		}
	}
	
	
	public void processAppend(AssetAppend assetAppend){
		// A null or empty type falls back to a fixed default code before any DAO call.
		if(assetAppend.getAppendType()==null||assetAppend.getAppendType().equals("")){
			assetAppend.setAppendType("TYFJLX_001");
		}
		// A row whose status matches none of the three constants is left untouched.
		if(assetAppend.getRowStatus()==RowStatus.INT_ROW_STATUS_INSERT ){
			entityDAO.save(assetAppend);
		}else if(assetAppend.getRowStatus()==RowStatus.INT_ROW_STATUS_UPDATE ){
			entityDAO.attachDirty(assetAppend);
		}else if(assetAppend.getRowStatus()==RowStatus.INT_ROW_STATUS_DELETE ){
			entityDAO.delete(assetAppend);		
			//级联删除文件服务器中的文件
			delAppendFile(assetAppend);
		}
	}
	
	public void deleteAppendByAssetNO(String[] aryAssetRegPk ){
		if (aryAssetRegPk == null) {
			return;
		}
		String findSqlStr = "select * from  tAssetAppend where assetRegAssetNo = ?";
		for (String assetRegAssetNo : aryAssetRegPk) {
			// delete文件服务器中的文件
			List<AssetAppend> appendList = this.entityDAO.executeFind(AssetAppend.class, findSqlStr, assetRegAssetNo);
			if (appendList != null && appendList.size() > 0) {
				// Files are removed first, while the records still carry their path data. A failed
				// file delete is caught inside, so the record deletes still run.
				deleteAppendFile(appendList);
				for (AssetAppend assetAppend : appendList) {
					this.entityDAO.delete(assetAppend);
				}
			}
		}
	}

	/**
	 * 删除附件信息
	 * 
	 * @param appendList
	 */
	private void deleteAppendFile(List<AssetAppend> appendList) {
		if (appendList == null || appendList.size() == 0) {
			return;
		}
		int appendListLen = appendList.size();
		for (int i = 0; i < appendListLen; i++) {
			delAppendFile(appendList.get(i));	
		}
	}
	
	private void delAppendFile(AssetAppend assetAppend){
		try {
			if (!isStillInUse()) {
				FileProxy fileProxy = FileManager.getFileProxy();
				// The attachment's stored enterprise code selects the organization whose folder
				// name starts the path. Any failure from here on, including a missing
				// organization, lands in the catch and leaves the file in place.
				Organization organization = GlobalCache.getOrgService().getVOByOrgCode(assetAppend.getAppendEnpr());
				String orgFloderName = organization.getAppendFloderName();
				String dateFloderName = FileManager.checkPathSegment(assetAppend.getDateFloderName());
				String saveDirPath = FileManager.getAppendFileSaveDirPathByBusiType("ASSETAPPEND",orgFloderName, dateFloderName);
				String filePath = saveDirPath+FileManager.checkPathSegment(assetAppend.getFileID())+"."+FileManager.checkPathSegment(assetAppend.getFileType());
				fileProxy.deleteFile(filePath);
			}
		} catch (Exception e) {//当文件已在文件服务器中不存在，删除文件时将抛错，直接跳过
			e.printStackTrace();
		}
	}
	
	private boolean isStillInUse() throws Exception {
		//在这里加入逻辑判断点
		boolean inUse = false;
		return inUse;
	}
}
