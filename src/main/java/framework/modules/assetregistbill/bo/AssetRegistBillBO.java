/*
 * Manages registration bills and their asset detail lines, keeping the Status of the linked
 * tAssetRegist rows in step. Saving or modifying a bill first rejects a bill number already in
 * use. Then addNew or modify writes the bill through entityDAO, writes the detail rows through
 * arbAssetDetailDAO, and multiplies each listed asset's Status by 3. Removing details, deleting
 * bills and entering a bill into the accounts divide that Status by 3 again, and accounting also
 * copies bill fields onto the assets. Submit and back only rewrite the bills' check flag with
 * update time and person; the save and modify methods return null on success or a message string.
 */
package framework.modules.assetregistbill.bo;

import framework.modules.assetregistbill.dao.ArbAssetDetailDAO;
import framework.modules.assetregistbill.dao.AssetRegistBillDAO;
import framework.modules.assetregistbill.domain.ArbAssetDetail;
import framework.modules.assetregistbill.domain.AssetRegistBill;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.cache.GlobalCache;
import framework.sys.constant.SysConstDefine;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.log.LogOperateManager;
import framework.sys.tools.DBOperation;

import java.util.List;
import java.util.UUID;

@LogOperate(menu = "报账单管理")
public class AssetRegistBillBO extends BOBase<AssetRegistBillDAO, AssetRegistBill> 
{

	/**
	 * DAO for tArbAssetDetail rows, set through setArbAssetDetailDAO; entityDAO from BOBase
	 * handles the bill table and the tAssetRegist updates.
	 */
	private ArbAssetDetailDAO arbAssetDetailDAO;

	/***********************对外方法***********************/
	@MethodID(value = "save_assetregistbill")
	@LogOperate(operate = "新增报账单")
	public String save_log_trans(AssetRegistBill assetRegistBill,
			List<ArbAssetDetail> listArbAssetDetail) {
		// Stays null when the bill is saved; only the duplicate-number and null-bill paths set a
		// message.
		String returnTips = null;
		if (null != assetRegistBill) {
			if (assetRegistBill.getArbNO() != null
					&& !assetRegistBill.getArbNO().equals("")) {
				// A non-empty number is checked against existing bills; an empty one skips the
				// check because addNew fills in a fresh number.
				List<AssetRegistBill> list = entityDAO.findByProperty("arbNO",
						assetRegistBill.getArbNO());
				if (null != list && list.size() > 0) {
					LogOperateManager.unlog();
					returnTips = "报账单号已存在！";
				} else
					addNew(assetRegistBill, listArbAssetDetail);
			} else
				addNew(assetRegistBill, listArbAssetDetail);
		} else
			returnTips = "当前保存的报账单数据异常！";
		return returnTips;
	}

	@MethodID(value = "modify_assetregistbill")
	@LogOperate(operate = "修改报账单")
	public String modify_log_trans(AssetRegistBill assetRegistBill,
			List<ArbAssetDetail> deleteArbDetailList,
			List<ArbAssetDetail> addArbDetailList) {
		String returnTips = null;
		if (null != assetRegistBill) {
			// The stored bill is loaded so the duplicate check runs only when the number has
			// changed; keeping the same number would otherwise match the bill itself.
			AssetRegistBill oldAssetRegistBill = entityDAO.findById(assetRegistBill.getPk());
			if (assetRegistBill.getArbNO() != null
					&& !assetRegistBill.getArbNO().equals("")&& !oldAssetRegistBill.getArbNO().equals(assetRegistBill.getArbNO()) ) {
				List<AssetRegistBill> list = entityDAO.findByProperty("arbNO",
						assetRegistBill.getArbNO());
				if (null != list && list.size() > 0 && null != list.get(0)) {
					LogOperateManager.unlog();
					returnTips = "报账单号已存在！";
				} else
					modify(assetRegistBill, deleteArbDetailList, addArbDetailList);
			} else
				modify(assetRegistBill, deleteArbDetailList, addArbDetailList);
		} else
			returnTips = "当前保存的报账单数据异常！";
		return returnTips;
	}
	
