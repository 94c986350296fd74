/*
 * Holds one asset registration record as a plain serializable bean made of private fields with
 * default values, a getter and setter for each field, and a shallow clone. No method computes,
 * derives or validates anything. Every setter stores its argument as given and every getter
 * returns the stored reference, so values such as original value, net value, depreciation and the
 * various areas stay consistent only if callers keep them so. Coded fields carry an @FK annotation
 * naming a Ref constant. Each such field has a companion String field with the same name plus the
 * suffix Display, read and written through its own accessors, and nothing in this class copies
 * between the pair.
 */
package framework.modules.assetregist.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * Serializable works for the whole object because every field type here (String, Double, Integer,
 * Long) is itself serializable. Cloneable is what lets clone below call Object.clone without it
 * throwing CloneNotSupportedException.
 */
public class AssetRegist implements Serializable,Cloneable{
	
	/**
	 * Like most String fields here it starts as an empty string, so a freshly built instance
	 * returns a non-null value from the getter until a setter stores something else, including
	 * null.
	 */
	private String assetRegPK = "";
	
	//单据编号
	private String assetRegBillNo = "";
	
	//固定资产编号
	private String assetRegAssetNo = "";
	
	//资产类别
	@FK(ref=Ref.AssetClassify)
	private String assetRegAssetType = "";
	//教育部资产类别
	@FK(ref=Ref.EduAssetClassify)
	private String eduAssetType = "";
	//固定资产名称
	private String assetRegAssetName = "";
	
	//录入者
	private String assetRegLister = "";
	
	//录入时间
	private String assetRegListDate = "";
	
	//凭证号
	private String assetRegVoucherNo = "";
	
	//财产使用者
	private String assetRegPurseBearer = "";
	
	//核算日期
	private String assetRegAccountDate = "";
	
	//固定资产管理日期
	private String assetRegAssetMgrDate = "";
	
	//备注
	private String assetRegRemark = "";
	
	//企业带产品Code
	@FK(ref=Ref.Organization)
	private String assetRegEnprCode = "";
	
	//预算单位Code
	private String assetRegBudgetCode = "";
	
	//获取预算自定义Code
	private String assetRegBudgetInSign = "";
	
	//固定资产原值
	private Double assetRegIntrinsicValue = 0.0;
	
	/**
	 * Net value is a separate stored number with default 0.0. Setting assetRegIntrinsicValue,
	 * assetRegDepreciation or assetRegDepreciationSum never updates it, because no setter in this
	 * class derives one value from another.
	 */
	private Double assetRegNetValue = 0.0;
	
	//状态标志
	@FK(ref=Ref.CustomHandle, customvalue="SJZT_00,未入账##SJZT_01,已入账##SJZT_03,已注销")
	private String assetRegCheckFlag = "";
	
	//最新更新时间
	private String lastestUpdate = "";
	
	//保存用户Code
	private String updatePerson = "";
	
	//使用部门Code
	@FK(ref=Ref.Department)
	private String assetRegDeptCode = "";
	
	//条形码
	private String assetRegBarCode = "";
	
	/**
	 * This current-value figure is held apart from assetRegIntrinsicValue. The two have separate
	 * accessors, and nothing here keeps them equal or ordered.
	 */
	private Double assetRegIntrinsicCurValue = 0.0;
	
	/**
	 * This is the current counterpart of assetRegNetValue and likewise independent of it. Writing
	 * one leaves the other at its old value or at the 0.0 default.
	 */
	private Double assetRegNetCurValue = 0.0;
	
	/**
	 * This write-off marker is a String, not a boolean, so the setter accepts any text, and a new
	 * instance holds an empty string rather than a true or false value.
	 */
	private String assetRegIsWriteoff = "";
	
	/**
	 * Dates throughout this class are plain Strings with no parsing or format check, so each one
	 * holds exactly the text the caller supplied.
	 */
	private String assetRegWriteoffDate = "";
	
	/**
	 * Like every Double field with an initializer, it is boxed and defaults to 0.0, but its setter
	 * accepts null. Code that unboxes the value after a null was stored throws
	 * NullPointerException.
	 */
	private Double assetRegCurArea = 0.0;
	
	/**
	 * Together with the two fields below, this splits a value by funding source. The fields at 97
	 * to 101 hold the matching current amounts. No code here sums the three or compares the total
	 * with assetRegIntrinsicValue.
	 */
	private Double assetRegBudgetAssetValue = 0.0;
	
	private Double assetRegPreparedFund = 0.0;
	
	private Double assetRegOtherFundOrigin = 0.0;
	
	/**
	 * These are current-value counterparts of the three funding amounts above. Each one is stored
	 * independently, and it starts at 0.0 whatever its original-value partner holds.
	 */
	private Double assetRegBudgetCurAssetValue = 0.0;
	
	private Double assetRegPreparedCurFund = 0.0;
	
	private Double assetRegOtherCurFundOrigin = 0.0;
	
	/**
	 * This output marker is free text like the other String flags, with no fixed set of allowed
	 * values enforced in this class.
	 */
	private String assetRegIsOutput = "";
	
	/**
	 * The obtain date is stored as text, so no ordering against assetRegAccountDate or
	 * assetRegListDate is checked.
	 */
	private String assetRegObtainDate = "";
	
	//使用状况
	@FK(ref=Ref.Classify)
	private String assetRegUseStatus = "";
	
	//是否作为固定资产存在
	private String assetRegIsFunctionUse = "";
	
	//本月折旧
	private Double assetRegDepreciation = 0.0;
	
	//规格型号
	private String assetRegSpecification = "";
	
	//存放地点(展示)
	private String assetRegPlacedDisplay = "";
	
	//存放地点(保存)
	private String assetRegUser = "";
	
	/**
	 * This current accounting date is a separate String from assetRegAccountDate, and setting one
	 * leaves the other unchanged.
	 */
	private String assetRegCurAccountDate = "";
	
