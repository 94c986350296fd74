/*
 * Issues asset codes of the form yyyyMMdd-NNNNN, numbered separately for each organization code,
 * with the counters held in static fields. init seeds each counter from the highest code
 * registered today. getCode then returns the next number and clears all counters when the day
 * changes.
 */
package framework.sys.cache;

import framework.modules.assetregist.dao.AssetRegistDAO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AssetCodeGenerateServiceImpl implements AssetCodeGenerateService,ICache {

	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
	private AssetRegistDAO assetRegDAO;
	private static HashMap<String,Integer> codeSerialNumber = null;
	private static long lastDay = 0L;
	private static String yyyyMMdd = null;
	/**
	 * Milliseconds per day; dividing the current time by it gives the day number used to detect a
	 * day change.
	 */
	private static final long day = 86400000;
	public void init() {
		lastDay = System.currentTimeMillis() / day;
		yyyyMMdd = dateFormat.format(new Date());
		codeSerialNumber = new HashMap<String,Integer>(1000);
		// The pattern is today's date, a dash and five single-character wildcards; the query
		// returns the highest such code for each enterprise code.
		List maxCodeList = assetRegDAO.executeFind("SELECT AssetRegEnprCode,MAX(AssetRegBarCode) FROM tAssetRegist WHERE AssetRegBarCode LIKE ? GROUP BY AssetRegEnprCode",yyyyMMdd+"-_____");
		if(maxCodeList!=null){
			Object[] maxCodeInfo = null;
			String strCodeSerialNumber = null;
			Integer number = null;
			for(int i=0;i<maxCodeList.size();i++){
				maxCodeInfo = (Object[])maxCodeList.get(i);
				strCodeSerialNumber = (String)maxCodeInfo[1];
				// The text after the dash becomes the last serial used, so the next getCode for
				// that organization continues from it.
				strCodeSerialNumber = strCodeSerialNumber.substring(strCodeSerialNumber.indexOf("-")+1);
				number = Integer.valueOf(strCodeSerialNumber);
				codeSerialNumber.put((String)maxCodeInfo[0], number);
			}
		}
			
	}
	/**
	 * 判断传入的条形码是否不符合规则
	 */
	public boolean checkCodeRule(String code){
		// Returns false when the code fits the pattern, so true means the code breaks the rule.
		if(code.matches("^[12]\\d{3}(0\\d|1[0-2])([0-2]\\d|3[01])-\\d{5}$")) return false;
		return true;
	}
	
	public String getCode(String orgCode) {
		// Locks on the class because the counters and the date are static and shared; init must
		// have run first.
		synchronized(AssetCodeGenerateServiceImpl.class){
			long thisDay = System.currentTimeMillis() / day;
			if(thisDay != lastDay){
				codeSerialNumber.clear();
				yyyyMMdd = dateFormat.format(new Date());
				lastDay = thisDay;
			}
			Integer number = codeSerialNumber.get(orgCode);
			if(number == null){
				number = new Integer(0);
			}
			number++;
			codeSerialNumber.put(orgCode, number);
			
			// Pads the number to five digits by keeping the last five characters, e.g. 7 becomes
			// 00007.
			String strCode = "00000"+number;
			strCode = strCode.substring(strCode.length()-5);
			return yyyyMMdd+"-"+strCode;
		}
	}
	public AssetRegistDAO getAssetRegDAO() {
		return assetRegDAO;
	}
	public void setAssetRegDAO(AssetRegistDAO assetRegDAO) {
		this.assetRegDAO = assetRegDAO;
	}
}