	/**
	 * 删除报账单<br>
	 * 1)删除报账单数据<br>
	 * 2)更新相应资产明细的资产状态<br>
	 * 3)删除相应资产明细数据<br>
	 */
	@Override
	@MethodID(value = "delete_assetregistbill")
	@LogOperate(operate = "删除报账单")
	public void delete_log_trans(String[] assetRegistBillPKArr) {
		// Nothing to delete for a null or empty key array.
		if(assetRegistBillPKArr == null || assetRegistBillPKArr.length ==0)
			return;
		
		//删除报账单
		String mainPkInSql = DBOperation.mosaicInStrSql(assetRegistBillPKArr);
		int arrLen = assetRegistBillPKArr.length;
		String deleteMainSql = null;

		// All three statements share one IN list and are skipped when that list comes back empty.
		if(mainPkInSql.length() > 0){
			deleteMainSql = new StringBuilder("delete from tAssetRegistBill where pk in ( ")
			.append(mainPkInSql).append(" )").toString();
			entityDAO.executeSql(deleteMainSql);
			
			//更新相应资产明细的资产状态
			String upserStatusSql = new StringBuilder("update tAssetRegist set Status = Status/3 where AssetRegAssetNo in (select AssetRegAssetNo from tArbAssetDetail where MainPK in (")
			.append(mainPkInSql).append("))").toString();
			// Runs before the detail rows are deleted, because its subquery finds the assets
			// through tArbAssetDetail. Dividing by 3 undoes the Status*3 applied when the assets
			// were added, so a Status of 2 raised to 6 returns to 2.
			entityDAO.executeSql(upserStatusSql);
			
			//删除资产明细
			String deleteAssetDetailSql = new StringBuilder("delete from tArbAssetDetail where MainPK in ( ")
			.append(mainPkInSql).append(" )").toString();
			arbAssetDetailDAO.executeSql(deleteAssetDetailSql);
		}
	}
	
	/**
	 * 提交审核
	 */
	@MethodID(value = "submit_assetregistbill")
	@LogOperate(operate = "报账单提交")
	public void submit_log_trans(String[] assetRegistBillPKArr) 
	{
		if(assetRegistBillPKArr == null || assetRegistBillPKArr.length ==0)
			return;
		
		String inSqlStr = DBOperation.mosaicInStrSql(assetRegistBillPKArr);
		// Elements 0 and 2 are written into LastestUpdate and UpdatePerson.
		String[] updateInfo = DBOperation.getUpdateInfo();
		
		// Every listed bill gets flag SJZT_00 with the update time and person; back_log_trans
		// differs only in the flag value.
		String updateSqlStr = new StringBuilder("update tAssetRegistBill set AssetRegCheckFlag ='SJZT_00',LastestUpdate ='")
									.append(updateInfo[0]).append("',UpdatePerson = '").append(updateInfo[2])
									.append("' where PK in ( ").append(inSqlStr).append(" )").toString();
		entityDAO.executeSql(updateSqlStr);
	}
	
	/**
	 * 退回
	 */
	@MethodID(value = "back_assetregistbill")
	@LogOperate(operate = "报账单退回")
	public void back_log_trans(String[] assetRegistBillPKArr) 
	{
		if(assetRegistBillPKArr == null || assetRegistBillPKArr.length ==0)
			return;
		
		String inSqlStr = DBOperation.mosaicInStrSql(assetRegistBillPKArr);
		String[] updateInfo = DBOperation.getUpdateInfo();
		
		// SJZT_99 is the flag addNew gives a new bill, so returned bills go back to that state.
		String updateSqlStr = new StringBuilder("update tAssetRegistBill set AssetRegCheckFlag ='SJZT_99',LastestUpdate ='")
									.append(updateInfo[0]).append("',UpdatePerson = '").append(updateInfo[2])
									.append("' where PK in ( ").append(inSqlStr).append(" )").toString();
		entityDAO.executeSql(updateSqlStr);
	}
	
