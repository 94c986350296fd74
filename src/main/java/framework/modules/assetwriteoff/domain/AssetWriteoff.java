/*
 * Holds one write-off bill as a flat bean of text, whole-number and floating fields, with plain
 * getters and setters and no logic linking them. Fields marked @FK carry a code plus a reference
 * kind (Classify, Organization or CustomHandle). Each of the fifteen such fields has a String
 * partner whose name adds Display, so the code and its label are stored side by side. Every field
 * except the two Float area fields starts as an empty string or zero, so a new instance reads back
 * no other nulls. No setter checks or converts its input, and no accessor touches any field but
 * its own, so calls may come in any order.
 */
package framework.modules.assetwriteoff.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 核销单
 */
public class AssetWriteoff implements Serializable,Cloneable{
	
	
	/**
	 * Reads the label partner of assetWrtoffCheckFlag. That field is declared near the end of the
	 * class, which Java allows because method bodies may use fields declared later. It starts as
	 * an empty string.
	 */
	public String getAssetWrtoffCheckFlagDisplay() {
		return assetWrtoffCheckFlagDisplay;
	}
	/**
	 * Stores the text as given, null included. Nothing here keeps it in step with
	 * assetWrtoffCheckFlag, so changing the code leaves the old label in place until this setter
	 * is called too.
	 */
	public void setAssetWrtoffCheckFlagDisplay(String assetWrtoffCheckFlagDisplay) {
		this.assetWrtoffCheckFlagDisplay = assetWrtoffCheckFlagDisplay;
	}

	/**
	 * 上交编号
	 */
	private String assetWrtoffTurnInNo ="";
	/*
	 * 上交部门批注内容
	 */
	private String assetWrtoffTurnInRemark = "";

