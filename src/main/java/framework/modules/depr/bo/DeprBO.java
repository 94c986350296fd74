/*
 * Drives the life cycle of depreciation bills (tDepr) and their detail rows (tDeprDetail) against
 * the asset register (tAssetRegist). A bill is created in state SJZT_00, filled with one detail
 * row per selected asset, moved to SJZT_01 by submitting or back to SJZT_00 by returning, and
 * finally posted as SJZT_03. While an asset sits on an open bill, its Status is multiplied by 5,
 * and deleting the detail, deleting the bill or posting divides it back. Most writes are
 * dialect-specific SQL chosen through getDbType, which is resolved lazily from SystemConfig.
 */
package framework.modules.depr.bo;

import framework.core.sql.DBType;
import framework.core.sql.QueryCondition;
import framework.core.sql.QueryConditionAssembler;
import framework.modules.assetregist.dao.AssetRegistDAO;
import framework.modules.assetregist.domain.AssetRegist;
import framework.modules.depr.dao.DeprDAO;
import framework.modules.depr.dao.DeprDetailDAO;
import framework.modules.depr.domain.Depr;
import framework.modules.depr.domain.DeprDetail;
import framework.modules.user.domain.User;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.cache.BusinBillNoFactoryService;
import framework.sys.cache.GlobalCache;
import framework.sys.cache.SystemConfig;
import framework.sys.constant.AssetSelectStatusControl;
import framework.sys.context.SessionContextHelper;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.tools._uid;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Business object for depreciation bills; entityDAO, inherited from BOBase, works on tDepr, while
 * detailDAO and assetDAO reach the detail and asset tables.
 */
@LogOperate(menu = "资产折旧")
public class DeprBO extends BOBase<DeprDAO,Depr>
{
    /** 折旧单明细的DAO */
    private DeprDetailDAO detailDAO;

    /**
	 * @return the assetDAO
	 */
	public AssetRegistDAO getAssetDAO() {
		return assetDAO;
	}

    /**
	 * @param assetDAO the assetDAO to set
	 */
	public void setAssetDAO(AssetRegistDAO assetDAO) {
		this.assetDAO = assetDAO;
	}

    /** 资产信息的DAO */
    private AssetRegistDAO assetDAO;

    /** 数据库的类型，比如ORACLE，SQLSERVER */
    private DBType dbType;

    public void test(String PK)
    {
    	
    }

    /**
     * 新增折旧单
     * @param depr 折旧单对象
     */
    @MethodID("addDepr")
    @LogOperate(operate="折旧单新增")
    public String addDepr_log_trans(Depr depr) {
        // A new bill always starts in SJZT_00, the only state that upreportDepr_log_trans and
        // deleteDepr_log_trans act on.
        depr.setDeprCheckFlag("SJZT_00");
        BusinBillNoFactoryService service = GlobalCache.getBusinBillNoFactoryService();
        depr.setDeprNo(service.getZCZJNo());
        entityDAO.save(depr);
        return depr.getDeprPK();
    }

    /**
     * 更新折旧单
     * @param depr 折旧单对象
     */
    @MethodID("modifyDepr")
    @LogOperate(operate="折旧单修改")
    public void modifyDepr_log_trans(Depr depr) {
        entityDAO.attachDirty(depr);
    }

    /**
     * 删除折旧单
     * @param strPKList 待删除id列表"xxxx,xxxx"
     */
    @MethodID("deleteDepr")
    @LogOperate(operate="折旧单删除")
    public void deleteDepr_log_trans(String strPKList) {
        // processPKInfo yields the "?,?" placeholder text at index 0 and the key array at index 1;
        // the early return fires only when the split yields no elements, as for ",", because ""
        // splits into one empty key and gives a single "?".
        List listPKInfo = processPKInfo(strPKList);
        if ("".equals(listPKInfo.get(0))) {
            return;
        }

        // Restricting to SJZT_00 through this subquery makes bills in any other state silently
        // survive the three statements below.
        String strPKSql = " select DeprPK from tDepr where DeprPK in (" + listPKInfo.get(0) + ") and DeprCheckFlag='SJZT_00' ";
        // The order matters: Status is divided back while the details still exist to be joined,
        // then details go, then the bill, since each subquery reads tDepr rows that the last
        // statement removes. Each statement reuses the same key array because the placeholder
        // count is identical.
        entityDAO.executeSql("update tAssetRegist set Status = Status/5 where AssetRegAssetNo in (select DDAssetNo from tDeprDetail where DDDeprPK in (" + strPKSql + "))", (String[])listPKInfo.get(1));
        entityDAO.executeSql("delete from tDeprDetail where DDDeprPK in (" + strPKSql + ")", (String[])listPKInfo.get(1));
        entityDAO.executeSql("delete from tDepr where DeprPK in (" + strPKSql + ")", (String[])listPKInfo.get(1));
    }