	/**
	 * 报账单审核通过时入账
	 */
	@MethodID(value = "account_assetregistbill")
	@LogOperate(operate = "报账单入账")
	public void account_log_trans(AssetRegistBill assetRegistBill)
	{	
		// The bill is marked SJZT_01 and written back through attachDirty before its assets are
		// updated.
		assetRegistBill.setAssetRegCheckFlag("SJZT_01");
		((AssetRegistBillDAO)entityDAO).attachDirty(assetRegistBill);
		
		//更新相应资产明细的资产状态
		String updateAssetSql=new StringBuilder("update tAssetRegist set Status = Status/3,AssetRegCheckFlag = 'SJZT_01',AccountType='")
					.append(escapeSql(assetRegistBill.getAccountType())).append("'").append(",AssetRegVoucherNo='").append(escapeSql(assetRegistBill.getAssetRegVoucherNo())).append("'")
					.append(",AssetRegPurseBearer='").append(escapeSql(assetRegistBill.getAssetRegPurseBearer())).append("'")
					.append(",AssetStatus='").append(SysConstDefine.STR_ZCZT_CHECK_UNUSE).append("'")
					.append(",AssetRegCurAccountDate='").append(escapeSql(assetRegistBill.getAssetAccountDate())).append("'")
					.append(" where AssetRegAssetNo in (select AssetRegAssetNo from tArbAssetDetail where MainPK ='")
					.append(escapeSql(assetRegistBill.getPk())).append("')").toString();
		// Every asset on this bill's detail rows has its Status divided by 3. It also takes the
		// bill's account type, voucher number, purse bearer and account date, plus the
		// STR_ZCZT_CHECK_UNUSE asset status; each bill value passes through escapeSql.
		entityDAO.executeSql(updateAssetSql);
	}

	/***********************内部方法***********************/
	public void addNew(AssetRegistBill assetRegistBill,List<ArbAssetDetail> listArbAssetDetail) {
		// The generated key is set on the bill and reused as MainPK on every detail row, which
		// links them for the later delete and accounting queries.
		String mainPK = UUID.randomUUID().toString();
		assetRegistBill.setPk(mainPK);
		// An empty bill number is filled from the bill-number service.
		if (null == assetRegistBill.getArbNO()
				|| assetRegistBill.getArbNO().equals(""))
			assetRegistBill.setArbNO(GlobalCache.getBusinBillNoFactoryService().getRKSQNo());
		//添加单据时默认单据状态为编辑状态，不可直接入账；
		assetRegistBill.setAssetRegCheckFlag("SJZT_99");
		((AssetRegistBillDAO) entityDAO).save(assetRegistBill);
		//保存资产明细，更新原资产状态为入库未入账
		String assetRegAssetNoInSql = "";
		// Each detail takes the bill's key and org code, and its escaped asset number is appended
		// as ,'X', so assets A1 and A2 build ,'A1','A2'.
		int listArbAssetDetailLen = listArbAssetDetail.size();
		for (int i = 0; i < listArbAssetDetailLen; i++) {
			ArbAssetDetail arbAssetDetail = listArbAssetDetail.get(i);
			arbAssetDetail.setMainPK(mainPK);
			arbAssetDetail.setOrgCode(assetRegistBill.getOrgCode());
			arbAssetDetailDAO.save(arbAssetDetail);
			assetRegAssetNoInSql += ",'"+ escapeSql(arbAssetDetail.getAssetRegAssetNo()) +"'";
		}
		
		// An empty detail list leaves the string empty and skips the update. Otherwise
		// substring(1) drops the leading comma, giving 'A1','A2'.
		if(assetRegAssetNoInSql.length()>0){
			assetRegAssetNoInSql = assetRegAssetNoInSql.substring(1);
			String strSql = "update tAssetRegist set Status = Status*3 where AssetRegAssetNo in ("+assetRegAssetNoInSql+")";
			entityDAO.executeSql(strSql);
		}
	}
	
