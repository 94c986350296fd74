/*
 * Computes asset statistics for a selection of organisation codes and asset-type codes. The
 * figures are sums of intrinsic value, net value, count, area and three funding amounts, or
 * per-purpose value, count and area. They are built as SQL text over tAssetRegist and
 * tAssetValueChange and run through the injected baseDAO. Each public method that builds SQL first
 * escapes its string inputs, turns comma-separated code lists into WHERE fragments with
 * getArrOrgCodes and getAcCodes, and sums current register values. It then adds or subtracts sums
 * of value-change rows to move those current figures to a period or a cut-off date, and every raw
 * cell passes through getDefaultValue into a BigDecimal. The static getSqlAllAssetType6 only
 * assembles a grouped SQL string, and setBaseDAO must be called before any method that queries.
 */
package framework.sys.publicfunc;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.sys.tools.DataBaseFunction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

public class AssetValueCalculate {
	/**
	 * Runs every statement built by the instance methods. executeFindUnique is used for single-row
	 * aggregates and its result is cast to Object[] in select-column order. executeFind is used
	 * for grouped results, cast to an ArrayList of Object[] rows.
	 */
	private GenericHibernateDaoSupport baseDAO;
	
	/**
	 * 获取新增数
	 * @param orgCodes 单位编码
	 * @param acCodes  科目编码
	 * @param strAccountDates 0:起始日期 1:截止日期
	 */
	public BigDecimal[] getAddValue(String orgCodes, String acCodes,
			boolean isAll, String strAccountDates) {
		// Quotes are doubled first because these values are pasted straight into quoted SQL
		// literals below. The '%' tests that follow are unaffected because escaping leaves '%'
		// alone.
		orgCodes = escapeLiteral(orgCodes);
		acCodes = escapeLiteral(acCodes);
		strAccountDates = escapeLiteral(strAccountDates);
		// Seven slots in this fixed order: intrinsic value, net value, count, area, budget value,
		// prepared fund, other fund. Every later query here selects its change columns in the same
		// order, so slot i always refers to one measure when results are added or subtracted.
		BigDecimal[] arrDSumValue = new BigDecimal[7];
		// A '%' anywhere in the list switches every code in it to LIKE matching. For example
		// '001%,002' yields two LIKE clauses, and '002', having no wildcard, then matches only
		// itself.
		boolean isorgCodeLike = (orgCodes.indexOf("%") != -1) ? true : false;
		boolean isacCodeLike = (acCodes.indexOf("%") != -1) ? true : false;
		// strAccountDates must hold 'start,end'. Index 0 bounds the period from below and index 1
		// from above, and both are pasted as quoted literals into every query of this method.
		String[] arrDate = strAccountDates.split(",");

		String[] arrWhereQ = { "", "" };

		arrWhereQ[0] = getArrOrgCodes(isorgCodeLike, orgCodes);
		arrWhereQ[1] = getAcCodes(isacCodeLike, acCodes);

		// Without isAll only rows whose AccountType is one of the two listed codes count. The
		// clause is appended to the organisation fragment, so all three queries below inherit it.
		if (!isAll) {
			arrWhereQ[0] += " and AccountType in ('Rzxs_001','Rzfs_001')";
		}
		
		// Base figure: current values of assets whose registration date lies inside the period,
		// inclusive at both ends, excluding rows flagged SJZT_00.
		String strsumFields = " sum(AssetRegIntrinsicCurValue) AssetRegIntrinsicCurValue,sum(AssetRegNetCurValue) AssetRegNetCurValue " +
				",sum(AssetRegAssetCurCount) AssetRegAssetCurCount,sum(AssetRegCurArea) AssetRegCurArea," +
				"sum(AssetRegBudgetCurAssetValue) AssetRegBudgetCurAssetValue,sum(AssetRegPreparedCurFund) AssetRegPreparedCurFund" +
				",sum(AssetRegOtherCurFundOrigin) AssetRegOtherCurFundOrigin ";
		// 资产计算中是按照当前价值进行计算的
		
		String strSql = "select" + strsumFields + " from tAssetRegist where"
				+ " AssetRegCheckFlag<>'SJZT_00' and AssetRegCurAccountDate>='"
				+ arrDate[0] + "' and AssetRegCurAccountDate<='" + arrDate[1]
				+ "' and " + arrWhereQ[0] + " and " + arrWhereQ[1];

		// Each generated statement is printed to standard output before it is executed.
		System.out.println(strSql);

		// One aggregate row comes back. When no register row matches, every sum is null and
		// getDefaultValue turns it into 0.00, so all seven slots are still filled.
		Object[] resultObject = (Object[]) baseDAO.executeFindUnique(strSql);
		for (int i = 0; i < resultObject.length; i++) {
			arrDSumValue[i] = new BigDecimal(this
					.getDefaultValue(resultObject[i]));
		}
		// Second step adds absolute sums of two kinds of change row. The first is changes dated
		// inside the period with any positive component, on assets registered before the period.
		// The second is changes with any negative component, at any date, on assets registered
		// inside the period. abs() is applied to every column of a matching row, not just the
		// column that qualified it.
		strsumFields = " sum(abs(AVCValueChange)) AVCValueChange,sum(abs(AVCNetValueChange)) AVCNetValueChange" +
				",sum(abs(AVCCountChange)) AVCCountChange,sum(abs(AVCAreaChange)) AVCAreaChange" +
				",sum(abs(AVCBudgetValueChange)) AVCBudgetValueChange,sum(abs(AVCPreparedFundValueChange)) AVCPreparedFundValueChange" +
				",sum(abs(AVCOtherFundValueChange)) AVCOtherFundValueChange ";
		strSql = "select " + strsumFields
				+ " from tAssetValueChange,tAssetRegist where AVCAssetNo=AssetRegAssetNo"
				+ " and (( AVCAccountDate>='"
				+ arrDate[0]
				+ "' and AVCAccountDate<='"
				+ arrDate[1]
				+ "' and (AVCValueChange>0 or AVCNetValueChange>0 or AVCCountChange>0 or AVCSelfAreaChange>0 or " +
						"AVCBudgetValueChange>0 or AVCPreparedFundValueChange>0 or AVCOtherFundValueChange>0)" +
						" and AssetRegCurAccountDate < '"+ arrDate[0]  +"') or ( "+
						"AssetRegCurAccountDate>='" + arrDate[0] + "'  and AssetRegCurAccountDate <='" + arrDate[1] + "'" +
						" and   (AVCValueChange<0 or AVCNetValueChange<0 or AVCCountChange<0 or AVCSelfAreaChange<0 or " +
						"AVCBudgetValueChange<0 or AVCPreparedFundValueChange<0 or AVCOtherFundValueChange<0) ))   "
				+ " and  " + arrWhereQ[0] + " and " + arrWhereQ[1];
		System.out.println(strSql);
		resultObject = (Object[]) baseDAO.executeFindUnique(strSql);

		// add() needs the first loop to have filled every slot. Because the column order matches
		// the base query, the value change lands on value, the count change on count, and so on.
		for (int i = 0; i < resultObject.length; i++) {
			arrDSumValue[i] = arrDSumValue[i].add(new BigDecimal(this.getDefaultValue(resultObject[i])));
		}
		// Third step takes out increases booked after the period on assets registered inside it:
		// positive changes dated after the end date. Example: an asset registered in the period
		// now worth 120 after a +20 change dated after the end contributes 120 from the base query
		// and loses 20 here, leaving 100 for the period.
		strsumFields = " sum(abs(AVCValueChange)) AVCValueChange,sum(abs(AVCNetValueChange)) AVCNetValueChange" +
				",sum(abs(AVCCountChange)) AVCCountChange,sum(abs(AVCAreaChange)) AVCAreaChange" +
				",sum(abs(AVCBudgetValueChange)) AVCBudgetValueChange,sum(abs(AVCPreparedFundValueChange)) AVCPreparedFundValueChange" +
				",sum(abs(AVCOtherFundValueChange)) AVCOtherFundValueChange ";
		strSql = "select "
				+ strsumFields
				+ " from tAssetValueChange,tAssetRegist where AVCAssetNo=AssetRegAssetNo"
				+ " and    AVCAccountDate>'"
				+ arrDate[1]
				+ "'"
				+ " "
				+ " and (AVCValueChange>0 or AVCNetValueChange>0 or AVCCountChange>0 or AVCSelfAreaChange>0 or AVCBudgetValueChange>0 or AVCPreparedFundValueChange>0 or AVCOtherFundValueChange>0)" +
				" and AssetRegCurAccountDate >= '"+ arrDate[0] +"' and" +
				"  AssetRegCurAccountDate<='" + arrDate[1] +"'  and  " + arrWhereQ[0] + " and " + arrWhereQ[1];
		resultObject = (Object[]) baseDAO.executeFindUnique(strSql);
		System.out.println(strSql);
		for (int i = 0; i < resultObject.length; i++) {
			arrDSumValue[i] = arrDSumValue[i].subtract(new BigDecimal(this.getDefaultValue(resultObject[i])));
		}
		// Per measure the result is base sum plus the in-period adjustments minus the post-period
		// increases.
		return arrDSumValue;
	}
	
	
	/**
	 *获取减少数量
	 * @param orgCodes 单位编码
	 * @param acCodes  科目编码
	 * @param strAccountDates 0:起始日期 1:截止日期
	 * @param queryType 为true时同时统计SJZT_05状态及负值变动
	 */
	public BigDecimal[] getDiffValue(String orgCodes, String acCodes, 
			boolean isAll, String strAccountDates,boolean queryType) {
		// Same escaping and fragment building as getAddValue. Here the 'start,end' bounds filter
		// the write-off date instead of the registration date.
		orgCodes = escapeLiteral(orgCodes);
		acCodes = escapeLiteral(acCodes);
		strAccountDates = escapeLiteral(strAccountDates);
		BigDecimal[] arrDSumValue = new BigDecimal[7];
		boolean isorgCodeLike = (orgCodes.indexOf("%") != -1) ? true : false;
		boolean isacCodeLike = (acCodes.indexOf("%") != -1) ? true : false;
		String[] arrDate = strAccountDates.split(",");

		String[] arrWhereQ = { "", "" };

		arrWhereQ[0] = getArrOrgCodes(isorgCodeLike, orgCodes);
		arrWhereQ[1] = getAcCodes(isacCodeLike, acCodes);

		// The fixed AccountType restriction works as in getAddValue and reaches both queries
		// through the organisation fragment.
		if (!isAll) {
			arrWhereQ[0] += " and AccountType in ('Rzxs_001','Rzfs_001')";
		}

		String strsumFields = " sum(AssetRegIntrinsicCurValue) AssetRegIntrinsicCurValue,sum(AssetRegNetCurValue) AssetRegNetCurValue " +
				",sum(AssetRegAssetCurCount) AssetRegAssetCurCount,sum(AssetRegCurArea) AssetRegCurArea" +
				"," +
				"sum(AssetRegBudgetCurAssetValue) AssetRegBudgetCurAssetValue,sum(AssetRegPreparedCurFund) AssetRegPreparedCurFund" +
				",sum(AssetRegOtherCurFundOrigin) AssetRegOtherCurFundOrigin ";
		String strSql = "";
	String flagString =	"";
	// queryType widens the status filter from SJZT_03 alone to SJZT_03 or SJZT_05. It also enables
	// the negative-change query further down; with false only the write-off sums are returned.
	if(queryType){
		flagString = " in ('SJZT_03','SJZT_05')";
	}else{
		flagString = " = 'SJZT_03'";
	}
	// Base figure for decreases: current values of assets with the chosen status whose write-off
	// date lies in the period, inclusive at both ends.
	strSql = "select " + strsumFields + " from tAssetRegist where"
		+ " AssetRegCheckFlag "+ flagString +"   and AssetRegWriteoffDate>='"
		+ arrDate[0] + "' and AssetRegWriteoffDate<='" + arrDate[1]
		+ "' and " + arrWhereQ[0] + " and " + arrWhereQ[1];


		System.out.println(strSql);
		Object[] resultObject = (Object[]) baseDAO.executeFindUnique(strSql);
		for (int i = 0; i < resultObject.length; i++) {
			arrDSumValue[i] = new BigDecimal(this
					.getDefaultValue(resultObject[i]));
		}
		// Without queryType the method stops here, so no change rows are read.
		if(!queryType){
			return arrDSumValue;
		}
		strsumFields = " sum(abs(AVCValueChange)) AVCValueChange,sum(abs(AVCNetValueChange)) AVCNetValueChange" +
				",sum(abs(AVCCountChange)) AVCCountChange,sum(abs(AVCAreaChange)) AVCAreaChange" +
				",sum(abs(AVCBudgetValueChange)) AVCBudgetValueChange,sum(abs(AVCPreparedFundValueChange)) AVCPreparedFundValueChange" +
				",sum(abs(AVCOtherFundValueChange)) AVCOtherFundValueChange ";
		// Adds the absolute sums of changes dated inside the period that have any negative
		// component, whatever the asset's registration date or status. Example: a row with value
		// change −50 and count change 0 adds 50 to the value slot and nothing to count.
		strSql = "select "
			+ strsumFields
			+ " from tAssetValueChange,tAssetRegist where AVCAssetNo=AssetRegAssetNo"
			+ " and AVCAccountDate>='"
			+ arrDate[0]
			+ "'"
			+ " and AVCAccountDate<='"
			+ arrDate[1]
			+"' and (AVCValueChange<0 or AVCNetValueChange<0 or AVCCountChange<0 or AVCSelfAreaChange<0 or AVCBudgetValueChange<0 or AVCPreparedFundValueChange<0 or AVCOtherFundValueChange<0)"
			+" and " + arrWhereQ[0] + " and " + arrWhereQ[1];
			System.out.println(strSql);
			resultObject = (Object[]) baseDAO.executeFindUnique(strSql);

			for (int i = 0; i < resultObject.length; i++) {
				// Slot i receives column i of the change query, which lists measures in the same
				// order as the base sum.
				arrDSumValue[i] = arrDSumValue[i].add(new BigDecimal(this.getDefaultValue(resultObject[i])));
			}
		
		return arrDSumValue;
	}
	/**
	 * 获取期末情况数组
	 * @param orgCodes 单位编码
	 * @param acCodes  科目编码
	 * @param strAccountDate 截止日期
	 */
	public BigDecimal[] getSumValue(String orgCodes, String acCodes,
			boolean isSyfx, boolean isAll, String strAccountDate) {
		// Inputs are escaped here, so the private helpers called below receive already-escaped
		// strings.
		orgCodes = escapeLiteral(orgCodes);
		acCodes = escapeLiteral(acCodes);
		strAccountDate = escapeLiteral(strAccountDate);
		
		BigDecimal[] arrValue = null;

		// isSyfx chooses the per-purpose breakdown: 21 slots for seven purposes times value, count
		// and area. Otherwise the result is the seven-measure totals as of the cut-off date from
		// getAssetSumValue.
		if (isSyfx) {
			//第一种：取值科目为房屋资产（按用途统计）
			if (acCodes.equals("001001%")) {
				//取值科目为房屋资产
				arrValue = getSyfxSumValueLH(orgCodes, acCodes, isAll,strAccountDate);
				//其他房屋资产
				BigDecimal[] arrValueOther = getSyfxSumValueOther(orgCodes,"001001003%", isAll, strAccountDate);
				//小计(房屋资产+其他房屋资产)
				for (int i = 0; i < arrValue.length; i++) {
					// Element-wise subtotal. The area-split figures for the 001001% codes are
					// added to the purpose-grouped figures for the 001001003% codes. Both arrays
					// use the layout purpose index × 3 + measure, so matching slots hold the same
					// purpose and measure.
					arrValue[i] = arrValue[i].add(arrValueOther[i]);
				}

			} else {
				// Branch order matters here. A code starting 001001003 must be caught before the
				// broader 001001 test, or it would go to the area-split method. The else-if below
				// takes substring(0, 6), so acCodes needs at least six characters when that branch
				// is reached.
				if (acCodes.length() >= 9
						&& acCodes.substring(0, 9).equals("001001003")) {
					//其他房屋资产 数据组织,按用途
					arrValue = getSyfxSumValueOther(orgCodes, acCodes, isAll,
							strAccountDate);
				} else if (acCodes.substring(0, 6).equals("001001")) {
					//第二种：科目为单个房屋资产
					arrValue = getSyfxSumValueLH(orgCodes, acCodes, isAll,
							strAccountDate);
				} else {
					//其他资产类型
					arrValue = getSyfxSumValueOther(orgCodes, acCodes, isAll,
							strAccountDate);
				}
			}
		
		} else {
			// Non-purpose path: seven measures as of strAccountDate, or current SJZT_01 sums when
			// the date is empty.
			arrValue = getAssetSumValue(orgCodes, acCodes, isAll, strAccountDate);
		}
		return arrValue;
	}

