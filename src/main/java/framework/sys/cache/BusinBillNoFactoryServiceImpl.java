/*
 * Hands out business document numbers from in-memory counters kept in static Hashtables and seeded
 * from the database. init runs one query per listed document type, takes the largest stored number
 * that matches the type's pattern, and caches the next number in commonMaxCodeHT. Each matching
 * getter then returns the cached value and stores its successor. Keyed numbers (client, rent,
 * contract, contract change, goods) are cached per organisation, unit, contract or year as the
 * last number issued. They are read from the database on the first request for a key and
 * incremented in memory after that. getCommonBillNextCode builds dated serials and getNextCode
 * increments zero-padded suffixes; baseDAO must be set before init or any database lookup runs.
 */
package framework.sys.cache;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.organization.domain.Organization;
import framework.sys.log.LogOperate;
import framework.sys.tools._Date;

import java.util.Hashtable;

/**
 * 业务单据编号生成接口实现
 * 
 * 一般单据的编号规则为[单据类型yyyyMMdd0000]，[0000]是每天的流水号；
 * 初始化时从数据库取出最大的单据编号，之后在内存里+1生成下一个编号
 **/
@LogOperate(menu="业务单据编号管理")
public class BusinBillNoFactoryServiceImpl implements BusinBillNoFactoryService,ICache
{
	/**
	 * 业务单据类型，同时也作为commonMaxCodeHT的Hashtable的key，这些单据类型在自动生成单据编号的时候要用到
	 */
	private static final String BUSINTYPE_RKSQ ="RKSQ";		//资产入库申请单据编号
	/**
	 * Each type constant is both the prefix of the generated number and its key in
	 * commonMaxCodeHT, and the getter synchronizes on it, so one type's read-and-advance is
	 * serialized while other types proceed. CGSQ (here) and ZCDB are not seeded by init.
	 */
	private static final String BUSINTYPE_CGSQ ="CGSQ";		//资产采购申请单据编号
	private static final String BUSINTYPE_JZBD ="JZBD";		//资产接转变动单据编号
	private static final String BUSINTYPE_XXBD ="XXBD";		//资产信息变动单据编号
	private static final String BUSINTYPE_ZCDB ="ZCDB";		//资产调拨单据编号
	private static final String BUSINTYPE_CZSQ ="CZSQ";		//资产处置申请单据编号
	private static final String BUSINTYPE_ZCZJ ="ZCZJ";		//资产折旧计提业务单号
	private static final String BUSINTYPE_ZCWX ="ZCWX";		//资产维修申请单据编号
	private static final String BUSINTYPE_ZCCF ="ZCCF";		//资产拆分申请单据编号
	private static final String BUSINTYPE_LBBD ="LBBD";		//资产类别变动单据编号
	private static final String BUSINTYPE_HTDJNB ="HTDJNB";	//合同登记内部编号
	
	/**
	 * The *_LOCK strings serve only as monitors for the keyed getters. Each one guards a whole
	 * keyed table, so two client-number requests for different organisations still run one after
	 * the other.
	 */
	private static final String KHDJ_LOCK ="KHDJ_LOCK";		//客户编号锁定标识，保证客户登记编号不重复，编号规则：XXX-0001（机构编号-四位码）
	private static final String ZJZSQ_LOCK ="ZJZSQ_LOCK";		//计租编号锁定标识，保证计租编号不重复，编号规则：XXX-XXXX-YYMM-A-01（机构编号-单位标识-年月-单据类型-两位码）
	private static final String HTDJWB_LOCK ="HTDJWB_LOCK";	//合同登记外部编号锁定标识，保证编号不重复，编号规则：XXX-XXXX-YYMM-F-01（机构编号-单位标识-年月-单据类型-两位码）
	private static final String HTBGWB_LOCK ="HTBGWB_LOCK";	//合同变更外部编号锁定标识，编号规则：合同外部编号-一位序号
	private static final String HTBGNB_LOCK ="HTBGNB_LOCK";	//合同变更内部编号锁定标识，编号规则：合同内部编号-一位序号
	private static final String WPSL_LOCK ="WPSL_LOCK";		//物品使用申领锁定标识，主要用在资产物品管理里进行物品领用申请时生成与物品使用申请相关联的单据编号
	private static final String WPCG_LOCK ="WPCG_LOCK";		//物品采购申请锁定标识，主要用在资产物品管理里进行物品采购申请时生成与物品采购申请相关联的单据编号
	
	/**
	 * 储存各类业务单据当前最大编号的Hashtable
	 */
	private static Hashtable<String,String> commonMaxCodeHT = new Hashtable<String,String>();
	/**
	 * These keyed tables hold the last number already issued, not the next one. zjzMaxCodeHT and
	 * htdjwbMaxCodeHT are keyed by orgCode-unitCode, khdjMaxCodeHT by orgCode, the two change
	 * tables by the parent contract code, and the goods tables by four-digit year. Being static,
	 * they are shared by every instance of this class.
	 */
	private static Hashtable<String,String> zjzMaxCodeHT = new Hashtable<String,String>();
	private static Hashtable<String,String> khdjMaxCodeHT = new Hashtable<String,String>();
	private static Hashtable<String,String> htdjwbMaxCodeHT = new Hashtable<String,String>();
	private static Hashtable<String,String> htbgwbMaxCodeHT = new Hashtable<String,String>();
	private static Hashtable<String,String> htbgnbMaxCodeHT = new Hashtable<String,String>();
	private static Hashtable<String,String> wpslMaxCodeHT = new Hashtable<String,String>();
	private static Hashtable<String,String> wpcgMaxCodeHT = new Hashtable<String,String>();
	