	public void modify(AssetRegistBill assetRegistBill,List<ArbAssetDetail> deleteArbDetailList,List<ArbAssetDetail> addArbDetailList) 
	{		
		// Unlike addNew, the existing key is kept; only an empty number is regenerated.
		if (null == assetRegistBill.getArbNO()
				|| assetRegistBill.getArbNO().equals(""))
			assetRegistBill.setArbNO(GlobalCache.getBusinBillNoFactoryService().getRKSQNo());
		
		((AssetRegistBillDAO)entityDAO).merge(assetRegistBill);
		
		// Details being removed first have their assets' Status divided by 3, then their rows are
		// deleted. The reverse order would leave the subquery nothing to match.
		String pkSql  = getAsetBillPKSql(deleteArbDetailList);
		if(null != pkSql && pkSql.length() > 0)
		{
			entityDAO.executeSql(new StringBuilder("update tAssetRegist set Status = Status/3 where AssetRegAssetNo in ( select AssetRegAssetNo from tArbAssetDetail where pk in (")
							.append(pkSql).append("))").toString());
			arbAssetDetailDAO.executeSql(new StringBuilder("delete from tArbAssetDetail where pk in (")
			.append(pkSql).append(")").toString());
			
		}
		// A null add list ends the method after the deletions; an empty one runs the loop zero
		// times and skips the update.
		if(addArbDetailList==null)
			return;
		else
		{
			int listLen=addArbDetailList.size();
			String assetRegAssetNoInSql = "";
			// New details follow the same path as in addNew but link to the existing bill key.
			for (int i = 0; i < listLen; i++) {
				ArbAssetDetail arbAssetDetail=addArbDetailList.get(i);
				arbAssetDetail.setMainPK(assetRegistBill.getPk());
				arbAssetDetail.setOrgCode(assetRegistBill.getOrgCode());
				arbAssetDetailDAO.save(arbAssetDetail);
				assetRegAssetNoInSql += ",'"+ escapeSql(arbAssetDetail.getAssetRegAssetNo()) +"'";
			}
			
			if(assetRegAssetNoInSql.length()>0){
				assetRegAssetNoInSql = assetRegAssetNoInSql.substring(1);
				String strSql = "update tAssetRegist set Status = Status*3 where AssetRegAssetNo in ("+assetRegAssetNoInSql+")";
				entityDAO.executeSql(strSql);
			}
		}
	}
	
	/**
	 * Builds an IN list of detail keys such as 'k1','k2'; an empty list yields an empty string,
	 * and the caller's length test then skips the SQL.
	 */
	private String getAsetBillPKSql(List<ArbAssetDetail> arbDetailList)
	{
		String return_sql = null;
		StringBuffer tempSB = new StringBuffer();
		int listLen = arbDetailList.size();
		for(int i = 0;i < listLen;i ++)
		{
			ArbAssetDetail arbAssetDetail = arbDetailList.get(i);
			tempSB.append(new StringBuilder(",'").append(escapeSql(arbAssetDetail.getPk())).append("'").toString());
		}
		return_sql = tempSB.toString();
		if(return_sql.length() > 0)
			return_sql = return_sql.substring(1);
			
		return return_sql;
	}

	/**
	 * Doubles each single quote so it's becomes it''s inside a quoted SQL literal; a null value
	 * becomes the text null through String.valueOf.
	 */
	private static String escapeSql(Object value)
	{
		return String.valueOf(value).replace("'", "''");
	}

	/***********************get set方法列表***********************/
	public ArbAssetDetailDAO getArbAssetDetailDAO() {
		return arbAssetDetailDAO;
	}

	/**
	 * Must be set before any method that saves or deletes details, since the field is null until
	 * then.
	 */
	public void setArbAssetDetailDAO(ArbAssetDetailDAO arbAssetDetailDAO) {
		this.arbAssetDetailDAO = arbAssetDetailDAO;
	}

}
