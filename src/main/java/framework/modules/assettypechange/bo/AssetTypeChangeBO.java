/*
 * Manages asset type change bills: a main record plus detail rows, each naming an asset in
 * tAssetRegist by AssetRegAssetNo. Adding or modifying saves the main record through entityDAO and
 * the details through assetTypeChangeDetailDAO, then multiplies each listed asset's Status by 19
 * to mark it as under type change. Removing details, deleting bills and posting divide by 19 to
 * undo that mark, so each multiply must be matched by one divide. Submit, return and posting
 * change the bill's flags, and each writes BusiBillOperateLog rows through busiBillOperateLogBO.
 */
package framework.modules.assettypechange.bo;

import framework.modules.assetregistbill.domain.AssetRegistBill;
import framework.modules.assettypechange.dao.AssetTypeChangeDAO;
import framework.modules.assettypechange.dao.AssetTypeChangeDetailDAO;
import framework.modules.assettypechange.domain.AssetTypeChange;
import framework.modules.assettypechange.domain.AssetTypeChangeDetail;
import framework.modules.busibilloperatelog.bo.BusiBillOperateLogBO;
import framework.modules.busibilloperatelog.domain.BusiBillOperateLog;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.cache.GlobalCache;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.log.LogOperateManager;
import framework.sys.tools.DBOperation;

import java.util.List;
import java.util.UUID;

/**
 * 资产类别变动单信息管理
*/
@SuppressWarnings({ "rawtypes" })
@LogOperate(menu = "资产类别变动单信息管理")
public class AssetTypeChangeBO extends BOBase<AssetTypeChangeDAO,AssetTypeChange>   {
	
	// Saves detail rows and runs delete SQL on tAssetTypeChangeDetail; it is set through its
	// setter and is dereferenced by addNew and modify.
	private AssetTypeChangeDetailDAO assetTypeChangeDetailDAO;
	
	// Writes the operate-log rows for saving with "up", submit, return and posting.
	private BusiBillOperateLogBO busiBillOperateLogBO;
	
	/**
	 * 新增资产类别变动单转账方法
	 * @param assetTypeChange 资产类别变动单表主信息
	 * @param listAssetTypeChangeDetail 资产类别变动单明细列表
	 * @param saveType 保存类型，直接保存，或起草保存
	 * @return 单号存在提示
	 */
	@MethodID("addAssetTypeChange")
	@LogOperate(operate = "新增资产类别变动单")
	public String addAssetTypeChange_log_trans(AssetTypeChange assetTypeChange,List<AssetTypeChangeDetail> listAssetTypeChangeDetail,String saveType) {
		// Stays null on success, so callers see a tip only when the bill number is already taken.
		String returnTips = null;
		// A null or empty busiNo skips the duplicate check; addNew then fills it from the
		// bill-number service.
		if ((assetTypeChange.getBusiNo() != null) && !("".equals(assetTypeChange.getBusiNo()))) {
			// 验证  busiNo 重复
			List<AssetRegistBill> list = entityDAO.findByProperty("busiNo", assetTypeChange.getBusiNo());
			// A match means the number is in use, so nothing is saved and the operation log for
			// this call is suppressed through unlog.
			if (list != null && list.size() > 0) {
				LogOperateManager.unlog(); 
				returnTips = "单号已存在！";
			} else {
				addNew(assetTypeChange, listAssetTypeChangeDetail, saveType);
			}
		} else {
			addNew(assetTypeChange, listAssetTypeChangeDetail, saveType);
		}
		return returnTips;
	}
	
