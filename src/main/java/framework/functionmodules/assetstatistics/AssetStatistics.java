/*
 * Builds aggregate SQL over tAssetRegist for one organization code prefix and returns rows, each a
 * list of a CaliberInfo (key and display name) followed by the totals. The entry points stat and
 * statByDeptCaliber first call initParameter. It stores the org code, the extra conditions with
 * their parameter names and values, and the aggregate column SQL in instance fields. The caliber
 * methods then read those fields, so they must run after initParameter on the same instance.
 * Statistic field names are checked against an identifier pattern before they are spliced into SQL
 * text, while codes and filter values are bound as named parameters. statByYearAssetDataCaliber
 * takes yearly totals from AssetValueCalculate.getSumValue instead of writing its own SQL.
 */
package framework.functionmodules.assetstatistics;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.core.sql.QueryCondition;
import framework.core.sql.QueryConditionAssembler;
import framework.modules.assetqueryset.bo.AssetQuerySetBO;
import framework.modules.assetqueryset.domain.QueryContent;
import framework.modules.classify.domain.Classify;
import framework.modules.department.bo.DepartmentBO;
import framework.sys.cache.GlobalCache;
import framework.sys.context.SessionContextHelper;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.publicfunc.AssetValueCalculate;
import framework.sys.tools.DBOperation;
import framework.sys.tools.DataBaseFunction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.http.HttpSession;

@LogOperate(menu="资产数据统计数据获取")
public class AssetStatistics {
	/**
	 * Accepts only plain identifiers: a letter or underscore, then letters, digits or underscores.
	 */
	private static final Pattern FIELD_NAME_PATTERN = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");
	/**
	 * Runs the assembled SQL with parallel lists of parameter names and values; injected through
	 * setBaseDAO.
	 */
	private GenericHibernateDaoSupport baseDAO;
	
	private HttpSession session = null;
	/**
	 * Aggregate column list built by DBOperation.assembleSumSql from sumFiledArr; it forms the
	 * select list of every inner grouped query.
	 */
	private String sumFiledSql = null;
	private String queryOrgCode = null;//查询机构Code
	private QueryConditionAssembler assembler;
	/**
	 * paramName and paramValue are index-aligned. Each query copies them through extendList and
	 * appends its own names and values in matching order.
	 */
	private List<String> paramName = null;
	private List<String> paramValue = null;
	private DepartmentBO departmentBO;
	private String[] sumFiledArr = null;
	private AssetValueCalculate assetValueCalculate;
	
	@MethodID("stat")
	public List stat(String queryOrgCode, String caliber, List<QueryContent> queryContentList, String[] sumFiledArr){
		List return_list = new ArrayList();
		//初始化变量参数
		initParameter(queryOrgCode, queryContentList, sumFiledArr);
		if(caliber.equalsIgnoreCase("org")){
			return_list = statByOrgCaliber();
		}else if(caliber.equalsIgnoreCase("assetbigtype")){
			return_list = statByAssetBigTypeCaliber();
		}else if(caliber.equalsIgnoreCase("purpose")){
			return_list = statPurposeCaliber();
		}else if(caliber.equalsIgnoreCase("usestatus")){
			return_list = statUseStatusCaliber();
		}
		return return_list;
	}
	
