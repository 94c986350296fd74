/*
 * Builds and runs grouped SQL sum queries over asset report tables for one organization and a
 * range of years, then reshapes each result row into a year label plus its data columns. Each
 * public entry first stores the organization code and year interval in instance fields through
 * initParameter, which also fills zero bounds with defaults. The query builders read those fields,
 * so the per-category methods depend on that call having happened first on the same instance. Each
 * SQL string joins a report table to tDepUpReport, adds a date filter and a list of sum
 * expressions, and runs through the injected DAO; every returned row then goes through
 * packageYearReportDataResult. Because the interval and organization live in fields, two calls
 * running at once on one instance would overwrite each other's parameters.
 */
package framework.functionmodules.reportstatistics;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.tools.DataBaseFunction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 报表基础数据获取
 */
@LogOperate(menu = "报表统计数据获取")
public class ReportStatistics {
    /**
     * Must be injected through setBaseDAO before any statistics call, since every query runs
     * through its executeFind.
     */
    private GenericHibernateDaoSupport baseDAO;
    private String sumFiledSql = null;  // 保存sum()函数部分字段
    private String queryOrgCode = null; // 查询的机构编码
    /**
     * Holds the caller's own array, not a copy, so default years written by dealyearInterval are
     * visible to the caller afterwards. Index 0 is the start year and index 1 the end year.
     */
    private int[] yearIntervalArr = null;   // 年份区间


    /**
     * 报表数据统计获取方法，根据类别选择调用
     *
     * @param type           统计类别
     * @param queryOrgCode   机构标识
     * @param yearIntervalArr 年限区间
     * @return List
     */
    @MethodID("stat")
    public List stat(String type, String queryOrgCode, int[] yearIntervalArr) {
        List return_list = new ArrayList();
        // Parameters must be stored before dispatch because each statForXX method reads the fields
        // instead of taking arguments.
        initParameter(queryOrgCode, yearIntervalArr);
        // A type matching none of the five keys, compared case-insensitively, returns the empty
        // list created above; a null type throws NullPointerException here.
        if (type.equalsIgnoreCase("ry")) {
            return_list = statForRY();   // 统计人员数量
        } else if (type.equalsIgnoreCase("zzc")) {
            return_list = statForZzc();  // 统计总资产
        } else if (type.equalsIgnoreCase("gdzc")) {
            return_list = statForGdzc(); // 统计固定资产
        } else if (type.equalsIgnoreCase("wxzcsl")) {
            return_list = statForWxzcSL();   // 统计无形资产数量
        } else if (type.equalsIgnoreCase("wxzcjz")) {
            return_list = statForWxzcJZ();   // 统计无形资产价值
        }
        return return_list;
    }

    /**
     * 初始化工作，例如判断年限区间是否出现异常
     */
    private void initParameter(String queryOrgCode, int[] yearIntervalArr) {
        this.queryOrgCode = queryOrgCode;
        this.yearIntervalArr = yearIntervalArr;
        // Runs only after both fields are set, since it edits the stored array in place.
        dealyearInterval();
    }

    /**
     * "人员"按年统计
     *
     * @return List
     */
    public List statForRY() {
        List return_list = new ArrayList();
        // Columns come back in this same order in each row's data array. The other four category
        // methods follow the same steps with their own table and columns.
        String[] sumFiledArr = {"DepUpRRYZzry", "DepUpRRYLtry", "DepUpRRYQtry"};
        String queryTable = "tDepUpAssetReportRY";
        // Relies on initParameter having run first; if this method is called directly with no
        // earlier stat call, yearIntervalArr is null and this line throws.
        String listerDateStrSql = assembleListerDateSql(yearIntervalArr[0], yearIntervalArr[1]); // 装配时间语句
        String strSql = assembleYearQuerySqlByTable(queryTable, listerDateStrSql, sumFiledArr);           // 实现年_工作表的sql
        List queryDataList = baseDAO.executeFind(strSql);
        packageYearReportDataResult(return_list, queryDataList);
        return return_list;
    }