	private void addNew(AssetTypeChange assetTypeChange,List<AssetTypeChangeDetail> listAssetTypeChangeDetail,String saveType){
		// A fresh UUID replaces any PK already on the incoming bill, and every detail row receives
		// it as MainPK.
		String mainPK  = UUID.randomUUID().toString();
		assetTypeChange.setPk(mainPK);
		if((assetTypeChange.getBusiNo() == null) || ("".equals(assetTypeChange.getBusiNo()))){
			//单号为空取通用单号
			assetTypeChange.setBusiNo(GlobalCache.getBusinBillNoFactoryService().getLBBDNo());
		}
		// saveType must not be null because equalsIgnoreCase is called on it; "UP" submits just as
		// "up" does and logs the submit against the new PK.
		if(saveType.equalsIgnoreCase("up")){
			//申请提交
			assetTypeChange.setSubmitCheckFlag("SJZT_01");
			BusiBillOperateLog billOperateLog = new BusiBillOperateLog();
			billOperateLog.setBusiPK(mainPK);
			billOperateLog.setBusiType("DJYWLX_002");
			billOperateLog.setOperateType("DJCZLX_001");
			busiBillOperateLogBO.save(billOperateLog);
		}else{
			//未提交申请
			assetTypeChange.setSubmitCheckFlag("SJZT_00");
		}
		// A new bill starts with finance flag SJZT_00 whatever saveType is.
		assetTypeChange.setFinanceCheckFlag("SJZT_00");
		entityDAO.save(assetTypeChange);
		// Builds a comma-prefixed list of quoted asset numbers, e.g. assets A1 and B'2 give
		// ",'A1','B''2'", and the leading comma is cut below.
		String assetRegAssetNoInSql="";
		// The detail list must not be null; an empty list saves only the main record.
		int listAssetTypeChangeDetailLen = listAssetTypeChangeDetail.size();
		for (int i = 0; i < listAssetTypeChangeDetailLen; i++) {
			AssetTypeChangeDetail assetTypeChangeDetail = listAssetTypeChangeDetail.get(i);
			assetTypeChangeDetail.setMainPK(mainPK);
			assetTypeChangeDetailDAO.save(assetTypeChangeDetail);
			assetRegAssetNoInSql += ",'"+escapeSql(assetTypeChangeDetail.getAssetRegAssetNo())+"'";
		}
		// With no details the string stays empty and the update is skipped, so no empty IN clause
		// is sent.
		if(assetRegAssetNoInSql.length()>0){
			assetRegAssetNoInSql=assetRegAssetNoInSql.substring(1);
			//资产状态乘以19，标记为类别变动中
			String strSql = "update tAssetRegist set Status = Status*19 where AssetRegAssetNo in ("+assetRegAssetNoInSql+")";
			// An asset listed on two detail rows appears twice in the IN list but its row is
			// updated once, since IN matches each row a single time.
			entityDAO.executeSql(strSql);
		}
	}
	
	/**
	 * 修改资产类别变动单信息
	 * @param assetTypeChange 资产类别变动单表主信息
	 * @param deleteAssetTypeChangeDetailList 删除资产类别变动单明细行
	 * @param addAssetTypeChangeDetailList 新增和修改资产类别变动单明细行
	 * @param saveType 保存类型，直接保存，或起草保存
	 * @return 单号存在提示
	 */
	@MethodID("modifyAssetTypeChange")
	@LogOperate(operate = "修改资产类别变动单")
	public String modifyAssetTypeChange_log_trans(AssetTypeChange assetTypeChange,List<AssetTypeChangeDetail> deleteAssetTypeChangeDetailList,List<AssetTypeChangeDetail> addAssetTypeChangeDetailList,String saveType) {
		String returnTips = null;
		// 根据主键查询对应的原始资产类别变动单
		AssetTypeChange oldAssetTypeChange = entityDAO.findById(assetTypeChange.getPk());
		// The check runs only when the stored number is non-null and the new one is non-empty and
		// differs; re-saving the same number goes straight to modify.
		if (oldAssetTypeChange.getBusiNo() != null && !"".equals(assetTypeChange.getBusiNo()) && !oldAssetTypeChange.getBusiNo().equals(assetTypeChange.getBusiNo())) {
			// 验证  busiNo 重复
			List<AssetTypeChange> list = entityDAO.findByProperty("busiNo", assetTypeChange.getBusiNo());
			if (list != null && list.size() > 0) {
				LogOperateManager.unlog(); 
				returnTips = "单号已存在！";
			} else {
				modify(assetTypeChange, deleteAssetTypeChangeDetailList, addAssetTypeChangeDetailList, saveType);
			}
		} else {
			modify(assetTypeChange, deleteAssetTypeChangeDetailList, addAssetTypeChangeDetailList, saveType);
		}
		return returnTips;
	}
	