	/**
	 * Must run before any caliber method, because those methods read every field set here.
	 */
	private void initParameter(String queryOrgCode, List<QueryContent> queryContentList, String[] sumFiledArr){
		session = SessionContextHelper.getSession();
		this.queryOrgCode = queryOrgCode;
		List<QueryCondition> queryCondList = AssetQuerySetBO.changeQueryContentToCondition(queryContentList);
		assembler = getQueryConditionAssembler(queryCondList);
		paramName = assembler.getQueryParamName();
		paramValue = assembler.getQueryParamValue();
		// The check runs before assembleSumSql, so an invalid field throws
		// IllegalArgumentException before any SQL is built from it.
		checkSumFields(sumFiledArr);
		this.sumFiledArr = sumFiledArr;
		this.sumFiledSql = DBOperation.assembleSumSql(sumFiledArr);
	}
	/**
	 * 根据机构维度进行统计
	 * @return
	 */
	public List statByOrgCaliber(){
		List return_list = new ArrayList();
		String nullSql = assembleJoinSumSql(sumFiledArr);
		// Left-joins each organization whose code is queryOrgCode plus exactly three characters to
		// asset totals grouped by the first length+3 characters of AssetRegEnprCode. Each direct
		// child therefore gets one row covering itself and everything below it. For example, "001"
		// gives a substring length of 6, so child "001002" collects assets coded "001002...".
		String strSql = "select t1.orgname,t1.orgCode,"+nullSql+" from (select * from torganization where orgcode like :orgCodeChildren"
				+ ") t1 left join (select  "+ DataBaseFunction.getSubstringFunctionName() +"(Assetregenprcode, 1, "+(this.queryOrgCode.length()+3)+") as Assetregenprcode ,"+this.sumFiledSql+" from tAssetRegist where AssetRegEnprCode like :orgCodePrefix";
		
		// The assembler's extra conditions are appended only when it produced text. Their
		// placeholders are bound from paramName and paramValue.
		if(assembler.getQuerySql() != null && assembler.getQuerySql().length() >0){
			strSql += " and  " + assembler.getQuerySql();
		}
		strSql += " group by "+DataBaseFunction.getSubstringFunctionName() +"(Assetregenprcode, 1, "+(this.queryOrgCode.length()+3)+")) t2 on t1.orgcode = t2.Assetregenprcode order by Assetregenprcode";
		
		// The names orgCodeChildren and orgCodePrefix must be appended in the same order as their
		// values "code___" and "code%".
		List queryDataList = baseDAO.executeFind(strSql,
				extendList(paramName, "orgCodeChildren", "orgCodePrefix"),
				extendList(paramValue, this.queryOrgCode + "___", this.queryOrgCode + "%"));
		//每行为一个列表，第一项为维度信息(CaliberInfo)，第二项为统计结果(Object[])
		Object[] result;
		int queryDataListLen = queryDataList.size();
		for(int i=0; i<queryDataListLen; i++){
			// Each row is orgname, orgCode, then one value per entry of sumFiledArr, in order.
			result = (Object[])queryDataList.get(i);
			List rowList = new ArrayList();
			CaliberInfo cInfo = new CaliberInfo();
			cInfo.value = (String)result[1];
			cInfo.name = (String)result[0];
			rowList.add(cInfo);
			// Removing index 0 twice drops the name and then the code, leaving only the totals.
			result = this.arrDeleteByIndex(result, 0);//去掉orgname
			result = this.arrDeleteByIndex(result, 0);//去掉orgcode
			rowList.add(result);
			return_list.add(rowList);
		}
		return return_list;
	}
	
	/**
	 * 根据部门维度进行统计
	 * @return 每行为{CaliberInfo, Object[]}的列表
	 */
	@MethodID("statByDeptCaliber")
	public List statByDeptCaliber(String queryOrgCode, String[] deptCodeArr, List<QueryContent> queryContentList, String[] sumFiledArr){
		List return_list = new ArrayList();
		initParameter(queryOrgCode, queryContentList, sumFiledArr);
		String strSql = "";
		// With no departments given, only queryOrgCode + "-001" is used; for example, "001002"
		// becomes "001002-001".
		if(deptCodeArr == null || deptCodeArr.length == 0){//如果没有选择部门，默认是选择的机构顶级部门
			deptCodeArr = new String[]{queryOrgCode + "-001"};
		}
		int deptCodeArrLen = deptCodeArr.length;
		for(int i=0; i<deptCodeArrLen; i++){
			strSql = "select " +this.sumFiledSql+" from tAssetRegist where AssetRegEnprCode  =  :enprCode and AssetRegDeptCode like :deptCodePrefix";
			
			if(assembler.getQuerySql() != null && assembler.getQuerySql().length() >0){
				strSql += " and  " + assembler.getQuerySql();
			}
			Object queryDataObject = baseDAO.executeFindUnique(strSql,
					extendList(paramName, "enprCode", "deptCodePrefix"),
					extendList(paramValue, queryOrgCode, deptCodeArr[i] + "%"));
			Object[] result;
			// A bare single value, as opposed to an Object[], is wrapped so the second item of
			// every row is always an array.
			if(queryDataObject instanceof Object[]){
				result = (Object[])queryDataObject;
			}else{
				result = new Object[1];
				result[0] = queryDataObject;
			}
			List rowList = new ArrayList();
			CaliberInfo cInfo = new CaliberInfo();
			cInfo.value = deptCodeArr[i];
			cInfo.name = departmentBO.getDeptNameByDeptCode(deptCodeArr[i]);
			rowList.add(cInfo);
			rowList.add(result);
			return_list.add(rowList);
		}
		return return_list;
	}
	
