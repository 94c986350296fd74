/*
 * Serves three leader-page datasets per organization code (asset stock, asset overview and asset
 * change). Each public getter first checks its own static map and queries only when the entry is
 * absent or stale. Each map entry is a two-element list: index 0 holds the Calendar taken when the
 * entry was stored, and index 1 holds the result list. Freshness is judged against a per-kind
 * cycle in days. Stock figures come from the injected asset calculator, while overview and change
 * figures come from SQL run through baseDAO, keyed on the organization's latest report lister
 * date. The maps are static, so every instance shares the cached entries.
 */
package framework.functionmodules.leaderpage;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.userdataauth.dao.UserDataAuthDAO;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.publicfunc.AssetValueCalculate;
import framework.sys.tools.DBOperation;
import framework.sys.tools._Date;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

@LogOperate(menu="领导页数据获取")
public class LeaderPage {

	/**
	 * Supplies the stock figures; set through setAssetValueCalculate and used only by
	 * queryStockAssetData.
	 */
	private AssetValueCalculate assetValueCalculate;

	private UserDataAuthDAO userDataAuthDAO;
	
	/**
	 * Runs the SQL for the overview, change and latest-date queries; set through setBaseDAO.
	 */
	private GenericHibernateDaoSupport baseDAO;

	/**
	 * Maps orgCode to a two-element list of the Calendar the entry was stored at and the overview
	 * result.
	 */
	private static HashMap<String,ArrayList> totalAssetDataHM = new HashMap<String,ArrayList>();
	
	private static HashMap<String,ArrayList> stockAssetDataHM = new HashMap<String,ArrayList>();
	
	private static HashMap<String,ArrayList> changeAssetDataHM = new HashMap<String,ArrayList>();
	
	private static int TOTAL_QUERY_CYCLE = 10;     // 资产总览最长查询周期为10天
	
	private static int STOCK_QUERY_CYCLE = 10;     // 资产存量最长查询周期为10天
	
	private static int CHANGE_QUERY_CYCLE = 30;    // 资产变动最长查询周期为30天
	
	// 查询资产存量数据
	@MethodID("getStockAssetData")
	public List getStockAssetData(String orgCode){
		// A null here means either no entry or an expired one; in both cases the query runs and
		// the entry is replaced with the current time, so the cycle restarts from this call.
		List return_list = getStockAssetDataFromCache(orgCode);
		if(return_list == null){
			return_list = queryStockAssetData(orgCode);
			ArrayList putList = new ArrayList();
			putList.add(Calendar.getInstance());
			putList.add(return_list);
			stockAssetDataHM.put(orgCode, putList);
		}
		return return_list;
	}
	
	// 查询资产总览数据
	@MethodID("getTotalAssetData")
	public List getTotalAssetData(String orgCode){
		List return_list = getTotalAssetDataFromCache(orgCode);
		if(return_list == null){
			return_list = queryTotalAssetData(orgCode);
			ArrayList putList = new ArrayList();
			putList.add(Calendar.getInstance());
			putList.add(return_list);
			totalAssetDataHM.put(orgCode, putList);
		}
		return return_list;
	}
	
	// 查询资产变动数据
	@MethodID("getChangeAssetData")
	public List getChangeAssetData(String orgCode){
		List return_list = getChangeAssetDataFromCache(orgCode);
		if(return_list == null){
			return_list = queryChangeAssetData(orgCode);
			ArrayList putList = new ArrayList();
			putList.add(Calendar.getInstance());
			putList.add(return_list);
			changeAssetDataHM.put(orgCode, putList);
		}
		return return_list;
	}
	
	// 从缓存里查询资产总览数据
	public List getTotalAssetDataFromCache(String orgCode){
		List return_list = null;
		return_list = totalAssetDataHM.get(orgCode);
		if(return_list != null){
			// The stored Calendar decides staleness; when still fresh, the cached result at index
			// 1 is returned as is.
			if(!whetherNeedQueryTotalAssetData((Calendar)return_list.get(0))){
				return (ArrayList)return_list.get(1);
			}
			else{
				return_list = null;
			}
		}
		return return_list;
	}
	
	// 从缓存里查询资产存量数据
	public List getStockAssetDataFromCache(String orgCode){
		List return_list = null;
		return_list = stockAssetDataHM.get(orgCode);
		if(return_list != null){
			if(!whetherNeedQueryStockAssetData((Calendar)return_list.get(0))){
				return (ArrayList)return_list.get(1);
			}
			else{
				return_list = null;
			}
		}
		return return_list;
	}
	
	// 从缓存里查询资产变动数据
	public List getChangeAssetDataFromCache(String orgCode){
		List return_list = null;
		return_list = changeAssetDataHM.get(orgCode);
		if(return_list != null){
			if(!whetherNeedQueryChangeAssetData((Calendar)return_list.get(0))){
				return (ArrayList)return_list.get(1);
			}
			else{
				return_list = null;
			}
		}
		return return_list;
	}
	
