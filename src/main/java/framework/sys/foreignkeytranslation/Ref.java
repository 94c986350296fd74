package framework.sys.foreignkeytranslation;

/**
 * Picks the lookup branch in FKOper and groups fields in FKConfig; each constant needs a branch in
 * FKOper.
 */
public enum Ref {
	Organization,//-->tOrganization.OrgCode
	Department,//-->tDepartment.DeptCode,多个用|分割
	AssetClassify,//-->tAssetClassify.AcCode
	EduAssetClassify,//-->tEduAssetClassify.AcCode
	Classify,//-->tClassify.ClassifyCode
	Group,//-->tGroup.GroupCode,多个用|分割
	GroupType,//-->tGroupType.GroupTypeCode,多个用|分割
	User,//-->tUser.UserAccount,多个用|分割
	HomePage,//-->tHomePage.HomePageCode,多个用|分割
	Supplier,//-->tSupplier.PK
	Category,//-->物料
	CustomHandle//-->依赖于FK注解中的customvalue属性
}
