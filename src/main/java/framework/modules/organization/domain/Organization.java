/*
 * Holds one organization record as a serializable bean with no logic of its own: every accessor
 * reads or writes one field directly, with no checks or conversion. Every field starts non-null
 * (empty string, 0 or 0.0), so a new instance returns no nulls until a setter is given one. Each
 * coded field carries @FK(ref = Ref.Classify) and has a companion ...Display string declared in a
 * later block, and this class never copies between a code and its display text. OrganizationBO
 * fills appendFloderName before handing the object to the organization service.
 */
package framework.modules.organization.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 单位信息的映射
 */
public class Organization implements Serializable {
	
	/**
	 * Defaults to an empty string, as do all String fields; no field is transient, so every one of
	 * them, display text included, travels with a serialized instance.
	 */
	private String orgGlobalCode = "";	//单位全局代码
	/**
	 * The code fields are independent strings: no setter derives one from another, so each must be
	 * set on its own.
	 */
	private String orgCode = "";		//单位代码
	private String orgDisplayCode = "";	//单位显示代码
	private String orgOrganCode = "";	//单位机构代码
	/**
	 * No length or emptiness check is made here; an empty name stays the stored value until a
	 * setter replaces it.
	 */
	private String orgName = "";		//单位名称
	/**
	 * Holds the classifier code, not readable text; the label lives in orgPropertyDisplay, and
	 * nothing in this class fills one from the other.
	 */
	@FK(ref = Ref.Classify)
	private String orgProperty = "";	//单位性质
	private String orgSynopsis = "";	//单位简介
	private String orgLinker = "";		//联系人
	/**
	 * Phone numbers here and in the *Tel fields further down are free text, so formatting and
	 * validation are left to callers.
	 */
	private String orgLinkTel = "";		//联系人电话
	private String orgLinkAddress = "";	//联系地址
	@FK(ref = Ref.Classify)
	private String orgIsCollect = "";	//是否已汇总单位
	/**
	 * The superior-unit reference is a plain string; orgSubordNum further down holds a separate
	 * superior-unit number, and nothing here keeps the two in step.
	 */
	private String orgUpCode = "";		//上级单位
	private String orgServerCode = "";	//所属区划
	/**
	 * Boxed Integer starting at 0; a null passed to the setter replaces it, and unboxing that null
	 * in a caller throws NullPointerException.
	 */
	private Integer orgDepth = 0;		//单位层次
	private String orgCheckFlag = "";	//审核标志
	private String orgAddress = "";		//单位地址
	@FK(ref = Ref.Classify)
	private String orgBasicType = "";	//基本单位分类
	@FK(ref = Ref.Classify)
	private String orgManageLevel = "";	//管理层次
	private String orgManager = "";		//单位负责人
	private String orgFinanceManager = "";//财务负责人
	private String orgAssetsManager = "";//资产经办人
	/**
	 * Count fields such as this one, orgCountV and entityOrgs accept any Integer, including
	 * negatives and null.
	 */
	private Integer orgAccounts = 0;	//开户数
	@FK(ref = Ref.Classify)
	private String orgIsSetTraining = "";//是否设定训练专户
	@FK(ref = Ref.Classify)
	private String orgHasAppend = "";	//是否有附件
	@FK(ref = Ref.Classify)
	private String orgGlobalProperty = "";	//全局单位性质
	@FK(ref = Ref.Classify)
	private String orgAppropriateFouds = "";//拨款类型
	private String orgPostalcode = "";	//邮政编码
	private String orgIsUpReport = "";	//是否上报汇总
	@FK(ref = Ref.Classify)
	private String orgIsExper = "";		//是否试点和事业改革单位
	@FK(ref = Ref.Classify)
	private String orgIsVO = "";		//是否从事非义务教育
	private Integer orgCountV = 0;		//核定编制数
	@FK(ref = Ref.Classify)
	private String orgIsHouse = "";		//是否代办住房公积金
	private Integer entityOrgs = 0;		//主体数
	/**
	 * Both balances are strings, so no parsing, rounding or sign check happens here; a caller
	 * computing with them must parse the text first.
	 */
	private String orgLastBalance = "";	//上期结存
	private String orgThisBalance = "";	//本期结存
	private String orgBudgetCode = "";	//预算码
	@FK(ref = Ref.Classify)
	private String orgType = "" ;		//通用单位性质
	@FK(ref = Ref.Classify)
	private String orgIsSgleHave = "";		//是否分别管理资产和负债
	@FK(ref = Ref.Classify)
	private String orgIsSgleCheck = "";		//是否分别核算非财政拨款收支
	@FK(ref = Ref.Classify)
	private String assetMrgLevelMD = "";	//资产管理层次
	private String orgLegalRepresent = "";	//法人代表(主要负责人)
	private String orgApproveOrg = "";		//审批单位
	private String orgApproveNum = "";		//批准文号
	/**
	 * Dates here and in orgRecordDate are strings with no enforced format, so sorting or comparing
	 * them depends on how the writers formatted them.
	 */
	private String orgApproveDate = "";		//批准日期
	@FK(ref = Ref.Classify)
	private String orgForm = "";			//社团组织形式
	private String orgRecordDate = "";		//登记日期
	private String orgRecordNum = "";		//登记证号
	/**
	 * Double starting at 0.0; as binary floating point it holds decimal amounts such as 0.1 only
	 * approximately, and no range check stops negative values.
	 */
	private Double orgRecordCapital = 0.0; 	//登记注册资金
	private String orgRegAuthNum = "";   //登记管理机关编号
	private String orgSubordNum = "";	//上级单位编号
	private String orgFormNum = "";		//组织形式名称编号
	private String orgLevelNum = "";	//级次名称编号
	private String orgIndustryNum = "";	//行业分类名称编号
	private String orgAreaNum = "";		//所在地行政区划编号
	private String orgManagerTel = "";	//主要负责人联系电话
	private String orgFinanceManagerTel = "";	//主管会计联系电话
	private String orgAssetsManagerTel = "";	//资产经办电话
	private String orgClass = "";			//单位规模
	private String orgInnerCode = "";		//内部代码
	private String orgBudget = "";			//预算单位属性
	private String fwRightsNO = "";			//房屋所有权证编号
	private String tdRightsNO = "";			//土地使用证编号
	private String dataSource = "";			//数据来源
	private String isFinanInter = "";		//是否具备法人交款权
	private String isOrgan = "";			//是否机构负责人
	private String isShowExtra = "" ;		//是否单独显示外币数字
	private String isJointGb = "";			//是否纳入联合年报范围
	private String isNeedApprove = "";		//是否需要审批
	private String isNeedAccount = "";		//是否需要建账
	private String isChangeApprove = "";	//是否修改需要审批
	private String isChangeAccount = "";	//是否修改需要建账
	/**
	 * OrganizationBO.addNewOrganization_log_trans overwrites this with
	 * UUID.randomUUID().toString(), a 36-character text in 8-4-4-4-12 hex groups, before the
	 * record is saved, so any value set earlier is lost on that path.
	 */
	private String appendFloderName = "";	//单位附件管理中的该单位结点的文件夹名称
	/**
	 * Update time and person are plain strings; no setter here refreshes them when other fields
	 * change, so the code saving a change has to set them itself.
	 */
	private String lastestUpdate = "";	//最后更新时间
	private String updatePerson = "";	//更新人
	