	// 判断是否需要再次执行资产存量数据查询
	public boolean whetherNeedQueryStockAssetData(Calendar date){
		boolean returnFlag = false;
		Calendar now = Calendar.getInstance();
		// Moves now back by the cycle; the entry is stale only if it was stored strictly before
		// that point. With a cycle of 10, an entry stored on the 1st at 09:00 is still fresh on
		// the 11th at 08:59 and stale on the 11th at 09:01.
		now.add(Calendar.DAY_OF_MONTH, -STOCK_QUERY_CYCLE);
		if(now.after(date)){
			returnFlag = true;
		}
		return returnFlag;
	}
	
	// 判断是否需要再次执行资产总览数据查询
	public boolean whetherNeedQueryTotalAssetData(Calendar date){
		boolean returnFlag = false;
		Calendar now = Calendar.getInstance();
		now.add(Calendar.DAY_OF_MONTH, -TOTAL_QUERY_CYCLE);
		if(now.after(date)){
			returnFlag = true;
		}
		return returnFlag;
	}
	
	// 判断是否需要再次执行资产变动数据查询
	public boolean whetherNeedQueryChangeAssetData(Calendar date){
		boolean returnFlag = false;
		Calendar now = Calendar.getInstance();
		now.add(Calendar.DAY_OF_MONTH, -CHANGE_QUERY_CYCLE);
		if(now.after(date)){
			returnFlag = true;
		}
		return returnFlag;
	}
	
	//查询资产存量数据
	public List queryStockAssetData(String orgCode){
		List return_list = new ArrayList();
		String nowDate = _Date.getSystemDate3();
		// The first four characters are taken as the year, so period runs from January 1 of the
		// current year to today, joined with a comma.
		String startDate = nowDate.substring(0, 4) + "-01-01";
		String period = startDate + "," + nowDate;
		String[] assetCodeArr = new String[]{
											"001001%","001002%","001003%","001004%",
											"001005%","001006%"
											};
		// The trailing % is appended to the organization code and to each asset code pattern.
		String queryOrgCodes = orgCode + "%";
		BigDecimal[] clValueArr = new BigDecimal[assetCodeArr.length];
		BigDecimal[] tempValueArr = null;
		int assetCodeArrLen = assetCodeArr.length;
		for(int i = 0; i < assetCodeArrLen; i++){
			// Only element 0 of each returned array is kept. The result list holds three arrays in
			// order (stock values, added values over the period, difference values over the
			// period), each indexed like assetCodeArr.
			tempValueArr = assetValueCalculate.getSumValue(queryOrgCodes, assetCodeArr[i], false, true, nowDate);
			clValueArr[i] = tempValueArr[0];
		}
		return_list.add(clValueArr);
		
		BigDecimal[] xzValueArr = new BigDecimal[assetCodeArr.length];
		for(int i = 0; i < assetCodeArrLen; i++){
			tempValueArr = assetValueCalculate.getAddValue(queryOrgCodes, assetCodeArr[i], true, period);
			xzValueArr[i] = tempValueArr[0];
		}
		return_list.add(xzValueArr);
		
		BigDecimal[] czValueArr = new BigDecimal[assetCodeArr.length];
		for(int i = 0; i < assetCodeArrLen; i++){
			tempValueArr = assetValueCalculate.getDiffValue(queryOrgCodes, assetCodeArr[i], true, period,true);
			czValueArr[i] = tempValueArr[0];
		}
		return_list.add(czValueArr);
		
		return return_list;
	}
	
	//查询资产总览数据
	public List queryTotalAssetData(String orgCode){
		List return_list = new ArrayList();
		String strSql = "";
		String sumFiledSql = "";
		String lastestListerDate = getLastestReportListerDate(orgCode);
		String[] sumFiledArr = new String[]{
										"DepUpRZCTotalAsset","DepUpRZCCurrentAsset","DepUpRZCFixedAssetSubt",
										"DepUpRZCForIValP","DepUpRZCBuildProject","DepUpRZCInAssets","DepUpRZCOtherAssets",
										"DepUpRZCHouse","DepUpRZCCar","DepUpRZCBig","DepUpRZCOtherFixed"
										};
		sumFiledSql = DBOperation.assembleSumSql(sumFiledArr);
		// Sums are limited to reports of this organization dated exactly at its latest lister
		// date; the unique result is cast to Object[] with one value per column, in sumFiledArr
		// order.
		strSql = "select  " + sumFiledSql + "  from tDepUpAssetReportZC,tDepUpReport where tDepUpAssetReportzc.DepUpReportCode = tDepUpReport.DepUpReportCode and DepUpReportListerDate = ?  and DepUpReportOrgCode = ?";
		Object[] queryDataObjArr = (Object[]) baseDAO.executeFindUnique(strSql, lastestListerDate, orgCode);
		// Element 0 of the result is the year of the latest report, or an empty string when there
		// is none; the summed values follow in column order.
		if(lastestListerDate != null && !lastestListerDate.equals("")){
			return_list.add(lastestListerDate.substring(0, 4));
		}
		else{
			return_list.add("");
		}
		for(int i = 0; i < queryDataObjArr.length; i++){
			return_list.add(queryDataObjArr[i]);
			
		}
		return return_list;
	}
	