	//业务数据访问类接口
	private GenericHibernateDaoSupport baseDAO;
	
	/**
	 * 初始化单据编号
	 */
	public void init() {
		// Each call replaces the cached next value of every listed type with the database maximum
		// plus one, so values that were advanced in memory are overwritten.
		initRKNo();
		initXXBDNo();
		initZCZJNo();
		initCZSQNo();
		initZCWXNo();
		initZCCFNo();
		initLBBDNo();
		initJZBDNo();
		initHTDJNBNo();
		System.out.println("业务最大编号初始化成功！");
	}
	
	/**
	 * 初始化资产入库申请的单据编号
	 */
	private void initRKNo() {
		// The LIKE pattern admits RKSQ followed by exactly twelve characters, eight for the date
		// and four for the serial. Because every match has that fixed width, the string max is
		// also the latest date and serial.
		String return_maxNO = "";
		//参数准备	
		String strSql = "select max(arbno)as maxno from tAssetRegistBill where arbno like 'RKSQ____________'";
		
		//结果处理
		Object resultObj = baseDAO.executeFindUnique(strSql);
		// A null result (no matching row) leaves the empty string, which getCommonBillNextCode
		// turns into today's date plus 0001.
		if(resultObj != null)
			return_maxNO = (String)resultObj;
		
		//取当前的业务编号
		return_maxNO = BUSINTYPE_RKSQ + getCommonBillNextCode(return_maxNO);
		// The stored value is the next number to issue: a maximum ending in today's date and 0041
		// is stored as RKSQ, that date and 0042.
		commonMaxCodeHT.put(BUSINTYPE_RKSQ, return_maxNO);		//同时将当前的最大的单据号码放入到Hashtable中
	}
	
	/**
	 * 初始化信息变动的单据编号 
	 */
	private void initXXBDNo() {
		// Same steps as initRKNo, using busiNo of tAssetGeneralInfoChange.
		String return_maxNO = "";
		//参数准备	
		String strSql = "select max(busiNo)as busiNo from tAssetGeneralInfoChange where busiNo like 'XXBD____________'";
		
		//结果处理
		Object resultObj = baseDAO.executeFindUnique(strSql);
		if(resultObj != null)
			return_maxNO = (String)resultObj;
		
		//取当前的业务编号
		return_maxNO = BUSINTYPE_XXBD + getCommonBillNextCode(return_maxNO);
		commonMaxCodeHT.put(BUSINTYPE_XXBD, return_maxNO);		//同时将当前的最大的单据号码放入到Hashtable中
	}
	
	/**
	 * 初始化资产折旧计提的单据编号
	 */
	private void initZCZJNo() {
		// Same steps as initRKNo, using deprNo of tDepr.
		String return_maxNO = "";
		//参数准备
		String strSql = "select max(deprNo)as deprNo from tDepr where deprNo like 'ZCZJ____________'";
		
		//结果处理
		Object resultObj = baseDAO.executeFindUnique(strSql);
		if(resultObj != null)
			return_maxNO = (String)resultObj;
		
		//取当前的业务编号
		return_maxNO = BUSINTYPE_ZCZJ + getCommonBillNextCode(return_maxNO);
		commonMaxCodeHT.put(BUSINTYPE_ZCZJ, return_maxNO);		//同时将当前的最大的单据号码放入到Hashtable中
	}
	
	/**
	 * 初始化资产维修的单据编号
	 */
	private void initZCWXNo() {
		String return_maxNO = "";
		//参数准备	
		String strSql = "select max(AssetRepairBillNo)as AssetRepairBillNo from tAssetRepair where AssetRepairBillNo like 'ZCWX____________'";
		
		//结果处理
		Object resultObj = baseDAO.executeFindUnique(strSql);
		if(resultObj != null)
			return_maxNO = (String)resultObj;
		
		//取当前的业务编号
		return_maxNO = BUSINTYPE_ZCWX + getCommonBillNextCode(return_maxNO);
		commonMaxCodeHT.put(BUSINTYPE_ZCWX, return_maxNO);		//同时将当前的最大的单据号码放入到Hashtable中
	}
	
	/**
	 * 初始化资产处置的单据编号
	 */
	private void initCZSQNo() {
		// Same steps as initRKNo, using assetWrtoffBillNo of tAssetWriteoff.
		String return_maxNO = "";
		//参数准备	
		String strSql = "select max(assetWrtoffBillNo)as AssetWrtoffBillNo from tAssetWriteoff where assetWrtoffBillNo like 'CZSQ____________'";
		
		//结果处理
		Object resultObj = baseDAO.executeFindUnique(strSql);
		if(resultObj != null)
			return_maxNO = (String)resultObj;
		
		//取当前的业务编号
		return_maxNO = BUSINTYPE_CZSQ + getCommonBillNextCode(return_maxNO);
		commonMaxCodeHT.put(BUSINTYPE_CZSQ, return_maxNO);		//同时将当前的最大的单据号码放入到Hashtable中
	}
	
