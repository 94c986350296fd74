/*
 * Checks a reported asset registration record and fills in its default values. validate walks the
 * record's fields in a fixed order and stops at the first failure. A failure message is the card
 * field's display label, from HtmlFunction.cardField, followed by a reason; null means every check
 * passed. Which field groups run depends on the card template key found from the asset type: keys
 * "1", "2" and "3" each enable or skip groups, and coded values are matched against classify
 * entries from GlobalCache services. The private helpers parse and compare yyyy-MM-dd strings,
 * turn null numbers into zero and measure text width, while setDefaultValueForReg stamps flags,
 * copies current values into their base fields and fills empty dates and the lister.
 */
package framework.modules.assetregist;

import framework.modules.assetclassify.domain.AssetClassify;
import framework.modules.assetfield.domain.AssetField;
import framework.modules.assetregist.domain.AssetRegist;
import framework.modules.cardtemplate.domain.CardField;
import framework.modules.cardtemplate.domain.CardTemplate;
import framework.modules.classify.domain.Classify;
import framework.modules.eduassetclassify.domain.EduAssetClassify;
import framework.modules.user.domain.User;
import framework.sys.cache.AssetClassifyService;
import framework.sys.cache.ClassifyService;
import framework.sys.cache.EduAssetClassifyService;
import framework.sys.cache.GlobalCache;
import framework.sys.componetcontroller.taglibs.HtmlFunction;
import framework.sys.constant.SysConstDefine;
import framework.sys.context.SessionContextHelper;
import framework.sys.tools._Date;
import framework.sys.tools._Math;

import java.math.BigDecimal;

/**
 * 资产登记数据校验和转换类
 */