	//查询资产变动数据
	public List queryChangeAssetData(String orgCode){
		List return_list = new ArrayList();
		String lastestListerDate = getLastestReportListerDate(orgCode);
		int nowYear = 0;
		if(lastestListerDate != null && !lastestListerDate.equals("")){
			// The year comes from the latest report date, falling back to the current calendar
			// year when the organization has none.
			nowYear = Integer.parseInt(lastestListerDate.substring(0, 4));
		}
		else{
			Calendar calendar = Calendar.getInstance();
			nowYear = calendar.get(Calendar.YEAR);
		}
		// Passing nowYear + 1 makes the list hold the year-end dates of nowYear-7 through nowYear,
		// which are the same eight years the slots below use.
		String yearInSql = getYearInSql(nowYear + 1);
		// 单引号转义，防止拼接SQL时被注入
		String safeOrgCode = orgCode == null ? null : orgCode.replace("'", "''");
		String strSql = "select  DepUpReportListerDate,sum(DepUpRZCTotalAsset) from tDepUpAssetReportzc,tDepUpReport where tDepUpAssetReportzc.DepUpReportCode = tDepUpReport.DepUpReportCode and DepUpReportListerDate in (" +
							yearInSql + ")  and DepUpReportOrgCode = '"+safeOrgCode+"'  group by  DepUpReportListerDate order by DepUpReportListerDate";
		List queryDataList = baseDAO.executeFind(strSql);
		int queryDataListLen = queryDataList.size();
		String[] yearInfoArr = new String[8];
		Object[] valueObjArr = new Object[8];
		Object[] result = null;
		// Builds eight year slots, oldest first, labeled with the year and a 年 suffix. A year
		// without a row reuses the previous slot's value, and a missing first year becomes 0.
		// Example: with rows only for nowYear-5 and nowYear, slots nowYear-7 and nowYear-6 are 0,
		// nowYear-5 gets its sum, the next four repeat it, and nowYear gets its own sum.
		for(int i = 0; i < 8; i++){
			boolean existsFlag = false;
			yearInfoArr[i] = (nowYear - 7 + i) + "年";
			for(int j = 0; j < queryDataListLen; j++){
				result = (Object[]) queryDataList.get(j);
				// Matches a row by the first four characters of its lister date; rows are grouped
				// by date and only year-end dates are selected, so each year has at most one row.
				if(((String)result[0]).substring(0, 4).equals(nowYear - 7 + i + "")){
					valueObjArr[i] = result[1];
					existsFlag = true;
					break;
				}
			}
			if(!existsFlag){
				if(i > 0){
					valueObjArr[i] = valueObjArr[i-1];
				}
				else{
					valueObjArr[i] = 0D;
				}
			}
		}
		return_list.add(yearInfoArr);
		return_list.add(valueObjArr);
		return return_list;
	}
	
	// 获取最新填报表时间
	private String getLastestReportListerDate(String orgCode){
		String return_listerdate = "";
		String strSql = "select max(DepUpReportListerDate) from tDepUpReport where DepUpReportOrgCode = ? ";
		// Callers treat a null or empty result alike as the organization having no report.
		return_listerdate = (String)baseDAO.executeFindUnique(strSql, orgCode);
		return return_listerdate;
	}
	
	// 获取查询填报表日期的sql语句
	public String getYearInSql(int nowYear){
		String return_str = "";
		for(int i = 0; i < 8; i++){
			return_str += ",'" + (nowYear - 8 + i) + "-12-31'";
		}
		if(return_str.length() > 0){
			return_str = return_str.substring(1);
		}
		return return_str;
	}
	
	public UserDataAuthDAO getUserDataAuthDAO() {
		return userDataAuthDAO;
	}

	public void setUserDataAuthDAO(UserDataAuthDAO userDataAuthDAO) {
		this.userDataAuthDAO = userDataAuthDAO;
	}

	public AssetValueCalculate getAssetValueCalculate() {
		return assetValueCalculate;
	}

	public void setAssetValueCalculate(AssetValueCalculate assetValueCalculate) {
		this.assetValueCalculate = assetValueCalculate;
	}
	
	public static void main(String[] args) throws InterruptedException {
		
	}
	
	public GenericHibernateDaoSupport getBaseDAO() {
		return baseDAO;
	}

	public void setBaseDAO(GenericHibernateDaoSupport baseDAO) {
		this.baseDAO = baseDAO;
	}

}