    /**
     * "总资产"按年统计
     *
     * @return List
     */
    public List statForZzc() {
        List return_list = new ArrayList();
        // Shares tDepUpAssetReportZC with statForGdzc; only the summed columns differ.
        String[] sumFiledArr = {"DepUpRZCCurrentAsset", "DepUpRZCFixedAssetSubt", "DepUpRZCForIValP", "DepUpRZCBuildProject", "DepUpRZCInAssets", "DepUpRZCOtherAssets"};
        String queryTable = "tDepUpAssetReportZC";
        String listerDateStrSql = assembleListerDateSql(yearIntervalArr[0], yearIntervalArr[1]); // 装配时间语句
        String strSql = assembleYearQuerySqlByTable(queryTable, listerDateStrSql, sumFiledArr);           // 实现年_工作表的sql
        List queryDataList = baseDAO.executeFind(strSql);
        packageYearReportDataResult(return_list, queryDataList);
        return return_list;
    }

    /**
     * "固定资产"按年统计
     *
     * @return List
     */
    public List statForGdzc() {
        List return_list = new ArrayList();
        String[] sumFiledArr = {"DepUpRZCHouse", "DepUpRZCCar", "DepUpRZCBig", "DepUpRZCOtherFixed"};
        String queryTable = "tDepUpAssetReportZC";
        String listerDateStrSql = assembleListerDateSql(yearIntervalArr[0], yearIntervalArr[1]); // 装配时间语句
        String strSql = assembleYearQuerySqlByTable(queryTable, listerDateStrSql, sumFiledArr);           // 实现年_工作表的sql
        List queryDataList = baseDAO.executeFind(strSql);
        packageYearReportDataResult(return_list, queryDataList);
        return return_list;
    }

    /**
     * "无形资产数量"按年统计
     *
     * @return List
     */
    public List statForWxzcSL() {
        List return_list = new ArrayList();
        // Count columns of tDepUpAssetReportInt; statForWxzcJZ sums the matching Value columns of
        // the same table.
        String[] sumFiledArr = {"DepUpRIntPatentCount", "DepUpRIntGenericCount", "DepUpRIntBrandCount", "DepUpRIntCopyrightCount",
                "DepUpRIntLandUseCount", "DepUpRIntSpecialCount", "DepUpRIntXZOtherCount"};
        String queryTable = "tDepUpAssetReportInt";
        String listerDateStrSql = assembleListerDateSql(yearIntervalArr[0], yearIntervalArr[1]); // 装配时间语句
        String strSql = assembleYearQuerySqlByTable(queryTable, listerDateStrSql, sumFiledArr);           // 实现年_工作表的sql
        List queryDataList = baseDAO.executeFind(strSql);
        packageYearReportDataResult(return_list, queryDataList);
        return return_list;
    }

    /**
     * "无形资产价值"按年统计
     *
     * @return List
     */
    public List statForWxzcJZ() {
        List return_list = new ArrayList();
        String[] sumFiledArr = {"DepUpRIntPatentValue", "DepUpRIntGenericValue", "DepUpRIntBrandValue", "DepUpRIntCopyrightValue",
                "DepUpRIntLandUseValue", "DepUpRIntSpecialValue", "DepUpRIntXZOtherValue"};
        String queryTable = "tDepUpAssetReportInt";
        String listerDateStrSql = assembleListerDateSql(yearIntervalArr[0], yearIntervalArr[1]); // 装配时间语句
        String strSql = assembleYearQuerySqlByTable(queryTable, listerDateStrSql, sumFiledArr);           // 实现年_工作表的sql
        List queryDataList = baseDAO.executeFind(strSql);
        packageYearReportDataResult(return_list, queryDataList);
        return return_list;
    }