	/**
	 * 按照可供分析的年度的资产数据进行统计
	 * @param queryOrgCode 查询机构Code
	 * @param yearIntervalArr [0]开始年度 [1]结束年度
	 * @param sumFiledArr 统计字段
	 * @return 每行为{CaliberInfo, BigDecimal[]}的列表
	 */
	@MethodID("statByYearAssetDataCaliber")
	public List statByYearAssetDataCaliber(String queryOrgCode, int[] yearIntervalArr, String[] sumFiledArr){
		List return_list = new ArrayList();
		String strSql = "";
		//计算最小的出账日期(根据传入的查询机构Code)
		if(yearIntervalArr[0] == 0){//如果未指定最小年份，则从当前机构的最小的出账日期开始
			// A start year of 0 means taking the earliest AssetRegAccountDate among records
			// flagged SJZT_01 whose date text has the shape ____-__-__.
			strSql = "select min(AssetRegAccountDate) as AssetRegAccountDate from tAssetRegist where AssetRegAccountDate like '____-__-__' and  AssetRegCheckFlag='SJZT_01' and AssetRegEnprCode like :orgCodePrefix ";
			Object queryDataObject = baseDAO.executeFindUnique(strSql,
					extendList(null, "orgCodePrefix"),
					extendList(null, queryOrgCode + "%"));
			// With no such record, an empty list is returned before any year is processed.
			if(queryDataObject == null){
				return return_list;//如果最小年份为null,则表示,下级机构或当前机构没有数据
			}else{
				// The first four characters give the year; for example, "2008-03-15" gives 2008. A
				// year below 2000, such as 1998, is replaced by 2010.
				yearIntervalArr[0] = Integer.parseInt(((String)queryDataObject).substring(0, 4));
				if(yearIntervalArr[0] < 2000){
					yearIntervalArr[0] = 2010;
				}
			}
		}
		Calendar calendar = Calendar.getInstance();
		int nowYear = calendar.get(Calendar.YEAR);
		// An end year of 0 or later than the current year becomes the current year. If the start
		// is after the end, the loop below adds no rows.
		if(yearIntervalArr[1] == 0 || yearIntervalArr[1] > nowYear ){//如果没有指定结束年份，则默认当前年份
			yearIntervalArr[1] = nowYear;
		}
		//开始统计
		BigDecimal[] valueArr;
		// Computed once, since the same fields apply to every year.
		int[] sumFieldIndex = getSumFieldIndexFromAvcData(sumFiledArr);
		for(int i=yearIntervalArr[0]; i<=yearIntervalArr[1]; i++){
			//查询截至该年度末该机构资产的合计值
			valueArr = assetValueCalculate.getSumValue(queryOrgCode+"%", "001%", false, true, i+"-12-31");
			List rowList = new ArrayList();
			CaliberInfo cInfo = new CaliberInfo();
			cInfo.value = String.valueOf(i);
			cInfo.name = cInfo.value+"年";
			rowList.add(cInfo);
			rowList.add(getAvcValueBySumFieldIndex(valueArr, sumFieldIndex));
			return_list.add(rowList);
		}
		return return_list;
	}
	