	/**
	 * 初始化资产拆分的单据编号
	 */
	private void initZCCFNo() {
		String return_maxNO = "";
		//参数准备
		String strSql = "select max(BusiNO)as BusiNO from tAssetSplit where BusiNO like 'ZCCF____________'";
		
		//结果处理
		Object resultObj = baseDAO.executeFindUnique(strSql);
		if(resultObj != null)
			return_maxNO = (String)resultObj;
		
		//取当前的业务编号
		return_maxNO = BUSINTYPE_ZCCF + getCommonBillNextCode(return_maxNO);
		commonMaxCodeHT.put(BUSINTYPE_ZCCF, return_maxNO);		//同时将当前的最大的单据号码放入到Hashtable中
	}
	
	/**
	 * 初始化类别变动的单据编号
	 */
	private void initLBBDNo() {
		String return_maxNO = "";
		//参数准备	
		String strSql = "select max(BusiNO)as BusiNO from tAssetTypeChange where BusiNO like 'LBBD____________'";
		
		//结果处理
		Object resultObj = baseDAO.executeFindUnique(strSql);
		if(resultObj != null)
			return_maxNO = (String)resultObj;
		
		//取当前的业务编号
		return_maxNO = BUSINTYPE_LBBD + getCommonBillNextCode(return_maxNO);
		commonMaxCodeHT.put(BUSINTYPE_LBBD, return_maxNO);		//同时将当前的最大的单据号码放入到Hashtable中
	}
	
	/**
	 * 初始化资产价值变动申请的单据编号
	 */
	private void initJZBDNo() {
		// Same steps as initRKNo, using avcaNo of tAssetValueChangeApply.
		String return_maxNO = "";
		//参数准备	
		String strSql = "select max(avcaNo)as avcaNo from tAssetValueChangeApply where avcaNo like 'JZBD____________'";
		
		//结果处理
		Object resultObj = baseDAO.executeFindUnique(strSql);
		if(resultObj != null)
			return_maxNO = (String)resultObj;
		
		//取当前的业务编号
		return_maxNO = BUSINTYPE_JZBD + getCommonBillNextCode(return_maxNO);
		commonMaxCodeHT.put(BUSINTYPE_JZBD, return_maxNO);		//同时将当前的最大的单据号码放入到Hashtable中
	}
	
	/**
	 * 初始化合同登记内部编号
	 */
	private void initHTDJNBNo() {
		String return_maxNO = "";
		//参数准备	
		String strSql = "select max(HLCCode)as HLCCode from tHouseLeaseContract where HLCCode like 'HTDJNB____________'";
		
		//结果处理
		Object resultObj = baseDAO.executeFindUnique(strSql);
		if(resultObj != null)
			return_maxNO = (String)resultObj;
		
		// The six-character prefix does not disturb the serial logic, because
		// getCommonBillNextCode reads only the last twelve characters.
		return_maxNO = BUSINTYPE_HTDJNB + getCommonBillNextCode(return_maxNO);
		commonMaxCodeHT.put(BUSINTYPE_HTDJNB, return_maxNO);
	}

	/**
	 * 获取资产入库申请单据号码
	 * @return billno		返回下一个可以使用的单据编号
	 */
	public String getRKSQNo() {
		// Reading the cached value and storing its successor happen inside one lock, so concurrent
		// callers never receive the same value. The date in the returned number is the date of the
		// call that computed it. If init has not filled this key, null is returned and today's
		// 0001 is stored.
		String billno = "";
		synchronized(BUSINTYPE_RKSQ){		//利用数据对像锁来保证每个业务同时只被一个线程访问
			billno = commonMaxCodeHT.get(BUSINTYPE_RKSQ);
			commonMaxCodeHT.put(BUSINTYPE_RKSQ,BUSINTYPE_RKSQ + getCommonBillNextCode(billno));
		}
		return billno;
	}
	
	/**
	 * 获取资产接转的单据号码
	 * @return billno		返回下一个可以使用的单据编号
	 */
	public String getJZBDNo() {
		// Same pattern as getRKSQNo for the JZBD key.
		String billno = "";
		synchronized(BUSINTYPE_JZBD){		//利用数据对像锁来保证每个业务同时只被一个线程访问
			billno = commonMaxCodeHT.get(BUSINTYPE_JZBD);
			commonMaxCodeHT.put(BUSINTYPE_JZBD,BUSINTYPE_JZBD + getCommonBillNextCode(billno));
		}
		return billno;
	}
	/**
	 * 获取资产信息变动单据号码
	 * @return billno		返回下一个可以使用的单据编号
	 */
	public String getXXBDNo() {
		String billno = "";
		synchronized(BUSINTYPE_XXBD){		//利用数据对像锁来保证每个业务同时只被一个线程访问
			billno = commonMaxCodeHT.get(BUSINTYPE_XXBD);
			commonMaxCodeHT.put(BUSINTYPE_XXBD,BUSINTYPE_XXBD + getCommonBillNextCode(billno));
		}
		return billno;
	}
	/**
	 * 获取资产采购申请单据号码
	 * @return billno		返回下一个可以使用的单据编号
	 */
	public String getCGSQNo() {
		String billno = "";
		synchronized(BUSINTYPE_CGSQ){		//利用数据对像锁来保证每个业务同时只被一个线程访问
			billno = commonMaxCodeHT.get(BUSINTYPE_CGSQ);
			// init never seeds CGSQ, so the first call builds CGSQ plus today's date plus 0001 and
			// caches 0002. Counting for this type starts in memory, not from stored bills.
			if(billno == null)
				billno = BUSINTYPE_CGSQ + getCommonBillNextCode(billno);
			commonMaxCodeHT.put(BUSINTYPE_CGSQ,BUSINTYPE_CGSQ + getCommonBillNextCode(billno));
		}
		return billno;
	}
	