	public String getAssetWrtoffTurnInNo() {
		return assetWrtoffTurnInNo;
	}
	public void setAssetWrtoffTurnInNo(String assetWrtoffTurnInNo) {
		this.assetWrtoffTurnInNo = assetWrtoffTurnInNo;
	}
	public String getAssetWrtoffTurnInRemark() {
		return assetWrtoffTurnInRemark;
	}
	public void setAssetWrtoffTurnInRemark(String assetWrtoffTurnInRemark) {
		this.assetWrtoffTurnInRemark = assetWrtoffTurnInRemark;
	}
	/**
	 *	单据状态
	 */
	@FK(ref=Ref.Classify)
	private String awstatus="";
	/**
	 * 批准状态
	 */
	private String awtype="";
	/**
	 * 企业内部编码,最底层企业记录审批的最高级
	 */
	private String orgInnerCode="";
	/**
	 * Label partner of awstatus, declared apart from the other Display fields further down. A bill
	 * whose status was never labelled reads back an empty string here, not the raw code.
	 */
	private String awstatusDisplay="";
	/**
	 * Returns the raw code held in awstatus. The text to show sits in awstatusDisplay and is never
	 * derived from the code inside this class.
	 */
	public String getAwstatus() {
		return awstatus;
	}
	public void setAwstatus(String awstatus) {
		this.awstatus = awstatus;
	}
	public String getAwtype() {
		return awtype;
	}
	public void setAwtype(String awtype) {
		this.awtype = awtype;
	}
	/**
	 * Keeps whatever code text the caller passes. The class does not trim it, check its length or
	 * compare it with any organisation field.
	 */
	public String getOrgInnerCode() {
		return orgInnerCode;
	}
	public void setOrgInnerCode(String orgInnerCode) {
		this.orgInnerCode = orgInnerCode;
	}
	public String getAwstatusDisplay() {
		return awstatusDisplay;
	}
	public void setAwstatusDisplay(String awstatusDisplay) {
		this.awstatusDisplay = awstatusDisplay;
	}
	/**
	 * 核销单PK
	 */
	private String assetWrtoffPk ="";
	/**
	 * 核销单编号
	 */
	private String assetWrtoffBillNo ="";
	/**
	 * 填单人 
	 */
	private String assetWrtoffLister ="";
	/**
	 * 填单日期
	 */
	private String assetWrtoffListDate ="";
	/**
	 * 审批编号
	 */
	private String assetWrtoffApproveNo ="";
	/**
	 * 核销单类型
	 */
	@FK(ref=Ref.Classify)
	private String assetWrtoffType ="";
	/**
	 * 核销日期
	 */
	private String assetWrtoffDate ="";
	/**
	 * 盈亏 
	 */
	private Double assetWrtoffProfit =0.0;
	/**
	 * 核销部门
	 */
	@FK(ref=Ref.Organization)
	private String assetWrtoffDepartment ="";
	/**
	 * 备注
	 */
	private String assetWrtoffRemark ="";
	/**
	 * 法人代码
	 */
	@FK(ref=Ref.Organization)
	private String assetWrtoffEnprCode ="";
	/**
	 * 销账状态
	 * SJZT_00：未销账
	 * SJZT_01：已销账
	 */
	@FK(ref=Ref.CustomHandle,customvalue="SJZT_00,未销账##SJZT_01,已销账")
	private String assetWrtoffCheckFlag ="";
	/**
	 * 凭证号
	 */
	private String assetWrtoffVoucherNo ="";
	/**
	 * 财务记账人
	 */
	private String assetWrtoffPurseBearer ="";
	/**
	 * 记账日期
	 */
	private String assetWrtoffAccountDate ="";
	/**
	 * 评估价值
	 */
	private Double assetWrtoffEvalValue =0.0;
	/**
	 * 核销原因
	 */
	private String assetWrtoffReason ="";
	/**
	 * 核销资产数量
	 */
	private Integer assetWrtoffAssetCount =0;
	/**
	 * 资产原值合计
	 */
	private Double assetWrtoffAssetMoneyOrigin =0.0;
	/**
	 * 销售价格
	 */
	private Double assetWrtoffSalePrice =0.0;
	/**
	 * 购买人
	 */
	private String assetWrtoffPurchaser ="";
	/**
	 * 审批级别 0：自己单位撤消；1：本单位撤消；2：上级主管单位
	 */
	@FK(ref=Ref.Classify)
	private String assetWrtoffApproveLevel ="";
	/**
	 * 审批状态
	 * 00:未通过
	 * 01：审批中
	 * 02：同意
	 * 03：不同意
	 * 04：转批
	 * 05：批准
	 */
	@FK(ref=Ref.Classify)
	private String assetWrtoffApproveStatus ="";
	/**
	 * The Self, Directly and Tiptop groups below each keep a Notion, Lister, Mgrer and ListDate
	 * field, and the Medium and Govt groups further down keep Notion, Lister and ListDate. Every
	 * one is free text starting empty, so the date fields carry no enforced format.
	 */
	private String assetWrtoffSelfNotion ="";
	private String assetWrtoffDirectlyNotion ="";
	private String assetWrtoffTiptopNotion ="";
	/**
	 * The last-change time and person are plain strings set only through their setters. Nothing in
	 * the class stamps them when another field changes, so a caller that edits the bill must set
	 * these as well.
	 */
	private String lastestUpdate ="";
	private String updatePerson ="";
	private String assetWrtoffSelfLister ="";
	private String assetWrtoffSelfMgrer ="";
	private String assetWrtoffSelfListDate ="";
	private String assetWrtoffDirectlyLister ="";
	private String assetWrtoffDirectlyMgrer ="";
	private String assetWrtoffDirectlyListDate ="";
	private String assetWrtoffTiptopLister ="";
	private String assetWrtoffTiptopMgrer ="";
	private String assetWrtoffTiptopListDate ="";
	/**
	 * assetWrtoffAssetMgrer and assetWrtoffEnprMgrer, a few lines down, stand outside the
	 * per-level groups. Both are free text that defaults to empty.
	 */
	private String assetWrtoffAssetMgrer ="";
	/**
	 * 累计折旧
	 */
	private Double assetWrtoffDepreciation =0.0;
	private String assetWrtoffEnprMgrer ="";
	
	
	private String assetWrtoffTablePeople ="";
	private String assetWrtoffBusiDate ="";
	private String assetWrtoffTurnInDate ="";
	private String assetWrtoffMediumNotion ="";
	private String assetWrtoffMediumLister ="";
	private String assetWrtoffMediumListDate ="";
	private String assetWrtoffGovtNotion ="";
	private String assetWrtoffGovtLister ="";
	private String assetWrtoffGovtListDate ="";
	private String assetWrtoffAppDept ="";
	private String assetWrtoffDisplayGovt ="";
	private String assetWrtoffDisplayMedium ="";
	/**
	 * Three Integer ids, one for each of the Self, Direct and Top prefixes, all starting at 0.
	 * Because they are boxed, a setter may also store null, and unboxing that null into an int
	 * throws NullPointerException.
	 */
	private Integer assetWrtSelfOrgFlowId =0;
	private Integer assetWrtDirectOrgFlowId =0;
	private Integer assetWrTopOrgFlowId =0;
	private String assetWrtoffCurMan ="";
	private String assetWrtoffCurLevel ="";
	/**
	 * An Integer and a Double starting at 0 and 0.0. No code here ties them to
	 * assetWrtoffAssetCount or to any money total, so each is set on its own.
	 */
	private Integer assetWrtoffAssetCountApp =0;
	private Double assetWrtoffAmoapp =0.0;
	/**
	 * These are the only fields with no initializer, so both are null on a new bean. For example,
	 * float a = bean.getAssetWrtoffArea() throws NullPointerException until a value has been set.
	 */
	private Float assetWrtoffArea ;
	private Float assetWrtoffAreaApp ;
	/**
	 * 预计出售价格
	 */
	private Double assetWrtoffTurnInValue =0.0;
	/**
	 * 是否需要上交
	 */
	@FK(ref=Ref.Classify)
	private String assetWrtoffIsTurnIn ="";
	private String assetWrtoffAppPath ="";
	/**
	 * 当前审批单位
	 */
	@FK(ref=Ref.Organization)
	private String assetWrtoffCurAppOrg ="";
	/**
	 * 当前审批状态
	 */
	@FK(ref=Ref.Classify)
	private String assetWrtoffCurAppStatus ="";
	/**
	 * 附加编码 
	 */
	private String assetWrtoffAddNo ="";
	/**
	 * 上传文件名
	 */
	private String fileName ="";
	/**
	 * 增加是否需要销账判断(1是,0否)
	 */
	private String assetwrtoffmakesureflag ="";
	/**
	 * 部门编码
	 */
	private String assetWrtoffDeptCode ="";
	/**
	 * 内审
	 */
	/**
	 * 内审附件
	 */
	private String innercheckpath ="";
	/**
	 * 内审附件是否存在：0:无,1.有
	 */
	@FK(ref=Ref.Classify)
	private String ishaveinnercheckpath ="";
	/**
	 * 对应的内审的pk
	 */
	private String assetinnerwrtoffpk ="";
	