	/**
	 * 从AssetValueCalculate.getSumValue关键字数组中，过滤出该方法使用的数组
	* @param sumFiledArr
	* @return
	 */
	private int[] getSumFieldIndexFromAvcData(String[] sumFiledArr){
		// Maps each field to a slot of getSumValue's array: assetRegIntrinsicCurValue to 0,
		// assetRegNetCurValue to 1, assetRegAssetCurCount to 2, and any other name to 3. For
		// example, {assetRegNetCurValue, foo} gives {1, 3}. Matching is case-sensitive.
		int[] return_indexArr = new int[sumFiledArr.length];
		for(int i=0; i<sumFiledArr.length; i++){
			if(sumFiledArr[i].equals("assetRegIntrinsicCurValue")){
				return_indexArr[i] = 0;
			}else if(sumFiledArr[i].equals("assetRegNetCurValue")){
				return_indexArr[i] = 1;
			}else if(sumFiledArr[i].equals("assetRegAssetCurCount")){
				return_indexArr[i] = 2;
			}else{//其他字段取索引3
				return_indexArr[i] = 3;
			}
		}
		return return_indexArr;
	}
	
	/**
	 * 根据索引，从SumValue关键字数组中，返回所需的值
	* @param valueArr
	* @param indexArr
	* @return
	 */
	private BigDecimal[] getAvcValueBySumFieldIndex(BigDecimal[] valueArr, int[] indexArr){
		// Copies valueArr entries in indexArr order, so the output has one value per requested
		// field and an index may repeat.
		BigDecimal[] return_valueArr = new BigDecimal[indexArr.length];
		for(int i=0; i<indexArr.length; i++){
			return_valueArr[i] = valueArr[indexArr[i]];
		}
		return return_valueArr;
	}
	
	private void packageYearReportDataResult(List resultList, List queryDataList){
		int queryDataListLen = queryDataList.size();
		for(int i=0; i<queryDataListLen; i++){
			Object[] result = (Object[])queryDataList.get(i);
			List rowList = new ArrayList();
			CaliberInfo cInfo = new CaliberInfo();
			// The first column is a date string whose first four characters become the key; for
			// example, "2012-06-30" gives value "2012" and name "2012年", followed by the remaining
			// columns.
			cInfo.value = ((String)result[0]).substring(0, 4);
			cInfo.name = ((String)result[0]).substring(0, 4) +"年";
			rowList.add(cInfo);
			rowList.add(this.arrDeleteByIndex(result, 0));
			resultList.add(rowList);
		}
	}
	