	/**
	 *  获取资产处置申请单据号码
	 * @return billno		返回下一个可以使用的单据编号
	 */
	public String getCZSQNo() {
		String billno = "";
		synchronized(BUSINTYPE_CZSQ){		//利用数据对像锁来保证每个业务同时只被一个线程访问
			billno = commonMaxCodeHT.get(BUSINTYPE_CZSQ);
			commonMaxCodeHT.put(BUSINTYPE_CZSQ,BUSINTYPE_CZSQ + getCommonBillNextCode(billno));
		}
		return billno;
	}
	
	/**
	 * 获取资产调拨单据号码
	 * @return billno		返回下一个可以使用的单据编号
	 */
	public String getZCDBNo() {
		String billno = "";
		synchronized(BUSINTYPE_ZCDB){		//利用数据对像锁来保证每个业务同时只被一个线程访问
			billno = commonMaxCodeHT.get(BUSINTYPE_ZCDB);
			// Same first-call handling as getCGSQNo, since ZCDB is also not seeded by init.
			if(billno == null)
				billno = BUSINTYPE_ZCDB + getCommonBillNextCode(billno);
			commonMaxCodeHT.put(BUSINTYPE_ZCDB,BUSINTYPE_ZCDB + getCommonBillNextCode(billno));
		}
		return billno;
	}
	
	/**
	 * 获取资产折旧计提业务单号
	 * @return billno		返回下一个可以使用的单据编号
	 */
	public String getZCZJNo() {
		String billno = "";
		synchronized(BUSINTYPE_ZCZJ){		//利用数据对像锁来保证每个业务同时只被一个线程访问
			billno = commonMaxCodeHT.get(BUSINTYPE_ZCZJ);
			// Same pattern as getRKSQNo for the ZCZJ key.
			commonMaxCodeHT.put(BUSINTYPE_ZCZJ,BUSINTYPE_ZCZJ + getCommonBillNextCode(billno));
		}
		return billno;
	}
	
	/**
	 * 获取资产维修申请单据号码
	 * @return billno		返回下一个可以使用的单据编号
	 */
	public String getZCWXNo() {
		String billno = "";
		synchronized(BUSINTYPE_ZCWX){		//利用数据对像锁来保证每个业务同时只被一个线程访问
			billno = commonMaxCodeHT.get(BUSINTYPE_ZCWX);
			commonMaxCodeHT.put(BUSINTYPE_ZCWX,BUSINTYPE_ZCWX + getCommonBillNextCode(billno));
		}
		return billno;
	}
	
	/**
	 * 获取资产拆分申请单据号码
	 * @return billno		返回下一个可以使用的单据编号
	 */
	public String getZCCFNo() {
		String billno = "";
		synchronized(BUSINTYPE_ZCCF){		//利用数据对像锁来保证每个业务同时只被一个线程访问
			billno = commonMaxCodeHT.get(BUSINTYPE_ZCCF);
			commonMaxCodeHT.put(BUSINTYPE_ZCCF,BUSINTYPE_ZCCF + getCommonBillNextCode(billno));
		}
		return billno;
	}
	
	/**
	 * 获取资产类别变动申请单据号码
	 * @return billno		返回下一个可以使用的单据编号
	 */
	public String getLBBDNo() {
		String billno = "";
		synchronized(BUSINTYPE_LBBD){		//利用数据对像锁来保证每个业务同时只被一个线程访问
			billno = commonMaxCodeHT.get(BUSINTYPE_LBBD);
			commonMaxCodeHT.put(BUSINTYPE_LBBD,BUSINTYPE_LBBD + getCommonBillNextCode(billno));
		}
		return billno;
	}
	
	/**
	 * 获取合同登记内部编号
	 * @return billno		返回下一个可以使用的单据编号
	 */
	public String getHTDJNBNo() {
		String billno = "";
		synchronized(BUSINTYPE_HTDJNB){		//利用数据对像锁来保证每个业务同时只被一个线程访问
			billno = commonMaxCodeHT.get(BUSINTYPE_HTDJNB);
			commonMaxCodeHT.put(BUSINTYPE_HTDJNB,BUSINTYPE_HTDJNB + getCommonBillNextCode(billno));
		}
		return billno;
	}
	