    /**
     * 提交折旧单
     * @param strPKList 待提交id列表"xxxx,xxxx"
     */
    @MethodID("upreportDepr")
    @LogOperate(operate="折旧单提交")
    public void upreportDepr_log_trans(String strPKList) {
        // Bills are loaded one by one and only those in SJZT_00 move to SJZT_01; others are
        // skipped without error.
        String[] strPKs = strPKList.split(",");
    	for (int i=0; i<strPKs.length; i++) {
            Depr depr = (Depr)entityDAO.findById(strPKs[i]);

            if ("SJZT_00".equals(depr.getDeprCheckFlag())) {
                depr.setDeprBackReason("");  //提交默认删除掉原来退回原因
                depr.setDeprCheckFlag("SJZT_01");
                entityDAO.attachDirty(depr);
            }
        }
    }

    /**
     * 查询折旧单的统计信息
     */
    @MethodID("getDeprStatInfo")
    public List getDeprStatInfo(String strPK) {
        return detailDAO.getStatInfoByDeprPK(strPK);
    }

    /**
     * 新增折旧单明细，从资产表中
     * @param strDeprPK 折旧单主键
     * @param strPKList 资产编号列表（为资产的编号，并不是明细的主键）"xxxx,xxxx"，为空时按查询条件选择资产
     * @param queryCond 查询条件
     */
    @MethodID("addDeprDetail")
    @LogOperate(operate="折旧单新增资产折旧明细")
	public void addDeprDetail_log_trans(String strDeprPK, String strPKList,List<QueryCondition> queryCond) {
    	// The bill supplies the enterprise-code prefix and the depreciation date that are copied
    	// into every inserted detail.
    	Depr depr = (Depr)entityDAO.findById(strDeprPK);
    	
    	//selectBusiType 固定资产业务选择器类型
        if(queryCond!=null){
        	// The busi-type pseudo-condition is pulled out of the list and replaced by the status
        	// condition for that type, so the assembler never sees the pseudo field; this mutates
        	// the caller's list.
        	String busiType=getAssetSelectBusitype(queryCond);
        	QueryCondition assetStatusQueryCondition =AssetSelectStatusControl.getAssetStatusQCByBusiType(busiType);
        	queryCond.add(assetStatusQueryCondition);
        }
    	
    	String strSQL = "";
        String strAssetRegEnprCode = depr.getDeprEnprCode();
        // Only assets of the bill's enterprise code or its sub-codes (prefix match), in state
        // SJZT_01, flagged YesNo_002 and Zjzt_001 are candidates.
        strSQL += " AssetRegEnprCode like '" + strAssetRegEnprCode + "%'";
        strSQL += " and ( AssetRegCheckFlag = 'SJZT_01' )";
        strSQL += " and ( AssetRegDeprOverFlag = 'YesNo_002' )";
        strSQL += " and ( AssetRegDepreStatus = 'Zjzt_001' )";
        QueryConditionAssembler assembler = null;
    	List listPKInfo = null;
        // With an explicit asset-number list, the query conditions, including the added status
        // condition, are ignored and only the number list filters; otherwise the assembled
        // conditions supply both SQL text and parameters.
        if (strPKList != null && !strPKList.equals("")) {
        	listPKInfo = processPKInfo(strPKList);
            strSQL += " and ( AssetRegAssetNo in (" + listPKInfo.get(0) + "))";
        }
        else {
            assembler = getQueryConditionAssembler(queryCond, "");
            strSQL += " and " + assembler.getQuerySql();
        }
        
        //基础计提日期
        String BaseDeprDate = " nvl(AssetRegLastDeprDate,AssetRegfirstDeprDate)";
        // The base date is the last depreciation date, falling back to the first one; the SQL
        // Server form also treats an empty string as missing, which Oracle's nvl covers because
        // Oracle stores '' as null.
        if(this.getDbType()==DBType.SqlServer)
        {
        	BaseDeprDate = "(case when AssetRegLastDeprDate is not null and AssetRegLastDeprDate <> '' " +
        			"then AssetRegLastDeprDate else AssetRegfirstDeprDate end)";
        }
        
        String strDeprDetailField = " DDPK,DDDeprPK,DDEnprCode,DDAssetPK,DDAssetNo,DDAssetBarCode" +
        		",DDAssetName,DDAssetType,DDAssetAccountDate,DDAssetObtainDate,DDAssetLastDeprDate" +
        		",DDAssetFirstDeprDate,DDDeprYear,DDDeprSalvage,DDAssetIntrinsicValue,DDAssetNetValue" +
        		",DDAssetDepreciation,DDCheckFlag,DDDeprFun,DDDeprDate,DDAssetCount,DDDeprRadix,DDBaseDeprDate ";
        // The column order must match strDeprDetailField one for one. The bill key and date are
        // embedded as quoted literals, with quotes doubled by escapeSql, rather than as
        // parameters, so the parameter arrays below only hold the asset filter values.
        String strAssetRegField = " ," + "'" + escapeSql(strDeprPK) + "',AssetRegEnprCode,AssetRegPK,AssetRegAssetNo,AssetRegBarCode,AssetRegAssetName," + 
                "AssetRegAssetType,AssetRegCurAccountDate,AssetRegObtainDate,AssetRegLastDeprDate,AssetRegfirstDeprDate,DPYear,DPSalvage," + 
                "AssetRegIntrinsicCurValue,AssetRegNetCurValue,AssetRegDepreciation,'SJZT_00',DPDeprFun" +
                ",'" + escapeSql(depr.getDeprDate()) + "',AssetRegAssetCurCount,DPRadix," + BaseDeprDate + " ";

        //UUID生成处理 start
        String strUID = "";
        try{
	    	// If getId throws, strUID stays empty. If only the 8-character cut fails, it keeps the
	    	// full colon-free id.
	    	strUID =  _uid.getId().replace(":", "");
	    	strUID = strUID.substring(strUID.length()-8);   //只取后8位
        }
        catch(Exception ex){
        	ex.printStackTrace();
        }
        
        // The key expression is prepended as the first selected column for DDPK. SQL Server uses
        // newid() per row, while Oracle combines the shared 8-character prefix with a per-row
        // random number, so rows of one call differ only by the random part.
        if(this.getDbType()==DBType.SqlServer)
        	strAssetRegField = "newid()" + strAssetRegField;
        else if(this.getDbType()==DBType.Oracle)
        	strAssetRegField = "('" + strUID + "'||to_char(dbms_random.value(0,1)))" + strAssetRegField;
        //UUID生成处理 end
        
        String strSQL2 = "insert into tDeprDetail(" + strDeprDetailField + ") select " + strAssetRegField + " from tAssetRegist";
        strSQL2 += " where " + strSQL;
        if (strPKList != null && !strPKList.equals("")) {
            entityDAO.executeSql(strSQL2, (String[])listPKInfo.get(1));
        }
        else {
            entityDAO.executeSql(strSQL2, assembler.getQueryParamName(), assembler.getQueryParamValue());
        }

        //修改AssetRegist的状态，Status乘以5标记为折旧中
        strSQL2 = "update tAssetRegist set Status = Status*5 where ";
        // The Status update reuses exactly the WHERE text and parameters of the insert. Running it
        // after the insert means the insert's filter, which may include a Status condition from
        // the busi-type lookup, still sees the unmarked values.
        strSQL2 += strSQL;
        if (strPKList != null && !strPKList.equals("")) {
        	entityDAO.executeSql(strSQL2, (String[])listPKInfo.get(1));
        }
        else {
            entityDAO.executeSql(strSQL2, assembler.getQueryParamName(), assembler.getQueryParamValue());
        }

        //由数据库函数计算本次折旧额
        String strSQL_updateValue = "update tDeprDetail set DDThisDeprMonry = F_ComputeDeprMoney(DDDeprFun,DDDeprDate,DDAssetFirstDeprDate,DDBaseDeprDate,DDAssetIntrinsicValue,DDAssetNetValue,DDDeprYear,DDDeprSalvage,DDDeprRadix) WHERE DDDeprPK=? and (DDThisDeprMonry is null or DDThisDeprMonry=0)";
        // Only rows of this bill whose amount is null or 0 are computed, so amounts already
        // present on earlier rows of the bill are left untouched when more assets are added.
        entityDAO.executeSql(strSQL_updateValue, strDeprPK);
        
        //更新折旧单计提总数、计提总金额
        if(this.getDbType()==DBType.Oracle){
        	// The key is passed three times, once per placeholder. The sum is wrapped in
        	// nvl/isnull so a bill with no details gets 0 instead of null, and the count is then
        	// 0.
        	String strSQL_updateSumValue = "update tDepr set DeprTotalCount = (select count(DDPK) from tDeprDetail where DDDeprPK=?)" +
        			",DeprTotalValue = nvl((select sum(DDThisDeprMonry) from tDeprDetail where DDDeprPK=?),0) where DeprPK=?";
        	entityDAO.executeSql(strSQL_updateSumValue, strDeprPK,strDeprPK,strDeprPK);
        }
        else if(this.getDbType()==DBType.SqlServer){
        	String strSQL_updateSumValue = "update tDepr set DeprTotalCount = (select count(DDPK) from tDeprDetail where DDDeprPK=?)" +
			",DeprTotalValue = isnull((select sum(DDThisDeprMonry) from tDeprDetail where DDDeprPK=?),0) where DeprPK=?";
        	entityDAO.executeSql(strSQL_updateSumValue, strDeprPK,strDeprPK,strDeprPK);
        }
    }
    
