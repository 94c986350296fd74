/*
 * Reads, saves and deletes asset picture records together with their stored image files. Pictures
 * for an asset are listed newest first by lastestUpdate. The list form of processPicture stamps
 * each picture with the asset number and organization code, then hands it to the single-item form,
 * which saves, updates or deletes according to the row status. Every delete path also removes two
 * files per picture, the original and a compressed copy. Both sit in the directory built from the
 * organization folder and the date folder.
 */
package framework.modules.assetregist.bo;

import framework.modules.assetregist.dao.AssetPictureDAO;
import framework.modules.assetregist.domain.AssetPicture;
import framework.modules.organization.domain.Organization;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.cache.GlobalCache;
import framework.sys.constant.RowStatus;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.filetool.FileManager;
import framework.sys.filetool.FileProxy;
import framework.sys.log.LogOperate;

import java.util.List;

@LogOperate(menu="资产图片管理")
public class AssetPictureBO extends BOBase<AssetPictureDAO, AssetPicture> {

	@MethodID("getPicDataByAssetregAssetNo")
	public List getPicDataByAssetregAssetNo(String assetregAssetNo) {
		// Sorting by lastestUpdate descending puts the most recently changed picture first.
		String strSql="select * from tAssetPicture where assetRegAssetNo = ? order by lastestUpdate desc";
		List return_List = this.entityDAO.executeFind(AssetPicture.class,strSql, assetregAssetNo);
		return return_List;
	}
	
	public void processPicture(List<AssetPicture> assetPictureList ,String assetRegAssetNo, String orgCode){
		if(assetPictureList!=null&&assetPictureList.size()>0){
			AssetPicture assetPicture = null;
			for(int i=0 ; i<assetPictureList.size() ; i++){
				assetPicture = assetPictureList.get(i);
				assetPicture.setAssetRegAssetNo(assetRegAssetNo);
				assetPicture.setOrgCode(orgCode);
				//保存
				processPicture(assetPicture);
			}
			
		}
	}
	
	public void processPicture(AssetPicture assetPicture){
		// Only the insert, update and delete status constants trigger an action; any other status
		// leaves the picture untouched.
		if(assetPicture.getRowStatus()==RowStatus.INT_ROW_STATUS_INSERT ){
			entityDAO.save(assetPicture);
		}else if(assetPicture.getRowStatus()==RowStatus.INT_ROW_STATUS_UPDATE ){
			entityDAO.attachDirty(assetPicture);
		}else if(assetPicture.getRowStatus()==RowStatus.INT_ROW_STATUS_DELETE ){
			entityDAO.delete(assetPicture);		
			//级联删除文件服务器中的文件
			delPictureFile(assetPicture);
		}
	}
	
	public void deletePictureByAssetNO(String[] aryAssetRegPk ){
		if (aryAssetRegPk == null) {
			return;
		}
		String findSqlStr = "select * from  tAssetPicture where assetRegAssetNo = ?";
		for (String assetRegAssetNo : aryAssetRegPk) {
			// delete文件服务器中的文件
			List<AssetPicture> assetPictureList = this.entityDAO.executeFind(AssetPicture.class, findSqlStr, assetRegAssetNo);
			if (assetPictureList != null && assetPictureList.size() > 0) {
				// Both files of each picture are removed before its record. File errors are
				// swallowed one picture at a time, so the record deletes still run.
				deletePictureFile(assetPictureList);
				for (AssetPicture assetPicture : assetPictureList) {
					this.entityDAO.delete(assetPicture);
				}
			}
		}
	}

	/**
	 * 删除图片信息
	 * 
	 * @param assetPictureList
	 */
	private void deletePictureFile(List<AssetPicture> assetPictureList) {
		if (assetPictureList == null || assetPictureList.size() == 0) {
			return;
		}
		int assetPictureListLen = assetPictureList.size();
		for (int i = 0; i < assetPictureListLen; i++) {
			delPictureFile(assetPictureList.get(i));	
		}
	}
	
	private void delPictureFile(AssetPicture assetPicture){
		try {
			FileProxy fileProxy = FileManager.getFileProxy();
			Organization organization = GlobalCache.getOrgService().getVOByOrgCode(assetPicture.getOrgCode());
			String orgFloderName = organization.getAppendFloderName();
			String dateFloderName = FileManager.checkPathSegment(assetPicture.getDateFloderName());
			String saveDirPath = FileManager.getPicFileSaveDirPathByBusiType("ASSETPIC", orgFloderName, dateFloderName);
			// Example: with directory D, file ID abc, compressed ID abc_s and type jpg, the two
			// deletes target Dabc.jpg and Dabc_s.jpg. Each ID is appended directly to the
			// directory string.
			String filePath = saveDirPath+FileManager.checkPathSegment(assetPicture.getFileID())+"."+FileManager.checkPathSegment(assetPicture.getFileType());
			String comFilePath = saveDirPath+FileManager.checkPathSegment(assetPicture.getCompressFileID())+"."+assetPicture.getFileType();
			fileProxy.deleteFile(filePath);
			fileProxy.deleteFile(comFilePath);
		} catch (Exception e) {//当文件已在文件服务器中不存在，删除文件时将抛错，直接跳过
			e.printStackTrace();
		}

	}
}