	/**
	 * 获取计租编号，编号里含有年月，每个月都要重新开始计数
	 * @param orgCode		机构系统编号
	 * @param unitCode		单位标识
	 * @return billno		返回下一个单据编号
	 */
	public String getZJZSQNo(String orgCode, String unitCode) {
		// The serial runs per orgCode-unitCode key and per month. The cached value is the number
		// last returned for that key.
		String billno = "";
		synchronized(ZJZSQ_LOCK){		//利用数据对像锁来保证每个业务同时只被一个线程访问
			billno = zjzMaxCodeHT.get(orgCode + "-" + unitCode);
			// The organisation is looked up on every call because its display code forms the
			// prefix of the number.
			Organization organization = GlobalCache.getOrgService().getVOByOrgCode(orgCode);
			// On a cache hit the number is computed without a database query.
			if(billno != null && !billno.equals(""))
			{
				String foutYearMonth = _Date.getSystemDate2();
				foutYearMonth = foutYearMonth.substring(0,6).substring(2);	//两位年+两位月
				String noRule = organization.getOrgDisplayCode() + "-" + unitCode + "-" + foutYearMonth + "-A-";
				// A cached number from an earlier month lacks the current YYMM-A, so the serial
				// restarts at 01. Otherwise the part after the last dash is incremented: ...-A-07
				// gives ...-A-08, and ...-A-99 gives ...-A-00 because getNextCode keeps only two
				// digits.
				if(billno.indexOf(foutYearMonth + "-A") == -1)
				{
					billno = noRule + getNextCode("",2);
				}
				else
				{
					billno = billno.substring(billno.lastIndexOf("-")+1);
					billno  = noRule + getNextCode(billno,2);
				}
			}
			else
			{	
				// A cache miss, such as the first request for this key since startup, reads the
				// current month's maximum from tLetRent.
				billno = getZJZSQNoFromDB(organization, unitCode);
			}
			// The issued number becomes the base for the next call with the same key.
			zjzMaxCodeHT.put(orgCode + "-" + unitCode, billno);
			
		}
		return billno;
	}

	/**
	 * 从数据库查询当月最大的计租编号并生成下一个编号
	 * @return
	 */
	private String getZJZSQNoFromDB(Organization organization, String unitCode) {
		String billno = "";
		String return_maxNO = "";			//存放从数据中查询到的号码
		
		String foutYearMonth = _Date.getSystemDate2();
		foutYearMonth = foutYearMonth.substring(0,6).substring(2);	//两位年+两位月
		String noRule = organization.getOrgDisplayCode() + "-" + unitCode + "-" + foutYearMonth + "-A-";
		
		// The pattern matches this month's prefix followed by exactly two characters, filtered by
		// the organisation's system code. Both values pass through escapeSql, so any single quote
		// in them is doubled inside the literal.
		String strSql = "select max(letRentBarCode)as letRentBarCode from tLetRent where OrgSysCode = '" + escapeSql(organization.getOrgCode()) + "' and LetRentBarCode like '" + escapeSql(noRule) + "__'";
		Object resultObj = baseDAO.executeFindUnique(strSql);
		
		if(resultObj != null)
			return_maxNO = (String)resultObj;
		
		if(return_maxNO != null && !return_maxNO.equals(""))
		{
			// Keeps only the two-digit serial after the last dash; with no matching row, the empty
			// string makes getNextCode return 01.
			return_maxNO = return_maxNO.substring(return_maxNO.lastIndexOf("-")+1);
		}
		return_maxNO = getNextCode(return_maxNO,2);
		
		billno = noRule + return_maxNO;
		return billno;
	}
	
	/**
	 * 获取客户登记的客户编号，由于客户编号规则里出现了机构号前缀，每个机构都要从上限的开始计数
	 * @param orgCode		机构系统编号
	 * @return billno		返回下一个单据编号
	 */
	public String getKHDJNo(String orgCode) {
		// The serial is four digits per organisation with no date part, so it never restarts. With
		// display code XYZ, a cached XYZ-0041 yields XYZ-0042.
		String billno = "";
		synchronized(KHDJ_LOCK)
		{		//利用数据对像锁来保证每个业务同时只被一个线程访问
			
			billno = khdjMaxCodeHT.get(orgCode);				//从Hashtable里取出key为机构号的最大客户编码
			Organization organization = GlobalCache.getOrgService().getVOByOrgCode(orgCode);		//根据orgCode取出机构VO，之所以取出VO是为了取机构编号前缀
			
			if(billno != null && !billno.equals(""))
			{
				String noRule = organization.getOrgDisplayCode() + "-";		//现在的单据编号规则是：XXX-0001（机构编号-四位码），针对XXX固定不变，如果要修改此处需要重新修订规则
				billno = billno.substring(billno.lastIndexOf("-")+1);
				billno = noRule + getNextCode(billno,4);
			}
			else
			{	
				billno = getKHDJNoFromDB(organization);		//从数据库重新取最大客户编号
			}
			khdjMaxCodeHT.put(orgCode, billno);
			
		}
		return billno;
	}