	public void modify(AssetTypeChange assetTypeChange,List<AssetTypeChangeDetail> deleteAssetTypeChangeDetailList,List<AssetTypeChangeDetail> addAssetTypeChangeDetailList,String saveType){	
		// No duplicate check happens here. Unlike addNew, SubmitCheckFlag and FinanceCheckFlag are
		// left as the caller's object carries them unless saveType is "up".
		if((assetTypeChange.getBusiNo() == null) || ("".equals(assetTypeChange.getBusiNo()))){
			//单号为空取通用单号
			assetTypeChange.setBusiNo(GlobalCache.getBusinBillNoFactoryService().getLBBDNo());
		}
		if(saveType.equalsIgnoreCase("up")){
			//申请提交
			assetTypeChange.setSubmitCheckFlag("SJZT_01");
			BusiBillOperateLog billOperateLog = new BusiBillOperateLog();
			billOperateLog.setBusiPK(assetTypeChange.getPk());
			billOperateLog.setBusiType("DJYWLX_002");
			billOperateLog.setOperateType("DJCZLX_001");
			busiBillOperateLogBO.save(billOperateLog);
		}
		entityDAO.merge(assetTypeChange);
		
		// The delete list must not be null, because the helper calls size on it; an empty list
		// yields "" and skips this block.
		String pkSql=getAssetTypeChangePKSql(deleteAssetTypeChangeDetailList);
		if ((pkSql != null) && (pkSql.length() > 0)) {
			//恢复被删除明细行对应资产的状态
			String strSql = "update tAssetRegist set Status = Status/19 where AssetRegAssetNo in ( select AssetRegAssetNo from tAssetTypeChangeDetail where pk in (" + pkSql + "))"; 
			entityDAO.executeSql(strSql);
			strSql="delete from tAssetTypeChangeDetail where pk in ("+pkSql+")";
			assetTypeChangeDetailDAO.executeSql(strSql);
		}
		if(addAssetTypeChangeDetailList!=null){
			int listLen = addAssetTypeChangeDetailList.size();
			String assetRegAssetNoInSql="";
			// Rows in this list that carry a PK are existing rows: their assets are unmarked and
			// the rows removed, then every row is saved again and its asset marked. For example,
			// row P moved from asset A1 to B1 leaves A1 divided and B1 multiplied. A row with a
			// null PK adds the literal 'null' to the list.
			String addPkSql = getAssetTypeChangePKSql(addAssetTypeChangeDetailList);
			if (addPkSql.length() > 0) {
				//恢复已存在明细行对应资产的状态并移除原明细行，随后重新保存
				String strSql = "update tAssetRegist set Status = Status/19 where AssetRegAssetNo in ( select AssetRegAssetNo from tAssetTypeChangeDetail where pk in (" + addPkSql + "))";
				entityDAO.executeSql(strSql);
				strSql = "delete from tAssetTypeChangeDetail where pk in (" + addPkSql + ")";
				assetTypeChangeDetailDAO.executeSql(strSql);
			}
			for (int i = 0; i < listLen; i++) {
				AssetTypeChangeDetail assetTypeChangeDetail = addAssetTypeChangeDetailList.get(i);
				assetTypeChangeDetail.setMainPK(assetTypeChange.getPk());
				assetTypeChangeDetailDAO.save(assetTypeChangeDetail);
				assetRegAssetNoInSql += ",'"+escapeSql(assetTypeChangeDetail.getAssetRegAssetNo())+"'";
			}		
			if(assetRegAssetNoInSql.length()>0){
				assetRegAssetNoInSql=assetRegAssetNoInSql.substring(1);
				String strSql = "update tAssetRegist set Status = Status*19 where AssetRegAssetNo in ("+assetRegAssetNoInSql+")";
				entityDAO.executeSql(strSql);
			}
		}
	}
	