    /**
     * 得到选择器参数，并从查询条件中移除该参数
     * @param queryCond
     * @return
     */
    private String getAssetSelectBusitype(List<QueryCondition> queryCond){
    	String retrun_busitype="";
    	
    	// Returns an empty type for a null or empty list; the caller then asks
    	// AssetSelectStatusControl for the condition of that empty type.
    	if(queryCond==null)return retrun_busitype;
    	if(queryCond.size()<=0)return retrun_busitype;
    	
    	int listLen = queryCond.size();
        for( int i=0; i<listLen; i++ ){
        	QueryCondition qCondition = (QueryCondition)queryCond.get(i);
        	// Only the first condition whose field is busitypespecialdeal is taken and removed;
        	// the loop breaks at once, so the index shift caused by remove does not matter.
        	if (qCondition.getFn().equals("busitypespecialdeal")) {
        		retrun_busitype=qCondition.getValue1();
        		queryCond.remove(i);
        		break;
        	}
        }
        
    	return retrun_busitype;
    }

    /**
     * 更新折旧明细
     * @param deprDetail
     */
    @MethodID("modifyDeprDetail")
    @LogOperate(operate="折旧单修改折旧明细")
    public void modifyDeprDetail_log_trans(DeprDetail deprDetail) {
        // Flushing writes the edited detail before the raw SQL totals below, so the recalculated
        // sum includes its new amount.
        detailDAO.attachDirty(deprDetail);
        detailDAO.flush();

        // The asset is looked up by the detail's asset number. When salvage, years or method
        // differ from the detail, all three are copied to the asset so the next bill starts from
        // the edited values.
        AssetRegist asset = (AssetRegist)assetDAO.findById(deprDetail.getDdassetNo());
        if (!asset.getDpsalvage().equals(deprDetail.getDddeprSalvage())
        		|| !asset.getDpyear().equals(deprDetail.getDddeprYear())
                || !asset.getDpDeprFun().equals(deprDetail.getDddeprFun()) ) {
        	
            asset.setDpsalvage(deprDetail.getDddeprSalvage());
            asset.setDpyear(deprDetail.getDddeprYear());
            asset.setDpDeprFun(deprDetail.getDddeprFun());
            assetDAO.attachDirty(asset);
        }
        
        //更新折旧单计提总数、计提总金额
        if(this.getDbType()==DBType.Oracle){
        	// The subqueries correlate on DeprPK of the row being updated, so a single bind value
        	// selects the bill and its totals at once.
        	String strSQL_updateSumValue = "update tDepr set DeprTotalCount = (select count(DDPK) from tDeprDetail where DDDeprPK=DeprPK)" +
        			",DeprTotalValue = nvl((select sum(DDThisDeprMonry) from tDeprDetail where DDDeprPK=DeprPK),0) where DeprPK=?";
        	entityDAO.executeSql(strSQL_updateSumValue, deprDetail.getDddeprPK());
        }
        else if(this.getDbType()==DBType.SqlServer){
        	String strSQL_updateSumValue = "update tDepr set DeprTotalCount = (select count(DDPK) from tDeprDetail where DDDeprPK=DeprPK)" +
			",DeprTotalValue = isnull((select sum(DDThisDeprMonry) from tDeprDetail where DDDeprPK=DeprPK),0) where DeprPK=?";
        	entityDAO.executeSql(strSQL_updateSumValue, deprDetail.getDddeprPK());
        }
    }
    