	/**
	 * 查询数据库有效的客户编码号出码
	 * @return
	 */
	private String getKHDJNoFromDB(Organization organization) {
		String billno = "";
		String return_maxNO = "";			//存放从数据中查询到的号码
		
		String noRule = organization.getOrgDisplayCode() + "-";
		
		// Matches the display-code prefix followed by exactly four characters; comparing as
		// strings gives the numeric maximum because every match has the same width.
		String strSql = "select max(ClientCode)as ClientCode from tClient where OrgSysCode = '" + escapeSql(organization.getOrgCode()) + "' and ClientCode like '" + escapeSql(noRule) + "____'";
		Object resultObj = baseDAO.executeFindUnique(strSql);
		
		if(resultObj != null)
			return_maxNO = (String)resultObj;
		
		if(return_maxNO != null && !return_maxNO.equals(""))
		{
			return_maxNO = return_maxNO.substring(return_maxNO.lastIndexOf("-")+1);
		}
		return_maxNO = getNextCode(return_maxNO,4);
		billno = noRule + return_maxNO;
		return billno;
	}
	
	/**
	 * 获取合同登记的外部编号，主要为了满足外部编号的唯一确定性
	 * @param orgCode		机构系统编号
	 * @param unitCode		单位标识
	 * @return billno		返回下一个单据编号
	 */
	public String getHTDJWBNo(String orgCode,String unitCode){
		// Works like getZJZSQNo, with -F- in place of -A- and its own table and lock.
		String billno = "";
		synchronized(HTDJWB_LOCK)
		{		//利用数据对像锁来保证每个业务同时只被一个线程访问
			
			billno = htdjwbMaxCodeHT.get(orgCode + "-" + unitCode);				//从Hashtable里取出key为机构号+单位标识的最大合同外部编号
			Organization organization = GlobalCache.getOrgService().getVOByOrgCode(orgCode);		//根据orgCode取出机构VO，之所以取出VO是为了取机构编号前缀
			
			if(billno != null && !billno.equals(""))
			{
				String fourYearMonth = _Date.getSystemDate2().substring(2, 6);	//两位年+两位月
				String noRule = organization.getOrgDisplayCode() + "-" + unitCode + "-" + fourYearMonth + "-F-";		//现在的单据编号规则是：XXX-XXXX-YYMM-F-01（机构编号-单位标识-年月-单据类型-两位码），针对XXX-X固定不变，如果要修改此处需要重新修订规则
				if(billno.indexOf(fourYearMonth + "-F") == -1){
					billno = noRule + getNextCode("",2);
				}else{
					billno = billno.substring(billno.lastIndexOf("-")+1);
					billno  = noRule + getNextCode(billno,2);
				}
			}
			else
			{	
				billno = getHTDJWBNoFromDB(organization,unitCode);		//从数据库重新取最大合同外部编号
			}
			htdjwbMaxCodeHT.put(orgCode + "-" + unitCode, billno);
			
		}
		return billno;
	}
	
	/**
	 * Works like getZJZSQNoFromDB, using HLCBarCode of tHouseLeaseContract. HLCFirstEnprCode is
	 * compared with the organisation's system code.
	 */
	private String getHTDJWBNoFromDB(Organization organization,String unitCode){
		String billno = "";
		String return_maxNO = "";			//存放从数据中查询到的号码
		
		String fourYearMonth = _Date.getSystemDate2().substring(2, 6);	//两位年+两位月
		String noRule = organization.getOrgDisplayCode() + "-" + unitCode + "-" + fourYearMonth + "-F-";
		
		String strSql = "select max(HLCBarCode)as HLCBarCode from tHouseLeaseContract where HLCFirstEnprCode = '" + escapeSql(organization.getOrgCode()) + "' and HLCBarCode like '" + escapeSql(noRule) + "__'";
		Object resultObj = baseDAO.executeFindUnique(strSql);
		
		if(resultObj != null)
			return_maxNO = (String)resultObj;
		
		if(return_maxNO != null && !return_maxNO.equals(""))
		{
			return_maxNO = return_maxNO.substring(return_maxNO.lastIndexOf("-")+1);
		}
		return_maxNO = getNextCode(return_maxNO,2);
		
		billno = noRule + return_maxNO;
		return billno;
	}
	
	
	/**
	 * 获取合同变更外部编号，就是在合同登记外部编号上延伸
	 * @param hlcBarCode		合同登记外部编号
	 * @return billno		返回下一个单据编号
	 */
	public String getHTBGWBNo(String hlcBarCode){
		// Appends a single-digit suffix to the contract's external number: X-1, X-2 and so on.
		// getNextCode keeps one digit, so X-9 is followed by X-0.
		String billno = "";
			synchronized(HTBGWB_LOCK)
			{		//利用数据对像锁来保证每个业务同时只被一个线程访问
				
				billno = htbgwbMaxCodeHT.get(hlcBarCode);				//从Hashtable里取出key为合同外部编号的最大变更编号
				
				if(billno != null && !billno.equals(""))
				{
					String noRule = hlcBarCode + "-";
					billno = billno.substring(billno.lastIndexOf("-")+1);
					billno = noRule + getNextCode(billno, 1);
				}
				else
				{	
					billno = getHTBGWBNoFromDB(hlcBarCode);		//从数据库重新取最大变更编号
				}
				htbgwbMaxCodeHT.put(hlcBarCode, billno);
				
			}
			return billno;
	}
	