	//获得删除行sql
	private String getAssetTypeChangePKSql(List<AssetTypeChangeDetail> assetTypeChangeDetailList) {
		String return_sql = null;
		StringBuffer tempSB = new StringBuffer();
		int listLen = assetTypeChangeDetailList.size();
			for (int i = 0; i < listLen; i++) {
				AssetTypeChangeDetail assetTypeChangeDetail = assetTypeChangeDetailList.get(i);
				tempSB.append(",'"+escapeSql(assetTypeChangeDetail.getPk())+"'");
			}
			return_sql =tempSB.toString();
			if(return_sql.length()>0){
				return_sql=return_sql.substring(1);
			}
		return return_sql;
	} 
	
	//转义sql字符串中的单引号
	private static String escapeSql(Object value) {
		// Doubling each single quote keeps the value inside a quoted SQL literal; a null value
		// becomes the text "null" through String.valueOf.
		return String.valueOf(value).replace("'", "''");
	}
	
	/**
	 * 根据资产类别变动单主键删除资产类别变动单专用转账方法
	 * @param assetTypeChangePKArr 资产类别变动单主键数组
	 */
	@MethodID("deleteAssetTypeChange")
	@LogOperate(operate = "删除资产类别变动单")
	public void deleteAssetTypeChange_log_trans(String[] assetTypeChangePKArr) {
		int arrLen = 0;
		if ((assetTypeChangePKArr != null) && (assetTypeChangePKArr.length != 0)) {
			String mainPkInSql = DBOperation.mosaicInStrSql(assetTypeChangePKArr);
			arrLen = assetTypeChangePKArr.length;
			// Guards against sending an empty IN list built by the helper.
			if (mainPkInSql.length() > 0) {
				// The main rows go first; the status restore and detail delete after it select by
				// MainPK on the detail table, so they still find their rows.
				String deleteMainSql = "delete from tAssetTypeChange where pk in ( " + mainPkInSql + " )";
				entityDAO.executeSql(deleteMainSql);
				
				// This must run before the detail delete below, since its subquery needs those
				// detail rows to find the assets.
				String upserStatusSql = "update tAssetRegist set Status = Status/19 where AssetRegAssetNo in (select AssetRegAssetNo from tAssetTypeChangeDetail where MainPK in (" + mainPkInSql + "))"; 
				entityDAO.executeSql(upserStatusSql);
				
				String deleteAssetDetailSql = "delete from tAssetTypeChangeDetail where MainPK in ( " + mainPkInSql + " )";
				entityDAO.executeSql(deleteAssetDetailSql);
			}
		}
	}
	
	/**
	 * 资产类别变动单提交专用转账方法
	 * @param assetTypeChangePKArr 资产类别变动单的主键数组
	 */
	@MethodID("submitAssetTypeChange")
	@LogOperate(operate = "资产类别变动单提交")
	public void submitAssetTypeChange_log_trans(String[] assetTypeChangePKArr) {
		int assetTypeChangePKArrLen = 0;
		if ((assetTypeChangePKArr != null) && (assetTypeChangePKArr.length != 0)) {
			String inSqlStr = DBOperation.mosaicInStrSql(assetTypeChangePKArr);
			// Element 0 is written as LastestUpdate and element 1 as UpdatePerson; a single UPDATE
			// covers every bill in the array.
			String[] updateInfo = DBOperation.getUpdateInfo();
			
			String updateSqlStr = "update tAssetTypeChange set SubmitCheckFlag ='SJZT_01',LastestUpdate ='" + updateInfo[0] +
					"',UpdatePerson = '"+updateInfo[1]+"' where PK in ( " + inSqlStr + " )";
			entityDAO.executeSql(updateSqlStr);
			assetTypeChangePKArrLen = assetTypeChangePKArr.length;
			// One log row per array entry, in array order; a key repeated in the array gets
			// repeated log rows.
			for (int i = 0; i < assetTypeChangePKArrLen; i++) {
				BusiBillOperateLog billOperateLog = new BusiBillOperateLog();
				billOperateLog.setBusiPK(assetTypeChangePKArr[i]);
				billOperateLog.setBusiType("DJYWLX_002");
				billOperateLog.setOperateType("DJCZLX_001");//提交
				busiBillOperateLogBO.save(billOperateLog);
			}
		}
	}
	
