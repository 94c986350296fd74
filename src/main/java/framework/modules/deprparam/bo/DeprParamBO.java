/*
 * Manages depreciation parameter rows keyed by asset type and organisation code. Saving refuses a
 * second row for the same pair. The update copies a parameter's method, years and salvage onto
 * matching asset register rows. The lookup finds the most specific parameter by trying the asset
 * type code and its shorter prefixes. SQL text carries string values through escapeLiteral, and
 * the lookup picks its first-row syntax by the configured database type.
 */
package framework.modules.deprparam.bo;

import framework.core.sql.DBType;
import framework.modules.deprparam.dao.DeprParamDAO;
import framework.modules.deprparam.domain.DeprParam;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.cache.SystemConfig;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.log.LogOperateManager;
import framework.sys.tools.DBOperation;

import java.math.BigDecimal;

@LogOperate(menu = "折旧参数管理")
public class DeprParamBO extends BOBase<DeprParamDAO,DeprParam> {
	
	@MethodID("saveDeprParam")
	@LogOperate(operate="新增折旧参数")
	public String saveDeprParam_log_trans(DeprParam deprParam){
		String returnTips = null;
		if (deprParam == null || deprParam.getDpAssetType() == null || deprParam.getDpAssetType().equals("")) {
			returnTips = "当前保存的折旧参数数据异常！";
		} else {
			// Duplicates are judged on the asset type and org code pair, so the same type may have
			// a parameter under each organisation.
			String strSql = "select count(*) as count  from tDeprParam where dpAssetType = '"+escapeLiteral(deprParam.getDpAssetType())+"' and dpOrgCode = '"+escapeLiteral(deprParam.getDpOrgCode())+"'";
			BigDecimal count = (BigDecimal) entityDAO.executeFindUnique(strSql);
			if(count.intValue() == 0){
				// Element 0 of updateInfo is used for both dpCode and dpListerDate, and element 2
				// for the lister.
				String[] updateInfo = DBOperation.getUpdateInfo();
				deprParam.setDpType("dp2");
				deprParam.setDpCode(updateInfo[0]);
				deprParam.setDpCheckFlag("SJZT_01");
				deprParam.setDpLister(updateInfo[2]);
				deprParam.setDpListerDate(updateInfo[0]);
				
				this.entityDAO.save(deprParam);
			} else {
				// Only the duplicate path calls unlog before returning its message; the save path
				// does not.
				LogOperateManager.unlog();
				returnTips = "当前资产类别已经存在折旧参数！";
			}
		}
		// Null means the record was saved; any other value is a message for the caller.
		return returnTips;
	}
	
	@MethodID("updateDepreInfoToAsset")
	@LogOperate(operate="更新折旧参数信息到入库表")
	public void updateDepreInfoToAsset_log_trans(DeprParam deprParam,String updateType) {
		String assetRegfirstDeprDateSql = "";
		// This picks a column name, not a value, so each asset row copies its own date into
		// assetRegfirstDeprDate; a null dpAccruedPoint throws here.
		if (deprParam.getDpAccruedPoint().equals("DeprAP_001")) {
			assetRegfirstDeprDateSql = "AssetRegCurAccountDate";
		} else {
			assetRegfirstDeprDateSql = "AssetRegObtainDate";
		}
		// LIKE with the type plus "%" matches every code under the prefix: dpAssetType "0302"
		// matches "030201000".
		String strSql = "update tAssetRegist set assetRegfirstDeprDate="+assetRegfirstDeprDateSql+",dpDeprFun =?,DPYear="+deprParam.getDpYear()+",DPSalvage="+deprParam.getDpSalvage()+" where AssetRegDepreStatus='Zjzt_001' and AssetRegEnprCode = ? and AssetRegAssetType like ? ";
		// With "0", only rows missing a method, years or salvage are filled in; any other
		// updateType overwrites every matching row.
		if("0".equals(updateType)){
			strSql +=" and (dpDeprFun is null or dpDeprFun ='' or DPYear is null or DPYear = 0  or DPSalvage is null) ";
		} 
		// Argument order must follow the placeholders: method, org code, type prefix.
		this.entityDAO.executeSql(strSql, deprParam.getDpDeprFun(), deprParam.getDpOrgCode(), deprParam.getDpAssetType()+"%");	
	}
	
	/**
	 * 根据资产类别及单位编码取适用的折旧参数。
	 * @param assetType
	 * @param enprCode
	 * @return
	 */
	@MethodID("queryDPForRegist")
	public DeprParam queryDPForRegist(String assetType,String enprCode){
		DeprParam return_DeprParam = null;
		//如果资产类别或者单位编码异常，返回null
		if("".equals(assetType) || "".equals(enprCode) ){
			return null;
		}
		
		String strSql = "";
		
		//拆分资产类别字符串，拆成多个字符串
		String assetTypeInSqlStr = splitAssetType(assetType);
		
		// Both branches sort by code length descending and keep one row, so the longest matching
		// prefix wins: for "030201000", a row for '030201000' beats one for '030201'.
		if(SystemConfig.getDBType() == DBType.SqlServer){
			strSql = "select top 1 * from tDeprParam where DPAssetType in ("+assetTypeInSqlStr+") "
					+" and DPOrgCode = '"+escapeLiteral(enprCode)+"' " 
					+ " order by len(dpAssetType) desc";
		}else{
			strSql = "select * from (select * from tDeprParam where dpAssetType in ("+assetTypeInSqlStr+") and dpOrgCode = '"+escapeLiteral(enprCode)+"' " 
					+ " order by length(dpAssetType) desc)  where rownum=1";
		}
		return_DeprParam = entityDAO.executeFindUnique(DeprParam.class,strSql);
		return return_DeprParam;
	}
	/**
	 * 拆分资产类别字符串，拆成多个字符串
	 * 如：将030201000拆分为'030201000'，'030201'
	 * @param assetType
	 * @return
	 */
	private String splitAssetType(String assetType){
		//拼接过程中的资产类别字符串
		String queryAssetTypeStr = "";
		int safeFlag = 0;
		// Each pass adds the current code, then drops its last three characters while six or more
		// remain: "030201000" gives '030201000', then '030201', and stops at "030".
		while (assetType.length() >= 6) {
			safeFlag ++;
			queryAssetTypeStr = queryAssetTypeStr + ",'" + escapeLiteral(assetType) + "'";
			assetType = assetType.substring(0, assetType.length() - 3);
			//加安全标记，如果大于20次循环则退出
			if(safeFlag>20){
				break;
			}
		}
		// Drops the leading comma added before the first entry.
		if(queryAssetTypeStr.length()>0){
			queryAssetTypeStr = queryAssetTypeStr.substring(1);
		}
		return queryAssetTypeStr;
	}
	
	private static String escapeLiteral(String value){
		// Doubling single quotes keeps the value inside a SQL string literal; String.valueOf turns
		// null into the text "null".
		return String.valueOf(value).replace("'", "''");
	}
	
}