	private String getHTBGWBNoFromDB(String hlcBarCode){
		String billno = "";
		String return_maxNO = "";			//存放从数据中查询到的号码
		
		String noRule = hlcBarCode + "-";
		
		// The single underscore admits exactly one character after the dash.
		String strSql = "select max(hlcBarCode)as hlcBarCode from tHouseLeaseContract where hlcBarCode like '" + escapeSql(noRule) + "_'";
		Object resultObj = baseDAO.executeFindUnique(strSql);
		
		if(resultObj != null)
			return_maxNO = (String)resultObj;
		
		if(return_maxNO != null && !return_maxNO.equals(""))
		{
			return_maxNO = return_maxNO.substring(return_maxNO.lastIndexOf("-")+1);
		}
		return_maxNO = getNextCode(return_maxNO,1);
		
		billno = noRule + return_maxNO;
		return billno;
	}
	
	/**
	 * 获取合同变更内部编号，就是在合同登记内部编号上延伸
	 * @param hlcCode		合同内部编号
	 * @return billno		返回下一个单据编号
	 */
	public String getHTBGNBNo(String hlcCode){
		// Same scheme as getHTBGWBNo, applied to the internal contract code and its own table and
		// lock.
		String billno = "";
			synchronized(HTBGNB_LOCK)
			{		//利用数据对像锁来保证每个业务同时只被一个线程访问
				
				billno = htbgnbMaxCodeHT.get(hlcCode);				//从Hashtable里取出key为合同内部编号的最大变更编号
				
				if(billno != null && !billno.equals(""))
				{
					String noRule = hlcCode + "-";
					billno = billno.substring(billno.lastIndexOf("-")+1);
					billno = noRule + getNextCode(billno, 1);
				}
				else
				{	
					billno = getHTBGNBNoFromDB(hlcCode);		//从数据库重新取最大变更编号
				}
				htbgnbMaxCodeHT.put(hlcCode, billno);
				
			}
			return billno;
	}
	
	private String getHTBGNBNoFromDB(String hlcCode){
		String billno = "";
		String return_maxNO = "";			//存放从数据中查询到的号码
		
		String noRule = hlcCode + "-";
		
		String strSql = "select max(hlcCode)as hlcCode from tHouseLeaseContract where hlcCode like '" + escapeSql(noRule) + "_'";
		Object resultObj = baseDAO.executeFindUnique(strSql);
		
		if(resultObj != null)
			return_maxNO = (String)resultObj;
		
		if(return_maxNO != null && !return_maxNO.equals(""))
		{
			return_maxNO = return_maxNO.substring(return_maxNO.lastIndexOf("-")+1);
		}
		return_maxNO = getNextCode(return_maxNO,1);
		billno = noRule + return_maxNO;
		return billno;
	}
	
	/**
	 * 获取物品使用领取编号
	 * @return billno		返回下一个单据编号
	 */
	public String getWPSLNo() {
		String billno = "";
		// The year is read before locking. Because the cache key is that year, the first request
		// in a new year misses the cache and falls back to the database.
		String curYear = _Date.getSystemDate().substring(0, 4);			//取当前年份 
		synchronized(WPSL_LOCK)
		{		//利用数据对像锁来保证每个业务同时只被一个线程访问
			
			billno = wpslMaxCodeHT.get(curYear);				//从Hashtable里取出key为当前年份的最大编号
			
			if(billno != null && !billno.equals(""))
			{
				String noRule = curYear ;
				// Drops the four-digit year and keeps the serial, so YYYY0041 becomes YYYY0042.
				billno = billno.substring(4);
				billno = noRule + getNextCode(billno, 4);
			}
			else
			{	
				billno = getWPSLNoFromDB(curYear);		//从数据库重新取最大编号
			}
			wpslMaxCodeHT.put(curYear, billno);
			
		}
		return billno;
	}
	
	private String getWPSLNoFromDB(String year){
		String billno = "";
		String return_maxNO = "";			//存放从数据中查询到的号码
		
		String noRule = year;
		
		// Matches the year followed by exactly four characters; substring(4) below strips the year
		// before incrementing.
		String strSql = "select max(ItemsApplyCode)as ItemsApplyCode from tItemsApplyManagement where ItemsApplyCode like '" + noRule + "____'";
		Object resultObj = baseDAO.executeFindUnique(strSql);
		
		if(resultObj != null)
			return_maxNO = (String)resultObj;
		
		if(return_maxNO != null && !return_maxNO.equals(""))
		{
			return_maxNO = return_maxNO.substring(4);
		}
		return_maxNO = getNextCode(return_maxNO,4);
		
		billno = noRule + return_maxNO;
		return billno;
	}
	
	
	/**
	 * 获取物品采购申请编号
	 * @return billno		返回下一个单据编号
	 */
	public String getWPCGNo() {
		// Same scheme as getWPSLNo, using IPCode of tItemsPurchase and its own table and lock.
		String billno = "";
		String curYear = _Date.getSystemDate().substring(0, 4);			//取当前年份 
		synchronized(WPCG_LOCK)
		{		//利用数据对像锁来保证每个业务同时只被一个线程访问
			
			billno = wpcgMaxCodeHT.get(curYear);				//从Hashtable里取出key为当前年份的最大编号
			
			if(billno != null && !billno.equals(""))
			{
				String noRule = curYear ;
				billno = billno.substring(4);
				billno = noRule + getNextCode(billno, 4);
			}
			else
			{	
				billno = getWPCGNoFromDB(curYear);		//从数据库重新取最大编号
			}
			wpcgMaxCodeHT.put(curYear, billno);
			
		}
		return billno;
	}
	