	/**
	 * 资产变动单退回
	 * @param assetTypeChangePKArr 资产变动单的主键
	 * @param strReason 退回原因
	 */
	@MethodID("backAssetTypeChange")
	@LogOperate(operate = "资产类别变动单退回")
	public void backAssetTypeChange_log_trans(String[] assetTypeChangePKArr, String strReason) {
		int assetTypeChangePKArrLen = 0;
		if ((assetTypeChangePKArr != null) && (assetTypeChangePKArr.length != 0)) {
			String inSqlStr = DBOperation.mosaicInStrSql(assetTypeChangePKArr);
			String[] updateInfo = DBOperation.getUpdateInfo();
			
			// Mirrors submit but sets SJZT_02, and each log row keeps strReason unchanged as its
			// remark.
			String updateSqlStr = "update tAssetTypeChange set SubmitCheckFlag ='SJZT_02',LastestUpdate ='" + updateInfo[0] +
					"',UpdatePerson = '"+updateInfo[1]+"'"+
					" where PK in ( " + inSqlStr + " )";
			entityDAO.executeSql(updateSqlStr);
			assetTypeChangePKArrLen = assetTypeChangePKArr.length;
			for (int i = 0; i < assetTypeChangePKArrLen; i++) {
				BusiBillOperateLog billOperateLog = new BusiBillOperateLog();
				billOperateLog.setBusiPK(assetTypeChangePKArr[i]);
				billOperateLog.setOperateType("DJCZLX_002");//退回
				billOperateLog.setBusiType("DJYWLX_002");
				billOperateLog.setRemark(strReason);
				busiBillOperateLogBO.save(billOperateLog);
			}
		}
	}
	
	@MethodID("accountAssetTypeChange")
	@LogOperate(operate = "资产类别变动入账")
	public void accountAssetTypeChange_log_trans(AssetTypeChange assetTypeChange){
		// The flag is set on the passed object before attachDirty persists it, so the stored bill
		// reflects the posting.
		assetTypeChange.setFinanceCheckFlag("SJZT_01");
		entityDAO.attachDirty(assetTypeChange);
		
		//入账后更新资产类别并恢复资产状态
		String[] updateInfo = DBOperation.getUpdateInfo();
		// Every asset on this bill's detail rows takes AfterChangeAssetType and has Status divided
		// by 19, clearing the mark set on save; e.g. a Status of 38 returns to 2.
		String strSql="update tAssetRegist set LastestUpdate ='"+updateInfo[0]+
				"',UpdatePerson = '"+updateInfo[1]+
				"',AssetRegAssetType = '"+escapeSql(assetTypeChange.getAfterChangeAssetType())+
						"',Status = Status/19"+
						" " +
				" where AssetRegAssetNo in " +
				"(select AssetRegAssetNo from tAssetTypeChangeDetail where MainPK ='"+escapeSql(assetTypeChange.getPk())+"')";
		entityDAO.executeSql(strSql);

		BusiBillOperateLog billOperateLog = new BusiBillOperateLog();
		billOperateLog.setBusiPK(assetTypeChange.getPk());
		billOperateLog.setBusiType("DJYWLX_002");
		billOperateLog.setOperateType("DJCZLX_003");//入账
		// The remark records the bill's voucher number after a fixed label.
		billOperateLog.setRemark("会计凭证号："+assetTypeChange.getVoucherNo());
		busiBillOperateLogBO.save(billOperateLog);
	}
	
	public AssetTypeChangeDetailDAO getAssetTypeChangeDetailDAO() {
		return assetTypeChangeDetailDAO;
	}

	// Injection point; addNew and modify dereference this DAO, so it has to be set before they
	// run.
	public void setAssetTypeChangeDetailDAO(AssetTypeChangeDetailDAO assetTypeChangeDetailDAO) {
		this.assetTypeChangeDetailDAO = assetTypeChangeDetailDAO;
	}

	public BusiBillOperateLogBO getBusiBillOperateLogBO() {
		return busiBillOperateLogBO;
	}

	// Injection point; submit, return, posting and "up" saves dereference this BO, so it has to be
	// set before they run.
	public void setBusiBillOperateLogBO(BusiBillOperateLogBO busiBillOperateLogBO) {
		this.busiBillOperateLogBO = busiBillOperateLogBO;
	}
	

}
