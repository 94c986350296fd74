/*
 * Chooses the SQL WHERE fragment that limits asset selection on the card screen for a given
 * business type. A separate string is kept for Oracle and for SQL Server for each type. Each
 * fragment tests AssetRegCheckFlag, and most also test divisibility of Status by AssetStatus
 * primes. getAssetStatusQCByBusiType wraps the chosen fragment in a QueryCondition.
 */
package framework.sys.constant;

import framework.core.sql.DBType;
import framework.core.sql.QueryCondition;
import framework.sys.cache.SystemConfig;

/**
 * @ClassName: AssetSelectStatusControl 
 * @Description: 在卡片界面，框选资产时候，根据所做业务的不同进行根据状态标志进行选择过滤
 */

public class AssetSelectStatusControl {
	// BizType
	public static final String ASSETREGBILL = "assetregbill";
	public static final String ASSETACCOUNT = "assetaccount";
	public static final String ASSETBATCHUPDATE = "assetbatchupdate";
	public static final String DEPRECIATION = "depreciation";
	public static final String ASSETWRITEOFF = "assetwriteoff";
	public static final String ASSETISSUE = "assetissue";
	// ASSETREGBILL :  AssetRegCheckFlag = 'SJZT_00' and (Status%BZDDJ) <> 0  --资产登记
	private static final String ASSETREGBILL_ORACLE = " AssetRegCheckFlag = 'SJZT_00' and mod(Status,3)!= 0 ";
	/**
	 * Same test as the Oracle form, using % instead of mod(). With mod 3, a Status of 6 is
	 * excluded and a Status of 10 is kept.
	 */
	private static final String ASSETREGBILL_SQLSERVER = " AssetRegCheckFlag = 'SJZT_00' and  Status%3 != 0 ";
	// ASSETACCOUNT :  AssetRegCheckFlag = 'SJZT_00' and (Status%BZDDJ) <> 0  --入账
	private static final String ASSETACCOUNT_ORACLE = " AssetRegCheckFlag = 'SJZT_00' and mod(Status,3)!= 0 ";
	private static final String ASSETACCOUNT_SQLSERVER = " AssetRegCheckFlag = 'SJZT_00' and  Status%3 != 0 ";
	// ASSETBATCHUPDATE :  AssetRegCheckFlag = 'SJZT_00' and (Status%BZDDJ) <> 0 --资产批量变更
	private static final String ASSETBATCHUPDATE_ORACLE = " AssetRegCheckFlag = 'SJZT_00' and mod(Status,3)!= 0 ";
	private static final String ASSETBATCHUPDATE_SQLSERVER = " AssetRegCheckFlag = 'SJZT_00' and  Status%3 != 0 ";
	// DEPRECIATION ： AssetRegCheckFlag = 'SJZT_01' and AssetRegDeprOverFlag = 'YesNo_002' and AssetRegDepreStatus = 'Zjzt_001' and (Status % ZCZJ) <> 0 -资产计提
	private static final String DEPRECIATION_ORACLE = " AssetRegCheckFlag = 'SJZT_01' and AssetRegDeprOverFlag = 'YesNo_002' and AssetRegDepreStatus = 'Zjzt_001' and mod(Status,5)!= 0 ";
	/**
	 * Also requires the depreciation flags and a Status that is not a multiple of 5.
	 */
	private static final String DEPRECIATION_SQLSERVER = " AssetRegCheckFlag = 'SJZT_01' and AssetRegDeprOverFlag = 'YesNo_002' and AssetRegDepreStatus = 'Zjzt_001' and  Status%5 != 0 ";
	// ASSETWRITEOFF : AssetRegCheckFlag = 'SJZT_01' and (Status % ZCCZ) <> 0 and (Status % ZCDB) <> 0 and (Status % ZCJYGH) <> 0 --资产处置
	private static final String ASSETWRITEOFF_ORACLE = " AssetRegCheckFlag = 'SJZT_01' and mod(Status,7) != 0 and mod(Status,17) != 0 and mod(Status,31) != 0 ";
	/**
	 * Rejects any Status that is a multiple of 7, 17 or 31. A Status of 21 (3*7) is rejected,
	 * while 15 (3*5) passes.
	 */
	private static final String ASSETWRITEOFF_SQLSERVER = " AssetRegCheckFlag = 'SJZT_01' and  Status%7  != 0 and  Status%17  != 0 and  Status%31  != 0 ";
	// ASSETISSUE : AssetRegCheckFlag = 'SJZT_01' --资产发放 	
	private static final String ASSETISSUE_COMMON = " AssetRegCheckFlag = 'SJZT_01' ";
	