public class AssetRegistDataMgr {
	// 用于日期校验
	private static int[] DAYS = {0, 31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
	/**
	 * Positions of the eight digits in a yyyy-MM-dd string, leaving out the separators at
	 * positions 4 and 7; compareDate walks them from the first year digit to the last day digit,
	 * most significant first.
	 */
	private static int[] dateIntIndex = {0, 1, 2, 3, 5, 6, 8, 9};

	/**
	 * 校验上报数据的正确性
	 * 返回为null是表示上报数据正确，非NULL表示上报数据错误，字符串内容为错误描述
	 * @param assetReg
	 * @return
	 */
	public static String validate(AssetRegist assetReg){
		// 获得卡片类型主键
		CardTemplate cti = HtmlFunction.getCardTemplateByAssetType(assetReg.getAssetRegAssetType());
		// The card key read here steers every branch below: "1" and "2" turn on the area and
		// rights groups, "3" the vehicle group, and any other key only reaches the branches that
		// exclude those keys.
		String strCardPk = cti.getPk();
		String strTemp = null;
		String strError = null;
		double dTemp = 0;
		long lTemp = 0;
		// af holds per-field width settings that validateLength reads, while cf holds card-level
		// field settings whose isRequired flag decides whether an empty optional field fails; both
		// are reassigned for each field checked.
		AssetField af = null;
		CardField cf = null;
		Classify cly = null;
		// clyService stays null until the use-status check assigns it, and every later classify
		// lookup reuses that instance, so the use-status check must stay ahead of them or those
		// lookups would run against a null service.
		ClassifyService clyService = null;
		// 增加资产类型，教育资产类型的校验
		strTemp = assetReg.getAssetRegAssetType();
		if(strTemp == null || strTemp.length() == 0){
			return HtmlFunction.cardField(strCardPk, "assetRegAssetType") + "不能为空";
		}else{
			// 获得资产分类缓存服务类
			AssetClassifyService acService = GlobalCache.getAssetClassifyService();
			// The asset type must resolve to a classify entry whose leaf flag equals "YesNo_001";
			// an exception thrown by the cache lookup is reported the same way as a missing entry,
			// as a data error rather than propagating.
			try{
				AssetClassify ac = acService.getAssetClassifyDetailInfoByAccode(strTemp);
				if(ac == null){
					return HtmlFunction.cardField(strCardPk, "assetRegAssetType") + "数据错误";
				}else{
					if(!ac.getAcIsLeaf().equals("YesNo_001")){
						return HtmlFunction.cardField(strCardPk, "assetRegAssetType") + "必须是末级分类代码";
					}
				}
			}catch(Exception e){
				return HtmlFunction.cardField(strCardPk, "assetRegAssetType") + "数据错误";
			}
		}
		strTemp = assetReg.getEduAssetType();
		if(strTemp == null || strTemp.length() == 0){
			return HtmlFunction.cardField(strCardPk, "eduAssetType") + "不能为空";
		}else{
			// 获得资产分类缓存服务类
			EduAssetClassifyService eduAcService = GlobalCache.getEduAssetClassifyService();
			// The education asset type follows the same rule as the asset type, except that its
			// leaf flag is numeric and must equal 1.
			try{
				EduAssetClassify ac = eduAcService.getEduAssetClassifyByAccode(strTemp);
				if(ac == null){
					return HtmlFunction.cardField(strCardPk, "eduAssetType") + "数据错误";
				}else{
					if(ac.getAcIsLeaf() != 1){
						return HtmlFunction.cardField(strCardPk, "eduAssetType") + "必须是末级分类代码";
					}
				}
			}catch(Exception e){
				return HtmlFunction.cardField(strCardPk, "eduAssetType") + "数据错误";
			}
		}
		//资产名称判空、校验
		strTemp = assetReg.getAssetRegAssetName();
		if(strTemp == null || strTemp.length() == 0){
			return HtmlFunction.cardField(strCardPk, "assetRegAssetName") + "不能为空";
		}else{
			// The width limit comes from the field settings of this card; validateLength builds
			// its own message, which is passed back unchanged instead of the card-label form used
			// elsewhere.
			af = HtmlFunction.getAssetField(strCardPk, "assetRegAssetName");
			strError = validateLength(af, strTemp);
			if(strError != null) {
				return strError;
			}
		}
		// 取得日期、到期日期、入账日期字段校验
		strTemp = assetReg.getAssetRegObtainDate();
		if(strTemp == null || strTemp.length() == 0){
			return HtmlFunction.cardField(strCardPk, "assetRegObtainDate") + "不能为空";
		}else{
			// The obtain date is format-checked before the maturity date is compared with it, so
			// compareDate below only ever receives two strings that already passed isValidDate and
			// are exactly ten characters long.
			if(!isValidDate(strTemp)){
				return HtmlFunction.cardField(strCardPk, "assetRegObtainDate") + "不符合yyyy-MM-dd格式";
			}
			// 到期日期
			strTemp = assetReg.getAssetRegMaturityDate();
			// The maturity date is optional; when given it must be valid and strictly later than
			// the obtain date, because compareDate returns 1 only when its first argument is
			// later, so an equal date is rejected as well.
			if(strTemp != null && strTemp.length() > 0){
				if(!isValidDate(strTemp)){
					return HtmlFunction.cardField(strCardPk, "assetRegMaturityDate") + "不符合yyyy-MM-dd格式";	
				}
				// 取得日期与到期日期，到期日期必须大于取得日期
				String obtainDate = assetReg.getAssetRegObtainDate();
				if(obtainDate != null && obtainDate.length() > 0 && compareDate(strTemp, obtainDate) != 1){
					return HtmlFunction.cardField(strCardPk, "assetRegMaturityDate") + "必须大于" + HtmlFunction.cardField(strCardPk, "assetRegObtainDate");
				}
			}
			// 入账日期
			strTemp = assetReg.getAssetRegCurAccountDate();
			// The account date is optional and, when present, only its format is checked; it is
			// not compared with the other dates.
			if(strTemp != null && strTemp.length() > 0){
				if(!isValidDate(strTemp)){
					return HtmlFunction.cardField(strCardPk, "assetRegCurAccountDate") + "不符合yyyy-MM-dd格式";	
				}
			}
		}
		// 盘点日期
		strTemp = assetReg.getAssetRegAssetMgrDate();
		// The inventory date is only tested for presence here, not for format;
		// setDefaultValueForReg fills it with today's date when empty.
		if(strTemp == null || strTemp.length() == 0){
			return HtmlFunction.cardField(strCardPk, "assetRegAssetMgrDate") + "不能为空";
		}
		// 账面价值
		dTemp = todouble(assetReg.getAssetRegIntrinsicCurValue());
		if(dTemp < 0){
			return HtmlFunction.cardField(strCardPk, "assetRegIntrinsicCurValue") + "不能为负数";
		}
		// 净值
		dTemp = todouble(assetReg.getAssetRegNetCurValue());
		if(dTemp < 0){
			return HtmlFunction.cardField(strCardPk, "assetRegNetCurValue") + "不能为负数";
		}
		// 累计折旧
		dTemp = todouble(assetReg.getAssetRegDepreciation());
		if(dTemp < 0){
			return HtmlFunction.cardField(strCardPk, "assetRegDepreciation") + "不能为负数";
		}
		// 账面价值，净值与累计折旧的关系校验
		if (_Math.add(todouble(assetReg.getAssetRegNetCurValue()),
				todouble(assetReg.getAssetRegDepreciation())) != todouble(assetReg.getAssetRegIntrinsicCurValue())) {
			return HtmlFunction.cardField(strCardPk, "assetRegIntrinsicCurValue")
					+ " ≠ " + HtmlFunction.cardField(strCardPk, "assetRegNetCurValue")
					+ " + " + HtmlFunction.cardField(strCardPk, "assetRegDepreciation");
		}
		// 土地和房屋的特殊字段校验
		if(strCardPk.equals("1")
				|| strCardPk.equals("2")){
			// 登记面积
			double curArea = todouble(assetReg.getAssetRegCurArea());
			if(curArea < 0){
				return HtmlFunction.cardField(strCardPk, "assetRegCurArea") + "不能为负数";
			}
			// 盘点面积
			double registArea = todouble(assetReg.getRegistArea());
			if(registArea < 0){
				return HtmlFunction.cardField(strCardPk, "registArea") + "不能为负数";
			}else{
				if(registArea > curArea){
					return HtmlFunction.cardField(strCardPk, "registArea") + "必须小于或等于" + HtmlFunction.cardField(strCardPk, "assetRegCurArea");
				}
			}
			// 自用面积
			double selfArea = todouble(assetReg.getSelfArea());
			if(selfArea < 0){
				return HtmlFunction.cardField(strCardPk, "selfArea") + "不能为负数";
			}
			// 后勤用面积
			double selfAreaLogistics = todouble(assetReg.getSelfAreaLogistics());
			if(selfAreaLogistics < 0){
				return HtmlFunction.cardField(strCardPk, "selfAreaLogistics") + "不能为负数";
			}else{
				// （后勤用面积<=自用面积）
				if(selfAreaLogistics > selfArea){
					return HtmlFunction.cardField(strCardPk, "selfAreaLogistics") + "必须小于或等于" + HtmlFunction.cardField(strCardPk, "selfArea");
				}
			}
			// 出租面积
			double leaseArea = todouble(assetReg.getLeaseArea());
			if(leaseArea < 0){
				return HtmlFunction.cardField(strCardPk, "leaseArea") + "不能为负数";
			}
			// 出借面积
			double lendArea = todouble(assetReg.getLendArea());
			if(lendArea < 0){
				return HtmlFunction.cardField(strCardPk, "lendArea") + "不能为负数";
			}
			// 闲置面积
			double unusedArea = todouble(assetReg.getUnusedArea());
			if(unusedArea < 0){
				return HtmlFunction.cardField(strCardPk, "unusedArea") + "不能为负数";
			}
			// 其他占用面积
			double otherArea = todouble(assetReg.getOtherArea());
			if(otherArea < 0) {
				return HtmlFunction.cardField(strCardPk, "otherArea") + "不能为负数";
			}
			// 登记面积=自用面积+出租面积+出借面积+闲置面积+其他占用面积
			BigDecimal bsum = new BigDecimal(Double.toString(selfArea)).add(new BigDecimal(Double.toString(leaseArea)))
					.add(new BigDecimal(Double.toString(lendArea))).add(new BigDecimal(Double.toString(unusedArea)))
					.add(new BigDecimal(Double.toString(otherArea)));
			double dSumArea = bsum.doubleValue();
			// The registered area must equal the sum exactly; the logistics area is not added, so
			// it only matters through its bound against the self-use area.
			if(curArea != dSumArea){
				return HtmlFunction.cardField(strCardPk, "assetRegCurArea") + " ≠ " + HtmlFunction.cardField(strCardPk, "selfArea")
					+ " + " + HtmlFunction.cardField(strCardPk, "leaseArea") + " + " + HtmlFunction.cardField(strCardPk, "lendArea")
					+ " + " + HtmlFunction.cardField(strCardPk, "unusedArea") + " + " + HtmlFunction.cardField(strCardPk, "otherArea");	
			}
			// 房屋的特殊字段校验
			if(strCardPk.equals("2")){
				// 外资使用面积
				double enprPayArea = todouble(assetReg.getEnprPayArea());
				if(enprPayArea < 0) {
					return HtmlFunction.cardField(strCardPk, "enprPayArea") + "不能为负数";
				}else if(enprPayArea > curArea){
					// 外资占用面积应小于或等于登记面积
					return HtmlFunction.cardField(strCardPk, "enprPayArea") + "必须小于或等于" + HtmlFunction.cardField(strCardPk, "assetRegCurArea");
				}
				// 地下面积
				double underground = todouble(assetReg.getUnderground());
				if(underground < 0) {
					return HtmlFunction.cardField(strCardPk, "underground") + "不能为负数";
				}else if(underground > curArea){
					// 地下面积应小于或等于登记面积
					return HtmlFunction.cardField(strCardPk, "underground") + "必须小于或等于" + HtmlFunction.cardField(strCardPk, "assetRegCurArea");
				}
				// 使用状况
				double useUnderground = todouble(assetReg.getUseUnderground());
				if(useUnderground < 0) {
					return HtmlFunction.cardField(strCardPk, "useUnderground") + "不能为负数";
				}else if(useUnderground > underground){
					// 使用状况面积应小于或等于地下面积
					return HtmlFunction.cardField(strCardPk, "useUnderground") + "必须小于或等于" + HtmlFunction.cardField(strCardPk, "underground");
				}
				// 房屋占地面积
				dTemp = todouble(assetReg.getLandUsingArea());
				// These two areas only get a sign check; neither is compared with the registered
				// area.
				if(dTemp < 0){
					return HtmlFunction.cardField(strCardPk, "landUsingArea") + "不能为负数";
				}
				// 房屋使用面积
				dTemp = todouble(assetReg.getLandOccupyArea());
				if(dTemp < 0){
					return HtmlFunction.cardField(strCardPk, "landOccupyArea") + "不能为负数";
				}
				
			}
		}
		// 登记人校验
		strTemp = assetReg.getAssetRegLister();
		// The lister is required here; setDefaultValueForReg fills it from the session user when
		// empty, so records passed through it first never fail this check.
		if(strTemp == null || strTemp.length() == 0){
			return HtmlFunction.cardField(strCardPk, "assetRegLister") + "不能为空";
		}else{
			af = HtmlFunction.getAssetField(strCardPk, "assetRegLister");
			strError = validateLength(af, strTemp);
			if(strError != null) {
				return strError;
			}
		}
		// 登记日期校验
		strTemp = assetReg.getAssetRegListDate();
		if(strTemp == null || strTemp.length() == 0){
			return HtmlFunction.cardField(strCardPk, "assetRegListDate") + "不能为空";
		}else{
			// The registration date must be present and valid; setDefaultValueForReg supplies
			// today's date in the same format when empty.
			if(!isValidDate(strTemp)){
				return HtmlFunction.cardField(strCardPk, "assetRegListDate") + "不符合yyyy-MM-dd格式";	
			}
		}
		// 使用状态校验
		strTemp = assetReg.getAssetRegUseStatus();
		if(strTemp == null || strTemp.length() == 0){
			return HtmlFunction.cardField(strCardPk, "assetRegUseStatus") + "不能为空";
		}else{
			// The only assignment of the classify service; the use status must map to an entry
			// whose standard code is STD_Syzt.
			clyService = GlobalCache.getClassifyService();
			cly = clyService.get_VOClassifyByCode(strTemp);
			if(cly == null || !cly.getClassifyStdCode().equals("STD_Syzt")){
				return HtmlFunction.cardField(strCardPk, "assetRegUseStatus") + "数据格式不正确";
			}
		}
		// 非土地，非房屋上报页面有资产用途，非车辆卡片类型，上报页面有资产使用用途
		if(!strCardPk.equals("1")
				&& !strCardPk.equals("2")){
			// 资产用途
			strTemp = assetReg.getAssetRegPurpose();
			// A present purpose is validated first; the required check runs afterwards with
			// strTemp still holding the purpose, so an empty value fails only when the card field
			// has isRequired equal to 1.
			if(strTemp != null && strTemp.length() > 0){
				cly = clyService.get_VOClassifyByCode(strTemp);
				if(cly == null || !cly.getClassifyStdCode().equals("STD_Syfx")){
					return HtmlFunction.cardField(strCardPk, "assetRegPurpose") + "数据格式不正确";
				}
			}
			// The getCardField result is dereferenced directly, so each card key reaching this
			// branch needs an assetRegPurpose field setting.
			cf = HtmlFunction.getCardField(strCardPk, "assetRegPurpose");
			if(cf.getIsRequired() == 1){
				if(strTemp == null || strTemp.length() == 0){
					return HtmlFunction.cardField(strCardPk, "assetRegPurpose") + "不能为空";
				}
			}
			// 资产使用用途
			strTemp = assetReg.getAssetRegApplication();
			if(strTemp != null && strTemp.length() > 0){
				cly = clyService.get_VOClassifyByCode(strTemp);
				// Key "3" expects application codes under STD_Flyt; every other key reaching this
				// branch expects STD_Purpose.
				if(strCardPk.equals("3")){
					if(cly == null || !cly.getClassifyStdCode().equals("STD_Flyt")){
						return HtmlFunction.cardField(strCardPk, "assetRegApplication") + "数据格式不正确";
					}
				}else{
					if(cly == null || !cly.getClassifyStdCode().equals("STD_Purpose")){
						return HtmlFunction.cardField(strCardPk, "assetRegApplication") + "数据格式不正确";
					}
				}
			}
			cf = HtmlFunction.getCardField(strCardPk, "assetRegApplication");
			if(cf.getIsRequired() == 1){
				if(strTemp == null || strTemp.length() == 0){
					return HtmlFunction.cardField(strCardPk, "assetRegApplication") + "不能为空";
				}
			}
		}
		// 资产来源
		strTemp = assetReg.getAssetOrigin();
		// Origin is required for every card; the entry must exist, and its standard code depends
		// on the key: STD_Tdly for "1", STD_Qdfw for "2", STD_Qdfs for all others.
		if(strTemp == null || strTemp.length() == 0){
			return HtmlFunction.cardField(strCardPk, "assetOrigin") + "不能为空";
		}else{
			cly = clyService.get_VOClassifyByCode(strTemp);
			if(cly == null){
				return HtmlFunction.cardField(strCardPk, "assetOrigin") + "数据格式不正确";
			}
			// 土地、房屋和其他卡片的资产来源分别对应不同的标准代码
			if(strCardPk.equals("1")){
				if(!cly.getClassifyStdCode().equals("STD_Tdly")){
					return HtmlFunction.cardField(strCardPk, "assetOrigin") + "数据格式不正确";
				}
			}else if(strCardPk.equals("2")){
				if(!cly.getClassifyStdCode().equals("STD_Qdfw")){
					return HtmlFunction.cardField(strCardPk, "assetOrigin") + "数据格式不正确";
				}
			}else{
				if(!cly.getClassifyStdCode().equals("STD_Qdfs")){
					return HtmlFunction.cardField(strCardPk, "assetOrigin") + "数据格式不正确";
				}
			}
		}
		// 使用日期
		strTemp = assetReg.getAssetRegEnsureDate();
		// The use date is format-checked when present; when absent, key "1" never fails here and
		// other keys fail only if their card field is required.
		if(strTemp != null && strTemp.length() > 0){
			if(!isValidDate(strTemp)){
				return HtmlFunction.cardField(strCardPk, "assetRegEnsureDate") + "不符合yyyy-MM-dd格式";	
			}
		}else{
			// 土地卡片不做必填校验
			if(!strCardPk.equals("1")){
				cf = HtmlFunction.getCardField(strCardPk, "assetRegEnsureDate");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "assetRegEnsureDate") + "不能为空";
				}
			}
		}
		// 使用人
		// 土地、房屋没有该字段
		if(!strCardPk.equals("1")
				&& !strCardPk.equals("2")){
			// The optional-field pattern used from here on: an empty value passes unless the card
			// field is required, and a non-empty value must fit validateLength. The user field is
			// skipped for keys "1" and "2".
			strTemp = assetReg.getAssetRegUser();
			if(strTemp == null || strTemp.length() == 0){
				cf = HtmlFunction.getCardField(strCardPk, "assetRegUser");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "assetRegUser") + "不能为空";
				}
			}else{
				af = HtmlFunction.getAssetField(strCardPk, "assetRegUser");
				strError = validateLength(af, strTemp);
				if(strError != null) {
					return strError;
				}
			}
		}
		// 规格型号
		// 土地、房屋没有规格型号
		if(!strCardPk.equals("1")
				&& !strCardPk.equals("2")){
			// 规格型号
			strTemp = assetReg.getAssetRegSpecification();
			if(strTemp == null || strTemp.length() == 0){
				cf = HtmlFunction.getCardField(strCardPk, "assetRegSpecification");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "assetRegSpecification") + "不能为空";
				}
			}else{
				af = HtmlFunction.getAssetField(strCardPk, "assetRegSpecification");
				strError = validateLength(af, strTemp);
				if(strError != null) {
					return strError;
				}
			}
		}
		// 制造商
		// 土地卡片和车辆卡片不校验制造商
		if(!strCardPk.equals("1")
				&& !strCardPk.equals("3")){
			// Manufacturer is skipped for keys "1" and "3", so key "2" does check it, unlike the
			// user and specification fields.
			strTemp = assetReg.getAssetRegManufacturer();
			if(strTemp == null || strTemp.length() == 0){
				cf = HtmlFunction.getCardField(strCardPk, "assetRegManufacturer");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "assetRegManufacturer") + "不能为空";
				}
			}else{
				af = HtmlFunction.getAssetField(strCardPk, "assetRegManufacturer");
				strError = validateLength(af, strTemp);
				if(strError != null) {
					return strError;
				}
			}
		}
		// 铭牌号
		// 土地卡片没有铭牌号
		if(!strCardPk.equals("1")){
			// Only key "1" skips the nameplate number.
			strTemp = assetReg.getAssetRegShopSign();
			if(strTemp == null || strTemp.length() == 0){
				cf = HtmlFunction.getCardField(strCardPk, "assetRegShopSign");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "assetRegShopSign") + "不能为空";
				}
			}else{
				af = HtmlFunction.getAssetField(strCardPk, "assetRegShopSign");
				strError = validateLength(af, strTemp);
				if(strError != null) {
					return strError;
				}
			}
		}
		// 安置地点
		// 土地卡片、房屋和车辆卡片没有安置地点
		if(!strCardPk.equals("1")
				&& !strCardPk.equals("2")
				&& !strCardPk.equals("3")){
			// Placement is checked only for keys outside "1", "2" and "3".
			strTemp = assetReg.getAssetRegPlacedDisplay();
			if(strTemp == null || strTemp.length() == 0){
				cf = HtmlFunction.getCardField(strCardPk, "assetRegPlacedDisplay");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "assetRegPlacedDisplay") + "不能为空";
				}
			}else{
				af = HtmlFunction.getAssetField(strCardPk, "assetRegPlacedDisplay");
				strError = validateLength(af, strTemp);
				if(strError != null) {
					return strError;
				}
			}
		}
		// 产别
		strTemp = assetReg.getPowerKind();
		// A present ownership code must exist for every key, and keys "1", "2" and "3" also
		// require STD_Qsxz, STD_Fwxz and STD_Bzqk respectively; other keys accept any existing
		// code. An empty value can fail only for those three keys, and only when required.
		if(strTemp != null && strTemp.length() > 0){
			cly = clyService.get_VOClassifyByCode(strTemp);
			// 土地、房屋、车辆卡片需符合各自的标准代码
			// 其他卡片只要求代码存在
			if(cly == null 
					|| (strCardPk.equals("1") && !cly.getClassifyStdCode().equals("STD_Qsxz"))
					|| (strCardPk.equals("2") && !cly.getClassifyStdCode().equals("STD_Fwxz"))
					|| (strCardPk.equals("3") && !cly.getClassifyStdCode().equals("STD_Bzqk"))
				){
				return HtmlFunction.cardField(strCardPk, "powerKind") + "数据格式不正确";
			}
		}else{
			if(strCardPk.equals("1") || strCardPk.equals("2")
					|| strCardPk.equals("3")){
				cf = HtmlFunction.getCardField(strCardPk, "powerKind");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "powerKind") + "不能为空";
				}
			}
		}
		// 行政区划
		strTemp = assetReg.getDistrict();
		if(strTemp != null && strTemp.length() > 0){
			// 车辆卡片需符合标准代码，其他卡片只校验长度
			if(strCardPk.equals("3")){
				// For key "3" the district is a classify code under STD_Clcd; other keys treat it
				// as free text limited by the field width.
				cly = clyService.get_VOClassifyByCode(strTemp);
				if(cly == null || !cly.getClassifyStdCode().equals("STD_Clcd")){
					return HtmlFunction.cardField(strCardPk, "district") + "数据格式不正确";
				}
			}else{
				af = HtmlFunction.getAssetField(strCardPk, "district");
				strError = validateLength(af, strTemp);
				if(strError != null) {
					return strError;
				}
			}
		}else{
			// 土地、房屋和车辆卡片有行政区划
			if(strCardPk.equals("1") || strCardPk.equals("2")
					|| strCardPk.equals("3")){
				cf = HtmlFunction.getCardField(strCardPk, "district");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "district") + "不能为空";
				}
			}
		}
		// 权证类型、权证所有者、权证日期、权证号码只有土地卡片和房屋卡片有
		if(strCardPk.equals("1") || strCardPk.equals("2")){
			// For keys "1" and "2", rights type "Cqxs_001" makes owner, date and number mandatory,
			// and the date must be valid; with any other type they stay optional and, below, only
			// their widths are checked, the date included.
			strTemp = assetReg.getRightsType();
			// 权利类型为Cqxs_001时权利人必填，编码必填，日期必填
			if(strTemp != null && strTemp.equals("Cqxs_001")){
				// The message text reads the name of this classify entry, so the entry for
				// "Cqxs_001" must exist in the cache whenever one of these fields is missing.
				cly = clyService.get_VOClassifyByCode("Cqxs_001");
				//权利人
				strTemp = assetReg.getRightsOwner();
				if(strTemp == null || strTemp.length() == 0){
					return HtmlFunction.cardField(strCardPk, "rightsType") + "为“" + cly.getClassifyName() + "”时，" 
						+ HtmlFunction.cardField(strCardPk, "rightsOwner") + "不能为空";
				}
				// 日期
				strTemp = assetReg.getRightsDate();
				if(strTemp == null || strTemp.length() <= 0){
					return HtmlFunction.cardField(strCardPk, "rightsType") + "为“" + cly.getClassifyName() + "”时，" 
						+ HtmlFunction.cardField(strCardPk, "rightsDate") + "不能为空";
				}
				if(!isValidDate(strTemp)) {
					return HtmlFunction.cardField(strCardPk, "rightsDate") + "不符合yyyy-MM-dd格式";	
				}
				// 号码
				strTemp = assetReg.getRightsCode();
				if(strTemp == null || strTemp.length() == 0){
					return HtmlFunction.cardField(strCardPk, "rightsType") + "为“" + cly.getClassifyName() + "”时，" 
					+ HtmlFunction.cardField(strCardPk, "rightsCode") + "不能为空";
				}
			}
			// 权利人
			strTemp = assetReg.getRightsOwner();
			// These width checks run for every rights type, after the mandatory checks above, so a
			// "Cqxs_001" record must pass both.
			if(strTemp != null && strTemp.length() > 0){
				af = HtmlFunction.getAssetField(strCardPk, "rightsOwner");
				strError = validateLength(af, strTemp);
				if(strError != null) {
					return strError;
				}
			}
			// 日期
			strTemp = assetReg.getRightsDate();
			if(strTemp != null && strTemp.length() > 0){
				af = HtmlFunction.getAssetField(strCardPk, "rightsDate");
				strError = validateLength(af, strTemp);
				if(strError != null) {
					return strError;
				}
			}
			// 号码
			strTemp = assetReg.getRightsCode();
			if(strTemp != null && strTemp.length() > 0){
				af = HtmlFunction.getAssetField(strCardPk, "rightsCode");
				strError = validateLength(af, strTemp);
				if(strError != null) {
					return strError;
				}
			}
		}
		// 车辆信息只有车辆卡片有
		if(strCardPk.equals("3")){
			// 权利人
			strTemp = assetReg.getRightsOwner();
			// Key "3" treats owner, number and date as optional unless required by the card field,
			// and format-checks the date only when one is given.
			if(strTemp == null || strTemp.length() == 0){
				cf = HtmlFunction.getCardField(strCardPk, "rightsOwner");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "rightsOwner") + "不能为空";
				}
			}else{
				af = HtmlFunction.getAssetField(strCardPk, "rightsOwner");
				strError = validateLength(af, strTemp);
				if(strError != null) {
					return strError;
				}
			}
			// 号码
			strTemp = assetReg.getRightsCode();
			if(strTemp == null || strTemp.length() == 0){
				cf = HtmlFunction.getCardField(strCardPk, "rightsCode");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "rightsCode") + "不能为空";
				}
			}else{
				af = HtmlFunction.getAssetField(strCardPk, "rightsCode");
				strError = validateLength(af, strTemp);
				if(strError != null) {
					return strError;
				}
			}
			// 日期
			strTemp = assetReg.getRightsDate();
			if(strTemp == null || strTemp.length() == 0){
				cf = HtmlFunction.getCardField(strCardPk, "rightsDate");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "rightsDate") + "不能为空";
				}
			}else{
				if(!isValidDate(strTemp)) {
					return HtmlFunction.cardField(strCardPk, "rightsDate") + "不符合yyyy-MM-dd格式";	
				}
			}
			// 随车证件情况
			strTemp = assetReg.getVehicleHasCode();
			// The vehicle document status must be a code under STD_CLHZQK when present.
			if(strTemp == null || strTemp.length() == 0){
				cf = HtmlFunction.getCardField(strCardPk, "vehicleHasCode");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "vehicleHasCode") + "不能为空";
				}
			}else{
				cly = clyService.get_VOClassifyByCode(strTemp);
				if(cly == null || !cly.getClassifyStdCode().equals("STD_CLHZQK")){
					return HtmlFunction.cardField(strCardPk, "vehicleHasCode") + "数据格式不正确";
				}
			}
			// 车辆检查标识
			strTemp = assetReg.getVehicleCheckNo();
			if(strTemp == null || strTemp.length() == 0){
				cf = HtmlFunction.getCardField(strCardPk, "vehicleCheckNo");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "vehicleCheckNo") + "不能为空";
				}
			}else{
				af = HtmlFunction.getAssetField(strCardPk, "vehicleCheckNo");
				strError = validateLength(af, strTemp);
				if(strError != null) {
					return strError;
				}
			}
			// 车辆类型
			strTemp = assetReg.getVehicleType2();
			// The vehicle type must be a code under STD_CLLX when present.
			if(strTemp == null || strTemp.length() == 0){
				cf = HtmlFunction.getCardField(strCardPk, "vehicleType2");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "vehicleType2") + "不能为空";
				}
			}else{
				cly = clyService.get_VOClassifyByCode(strTemp);
				if(cly == null || !cly.getClassifyStdCode().equals("STD_CLLX")){
					return HtmlFunction.cardField(strCardPk, "vehicleType2") + "数据格式不正确";
				}
			}
			// 乘座人数
			lTemp = tolong(assetReg.getVehiclePassengers());
			// tolong maps a null passenger count to 0, so only an explicit negative count fails.
			if(lTemp < 0){
				return HtmlFunction.cardField(strCardPk, "vehiclePassengers") + "不能为负数";
			}
			// 行驶证号码
			strTemp = assetReg.getCardNo();
			if(strTemp == null || strTemp.length() == 0){
				cf = HtmlFunction.getCardField(strCardPk, "cardNo");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "cardNo") + "不能为空";
				}
			}else{
				af = HtmlFunction.getAssetField(strCardPk, "cardNo");
				strError = validateLength(af, strTemp);
				if(strError != null) {
					return strError;
				}
			}
			// 行驶记录（公里）
			dTemp = todouble(assetReg.getMileage());
			// Mileage gets only a sign check; a null value reads as 0 and passes.
			if(dTemp < 0){
				return HtmlFunction.cardField(strCardPk, "mileage") + "不能为负数";
			}
			// 车架号码
			strTemp = assetReg.getCarriageNo();
			if(strTemp == null || strTemp.length() == 0){
				cf = HtmlFunction.getCardField(strCardPk, "carriageNo");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "carriageNo") + "不能为空";
				}
			}else{
				af = HtmlFunction.getAssetField(strCardPk, "carriageNo");
				strError = validateLength(af, strTemp);
				if(strError != null) {
					return strError;
				}
			}
			// 发动机号码
			strTemp = assetReg.getEngineNo();
			if(strTemp == null || strTemp.length() == 0){
				cf = HtmlFunction.getCardField(strCardPk, "engineNo");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "engineNo") + "不能为空";
				}
			}else{
				af = HtmlFunction.getAssetField(strCardPk, "engineNo");
				strError = validateLength(af, strTemp);
				if(strError != null) {
					return strError;
				}
			}
			// 排气量
			strTemp = assetReg.getExhaustPower();
			// Displacement is held as text, so only its width is checked, not its numeric value or
			// sign.
			if(strTemp == null || strTemp.length() == 0){
				cf = HtmlFunction.getCardField(strCardPk, "exhaustPower");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "exhaustPower") + "不能为空";
				}
			}else{
				af = HtmlFunction.getAssetField(strCardPk, "exhaustPower");
				strError = validateLength(af, strTemp);
				if(strError != null) {
					return strError;
				}
			}
		}
		// 土地和房屋特有字段
		if(strCardPk.equals("1") || strCardPk.equals("2")){
			// 管理人
			strTemp = assetReg.getAssetMgr();
			// For keys "1" and "2", manager and address follow the optional-field pattern.
			if(strTemp == null || strTemp.length() == 0){
				cf = HtmlFunction.getCardField(strCardPk, "assetMgr");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "assetMgr") + "不能为空";
				}
			}else{
				af = HtmlFunction.getAssetField(strCardPk, "assetMgr");
				strError = validateLength(af, strTemp);
				if(strError != null) {
					return strError;
				}
			}
			// 地址坐落
			strTemp = assetReg.getAddress();
			if(strTemp == null || strTemp.length() == 0){
				cf = HtmlFunction.getCardField(strCardPk, "address");
				if(cf.getIsRequired() == 1){
					return HtmlFunction.cardField(strCardPk, "address") + "不能为空";
				}
			}else{
				af = HtmlFunction.getAssetField(strCardPk, "address");
				strError = validateLength(af, strTemp);
				if(strError != null) {
					return strError;
				}
			}
			// 土地用途和证号只有土地卡片有
			if(strCardPk.equals("1")){
				// Land use purpose and certificate number are checked only for key "1"; key "2"
				// goes to the use start date instead.
				strTemp = assetReg.getLandUseForWhat();
				if(strTemp == null || strTemp.length() == 0){
					cf = HtmlFunction.getCardField(strCardPk, "landUseForWhat");
					if(cf.getIsRequired() == 1){
						return HtmlFunction.cardField(strCardPk, "landUseForWhat") + "不能为空";
					}
				}else{
					af = HtmlFunction.getAssetField(strCardPk, "landUseForWhat");
					strError = validateLength(af, strTemp);
					if(strError != null) {
						return strError;
					}
				}
				strTemp = assetReg.getUseNo();
				if(strTemp == null || strTemp.length() == 0){
					cf = HtmlFunction.getCardField(strCardPk, "useNo");
					if(cf.getIsRequired() == 1){
						return HtmlFunction.cardField(strCardPk, "useNo") + "不能为空";
					}
				}else{
					af = HtmlFunction.getAssetField(strCardPk, "useNo");
					strError = validateLength(af, strTemp);
					if(strError != null) {
						return strError;
					}
				}
			}else{
				// 使用起始时间只有房屋有
				if(strCardPk.equals("2")){
					// The use start date is checked only for key "2", with a format check when
					// present.
					strTemp = assetReg.getUseDate();
					if(strTemp == null || strTemp.length() == 0){
						cf = HtmlFunction.getCardField(strCardPk, "useDate");
						if(cf.getIsRequired() == 1){
							return HtmlFunction.cardField(strCardPk, "useDate") + "不能为空";
						}
					}else{
						if(!isValidDate(strTemp)) {
							return HtmlFunction.cardField(strCardPk, "useDate") + "不符合yyyy-MM-dd格式";	
						}
					}
				}
			}
		}
		// 备注
		strTemp = assetReg.getAssetRegRemark();
		// The remark is optional for every card and only its width is checked.
		if(strTemp != null && strTemp.length() > 0){
			af = HtmlFunction.getAssetField(strCardPk, "assetRegRemark");
			strError = validateLength(af, strTemp);
			if(strError != null) {
				return strError;
			}
		}
		// 校验通过
		return null;
	}

	/**
	 * 判断一个日期字符串格式正确性
	 * @param date
	 * @return boolean 符合yyyy-mm-dd格式，且日期正确返回true，否则返回false
	 */
	public static boolean isValidDate(String date){
		// Any exception, such as from a null date or non-digit text in a numeric slot, is caught
		// and turned into false after the stack trace is printed.
		try {
			// The length must be exactly ten; year, month and day are then read from the fixed
			// substrings 0-4, 5-7 and 8-10.
			if(date.length() != 10) return false;
	        // year
	        int year = Integer.parseInt(date.substring(0, 4));
	        if(year <= 0) return false;
	        // month
	        int month = Integer.parseInt(date.substring(5, 7));
	        if(month <= 0 || month > 12) return false;
	        // day
	        int day = Integer.parseInt(date.substring(8, 10));
	        // DAYS is indexed directly by month, with a placeholder at index 0 and February set to
	        // 29, so February 29 passes this table check in any year; the next line then rejects
	        // it in year 1900 and accepts it in 2000.
	        if(day <= 0 || day > DAYS[month]) return false;
	        // month 2
	        if(month == 2 && day == 29 && ! isGregorianLeapYear(year)) return false;
	        return true;
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}

	private static final boolean isGregorianLeapYear(int year){
        // Gregorian rule: divisible by 4 and not by 100, unless also divisible by 400; 2024 and
        // 2000 are leap years, 1900 is not.
        if ((year % 4) == 0 && (((year % 100) != 0) || (year % 400) == 0))
            return true;
        else
            return false;
	}

    /**
     * description:比较两个日期字符串大小
     * @param date1
     * @param date2
     * @return int 1:date1>date2 0:date1=date2 -1:date1<date2
     */
    private static int compareDate(String date1, String date2){
		// Both strings must be at least ten characters long. Each compared position holds an ASCII
		// digit, so comparing chars matches comparing digit values, and the first differing digit
		// decides: a later year wins whatever the month or day. The result is 0 only when all
		// eight digits match.
		char c1 = '0', c2 = '0';
		for(int i = 0; i < dateIntIndex.length; i++){
			c1 = date1.charAt(dateIntIndex[i]);
			c2 = date2.charAt(dateIntIndex[i]);
			if(c1 > c2){
				return 1;
			}else if(c1 < c2){
				return -1;
			}
		}
		return 0;
    }

    /**
     * Double转double，主要用于null的处理
     * @param value Double类型
     * @return double类型
     */
    private static double todouble(Double value){
    	// Null becomes 0, so an absent number behaves exactly like an entered zero in every check
    	// above.
    	if(value == null){
    		return 0;
    	}else{
    		return value;
    	}
    }

    /**
     * Long转long，主要用于null的处理
     * @param value Long类型
     * @return long类型
     */
    private static long tolong(Long value){
    	// Same null-to-zero mapping for the passenger count.
    	if(value == null){
    		return 0;
    	}else{
    		return value;
    	}
    }

    /**
     * Integer转int，主要用于null的处理
     * @param value Integer类型
     * @return int类型
     */
    private static int toint(Integer value){
    	// Same null-to-zero mapping; validateLength relies on it to treat a missing width as no
    	// limit.
    	if(value == null){
    		return 0;
    	}else{
    		return value;
    	}
    }

	/**
	 * 取得字符串的实际长度，其中中文占2个字符，其余占1个字符
	 * @param text
	 * @return int 字符串的实际长度
	 */
	private static int getActualLength(String text){
		// Characters with codes 0 through 128 count as 1 and all others as 2, so "ab中" measures 1
		// + 1 + 2 = 4. A character outside the Basic Multilingual Plane is two UTF-16 chars and
		// therefore counts 4.
		int actualLen = 0;
		int len = text.length();
		char charCode = '0';
		for(int i = 0; i < len; i++){
			charCode = text.charAt(i);
			if (charCode >= 0 && charCode <= 128){
				actualLen++;
			}else{
				actualLen += 2;
			}
		}
		return actualLen;
	}

	/**
	 * 根据数据库字段配置判断输入值是否合法
	 * 输入合法返回null，不合法返回错误信息
	 * @param af
	 * @param text
	 * @return String
	 */
	public static String validateLength(AssetField af, String text){
		// af must not be null; a null or zero width means the field has no limit and any text
		// passes.
		int inputWidth = toint(af.getInputWidth());
		if (inputWidth == 0){
			return null;
		}
		// With width 10, "ab中文中文" measures 2 + 8 = 10 and passes; with width 9 it fails, and the
		// message offers 9 English or 9 / 2 = 4 Chinese characters by integer division.
		if (inputWidth < getActualLength(text)){
			return af.getFieldDisplayName() + "只能输入" + inputWidth + "个英文字符或" + (inputWidth/2) + "个中文";
		}
		return null;
	}

	/**
	 * 将上报数据的一些默认值设置
	 * @param assetReg
	 */
	public static void setDefaultValueForReg(AssetRegist assetReg){
		// Status, asset status, check flag, write-off and export flags, the leasable area and the
		// base value and area fields are overwritten every time. The dates, lister, current count
		// and depreciation fields keep any value already set, and the integer count always follows
		// the current count.
		String strTemp = null;
		// A single date string serves both empty dates, so both receive the same day, and
		// yyyy-MM-dd matches what isValidDate accepts.
		String curDate = _Date.getDateByPattern("yyyy-MM-dd");
		// 设置记录状态
		assetReg.setStatus(1);
		// 盘点日期
		strTemp = assetReg.getAssetRegAssetMgrDate();
		// Filling this date, the lister and the list date here is what lets validate's non-empty
		// checks on those three fields pass afterwards.
		if(strTemp == null || strTemp.length() == 0){
			assetReg.setAssetRegAssetMgrDate(curDate);
		}
		// 登记人
		strTemp = assetReg.getAssetRegLister();
		if(strTemp == null || strTemp.length() == 0){
			// Requires a current session holding a User under "operateUser"; the cast result is
			// dereferenced directly.
			User curUserInfo = (User)SessionContextHelper.getSession().getAttribute("operateUser");
			assetReg.setAssetRegLister(curUserInfo.getUserAccount());
		}
		// 登记日期
		strTemp = assetReg.getAssetRegListDate();
		if(strTemp == null || strTemp.length() == 0){
			assetReg.setAssetRegListDate(curDate);
		}
		// 资产状态
		assetReg.setAssetStatus(SysConstDefine.STR_ZCZT_UNCHECK_UNUSE);
		// 审核状态
		assetReg.setAssetRegCheckFlag(SysConstDefine.STR_SJZT_UNCHECK);
		// 出租面积
		assetReg.setUnLeaseArea(assetReg.getLeaseArea());
		// 是否销账
		assetReg.setAssetRegIsWriteoff("0");
		// 是否已导出
		assetReg.setAssetRegIsOutput("YesNo_002");
		// 设置原值
		assetReg.setAssetRegIntrinsicValue(assetReg.getAssetRegIntrinsicCurValue());
		// 设置当前净值
		assetReg.setAssetRegNetValue(assetReg.getAssetRegNetCurValue());
		// 设置面积
		assetReg.setAssetRegArea(assetReg.getAssetRegCurArea());
		// A null or zero current count becomes 1 in both count fields; otherwise the integer count
		// is truncated from the double, so 2.7 gives a count of 2 while the current count stays
		// 2.7.
		if(assetReg.getAssetRegAssetCurCount() == null
			|| assetReg.getAssetRegAssetCurCount() == 0){
			// 实物数量默认为1
			assetReg.setAssetRegAssetCount(1);
			assetReg.setAssetRegAssetCurCount((double)1);
		}else{
			assetReg.setAssetRegAssetCount(assetReg.getAssetRegAssetCurCount().intValue());
		}
		// 折旧管控过标识，默认为否
		if (assetReg.getAssetRegDeprOverFlag() == null
				|| assetReg.getAssetRegDeprOverFlag().length() == 0){
			// The depreciation-over flag defaults to "YesNo_002" only when null or empty.
			assetReg.setAssetRegDeprOverFlag("YesNo_002");
		}
		// 折旧管控值，默认为0
		if (assetReg.getAssetRegDeprCount() == null){
			// The depreciation count defaults to 0.0 only when null; an existing value, zero
			// included, is kept.
			assetReg.setAssetRegDeprCount((double)0);
		}
	}
}