	/**
	 * The count is an Integer defaulting to 0, while assetRegAssetCurCount below is a Double.
	 * Moving a value between the two needs an explicit conversion by the caller.
	 */
	private Integer assetRegAssetCount = 0;
	
	private Double assetRegArea = 0.0;
	
	/**
	 * This "last" net value is kept beside assetRegNetValue, but nothing in this class copies the
	 * current value into it. Whoever rolls values forward must set both.
	 */
	private Double assetRegLastNetValue = 0.0;
	
	/**
	 * This "last" count is an Integer like assetRegAssetCount, and it too changes only through its
	 * own setter.
	 */
	private Integer assetRegLastAssetCount = 0;
	
	/**
	 * This is a Double where the other counts are Integer. A value like 2.5 is storable here, but
	 * assetRegAssetCount can hold only whole numbers.
	 */
	private Double assetRegAssetCurCount = 0.0;
	
	/**
	 * This is the second field tagged with Ref.Organization, after assetRegEnprCode. Each of the
	 * two has its own Display companion, assetRegUseOrgDisplay and assetRegEnprCodeDisplay.
	 */
	@FK(ref=Ref.Organization)
	private String assetRegUseOrg = "";
	
	/**
	 * This and the following String fields have no inline note. They default to empty text and are
	 * read and written only through their plain accessors.
	 */
	private String assetRegLarbillNo = "";
	
	private String assetRegAccountsCode = "";
	
	private String assetRegMaturityDate = "";
	
	/**
	 * The last depreciation date and the over flag below are stored independently. Setting the
	 * flag does not record a date, and setting a date does not set the flag.
	 */
	private String assetRegLastDeprDate = "";
	
	private String assetRegDeprOverFlag = "";
	
	/**
	 * The depreciation count is a Double, not an Integer, so fractional counts are accepted.
	 */
	private Double assetRegDeprCount = 0.0;
	
	//折旧状态
	@FK(ref=Ref.Classify)
	private String assetRegDepreStatus = "";
	
	//是否有照片
	private String photoYesNo = "";
	
	/**
	 * This field defaults to empty text and is exposed only through getAssetRegApno and
	 * setAssetRegApno.
	 */
	private String assetRegApno = "";
	
	/**
	 * The insert time is text, like lastestUpdate. Neither is filled automatically when an object
	 * is created or changed.
	 */
	private String insertTime = "";
	
	//资产来源
	@FK(ref=Ref.Classify)
	private String assetOrigin = "";
	
	/**
	 * This is one of three separate status fields, along with assetRegAssetStatus (String) and
	 * status (Integer). They are not linked, so setting one leaves the others untouched.
	 */
	private String assetStatus = "";
	
	private String assetRegBudgetName = "";
	
	private String assetRegBuyer = "";
	
	private String assetRegBuyerTel = "";
	
	/**
	 * The photo location is kept apart from photoYesNo. Nothing here keeps the two in step, for
	 * example clearing the URL when the flag changes.
	 */
	private String assetRegPhotoUrl = "";
	
	private String assetRegRecipience = "";
	
	/**
	 * Unlike the other numeric fields, this Long has no initializer, so it is null on a new
	 * instance. Unboxing getAssetRegUseYear into a long before a value is set throws
	 * NullPointerException.
	 */
	private Long assetRegUseYear;
	
	private String assetRegMetricUnit = "";
	
	/**
	 * This coded field is tagged with Ref.Classify, and its Display companion is
	 * assetRegPurposeDisplay.
	 */
	@FK(ref=Ref.Classify)
	private String assetRegPurpose = "";
	
	//实际使用部门
	private String assetRegUseDept = "";

	//用途
	@FK(ref=Ref.Classify)
	private String assetRegApplication = "";
	
	//店面标识
	private String assetRegShopSign = "";
	
	//制造商
	private String assetRegManufacturer = "";
	
	//质保时间
	private String assetRegEnsureDate = "";
	
	//资产管理人
	private String assetMgr = "";
	
	//地址
	private String address = "";
	
	//入账方式
	@FK(ref=Ref.Classify)
	private String accountType = "";
	
	//权证编号
	private String useNo = "";
	
	//产权证号
	private String rightsCode = "";
	
	//权证登记日期
	private String rightsDate = "";
	
	//权利人
	private String rightsOwner = "";
	
	//产权类型
	@FK(ref=Ref.Classify)
	private String rightsType = "";
	
	//区属
	@FK(ref=Ref.Classify)
	private String district= "";
	
	//取得方式
	@FK(ref=Ref.Classify)
	private String powerKind = "";
	
	//自用面积
	private Double selfArea = 0.0;
	
	//自用物流
	private Double selfAreaLogistics = 0.0;
	
	//出租面积
	private Double leaseArea = 0.0;
	
	//出借面积
	private Double lendArea = 0.0;
	
	//其他面积
	private Double otherArea = 0.0;
	
	//闲置面积
	private Double unusedArea = 0.0;
	
	//登记建筑面积
	private Double registArea = 0.0;
	
	//竣工/使用日期
	private String useDate = "";
	
	//承租人支付面积
	private Double enprPayArea = 0.0;
	
	//地下建筑面积
	private Double underground = 0.0;
	
	//建设用地使用面积
	private Double useUnderground = 0.0;
	
	//登记土地面积
	private Double landUsingArea = 0.0;
	
	//土地占地面积
	private Double landOccupyArea = 0.0;
	
	//证件号码
	private String cardNo = "";
	
	//车架号
	private String carriageNo = "";
	
	//发动机号
	private String engineNo = "";
	
	//排量
	private String exhaustPower = "";
	
	//已使用公里
	private Double mileage  = 0.0;
	
	//用途
	private String assetRegUse = "";
	
	/**
	 * This structure code is tagged with Ref.Classify, and its readable text sits in
	 * assetRegStructureDisplay. Both must be set separately.
	 */
	@FK(ref=Ref.Classify)
	private String assetRegStructure = "";
	
	//固定资产类别用于原型变更
	private String oldAssetRegAssetType = "";
	
	//资产状态
	private String assetRegAssetStatus = "";
	