	//================其余显示字段===================
	private String orgPropertyDisplay = "";	//单位性质
	private String orgIsCollectDisplay = "";	//是否已汇总单位
	private String orgBasicTypeDisplay = "";	//基本单位分类
	private String orgManageLevelDisplay = "";	//管理层次
	private String orgIsSetTrainingDisplay = "";//是否设定训练专户
	private String orgHasAppendDisplay = "";	//是否有附件
	private String orgAppropriateFoudsDisplay = "";//拨款类型
	private String orgIsExperDisplay = "";		//是否试点和事业改革单位
	private String orgIsVODisplay = "";		//是否从事非义务教育
	private String orgIsHouseDisplay = "";		//是否代办住房公积金
	private String orgTypeDisplay = "" ;		//通用单位性质
	private String orgIsSgleHaveDisplay = "";		//是否分别管理资产和负债
	private String orgIsSgleCheckDisplay = "";		//是否分别核算非财政拨款收支
	private String assetMrgLevelMDDisplay = "";	//资产管理层次
	private String orgFormDisplay = "";			//社团组织形式
	
	/**
	 * Pairs with orgGlobalProperty in the same way as the block above, though it is declared apart
	 * from it.
	 */
	private String orgGlobalPropertyDisplay = "";	//全局单位性质
	