	/**根据业务类型返回资产状态sql
	 */
	public static String getAssetStatusSqlByBusiType(String busiType){
		// An unrecognised type falls through every branch and returns "". busiType must be
		// non-null because equals is called on it.
		String return_sql="";
		// 若为  资产登记做业务,则框选资产条件为
		if(busiType.equals(AssetSelectStatusControl.ASSETREGBILL)){
			// Every database type other than Oracle gets the % form.
			if( SystemConfig.getDBType() == DBType.Oracle){
				return_sql = ASSETREGBILL_ORACLE;
			}else{
				return_sql = ASSETREGBILL_SQLSERVER;
			}
		}else
			// 若为  资产入账做业务,则框选资产条件为
			if(busiType.equals(AssetSelectStatusControl.ASSETACCOUNT)){
				if( SystemConfig.getDBType() == DBType.Oracle){
					return_sql = ASSETACCOUNT_ORACLE;
				}else{
					return_sql = ASSETACCOUNT_SQLSERVER;
				}
			}else
				// 若为  资产批量变更做业务,则框选资产条件为
				if(busiType.equals(AssetSelectStatusControl.ASSETBATCHUPDATE)){
					if( SystemConfig.getDBType() == DBType.Oracle){
						return_sql = ASSETBATCHUPDATE_ORACLE;
					}else{
						return_sql = ASSETBATCHUPDATE_SQLSERVER;
					}
				}else
					// 若为  资产计提做业务,则框选资产条件为
					if(busiType.equals(AssetSelectStatusControl.DEPRECIATION)){
						if( SystemConfig.getDBType() == DBType.Oracle){
							return_sql = DEPRECIATION_ORACLE;
						}else{
							return_sql = DEPRECIATION_SQLSERVER;
						}
					}else
						// 若为  资产处置做业务,则框选资产条件为
		        		if(busiType.equals(AssetSelectStatusControl.ASSETWRITEOFF)){
		        			if( SystemConfig.getDBType() == DBType.Oracle){
		        				return_sql = ASSETWRITEOFF_ORACLE;
		        			}else{
		        				return_sql = ASSETWRITEOFF_SQLSERVER;
		        			}
		        		}else
			        		// 若为  资产发放做业务,则框选资产条件为
			        		if(busiType.equals(AssetSelectStatusControl.ASSETISSUE)){
			        			// Issue uses no modulo, so one string works on both databases.
			        			return_sql =  ASSETISSUE_COMMON ;
			        		}	
		return return_sql;
	}
	
	/**根据业务类型返回资产状态查询条件
	 * 这里默认出来的queryCondition是不能进行组合查询的，一般都是框选资产时候使用，页面上已经不会有定值条件了
	 */
	public static QueryCondition getAssetStatusQCByBusiType(String busiType){
		String querySql = getAssetStatusSqlByBusiType(busiType);
		QueryCondition qCondition = new QueryCondition();
		// An empty fragment leaves the condition blank rather than adding an empty clause.
		// Otherwise the whole fragment goes in as value1, with no field name.
		if(querySql.length()!=0){
			qCondition.setFn("");
			qCondition.setOper("14");
			qCondition.setValue1(querySql);
		}
		return qCondition;
	}

	
}