	// 出租面积
	private Double beLeasedArea = 0.0;
	
	//未出租面积
	private Double unLeaseArea = 0.0;
	
	//土地用处
	private String landUseForWhat = "";
	
	//车库标识
	@FK(ref=Ref.Classify)
	private String vehicleHasCode = "";
	//车牌号码
	private String vehicleCheckNo = "";
	//车辆类型
	@FK(ref=Ref.Classify)
	private String vehicleType2 =  "";
	//车辆载客量
	private Long   vehiclePassengers;
	//待领用数量
	private Integer assetBorrowCount = 0;
	//未摊销数量
    private  Integer rentCount= 0;
    
    //折旧方式
    @FK(ref=Ref.Classify)
    private String dpDeprFun = "";
    //使用年限
    private Integer dpyear = 0;
    //残值率
    private Double dpradix = 0.0;
    //净残值
    private Double dpsalvage = 0.0;
    //开始计提时间
    private String assetRegfirstDeprDate = "";
    //本月折旧
    private Double assetRegDepreciationSum = 0.0;  
	//SAP传递成功标志
	private String operationFlag = "";
	//SAP资产编号
	private String sapassetCode = "";
	
	//状态
	private  Integer status = 0;
	
	//用户信息
	private String assetRegUserId = "";

	//抽象展示/转译字段
	private String assetRegAssetTypeDisplay = "";
	private String eduAssetTypeDisplay = "";
	private String assetRegEnprCodeDisplay = "";
	private String assetRegDeptCodeDisplay = "";
	private String assetRegUseStatusDisplay = "";
	private String assetRegUseOrgDisplay = "";
	private String assetRegDepreStatusDisplay = "";
	private String assetOriginDisplay = "";
	private String rightsTypeDisplay = "";
	private String powerKindDisplay = "";
	private String assetRegStructureDisplay = "";
	private String vehicleType2Display = "";
	private String assetRegCheckFlagDisplay = "";
	private String assetRegApplicationDisplay = "";
	private String assetRegPurposeDisplay = "";
	
	/**
	 * These three pair with accountType, district and vehicleHasCode, and dpDeprFunDisplay pairs
	 * with dpDeprFun. Their accessors sit among the ordinary ones further down, except
	 * districtDisplay, whose pair comes first.
	 */
	private String accountTypeDisplay = "";
	private String districtDisplay = "";
	private String vehicleHasCodeDisplay = "";
	private String dpDeprFunDisplay ="";
	
	/**
	 * This accessor pair is declared ahead of clone, away from the other Display accessors.
	 * Declaration order has no effect on behavior.
	 */
	public String getDistrictDisplay() {
		return districtDisplay;
	}
	public void setDistrictDisplay(String districtDisplay) {
		this.districtDisplay = districtDisplay;
	}