	/**
	 * 根据资产大类进行数据统计
	 * @return 每行为{CaliberInfo, Object[]}的列表
	 */
	public List statByAssetBigTypeCaliber(){
		List return_list = new ArrayList();
		String nullSql = assembleJoinSumSql(sumFiledArr);
		String strSql = "";

		// Left-joins the six fixed codes 001001 to 001006 from tassetclassify to totals grouped by
		// the first six characters of AssetRegAssetType. Each of those codes found in the table
		// yields a row, and the isnull wrapper substitutes 0 where no asset matched.
		strSql = " select t1.acname, t1.accode,"+nullSql+" from  "
				+" (select * from tassetclassify  where   accode  in ('001001','001002','001003','001004','001005','001006')) t1 left join "
				+" (select "+ DataBaseFunction.getSubstringFunctionName() +"(AssetRegAssetType, 1, 6) as AssetRegAssetType," + this.sumFiledSql+" from tAssetRegist where AssetRegEnprCode like :orgCodePrefix";
		
		if(assembler.getQuerySql() != null && assembler.getQuerySql().length() >0){
			strSql += " and  " + assembler.getQuerySql();
		}
		strSql += " group by "+DataBaseFunction.getSubstringFunctionName()+"(AssetRegAssetType, 1, 6)) t2 on  t1.AcCode = t2. AssetRegAssetType order by AssetRegAssetType";
		
		List queryDataList = baseDAO.executeFind(strSql,
				extendList(paramName, "orgCodePrefix"),
				extendList(paramValue, this.queryOrgCode + "%"));
		//每行为一个列表，第一项为维度信息(CaliberInfo)，第二项为统计结果(Object[])
		Object[] result;
		int queryDataListLen = queryDataList.size();
		for(int i=0; i<queryDataListLen; i++){
			result = (Object[])queryDataList.get(i);
			List rowList = new ArrayList();
			CaliberInfo cInfo = new CaliberInfo();
			cInfo.value = (String)result[1];
			cInfo.name = (String)result[0];
			rowList.add(cInfo);
			result = this.arrDeleteByIndex(result, 0);//去掉acname
			result = this.arrDeleteByIndex(result, 0);//去掉accode
			rowList.add(result);
			return_list.add(rowList);
		}
		return return_list;
	}
	/**
	 * 按照资产用途维度进行统计
	 * @return 每行为{CaliberInfo, Object[]}的列表
	 */
	public List statPurposeCaliber(){
		List return_list = new ArrayList();
		List<Classify> classifyList = GlobalCache.getClassifyService().get_VOClassifyByStdCode("STD_Syfx");
		// Restricts grouping to the codes of standard STD_Syfx; an empty code list adds no
		// restriction.
		String classifyInSql = this.assembleClassifyInSql(classifyList,"AssetRegPurpose");
		String strSql = "select AssetRegPurpose,"+this.sumFiledSql+" from tAssetRegist where AssetRegEnprCode like :orgCodePrefix" + classifyInSql;
		
		if(assembler.getQuerySql() != null && assembler.getQuerySql().length() >0){
			strSql += " and  " + assembler.getQuerySql();
		}
		strSql += " group by AssetRegPurpose order by  AssetRegPurpose asc";
		List queryDataList = baseDAO.executeFind(strSql,
				extendList(paramName, "orgCodePrefix"),
				extendList(paramValue, this.queryOrgCode + "%"));
		//每行为一个列表，第一项为维度信息(CaliberInfo)，第二项为统计结果(Object[])
		Object[] result;
		int queryDataListLen = queryDataList.size();
		for(int i=0; i<queryDataListLen; i++){
			result = (Object[])queryDataList.get(i);
			// Maps the grouped purpose code back to its Classify to get the code and display name.
			Classify classify = getClassifyByCode(((String)result[0]), classifyList);
			List rowList = new ArrayList();
			CaliberInfo cInfo = new CaliberInfo();
			cInfo.value = classify.getClassifyCode();
			cInfo.name = classify.getClassifyName();
			rowList.add(cInfo);
			result = this.arrDeleteByIndex(result, 0);//去掉用途编码
			rowList.add(result);
			return_list.add(rowList);
		}
		return return_list;
	}
	/**
	 * 按照使用状态维度进行数据统计
	 * @return 每行为{CaliberInfo, Object[]}的列表
	 */
	public List statUseStatusCaliber(){
		List return_list = new ArrayList();
		List<Classify> classifyList = GlobalCache.getClassifyService().get_VOClassifyByStdCode("STD_Syzt");
		// Same scheme as the purpose statistic, using standard STD_Syzt on AssetRegUseStatus.
		String userStatusInSqlStr = this.assembleClassifyInSql(classifyList,"AssetRegUseStatus");
		String strSql = "select AssetRegUseStatus,"+this.sumFiledSql+" from tAssetRegist where AssetRegEnprCode like :orgCodePrefix" + userStatusInSqlStr;
		
		if(assembler.getQuerySql() != null && assembler.getQuerySql().length() >0){
			strSql += " and  " + assembler.getQuerySql();
		}
		strSql += " group by AssetRegUseStatus order by  AssetRegUseStatus asc";
		List queryDataList = baseDAO.executeFind(strSql,
				extendList(paramName, "orgCodePrefix"),
				extendList(paramValue, this.queryOrgCode + "%"));
		//每行为一个列表，第一项为维度信息(CaliberInfo)，第二项为统计结果(Object[])
		Object[] result;
		int queryDataListLen = queryDataList.size();
		for(int i=0; i<queryDataListLen; i++){
			result = (Object[])queryDataList.get(i);
			Classify classify = getClassifyByCode(((String)result[0]), classifyList);
			List rowList = new ArrayList();
			CaliberInfo cInfo = new CaliberInfo();
			cInfo.value = classify.getClassifyCode();
			cInfo.name = classify.getClassifyName();
			rowList.add(cInfo);
			result = this.arrDeleteByIndex(result, 0);//去掉使用状态编码
			rowList.add(result);
			return_list.add(rowList);
		}
		return return_list;
	}
	
	/**
	 * Linear search that returns the first Classify whose code equals strCode, or null when none
	 * matches.
	 */
	private Classify getClassifyByCode(String strCode, List<Classify> classifyList){
		Classify return_Classify = null;
		int classifyListLen = classifyList.size();
		for(int i=0; i<classifyListLen; i++){
			Classify classify = (Classify)classifyList.get(i);
			if(classify.getClassifyCode().equals(strCode)){
				return_Classify = classify;
				break;
			}
		}
		return return_Classify;
	}
	