	private String getWPCGNoFromDB(String year){
		String billno = "";
		String return_maxNO = "";			//存放从数据中查询到的号码
		
		String noRule = year;
		
		String strSql = "select max(IPCode)as IPCode from tItemsPurchase where IPCode like '" + noRule + "____'";
		Object resultObj = baseDAO.executeFindUnique(strSql);
		
		if(resultObj != null)
			return_maxNO = (String)resultObj;
		
		if(return_maxNO != null && !return_maxNO.equals(""))
		{
			return_maxNO = return_maxNO.substring(4);
		}
		return_maxNO = getNextCode(return_maxNO,4);
		
		billno = noRule + return_maxNO;
		return billno;
	}
	
	
	/**
	 * 获取一般单据的单号
	 * @param queryMaxNO		当前最大号码（单据类型+日期+流水号）
	 * @return						日期+流水号+1的结果，不是当天的则从0001开始
	 */
	private String getCommonBillNextCode(String queryMaxNO) {
		// Treats the last twelve characters as an eight-character date and a four-digit serial. It
		// returns only date plus serial, and callers add the type prefix.
		String return_maxNO = "";
		String nowDate = "";
		try {
			// If the date lookup throws, the stack trace is printed and nowDate stays empty.
			nowDate = _Date.getSystemDate2();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(queryMaxNO == null || queryMaxNO.equals("")){
			return_maxNO = nowDate + "0001";					//没有查询出来说明还没有此类单据
		}else {
			// A number that contains today's date continues the day's serial; any other number
			// restarts at 0001.
			if(queryMaxNO.indexOf(nowDate) != -1){
				String billno = queryMaxNO.substring(queryMaxNO.length() - 4);
				String date = queryMaxNO.substring(queryMaxNO.length() - 12,queryMaxNO.length() - 4);
				while (true) {
					// Leading zeros are stripped before parseInt; an all-zero serial becomes empty
					// and is handled below as 0001.
					if(billno.length() > 0 && billno.charAt(0)=='0'){
						billno = billno.substring(1);
					}else {
						break;
					}
				}
				if(billno == null || billno.equals("")){
					billno = "0001";
				}else {
					// Prefixing 0000 and keeping the last four characters pads the result: 0037
					// becomes 37, then 38, then 000038, then 0038, while 9999 becomes 0000.
					billno = "0000" + (Integer.parseInt(billno)+1);
				}
				billno = billno.substring(billno.length() - 4);
				// The date part is taken from the input, which contained today's date.
				return_maxNO = date + billno;
			}else {
				return_maxNO = nowDate + "0001";							//最大号码不是当天的，流水号重新开始
			}
		}
		return return_maxNO;
	}
	
	
	/**
	 * Increments a numeric suffix while keeping its width; it is shared by every keyed number.
	 */
	private String getNextCode(String billno, int noLen){
		String return_nextNO = "";
		// Null or empty input starts at 1, padded to noLen characters: noLen 2 gives 01 and noLen
		// 4 gives 0001.
		if(billno == null || billno.equals("")){
			return_nextNO = "1";
			for(int i = 0 ; i < (noLen-1) ; i++){
				return_nextNO = "0" + return_nextNO;
			}
			return return_nextNO;
		}else{
			// For non-empty input the width becomes the input's own length, and the noLen argument
			// is not used.
			noLen = billno.length();
			while (true) {
				if(billno.length() > 0 && billno.charAt(0)=='0'){
					billno = billno.substring(1);
				}else {
					break;
				}
			}
			// An all-zero input such as 00 becomes 1.
			if(billno == null || billno.equals("")){
				billno = "1";
			}else {
				billno = String.valueOf(Integer.parseInt(billno)+1);
			}
			
			return_nextNO  = billno;
			// Pads with noLen zeros and keeps the last noLen characters: 07 becomes 8, then 008,
			// then 08, and 99 becomes 100, then 00100, then 00.
			for(int i = 0 ; i < noLen ; i++){
				return_nextNO = "0" + return_nextNO;
			}
			return_nextNO = return_nextNO.substring(return_nextNO.length() - noLen);
		}
		return return_nextNO;
	}
	
	//转义SQL字符串字面量里的单引号
	private static String escapeSql(String value) {
		// A null value passes through unchanged; string concatenation then writes it as the text
		// null.
		return value == null ? null : value.replace("'", "''");
	}
	
	public GenericHibernateDaoSupport getBaseDAO() {
		return baseDAO;
	}
	
	/**
	 * The DAO must be set before init or any database fallback runs, because every query goes
	 * through it.
	 */
	public void setBaseDAO(GenericHibernateDaoSupport baseDAO) {
		this.baseDAO = baseDAO;  
	}
	
	/**
	 * Prints the two-digit year and month built the same way as in getZJZSQNo, with no database
	 * needed.
	 */
	public static void main(String[] args) {

		String foutYearMonth = _Date.getSystemDate2();
		foutYearMonth = foutYearMonth.substring(0,6).substring(2);
		System.out.println(foutYearMonth);
	}
}