	/**
	 * Groups value, count and area by AssetRegPurpose as of strAccountDate into a 7×3 table and
	 * flattens it row by row into 21 slots. Its string arguments arrive already escaped by the
	 * public caller.
	 */
	private BigDecimal[] getSyfxSumValueOther(String orgCodes, String acCodes,
			boolean isAll, String strAccountDate) {
		// Slot index is purpose row × 3 + measure, with measure 0 = value, 1 = count and 2 = area.
		// For example purpose row 2 fills slots 6, 7 and 8.
		BigDecimal[] arrDSumValue = new BigDecimal[21];
		int index = 0;

		boolean isorgCodeLike = (orgCodes.indexOf("%") != -1) ? true : false;
		boolean isacCodeLike = (acCodes.indexOf("%") != -1) ? true : false;

		String[] arrWhereQ = { "", "" };
		arrWhereQ[0] = getArrOrgCodes(isorgCodeLike, orgCodes);
		arrWhereQ[1] = getAcCodes(isacCodeLike, acCodes);

		if (!isAll) {
			arrWhereQ[0] += " and AccountType in ('Rzxs_001','Rzfs_001')";
		}

		arrWhereQ[0] = arrWhereQ[0];
		String strsumFields = " AssetRegPurpose,sum(AssetRegIntrinsicCurValue) " +
				"AssetRegIntrinsicCurValue,sum(AssetRegAssetCurCount) AssetRegAssetCurCount,sum(AssetRegCurArea) AssetRegCurArea ";
		String strSql = "";

		// With a cut-off date an asset counts if it was registered on or before that date and not
		// written off by it, meaning a null, empty or later write-off date. Without a date only
		// SJZT_01 rows are summed, at current values.
		if (strAccountDate.length() > 0) {
			strSql = "select " + strsumFields
					+ " from tAssetRegist where AssetRegCheckFlag<>'SJZT_00'"
					+ " and AssetRegCurAccountDate<='" + strAccountDate + "'"
					+ " and (AssetRegWriteoffDate is null or AssetRegWriteoffDate ='' or AssetRegWriteoffDate>'"+ strAccountDate+"')"
					+ " and " + arrWhereQ[0] + " and "
					+ arrWhereQ[1] + " group by AssetRegPurpose order by AssetRegPurpose";
		} else {
			strSql = "select " + strsumFields
					+ " from tAssetRegist where AssetRegCheckFlag='SJZT_01' and "
					+ arrWhereQ[0] + " and "
					+ arrWhereQ[1] + " group by AssetRegPurpose order by AssetRegPurpose";
		}
		System.out.println(strSql);
		// Each result row holds purpose, value sum, count sum and area sum, in that column order.
		ArrayList resultList = (ArrayList) baseDAO.executeFind(strSql);

		// When no register group is returned, the method returns the array untouched, so all 21
		// slots are null.
		if (resultList != null && resultList.size() > 0) {
			// Zero-filled so that purposes missing from the result still flatten as 0 and so that
			// add() below has a starting value.
			BigDecimal[][] arrTempSumValue = new BigDecimal[7][3];
			for (int j = 0; j < arrTempSumValue.length; j++) {
				Arrays.fill(arrTempSumValue[j], BigDecimal.ZERO);
			}
			Object[] resultObject = null;
			
			for (int j = 0; j < resultList.size(); j++) {
				
				resultObject = (Object[]) resultList.get(j);
				// Several purpose codes can map to the same row: null, empty and codes ending in
				// 00 or 01 all give 0. That is why values are added rather than assigned.
				index = getRightIndexByPurpose(((String) resultObject[0]));
				
				// Column 0 of each row is the purpose, so measure i is read from column i + 1.
				for (int i = 0; i < resultObject.length - 1; i++) {
					arrTempSumValue[index][i] = arrTempSumValue[index][i]
							.add(new BigDecimal(this
									.getDefaultValue(resultObject[i + 1])));
				}
			}

			// Rolls current figures back to the cut-off. Changes dated after strAccountDate, on
			// assets registered by then, are subtracted per purpose. Example: a purpose showing
			// value 900 with a later +100 change ends at 800. The step is skipped when no date is
			// given.
			strsumFields = " AssetRegPurpose,sum(AVCValueChange) AVCValueChange,sum(AVCCountChange) AVCCountChange,sum(AVCAreaChange) AVCAreaChange ";
			if (strAccountDate.length() > 0) {

				strSql = "select "
				+ strsumFields
				+ " from tAssetValueChange,tAssetRegist where AVCAssetNo=AssetRegAssetNo"
				+ " and AVCAccountDate >'" + strAccountDate
				+ "' and AssetRegCurAccountDate<='" + strAccountDate + "'"
				+ " and " + arrWhereQ[0] + " and "
				+ arrWhereQ[1] + " group by AssetRegPurpose order by AssetRegPurpose";
				
				System.out.println(strSql);
				resultList = (ArrayList) baseDAO.executeFind(strSql);
				if (resultList.size() > 0) {
					
					for (int j = 0; j < resultList.size(); j++) {
						
						resultObject = (Object[]) resultList.get(j);
						index = getRightIndexByPurpose(((String) resultObject[0]));

						for (int i = 0; i < resultObject.length - 1; i++) {
								arrTempSumValue[index][i] = arrTempSumValue[index][i]
										.subtract(new BigDecimal(this
												.getDefaultValue(resultObject[i + 1])));
						}
					}
				}
			}
			
			// Row-major flatten: k = 3 × purpose + measure, running from 0 to 20.
			int k = 0;
			for (int i = 0; i < arrTempSumValue.length; i++) {//遍历用途
				for (int j = 0;j < 3; j++) {
					arrDSumValue[k++] = arrTempSumValue[i][j];
				}
			}
			return arrDSumValue;
			
		} else {
			return arrDSumValue;
		}

	}