	/**
	 * Returns a new array one shorter without the element at index, leaving objArr unchanged. For
	 * example, {a, b, c} with index 1 gives {a, c}. An index outside the array throws
	 * IndexOutOfBoundsException.
	 */
	public Object[] arrDeleteByIndex(Object[] objArr, int index){
		List<Object> list = new ArrayList<Object>();
		int objArrLen = objArr.length;
		for(int i=0; i<objArr.length; i++){
			list.add(objArr[i]);
		}
		list.remove(index);
		Object[] newObjArr = list.toArray();
		return newObjArr;
	}
	
	/**
	 * Builds " and filed in ('c1','c2') " from the codes, quoted as they stand; substring(1) drops
	 * the leading comma. An empty list gives an empty string.
	 */
	private String assembleClassifyInSql(List<Classify> classifyList, String filed){
		String return_str = "";
		int classifyListLen = classifyList.size();
		for(int i=0; i<classifyListLen; i++){
			Classify classify = (Classify)classifyList.get(i);
			return_str += ",'"+classify.getClassifyCode()+"'";
		}
		if(return_str.length()>0){
			return_str = " and "+filed+" in (" +return_str.substring(1)+ ") ";
		}
		return return_str;
	}
	
	private void checkSumFields(String[] sumFiledArr){
		// A null array passes; any null element or non-identifier element, such as "a.b" or "1x",
		// throws IllegalArgumentException naming it.
		if(sumFiledArr == null){
			return;
		}
		for(String field : sumFiledArr){
			if(field == null || !FIELD_NAME_PATTERN.matcher(field).matches()){
				throw new IllegalArgumentException("Invalid statistic field: " + field);
			}
		}
	}
	
	/**
	 * Returns a fresh list holding base (null treated as empty) followed by extra in order, so the
	 * caller's lists are not altered.
	 */
	private List<String> extendList(List<String> base, String... extra){
		List<String> list = new ArrayList<String>();
		if(base != null){
			list.addAll(base);
		}
		for(String item : extra){
			list.add(item);
		}
		return list;
	}
	
	private String assembleJoinSumSql(String[] sumFiledArr){
		String return_str = "";
		int sumFieldArrLen = sumFiledArr.length;
		for(int i=0; i<sumFieldArrLen; i++){
			// Wraps each field as F(field ,0), where F is the name
			// DataBaseFunction.getIsNullFunctionName returns. For example, {a, b} gives "F(a
			// ,0),F(b ,0)" after substring(1) removes the first comma.
			return_str += "," + DataBaseFunction.getIsNullFunctionName() + "(" + sumFiledArr[i] + " ,0)";
		}
		if(return_str.length()>0){
			return_str = return_str.substring(1);
		}
		return return_str;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private QueryConditionAssembler getQueryConditionAssembler(List queryCond){
		// The instance from getInstance is filled with the conditions here. initParameter reads
		// its parameter names and values immediately afterwards.
		QueryConditionAssembler assembler = QueryConditionAssembler.getInstance();
		assembler.assembleQueryCondition(queryCond);
		return assembler;
	}
	
	/**
	 * value holds the grouping key (org code, department code, year or class code) and name holds
	 * its display label.
	 */
	class CaliberInfo{
		public String value;
		public String name;
	}

	public GenericHibernateDaoSupport getBaseDAO() {
		return baseDAO;
	}

	/**
	 * baseDAO, departmentBO and assetValueCalculate are supplied only through these setters and
	 * remain null until set.
	 */
	public void setBaseDAO(GenericHibernateDaoSupport baseDAO) {
		this.baseDAO = baseDAO;
	}

	public DepartmentBO getDepartmentBO() {
		return departmentBO;
	}

	public void setDepartmentBO(DepartmentBO departmentBO) {
		this.departmentBO = departmentBO;
	}

	public AssetValueCalculate getAssetValueCalculate() {
		return assetValueCalculate;
	}

	public void setAssetValueCalculate(AssetValueCalculate assetValueCalculate) {
		this.assetValueCalculate = assetValueCalculate;
	}

}