    /**
     * 计算折旧明细的本次折旧额
     * @param deprDetail
     * @return
     */
    @MethodID("computeDeprMoney")
    public Double computeDeprMoney(DeprDetail deprDetail) {
    	// Evaluates the same database function that addDeprDetail_log_trans applies in bulk, but
    	// for one detail's in-memory values. The query selects from dual.
    	List list = entityDAO.executeFind("SELECT F_ComputeDeprMoney(?,?,?,?,?,?,?,?,?) DDThisDeprMonry FROM dual"
    			, deprDetail.getDddeprFun() //DDDeprFun
                , deprDetail.getDddeprDate() //DDDeprDate
                , deprDetail.getDdassetFirstDeprDate() //DDAssetFirstDeprDate
                , deprDetail.getDdbaseDeprDate() //DDBaseDeprDate
                , deprDetail.getDdassetIntrinsicValue() //DDAssetIntrinsicValue
                , deprDetail.getDdassetNetValue() //DDAssetNetValue
                , deprDetail.getDddeprYear()  //DDDeprYear
                , deprDetail.getDddeprSalvage() //DDDeprSalvage
                , deprDetail.getDddeprRadix()==null?new Double(0):deprDetail.getDddeprRadix() //DDDeprRadix
        );
        
        // The first row's single column is read as BigDecimal and converted to double.
        return ((BigDecimal)list.get(0)).doubleValue();
    }