	/**
	 * 审批状态   page:00撤回_01提交_02持久_03终审_05打印_99锁定
	 */
	@FK(ref=Ref.Classify)
	private String awApproveStatus= "";
	
	
	/**
	 * Returns the raw code of awApproveStatus. Its partner awApproveStatusDisplay is declared just
	 * after these accessors, which Java permits for fields used in method bodies.
	 */
	public String getAwApproveStatus() {
		return awApproveStatus;
	}
	public void setAwApproveStatus(String awApproveStatus) {
		this.awApproveStatus = awApproveStatus;
	}
	public String getAwApproveStatusDisplay() {
		return awApproveStatusDisplay;
	}
	public void setAwApproveStatusDisplay(String awApproveStatusDisplay) {
		this.awApproveStatusDisplay = awApproveStatusDisplay;
	}
	/**
	 * Label partner of awApproveStatus. Like the other Display fields, it is independent storage
	 * written only through its own setter.
	 */
	private String awApproveStatusDisplay= "";
	/**
	 * A whole number starting at 0 and stored without range checks. Negative values or null pass
	 * through the setter unchanged.
	 */
	private Integer assetWrtoffBillType =0 ;
	/**
	 * assetWrtoffPurseRemark, together with assetWrtoffVoucherNo and assetWrtoffPurseBearer, has a
	 * twin ending in DR further down. The twins are separate fields, so writing one never changes
	 * the other.
	 */
	private String assetWrtoffPurseRemark ="";
	/**
	 * 流转入库编号
	 */
	private String assetWrtoffCallInCode ="";
	private String assetWrtoffAccountFlag ="";
	/**
	 * 存放各种类型的单据级次
	 */
	/**
	 * 调拨单审批级别
	 */
	private String approvalFlagDR ="";
	/**
	 * These three and approvalFlagDR share names with approvalFlag, allowApprPerson, linkers and
	 * applyPerson below, minus the suffix. Each DR field is stored apart from its plain twin.
	 */
	private String allowApprPersonDR ="";
	private String linkersDR ="";
	private String applyPersonDR ="";
	/**
	 * 销账标志
	 */
	@FK(ref=Ref.Classify)
	private String assetWriteoffFlagDR ="";
	/**
	 * 记账日期(自定义)
	 */
	private String assetWriteoffAccountDate ="";
	/**
	 * 自定义记账日期类型
	 */
	@FK(ref=Ref.Classify)
	private String assetWriteoffAccountType ="";
	/**
	 * DR twins of the purse remark, voucher number and purse bearer fields. Copying values between
	 * a field and its twin is left to callers.
	 */
	private String assetWrtoffPurseRemarkDR ="";
	private String assetWrtoffVoucherNoDR ="";
	private String assetWrtoffPurseBearerDR ="";
	