    /**
     * 按口径报表数据，即不分类别 一并统计
     * 导出报表第一列为标题, 其他列根据用户选择项
     * 2012年及以前的数据按口径11统计，2013年起按口径6统计
     */
    @MethodID("statByYearReportDataCaliber")
    public List statByYearReportDataCaliber(String queryOrgCode, int[] yearIntervalArr, String[] sumFiledArr) {
    	// Caliber 11 covers report years up to 2012 and caliber 6 covers years from 2013. A range
    	// crossing that boundary is split into two queries whose rows are appended to one list,
    	// older years first.
    	initParameter(queryOrgCode, yearIntervalArr);
    	List return_list = new ArrayList();
    	String strSql = "";
    	String listerDateStrSql = "";
    	// 2012-12-31(含)以前盘点业务数据
    	if(yearIntervalArr[1] <=2012){
    		listerDateStrSql  = assembleListerDateSql(yearIntervalArr[0], yearIntervalArr[1]); // 装配时间语句
    		strSql = assembleYearQuerySql(11, listerDateStrSql, sumFiledArr);
    		List queryDataList = baseDAO.executeFind(strSql);
    		packageYearReportDataResult(return_list, queryDataList);
    	}else if(yearIntervalArr[0] >=2013){// 2013-1-1(含)之后新的盘点业务数据
    		listerDateStrSql  = assembleListerDateSql(yearIntervalArr[0], yearIntervalArr[1]); // 装配时间语句
    		strSql = assembleYearQuerySql(6, listerDateStrSql, sumFiledArr);
    		List queryDataList = baseDAO.executeFind(strSql);
    		packageYearReportDataResult(return_list, queryDataList);
    	}else{// 跨年查询
    		// For {2010, 2015} this first query covers date bounds 2010-12-31 to 2012-12-31, and
    		// the second, starting at 2013, covers 2013-12-31 to 2015-12-31.
    		listerDateStrSql  = assembleListerDateSql(yearIntervalArr[0], 2012); // 装配时间语句
    		strSql = assembleYearQuerySql(11, listerDateStrSql, sumFiledArr);
    		List queryDataList = baseDAO.executeFind(strSql);
    		packageYearReportDataResult(return_list, queryDataList);
    		
    		listerDateStrSql  = assembleListerDateSql(2013, yearIntervalArr[1]); // 装配时间语句
    		strSql = assembleYearQuerySql(6, listerDateStrSql, sumFiledArr);
    		List queryDataList1 = baseDAO.executeFind(strSql);
    		packageYearReportDataResult(return_list, queryDataList1);	
    	}
    	
    	return return_list;
    }
    
    /**
     * 处理年限区间为空情况
     */
    private void dealyearInterval() {
        // A zero start becomes 1970 and a zero end becomes the current year from the default
        // calendar. Example: {0, 0} becomes {1970, current year} and {2005, 0} becomes {2005,
        // current year}. A null array throws NullPointerException here.
        if (yearIntervalArr[0] == 0) {
            yearIntervalArr[0] = 1970;
        }
        if (yearIntervalArr[1] == 0) {
            Calendar calendar = Calendar.getInstance();
            int nowYear = calendar.get(Calendar.YEAR);
            yearIntervalArr[1] = nowYear;
        }
    }

    /**
     * 将单引号转义，避免机构编码破坏sql语句
     */
    private String escapeSqlValue(String value) {
        if (value == null) {
            return null;
        }
        // Doubling each quote keeps the code inside the quoted literal, e.g. O'K becomes O''K. A
        // null code returns null, which StringBuilder.append writes as the text null.
        return value.replace("'", "''");
    }

    /**
     * 实现年查询sql，从各个年统计表获取同类的字段，依次是年，相应的数据列，按年分组，相应的内容为总和
     *
     * @param sumFiledArr 需要实现sum操作的字段名
     * @param type        旧的口径报表  11的表示"盘点"口径 ， 新的口径报表  6的表示"模式"口径
     * @return String
     */
    private String assembleYearQuerySql(int type, String listerDateSql, String sumFiledArr[]) {
        String return_sql = "";
        // Both branches filter on the organization code and group by DepUpReportListerDate. Each
        // row is therefore one report date followed by the sum columns in request order.
        String sumFiledSql = assembleYearSumSql(type, sumFiledArr);
        // Caliber 11 reads only tDepUpAssetReportGD. Any other type also joins tDepUpAssetReportLD
        // on report code and matching org type, because the caliber-6 sum expressions use its
        // DepUpRLD columns.
        if (type == 11) {
            return_sql = new StringBuilder("select DepUpReportListerDate,").append(sumFiledSql).append(" ").append(" from tDepUpAssetReportGD gd ,tDepUpReport zb ")
                    .append(" where   gd.DepUpReportCode = zb.DepUpReportCode ").append(listerDateSql).append(" and DepUpReportOrgCode='").append(escapeSqlValue(queryOrgCode))
                    .append("' group by DepUpReportListerDate order by DepUpReportListerDate").toString();
        } else {
            return_sql = new StringBuilder("select DepUpReportListerDate,").append(sumFiledSql).append(" from tDepUpAssetReportGD gd ,tDepUpAssetReportLD td,")
                    .append("tDepUpReport zb ").append(" where gd.DepUpReportCode = zb.DepUpReportCode ").append(" and td.DepUpReportCode = zb.DepUpReportCode ")
                    .append("and gd.DepUpRGDOrgType = td.DepUpRLDOrgType ").append(listerDateSql).append(" and  DepUpReportOrgCode='").append(escapeSqlValue(queryOrgCode))
                    .append("' group by DepUpReportListerDate order by DepUpReportListerDate").toString();
        }
        return return_sql;
    }