	/**
	 * Splits each house asset's area into self-use, leased, lent, unused and remaining parts and
	 * shares the value at the cut-off date out by area ratio. It returns five purposes in the
	 * 21-slot layout used by getSyfxSumValueOther.
	 */
	private BigDecimal[] getSyfxSumValueLH(String orgCodes, String acCodes,
			boolean isAll, String strAccountDate) {
		BigDecimal[] arrDSumValue = new BigDecimal[21];

		StringBuffer strSQL = new StringBuffer();

		boolean isorgCodeLike = (orgCodes.indexOf("%") != -1) ? true : false;
		boolean isacCodeLike = (acCodes.indexOf("%") != -1) ? true : false;

		// The urldsname system property selects the SQL dialect. Exactly 'Oracle9i' uses NVL and
		// decode with an unaliased subquery; any other value uses ISNULL and CASE with the
		// subquery aliased temp.
		String strURLDSName = System.getProperty("urldsname");

		String[] arrWhereQ = { "", "" };

		arrWhereQ[0] = getArrOrgCodes(isorgCodeLike, orgCodes);
		// Captured before the AccountType clause is appended, so the change subqueries filter only
		// by organisation once AssetRegEnprCode is renamed to AVCEnprCode.
		String strOrgCodeRange = arrWhereQ[0];
		arrWhereQ[1] = getAcCodes(isacCodeLike, acCodes);

		if (!isAll) {
			arrWhereQ[0] += " and AccountType in ('Rzxs_001','Rzfs_001')";
		}

		String valueChangeSqlStr1 = "";
		// This WHERE tail is shared by all five union branches, so each branch sums over the same
		// set of register rows. The cut-off rules are those of getSyfxSumValueOther.
		if (strAccountDate.length() > 0) {
			valueChangeSqlStr1 = "   where AssetRegCheckFlag<>'SJZT_00'"
					+ " and AssetRegCurAccountDate<='" + strAccountDate + "'"
					+ " and (AssetRegWriteoffDate is null or AssetRegWriteoffDate ='' or AssetRegWriteoffDate>'"+ strAccountDate+"')"
					+ " and " + arrWhereQ[0] + " and " + arrWhereQ[1];
		} else {
			valueChangeSqlStr1 = "   where AssetRegCheckFlag='SJZT_01' and "
					+ arrWhereQ[0] + " and " + arrWhereQ[1];
		}
		if (strURLDSName.equals("Oracle9i")) {
			strSQL = new StringBuffer(
					"SELECT 'Syfx_001' as purpose,NVL(sum(SelfArea),'') as acount"+
					","
							);
			// Self-use value = (SelfArea / AssetRegCurArea) × (intrinsic current value − later
			// changes), rounded to 2 places. When AssetRegCurArea is 0, this branch takes the
			// whole rolled-back value and the others take 0, so no asset's value is split or
			// doubled. Example: area 100, self-use 60, leased 40, value 1000, later change 200
			// gives 480 self-use and 320 leased.
			strSQL.append(" round(sum(decode(AssetRegCurArea,0,(NVL(AssetRegIntrinsicCurValue,0)-NVL(AVCValueChange,0)),(SelfArea/AssetRegCurArea)*(NVL(AssetRegIntrinsicCurValue,0)-NVL(AVCValueChange,0)))),2) as aValue ");
			strSQL.append(" FROM tAssetRegist " +
					" left join ");
			// The left join keeps assets that have no change after the cut-off. Their
			// AVCValueChange is null, NVL turns it into 0, and their current value is used
			// unchanged.
			strSQL.append( "(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

			strSQL
					.append("union SELECT 'Syfx_002' as purpose,NVL(sum(LeaseArea),'') as acount,");
			// SelfArea自用面积 LeaseArea出租面积 LendArea出借面积 UnusedArea未使用面积
			strSQL.append(" round(sum(decode(AssetRegCurArea,0,0,(LeaseArea/AssetRegCurArea)*(NVL(AssetRegIntrinsicCurValue,0)-NVL(AVCValueChange,0)))),2) as aValue ");
			strSQL.append(" FROM tAssetRegist " +
					" left join ");
			strSQL.append( "(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

			strSQL
					.append("union SELECT 'Syfx_003' as purpose,NVL(sum(LendArea),'') as acount,");
			strSQL.append(" round(sum(decode(AssetRegCurArea,0,0,(LendArea/AssetRegCurArea)*(NVL(AssetRegIntrinsicCurValue,0)-NVL(AVCValueChange,0)))),2) as aValue ");

			strSQL.append(" FROM tAssetRegist " +
					" left join ");
			strSQL.append( "(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

			strSQL
					.append("union SELECT 'Syfx_004' as purpose,NVL(sum(UnusedArea),'') as acount,");
			strSQL.append(" round(sum(decode(AssetRegCurArea,0,0,(UnusedArea/AssetRegCurArea)*(NVL(AssetRegIntrinsicCurValue,0)-NVL(AVCValueChange,0)))),2) as aValue ");

			strSQL.append(" FROM tAssetRegist " +
					" left join ");
			strSQL.append("(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

			// Remainder purpose: area not assigned to the four named uses. Its value share is 1
			// minus the four ratios, so the five shares of an asset add up to its whole value.
			strSQL
					.append("union SELECT 'Syfx_005' as purpose,NVL(sum(AssetRegCurArea-SelfArea-LeaseArea-LendArea-UnusedArea),'') as acount,");
			strSQL.append(" round(sum(decode(AssetRegCurArea,0,0,(  1-(SelfArea/AssetRegCurArea)-(LeaseArea/AssetRegCurArea)-(LendArea/AssetRegCurArea)-(UnusedArea/AssetRegCurArea) )*(NVL(AssetRegIntrinsicCurValue,0)-NVL(AVCValueChange,0)))),2) as aValue ");

			strSQL.append(" FROM tAssetRegist " +
					" left join ");
			strSQL.append( "(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

		} else {
			// Same five branches in the other dialect: ISNULL replaces NVL, and a CASE on
			// AssetRegCurArea replaces decode with identical results for area 0.
			strSQL = new StringBuffer(
					"SELECT 'Syfx_001' as purpose,");
			strSQL.append("sum(ISNULL(SelfArea,0)) as acount,");
			strSQL.append("ISNULL(round(sum(case AssetRegCurArea when 0 then (ISNULL(AssetRegIntrinsicCurValue,0)-ISNULL(AVCValueChange,0)) else (SelfArea/AssetRegCurArea)*(ISNULL(AssetRegIntrinsicCurValue,0)-ISNULL(AVCValueChange,0)) end),2),0) as aValue ");
			strSQL.append(" FROM tAssetRegist " + " left join ");
			// In this dialect the derived table carries the alias temp; the Oracle branch above
			// joins it without an alias.
			strSQL.append( "(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) temp on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

			strSQL
					.append("union SELECT 'Syfx_002' as purpose,");
			// SelfArea自用面积 LeaseArea出租面积 LendArea出借面积 UnusedArea未使用面积
			strSQL
					.append("sum(ISNULL(LeaseArea,'')) as acount,");
			strSQL
					.append("ISNULL(round(sum(case AssetRegCurArea when 0 then 0 else (LeaseArea/AssetRegCurArea)*(ISNULL(AssetRegIntrinsicCurValue,0)-ISNULL(AVCValueChange,0)) end),2),0) as aValue ");

			strSQL.append(" FROM tAssetRegist " + " left join ");
			strSQL.append( "(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) temp on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

			strSQL.append("union SELECT 'Syfx_003' as purpose,");
			strSQL
					.append("sum(ISNULL(LendArea,'')) as acount,");
			strSQL
					.append("ISNULL(round(sum(case AssetRegCurArea when 0 then 0 else (LendArea/AssetRegCurArea)*(ISNULL(AssetRegIntrinsicCurValue,0)-ISNULL(AVCValueChange,0)) end),2),0) as aValue ");

			strSQL.append(" FROM tAssetRegist " + " left join ");
			strSQL.append( "(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) temp on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

			strSQL.append("union SELECT 'Syfx_004' as purpose,");
			strSQL
					.append("sum(ISNULL(UnusedArea,'')) as acount,");
			strSQL.append("ISNULL(round(sum(case AssetRegCurArea when 0 then 0 else (UnusedArea/AssetRegCurArea)*(ISNULL(AssetRegIntrinsicCurValue,0)-ISNULL(AVCValueChange,0)) end),2),0) as aValue ");

			strSQL.append(" FROM tAssetRegist " + " left join ");
			strSQL.append( "(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) temp on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

			strSQL.append("union SELECT 'Syfx_005' as purpose,");

			strSQL
					.append("sum(ISNULL(AssetRegCurArea-SelfArea-LeaseArea-LendArea-UnusedArea,'')) as acount,");
					strSQL.append("ISNULL(round(sum(case AssetRegCurArea when 0 then 0 else ( 1-(SelfArea/AssetRegCurArea)-(LeaseArea/AssetRegCurArea)-(LendArea/AssetRegCurArea)-(UnusedArea/AssetRegCurArea) )*(ISNULL(AssetRegIntrinsicCurValue,0)-ISNULL(AVCValueChange,0)) end),2),0) as aValue ");
					strSQL.append(" FROM tAssetRegist " + " left join ");
					strSQL.append( "(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) temp on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

		}

		System.out.println(strSQL.toString());

		ArrayList resultList = (ArrayList) baseDAO.executeFind(strSQL
				.toString());

		// Because of the zero fill, the count slots (3i + 1) and the slots of purposes 5 and 6 (15
		// to 20), which no query writes, read as 0.
		Arrays.fill(arrDSumValue, BigDecimal.ZERO);
		for (int i = 0; i < resultList.size(); i++) {
			Object[] resultObject = (Object[]) resultList.get(i);
			// Row i goes to purpose i: column 2 (aValue) into slot 3i and column 1 (acount) into
			// slot 3i + 2. For example the third row fills slots 6 and 8.
			arrDSumValue[3 * i] = new BigDecimal(this
					.getDefaultValue(resultObject[2]));
			arrDSumValue[3 * i + 2] = new BigDecimal(this.getDefaultValue(resultObject[1]));
		}

		return arrDSumValue;

	}

	/**
	 * Seven measures as of strAccountDate for callers that have already escaped their inputs. It
	 * sums current register values and then subtracts changes dated after the cut-off.
	 */
	private BigDecimal[] getAssetSumValue(String orgCodes, String acCodes,
			boolean isAll, String strAccountDate) {
		BigDecimal[] arrDSumValue = new BigDecimal[7];
		String strSql = "";

		boolean isorgCodeLike = (orgCodes.indexOf("%") != -1) ? true : false;
		boolean isacCodeLike = (acCodes.indexOf("%") != -1) ? true : false;

		String[] arrWhereQ = { "", "" };
		arrWhereQ[0] = getArrOrgCodes(isorgCodeLike, orgCodes);
		arrWhereQ[1] = getAcCodes(isacCodeLike, acCodes);

		if (!isAll) {
			arrWhereQ[0] += " and AccountType in ('Rzxs_001','Rzfs_001')";
		}
		String strsumFields = " sum(AssetRegIntrinsicCurValue) AssetRegIntrinsicCurValue,sum(AssetRegNetCurValue) AssetRegNetCurValue " +
				",sum(AssetRegAssetCurCount) AssetRegAssetCurCount,sum(AssetRegCurArea) AssetRegCurArea," +
				"sum(AssetRegBudgetCurAssetValue) AssetRegBudgetCurAssetValue,sum(AssetRegPreparedCurFund) AssetRegPreparedCurFund" +
				",sum(AssetRegOtherCurFundOrigin) AssetRegOtherCurFundOrigin ";
		// A non-empty date selects assets registered by it and still not written off then. An
		// empty date means current SJZT_01 rows with no rollback.
		if (strAccountDate.length() > 0) {
			strSql = "select " + strsumFields
					+ " from tAssetRegist where AssetRegCheckFlag<>'SJZT_00' and AssetRegCurAccountDate<='" + strAccountDate + "'"
					+ " and (AssetRegWriteoffDate is null or AssetRegWriteoffDate ='' or AssetRegWriteoffDate>'"+ strAccountDate+"')"
					+ " and " + arrWhereQ[0] + " and "
					+ arrWhereQ[1];
		} else {
			strSql = "select " + strsumFields
					+ " from tAssetRegist where AssetRegCheckFlag='SJZT_01' and "
					+ arrWhereQ[0] + " and " + arrWhereQ[1];
		}
		System.out.println(strSql);
		Object[] resultObject = (Object[]) baseDAO.executeFindUnique(strSql);
		for (int i = 0; i < resultObject.length; i++) {
			arrDSumValue[i] = new BigDecimal(this
					.getDefaultValue(resultObject[i]));
		}
		// Reset to the bare 'select' prefix because the change query is built by appending to it.
		strSql = "select";
		strsumFields = " sum(AVCValueChange) AVCValueChange,sum(AVCNetValueChange) AVCNetValueChange" +
				",sum(AVCCountChange) AVCCountChange,sum(AVCAreaChange) AVCAreaChange" +
				",sum(AVCBudgetValueChange) AVCBudgetValueChange,sum(AVCPreparedFundValueChange) AVCPreparedFundValueChange" +
				",sum(AVCOtherFundValueChange) AVCOtherFundValueChange ";

		// Rollback only applies with a cut-off date. Example: current value 500 with a +100 change
		// dated after the cut-off gives 400. The change columns line up with the seven slots.
		if (strAccountDate.length() > 0) {
			strSql = strSql + strsumFields
					+ " from tAssetValueChange,tAssetRegist where AVCAssetNo=AssetRegAssetNo"
					+ " and AVCAccountDate >'" + strAccountDate
					+ "' and AssetRegCurAccountDate<='" + strAccountDate
					+ "'  and " + arrWhereQ[0] + " and " + arrWhereQ[1];

			System.out.println(strSql);
			resultObject = (Object[]) baseDAO.executeFindUnique(strSql);
			for (int i = 0; i < resultObject.length; i++) {
				arrDSumValue[i] = arrDSumValue[i].subtract(new BigDecimal(this
						.getDefaultValue(resultObject[i])));
			}

			return arrDSumValue;
		} else {
			return arrDSumValue;
		}
	}
	
	/**
	 * 根据资产净值获取信息
	 * @param strAccountDate 截止日期
	 * @param assetRegNetCurValue 净值下限
	 */
	public BigDecimal[] getAssetSumValue(String orgCodes, String acCodes, boolean isAll, String strAccountDate,String rightsType,BigDecimal assetRegNetCurValue) {
		// Like the private getAssetSumValue, but restricted to assets whose current net value
		// reaches a lower bound, optionally filtered by rights type. Escaping happens here because
		// this is a public entry point.
		orgCodes = escapeLiteral(orgCodes);
		acCodes = escapeLiteral(acCodes);
		strAccountDate = escapeLiteral(strAccountDate);
		rightsType = escapeLiteral(rightsType);
		BigDecimal[] arrDSumValue = new BigDecimal[7];


		boolean isorgCodeLike = (orgCodes.indexOf("%") != -1) ? true : false;
		boolean isacCodeLike = (acCodes.indexOf("%") != -1) ? true : false;

		String[] arrWhereQ = { "", "" };
		String rightsTypeSql = "";
		String assetRegNetCurValueSql = "";
		
		arrWhereQ[0] = getArrOrgCodes(isorgCodeLike, orgCodes);
		arrWhereQ[1] = getAcCodes(isacCodeLike, acCodes);
		
		// A null or empty rightsType adds no filter. Otherwise a RightsType equality clause is
		// added to both queries.
		if(rightsType != null && !"".equals(rightsType))
		{
			rightsTypeSql = " and RightsType ='"+rightsType+"' ";
		}
		
		if (!isAll) {
			arrWhereQ[0] += " and AccountType in ('Rzxs_001','Rzfs_001')";
		}
		String strsumFields = " sum(AssetRegIntrinsicCurValue) AssetRegIntrinsicCurValue,sum(AssetRegNetCurValue) AssetRegNetCurValue " +
				",sum(AssetRegAssetCurCount) AssetRegAssetCurCount,sum(AssetRegCurArea) AssetRegCurArea," +
				"sum(AssetRegBudgetCurAssetValue) AssetRegBudgetCurAssetValue,sum(AssetRegPreparedCurFund) AssetRegPreparedCurFund" +
				",sum(AssetRegOtherCurFundOrigin) AssetRegOtherCurFundOrigin ";
		
		String strSql = "";

		if (strAccountDate.length() > 0) {
			// The bound is concatenated through BigDecimal.toString and compared with each asset's
			// current net value, before any rollback. An asset exactly at the bound is included.
			strSql = "select " + strsumFields
					+ " from tAssetRegist where AssetRegCheckFlag<>'SJZT_00' and"
					+ " AssetRegCurAccountDate<='" + strAccountDate + "'"+rightsTypeSql+" and AssetRegNetCurValue>="
					+ assetRegNetCurValue
					+ " and (AssetRegWriteoffDate is null or AssetRegWriteoffDate ='' or AssetRegWriteoffDate>'"+ strAccountDate+"')"
					+ " and " + arrWhereQ[0] + " and "
					+ arrWhereQ[1];
		} else {
			strSql = "select " + strsumFields
					+ " from tAssetRegist where   AssetRegCheckFlag='SJZT_01' and AssetRegNetCurValue>="
					+ assetRegNetCurValue + rightsTypeSql + " and " + arrWhereQ[0] + " and "
					+ arrWhereQ[1];
		}
		System.out.println(strSql);
		Object[] resultObject = (Object[]) baseDAO.executeFindUnique(strSql);
		for (int i = 0; i < resultObject.length; i++) {
			arrDSumValue[i] = new BigDecimal(this
					.getDefaultValue(resultObject[i]));
		}

		strSql = "select";
		strsumFields = " sum(AVCValueChange) AVCValueChange,sum(AVCNetValueChange) AVCNetValueChange" +
				",sum(AVCCountChange) AVCCountChange,sum(AVCAreaChange) AVCAreaChange" +
				",sum(AVCBudgetValueChange) AVCBudgetValueChange,sum(AVCPreparedFundValueChange) AVCPreparedFundValueChange" +
				",sum(AVCOtherFundValueChange) AVCOtherFundValueChange ";
		if (strAccountDate.length() > 0) {
			// The change query repeats the bound and the rights filter, so only changes of the
			// assets counted above are subtracted.
			strSql = strSql + strsumFields
					+ " from tAssetValueChange,tAssetRegist where AVCAssetNo=AssetRegAssetNo "
					+ " and AssetRegNetCurValue>="
					+ assetRegNetCurValue+" "+rightsTypeSql
					+ " and   AVCAccountDate >'"+strAccountDate + "'"
					+ " and AssetRegCurAccountDate<='" + strAccountDate + "' " 
					+ " and " + arrWhereQ[0] + " and " + arrWhereQ[1];

			System.out.println(strSql);
			resultObject = (Object[]) baseDAO.executeFindUnique(strSql);
			for (int i = 0; i < resultObject.length; i++) {
				arrDSumValue[i] = arrDSumValue[i].subtract(new BigDecimal(this
						.getDefaultValue(resultObject[i])));
			}
			return arrDSumValue;
		} else {
			return arrDSumValue;
		}

	}
	/**
	 * 根据资产原值获取信息
	 * @param strAccountDate 截止日期
	 * @param assetRegNetCurValue 原值下限
	 * @return 当前价值
	 */
	public BigDecimal[] getAssetSumValueIntrinsicCurValue(String orgCodes, String acCodes, boolean isAll, String strAccountDate,String rightsType,BigDecimal assetRegNetCurValue) {
		// Same flow as the net-value variant, except the lower bound is compared with the current
		// intrinsic value.
		orgCodes = escapeLiteral(orgCodes);
		acCodes = escapeLiteral(acCodes);
		strAccountDate = escapeLiteral(strAccountDate);
		rightsType = escapeLiteral(rightsType);
		BigDecimal[] arrDSumValue = new BigDecimal[7];


		boolean isorgCodeLike = (orgCodes.indexOf("%") != -1) ? true : false;
		boolean isacCodeLike = (acCodes.indexOf("%") != -1) ? true : false;

		String[] arrWhereQ = { "", "" };
		String rightsTypeSql = "";
		String assetRegNetCurValueSql = "";
		
		arrWhereQ[0] = getArrOrgCodes(isorgCodeLike, orgCodes);
		arrWhereQ[1] = getAcCodes(isacCodeLike, acCodes);
		
		if(rightsType != null && !"".equals(rightsType))
		{
			rightsTypeSql = " and RightsType ='"+rightsType+"' ";
		}
		
		if (!isAll) {
			arrWhereQ[0] += " and AccountType in ('Rzxs_001','Rzfs_001')";
		}
		String strsumFields = " sum(AssetRegIntrinsicCurValue) AssetRegIntrinsicCurValue,sum(AssetRegNetCurValue) AssetRegNetCurValue " +
				",sum(AssetRegAssetCurCount) AssetRegAssetCurCount,sum(AssetRegCurArea) AssetRegCurArea," +
				"sum(AssetRegBudgetCurAssetValue) AssetRegBudgetCurAssetValue,sum(AssetRegPreparedCurFund) AssetRegPreparedCurFund" +
				",sum(AssetRegOtherCurFundOrigin) AssetRegOtherCurFundOrigin ";
		
		String strSql = "select";

		if (strAccountDate.length() > 0) {
			// Example: with a bound of 1000, an asset with intrinsic value 1000 and net value 300
			// is included here, although the net-value variant would leave it out.
			strSql = strSql + strsumFields
					+ " from tAssetRegist where AssetRegCheckFlag<>'SJZT_00' and AssetRegCurAccountDate<='" + strAccountDate + "'"+rightsTypeSql+" and AssetRegIntrinsicCurValue>="
					+ assetRegNetCurValue
					+ " and (AssetRegWriteoffDate is null or AssetRegWriteoffDate ='' or AssetRegWriteoffDate>'"+ strAccountDate+"')"
					+ " and " + arrWhereQ[0] + " and "
					+ arrWhereQ[1];
		} else {
			strSql = strSql + strsumFields
					+ " from tAssetRegist where   AssetRegCheckFlag='SJZT_01' and AssetRegIntrinsicCurValue>="
					+ assetRegNetCurValue + rightsTypeSql + " and " + arrWhereQ[0] + " and "
					+ arrWhereQ[1];
		}
		System.out.println(strSql);
		Object[] resultObject = (Object[]) baseDAO.executeFindUnique(strSql);
		for (int i = 0; i < resultObject.length; i++) {
			arrDSumValue[i] = new BigDecimal(this
					.getDefaultValue(resultObject[i]));
		}

		strSql = "select";
		strsumFields = " sum(AVCValueChange) AVCValueChange,sum(AVCNetValueChange) AVCNetValueChange" +
				",sum(AVCCountChange) AVCCountChange,sum(AVCAreaChange) AVCAreaChange" +
				",sum(AVCBudgetValueChange) AVCBudgetValueChange,sum(AVCPreparedFundValueChange) AVCPreparedFundValueChange" +
				",sum(AVCOtherFundValueChange) AVCOtherFundValueChange ";
		if (strAccountDate.length() > 0) {
			// The bound is repeated so the subtracted changes belong to the same asset set as the
			// base sum.
			strSql = strSql + strsumFields
					+ " from tAssetValueChange,tAssetRegist where AVCAssetNo=AssetRegAssetNo "
					+ " and AssetRegIntrinsicCurValue>="
					+ assetRegNetCurValue+" "+rightsTypeSql
					+ " and   AVCAccountDate >'"+strAccountDate + "'"
					+ " and AssetRegCurAccountDate<='" + strAccountDate + "' " 
					+ " and " + arrWhereQ[0] + " and " + arrWhereQ[1];

			System.out.println(strSql);
			resultObject = (Object[]) baseDAO.executeFindUnique(strSql);
			for (int i = 0; i < resultObject.length; i++) {
				arrDSumValue[i] = arrDSumValue[i].subtract(new BigDecimal(this
						.getDefaultValue(resultObject[i])));
			}
			return arrDSumValue;
		} else {
			return arrDSumValue;
		}

	}
	/**
	 * 处理orgCodes所传字符串
	 */
	private String getArrOrgCodes(boolean isorgCodeLike, String strOrgCodes){
		// Builds a WHERE fragment on AssetRegEnprCode from a comma-separated list. In LIKE mode
		// '001%,002%' becomes (AssetRegEnprCode like '001%' or AssetRegEnprCode like '002%'). In
		// exact mode '001,002' becomes AssetRegEnprCode in ('001','002').
		String[] arrorgCodes = strOrgCodes.split(",");
		String arrWhereQ = "";
		if (isorgCodeLike) {
			// An empty list splits into one empty element, so this test sends it to ' (0=0) '.
			// That condition holds for every row and applies no organisation filter.
			if (arrorgCodes[0].length() >= 1) {
				for (int i = 0; i < arrorgCodes.length; i++) {
					arrWhereQ += " or AssetRegEnprCode like '"
							+ arrorgCodes[i] + "'";
				}
				// substring(3) drops the leading ' or' of the first clause. The parentheses keep
				// the ORs grouped when the fragment is joined to others with ' and '.
				arrWhereQ = "(" + arrWhereQ.substring(3) + ")";
			}else {
				arrWhereQ = " (0=0) ";
			}
		} else {
			if(arrorgCodes[0].length() >= 1) {
				for (int i = 0; i < arrorgCodes.length; i++) {
					arrWhereQ += ",'" + arrorgCodes[i] + "'";
				}
				// substring(1) drops the leading comma of the first quoted code.
				arrWhereQ = "AssetRegEnprCode in (" + arrWhereQ.substring(1)
					+ ")";
			}else {
				arrWhereQ = " (0=0) ";
			}
		}
		return arrWhereQ;
	}
	/**
	 * 处理acCodes所传字符串
	 */
	private String getAcCodes(boolean isacCodeLike, String strAcCodes){
		// Mirrors getArrOrgCodes for AssetRegAssetType. For example '001001%' gives
		// (AssetRegAssetType like '001001%'), '001001,001002' gives an IN list, and an empty
		// string gives ' (0=0) '.
		String[] arracCodes = strAcCodes.split(",");
		String arrWhereQ = "";
		if (isacCodeLike) {
			if (arracCodes[0].length() >=1) {
				for (int i = 0; i < arracCodes.length; i++) {
					arrWhereQ += " or AssetRegAssetType like '"
							+ arracCodes[i] + "'";
				}
				arrWhereQ = "(" + arrWhereQ.substring(3) + ")";
			}else{
				arrWhereQ = " (0=0) ";
			}

		} else {
			if (arracCodes[0].length() >=1) {
				for (int i = 0; i < arracCodes.length; i++) {
					arrWhereQ += ",'" + arracCodes[i] + "'";
				}
				arrWhereQ = "AssetRegAssetType in (" + arrWhereQ.substring(1)
					+ ")";
				}else{
					arrWhereQ = " (0=0) ";
				}
		}
		return arrWhereQ;
	}
	
	
	/**
	 * 根据用途编码末两位获取数组下标
	 */
	public int getRightIndexByPurpose(String assetRegPurpose){
		// Maps a purpose code to a row from 0 to 6 using its last two characters minus one,
		// floored at 0. 'Syfx_003' gives 2, 'Syfx_001' and null or empty give 0. Last two
		// characters that are not digits make Integer.parseInt throw NumberFormatException.
		int returnIndex = 0;
		if(assetRegPurpose != null && !assetRegPurpose.equals(""))
		{
			returnIndex = Integer.parseInt(assetRegPurpose.substring(assetRegPurpose.length()-2));
			returnIndex = returnIndex -1>0?returnIndex -1:0;
		}else
		{
			returnIndex = 0;
		}
		return returnIndex;
	}
	
	
	/**
	 * 
	 * @param orgCodes 所选单位
	 * @param acCodes 资产类型逗号分开
	 * @param beginDate 开始时间
	 * @param endDate 截至时间
	 * @param isGroup 分组方式：00不分组，首位1按单位，次位2按分类
	 * @param isSta 各位依次表示是否统计原值、净值、数量、面积
	 */
	public static String getSqlAllAssetType6(String orgCodes, String acCodes,
			String beginDate, String endDate, String isGroup, String isSta)
			throws Exception {

		// The codes '001' and '001%' stand for the whole tree. They are replaced by the toporgcode
		// system property plus '%', which also switches to LIKE matching below.
		if (orgCodes.equals("001") || orgCodes.equals("001%"))
			orgCodes = System.getProperty("toporgcode") + "%";

		orgCodes = escapeLiteral(orgCodes);
		acCodes = escapeLiteral(acCodes);
		beginDate = escapeLiteral(beginDate);
		endDate = escapeLiteral(endDate);

		// Four fragments are built instead of two. Entries [0] and [2] filter register columns
		// (AssetRegEnprCode, AssetRegAssetType); [1] and [3] apply the same codes to change
		// columns (AVCEnprCode, AVCAssetType) for the union's second part.
		String[] arrorgCodes = orgCodes.split(",");
		String[] arracCodes = acCodes.split(",");

		String[] arrWhereQ = { "", "", "", "" };

		boolean isorgCodeLike = (orgCodes.indexOf("%") != -1) ? true : false;
		boolean isacCodeLike = (acCodes.indexOf("%") != -1) ? true : false;

		if (isorgCodeLike) {
			if (arrorgCodes[0].length() >= 1) {
				for (int i = 0; i < arrorgCodes.length; i++) {
					arrWhereQ[0] += " or AssetRegEnprCode like '"
							+ arrorgCodes[i] + "'";
					arrWhereQ[1] += " or AVCEnprCode like '" + arrorgCodes[i]
							+ "'";
				}
				// Only the leading ' or' is removed. The organisation fragments get their
				// parentheses where they are inserted into the template.
				arrWhereQ[0] = arrWhereQ[0].substring(3);
				arrWhereQ[1] = arrWhereQ[1].substring(3);
			} else {
				arrWhereQ[0] = " (0=0) ";
				arrWhereQ[1] = " (0=0) ";
			}

		} else {
			if (arrorgCodes[0].length() >= 1) {
				for (int i = 0; i < arrorgCodes.length; i++) {
					arrWhereQ[0] += ",'" + arrorgCodes[i] + "'";
					arrWhereQ[1] += ",'" + arrorgCodes[i] + "'";
				}

				arrWhereQ[0] = "AssetRegEnprCode in (" + arrWhereQ[0].substring(1)
						+ ")";
				arrWhereQ[1] = "AVCEnprCode in (" + arrWhereQ[1].substring(1)
						+ ")";
			} else {
				arrWhereQ[0] = " (0=0) ";
				arrWhereQ[1] = " (0=0) ";
			}
		}

		if (isacCodeLike) {
			if (arracCodes[0].length() >= 1) {
				for (int i = 0; i < arracCodes.length; i++) {
					arrWhereQ[2] += " or AssetRegAssetType like '"
							+ arracCodes[i] + "'";
					arrWhereQ[3] += " or AVCAssetType like '" + arracCodes[i]
							+ "'";
				}
				arrWhereQ[2] = arrWhereQ[2].substring(3);
				arrWhereQ[3] = arrWhereQ[3].substring(3);
			} else {
				arrWhereQ[2] = " (0=0) ";
				arrWhereQ[3] = " (0=0) ";
			}
		} else {
			if (arracCodes[0].length() >= 1) {
				for (int i = 0; i < arracCodes.length; i++) {
					arrWhereQ[2] += ",'" + arracCodes[i] + "'";
					arrWhereQ[3] += ",'" + arracCodes[i] + "'";
				}
				arrWhereQ[2] = "AssetRegAssetType in (" + arrWhereQ[2].substring(1)
						+ ")";
				arrWhereQ[3] = "AVCAssetType in (" + arrWhereQ[3].substring(1)
						+ ")";
			} else {
				arrWhereQ[2] = " (0=0) ";
				arrWhereQ[3] = " (0=0) ";
			}
		}
		
		// beginDate becomes a comparison operand. Empty gives " <='end'", meaning everything up to
		// the end date; otherwise " between 'begin' and 'end'", inclusive at both ends.
		if (beginDate.length() < 1) {
			beginDate = " <='" + endDate + "'";
		} else {
			beginDate = " between '" + beginDate + "' and '" + endDate + "'";
		}

		StringBuffer strSql = new StringBuffer();

		// Template with placeholders filled later. CodeFlagAt1 and CodeFlagAt2 become the grouping
		// column of each union part. SelectFlagAt1, 2 and 3 become the measure columns of the
		// outer query, the register part and the change part. Every injected measure fragment
		// starts with a comma so it can follow the code column directly.
		strSql.append("select CodeTEMP SelectFlagAt1 from(");
		strSql.append(" SELECT CodeFlagAt1 as CodeTEMP SelectFlagAt2 FROM tAssetRegist");
		strSql.append(" where AssetRegCheckFlag  not like '%00'"
				+ " and AssetRegCurAccountDate " + beginDate);
		strSql.append(" and (AssetRegWriteoffDate is null or AssetRegWriteoffDate = '' or AssetRegWriteoffDate > '"+ endDate +"')");
		strSql.append(" and (" + arrWhereQ[0] + ") and "
				+ arrWhereQ[2] + "");
		strSql.append(" group by CodeFlagAt1 ");
		strSql.append(" union ");
		// Second part selects changes dated after the end date on assets registered in the range.
		// The outer query subtracts them from the register sums, which rolls current figures back
		// to the end date.
		strSql.append(" SELECT CodeFlagAt2 as CodeTEMP SelectFlagAt3 FROM tAssetValueChange,tAssetRegist");
		strSql.append(" where AVCAssetNo = AssetRegAssetNo AND AVCAccountDate >'" + endDate + "'" + " and  AssetRegCurAccountDate " + beginDate );
		strSql.append(" and (" + arrWhereQ[1] + ") and "
				+ arrWhereQ[3] + "");
		strSql.append(" group by CodeFlagAt2");
		strSql.append(") aview group by CodeTEMP");

		String strSql2 = strSql.toString();
		String strURLDSName = System.getProperty("urldsname");
		if(strURLDSName.equals("Oracle9i")){
			strSql2 = strSql2.replaceAll("AssetRegWriteoffDate is not null " +
					"and AssetRegWriteoffDate <>''",
					"AssetRegWriteoffDate is not null"
			);
		}
		// '00' gives a single group. Both code columns become one literal, orgCodes without its
		// last character (e.g. '00101%' gives '00101'), and the inner group-bys are removed. A
		// first character of '1' groups by organisation.
		if (isGroup.equals("00")) {//不分单位
			strSql2 = strSql2.replaceAll("CodeFlagAt1 as CodeTEMP","'" + orgCodes.substring(0, orgCodes.length() - 1)+ "' as CodeTEMP");
			strSql2 = strSql2.replaceAll("CodeFlagAt2 as CodeTEMP","'" + orgCodes.substring(0, orgCodes.length() - 1)+ "' as CodeTEMP");
			strSql2 = strSql2.replaceAll("group by CodeFlagAt1", "");
			strSql2 = strSql2.replaceAll("group by CodeFlagAt2", "");
		} else if (isGroup.charAt(0) == '1') {
			//按单位
			strSql2 = strSql2.replaceAll("CodeFlagAt1", "AssetRegEnprCode");//分单位
			strSql2 = strSql2.replaceAll("CodeFlagAt2", "AVCEnprCode");//分单位
		} else {
			// A second character of '2' groups by the first six characters of the asset type; any
			// other value groups by the full asset type. isGroup needs two characters when this
			// branch is reached.
			if (isGroup.charAt(1) == '2') {//按分类
				// The substring function name comes from DataBaseFunction, so the text matches the
				// database in use. Positions 1 to 6 give the six-character type prefix.
				strSql2 = strSql2.replaceAll("CodeFlagAt1", DataBaseFunction.getSubstringFunctionName()+"(AssetRegAssetType,1,6)");
				strSql2 = strSql2.replaceAll("CodeFlagAt2", DataBaseFunction.getSubstringFunctionName()+"(AVCAssetType,1,6)");
			} else {
				strSql2 = strSql2.replaceAll("CodeFlagAt1", "AssetRegAssetType");
				strSql2 = strSql2.replaceAll("CodeFlagAt2", "AVCAssetType");
			}
		} 
		// Three aligned fragments. [1] emits sum(current) and 0 for the register part, and [2]
		// emits 0 and sum(change) for the change part. UNION matches columns by position, so both
		// list the two TEMP columns in the same order, and [0] in the outer query subtracts the
		// change total from the register total.
		String[] arrSelect = new String[3];
		arrSelect[0] = ", sum(AssetRegNetCurValueTEMP)-sum(AVCNetValueChangeCurValueTEMP)" + " as AssetRegNetCurValueTEMP";
		arrSelect[1] = ", sum(AssetRegNetCurValue)" + " as AssetRegNetCurValueTEMP,0" + " as AVCNetValueChangeCurValueTEMP";
		arrSelect[2] = ", 0" + " as AssetRegNetCurValueTEMP,sum(AVCNetValueChange)" + " as AVCNetValueChangeCurValueTEMP";

		String[] arrTempSelect = {"","","",};
		// Each isSta character switches on one measure: position 0 value (also chosen for '0000'),
		// 1 net value, 2 count, 3 area. For example '1010' adds value and count columns. The base
		// fragments are written for net value and renamed for the others, and isSta needs at least
		// four characters.
		if (isSta.charAt(0) == '1'||isSta.equals("0000")) {//核算价值
			arrTempSelect[0] += arrSelect[0].replaceAll("AssetRegNetValue", "AssetRegIntrinsicValue").replaceAll("AVCNetValueChange", "AVCValueChange").replaceAll("AssetRegNetCurValue", "AssetRegIntrinsicCurValue");
			arrTempSelect[1] += arrSelect[1].replaceAll("AssetRegNetValue", "AssetRegIntrinsicValue").replaceAll("AVCNetValueChange", "AVCValueChange").replaceAll("AssetRegNetCurValue", "AssetRegIntrinsicCurValue");
			arrTempSelect[2] += arrSelect[2].replaceAll("AssetRegNetValue", "AssetRegIntrinsicValue").replaceAll("AVCNetValueChange", "AVCValueChange").replaceAll("AssetRegNetCurValue", "AssetRegIntrinsicCurValue");
		}
		if (isSta.charAt(1) == '1') {//核算净值
			arrTempSelect[0] += arrSelect[0];
			arrTempSelect[1] += arrSelect[1];
			arrTempSelect[2] += arrSelect[2];
		}
		if (isSta.charAt(2) == '1') {//核算数量
			arrTempSelect[0] += arrSelect[0].replaceAll("AssetRegNetValue", "AssetRegAssetCount").replaceAll("AVCNetValueChange", "AVCCountChange").replaceAll("AssetRegNetCurValue", "AssetRegAssetCurCount");
			arrTempSelect[1] += arrSelect[1].replaceAll("AssetRegNetValue", "AssetRegAssetCount").replaceAll("AVCNetValueChange", "AVCCountChange").replaceAll("AssetRegNetCurValue", "AssetRegAssetCurCount");
			arrTempSelect[2] += arrSelect[2].replaceAll("AssetRegNetValue", "AssetRegAssetCount").replaceAll("AVCNetValueChange", "AVCCountChange").replaceAll("AssetRegNetCurValue", "AssetRegAssetCurCount");
		}
		if (isSta.charAt(3) == '1') {//核算面积
			arrTempSelect[0] += arrSelect[0].replaceAll("AssetRegNetValue", "AssetRegArea").replaceAll("AVCNetValueChange", "AVCAreaChange").replaceAll("AssetRegNetCurValue", "AssetRegCurArea");
			arrTempSelect[1] += arrSelect[1].replaceAll("AssetRegNetValue", "AssetRegArea").replaceAll("AVCNetValueChange", "AVCAreaChange").replaceAll("AssetRegNetCurValue", "AssetRegCurArea");
			arrTempSelect[2] += arrSelect[2].replaceAll("AssetRegNetValue", "AssetRegArea").replaceAll("AVCNetValueChange", "AVCAreaChange").replaceAll("AssetRegNetCurValue", "AssetRegCurArea");
		}
		StringBuffer stringBuffer = new StringBuffer();
		StringBuffer stringBuffer_Pre = new StringBuffer();
		// Six fixed column groups, each aliased with suffixes 8, 7 and 9. The selected category's
		// real measures take the place of one group and the rest are zeros, so output columns keep
		// the same positions whatever category is queried.
		String[] arrTempCard = new String[6];
		arrTempCard[0] =   " ,0 as td8,0 as td7,0 as td9";
		arrTempCard[1] =   " ,0 as ty8,0 as ty7,0 as ty9";
		arrTempCard[2] =   " ,0 as zy8,0 as zy7,0 as zy9";
		arrTempCard[3] =   " ,0 as cl8,0 as cl7,0 as cl9";
		arrTempCard[4] =   " ,0 as tsdn8,0 as tsdn7,0 as tsdn9";
		arrTempCard[5] =   " ,0 as jj8,0 as jj7,0 as jj9";
		// The first of 001001 to 001006 found in acCodes decides the slot. Groups before it go to
		// stringBuffer_Pre and groups after it to stringBuffer. For example 001003 places td and
		// ty before and cl, tsdn and jj after the real zy columns; if no code matches, no zero
		// groups are added.
		for(int i=0;i<arrTempCard.length;i++){
			if(acCodes.indexOf("001001") != -1){
				if(i != 0){
					stringBuffer_Pre.append("");
					stringBuffer.append(arrTempCard[i]);
				}
			}else if(acCodes.indexOf("001002") != -1){
				if(i < 1){
					stringBuffer_Pre.append(arrTempCard[i]);
				}
				if(i > 1){
					stringBuffer.append(arrTempCard[i]);
				}
			}else if(acCodes.indexOf("001003") != -1){
				if(i < 2){
					stringBuffer_Pre.append(arrTempCard[i]);
				}
				if(i > 2){
					stringBuffer.append(arrTempCard[i]);
				}
			}else if(acCodes.indexOf("001004") != -1){
				if(i < 3){
					stringBuffer_Pre.append(arrTempCard[i]);
				}
				if(i > 3){
					stringBuffer.append(arrTempCard[i]);
				}
			}else if(acCodes.indexOf("001005") != -1){
				if(i < 4){
					stringBuffer_Pre.append(arrTempCard[i]);
				}
				if(i > 4){
					stringBuffer.append(arrTempCard[i]);
				}
			}else if(acCodes.indexOf("001006") != -1){
				if(i < 5){
					stringBuffer_Pre.append(arrTempCard[i]);
				}
				if(i > 5){
					stringBuffer.append("");
				}
			}
		}

		// Renames the outer aliases of the real measures to the category's names: count takes
		// suffix 7, value 8 and area 9. The net-value column keeps the alias
		// AssetRegNetCurValueTEMP.
		if(acCodes.indexOf("001001") != -1){
			arrTempSelect[0] = arrTempSelect[0].replaceAll("as AssetRegAssetCurCountTEMP", "as td7")
			.replaceAll("as AssetRegIntrinsicCurValueTEMP", "as td8")
			.replaceAll("as AssetRegCurAreaTEMP", "as td9");
		}else if(acCodes.indexOf("001002") != -1){
			arrTempSelect[0] = arrTempSelect[0].replaceAll("as AssetRegAssetCurCountTEMP", "as ty7")
			.replaceAll("as AssetRegIntrinsicCurValueTEMP", "as ty8")
			.replaceAll("as AssetRegCurAreaTEMP", "as ty9");
		}else if(acCodes.indexOf("001003") != -1){
			arrTempSelect[0] = arrTempSelect[0].replaceAll("as AssetRegAssetCurCountTEMP", "as zy7")
			.replaceAll("as AssetRegIntrinsicCurValueTEMP", "as zy8")
			.replaceAll("as AssetRegCurAreaTEMP", "as zy9");
		}else if(acCodes.indexOf("001004") != -1){
			arrTempSelect[0] = arrTempSelect[0].replaceAll("as AssetRegAssetCurCountTEMP", "as cl7")
			.replaceAll("as AssetRegIntrinsicCurValueTEMP", "as cl8")
			.replaceAll("as AssetRegCurAreaTEMP", "as cl9");
		}else if(acCodes.indexOf("001005") != -1){
			arrTempSelect[0] = arrTempSelect[0].replaceAll("as AssetRegAssetCurCountTEMP", "as tsdn7")
			.replaceAll("as AssetRegIntrinsicCurValueTEMP", "as tsdn8")
			.replaceAll("as AssetRegCurAreaTEMP", "as tsdn9");
		}else if(acCodes.indexOf("001006") != -1){
			arrTempSelect[0] = arrTempSelect[0].replaceAll("as AssetRegAssetCurCountTEMP", "as jj7")
			.replaceAll("as AssetRegIntrinsicCurValueTEMP", "as jj8")
			.replaceAll("as AssetRegCurAreaTEMP", "as jj9");
		}

		// Final outer column list: zero groups before, the real measures, then zero groups after.
		arrTempSelect[0] = stringBuffer_Pre.toString() +  arrTempSelect[0] + stringBuffer.toString();

		// Fills the outer, register and change placeholders; the finished statement is returned
		// for the caller to run.
		strSql2 = strSql2.replaceAll("SelectFlagAt1", arrTempSelect[0]);
		strSql2 = strSql2.replaceAll("SelectFlagAt2", arrTempSelect[1]);
		strSql2 = strSql2.replaceAll("SelectFlagAt3", arrTempSelect[2]);

		return strSql2;

	}

	
	/**
	 * 获取期末情况数组
	 * @param orgCodes 单位编码
	 * @param acCodes  科目编码
	 * @param strAccountDate 截止日期
	 * @param strAccountType 去向数组 编码
	 */
	public BigDecimal[] getSumValueByAccountType(String orgCodes, String acCodes,boolean isSyfx, boolean isAll, String strAccountDate, String[] strAccountType) {
		orgCodes = escapeLiteral(orgCodes);
		acCodes = escapeLiteral(acCodes);
		strAccountDate = escapeLiteral(strAccountDate);
		// Each AccountType code is escaped on its own because each becomes its own quoted literal.
		strAccountType = escapeLiterals(strAccountType);
		
		BigDecimal[] arrValue = null;

		// Same dispatch as getSumValue, including the 001001003-before-001001 order and the
		// six-character need. The AccountType filter comes from strAccountType instead of the two
		// fixed codes.
		if (isSyfx) {
			//第一种：取值科目为房屋资产（按用途统计）
			if (acCodes.equals("001001%")) {
				//取值科目为房屋资产 [001001%]
				arrValue = getSyfxSumValueLHByAccountType(orgCodes, acCodes, isAll,strAccountDate, strAccountType);
				//其他房屋资产
				BigDecimal[] arrValueOther = getSyfxSumValueOtherByAccountType(orgCodes, "001001003%", isAll, strAccountDate, strAccountType);
				//小计(房屋资产+其他房屋资产)
				for (int i = 0; i < arrValue.length; i++) {
					// Element-wise subtotal of the area-split and purpose-grouped arrays, which
					// share the purpose × 3 + measure layout.
					arrValue[i] = arrValue[i].add(arrValueOther[i]);
				}

			} else {
				if (acCodes.length() >= 9&& acCodes.substring(0, 9).equals("001001003")) {
					//其他房屋资产 数据组织,按用途
					arrValue = getSyfxSumValueOtherByAccountType(orgCodes, acCodes, isAll,strAccountDate, strAccountType);
				} else if (acCodes.substring(0, 6).equals("001001")) {//科目码前6位为001001
					//第二种：科目为单个房屋资产
					arrValue = getSyfxSumValueLHByAccountType(orgCodes, acCodes, isAll,strAccountDate, strAccountType);
				} else {
					//其他资产类型
					arrValue = getSyfxSumValueOtherByAccountType(orgCodes, acCodes, isAll,strAccountDate, strAccountType);
				}
			}
		
		} else {
			// Calls the private five-argument overload: seven measures as of the date, filtered by
			// the caller's AccountType list.
			arrValue = getAssetSumValue(orgCodes, acCodes, isAll, strAccountDate, strAccountType);
		}
		return arrValue;
	}
	/**
	 * Purpose-grouped value, count and area as of strAccountDate in the 21-slot layout, filtered
	 * by an AccountType list. Any exception is printed and the array is returned as far as it was
	 * filled.
	 */
	private BigDecimal[] getSyfxSumValueOtherByAccountType(String orgCodes, String acCodes, boolean isAll,String strAccountDate, String[] strAccountType)
			{
		BigDecimal[] arrDSumValue = new BigDecimal[21];
		int index = 0;
		try {
			boolean isorgCodeLike = (orgCodes.indexOf("%") != -1) ? true : false;
			boolean isacCodeLike = (acCodes.indexOf("%") != -1) ? true : false;
			
			String[] arrWhereQ = { "", "" };
			arrWhereQ[0] = getArrOrgCodes(isorgCodeLike, orgCodes);
			arrWhereQ[1] = getAcCodes(isacCodeLike, acCodes);
			
			String AccountTypeQ = "";
			// A null list adds nothing, and an empty first code gives ' (0=0) ', which is no
			// filter. Otherwise one equality per code is ORed in parentheses, e.g. {"A","B"} gives
			// (AccountType =  'A' or AccountType =  'B'). The fragment is applied only when isAll
			// is false.
			if(strAccountType != null){
				if (strAccountType[0].length() >= 1) {
					for (int i = 0; i < strAccountType.length; i++) {
						AccountTypeQ += " or AccountType =  '" + strAccountType[i] + "'";
					}
					AccountTypeQ = "(" + AccountTypeQ.substring(3) + ")";
				} else {
					AccountTypeQ = " (0=0) ";
				}
			}
		
			if (!isAll) {
				arrWhereQ[0] += (AccountTypeQ.equals("")) ? "" : " and "
						+ AccountTypeQ;
			}

			arrWhereQ[0] = arrWhereQ[0];
			String strsumFields = " AssetRegPurpose,sum(AssetRegIntrinsicCurValue) " +
					"AssetRegIntrinsicCurValue,sum(AssetRegAssetCurCount) AssetRegAssetCurCount,sum(AssetRegCurArea) AssetRegCurArea ";
			String strSql = "select";

			// Cut-off rules match getSyfxSumValueOther: registered by the date and not written off
			// by then, or current SJZT_01 rows without a date.
			if (strAccountDate.length() > 0) {
				strSql = strSql + strsumFields
						+ " from tAssetRegist where AssetRegCheckFlag<>'SJZT_00'"
						+ " and AssetRegCurAccountDate<='" + strAccountDate + "'"+
						" and (AssetRegWriteoffDate is null or AssetRegWriteoffDate ='' or AssetRegWriteoffDate>'"+ strAccountDate+"')"
						+ " and " + arrWhereQ[0] + " and "
						+ arrWhereQ[1] + " group by AssetRegPurpose order by AssetRegPurpose";
			} else {
				strSql = strSql + strsumFields
						+ " from tAssetRegist where AssetRegCheckFlag='SJZT_01' and "
						+ arrWhereQ[0] + " and "
						+ arrWhereQ[1] + " group by AssetRegPurpose order by AssetRegPurpose";
			}
			System.out.println(strSql);
			ArrayList resultList = (ArrayList) baseDAO.executeFind(strSql);
			if (resultList != null && resultList.size() > 0) {
				BigDecimal[][] arrTempSumValue = new BigDecimal[7][3];
				for (int j = 0; j < arrTempSumValue.length; j++) {
					Arrays.fill(arrTempSumValue[j], BigDecimal.ZERO);
				}
				Object[] resultObject = null;
				
				for (int j = 0; j < resultList.size(); j++) {//循环用途
					
					resultObject = (Object[]) resultList.get(j);
					index = getRightIndexByPurpose(((String) resultObject[0]));
					
					// Starting i at 1 skips the purpose column, so measure i − 1 receives column
					// i.
					for (int i = 1; i < resultObject.length; i++) {
						arrTempSumValue[index][i - 1] = arrTempSumValue[index][i - 1].add(new BigDecimal(this.getDefaultValue(resultObject[i])));
					}
				}
	
				strSql = "select";
				strsumFields = " AssetRegPurpose,sum(AVCValueChange) AVCValueChange,sum(AVCCountChange) AVCCountChange,sum(AVCAreaChange) AVCAreaChange ";
				// Rolls each purpose back to the cut-off by subtracting its changes dated later;
				// e.g. 900 with a later +100 gives 800.
				if (strAccountDate.length() > 0) {
					strSql = strSql + strsumFields
							+ " from tAssetValueChange,tAssetRegist where AVCAssetNo=AssetRegAssetNo"
							+ " and AVCAccountDate >'" + strAccountDate
							+ "' and AssetRegCurAccountDate<='" + strAccountDate + "'" 
							+ " and " + arrWhereQ[0] + " and "
							+ arrWhereQ[1] + " group by AssetRegPurpose order by AssetRegPurpose";
					System.out.println(strSql);
					resultList = (ArrayList) baseDAO.executeFind(strSql);
					if (resultList != null && resultList.size() > 0) {
						
						for (int j = 0; j < resultList.size(); j++) {
							
							resultObject = (Object[]) resultList.get(j);
							index = getRightIndexByPurpose(((String) resultObject[0]));
							
							for (int i = 1; i < resultObject.length; i++) {
								arrTempSumValue[index][i - 1] = arrTempSumValue[index][i - 1].subtract(new BigDecimal(this.getDefaultValue(resultObject[i])));
							}
						}
					}
				}
				
				// Row-major flatten into slot 3 × purpose + measure.
				int k = 0;
				for (int i = 0; i < arrTempSumValue.length; i++) {//遍历用途
					for (int j = 0;j < 3; j++) {
						arrDSumValue[k++] = arrTempSumValue[i][j];
					}
				}
				return arrDSumValue;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return arrDSumValue;

	}

	/**
	 * Area-split house figures like getSyfxSumValueLH, but filtered by the AccountType list and
	 * rounded to three decimal places instead of two.
	 */
	private BigDecimal[] getSyfxSumValueLHByAccountType(String orgCodes, String acCodes, boolean isAll,String strAccountDate, String[] strAccountType) {
		BigDecimal[] arrDSumValue = new BigDecimal[21];
		try {
			StringBuffer strSQL = new StringBuffer();
			
			boolean isorgCodeLike = (orgCodes.indexOf("%") != -1) ? true : false;
			boolean isacCodeLike = (acCodes.indexOf("%") != -1) ? true : false;
			
			String strURLDSName = System.getProperty("urldsname");
			String[] arrWhereQ = { "", "" };
			arrWhereQ[0] = getArrOrgCodes(isorgCodeLike, orgCodes);
			// Kept before the AccountType clause is added, so the change subqueries filter only by
			// organisation.
			String strOrgCodeRange = arrWhereQ[0];
			arrWhereQ[1] = getAcCodes(isacCodeLike, acCodes);
			
			String AccountTypeQ = "";
			if(strAccountType != null){
				if (strAccountType[0].length() >= 1) {
					for (int i = 0; i < strAccountType.length; i++) {
						AccountTypeQ += " or AccountType =  '" + strAccountType[i] + "'";
					}
					AccountTypeQ = "(" + AccountTypeQ.substring(3) + ")";
				} else {
					AccountTypeQ = " (0=0) ";
				}
			}

			if (!isAll) {
				arrWhereQ[0] += (AccountTypeQ.equals("")) ? ""
						: " and " + AccountTypeQ;
			}
			String valueChangeSqlStr1 = "";
			
			// Shared WHERE tail for all five union branches, with the same cut-off rules as the
			// fixed-filter variant.
			if (strAccountDate.length() > 0) {
				valueChangeSqlStr1 = "   where AssetRegCheckFlag<>'SJZT_00'"
						+ " and AssetRegCurAccountDate<='" + strAccountDate + "'" +
						" and (AssetRegWriteoffDate is null or AssetRegWriteoffDate ='' or AssetRegWriteoffDate>'"+ strAccountDate+"')"
						+ " and " + arrWhereQ[0] + " and " + arrWhereQ[1];
			} else {
				valueChangeSqlStr1 = "   where AssetRegCheckFlag='SJZT_01' and "
						+ arrWhereQ[0] + " and " + arrWhereQ[1];
			}
			// Dialect choice as in getSyfxSumValueLH; only the rounding and the AccountType filter
			// differ.
			if (strURLDSName.equals("Oracle9i")) {
				strSQL = new StringBuffer(
						"SELECT 'Syfx_001' as purpose,NVL(sum(SelfArea),'') as acount"+
						","
								);
				strSQL.append(" round(sum(decode(AssetRegCurArea,0,(NVL(AssetRegIntrinsicCurValue,0)-NVL(AVCValueChange,0)),(SelfArea/AssetRegCurArea)*(NVL(AssetRegIntrinsicCurValue,0)-NVL(AVCValueChange,0)))),3) as aValue ");
				strSQL.append(" FROM tAssetRegist " +
						" left join ");
				strSQL.append( "(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

				strSQL
						.append("union SELECT 'Syfx_002' as purpose,NVL(sum(LeaseArea),'') as acount,");
				// SelfArea自用面积 LeaseArea出租面积 LendArea出借面积 UnusedArea未使用面积
				strSQL.append(" round(sum(decode(AssetRegCurArea,0,0,(LeaseArea/AssetRegCurArea)*(NVL(AssetRegIntrinsicCurValue,0)-NVL(AVCValueChange,0)))),3) as aValue ");
				strSQL.append(" FROM tAssetRegist " +
						" left join ");
				strSQL.append( "(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

				strSQL
						.append("union SELECT 'Syfx_003' as purpose,NVL(sum(LendArea),'') as acount,");
				strSQL.append(" round(sum(decode(AssetRegCurArea,0,0,(LendArea/AssetRegCurArea)*(NVL(AssetRegIntrinsicCurValue,0)-NVL(AVCValueChange,0)))),3) as aValue ");

				strSQL.append(" FROM tAssetRegist " +
						" left join ");
				strSQL.append( "(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

				strSQL
						.append("union SELECT 'Syfx_004' as purpose,NVL(sum(UnusedArea),'') as acount,");
				strSQL.append(" round(sum(decode(AssetRegCurArea,0,0,(UnusedArea/AssetRegCurArea)*(NVL(AssetRegIntrinsicCurValue,0)-NVL(AVCValueChange,0)))),3) as aValue ");

				strSQL.append(" FROM tAssetRegist " +
						" left join ");
				strSQL.append("(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

				strSQL
						.append("union SELECT 'Syfx_005' as purpose,NVL(sum(AssetRegCurArea-SelfArea-LeaseArea-LendArea-UnusedArea),'') as acount,");
				strSQL.append(" round(sum(decode(AssetRegCurArea,0,0,(  1-(SelfArea/AssetRegCurArea)-(LeaseArea/AssetRegCurArea)-(LendArea/AssetRegCurArea)-(UnusedArea/AssetRegCurArea) )*(NVL(AssetRegIntrinsicCurValue,0)-NVL(AVCValueChange,0)))),3) as aValue ");

				strSQL.append(" FROM tAssetRegist " +
						" left join ");
				strSQL.append( "(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

			} else {
				strSQL = new StringBuffer(
						"SELECT 'Syfx_001' as purpose,");
				strSQL.append("sum(ISNULL(SelfArea,0)) as acount,");
				strSQL.append("ISNULL(round(sum(case AssetRegCurArea when 0 then (ISNULL(AssetRegIntrinsicCurValue,0)-ISNULL(AVCValueChange,0)) else (SelfArea/AssetRegCurArea)*(ISNULL(AssetRegIntrinsicCurValue,0)-ISNULL(AVCValueChange,0)) end),3),0) as aValue ");
				strSQL.append(" FROM tAssetRegist " + " left join ");
				strSQL.append( "(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) temp on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

				strSQL.append("union SELECT 'Syfx_002' as purpose,");
				// SelfArea自用面积 LeaseArea出租面积 LendArea出借面积 UnusedArea未使用面积
				strSQL.append("sum(ISNULL(LeaseArea,'')) as acount,");
				strSQL.append("ISNULL(round(sum(case AssetRegCurArea when 0 then 0 else (LeaseArea/AssetRegCurArea)*(ISNULL(AssetRegIntrinsicCurValue,0)-ISNULL(AVCValueChange,0)) end),3),0) as aValue ");

				strSQL.append(" FROM tAssetRegist " + " left join ");
				strSQL.append( "(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) temp on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

				strSQL.append("union SELECT 'Syfx_003' as purpose,");
				strSQL.append("sum(ISNULL(LendArea,'')) as acount,");
				strSQL.append("ISNULL(round(sum(case AssetRegCurArea when 0 then 0 else (LendArea/AssetRegCurArea)*(ISNULL(AssetRegIntrinsicCurValue,0)-ISNULL(AVCValueChange,0)) end),3),0) as aValue ");

				strSQL.append(" FROM tAssetRegist " + " left join ");
				strSQL.append( "(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) temp on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

				strSQL.append("union SELECT 'Syfx_004' as purpose,");
				strSQL.append("sum(ISNULL(UnusedArea,'')) as acount,");
				strSQL.append("ISNULL(round(sum(case AssetRegCurArea when 0 then 0 else (UnusedArea/AssetRegCurArea)*(ISNULL(AssetRegIntrinsicCurValue,0)-ISNULL(AVCValueChange,0)) end),3),0) as aValue ");

				strSQL.append(" FROM tAssetRegist " + " left join ");
				strSQL.append( "(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) temp on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

				strSQL.append("union SELECT 'Syfx_005' as purpose,");

				strSQL.append("sum(ISNULL(AssetRegCurArea-SelfArea-LeaseArea-LendArea-UnusedArea,'')) as acount,");
				strSQL.append("ISNULL(round(sum(case AssetRegCurArea when 0 then 0 else ( 1-(SelfArea/AssetRegCurArea)-(LeaseArea/AssetRegCurArea)-(LendArea/AssetRegCurArea)-(UnusedArea/AssetRegCurArea) )*(ISNULL(AssetRegIntrinsicCurValue,0)-ISNULL(AVCValueChange,0)) end),3),0) as aValue ");
				strSQL.append(" FROM tAssetRegist " + " left join ");
				strSQL.append( "(select AVCAssetNo,SUM(AVCValueChange)  as AVCValueChange from tAssetValueChange where " + strOrgCodeRange.replaceAll("AssetRegEnprCode", "AVCEnprCode") + " and AVCAccountDate >'" + strAccountDate + "' " + " group by AVCAssetNo) temp on AssetregAssetNo= AVCAssetNo  " + valueChangeSqlStr1);

			}

			System.out.println(strSQL.toString());

			ArrayList resultList = (ArrayList) baseDAO.executeFind(strSQL.toString());

			// Row i's aValue goes to slot 3i and its acount to slot 3i + 2, as in the fixed-filter
			// variant.
			for (int i = 0; i < resultList.size(); i++) {
				Object[] resultObject = (Object[]) resultList.get(i);
				arrDSumValue[3 * i] = new BigDecimal(this.getDefaultValue(resultObject[2]));
				arrDSumValue[3 * i + 2] = new BigDecimal(this.getDefaultValue(resultObject[1]));
			}

			return arrDSumValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return arrDSumValue;

	}

	/**
	 * 根据资产原值及去向获取信息
	 * @param assetRegNetCurValue 原值下限
	 * @param strAccountType 去向数组
	 * @return 当前价值
	 */
	public BigDecimal[] getAssetSumValueByAccountType(String orgCodes, String acCodes, boolean isAll, String strAccountDate,String rightsType,BigDecimal assetRegNetCurValue, String[] strAccountType) {
		// Public entry point, so every string input, including each AccountType code, is escaped
		// before use.
		orgCodes = escapeLiteral(orgCodes);
		acCodes = escapeLiteral(acCodes);
		strAccountDate = escapeLiteral(strAccountDate);
		rightsType = escapeLiteral(rightsType);
		strAccountType = escapeLiterals(strAccountType);
		BigDecimal[] arrDSumValue = new BigDecimal[7];
		try {
			boolean isorgCodeLike = (orgCodes.indexOf("%") != -1) ? true : false;
			boolean isacCodeLike = (acCodes.indexOf("%") != -1) ? true : false;
	
			String[] arrWhereQ = { "", "" };
			// A rights filter is added only for a non-empty rightsType, exactly as in
			// getAssetSumValueIntrinsicCurValue.
			String rightsTypeSql = "";
			String assetRegNetCurValueSql = "";
	
			arrWhereQ[0] = getArrOrgCodes(isorgCodeLike, orgCodes);
			arrWhereQ[1] = getAcCodes(isacCodeLike, acCodes);
			
			if (rightsType != null && !"".equals(rightsType)) {
				rightsTypeSql = " and RightsType ='" + rightsType + "' ";
			}
	
			String AccountTypeQ = "";
			if(strAccountType != null){
				if (strAccountType[0].length() >= 1) {
					for (int i = 0; i < strAccountType.length; i++) {
						AccountTypeQ += " or AccountType =  '" + strAccountType[i] + "'";
					}
					AccountTypeQ = "(" + AccountTypeQ.substring(3) + ")";
				} else {
					AccountTypeQ = " (0=0) ";
				}
			}
		
			// The AccountType fragment is attached to the organisation fragment only without
			// isAll, so both queries inherit it.
			if (!isAll) {
				arrWhereQ[0] += (AccountTypeQ.equals("")) ? ""
						: " and " + AccountTypeQ;
			}
			
			 String strsumFields = " sum(AssetRegIntrinsicCurValue) AssetRegIntrinsicCurValue,sum(AssetRegNetCurValue) AssetRegNetCurValue " +
					",sum(AssetRegAssetCurCount) AssetRegAssetCurCount,sum(AssetRegCurArea) AssetRegCurArea," +
					"sum(AssetRegBudgetCurAssetValue) AssetRegBudgetCurAssetValue,sum(AssetRegPreparedCurFund) AssetRegPreparedCurFund" +
					",sum(AssetRegOtherCurFundOrigin) AssetRegOtherCurFundOrigin ";
			
			String strSql = "select";
	
			if (strAccountDate.length() > 0) {
				// The intrinsic-value bound, the rights filter and the AccountType list apply to
				// both queries, so subtracted changes come from the counted assets.
				strSql = strSql + strsumFields
						+ " from tAssetRegist where AssetRegCheckFlag<>'SJZT_00' and AssetRegCurAccountDate<='"
						+ strAccountDate + "'" + rightsTypeSql
						+ " and AssetRegIntrinsicCurValue>="
						+ assetRegNetCurValue
						+ " and (AssetRegWriteoffDate is null or AssetRegWriteoffDate ='' or AssetRegWriteoffDate>'"+ strAccountDate+"')"
						+ " and " + arrWhereQ[0] + " and "
						+ arrWhereQ[1];
			} else {
				strSql = strSql + strsumFields
						+ " from tAssetRegist where   AssetRegCheckFlag='SJZT_01' and AssetRegIntrinsicCurValue>="
						+ assetRegNetCurValue + rightsTypeSql
						+ " and " + arrWhereQ[0] + " and "
						+ arrWhereQ[1];
			}
			System.out.println(strSql);
			Object[] resultObject = (Object[]) baseDAO.executeFindUnique(strSql);
			for (int i = 0; i < resultObject.length; i++) {
				arrDSumValue[i] = new BigDecimal(this.getDefaultValue(resultObject[i]));
			}
	
			strSql = "select";
			strsumFields = " sum(AVCValueChange) AVCValueChange,sum(AVCNetValueChange) AVCNetValueChange" +
					",sum(AVCCountChange) AVCCountChange,sum(AVCAreaChange) AVCAreaChange" +
					",sum(AVCBudgetValueChange) AVCBudgetValueChange,sum(AVCPreparedFundValueChange) AVCPreparedFundValueChange" +
					",sum(AVCOtherFundValueChange) AVCOtherFundValueChange ";
			// Subtracts changes dated after the cut-off; e.g. a current value of 700 with a later
			// +50 ends at 650.
			if (strAccountDate.length() > 0) {
				strSql = strSql + strsumFields
						+ " from tAssetValueChange,tAssetRegist where AVCAssetNo=AssetRegAssetNo "
						+ " and AssetRegIntrinsicCurValue>="
						+ assetRegNetCurValue + " " + rightsTypeSql
						+ " and   AVCAccountDate >'" + strAccountDate + "'"
						+ " and AssetRegCurAccountDate<='" + strAccountDate + "' " 
						+ " and " + arrWhereQ[0] + " and " + arrWhereQ[1];
	
				System.out.println(strSql);
				resultObject = (Object[]) baseDAO.executeFindUnique(strSql);
				for (int i = 0; i < resultObject.length; i++) {
					arrDSumValue[i] = arrDSumValue[i].subtract(new BigDecimal(this.getDefaultValue(resultObject[i])));
				}
				return arrDSumValue;
			} else {
				return arrDSumValue;
			}
		} catch (Exception e) {
			// On any exception the stack trace is printed and the array is returned as filled so
			// far; slots not reached stay null.
			e.printStackTrace();
		}
		return arrDSumValue;
	}
	
	
	/**
	 * @param orgCodes 单位
	 * @param acCodes 科目
	 * @param strAccountDate 统计日期
	 * @param strAccountType 去向数组
	 */
	private BigDecimal[] getAssetSumValue(String orgCodes, String acCodes,boolean isAll, String strAccountDate,String[] strAccountType) {
		// Seven measures as of strAccountDate with an AccountType list. Called from
		// getSumValueByAccountType, which has already escaped the inputs.
		BigDecimal[] arrDSumValue = new BigDecimal[7];
		// Declared outside the try so the catch block can print the statement that was being built
		// or run.
		String strSql = "select";
		try {
			boolean isorgCodeLike = (orgCodes.indexOf("%") != -1) ? true: false;
			boolean isacCodeLike = (acCodes.indexOf("%") != -1) ? true: false;
			String[] arrWhereQ = { "", "" };
			arrWhereQ[0] = getArrOrgCodes(isorgCodeLike, orgCodes);
			arrWhereQ[1] = getAcCodes(isacCodeLike, acCodes);
			String AccountTypeQ = "";
			if(strAccountType != null){
				if (strAccountType[0].length() >= 1) {
					for (int i = 0; i < strAccountType.length; i++) {
						AccountTypeQ += " or AccountType =  '"
								+ strAccountType[i] + "'";
					}
					AccountTypeQ = "(" + AccountTypeQ.substring(3) + ")";
				} else {
					AccountTypeQ = " (0=0) ";
				}
			}

			if (!isAll) {
				arrWhereQ[0] += (AccountTypeQ.equals("")) ? ""
						: " and " + AccountTypeQ;
			}
			
			String strsumFields = " sum(AssetRegIntrinsicCurValue) AssetRegIntrinsicCurValue,sum(AssetRegNetCurValue) AssetRegNetCurValue " +
					",sum(AssetRegAssetCurCount) AssetRegAssetCurCount,sum(AssetRegCurArea) AssetRegCurArea," +
					"sum(AssetRegBudgetCurAssetValue) AssetRegBudgetCurAssetValue,sum(AssetRegPreparedCurFund) AssetRegPreparedCurFund" +
					",sum(AssetRegOtherCurFundOrigin) AssetRegOtherCurFundOrigin ";
			
			// A non-empty date selects assets registered by it and not written off by then; an
			// empty date gives current SJZT_01 sums.
			if (strAccountDate.length() > 0) {
				strSql = strSql + strsumFields
						+ " from tAssetRegist where AssetRegCheckFlag<>'SJZT_00' and AssetRegCurAccountDate<='"
						+ strAccountDate + "'"
						+ " and (AssetRegWriteoffDate is null or AssetRegWriteoffDate ='' or AssetRegWriteoffDate>'"+ strAccountDate+"')"
						+ " and " + arrWhereQ[0] + " and "
						+ arrWhereQ[1];
			} else {
				strSql = strSql + strsumFields
						+ " from tAssetRegist where AssetRegCheckFlag='SJZT_01' and "
						+ arrWhereQ[0] + " and " + arrWhereQ[1];
			}
			System.out.println(strSql);
			Object[] resultObject = (Object[]) baseDAO
					.executeFindUnique(strSql);
			for (int i = 0; i < resultObject.length; i++) {
				arrDSumValue[i] = new BigDecimal(this
						.getDefaultValue(resultObject[i]));
			}
			strSql = "select";
			strsumFields = " sum(AVCValueChange) AVCValueChange,sum(AVCNetValueChange) AVCNetValueChange" +
					",sum(AVCCountChange) AVCCountChange,sum(AVCAreaChange) AVCAreaChange" +
					",sum(AVCBudgetValueChange) AVCBudgetValueChange,sum(AVCPreparedFundValueChange) AVCPreparedFundValueChange" +
					",sum(AVCOtherFundValueChange) AVCOtherFundValueChange ";
			// Rollback to the cut-off, with slot i matching change column i as in the other
			// seven-measure methods.
			if (strAccountDate.length() > 0) {
				strSql = strSql
						+ strsumFields
						+ " from tAssetValueChange,tAssetRegist where AVCAssetNo=AssetRegAssetNo"
						+ " and AVCAccountDate >'" + strAccountDate
						+ "' and AssetRegCurAccountDate<='" + strAccountDate
						+ "'" + "  and " + arrWhereQ[0] + " and "
						+ arrWhereQ[1];
				System.out.println(strSql);

				resultObject = (Object[]) baseDAO.executeFindUnique(strSql);
				for (int i = 0; i < resultObject.length; i++) {
					arrDSumValue[i] = arrDSumValue[i]
							.subtract(new BigDecimal(this
									.getDefaultValue(resultObject[i])));
				}
				return arrDSumValue;
			} else {
				return arrDSumValue;
			}

		} catch (Exception e) {
			System.out.println("\ufffd\ufffd\ufffd\ufffdsql" + strSql);
			e.printStackTrace();
		}
		return arrDSumValue;

	}

	/**
	 * 按去向统计资产期末情况
	 * @param strAccountType 去向数组
	 */
	public BigDecimal[] getAssetSumValueByAccountTypeIfTD(String orgCodes, String acCodes, boolean isAll, String strAccountDate, String[] strAccountType) {
		// Public form of the private five-argument getAssetSumValue: it escapes its own inputs and
		// then runs the same two queries.
		orgCodes = escapeLiteral(orgCodes);
		acCodes = escapeLiteral(acCodes);
		strAccountDate = escapeLiteral(strAccountDate);
		strAccountType = escapeLiterals(strAccountType);
		BigDecimal[] arrDSumValue = new BigDecimal[7];
		String strSql = "select";
		try{
			boolean isorgCodeLike = (orgCodes.indexOf("%") != -1) ? true : false;
			boolean isacCodeLike = (acCodes.indexOf("%") != -1) ? true : false;
			
			String[] arrWhereQ = { "", "" };
			arrWhereQ[0] = getArrOrgCodes(isorgCodeLike, orgCodes);
			arrWhereQ[1] = getAcCodes(isacCodeLike, acCodes);
			//条件部分：去向sql处理
			String AccountTypeQ = "";
			if(strAccountType != null){
				if (strAccountType[0].length() >= 1) {
					for (int i = 0; i < strAccountType.length; i++) {
						AccountTypeQ += " or AccountType =  '" + strAccountType[i] + "'";
					}
					AccountTypeQ = "(" + AccountTypeQ.substring(3) + ")";
				} else {
					AccountTypeQ = " (0=0) ";
				}
			}
			//条件部分：去向sql处理
			if (!isAll) {
				// The AccountType list narrows the organisation fragment only without isAll; a
				// null list adds nothing.
				arrWhereQ[0] += (AccountTypeQ.equals("")) ? "" : " and " + AccountTypeQ;
			}
			String strsumFields = " sum(AssetRegIntrinsicCurValue) AssetRegIntrinsicCurValue,sum(AssetRegNetCurValue) AssetRegNetCurValue " +
					",sum(AssetRegAssetCurCount) AssetRegAssetCurCount,sum(AssetRegCurArea) AssetRegCurArea," +
					"sum(AssetRegBudgetCurAssetValue) AssetRegBudgetCurAssetValue,sum(AssetRegPreparedCurFund) AssetRegPreparedCurFund" +
					",sum(AssetRegOtherCurFundOrigin) AssetRegOtherCurFundOrigin ";
			if (strAccountDate.length() > 0) {
				strSql = strSql + strsumFields
						+ " from tAssetRegist where AssetRegCheckFlag<>'SJZT_00' and AssetRegCurAccountDate<='" + strAccountDate + "'"
						+ " and (AssetRegWriteoffDate is null or AssetRegWriteoffDate ='' or AssetRegWriteoffDate>'"+ strAccountDate+"')"
						+ " and " + arrWhereQ[0] + " and "
						+ arrWhereQ[1];
			} 
			else {
				strSql = strSql + strsumFields
						+ " from tAssetRegist where AssetRegCheckFlag='SJZT_01' and "
						+ arrWhereQ[0] + " and " + arrWhereQ[1];
			}
			System.out.println(strSql);
			Object[] resultObject = (Object[]) baseDAO.executeFindUnique(strSql);
			for (int i = 0; i < resultObject.length; i++) {
				arrDSumValue[i] = new BigDecimal(this.getDefaultValue(resultObject[i]));
			}
			
			strSql = "select";
			strsumFields = " sum(AVCValueChange) AVCValueChange,sum(AVCNetValueChange) AVCNetValueChange" +
					",sum(AVCCountChange) AVCCountChange,sum(AVCAreaChange) AVCAreaChange" +
					",sum(AVCBudgetValueChange) AVCBudgetValueChange,sum(AVCPreparedFundValueChange) AVCPreparedFundValueChange" +
					",sum(AVCOtherFundValueChange) AVCOtherFundValueChange ";
			// Without a date the current SJZT_01 sums are returned with no rollback.
			if (strAccountDate.length() > 0) {
				strSql = strSql+ strsumFields 
						+ " from tAssetValueChange,tAssetRegist where AVCAssetNo=AssetRegAssetNo" 
						+ " and AVCAccountDate >'"+ strAccountDate + "' and AssetRegCurAccountDate<='"+ strAccountDate + "'" 
						+ "  and " + arrWhereQ[0] + " and " + arrWhereQ[1];
				System.out.println(strSql);
				resultObject = (Object[])baseDAO.executeFindUnique(strSql);
				for (int i = 0; i < resultObject.length; i++) {
					arrDSumValue[i] = arrDSumValue[i].subtract(new BigDecimal(this.getDefaultValue(resultObject[i])));
				}
				return arrDSumValue;
			} else {
				return arrDSumValue;
			}
		}catch(Exception e){
			System.out.println("\ufffd\ufffd\ufffd\ufffdsql"+ strSql);
			e.printStackTrace();
		}
		return arrDSumValue;
	}
	
	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeLiteral(String value) {
		// Doubles each single quote so the value can sit inside a quoted SQL literal; e.g. a'b
		// becomes a''b. Null passes through as null.
		return value == null ? null : value.replace("'", "''");
	}

	private static String[] escapeLiterals(String[] values) {
		// A null array stays null. Otherwise a new array of escaped copies is returned, and the
		// input array is not modified.
		if (values == null) {
			return null;
		}
		String[] result = new String[values.length];
		for (int i = 0; i < values.length; i++) {
			result[i] = escapeLiteral(values[i]);
		}
		return result;
	}

	private String getDefaultValue(Object obj) {
		// Prepares a query cell for new BigDecimal(String). Null or empty becomes '0.00' and
		// anything else its toString, e.g. a sum of 12.5 gives '12.5'. A non-numeric cell makes
		// the BigDecimal constructor throw NumberFormatException.
		String return_str = "";
		if (obj == null || obj.toString().equals("")) {
			return_str = "0.00";
		} else {
			return_str = obj.toString();
		}
		return return_str;
	}

	public GenericHibernateDaoSupport getBaseDAO() {
		return baseDAO;
	}

	public void setBaseDAO(GenericHibernateDaoSupport baseDAO) {
		// Must be called before any instance method that queries; the static getSqlAllAssetType6
		// does not use it.
		this.baseDAO = baseDAO;
	}


}