	/**
	 * 保存在核销单表中，赋给资产使用
	 */
	private String approvalFlag ="";
	/**
	 * The same names as the DR group above, without the suffix. All are plain text starting empty.
	 */
	private String allowApprPerson ="";
	private String linkers ="";
	private String applyPerson ="";
	/**
	 * 销账标志
	 */
	@FK(ref=Ref.Classify)
	private String assetWriteoffFlag ="";
	
	
	private String assetWrtoffTypeDisplay ="";
	private String assetWrtoffDepartmentDisplay ="";
	private String assetWrtoffEnprCodeDisplay ="";
	private String assetWrtoffApproveLevelDisplay ="";
	private String assetWrtoffApproveStatusDisplay ="";
	private String assetWrtoffIsTurnInDisplay ="";
	private String assetWrtoffCurAppOrgDisplay ="";
	private String assetWrtoffCurAppStatusDisplay ="";
	private String ishaveinnercheckpathDisplay ="";
	/**
	 * assetWriteoffFlagDisplay and assetWriteoffFlagDRDisplay belong to two separate flag fields.
	 * Keep each matched to assetWriteoffFlag or assetWriteoffFlagDR respectively.
	 */
	private String assetWriteoffFlagDisplay ="";
	private String assetWriteoffFlagDRDisplay ="";
	private String assetWriteoffAccountTypeDisplay ="";
	/**
	 * Declared here but read and written by the accessors at the top of the class.
	 */
	private String assetWrtoffCheckFlagDisplay="";
	/**
	 * The primary key is kept as text and defaults to empty. The setter accepts null or a value
	 * already used elsewhere, because uniqueness is not checked in this class.
	 */
	public String getAssetWrtoffPk() {
		return assetWrtoffPk;
	}
	public void setAssetWrtoffPk(String assetWrtoffPk) {
		this.assetWrtoffPk = assetWrtoffPk;
	}
	public String getAssetWrtoffBillNo() {
		return assetWrtoffBillNo;
	}
	public void setAssetWrtoffBillNo(String assetWrtoffBillNo) {
		this.assetWrtoffBillNo = assetWrtoffBillNo;
	}
	public String getAssetWrtoffLister() {
		return assetWrtoffLister;
	}
	public void setAssetWrtoffLister(String assetWrtoffLister) {
		this.assetWrtoffLister = assetWrtoffLister;
	}
	public String getAssetWrtoffListDate() {
		return assetWrtoffListDate;
	}
	public void setAssetWrtoffListDate(String assetWrtoffListDate) {
		this.assetWrtoffListDate = assetWrtoffListDate;
	}
	public String getAssetWrtoffApproveNo() {
		return assetWrtoffApproveNo;
	}
	public void setAssetWrtoffApproveNo(String assetWrtoffApproveNo) {
		this.assetWrtoffApproveNo = assetWrtoffApproveNo;
	}
	public String getAssetWrtoffType() {
		return assetWrtoffType;
	}
	public void setAssetWrtoffType(String assetWrtoffType) {
		this.assetWrtoffType = assetWrtoffType;
	}
	public String getAssetWrtoffDate() {
		return assetWrtoffDate;
	}
	public void setAssetWrtoffDate(String assetWrtoffDate) {
		this.assetWrtoffDate = assetWrtoffDate;
	}
	/**
	 * Profit as a boxed Double, 0.0 until set. A null stored through the setter comes back as
	 * null. Double arithmetic is binary, so summing 0.1 and 0.2 from such values yields
	 * 0.30000000000000004.
	 */
	public Double getAssetWrtoffProfit() {
		return assetWrtoffProfit;
	}
	public void setAssetWrtoffProfit(Double assetWrtoffProfit) {
		this.assetWrtoffProfit = assetWrtoffProfit;
	}
	public String getAssetWrtoffDepartment() {
		return assetWrtoffDepartment;
	}
	public void setAssetWrtoffDepartment(String assetWrtoffDepartment) {
		this.assetWrtoffDepartment = assetWrtoffDepartment;
	}
	public String getAssetWrtoffRemark() {
		return assetWrtoffRemark;
	}
	public void setAssetWrtoffRemark(String assetWrtoffRemark) {
		this.assetWrtoffRemark = assetWrtoffRemark;
	}
	public String getAssetWrtoffEnprCode() {
		return assetWrtoffEnprCode;
	}
	public void setAssetWrtoffEnprCode(String assetWrtoffEnprCode) {
		this.assetWrtoffEnprCode = assetWrtoffEnprCode;
	}
	/**
	 * Returns the raw check-flag code. The marker's custom value string on the field lists two
	 * entries, each written as code, comma, label, with the entries joined by ##.
	 */
	public String getAssetWrtoffCheckFlag() {
		return assetWrtoffCheckFlag;
	}
	public void setAssetWrtoffCheckFlag(String assetWrtoffCheckFlag) {
		this.assetWrtoffCheckFlag = assetWrtoffCheckFlag;
	}
	public String getAssetWrtoffVoucherNo() {
		return assetWrtoffVoucherNo;
	}
	public void setAssetWrtoffVoucherNo(String assetWrtoffVoucherNo) {
		this.assetWrtoffVoucherNo = assetWrtoffVoucherNo;
	}
	public String getAssetWrtoffPurseBearer() {
		return assetWrtoffPurseBearer;
	}
	public void setAssetWrtoffPurseBearer(String assetWrtoffPurseBearer) {
		this.assetWrtoffPurseBearer = assetWrtoffPurseBearer;
	}
	/**
	 * Not the same field as assetWriteoffAccountDate further down. The names differ only in Wrtoff
	 * versus Writeoff, and each is read and written on its own.
	 */
	public String getAssetWrtoffAccountDate() {
		return assetWrtoffAccountDate;
	}
	public void setAssetWrtoffAccountDate(String assetWrtoffAccountDate) {
		this.assetWrtoffAccountDate = assetWrtoffAccountDate;
	}
	public Double getAssetWrtoffEvalValue() {
		return assetWrtoffEvalValue;
	}
	public void setAssetWrtoffEvalValue(Double assetWrtoffEvalValue) {
		this.assetWrtoffEvalValue = assetWrtoffEvalValue;
	}
	public String getAssetWrtoffReason() {
		return assetWrtoffReason;
	}
	public void setAssetWrtoffReason(String assetWrtoffReason) {
		this.assetWrtoffReason = assetWrtoffReason;
	}
	/**
	 * A boxed count starting at 0. No check ties it to any list of assets, and a stored null
	 * unboxed into an int throws NullPointerException.
	 */
	public Integer getAssetWrtoffAssetCount() {
		return assetWrtoffAssetCount;
	}
	public void setAssetWrtoffAssetCount(Integer assetWrtoffAssetCount) {
		this.assetWrtoffAssetCount = assetWrtoffAssetCount;
	}
	public Double getAssetWrtoffAssetMoneyOrigin() {
		return assetWrtoffAssetMoneyOrigin;
	}
	public void setAssetWrtoffAssetMoneyOrigin(Double assetWrtoffAssetMoneyOrigin) {
		this.assetWrtoffAssetMoneyOrigin = assetWrtoffAssetMoneyOrigin;
	}
	public Double getAssetWrtoffSalePrice() {
		return assetWrtoffSalePrice;
	}

	public void setAssetWrtoffSalePrice(Double assetWrtoffSalePrice) {
		this.assetWrtoffSalePrice = assetWrtoffSalePrice;
	}