    /**
     * 实现年_工作表查询sql，从指定年统计表获取同类的字段，依次是年，相应的数据列，按年分组，相应的内容为总和
     *
     * @param queryTable  查询的统计表
     * @param sumFiledArr 需要实现sum操作的字段名
     * @return String
     */
    private String assembleYearQuerySqlByTable(String queryTable, String listerDateSql, String sumFiledArr[]) {
        String return_sql = "";
        String sumFiledSql = assembleYearSumSql(sumFiledArr);
        // The table name is inserted verbatim under alias gd, while the organization code goes
        // through escapeSqlValue.
        return_sql = new StringBuilder("select DepUpReportListerDate,").append(sumFiledSql).append(" ").append(" from ").append(queryTable).append(" gd ,tDepUpReport zb ")
                .append(" where   gd.DepUpReportCode = zb.DepUpReportCode ").append(listerDateSql).append(" and DepUpReportOrgCode='").append(escapeSqlValue(queryOrgCode))
                .append("' group by DepUpReportListerDate order by DepUpReportListerDate").toString();
        return return_sql;
    }

    /**
     * 以年为区间装配sum()函数部分
     * 特殊字段按口径类型换算为对应的合计表达式
     *
     * @return String
     */
    private String assembleYearSumSql(int type, String sumFiledArr[]) {
        String return_str = "";
        int sumFieldArrLen = sumFiledArr.length;
        // Only the keys assetRegIntrinsicCurValue, assetRegAssetCurCount and assetRegCurArea
        // produce an expression; any other entry is skipped with no output. Value sums are
        // multiplied by 10000 and aliased jz, counts are aliased sl and area is aliased mj.
        for (int i = 0; i < sumFieldArrLen; i++) {
            if (sumFiledArr[i].equals("assetRegIntrinsicCurValue")) { // 价值
                // Caliber 6 takes land from the LD total and sums fewer GD categories. Caliber 11
                // adds the instrument, sport, book and furniture columns.
                if (type == 6) {
                    return_str = new StringBuilder(return_str).append(", sum(DepUpRLDTotalValue+DepUpRGDHouseValue+DepUpRGDCommonValue+DepUpRGDSpecialValue+")
                            .append("DepUpRGDVehicleValue+DepUpRGDElectricValue+DepUpRGDElectronValue)*10000 as jz ").toString();
                } else {
                    return_str = new StringBuilder(return_str).append(", sum(DepUpRGDLandValue+DepUpRGDHouseValue+DepUpRGDCommonValue+DepUpRGDSpecialValue+")
                            .append("DepUpRGDVehicleValue+DepUpRGDElectricValue+DepUpRGDElectronValue+DepUpRGDInstrumentValue+DepUpRGDSportValue+DepUpRGDBookValue+")
                            .append("DepUpRGDFurnitureValue)*10000 as jz ").toString();
                }
            } else if (sumFiledArr[i].equals("assetRegAssetCurCount")) { // 数量
                if (type == 6) {
                    return_str = new StringBuilder(return_str).append(", sum(DepUpRGDCommonCount+DepUpRGDSpecialCount+DepUpRGDVehicleCount+")
                            .append("DepUpRGDElectricCount+DepUpRGDElectronCount) as sl").toString();
                } else {
                    return_str = new StringBuilder(return_str).append(", sum(DepUpRGDCommonCount+DepUpRGDSpecialCount+DepUpRGDVehicleCount+")
                            .append("DepUpRGDElectricCount+DepUpRGDElectronCount+DepUpRGDInstrumentCount+DepUpRGDSportCount+DepUpRGDBookCount+")
                            .append("DepUpRGDFurnitureCount) as sl").toString();
                }
            } else if (sumFiledArr[i].equals("assetRegCurArea")) { // 面积
                if (type == 6) {
                    return_str = new StringBuilder(return_str).append(",sum(DepUpRLDTotalCount+DepUpRGDHouseCount) as mj").toString();
                } else {
                    return_str = new StringBuilder(return_str).append(",sum(DepUpRGDLandCount+DepUpRGDHouseCount) as mj").toString();
                }
            }

        }
        if (return_str.length() > 0) {
            // Every expression starts with a comma, so dropping the first character leaves a plain
            // list. For example, ', sum(...) as sl,sum(...) as mj' becomes ' sum(...) as
            // sl,sum(...) as mj'.
            return_str = return_str.substring(1); // 去掉第一个逗号
        }
        return return_str;
    }