    /**
     * 删除折旧明细
     * @param strPKList 待删除id列表"xxxx,xxxx"
     */
    @MethodID("deleteDeprDetail")
    @LogOperate(operate="折旧单删除折旧明细")
    public void deleteDeprDetail_log_trans(String strPKList) {
    	String strDeprPK = "";
        // The detail keys are split once into placeholders and an array that is bound to both
        // statements below.
        List listPKInfo = processPKInfo(strPKList);
        if ("".equals(listPKInfo.get(0))) {
            return;
        }

        String[] strPKs = (String[])listPKInfo.get(1);

        // The bill key is taken from the first listed detail only, so the totals are refreshed for
        // that bill alone. If that detail is not found, nothing is deleted.
        DeprDetail deprDetail =(DeprDetail)detailDAO.findById(strPKs[0]);
        if( deprDetail==null ) return;
        strDeprPK = deprDetail.getDddeprPK();
        
        // Status is divided back before the delete because the subquery finds the asset numbers
        // through the detail rows about to be removed.
        entityDAO.executeSql("update tAssetRegist set Status = Status/5 where AssetRegAssetNo in (select DDAssetNo from tDeprDetail where DDPK in (" + listPKInfo.get(0) + "))", strPKs);
        entityDAO.executeSql("delete from tDeprDetail where DDPK in (" + listPKInfo.get(0) + ")", strPKs);
        
        //更新折旧单计提总数、计提总金额
        if(this.getDbType()==DBType.Oracle){
        	// Recalculates count and sum from the details that remain, with 0 when none are left.
        	String strSQL_updateSumValue = "update tDepr set DeprTotalCount = (select count(DDPK) from tDeprDetail where DDDeprPK=DeprPK)" +
        			",DeprTotalValue = nvl((select sum(DDThisDeprMonry) from tDeprDeta"+
        			"il where DDDeprPK=DeprPK),0) where DeprPK=?";
        	entityDAO.executeSql(strSQL_updateSumValue, strDeprPK);
        }
        else if(this.getDbType()==DBType.SqlServer){
        	String strSQL_updateSumValue = "update tDepr set DeprTotalCount = (select count(DDPK) from tDeprDetail where DDDeprPK=DeprPK)" +
			",DeprTotalValue = isnull((select sum(DDThisDeprMonry) from tDeprDetail where DDDeprPK=DeprPK),0) where DeprPK=?";
        	entityDAO.executeSql(strSQL_updateSumValue, strDeprPK);
        }
    }

    /**
     * 审核退回折旧单
     * @param strPKList 待退回的折旧单主键id列表"xxxx,xxxx"
     * @param strReason 退回原因
     */
    @MethodID("comebackDepr")
    @LogOperate(operate="折旧单退回")
    public void comebackDepr_log_trans(String strPKList, String strReason) {
        // The mirror of submitting: only SJZT_01 bills return to SJZT_00, and the reason is stored
        // so that the next submit can clear it.
        String[] strPKs = strPKList.split(",");
    	for (int i=0; i<strPKs.length; i++) {
            Depr depr = (Depr)entityDAO.findById(strPKs[i]);
            if ("SJZT_01".equals(depr.getDeprCheckFlag())) {
                depr.setDeprBackReason(strReason);
                depr.setDeprCheckFlag("SJZT_00");
                entityDAO.attachDirty(depr);
            }
        }
    }