	/**
	 * Returns the stored reference unchanged; on a new instance this is the empty string, not
	 * null.
	 */
	public String getOrgGlobalCode() {
		return orgGlobalCode;
	}
	/**
	 * Stores the argument as given, null included, with no trimming or validation; the same holds
	 * for every setter in this class.
	 */
	public void setOrgGlobalCode(String orgGlobalCode) {
		this.orgGlobalCode = orgGlobalCode;
	}
	public String getOrgCode() {
		return orgCode;
	}
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}
	public String getOrgDisplayCode() {
		return orgDisplayCode;
	}
	public void setOrgDisplayCode(String orgDisplayCode) {
		this.orgDisplayCode = orgDisplayCode;
	}
	public String getOrgOrganCode() {
		return orgOrganCode;
	}
	public void setOrgOrganCode(String orgOrganCode) {
		this.orgOrganCode = orgOrganCode;
	}
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public String getOrgProperty() {
		return orgProperty;
	}
	/**
	 * Changes only the code; orgPropertyDisplay keeps its previous text until
	 * setOrgPropertyDisplay runs, so update both together to keep label and code matching.
	 */
	public void setOrgProperty(String orgProperty) {
		this.orgProperty = orgProperty;
	}
	public String getOrgSynopsis() {
		return orgSynopsis;
	}
	public void setOrgSynopsis(String orgSynopsis) {
		this.orgSynopsis = orgSynopsis;
	}
	public String getOrgLinker() {
		return orgLinker;
	}
	public void setOrgLinker(String orgLinker) {
		this.orgLinker = orgLinker;
	}
	public String getOrgLinkTel() {
		return orgLinkTel;
	}
	public void setOrgLinkTel(String orgLinkTel) {
		this.orgLinkTel = orgLinkTel;
	}
	public String getOrgLinkAddress() {
		return orgLinkAddress;
	}
	public void setOrgLinkAddress(String orgLinkAddress) {
		this.orgLinkAddress = orgLinkAddress;
	}
	public String getOrgIsCollect() {
		return orgIsCollect;
	}
	public void setOrgIsCollect(String orgIsCollect) {
		this.orgIsCollect = orgIsCollect;
	}
	public String getOrgUpCode() {
		return orgUpCode;
	}
	/**
	 * orgSubordNum is not changed along with this superior-unit reference.
	 */
	public void setOrgUpCode(String orgUpCode) {
		this.orgUpCode = orgUpCode;
	}
	public String getOrgServerCode() {
		return orgServerCode;
	}
	public void setOrgServerCode(String orgServerCode) {
		this.orgServerCode = orgServerCode;
	}
	public Integer getOrgDepth() {
		return orgDepth;
	}
	/**
	 * Passing null replaces the 0 default, after which getOrgDepth returns null.
	 */
	public void setOrgDepth(Integer orgDepth) {
		this.orgDepth = orgDepth;
	}
	public String getOrgCheckFlag() {
		return orgCheckFlag;
	}
	public void setOrgCheckFlag(String orgCheckFlag) {
		this.orgCheckFlag = orgCheckFlag;
	}
	public String getOrgAddress() {
		return orgAddress;
	}
	public void setOrgAddress(String orgAddress) {
		this.orgAddress = orgAddress;
	}
	public String getOrgBasicType() {
		return orgBasicType;
	}
	public void setOrgBasicType(String orgBasicType) {
		this.orgBasicType = orgBasicType;
	}
	public String getOrgManageLevel() {
		return orgManageLevel;
	}
	public void setOrgManageLevel(String orgManageLevel) {
		this.orgManageLevel = orgManageLevel;
	}
	public String getOrgManager() {
		return orgManager;
	}
	public void setOrgManager(String orgManager) {
		this.orgManager = orgManager;
	}
	public String getOrgFinanceManager() {
		return orgFinanceManager;
	}
	public void setOrgFinanceManager(String orgFinanceManager) {
		this.orgFinanceManager = orgFinanceManager;
	}
	public String getOrgAssetsManager() {
		return orgAssetsManager;
	}
	public void setOrgAssetsManager(String orgAssetsManager) {
		this.orgAssetsManager = orgAssetsManager;
	}
	public Integer getOrgAccounts() {
		return orgAccounts;
	}
	/**
	 * No lower bound: a negative account count is stored as given.
	 */
	public void setOrgAccounts(Integer orgAccounts) {
		this.orgAccounts = orgAccounts;
	}
	public String getOrgIsSetTraining() {
		return orgIsSetTraining;
	}
	public void setOrgIsSetTraining(String orgIsSetTraining) {
		this.orgIsSetTraining = orgIsSetTraining;
	}
	public String getOrgHasAppend() {
		return orgHasAppend;
	}
	/**
	 * Only the code changes; orgHasAppendDisplay and appendFloderName are left as they were.
	 */
	public void setOrgHasAppend(String orgHasAppend) {
		this.orgHasAppend = orgHasAppend;
	}
	public String getOrgGlobalProperty() {
		return orgGlobalProperty;
	}
	/**
	 * orgGlobalPropertyDisplay, declared after the display block, is not updated here.
	 */
	public void setOrgGlobalProperty(String orgGlobalProperty) {
		this.orgGlobalProperty = orgGlobalProperty;
	}
	public String getOrgAppropriateFouds() {
		return orgAppropriateFouds;
	}
	public void setOrgAppropriateFouds(String orgAppropriateFouds) {
		this.orgAppropriateFouds = orgAppropriateFouds;
	}
	public String getOrgPostalcode() {
		return orgPostalcode;
	}
	public void setOrgPostalcode(String orgPostalcode) {
		this.orgPostalcode = orgPostalcode;
	}
	public String getOrgIsUpReport() {
		return orgIsUpReport;
	}
	/**
	 * Stores the raw flag; there is no display field to keep in step.
	 */
	public void setOrgIsUpReport(String orgIsUpReport) {
		this.orgIsUpReport = orgIsUpReport;
	}
	public String getOrgIsExper() {
		return orgIsExper;
	}
	public void setOrgIsExper(String orgIsExper) {
		this.orgIsExper = orgIsExper;
	}
	public String getOrgIsVO() {
		return orgIsVO;
	}
	public void setOrgIsVO(String orgIsVO) {
		this.orgIsVO = orgIsVO;
	}
	public Integer getOrgCountV() {
		return orgCountV;
	}
	/**
	 * Stores any Integer, null included, in place of the 0 default.
	 */
	public void setOrgCountV(Integer orgCountV) {
		this.orgCountV = orgCountV;
	}
	public String getOrgIsHouse() {
		return orgIsHouse;
	}
	public void setOrgIsHouse(String orgIsHouse) {
		this.orgIsHouse = orgIsHouse;
	}
	public Integer getEntityOrgs() {
		return entityOrgs;
	}
	public void setEntityOrgs(Integer entityOrgs) {
		this.entityOrgs = entityOrgs;
	}
	public String getOrgLastBalance() {
		return orgLastBalance;
	}
	/**
	 * The text is stored without parsing, so a non-numeric balance is accepted here.
	 */
	public void setOrgLastBalance(String orgLastBalance) {
		this.orgLastBalance = orgLastBalance;
	}
	public String getOrgThisBalance() {
		return orgThisBalance;
	}
	public void setOrgThisBalance(String orgThisBalance) {
		this.orgThisBalance = orgThisBalance;
	}
	public String getOrgBudgetCode() {
		return orgBudgetCode;
	}
	public void setOrgBudgetCode(String orgBudgetCode) {
		this.orgBudgetCode = orgBudgetCode;
	}
	public String getOrgType() {
		return orgType;
	}
	public void setOrgType(String orgType) {
		this.orgType = orgType;
	}
	public String getOrgIsSgleHave() {
		return orgIsSgleHave;
	}
	public void setOrgIsSgleHave(String orgIsSgleHave) {
		this.orgIsSgleHave = orgIsSgleHave;
	}
	public String getOrgIsSgleCheck() {
		return orgIsSgleCheck;
	}
	public void setOrgIsSgleCheck(String orgIsSgleCheck) {
		this.orgIsSgleCheck = orgIsSgleCheck;
	}
	public String getAssetMrgLevelMD() {
		return assetMrgLevelMD;
	}
	public void setAssetMrgLevelMD(String assetMrgLevelMD) {
		this.assetMrgLevelMD = assetMrgLevelMD;
	}
	public String getOrgLegalRepresent() {
		return orgLegalRepresent;
	}
	public void setOrgLegalRepresent(String orgLegalRepresent) {
		this.orgLegalRepresent = orgLegalRepresent;
	}
	
	public String getOrgApproveOrg() {
		return orgApproveOrg;
	}
	public void setOrgApproveOrg(String orgApproveOrg) {
		this.orgApproveOrg = orgApproveOrg;
	}
	public String getOrgApproveNum() {
		return orgApproveNum;
	}
	public void setOrgApproveNum(String orgApproveNum) {
		this.orgApproveNum = orgApproveNum;
	}
	public String getOrgApproveDate() {
		return orgApproveDate;
	}
	public void setOrgApproveDate(String orgApproveDate) {
		// No date parsing happens, so any string is accepted as the approval date.
		this.orgApproveDate = orgApproveDate;
	}
	public String getOrgForm() {
		return orgForm;
	}
	public void setOrgForm(String orgForm) {
		// orgFormNum and orgFormDisplay are left unchanged.
		this.orgForm = orgForm;
	}
	public String getOrgRecordDate() {
		return orgRecordDate;
	}
	public void setOrgRecordDate(String orgRecordDate) {
		this.orgRecordDate = orgRecordDate;
	}
	public String getOrgRecordNum() {
		return orgRecordNum;
	}
	public void setOrgRecordNum(String orgRecordNum) {
		this.orgRecordNum = orgRecordNum;
	}
	public Double getOrgRecordCapital() {
		return orgRecordCapital;
	}
	/**
	 * No range check: negative amounts, NaN or null are stored as given.
	 */
	public void setOrgRecordCapital(Double orgRecordCapital) {
		this.orgRecordCapital = orgRecordCapital;
	}
	public String getOrgRegAuthNum() {
		return orgRegAuthNum;
	}
	public void setOrgRegAuthNum(String orgRegAuthNum) {
		this.orgRegAuthNum = orgRegAuthNum;
	}
	public String getOrgSubordNum() {
		return orgSubordNum;
	}
	public void setOrgSubordNum(String orgSubordNum) {
		this.orgSubordNum = orgSubordNum;
	}
	public String getOrgFormNum() {
		return orgFormNum;
	}
	public void setOrgFormNum(String orgFormNum) {
		this.orgFormNum = orgFormNum;
	}
	public String getOrgLevelNum() {
		return orgLevelNum;
	}
	public void setOrgLevelNum(String orgLevelNum) {
		this.orgLevelNum = orgLevelNum;
	}
	public String getOrgIndustryNum() {
		return orgIndustryNum;
	}
	public void setOrgIndustryNum(String orgIndustryNum) {
		this.orgIndustryNum = orgIndustryNum;
	}
	public String getOrgAreaNum() {
		return orgAreaNum;
	}
	public void setOrgAreaNum(String orgAreaNum) {
		this.orgAreaNum = orgAreaNum;
	}
	public String getOrgManagerTel() {
		return orgManagerTel;
	}
	public void setOrgManagerTel(String orgManagerTel) {
		this.orgManagerTel = orgManagerTel;
	}
	public String getOrgFinanceManagerTel() {
		return orgFinanceManagerTel;
	}
	public void setOrgFinanceManagerTel(String orgFinanceManagerTel) {
		this.orgFinanceManagerTel = orgFinanceManagerTel;
	}
	public String getOrgAssetsManagerTel() {
		return orgAssetsManagerTel;
	}
	public void setOrgAssetsManagerTel(String orgAssetsManagerTel) {
		this.orgAssetsManagerTel = orgAssetsManagerTel;
	}
	public String getOrgClass() {
		return orgClass;
	}
	public void setOrgClass(String orgClass) {
		this.orgClass = orgClass;
	}
	public String getOrgInnerCode() {
		return orgInnerCode;
	}
	public void setOrgInnerCode(String orgInnerCode) {
		this.orgInnerCode = orgInnerCode;
	}
	public String getOrgBudget() {
		return orgBudget;
	}
	public void setOrgBudget(String orgBudget) {
		this.orgBudget = orgBudget;
	}
	public String getFwRightsNO() {
		return fwRightsNO;
	}
	public void setFwRightsNO(String fwRightsNO) {
		this.fwRightsNO = fwRightsNO;
	}
	public String getTdRightsNO() {
		return tdRightsNO;
	}
	public void setTdRightsNO(String tdRightsNO) {
		this.tdRightsNO = tdRightsNO;
	}
	public String getDataSource() {
		return dataSource;
	}
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	public String getIsFinanInter() {
		return isFinanInter;
	}
	public void setIsFinanInter(String isFinanInter) {
		this.isFinanInter = isFinanInter;
	}
	public String getIsOrgan() {
		return isOrgan;
	}
	public void setIsOrgan(String isOrgan) {
		this.isOrgan = isOrgan;
	}
	public String getIsShowExtra() {
		return isShowExtra;
	}
	public void setIsShowExtra(String isShowExtra) {
		this.isShowExtra = isShowExtra;
	}
	public String getIsJointGb() {
		return isJointGb;
	}
	public void setIsJointGb(String isJointGb) {
		this.isJointGb = isJointGb;
	}
	public String getIsNeedApprove() {
		return isNeedApprove;
	}
	public void setIsNeedApprove(String isNeedApprove) {
		// The flag string is stored exactly as passed, and this class gives it no meaning.
		this.isNeedApprove = isNeedApprove;
	}
	public String getIsNeedAccount() {
		return isNeedAccount;
	}
	public void setIsNeedAccount(String isNeedAccount) {
		this.isNeedAccount = isNeedAccount;
	}
	public String getIsChangeApprove() {
		return isChangeApprove;
	}
	public void setIsChangeApprove(String isChangeApprove) {
		this.isChangeApprove = isChangeApprove;
	}
	public String getIsChangeAccount() {
		return isChangeAccount;
	}
	public void setIsChangeAccount(String isChangeAccount) {
		this.isChangeAccount = isChangeAccount;
	}
	
	public String getAppendFloderName() {
		return appendFloderName;
	}
	/**
	 * OrganizationBO calls this with a fresh random UUID string for each new organization, so
	 * values set earlier by other callers are replaced on that path.
	 */
	public void setAppendFloderName(String appendFloderName) {
		this.appendFloderName = appendFloderName;
	}
	
	public String getLastestUpdate() {
		return lastestUpdate;
	}
	/**
	 * Nothing in the class calls this automatically, so the value stays as last set.
	 */
	public void setLastestUpdate(String lastestUpdate) {
		this.lastestUpdate = lastestUpdate;
	}
	
	public String getUpdatePerson() {
		return updatePerson;
	}
	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}
	//=============================================================
	
	public String getOrgPropertyDisplay() {
		// Returns whatever label was last set; it does not look up text for orgProperty.
		return orgPropertyDisplay;
	}
	/**
	 * Sets only the label; orgProperty keeps its code, so the two can disagree if only one of them
	 * is set.
	 */
	public void setOrgPropertyDisplay(String orgPropertyDisplay) {
		this.orgPropertyDisplay = orgPropertyDisplay;
	}
	public String getOrgIsCollectDisplay() {
		return orgIsCollectDisplay;
	}
	public void setOrgIsCollectDisplay(String orgIsCollectDisplay) {
		this.orgIsCollectDisplay = orgIsCollectDisplay;
	}
	public String getOrgBasicTypeDisplay() {
		return orgBasicTypeDisplay;
	}
	public void setOrgBasicTypeDisplay(String orgBasicTypeDisplay) {
		this.orgBasicTypeDisplay = orgBasicTypeDisplay;
	}
	public String getOrgManageLevelDisplay() {
		return orgManageLevelDisplay;
	}
	public void setOrgManageLevelDisplay(String orgManageLevelDisplay) {
		this.orgManageLevelDisplay = orgManageLevelDisplay;
	}
	public String getOrgIsSetTrainingDisplay() {
		return orgIsSetTrainingDisplay;
	}
	/**
	 * As with the other display setters, the flag field orgIsSetTraining is untouched.
	 */
	public void setOrgIsSetTrainingDisplay(String orgIsSetTrainingDisplay) {
		this.orgIsSetTrainingDisplay = orgIsSetTrainingDisplay;
	}
	public String getOrgHasAppendDisplay() {
		return orgHasAppendDisplay;
	}
	public void setOrgHasAppendDisplay(String orgHasAppendDisplay) {
		this.orgHasAppendDisplay = orgHasAppendDisplay;
	}
	public String getOrgAppropriateFoudsDisplay() {
		return orgAppropriateFoudsDisplay;
	}
	public void setOrgAppropriateFoudsDisplay(String orgAppropriateFoudsDisplay) {
		this.orgAppropriateFoudsDisplay = orgAppropriateFoudsDisplay;
	}
	public String getOrgIsExperDisplay() {
		return orgIsExperDisplay;
	}
	public void setOrgIsExperDisplay(String orgIsExperDisplay) {
		this.orgIsExperDisplay = orgIsExperDisplay;
	}
	public String getOrgIsVODisplay() {
		return orgIsVODisplay;
	}
	public void setOrgIsVODisplay(String orgIsVODisplay) {
		this.orgIsVODisplay = orgIsVODisplay;
	}
	public String getOrgIsHouseDisplay() {
		return orgIsHouseDisplay;
	}
	public void setOrgIsHouseDisplay(String orgIsHouseDisplay) {
		this.orgIsHouseDisplay = orgIsHouseDisplay;
	}
	public String getOrgTypeDisplay() {
		return orgTypeDisplay;
	}
	public void setOrgTypeDisplay(String orgTypeDisplay) {
		this.orgTypeDisplay = orgTypeDisplay;
	}
	public String getOrgIsSgleHaveDisplay() {
		return orgIsSgleHaveDisplay;
	}
	public void setOrgIsSgleHaveDisplay(String orgIsSgleHaveDisplay) {
		this.orgIsSgleHaveDisplay = orgIsSgleHaveDisplay;
	}
	public String getOrgIsSgleCheckDisplay() {
		return orgIsSgleCheckDisplay;
	}
	public void setOrgIsSgleCheckDisplay(String orgIsSgleCheckDisplay) {
		this.orgIsSgleCheckDisplay = orgIsSgleCheckDisplay;
	}
	public String getAssetMrgLevelMDDisplay() {
		return assetMrgLevelMDDisplay;
	}
	/**
	 * assetMrgLevelMD is untouched; label and code are set independently.
	 */
	public void setAssetMrgLevelMDDisplay(String assetMrgLevelMDDisplay) {
		this.assetMrgLevelMDDisplay = assetMrgLevelMDDisplay;
	}
	public String getOrgFormDisplay() {
		return orgFormDisplay;
	}
	public void setOrgFormDisplay(String orgFormDisplay) {
		this.orgFormDisplay = orgFormDisplay;
	}
	public String getOrgGlobalPropertyDisplay() {
		return orgGlobalPropertyDisplay;
	}
	/**
	 * Last of the display setters; like the rest it stores only the label and leaves
	 * orgGlobalProperty as it is.
	 */
	public void setOrgGlobalPropertyDisplay(String orgGlobalPropertyDisplay) {
		this.orgGlobalPropertyDisplay = orgGlobalPropertyDisplay;
	}
}