    /**
     * 以年为区间装配sum()函数部分
     *
     * @param sumFiledArr 需要实现sum操作的字段名
     * @return String
     */
    private String assembleYearSumSql(String sumFiledArr[]) {
        String return_str = "";
        int sumFieldArrLen = sumFiledArr.length;
        for (int i = 0; i < sumFieldArrLen; i++) {
            // Each column becomes the database's null-replacement function wrapped around its sum
            // with default 0, aliased by the column name, so a group with only null values reports
            // 0. For {A, B} the result is F(sum(A),0) as A,F(sum(B),0) as B, where F is the name
            // DataBaseFunction returns.
            return_str = new StringBuilder(return_str).append(",").append(DataBaseFunction.getIsNullFunctionName()).append("(sum(")
                    .append(sumFiledArr[i]).append("),0) as ").append(sumFiledArr[i]).toString();
        }

        if (return_str.length() > 0) {
            return_str = return_str.substring(1); // 去掉第一个逗号
        }
        return return_str;
    }


    /**
     * 将查询年统计数据，封装成报表要求的数据格式
     *
     * @param resultList    报表要求的数据结果
     * @param queryDataList 数据库查询结果
     */
    private void packageYearReportDataResult(List resultList, List queryDataList) {
        // Every row must be an Object[] whose first element is a String date at least four
        // characters long; otherwise the cast or substring throws. An empty query result adds
        // nothing.
        int queryDataListLen = queryDataList.size();
        for (int i = 0; i < queryDataListLen; i++) {
            Object[] result = (Object[]) queryDataList.get(i);
            List rowList = new ArrayList();
            CaliberInfo cInfo = new CaliberInfo();
            // Example: row {2012-12-31, 5, 7} gives value 2012, name 2012年 and data {5, 7}.
            cInfo.value = ((String) result[0]).substring(0, 4); // 只要前面四个年部分
            cInfo.name = new StringBuilder(((String) result[0]).substring(0, 4)).append("年").toString();
            rowList.add(cInfo); // 标识列
            rowList.add(arrDeleteByIndex(result, 0)); // 数据列，第一列是日期列，报表不需要
            // Rows are appended without clearing earlier ones, which lets the caliber method
            // collect two queries into one list.
            resultList.add(rowList);
        }
    }

    /**
     * 装配时间语句
     *
     * @return String
     */
    private String assembleListerDateSql(int beginYear, int endYear) {
        String return_sql = "";
        // Both bounds use December 31 of the given year and compare inclusively. For example,
        // (2010, 2012) yields and depUpReportListerDate >= '2010-12-31' and depUpReportListerDate
        // <= '2012-12-31'.
        return_sql = new StringBuilder(" and depUpReportListerDate >= '").append(beginYear).append("-12-31'").toString();
        return_sql += new StringBuilder(" and depUpReportListerDate <= '").append(endYear).append("-12-31'").toString();
        return return_sql;
    }

    /**
     * 将一个数组指定下标的数据删除，返回新数组
     * 数组元素必须是Object型
     *
     * @param objArr 同类型的数组
     * @param index  0_base索引
     * @return Object[]
     */
    private Object[] arrDeleteByIndex(Object[] objArr, int index) {
        List<Object> list = new ArrayList<Object>();
        int objArrLen = objArr.length;
        for (int i = 0; i < objArr.length; i++) {
            list.add(objArr[i]);
        }
        // Because index is a primitive int, remove(int) removes by position, not by value. An
        // index outside 0..length-1 throws IndexOutOfBoundsException; otherwise the result is a
        // new array one element shorter.
        list.remove(index);
        Object[] newObjArr = list.toArray();
        return newObjArr;
    }


    /**
     * Labels one report row: value holds the four-digit year text and name holds the same year
     * followed by 年 for display.
     */
    class CaliberInfo {
        public String value;
        public String name;
    }

    /****************************************** get/set parameter ************************************************************/

    public GenericHibernateDaoSupport getBaseDAO() {
        return baseDAO;
    }

    public void setBaseDAO(GenericHibernateDaoSupport baseDAO) {
        this.baseDAO = baseDAO;
    }
}