	public String getAssetWrtoffPurchaser() {
		return assetWrtoffPurchaser;
	}
	public void setAssetWrtoffPurchaser(String assetWrtoffPurchaser) {
		this.assetWrtoffPurchaser = assetWrtoffPurchaser;
	}
	/**
	 * Returns the raw level code. The values listed at the field are not enforced, so any string
	 * comes back exactly as stored.
	 */
	public String getAssetWrtoffApproveLevel() {
		return assetWrtoffApproveLevel;
	}
	public void setAssetWrtoffApproveLevel(String assetWrtoffApproveLevel) {
		this.assetWrtoffApproveLevel = assetWrtoffApproveLevel;
	}
	/**
	 * As with the level, the status codes described at the field are not validated. The label
	 * lives separately in assetWrtoffApproveStatusDisplay.
	 */
	public String getAssetWrtoffApproveStatus() {
		return assetWrtoffApproveStatus;
	}
	public void setAssetWrtoffApproveStatus(String assetWrtoffApproveStatus) {
		this.assetWrtoffApproveStatus = assetWrtoffApproveStatus;
	}
	public String getAssetWrtoffSelfNotion() {
		return assetWrtoffSelfNotion;
	}
	public void setAssetWrtoffSelfNotion(String assetWrtoffSelfNotion) {
		this.assetWrtoffSelfNotion = assetWrtoffSelfNotion;
	}
	public String getAssetWrtoffDirectlyNotion() {
		return assetWrtoffDirectlyNotion;
	}
	public void setAssetWrtoffDirectlyNotion(String assetWrtoffDirectlyNotion) {
		this.assetWrtoffDirectlyNotion = assetWrtoffDirectlyNotion;
	}
	public String getAssetWrtoffTiptopNotion() {
		return assetWrtoffTiptopNotion;
	}
	public void setAssetWrtoffTiptopNotion(String assetWrtoffTiptopNotion) {
		this.assetWrtoffTiptopNotion = assetWrtoffTiptopNotion;
	}
	public String getLastestUpdate() {
		return lastestUpdate;
	}
	public void setLastestUpdate(String lastestUpdate) {
		this.lastestUpdate = lastestUpdate;
	}
	public String getUpdatePerson() {
		return updatePerson;
	}
	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}
	public String getAssetWrtoffSelfLister() {
		return assetWrtoffSelfLister;
	}
	public void setAssetWrtoffSelfLister(String assetWrtoffSelfLister) {
		this.assetWrtoffSelfLister = assetWrtoffSelfLister;
	}
	public String getAssetWrtoffSelfMgrer() {
		return assetWrtoffSelfMgrer;
	}
	public void setAssetWrtoffSelfMgrer(String assetWrtoffSelfMgrer) {
		this.assetWrtoffSelfMgrer = assetWrtoffSelfMgrer;
	}
	public String getAssetWrtoffSelfListDate() {
		return assetWrtoffSelfListDate;
	}
	public void setAssetWrtoffSelfListDate(String assetWrtoffSelfListDate) {
		this.assetWrtoffSelfListDate = assetWrtoffSelfListDate;
	}
	public String getAssetWrtoffDirectlyLister() {
		return assetWrtoffDirectlyLister;
	}
	public void setAssetWrtoffDirectlyLister(String assetWrtoffDirectlyLister) {
		this.assetWrtoffDirectlyLister = assetWrtoffDirectlyLister;
	}
	public String getAssetWrtoffDirectlyMgrer() {
		return assetWrtoffDirectlyMgrer;
	}
	public void setAssetWrtoffDirectlyMgrer(String assetWrtoffDirectlyMgrer) {
		this.assetWrtoffDirectlyMgrer = assetWrtoffDirectlyMgrer;
	}
	public String getAssetWrtoffDirectlyListDate() {
		return assetWrtoffDirectlyListDate;
	}
	public void setAssetWrtoffDirectlyListDate(String assetWrtoffDirectlyListDate) {
		this.assetWrtoffDirectlyListDate = assetWrtoffDirectlyListDate;
	}
	public String getAssetWrtoffTiptopLister() {
		return assetWrtoffTiptopLister;
	}
	public void setAssetWrtoffTiptopLister(String assetWrtoffTiptopLister) {
		this.assetWrtoffTiptopLister = assetWrtoffTiptopLister;
	}
	public String getAssetWrtoffTiptopMgrer() {
		return assetWrtoffTiptopMgrer;
	}
	public void setAssetWrtoffTiptopMgrer(String assetWrtoffTiptopMgrer) {
		this.assetWrtoffTiptopMgrer = assetWrtoffTiptopMgrer;
	}
	public String getAssetWrtoffTiptopListDate() {
		return assetWrtoffTiptopListDate;
	}
	public void setAssetWrtoffTiptopListDate(String assetWrtoffTiptopListDate) {
		this.assetWrtoffTiptopListDate = assetWrtoffTiptopListDate;
	}
	public String getAssetWrtoffAssetMgrer() {
		return assetWrtoffAssetMgrer;
	}
	public void setAssetWrtoffAssetMgrer(String assetWrtoffAssetMgrer) {
		this.assetWrtoffAssetMgrer = assetWrtoffAssetMgrer;
	}
	/**
	 * Accumulated depreciation as a boxed Double, 0.0 by default. It is not combined with the
	 * original value or any other amount here.
	 */
	public Double getAssetWrtoffDepreciation() {
		return assetWrtoffDepreciation;
	}
	public void setAssetWrtoffDepreciation(Double assetWrtoffDepreciation) {
		this.assetWrtoffDepreciation = assetWrtoffDepreciation;
	}
	public String getAssetWrtoffEnprMgrer() {
		return assetWrtoffEnprMgrer;
	}
	public void setAssetWrtoffEnprMgrer(String assetWrtoffEnprMgrer) {
		this.assetWrtoffEnprMgrer = assetWrtoffEnprMgrer;
	}
	public String getAssetWrtoffTablePeople() {
		return assetWrtoffTablePeople;
	}
	public void setAssetWrtoffTablePeople(String assetWrtoffTablePeople) {
		this.assetWrtoffTablePeople = assetWrtoffTablePeople;
	}
	public String getAssetWrtoffBusiDate() {
		return assetWrtoffBusiDate;
	}
	public void setAssetWrtoffBusiDate(String assetWrtoffBusiDate) {
		this.assetWrtoffBusiDate = assetWrtoffBusiDate;
	}
	public String getAssetWrtoffTurnInDate() {
		return assetWrtoffTurnInDate;
	}
	public void setAssetWrtoffTurnInDate(String assetWrtoffTurnInDate) {
		this.assetWrtoffTurnInDate = assetWrtoffTurnInDate;
	}
	public String getAssetWrtoffMediumNotion() {
		return assetWrtoffMediumNotion;
	}
	public void setAssetWrtoffMediumNotion(String assetWrtoffMediumNotion) {
		this.assetWrtoffMediumNotion = assetWrtoffMediumNotion;
	}
	public String getAssetWrtoffMediumLister() {
		return assetWrtoffMediumLister;
	}
	public void setAssetWrtoffMediumLister(String assetWrtoffMediumLister) {
		this.assetWrtoffMediumLister = assetWrtoffMediumLister;
	}
	public String getAssetWrtoffMediumListDate() {
		return assetWrtoffMediumListDate;
	}
	public void setAssetWrtoffMediumListDate(String assetWrtoffMediumListDate) {
		this.assetWrtoffMediumListDate = assetWrtoffMediumListDate;
	}
	public String getAssetWrtoffGovtNotion() {
		return assetWrtoffGovtNotion;
	}
	public void setAssetWrtoffGovtNotion(String assetWrtoffGovtNotion) {
		this.assetWrtoffGovtNotion = assetWrtoffGovtNotion;
	}
	public String getAssetWrtoffGovtLister() {
		return assetWrtoffGovtLister;
	}
	public void setAssetWrtoffGovtLister(String assetWrtoffGovtLister) {
		this.assetWrtoffGovtLister = assetWrtoffGovtLister;
	}
	public String getAssetWrtoffGovtListDate() {
		return assetWrtoffGovtListDate;
	}
	public void setAssetWrtoffGovtListDate(String assetWrtoffGovtListDate) {
		this.assetWrtoffGovtListDate = assetWrtoffGovtListDate;
	}
	public String getAssetWrtoffAppDept() {
		return assetWrtoffAppDept;
	}
	public void setAssetWrtoffAppDept(String assetWrtoffAppDept) {
		this.assetWrtoffAppDept = assetWrtoffAppDept;
	}
	public String getAssetWrtoffDisplayGovt() {
		return assetWrtoffDisplayGovt;
	}
	public void setAssetWrtoffDisplayGovt(String assetWrtoffDisplayGovt) {
		this.assetWrtoffDisplayGovt = assetWrtoffDisplayGovt;
	}
	public String getAssetWrtoffDisplayMedium() {
		return assetWrtoffDisplayMedium;
	}
	public void setAssetWrtoffDisplayMedium(String assetWrtoffDisplayMedium) {
		this.assetWrtoffDisplayMedium = assetWrtoffDisplayMedium;
	}
	public Integer getAssetWrtSelfOrgFlowId() {
		return assetWrtSelfOrgFlowId;
	}
	public void setAssetWrtSelfOrgFlowId(Integer assetWrtSelfOrgFlowId) {
		this.assetWrtSelfOrgFlowId = assetWrtSelfOrgFlowId;
	}
	public Integer getAssetWrtDirectOrgFlowId() {
		return assetWrtDirectOrgFlowId;
	}
	public void setAssetWrtDirectOrgFlowId(Integer assetWrtDirectOrgFlowId) {
		this.assetWrtDirectOrgFlowId = assetWrtDirectOrgFlowId;
	}
	public Integer getAssetWrTopOrgFlowId() {
		return assetWrTopOrgFlowId;
	}
	public void setAssetWrTopOrgFlowId(Integer assetWrTopOrgFlowId) {
		this.assetWrTopOrgFlowId = assetWrTopOrgFlowId;
	}
	public String getAssetWrtoffCurMan() {
		return assetWrtoffCurMan;
	}
	public void setAssetWrtoffCurMan(String assetWrtoffCurMan) {
		this.assetWrtoffCurMan = assetWrtoffCurMan;
	}
	public String getAssetWrtoffCurLevel() {
		return assetWrtoffCurLevel;
	}
	public void setAssetWrtoffCurLevel(String assetWrtoffCurLevel) {
		this.assetWrtoffCurLevel = assetWrtoffCurLevel;
	}
	public Integer getAssetWrtoffAssetCountApp() {
		return assetWrtoffAssetCountApp;
	}
	public void setAssetWrtoffAssetCountApp(Integer assetWrtoffAssetCountApp) {
		this.assetWrtoffAssetCountApp = assetWrtoffAssetCountApp;
	}
	public Double getAssetWrtoffAmoapp() {
		return assetWrtoffAmoapp;
	}
	public void setAssetWrtoffAmoapp(Double assetWrtoffAmoapp) {
		this.assetWrtoffAmoapp = assetWrtoffAmoapp;
	}
	/**
	 * Returns null on a new bean, unlike every other getter, because the field has no initializer.
	 */
	public Float getAssetWrtoffArea() {
		return assetWrtoffArea;
	}
	public void setAssetWrtoffArea(Float assetWrtoffArea) {
		this.assetWrtoffArea = assetWrtoffArea;
	}
	/**
	 * Has the same null default as assetWrtoffArea. It stays null until its setter is called with
	 * a value.
	 */
	public Float getAssetWrtoffAreaApp() {
		return assetWrtoffAreaApp;
	}
	public void setAssetWrtoffAreaApp(Float assetWrtoffAreaApp) {
		this.assetWrtoffAreaApp = assetWrtoffAreaApp;
	}
	public Double getAssetWrtoffTurnInValue() {
		return assetWrtoffTurnInValue;
	}
	public void setAssetWrtoffTurnInValue(Double assetWrtoffTurnInValue) {
		this.assetWrtoffTurnInValue = assetWrtoffTurnInValue;
	}
	/**
	 * Returns the raw turn-in code. Its label partner assetWrtoffIsTurnInDisplay is set
	 * separately.
	 */
	public String getAssetWrtoffIsTurnIn() {
		return assetWrtoffIsTurnIn;
	}
	public void setAssetWrtoffIsTurnIn(String assetWrtoffIsTurnIn) {
		this.assetWrtoffIsTurnIn = assetWrtoffIsTurnIn;
	}
	public String getAssetWrtoffAppPath() {
		return assetWrtoffAppPath;
	}
	public void setAssetWrtoffAppPath(String assetWrtoffAppPath) {
		this.assetWrtoffAppPath = assetWrtoffAppPath;
	}
	public String getAssetWrtoffCurAppOrg() {
		return assetWrtoffCurAppOrg;
	}
	public void setAssetWrtoffCurAppOrg(String assetWrtoffCurAppOrg) {
		this.assetWrtoffCurAppOrg = assetWrtoffCurAppOrg;
	}
	public String getAssetWrtoffCurAppStatus() {
		return assetWrtoffCurAppStatus;
	}
	public void setAssetWrtoffCurAppStatus(String assetWrtoffCurAppStatus) {
		this.assetWrtoffCurAppStatus = assetWrtoffCurAppStatus;
	}
	public String getAssetWrtoffAddNo() {
		return assetWrtoffAddNo;
	}
	public void setAssetWrtoffAddNo(String assetWrtoffAddNo) {
		this.assetWrtoffAddNo = assetWrtoffAddNo;
	}

	/**
	 * Holds only a name string. Nothing in this class reads, opens or checks a file.
	 */
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	/**
	 * The meaning given at the field is not enforced. Any string, including values other than 1 or
	 * 0, is stored and returned unchanged.
	 */
	public String getAssetwrtoffmakesureflag() {
		return assetwrtoffmakesureflag;
	}
	public void setAssetwrtoffmakesureflag(String assetwrtoffmakesureflag) {
		this.assetwrtoffmakesureflag = assetwrtoffmakesureflag;
	}
	public String getAssetWrtoffDeptCode() {
		return assetWrtoffDeptCode;
	}
	public void setAssetWrtoffDeptCode(String assetWrtoffDeptCode) {
		this.assetWrtoffDeptCode = assetWrtoffDeptCode;
	}
	/**
	 * The attachment path and its has-attachment code are separate fields. Setting a path does not
	 * update ishaveinnercheckpath, so both must be set together to stay consistent.
	 */
	public String getInnercheckpath() {
		return innercheckpath;
	}
	public void setInnercheckpath(String innercheckpath) {
		this.innercheckpath = innercheckpath;
	}
	public String getIshaveinnercheckpath() {
		return ishaveinnercheckpath;
	}
	public void setIshaveinnercheckpath(String ishaveinnercheckpath) {
		this.ishaveinnercheckpath = ishaveinnercheckpath;
	}
	/**
	 * Text key of a related record, defaulting to empty. No lookup or existence check happens
	 * here.
	 */
	public String getAssetinnerwrtoffpk() {
		return assetinnerwrtoffpk;
	}
	public void setAssetinnerwrtoffpk(String assetinnerwrtoffpk) {
		this.assetinnerwrtoffpk = assetinnerwrtoffpk;
	}
	public String getAssetWrtoffTypeDisplay() {
		return assetWrtoffTypeDisplay;
	}
	public void setAssetWrtoffTypeDisplay(String assetWrtoffTypeDisplay) {
		this.assetWrtoffTypeDisplay = assetWrtoffTypeDisplay;
	}
	public String getAssetWrtoffDepartmentDisplay() {
		return assetWrtoffDepartmentDisplay;
	}
	public void setAssetWrtoffDepartmentDisplay(String assetWrtoffDepartmentDisplay) {
		this.assetWrtoffDepartmentDisplay = assetWrtoffDepartmentDisplay;
	}
	public String getAssetWrtoffEnprCodeDisplay() {
		return assetWrtoffEnprCodeDisplay;
	}
	public void setAssetWrtoffEnprCodeDisplay(String assetWrtoffEnprCodeDisplay) {
		this.assetWrtoffEnprCodeDisplay = assetWrtoffEnprCodeDisplay;
	}
	public String getAssetWrtoffApproveLevelDisplay() {
		return assetWrtoffApproveLevelDisplay;
	}
	/**
	 * The signature is wrapped over two lines, but the setter behaves like every other one,
	 * storing the argument unchanged.
	 */
	public void setAssetWrtoffApproveLevelDisplay(
			String assetWrtoffApproveLevelDisplay) {
		this.assetWrtoffApproveLevelDisplay = assetWrtoffApproveLevelDisplay;
	}
	public String getAssetWrtoffApproveStatusDisplay() {
		return assetWrtoffApproveStatusDisplay;
	}
	public void setAssetWrtoffApproveStatusDisplay(
			String assetWrtoffApproveStatusDisplay) {
		this.assetWrtoffApproveStatusDisplay = assetWrtoffApproveStatusDisplay;
	}
	public String getAssetWrtoffIsTurnInDisplay() {
		return assetWrtoffIsTurnInDisplay;
	}
	public void setAssetWrtoffIsTurnInDisplay(String assetWrtoffIsTurnInDisplay) {
		this.assetWrtoffIsTurnInDisplay = assetWrtoffIsTurnInDisplay;
	}
	public String getAssetWrtoffCurAppOrgDisplay() {
		return assetWrtoffCurAppOrgDisplay;
	}
	public void setAssetWrtoffCurAppOrgDisplay(String assetWrtoffCurAppOrgDisplay) {
		this.assetWrtoffCurAppOrgDisplay = assetWrtoffCurAppOrgDisplay;
	}
	
	
	
	
	public String getAssetWrtoffCurAppStatusDisplay() {
		return assetWrtoffCurAppStatusDisplay;
	}
	public void setAssetWrtoffCurAppStatusDisplay(
			String assetWrtoffCurAppStatusDisplay) {
		this.assetWrtoffCurAppStatusDisplay = assetWrtoffCurAppStatusDisplay;
	}
	public String getIshaveinnercheckpathDisplay() {
		return ishaveinnercheckpathDisplay;
	}
	public void setIshaveinnercheckpathDisplay(String ishaveinnercheckpathDisplay) {
		this.ishaveinnercheckpathDisplay = ishaveinnercheckpathDisplay;
	}
	/**
	 * Returns the boxed bill type, 0 by default. A null set earlier is returned as null.
	 */
	public Integer getAssetWrtoffBillType() {
		return assetWrtoffBillType;
	}
	public void setAssetWrtoffBillType(Integer assetWrtoffBillType) {
		this.assetWrtoffBillType = assetWrtoffBillType;
	}
	public String getAssetWrtoffPurseRemark() {
		return assetWrtoffPurseRemark;
	}
	public void setAssetWrtoffPurseRemark(String assetWrtoffPurseRemark) {
		this.assetWrtoffPurseRemark = assetWrtoffPurseRemark;
	}
	public String getAssetWrtoffCallInCode() {
		return assetWrtoffCallInCode;
	}
	public void setAssetWrtoffCallInCode(String assetWrtoffCallInCode) {
		this.assetWrtoffCallInCode = assetWrtoffCallInCode;
	}
	public String getAssetWrtoffAccountFlag() {
		return assetWrtoffAccountFlag;
	}
	public void setAssetWrtoffAccountFlag(String assetWrtoffAccountFlag) {
		this.assetWrtoffAccountFlag = assetWrtoffAccountFlag;
	}
	public String getApprovalFlagDR() {
		return approvalFlagDR;
	}
	public void setApprovalFlagDR(String approvalFlagDR) {
		this.approvalFlagDR = approvalFlagDR;
	}
	public String getAllowApprPersonDR() {
		return allowApprPersonDR;
	}
	public void setAllowApprPersonDR(String allowApprPersonDR) {
		this.allowApprPersonDR = allowApprPersonDR;
	}
	public String getLinkersDR() {
		return linkersDR;
	}
	public void setLinkersDR(String linkersDR) {
		this.linkersDR = linkersDR;
	}
	public String getApplyPersonDR() {
		return applyPersonDR;
	}
	public void setApplyPersonDR(String applyPersonDR) {
		this.applyPersonDR = applyPersonDR;
	}
	/**
	 * Code of the DR flag. Its label lives in assetWriteoffFlagDRDisplay, not in
	 * assetWriteoffFlagDisplay.
	 */
	public String getAssetWriteoffFlagDR() {
		return assetWriteoffFlagDR;
	}
	public void setAssetWriteoffFlagDR(String assetWriteoffFlagDR) {
		this.assetWriteoffFlagDR = assetWriteoffFlagDR;
	}
	/**
	 * A custom account date held as text, kept separate from assetWrtoffAccountDate. Its kind is
	 * coded in assetWriteoffAccountType.
	 */
	public String getAssetWriteoffAccountDate() {
		return assetWriteoffAccountDate;
	}
	public void setAssetWriteoffAccountDate(String assetWriteoffAccountDate) {
		this.assetWriteoffAccountDate = assetWriteoffAccountDate;
	}
	public String getAssetWriteoffAccountType() {
		return assetWriteoffAccountType;
	}
	public void setAssetWriteoffAccountType(String assetWriteoffAccountType) {
		this.assetWriteoffAccountType = assetWriteoffAccountType;
	}
	public String getAssetWrtoffPurseRemarkDR() {
		return assetWrtoffPurseRemarkDR;
	}
	public void setAssetWrtoffPurseRemarkDR(String assetWrtoffPurseRemarkDR) {
		this.assetWrtoffPurseRemarkDR = assetWrtoffPurseRemarkDR;
	}
	public String getAssetWrtoffVoucherNoDR() {
		return assetWrtoffVoucherNoDR;
	}
	public void setAssetWrtoffVoucherNoDR(String assetWrtoffVoucherNoDR) {
		this.assetWrtoffVoucherNoDR = assetWrtoffVoucherNoDR;
	}
	public String getAssetWrtoffPurseBearerDR() {
		return assetWrtoffPurseBearerDR;
	}
	public void setAssetWrtoffPurseBearerDR(String assetWrtoffPurseBearerDR) {
		this.assetWrtoffPurseBearerDR = assetWrtoffPurseBearerDR;
	}
	/**
	 * Returns the plain approvalFlag, which is independent of approvalFlagDR.
	 */
	public String getApprovalFlag() {
		return approvalFlag;
	}
	public void setApprovalFlag(String approvalFlag) {
		this.approvalFlag = approvalFlag;
	}
	public String getAllowApprPerson() {
		return allowApprPerson;
	}
	public void setAllowApprPerson(String allowApprPerson) {
		this.allowApprPerson = allowApprPerson;
	}
	public String getLinkers() {
		return linkers;
	}
	public void setLinkers(String linkers) {
		this.linkers = linkers;
	}
	public String getApplyPerson() {
		return applyPerson;
	}
	public void setApplyPerson(String applyPerson) {
		this.applyPerson = applyPerson;
	}
	/**
	 * Code of the plain write-off flag. Its label partner is assetWriteoffFlagDisplay.
	 */
	public String getAssetWriteoffFlag() {
		return assetWriteoffFlag;
	}
	public void setAssetWriteoffFlag(String assetWriteoffFlag) {
		this.assetWriteoffFlag = assetWriteoffFlag;
	}
	
	public String getAssetWriteoffFlagDisplay() {
		return assetWriteoffFlagDisplay;
	}
	public void setAssetWriteoffFlagDisplay(String assetWriteoffFlagDisplay) {
		this.assetWriteoffFlagDisplay = assetWriteoffFlagDisplay;
	}
	public String getAssetWriteoffFlagDRDisplay() {
		return assetWriteoffFlagDRDisplay;
	}
	public void setAssetWriteoffFlagDRDisplay(String assetWriteoffFlagDRDisplay) {
		this.assetWriteoffFlagDRDisplay = assetWriteoffFlagDRDisplay;
	}
	/**
	 * The last accessor pair, which like the rest reads and writes only its own field.
	 * Serialization writes every field, labels included, since all are Strings or boxed numbers,
	 * which are serializable.
	 */
	public String getAssetWriteoffAccountTypeDisplay() {
		return assetWriteoffAccountTypeDisplay;
	}
	/**
	 * Stores the label unchanged. All field types are immutable, so a shallow Object.clone copy
	 * shares no state that either copy can change in place.
	 */
	public void setAssetWriteoffAccountTypeDisplay(
			String assetWriteoffAccountTypeDisplay) {
		this.assetWriteoffAccountTypeDisplay = assetWriteoffAccountTypeDisplay;
	}
	
	
	
}