    /**
     * 账务处理入账
     * @param depr 待入账的折旧单
     */
    @MethodID("accountDepr")
    @LogOperate(operate="折旧单入账")
    public void accountDepr_log_trans(Depr depr) {
        // The state is checked against the stored row rather than the passed object, so a stale
        // object cannot post a bill. The message prints the passed object's flag, which may differ
        // from the stored one.
        List listStoredFlag = entityDAO.executeFind("select DeprCheckFlag from tDepr where DeprPK=?", depr.getDeprPK());
        if (listStoredFlag.isEmpty() || !"SJZT_01".equals(listStoredFlag.get(0))) {
			System.out.println("折旧单状态不对(" + depr.getDeprCheckFlag()
					+ ")，不允许入账");
			return;
		}

        // The posted flag is set through Hibernate-style attachDirty before the raw SQL runs;
        // every statement below addresses rows through string-built subqueries with quote-escaped
        // keys and dates.
        depr.setDeprCheckFlag("SJZT_03");
        entityDAO.attachDirty(depr);
        
        String strDeprPK = escapeSql(depr.getDeprPK());
        String strDeprDate = escapeSql(depr.getDeprDate());
        User curUser = (User)SessionContextHelper.getSession().getAttribute("operateUser");
        // Posting touches only details with a positive amount; zero or null amounts get only the
        // Status restore below.
        String strWhereSql = " WHERE DDDeprPK = '" + strDeprPK + "' AND DDThisDeprMonry>0 ";
        // A correlated subquery that picks this bill's amount for the asset row being updated; it
        // assumes one detail per asset number in the bill.
        String DDThisDeprMonry = " (select DDThisDeprMonry from tDeprDetail where DDDeprPK = '" + strDeprPK + "' and DDAssetNo = AssetRegAssetNo) ";
        String DeprDate = " '" + strDeprDate + "' ";
        String BaseDate = " (select DDBaseDeprDate from tDeprDetail where DDDeprPK = '" + strDeprPK + "' and DDAssetNo = AssetRegAssetNo) ";
        
        // Counts whole months between base date and depreciation date from the yyyy-mm-dd text.
        // For example, depreciation month 3 of year Y+1 and base month 11 of year Y give
        // 3-11+(1)*12 = 4.
        String DeprMonth = "";	//计提月数
        if (this.getDbType() == DBType.SqlServer) {
        	//sqlserver版本
            DeprMonth = " ( CONVERT(int,substring("+DeprDate+",6,2))-CONVERT(int,substring("+BaseDate+",6,2))+(CONVERT(int,substring("+DeprDate+",1,4))-CONVERT(int,substring("+BaseDate+",1,4)))*12) ";
        }
        else if (this.getDbType() == DBType.Oracle) {
        	//Oracle版本
        	DeprMonth = " ((to_char(to_date("+DeprDate+",'yyyy-mm-dd'),'mm')-to_char(to_date("+BaseDate+",'yyyy-mm-dd'),'mm')+(to_char(to_date("+DeprDate+",'yyyy-mm-dd'),'yyyy')-to_char(to_date("+BaseDate+",'yyyy-mm-dd'),'yyyy'))*12)) ";
        }
        
        // The amount still depreciable. For DeprFun_003 and DeprFun_004 salvage is an amount (net
        // 80, salvage 5 gives 75); otherwise salvage is a percent of the original value (net 80,
        // original 1000, salvage 5 gives 80-50 = 30), rounded to 2 places.
        String LastDeprMoney = " round((case when DDDeprFun = 'DeprFun_003' or DDDeprFun = 'DeprFun_004' then DDAssetNetValue - DDDeprSalvage else DDAssetNetValue-(DDAssetIntrinsicValue*(DDDeprSalvage/100)) end),2) ";
        // If this period's amount covers the remaining depreciable amount, the asset is flagged
        // YesNo_001; otherwise it stays YesNo_002, which keeps it selectable for the next bill.
        String AssetRegDeprOverFlag = " (select case when "+DDThisDeprMonry+" >= "+LastDeprMoney+" then 'YesNo_001' else 'YesNo_002' end from tDeprDetail where DDDeprPK = '" + strDeprPK + "' and DDAssetNo = AssetRegAssetNo) ";
		
        String AssetRegDepreciation = "AssetRegDepreciation";
        if (this.getDbType() == DBType.SqlServer) {
        	//sqlserver版本	
        	AssetRegDepreciation = " isnull(AssetRegDepreciation,0.0) ";
        }
        else if (this.getDbType() == DBType.Oracle) {
        	//Oracle版本	
        	AssetRegDepreciation = " NVL(AssetRegDepreciation,0.0) ";
        }	

        //由于数据库中null + 1 = null，因此需要对空的计提月数取0
        String AssetRegDeprCount = "AssetRegDeprCount";
        if (this.getDbType() == DBType.SqlServer) {
        	 // Because null plus a number is null in SQL, a null accumulated value or month count
        	 // is read as 0 before adding.
        	 AssetRegDeprCount = " isnull(AssetRegDeprCount,0) ";	
        }
        else if (this.getDbType() == DBType.Oracle) {
        	AssetRegDeprCount = " NVL(AssetRegDeprCount,0) ";	
        }	
        
        //更新资产主表
        String strAssetSql = 
        	"UPDATE tAssetRegist SET AssetRegNetCurValue=AssetRegNetCurValue-"
        	+DDThisDeprMonry
        	+",AssetRegDepreciation="	//累计折旧
        	+AssetRegDepreciation+"+"+DDThisDeprMonry
        	+",AssetRegLastDeprDate="+DeprDate
        	+",AssetRegDeprOverFlag="+AssetRegDeprOverFlag
        	+",AssetRegDeprCount="+AssetRegDeprCount+"+"+DeprMonth
        	+",Status=Status/"+5
        	+" WHERE AssetRegAssetNo in (SELECT DDAssetNo FROM tDeprDetail "+strWhereSql+" )";
        // One statement lowers the net value, raises accumulated depreciation, stamps the last
        // date and the finished flag, adds the month count and divides Status by 5 for each asset
        // with a positive amount on this bill.
        entityDAO.executeSql(strAssetSql);
        
        //对于本次折旧额为0的资产，也需要恢复状态
        strAssetSql = "UPDATE tAssetRegist SET Status=Status/5 WHERE AssetRegAssetNo in (SELECT DDAssetNo FROM tDeprDetail WHERE DDDeprPK = '"+ strDeprPK + "' AND (DDThisDeprMonry is null or DDThisDeprMonry=0 ))";
     	// Assets with a zero or null amount were multiplied by 5 when added, so they also need the
     	// divide here or they would stay marked.
     	entityDAO.executeSql(strAssetSql);
     	
        //插入资产业务表
        String strAVCaABIPK = "";	//资产价值变更单PK
        String strLastestUpdate = "";
        String strLastestUpdate2 = "";
        //增加Oracle的兼容处理
        if (this.getDbType() == DBType.SqlServer) {
        	//sqlserver版本
        	strAVCaABIPK = " substring(DDPK,1,40) ";
        	strLastestUpdate = " getdate() ";
        	strLastestUpdate2 = " convert(varchar(10),getdate(),120) ";
        }
        else if (this.getDbType() == DBType.Oracle) {
        	//Oracle版本	
        	strAVCaABIPK = " substr(DDPK,1,40) ";	
        	strLastestUpdate = " to_char(systimestamp, 'YYYY-MM-DD HH24:MI:SS.FF3') ";
        	strLastestUpdate2 = " to_char(systimestamp, 'YYYY-MM-DD') ";
        }	
        //1.tAssetBusiInfo
        String strBusiField = " ABIPK,ABIBusiType,ABIAssetPK,ABIBusiPK" +
				  ",ABIDate,LastestUpdate,UpdatePerson,ABIEnprCode ";
        // The first 40 characters of DDPK become the business-info key and are reused below as the
        // value-change key and the detail back-references, linking the three rows. The type code
        // YWLX_20 and the user account are embedded as literals.
        String strDeprDetailField = " "+strAVCaABIPK
        		+",'YWLX_20',DDAssetNo,DDAssetPK,'"+strDeprDate
        		+"',"+strLastestUpdate
        		+",'"+curUser.getUserAccount()+"',DDEnprCode ";
        
        // Writes one business-info row per positive-amount detail, with both timestamps taken from
        // the database clock.
        String strBusiSql = "insert into tAssetBusiInfo(" + strBusiField + ") select " + strDeprDetailField + " FROM tDeprDetail "+strWhereSql;
        entityDAO.executeSql(strBusiSql);
        //2.tAssetValueChange
        String strAVField = " AVCPK,AVCEnprCode,AVCAssetType,AVCAssetNo,AVCAssetName,AVCType" +
				  ",AVCNetValueChange,AVCAccountDate,AVCVoucherNo,AVCtPurseBearer,AVCListDate,AVCLister,AVCCheckFlag";
        String strDDField = " "+strAVCaABIPK
        		+",DDEnprCode,DDAssetType,DDAssetNo,DDAssetName,'ValueChangeType_001',-DDThisDeprMonry,'"+strDeprDate+"','"
        		+escapeSql(depr.getDeprVoucherNo())+"','"+escapeSql(depr.getDeprVoucherLister())
        		+"',"+strLastestUpdate2+",'"+curUser.getUserAccount()+"','SJZT_01' ";
        
        // Writes the value change as the negative of this period's amount, carrying the bill's
        // voucher number and lister with quotes doubled.
        String strAVSql = "insert into tAssetValueChange(" + strAVField + ") select " + strDDField + " FROM tDeprDetail "+strWhereSql;
        entityDAO.executeSql(strAVSql);
        
        /*
         * 对本次折旧额大于0的明细回写DDBusiPK、DDAVCPK，
         * 其值与上面插入的业务表和价值变更表主键一致
         */
        String strDDPK = " (case when DDThisDeprMonry > 0 then "+strAVCaABIPK+" else '' end) ";
        // Within strWhereSql every row has a positive amount, so each detail receives the same
        // 40-character key used in the two inserts above.
        String strDDSql = "UPDATE tDeprDetail SET DDBusiPK="+strDDPK+",DDAVCPK="+strDDPK+" "+strWhereSql;
        entityDAO.executeSql(strDDSql);
     	
     	//折旧方法为DeprFun_003的资产需要更新期初余额DPRadix
     	String strDDBSql = "update tAssetRegist set DPRadix = ( select" +
     			" F_ComputeInitPeriodValue(DDDeprDate,DDAssetFirstDeprDate,DDBaseDeprDate,DDDeprYear,DDDeprRadix) from tDeprDetail "
                + strWhereSql  + " and DDAssetNo = AssetRegAssetNo )"
                + " WHERE AssetRegAssetNo in (SELECT DDAssetNo FROM tDeprDetail "+strWhereSql+" and DDDeprFun='DeprFun_003' )";
     	// Only DeprFun_003 assets get a new DPRadix, computed from their detail through
     	// F_ComputeInitPeriodValue; other methods keep their value.
     	entityDAO.executeSql(strDDBSql);
    }