	/**
	 * Returns a copy of this record made by Object.clone, cast back to AssetRegist, so callers
	 * must cast the Object result.
	 */
	@Override
	public Object clone(){
        // ar stays null only if super.clone throws. Because the class implements Cloneable, that
        // path is not taken for AssetRegist itself.
        AssetRegist ar = null ;
        try{
            // Object.clone copies every field reference. Every field type here is immutable, so
            // calling a setter on the copy replaces its own reference and never changes the
            // original record.
            ar = (AssetRegist)super.clone();
        }catch(Exception e){
        }
        // Callers receive either the shallow copy or, if the catch ran, null.
        return ar ;
    }
	public String getAssetRegPK(){
		return assetRegPK;
	}
	public void setAssetRegPK(String assetRegPK){
		this.assetRegPK = assetRegPK;
	}
	public String getAssetRegBillNo(){
		return assetRegBillNo;
	}
	public void setAssetRegBillNo(String assetRegBillNo){
		this.assetRegBillNo = assetRegBillNo;
	}
	public String getAssetRegAssetNo(){
		return assetRegAssetNo;
	}
	public void setAssetRegAssetNo(String assetRegAssetNo){
		this.assetRegAssetNo = assetRegAssetNo;
	}
	/**
	 * This returns the code as stored. Any readable name lives in assetRegAssetTypeDisplay and
	 * must be read from that getter instead.
	 */
	public String getAssetRegAssetType(){
		return assetRegAssetType;
	}
	/**
	 * Storing a new type code does not save the previous code into oldAssetRegAssetType. A caller
	 * that needs the old value must call setOldAssetRegAssetType before this.
	 */
	public void setAssetRegAssetType(String assetRegAssetType){
		this.assetRegAssetType = assetRegAssetType;
	}
	public String getAssetRegAssetName(){
		return assetRegAssetName;
	}
	public void setAssetRegAssetName(String assetRegAssetName){
		this.assetRegAssetName = assetRegAssetName;
	}
	public String getAssetRegLister(){
		return assetRegLister;
	}
	public void setAssetRegLister(String assetRegLister){
		this.assetRegLister = assetRegLister;
	}
	public String getAssetRegListDate(){
		return assetRegListDate;
	}
	public void setAssetRegListDate(String assetRegListDate){
		this.assetRegListDate = assetRegListDate;
	}
	public String getAssetRegVoucherNo(){
		return assetRegVoucherNo;
	}
	public void setAssetRegVoucherNo(String assetRegVoucherNo){
		this.assetRegVoucherNo = assetRegVoucherNo;
	}
	public String getAssetRegPurseBearer(){
		return assetRegPurseBearer;
	}
	public void setAssetRegPurseBearer(String assetRegPurseBearer){
		this.assetRegPurseBearer = assetRegPurseBearer;
	}
	public String getAssetRegAccountDate(){
		return assetRegAccountDate;
	}
	public void setAssetRegAccountDate(String assetRegAccountDate){
		this.assetRegAccountDate = assetRegAccountDate;
	}
	public String getAssetRegAssetMgrDate(){
		return assetRegAssetMgrDate;
	}
	public void setAssetRegAssetMgrDate(String assetRegAssetMgrDate){
		this.assetRegAssetMgrDate = assetRegAssetMgrDate;
	}
	public String getAssetRegRemark(){
		return assetRegRemark;
	}
	public void setAssetRegRemark(String assetRegRemark){
		this.assetRegRemark = assetRegRemark;
	}
	public String getAssetRegEnprCode(){
		return assetRegEnprCode;
	}
	public void setAssetRegEnprCode(String assetRegEnprCode){
		this.assetRegEnprCode = assetRegEnprCode;
	}
	public String getAssetRegBudgetCode(){
		return assetRegBudgetCode;
	}
	public void setAssetRegBudgetCode(String assetRegBudgetCode){
		this.assetRegBudgetCode = assetRegBudgetCode;
	}
	public String getAssetRegBudgetInSign(){
		return assetRegBudgetInSign;
	}
	public void setAssetRegBudgetInSign(String assetRegBudgetInSign){
		this.assetRegBudgetInSign = assetRegBudgetInSign;
	}
	/**
	 * This returns the boxed Double as stored. It is 0.0 on a new instance but can be null if a
	 * caller set null.
	 */
	public Double getAssetRegIntrinsicValue(){
		return assetRegIntrinsicValue;
	}
	public void setAssetRegIntrinsicValue(Double assetRegIntrinsicValue){
		this.assetRegIntrinsicValue = assetRegIntrinsicValue;
	}
	public Double getAssetRegNetValue(){
		return assetRegNetValue;
	}
	public void setAssetRegNetValue(Double assetRegNetValue){
		this.assetRegNetValue = assetRegNetValue;
	}
	/**
	 * The annotation on this field lists codes SJZT_00, SJZT_01 and SJZT_03, each followed by a
	 * comma and a label, with pairs separated by ##. The getter returns the raw code, not the
	 * label.
	 */
	public String getAssetRegCheckFlag(){
		return assetRegCheckFlag;
	}
	/**
	 * The setter does not check the argument against that list, so a code outside it, or null, is
	 * stored unchanged.
	 */
	public void setAssetRegCheckFlag(String assetRegCheckFlag){
		this.assetRegCheckFlag = assetRegCheckFlag;
	}
	public String getLastestUpdate(){
		return lastestUpdate;
	}
	public void setLastestUpdate(String lastestUpdate){
		this.lastestUpdate = lastestUpdate;
	}
	public String getUpdatePerson(){
		return updatePerson;
	}
	public void setUpdatePerson(String updatePerson){
		this.updatePerson = updatePerson;
	}
	public String getAssetRegDeptCode(){
		return assetRegDeptCode;
	}
	public void setAssetRegDeptCode(String assetRegDeptCode){
		this.assetRegDeptCode = assetRegDeptCode;
	}
	public String getAssetRegBarCode(){
		return assetRegBarCode;
	}
	public void setAssetRegBarCode(String assetRegBarCode){
		this.assetRegBarCode = assetRegBarCode;
	}
	public Double getAssetRegIntrinsicCurValue(){
		return assetRegIntrinsicCurValue;
	}
	public void setAssetRegIntrinsicCurValue(Double assetRegIntrinsicCurValue){
		this.assetRegIntrinsicCurValue = assetRegIntrinsicCurValue;
	}
	public Double getAssetRegNetCurValue(){
		return assetRegNetCurValue;
	}
	public void setAssetRegNetCurValue(Double assetRegNetCurValue){
		this.assetRegNetCurValue = assetRegNetCurValue;
	}
	public String getAssetRegIsWriteoff(){
		return assetRegIsWriteoff;
	}
	public void setAssetRegIsWriteoff(String assetRegIsWriteoff){
		this.assetRegIsWriteoff = assetRegIsWriteoff;
	}
	public String getAssetRegWriteoffDate(){
		return assetRegWriteoffDate;
	}
	public void setAssetRegWriteoffDate(String assetRegWriteoffDate){
		this.assetRegWriteoffDate = assetRegWriteoffDate;
	}
	public Double getAssetRegCurArea(){
		return assetRegCurArea;
	}
	public void setAssetRegCurArea(Double assetRegCurArea){
		this.assetRegCurArea = assetRegCurArea;
	}
	public Double getAssetRegBudgetAssetValue(){
		return assetRegBudgetAssetValue;
	}
	public void setAssetRegBudgetAssetValue(Double assetRegBudgetAssetValue){
		this.assetRegBudgetAssetValue = assetRegBudgetAssetValue;
	}
	public Double getAssetRegPreparedFund(){
		return assetRegPreparedFund;
	}
	public void setAssetRegPreparedFund(Double assetRegPreparedFund){
		this.assetRegPreparedFund = assetRegPreparedFund;
	}
	public Double getAssetRegOtherFundOrigin(){
		return assetRegOtherFundOrigin;
	}
	public void setAssetRegOtherFundOrigin(Double assetRegOtherFundOrigin){
		this.assetRegOtherFundOrigin = assetRegOtherFundOrigin;
	}
	public Double getAssetRegBudgetCurAssetValue(){
		return assetRegBudgetCurAssetValue;
	}
	public void setAssetRegBudgetCurAssetValue(Double assetRegBudgetCurAssetValue){
		this.assetRegBudgetCurAssetValue = assetRegBudgetCurAssetValue;
	}
	public Double getAssetRegPreparedCurFund(){
		return assetRegPreparedCurFund;
	}
	public void setAssetRegPreparedCurFund(Double assetRegPreparedCurFund){
		this.assetRegPreparedCurFund = assetRegPreparedCurFund;
	}
	public Double getAssetRegOtherCurFundOrigin(){
		return assetRegOtherCurFundOrigin;
	}
	public void setAssetRegOtherCurFundOrigin(Double assetRegOtherCurFundOrigin){
		this.assetRegOtherCurFundOrigin = assetRegOtherCurFundOrigin;
	}
	public String getAssetRegIsOutput(){
		return assetRegIsOutput;
	}
	public void setAssetRegIsOutput(String assetRegIsOutput){
		this.assetRegIsOutput = assetRegIsOutput;
	}
	public String getAssetRegObtainDate(){
		return assetRegObtainDate;
	}
	public void setAssetRegObtainDate(String assetRegObtainDate){
		this.assetRegObtainDate = assetRegObtainDate;
	}
	public String getAssetRegUseStatus(){
		return assetRegUseStatus;
	}
	public void setAssetRegUseStatus(String assetRegUseStatus){
		this.assetRegUseStatus = assetRegUseStatus;
	}
	public String getAssetRegIsFunctionUse(){
		return assetRegIsFunctionUse;
	}
	public void setAssetRegIsFunctionUse(String assetRegIsFunctionUse){
		this.assetRegIsFunctionUse = assetRegIsFunctionUse;
	}
	/**
	 * This is one period's depreciation amount, kept separate from assetRegDepreciationSum.
	 * Setting it adds nothing to the sum or to assetRegDeprCount.
	 */
	public Double getAssetRegDepreciation(){
		return assetRegDepreciation;
	}
	public void setAssetRegDepreciation(Double assetRegDepreciation){
		this.assetRegDepreciation = assetRegDepreciation;
	}
	public String getAssetRegSpecification(){
		return assetRegSpecification;
	}
	public void setAssetRegSpecification(String assetRegSpecification){
		this.assetRegSpecification = assetRegSpecification;
	}
	/**
	 * This is the display text for the storage place, and setAssetRegUser holds the value that is
	 * saved. The two are independent, so updating one leaves the other stale.
	 */
	public String getAssetRegPlacedDisplay(){
		return assetRegPlacedDisplay;
	}
	public void setAssetRegPlacedDisplay(String assetRegPlacedDisplay){
		this.assetRegPlacedDisplay = assetRegPlacedDisplay;
	}
	public String getAssetRegUser(){
		return assetRegUser;
	}
	public void setAssetRegUser(String assetRegUser){
		this.assetRegUser = assetRegUser;
	}
	public String getAssetRegCurAccountDate(){
		return assetRegCurAccountDate;
	}
	public void setAssetRegCurAccountDate(String assetRegCurAccountDate){
		this.assetRegCurAccountDate = assetRegCurAccountDate;
	}
	/**
	 * The getter returns an Integer that is 0 by default. Setting null is allowed and makes later
	 * unboxing throw.
	 */
	public Integer getAssetRegAssetCount(){
		return assetRegAssetCount;
	}
	public void setAssetRegAssetCount(Integer assetRegAssetCount){
		this.assetRegAssetCount = assetRegAssetCount;
	}
	public Double getAssetRegArea(){
		return assetRegArea;
	}
	public void setAssetRegArea(Double assetRegArea){
		this.assetRegArea = assetRegArea;
	}
	public Double getAssetRegLastNetValue(){
		return assetRegLastNetValue;
	}
	public void setAssetRegLastNetValue(Double assetRegLastNetValue){
		this.assetRegLastNetValue = assetRegLastNetValue;
	}
	public Integer getAssetRegLastAssetCount(){
		return assetRegLastAssetCount;
	}
	public void setAssetRegLastAssetCount(Integer assetRegLastAssetCount){
		this.assetRegLastAssetCount = assetRegLastAssetCount;
	}
	public Double getAssetRegAssetCurCount(){
		return assetRegAssetCurCount;
	}
	public void setAssetRegAssetCurCount(Double assetRegAssetCurCount){
		this.assetRegAssetCurCount = assetRegAssetCurCount;
	}
	public String getAssetRegUseOrg(){
		return assetRegUseOrg;
	}
	public void setAssetRegUseOrg(String assetRegUseOrg){
		this.assetRegUseOrg = assetRegUseOrg;
	}
	public String getAssetRegLarbillNo(){
		return assetRegLarbillNo;
	}
	public void setAssetRegLarbillNo(String assetRegLarbillNo){
		this.assetRegLarbillNo = assetRegLarbillNo;
	}
	public String getAssetRegAccountsCode(){
		return assetRegAccountsCode;
	}
	public void setAssetRegAccountsCode(String assetRegAccountsCode){
		this.assetRegAccountsCode = assetRegAccountsCode;
	}
	public String getAssetRegMaturityDate(){
		return assetRegMaturityDate;
	}
	public void setAssetRegMaturityDate(String assetRegMaturityDate){
		this.assetRegMaturityDate = assetRegMaturityDate;
	}
	public String getAssetRegLastDeprDate(){
		return assetRegLastDeprDate;
	}
	public void setAssetRegLastDeprDate(String assetRegLastDeprDate){
		this.assetRegLastDeprDate = assetRegLastDeprDate;
	}
	public String getAssetRegDeprOverFlag(){
		return assetRegDeprOverFlag;
	}
	public void setAssetRegDeprOverFlag(String assetRegDeprOverFlag){
		this.assetRegDeprOverFlag = assetRegDeprOverFlag;
	}
	public Double getAssetRegDeprCount(){
		return assetRegDeprCount;
	}
	public void setAssetRegDeprCount(Double assetRegDeprCount){
		this.assetRegDeprCount = assetRegDeprCount;
	}
	public String getAssetRegDepreStatus(){
		return assetRegDepreStatus;
	}
	public void setAssetRegDepreStatus(String assetRegDepreStatus){
		this.assetRegDepreStatus = assetRegDepreStatus;
	}
	public String getPhotoYesNo(){
		return photoYesNo;
	}
	public void setPhotoYesNo(String photoYesNo){
		this.photoYesNo = photoYesNo;
	}
	public String getAssetRegApno(){
		return assetRegApno;
	}
	public void setAssetRegApno(String assetRegApno){
		this.assetRegApno = assetRegApno;
	}
	public String getInsertTime(){
		return insertTime;
	}
	public void setInsertTime(String insertTime){
		this.insertTime = insertTime;
	}
	public String getAssetOrigin(){
		return assetOrigin;
	}
	public void setAssetOrigin(String assetOrigin){
		this.assetOrigin = assetOrigin;
	}
	public String getAssetStatus(){
		return assetStatus;
	}
	public void setAssetStatus(String assetStatus){
		this.assetStatus = assetStatus;
	}
	public String getAssetRegBudgetName(){
		return assetRegBudgetName;
	}
	public void setAssetRegBudgetName(String assetRegBudgetName){
		this.assetRegBudgetName = assetRegBudgetName;
	}
	public String getAssetRegBuyer(){
		return assetRegBuyer;
	}
	public void setAssetRegBuyer(String assetRegBuyer){
		this.assetRegBuyer = assetRegBuyer;
	}
	public String getAssetRegBuyerTel(){
		return assetRegBuyerTel;
	}
	public void setAssetRegBuyerTel(String assetRegBuyerTel){
		this.assetRegBuyerTel = assetRegBuyerTel;
	}
	public String getAssetRegPhotoUrl(){
		return assetRegPhotoUrl;
	}
	public void setAssetRegPhotoUrl(String assetRegPhotoUrl){
		this.assetRegPhotoUrl = assetRegPhotoUrl;
	}
	public String getAssetRegRecipience(){
		return assetRegRecipience;
	}
	public void setAssetRegRecipience(String assetRegRecipience){
		this.assetRegRecipience = assetRegRecipience;
	}
	/**
	 * This can return null on a new instance, because assetRegUseYear has no default.
	 */
	public Long getAssetRegUseYear(){
		return assetRegUseYear;
	}
	/**
	 * No range check applies here, so zero or negative years are stored as given.
	 */
	public void setAssetRegUseYear(Long assetRegUseYear){
		this.assetRegUseYear = assetRegUseYear;
	}
	public String getAssetRegMetricUnit(){
		return assetRegMetricUnit;
	}
	public void setAssetRegMetricUnit(String assetRegMetricUnit){
		this.assetRegMetricUnit = assetRegMetricUnit;
	}
	public String getAssetRegPurpose(){
		return assetRegPurpose;
	}
	public void setAssetRegPurpose(String assetRegPurpose){
		this.assetRegPurpose = assetRegPurpose;
	}
	public String getAssetRegUseDept(){
		return assetRegUseDept;
	}
	public void setAssetRegUseDept(String assetRegUseDept){
		this.assetRegUseDept = assetRegUseDept;
	}
	public String getAssetRegApplication(){
		return assetRegApplication;
	}
	public void setAssetRegApplication(String assetRegApplication){
		this.assetRegApplication = assetRegApplication;
	}
	public String getAssetRegShopSign(){
		return assetRegShopSign;
	}
	public void setAssetRegShopSign(String assetRegShopSign){
		this.assetRegShopSign = assetRegShopSign;
	}
	public String getAssetRegManufacturer(){
		return assetRegManufacturer;
	}
	public void setAssetRegManufacturer(String assetRegManufacturer){
		this.assetRegManufacturer = assetRegManufacturer;
	}
	public String getAssetRegEnsureDate(){
		return assetRegEnsureDate;
	}
	public void setAssetRegEnsureDate(String assetRegEnsureDate){
		this.assetRegEnsureDate = assetRegEnsureDate;
	}
	public String getAssetMgr(){
		return assetMgr;
	}
	public void setAssetMgr(String assetMgr){
		this.assetMgr = assetMgr;
	}
	public String getAddress(){
		return address;
	}
	public void setAddress(String address){
		this.address = address;
	}
	public String getAccountType() {
		return accountType;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	public String getUseNo() {
		return useNo;
	}
	public void setUseNo(String useNo) {
		this.useNo = useNo;
	}
	public String getRightsCode() {
		return rightsCode;
	}
	public void setRightsCode(String rightsCode) {
		this.rightsCode = rightsCode;
	}
	public String getRightsDate() {
		return rightsDate;
	}
	public void setRightsDate(String rightsDate) {
		this.rightsDate = rightsDate;
	}
	public String getRightsOwner() {
		return rightsOwner;
	}
	public void setRightsOwner(String rightsOwner) {
		this.rightsOwner = rightsOwner;
	}
	public String getRightsType() {
		return rightsType;
	}
	public void setRightsType(String rightsType) {
		this.rightsType = rightsType;
	}
	public String getDistrict() {
		return district;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	public String getPowerKind() {
		return powerKind;
	}
	public void setPowerKind(String powerKind) {
		this.powerKind = powerKind;
	}
	public Double getSelfArea() {
		return selfArea;
	}
	public void setSelfArea(Double selfArea) {
		this.selfArea = selfArea;
	}
	public Double getSelfAreaLogistics() {
		return selfAreaLogistics;
	}
	public void setSelfAreaLogistics(Double selfAreaLogistics) {
		this.selfAreaLogistics = selfAreaLogistics;
	}
	public Double getLeaseArea() {
		return leaseArea;
	}
	public void setLeaseArea(Double leaseArea) {
		this.leaseArea = leaseArea;
	}
	public Double getLendArea() {
		return lendArea;
	}
	public void setLendArea(Double lendArea) {
		this.lendArea = lendArea;
	}
	public Double getOtherArea() {
		return otherArea;
	}
	public void setOtherArea(Double otherArea) {
		this.otherArea = otherArea;
	}
	public Double getUnusedArea() {
		return unusedArea;
	}
	public void setUnusedArea(Double unusedArea) {
		this.unusedArea = unusedArea;
	}
	public Double getRegistArea() {
		return registArea;
	}
	public void setRegistArea(Double registArea) {
		this.registArea = registArea;
	}
	public String getUseDate() {
		return useDate;
	}
	public void setUseDate(String useDate) {
		this.useDate = useDate;
	}
	public Double getEnprPayArea() {
		return enprPayArea;
	}
	public void setEnprPayArea(Double enprPayArea) {
		this.enprPayArea = enprPayArea;
	}
	public Double getUnderground() {
		return underground;
	}
	public void setUnderground(Double underground) {
		this.underground = underground;
	}
	public Double getUseUnderground() {
		return useUnderground;
	}
	public void setUseUnderground(Double useUnderground) {
		this.useUnderground = useUnderground;
	}
	public Double getLandUsingArea() {
		return landUsingArea;
	}
	public void setLandUsingArea(Double landUsingArea) {
		this.landUsingArea = landUsingArea;
	}
	public Double getLandOccupyArea() {
		return landOccupyArea;
	}
	public void setLandOccupyArea(Double landOccupyArea) {
		this.landOccupyArea = landOccupyArea;
	}
	public String getCardNo() {
		return cardNo;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public String getCarriageNo() {
		return carriageNo;
	}
	public void setCarriageNo(String carriageNo) {
		this.carriageNo = carriageNo;
	}
	public String getEngineNo() {
		return engineNo;
	}
	public void setEngineNo(String engineNo) {
		this.engineNo = engineNo;
	}
	public String getExhaustPower() {
		return exhaustPower;
	}
	public void setExhaustPower(String exhaustPower) {
		this.exhaustPower = exhaustPower;
	}
	public Double getMileage() {
		return mileage;
	}
	public void setMileage(Double mileage) {
		this.mileage = mileage;
	}
	public String getAssetRegUse() {
		return assetRegUse;
	}
	public void setAssetRegUse(String assetRegUse) {
		this.assetRegUse = assetRegUse;
	}
	public String getAssetRegStructure() {
		return assetRegStructure;
	}
	public void setAssetRegStructure(String assetRegStructure) {
		this.assetRegStructure = assetRegStructure;
	}
	/**
	 * This holds the asset type code kept for a type change. It is written only by its setter and
	 * is never filled from assetRegAssetType automatically.
	 */
	public String getOldAssetRegAssetType() {
		return oldAssetRegAssetType;
	}
	public void setOldAssetRegAssetType(String oldAssetRegAssetType) {
		this.oldAssetRegAssetType = oldAssetRegAssetType;
	}
	public String getAssetRegAssetStatus() {
		return assetRegAssetStatus;
	}
	public void setAssetRegAssetStatus(String assetRegAssetStatus) {
		this.assetRegAssetStatus = assetRegAssetStatus;
	}
	public Double getBeLeasedArea() {
		return beLeasedArea;
	}
	public void setBeLeasedArea(Double beLeasedArea) {
		this.beLeasedArea = beLeasedArea;
	}
	public Double getUnLeaseArea() {
		return unLeaseArea;
	}
	public void setUnLeaseArea(Double unLeaseArea) {
		this.unLeaseArea = unLeaseArea;
	}
	public String getLandUseForWhat() {
		return landUseForWhat;
	}
	public void setLandUseForWhat(String landUseForWhat) {
		this.landUseForWhat = landUseForWhat;
	}
	public String getVehicleHasCode() {
		return vehicleHasCode;
	}
	public void setVehicleHasCode(String vehicleHasCode) {
		this.vehicleHasCode = vehicleHasCode;
	}
	public String getVehicleCheckNo() {
		return vehicleCheckNo;
	}
	public void setVehicleCheckNo(String vehicleCheckNo) {
		this.vehicleCheckNo = vehicleCheckNo;
	}
	public String getVehicleType2() {
		return vehicleType2;
	}
	public void setVehicleType2(String vehicleType2) {
		this.vehicleType2 = vehicleType2;
	}
	/**
	 * vehiclePassengers has no initializer, so like assetRegUseYear this returns null until set.
	 */
	public Long getVehiclePassengers() {
		return vehiclePassengers;
	}
	public void setVehiclePassengers(Long vehiclePassengers) {
		this.vehiclePassengers = vehiclePassengers;
	}
	/**
	 * The borrow count defaults to 0 and is not tied to assetRegAssetCount. A value larger than
	 * the asset count is accepted.
	 */
	public Integer getAssetBorrowCount() {
		return assetBorrowCount;
	}
	public void setAssetBorrowCount(Integer assetBorrowCount) {
		this.assetBorrowCount = assetBorrowCount;
	}
	/**
	 * rentCount is an independent Integer, 0 by default, with no link to the lease-related area
	 * fields.
	 */
	public Integer getRentCount() {
		return rentCount;
	}
	public void setRentCount(Integer rentCount) {
		this.rentCount = rentCount;
	}
	
	/**
	 * The depreciation years value is an Integer defaulting to 0, separate from assetRegUseYear,
	 * which is a Long that starts as null.
	 */
	public Integer getDpyear() {
		return dpyear;
	}
	public void setDpyear(Integer dpyear) {
		this.dpyear = dpyear;
	}
	/**
	 * The salvage amount is stored, not computed. With dpradix set to 0.05 and an original value
	 * of 10000.0, this still returns 0.0 unless a caller stores 500.0 itself.
	 */
	public Double getDpsalvage() {
		return dpsalvage;
	}
	public void setDpsalvage(Double dpsalvage) {
		this.dpsalvage = dpsalvage;
	}
	public String getAssetRegfirstDeprDate() {
		return assetRegfirstDeprDate;
	}
	public void setAssetRegfirstDeprDate(String assetRegfirstDeprDate) {
		this.assetRegfirstDeprDate = assetRegfirstDeprDate;
	}
	/**
	 * The depreciation sum is a separate Double. Adding a month's assetRegDepreciation to it is
	 * left to callers.
	 */
	public Double getAssetRegDepreciationSum() {
		return assetRegDepreciationSum;
	}
	public void setAssetRegDepreciationSum(Double assetRegDepreciationSum) {
		this.assetRegDepreciationSum = assetRegDepreciationSum;
	}
	public String getOperationFlag() {
		return operationFlag;
	}
	public void setOperationFlag(String operationFlag) {
		this.operationFlag = operationFlag;
	}
	/**
	 * This returns the stored code unchanged. operationFlag, a separate String, is not set when
	 * this value changes.
	 */
	public String getSapassetCode() {
		return sapassetCode;
	}
	public void setSapassetCode(String sapassetCode) {
		this.sapassetCode = sapassetCode;
	}
	/**
	 * The Display getters from here on return companion text exactly as a setter stored it, or
	 * empty text if none was stored. They do not look anything up from the coded fields.
	 */
	public String getAssetRegAssetTypeDisplay() {
		return assetRegAssetTypeDisplay;
	}
	public String getAssetRegEnprCodeDisplay() {
		return assetRegEnprCodeDisplay;
	}
	public String getAssetRegDeptCodeDisplay() {
		return assetRegDeptCodeDisplay;
	}
	public String getAssetRegUseStatusDisplay() {
		return assetRegUseStatusDisplay;
	}
	public String getAssetRegUseOrgDisplay() {
		return assetRegUseOrgDisplay;
	}
	public String getAssetRegDepreStatusDisplay() {
		return assetRegDepreStatusDisplay;
	}
	public String getAssetOriginDisplay() {
		return assetOriginDisplay;
	}
	public String getRightsTypeDisplay() {
		return rightsTypeDisplay;
	}
	public String getPowerKindDisplay() {
		return powerKindDisplay;
	}
	public String getAssetRegStructureDisplay() {
		return assetRegStructureDisplay;
	}
	public String getVehicleType2Display() {
		return vehicleType2Display;
	}
	/**
	 * Each Display setter writes only its own field. The paired coded field, for example
	 * assetRegAssetType for this one, keeps its value.
	 */
	public void setAssetRegAssetTypeDisplay(String assetRegAssetTypeDisplay) {
		this.assetRegAssetTypeDisplay = assetRegAssetTypeDisplay;
	}
	public void setAssetRegEnprCodeDisplay(String assetRegEnprCodeDisplay) {
		this.assetRegEnprCodeDisplay = assetRegEnprCodeDisplay;
	}
	public void setAssetRegDeptCodeDisplay(String assetRegDeptCodeDisplay) {
		this.assetRegDeptCodeDisplay = assetRegDeptCodeDisplay;
	}
	public void setAssetRegUseStatusDisplay(String assetRegUseStatusDisplay) {
		this.assetRegUseStatusDisplay = assetRegUseStatusDisplay;
	}
	public void setAssetRegUseOrgDisplay(String assetRegUseOrgDisplay) {
		this.assetRegUseOrgDisplay = assetRegUseOrgDisplay;
	}
	public void setAssetRegDepreStatusDisplay(String assetRegDepreStatusDisplay) {
		this.assetRegDepreStatusDisplay = assetRegDepreStatusDisplay;
	}
	public void setAssetOriginDisplay(String assetOriginDisplay) {
		this.assetOriginDisplay = assetOriginDisplay;
	}
	public void setRightsTypeDisplay(String rightsTypeDisplay) {
		this.rightsTypeDisplay = rightsTypeDisplay;
	}
	public void setPowerKindDisplay(String powerKindDisplay) {
		this.powerKindDisplay = powerKindDisplay;
	}
	public void setAssetRegStructureDisplay(String assetRegStructureDisplay) {
		this.assetRegStructureDisplay = assetRegStructureDisplay;
	}
	public void setVehicleType2Display(String vehicleType2Display) {
		this.vehicleType2Display = vehicleType2Display;
	}
	public String getAssetRegCheckFlagDisplay() {
		return assetRegCheckFlagDisplay;
	}
	public void setAssetRegCheckFlagDisplay(String assetRegCheckFlagDisplay) {
		this.assetRegCheckFlagDisplay = assetRegCheckFlagDisplay;
	}
	public String getAssetRegApplicationDisplay() {
		return assetRegApplicationDisplay;
	}
	public void setAssetRegApplicationDisplay(String assetRegApplicationDisplay) {
		this.assetRegApplicationDisplay = assetRegApplicationDisplay;
	}
	public String getAssetRegPurposeDisplay() {
		return assetRegPurposeDisplay;
	}
	public void setAssetRegPurposeDisplay(String assetRegPurposeDisplay) {
		this.assetRegPurposeDisplay = assetRegPurposeDisplay;
	}
	public String getEduAssetType() {
		return eduAssetType;
	}
	public void setEduAssetType(String eduAssetType) {
		this.eduAssetType = eduAssetType;
	}
	public String getAccountTypeDisplay() {
		return accountTypeDisplay;
	}
	public void setAccountTypeDisplay(String accountTypeDisplay) {
		this.accountTypeDisplay = accountTypeDisplay;
	}
	public String getVehicleHasCodeDisplay() {
		return vehicleHasCodeDisplay;
	}
	public void setVehicleHasCodeDisplay(String vehicleHasCodeDisplay) {
		this.vehicleHasCodeDisplay = vehicleHasCodeDisplay;
	}
	public String getDpDeprFun() {
		return dpDeprFun;
	}
	public String getDpDeprFunDisplay() {
		return dpDeprFunDisplay;
	}
	public void setDpDeprFun(String dpDeprFun) {
		this.dpDeprFun = dpDeprFun;
	}
	public void setDpDeprFunDisplay(String dpDeprFunDisplay) {
		this.dpDeprFunDisplay = dpDeprFunDisplay;
	}
	/**
	 * status is an Integer defaulting to 0, unlike assetStatus and assetRegAssetStatus, which are
	 * Strings. The three are stored separately.
	 */
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	/**
	 * assetRegUserId is distinct from assetRegUser, which the field notes describe as the saved
	 * storage place. Setting one does not affect the other.
	 */
	public String getAssetRegUserId() {
		return assetRegUserId;
	}
	public void setAssetRegUserId(String assetRegUserId) {
		this.assetRegUserId = assetRegUserId;
	}
	public String getEduAssetTypeDisplay() {
		return eduAssetTypeDisplay;
	}
	public void setEduAssetTypeDisplay(String eduAssetTypeDisplay) {
		this.eduAssetTypeDisplay = eduAssetTypeDisplay;
	}
	/**
	 * The residual rate is stored as given, with no bounds, and it is not used here to compute
	 * dpsalvage or any net value.
	 */
	public Double getDpradix() {
		return dpradix;
	}
	public void setDpradix(Double dpradix) {
		this.dpradix = dpradix;
	}
}