    /**
     * 将"xxx,xxx"形式的主键列表转为SQL占位符串和主键数组
     * @param strPKList "xxx,xxx"
     * @return [0]为"?,?"形式的占位符串，[1]为主键数组String[]
     */
    private List processPKInfo(String strPKList) {
        // For "a,b,c" the result is ["?,?,?", {"a","b","c"}]; keys are not trimmed, so spaces
        // after commas stay part of the key.
        List ret = new ArrayList();
        String strPKs[] = strPKList.split(",");
        String strPKSql = "";
        for (int i=0; i<strPKs.length; i++) {
            strPKSql += ",?";
        }
        // Strips the leading comma produced by the loop; it is skipped only when there were no
        // keys.
        if (strPKSql.length() > 0)
            strPKSql = strPKSql.substring(1);
        ret.add(strPKSql);
        ret.add(strPKs);
        return ret;
    }

    /**
     * 将字符串中的单引号转义，以便放入SQL字符串常量中
     */
    private static String escapeSql(String s) {
        // Doubles each single quote, so a'b becomes a''b, which is safe to place inside a quoted
        // SQL literal; null stays null and concatenates as the text null.
        return s == null ? null : s.replace("'", "''");
    }

    /**
     * @return
     */
    public DeprDetailDAO getDetailDAO() {
        return detailDAO;
    }

    /**
     * @param detailDAO
     */
    public void setDetailDAO(DeprDetailDAO detailDAO) {
        this.detailDAO = detailDAO;
    }

    /**
     * Get the value of dbType.
     * @return value of dbType.
     */
    public DBType getDbType() {

        // Resolved from SystemConfig on first use and cached afterwards; setDbType can override
        // it, for example in tests.
        if(this.dbType==null)
        {
        	this.setDbType(SystemConfig.getDBType());
        }
        return this.dbType;
    }

    /**
     * Set the value of dbType.
     * @param dbType value to assign to dbType.
     */
    public void setDbType(DBType dbType) {
        this.dbType = dbType;
    }

    public static void main(String [] agrs) throws Exception
    {
    	
    }
}
