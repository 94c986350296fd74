-- First data of a fresh system (loaded once after schema.sql):
-- the top organisation 001 with its root department, the administrator
-- "super" (password "super", stored in plain text: UserBO.changePassword and the
-- login compare tUser.UserPassword with the typed password as is) with its
-- role "admin" and that role's page ACL, the system-level parameter row, the
-- code-table (tClassify) rows whose codes the Java code uses as literals, and what
-- card registration reads: asset classes, education asset classes, the card
-- templates "1"-"4" with their card fields and the asset field dictionary.
-- INSERT IGNORE keeps it re-runnable.

-- top organisation (OrganizationDAO: codes are 3 characters per level; OrgServiceImpl builds the tree from it)
INSERT IGNORE INTO tOrganization (OrgCode, OrgGlobalCode, OrgDisplayCode, OrgName, OrgUpCode, OrgDepth, OrgCheckFlag, OrgIsCollect, OrgProperty, AssetMrgLevelMD, EntityOrgs, DataSource, AppendFloderName, LastestUpdate, UpdatePerson)
    VALUES ('001', '001', '001', '顶级单位', NULL, 1, 'SJZT_01', 'YesNo_001', 'OrgProp_001', 'ZCGLJC_001', 0, '0', 'org001', '2024-01-01 00:00:00.000', 'super');

-- its root department, as OrgServiceImpl.addNewOrganization creates one for every new organisation
INSERT IGNORE INTO tDepartment (DeptCode, DeptGlobalCode, DeptDisplayCode, DeptName, DeptType, DeptEnprCode, DeptParentCode, DeptCheckFlag, LastestUpdate, UpdatePerson)
    VALUES ('001-001', '001-001', '001', '顶级单位', 'Department_001', '001', '001-', 'SJZT_00', '2024-01-01 00:00:00.000', 'super');

-- role of the administrator, and its page ACL (AclDAO.getAclByGroupCode expects one AUTH_PAGE/AUTH_GROUP row per role)
INSERT IGNORE INTO tGroup (GroupCode, GroupName, GroupRemark, GroupCheckFlag, LastestUpdate, UpdatePerson)
    VALUES ('admin', '系统管理员', '系统管理员角色', 'SJZT_01', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tAcl (AclPK, AclAuthId, AclAuthType, AclOwnerId, AclOwnerType, AclCheckFlag, LastestUpdate, UpdatePerson)
    VALUES ('00000000000000000000000000000001', ' ', 'AUTH_PAGE', 'admin', 'AUTH_GROUP', '01', '2024-01-01 00:00:00.000', 'super');

-- the administrator: SysMenuServiceImpl gives account "super" every menu; the login checks UserCheckFlag SJZT_01;
-- the user-role link is tUser.UserGroupCode
INSERT IGNORE INTO tUser (UserAccount, UserName, UserPassword, UserOrgCode, UserDepartmentCode, UserGroupCode, UserCheckFlag, UserRowsPerPage, InsertTime, LastestUpdate, UpdatePerson)
    VALUES ('super', '超级管理员', 'super', '001', '001-001', 'admin', 'SJZT_01', 20, '2024-01-01 00:00:00.000', '2024-01-01 00:00:00.000', 'super');

-- system-level parameters (SysLevelParamBO.getSysLevelParam takes the first row); the values are the code's own
-- defaults (SysParamServiceImpl, ExportThread); appendSavePath is the root folder of uploaded files (FileManager)
INSERT IGNORE INTO tSysLevelParam (pk, appendSavePath, busytimestar, busytimeend, busyoutnum, showaccountform, clearcycle, inserttime, lastestupdate, updateperson)
    VALUES ('00000000000000000000000000000001', '/tmp/backend-files/', 7, 13, 3000, 1, 3, '2024-01-01 00:00:00.000', '2024-01-01 00:00:00.000', 'super');

-- ------------------------------------------------------------------
-- code table: ClassifyCode, name, remark (= name), parent code and standard code (= the STD_ code),
-- parent type S (a standard), as ClassifyServiceImpl builds its own constant rows
-- ------------------------------------------------------------------

-- STD_SJZT: 数据状态 (SysConstDefine.STR_SJZT_*; SJZT_04 = 禁用 as User.userCheckFlag, SJZT_99 = 编辑 as AssetRegistBillBO)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('SJZT_00', '未审核', '未审核', 'STD_SJZT', 'S', 'STD_SJZT', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('SJZT_01', '正常', '正常', 'STD_SJZT', 'S', 'STD_SJZT', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('SJZT_02', '历史', '历史', 'STD_SJZT', 'S', 'STD_SJZT', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('SJZT_03', '注销', '注销', 'STD_SJZT', 'S', 'STD_SJZT', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('SJZT_04', '禁用', '禁用', 'STD_SJZT', 'S', 'STD_SJZT', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('SJZT_05', '会计注销', '会计注销', 'STD_SJZT', 'S', 'STD_SJZT', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('SJZT_06', '未申请', '未申请', 'STD_SJZT', 'S', 'STD_SJZT', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('SJZT_09', '主数据处理中', '主数据处理中', 'STD_SJZT', 'S', 'STD_SJZT', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('SJZT_99', '编辑', '编辑', 'STD_SJZT', 'S', 'STD_SJZT', '2024-01-01 00:00:00.000', 'super');

-- STD_AssetState: 资产状态 (SysConstDefine.STR_ZCZT_*, getAssetStateCol; standard code as ClassifyServiceImpl gives them)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_01', '录入未审核', '录入未审核', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_02', '入库', '入库', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_03', '入库已领用', '入库已领用', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_04', '入库对帐未领用', '入库对帐未领用', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_05', '入库对帐已领用', '入库对帐已领用', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_06', '非转经申请', '非转经申请', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_07', '非转经', '非转经', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_08', '经转非申请', '经转非申请', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_09', '经转非', '经转非', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_10', '入库对帐已借出', '入库对帐已借出', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_20', '出借归还申请', '出借归还申请', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_21', '出借归还审批中', '出借归还审批中', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_22', '出借归还已审批', '出借归还已审批', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_23', '出借归还已出借', '出借归还已出借', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_32', '合同用', '合同用', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_33', '价值调整', '价值调整', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_70', '调拨审批中', '调拨审批中', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_89', '已会计注销', '已会计注销', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_90', '处置申请', '处置申请', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_92', '处置审批中', '处置审批中', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_94', '处置已审批', '处置已审批', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ZCZT_99', '已处置', '已处置', 'STD_AssetState', 'S', 'STD_AssetState', '2024-01-01 00:00:00.000', 'super');

-- STD_AssetBusiType: 业务类型 (SysConstDefine.STR_YWLX_*, getAssetBusiTypeCol)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_01', '入库', '入库', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_02', '领用', '领用', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_03', '归还', '归还', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_04', '对账数据调整', '对账数据调整', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_05', '处置', '处置', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_06', '处置（出售）', '处置（出售）', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_07', '处置（报损）', '处置（报损）', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_08', '处置（盘亏）', '处置（盘亏）', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_09', '处置（报废）', '处置（报废）', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_10', '处置（调拨）', '处置（调拨）', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_11', '处置（其它）', '处置（其它）', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_12', '对账数据调整', '对账数据调整', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_13', '非价值调整', '非价值调整', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_14', '维修', '维修', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_15', '外退', '外退', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_16', '非转经', '非转经', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_17', '经营性合同', '经营性合同', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_18', '资产分拆', '资产分拆', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_19', '经转非', '经转非', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_20', '资产折旧', '资产折旧', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_21', '资产升(贬)值', '资产升(贬)值', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_22', '资产出借', '资产出借', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_23', '资产出借归还', '资产出借归还', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_24', '资产购置入库', '资产购置入库', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_25', '资产内部调拨', '资产内部调拨', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_26', '资产待报废', '资产待报废', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_27', '资产注销', '资产注销', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_28', '购置申请对账', '购置申请对账', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_29', '资产内部调拨-审定需求', '资产内部调拨-审定需求', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_30', '资产外部调拨下站-审定需求', '资产外部调拨下站-审定需求', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_31', '资产外部调拨入站-审定需求', '资产外部调拨入站-审定需求', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_32', '借用/租用房屋管理', '借用/租用房屋管理', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_33_1', '新增单元', '新增单元', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_33_2', '修改单元', '修改单元', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_34', '单元整改', '单元整改', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_35', '单元拆分', '单元拆分', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_36', '单元合并', '单元合并', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YWLX_37', '普通信息变动', '普通信息变动', 'STD_AssetBusiType', 'S', 'STD_AssetBusiType', '2024-01-01 00:00:00.000', 'super');

-- STD_ApproveState: 审批流程状态 (SysConstDefine.getApproveStateCol)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('APPROVESTATE_$0', '草稿', '草稿', 'STD_ApproveState', 'S', 'STD_ApproveState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('APPROVESTATE_00', '待审批', '待审批', 'STD_ApproveState', 'S', 'STD_ApproveState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('APPROVESTATE_01', '本单位已审核', '本单位已审核', 'STD_ApproveState', 'S', 'STD_ApproveState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('APPROVESTATE_02', '主管部门已审核', '主管部门已审核', 'STD_ApproveState', 'S', 'STD_ApproveState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('APPROVESTATE_03', '财政部门已审批', '财政部门已审批', 'STD_ApproveState', 'S', 'STD_ApproveState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('APPROVESTATE_04', '本单位不同意', '本单位不同意', 'STD_ApproveState', 'S', 'STD_ApproveState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('APPROVESTATE_05', '主管部门不同意', '主管部门不同意', 'STD_ApproveState', 'S', 'STD_ApproveState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('APPROVESTATE_06', '财政部门不同意', '财政部门不同意', 'STD_ApproveState', 'S', 'STD_ApproveState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('APPROVESTATE_07', '本单位退回', '本单位退回', 'STD_ApproveState', 'S', 'STD_ApproveState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('APPROVESTATE_08', '主管部门退回', '主管部门退回', 'STD_ApproveState', 'S', 'STD_ApproveState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('APPROVESTATE_09', '财政部门退回', '财政部门退回', 'STD_ApproveState', 'S', 'STD_ApproveState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('APPROVESTATE_86', '确认撤销', '确认撤销', 'STD_ApproveState', 'S', 'STD_ApproveState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('APPROVESTATE_88', '审批通过', '审批通过', 'STD_ApproveState', 'S', 'STD_ApproveState', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('APPROVESTATE_99', '驳回', '驳回', 'STD_ApproveState', 'S', 'STD_ApproveState', '2024-01-01 00:00:00.000', 'super');

-- STD_YesNo: 是否 (AssetClassify.acIsLeaf, AssetRegDeprOverFlag, OrgIsCollect, ...)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YesNo_001', '是', '是', 'STD_YesNo', 'S', 'STD_YesNo', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('YesNo_002', '否', '否', 'STD_YesNo', 'S', 'STD_YesNo', '2024-01-01 00:00:00.000', 'super');

-- STD_Syzt: 使用状态 (SysConstDefine.getUseStateCol; AssetRegistDataMgr.validate requires STD_Syzt)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Syzt_001', '在用', '在用', 'STD_Syzt', 'S', 'STD_Syzt', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Syzt_002', '未使用', '未使用', 'STD_Syzt', 'S', 'STD_Syzt', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Syzt_003', '不需用', '不需用', 'STD_Syzt', 'S', 'STD_Syzt', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Syzt_004', '毁坏不能用', '毁坏不能用', 'STD_Syzt', 'S', 'STD_Syzt', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Syzt_005', '其他', '其他', 'STD_Syzt', 'S', 'STD_Syzt', '2024-01-01 00:00:00.000', 'super');

-- STD_Syfx: 使用方向 (SysConstDefine.STR_SYFX_*; AssetRegistDataMgr.validate requires STD_Syfx)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Syfx_001', '自用', '自用', 'STD_Syfx', 'S', 'STD_Syfx', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Syfx_002', '非转经', '非转经', 'STD_Syfx', 'S', 'STD_Syfx', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Syfx_003', '出借', '出借', 'STD_Syfx', 'S', 'STD_Syfx', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Syfx_004', '未使用', '未使用', 'STD_Syfx', 'S', 'STD_Syfx', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Syfx_005', '其它', '其它', 'STD_Syfx', 'S', 'STD_Syfx', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Syfx_006', '对外投资', '对外投资', 'STD_Syfx', 'S', 'STD_Syfx', '2024-01-01 00:00:00.000', 'super');

-- STD_Zjzt: 折旧状态 (DeprBO/DeprParamBO select assets with AssetRegDepreStatus = Zjzt_001)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Zjzt_001', '计提折旧', '计提折旧', 'STD_Zjzt', 'S', 'STD_Zjzt', '2024-01-01 00:00:00.000', 'super');

-- STD_DeprFun: 折旧方法 (DeprBO; F_ComputeDeprMoney)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('DeprFun_001', '年限平均法', '年限平均法', 'STD_DeprFun', 'S', 'STD_DeprFun', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('DeprFun_002', '工作量法', '工作量法', 'STD_DeprFun', 'S', 'STD_DeprFun', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('DeprFun_003', '双倍余额递减法', '双倍余额递减法', 'STD_DeprFun', 'S', 'STD_DeprFun', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('DeprFun_004', '年数总和法', '年数总和法', 'STD_DeprFun', 'S', 'STD_DeprFun', '2024-01-01 00:00:00.000', 'super');

-- STD_DeprAP: 计提起点 (DeprParamBO.updateDepreInfoToAsset: DeprAP_001 = AssetRegCurAccountDate, otherwise AssetRegObtainDate)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('DeprAP_001', '按入账日期计提', '按入账日期计提', 'STD_DeprAP', 'S', 'STD_DeprAP', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('DeprAP_002', '按取得日期计提', '按取得日期计提', 'STD_DeprAP', 'S', 'STD_DeprAP', '2024-01-01 00:00:00.000', 'super');

-- STD_ValueChangeType: 价值变动类型 (DeprBO.accountDepr writes it into tAssetValueChange.AVCType)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('ValueChangeType_001', '折旧', '折旧', 'STD_ValueChangeType', 'S', 'STD_ValueChangeType', '2024-01-01 00:00:00.000', 'super');

-- STD_CQDJZT: 处置单审批状态 (AssetWriteoffBO.processApproval)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('CQDJZT_001', '未提交', '未提交', 'STD_CQDJZT', 'S', 'STD_CQDJZT', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('CQDJZT_002', '待审批', '待审批', 'STD_CQDJZT', 'S', 'STD_CQDJZT', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('CQDJZT_003', '审批中', '审批中', 'STD_CQDJZT', 'S', 'STD_CQDJZT', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('CQDJZT_004', '已审批通过', '已审批通过', 'STD_CQDJZT', 'S', 'STD_CQDJZT', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('CQDJZT_005', '审批不通过', '审批不通过', 'STD_CQDJZT', 'S', 'STD_CQDJZT', '2024-01-01 00:00:00.000', 'super');

-- STD_DJCZLX: 单据操作类型 (AssetTypeChangeBO, BusiBillOperateLog.operateType)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('DJCZLX_001', '提交', '提交', 'STD_DJCZLX', 'S', 'STD_DJCZLX', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('DJCZLX_002', '退回', '退回', 'STD_DJCZLX', 'S', 'STD_DJCZLX', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('DJCZLX_003', '入账', '入账', 'STD_DJCZLX', 'S', 'STD_DJCZLX', '2024-01-01 00:00:00.000', 'super');

-- STD_DJYWLX: 单据业务类型 (AssetTypeChangeBO, BusiBillOperateLog.busiType)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('DJYWLX_002', '资产类别变动', '资产类别变动', 'STD_DJYWLX', 'S', 'STD_DJYWLX', '2024-01-01 00:00:00.000', 'super');

-- STD_SPYWLX: 审批业务类型 (AssetWriteoffBO.BusiType_SPYWLX*)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('SPYWLX_011', '资产处置申请', '资产处置申请', 'STD_SPYWLX', 'S', 'STD_SPYWLX', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('SPYWLX_012', '资产处置补录', '资产处置补录', 'STD_SPYWLX', 'S', 'STD_SPYWLX', '2024-01-01 00:00:00.000', 'super');

-- STD_Department: 部门类型 (DepartmentBO, OrgServiceImpl set deptType Department_001)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Department_001', '部门', '部门', 'STD_Department', 'S', 'STD_Department', '2024-01-01 00:00:00.000', 'super');

-- STD_TYFJLX: 附件类型 (AppendBO, AssetAppendBO default appendType)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('TYFJLX_001', '附件', '附件', 'STD_TYFJLX', 'S', 'STD_TYFJLX', '2024-01-01 00:00:00.000', 'super');

-- STD_Splx: (SysConstDefine.STR_SPLX_*)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Splx_001', '国家投资', '国家投资', 'STD_Splx', 'S', 'STD_Splx', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Splx_002', '主管部门', '主管部门', 'STD_Splx', 'S', 'STD_Splx', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Splx_003', '自行采购', '自行采购', 'STD_Splx', 'S', 'STD_Splx', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Splx_004', '无偿划转', '无偿划转', 'STD_Splx', 'S', 'STD_Splx', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Splx_005', '接受捐赠', '接受捐赠', 'STD_Splx', 'S', 'STD_Splx', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Splx_006', '其他', '其他', 'STD_Splx', 'S', 'STD_Splx', '2024-01-01 00:00:00.000', 'super');

-- STD_Dwlx: 单位类型 (SysConstDefine.STR_DWLX_*)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Dwlx_001', '国有企业', '国有企业', 'STD_Dwlx', 'S', 'STD_Dwlx', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Dwlx_002', '其他内资企业', '其他内资企业', 'STD_Dwlx', 'S', 'STD_Dwlx', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Dwlx_003', '外资企业（港澳台投资）', '外资企业（港澳台投资）', 'STD_Dwlx', 'S', 'STD_Dwlx', '2024-01-01 00:00:00.000', 'super');

-- STD_JZBGZT: (SysConstDefine.STR_JZBGZT_*; AssetValueChangeApplyBO uses JZBGZT_001/004 as check flags)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('JZBGZT_001', '存在', '存在', 'STD_JZBGZT', 'S', 'STD_JZBGZT', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('JZBGZT_002', '拟部分拆除', '拟部分拆除', 'STD_JZBGZT', 'S', 'STD_JZBGZT', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('JZBGZT_003', '拟整体搬迁', '拟整体搬迁', 'STD_JZBGZT', 'S', 'STD_JZBGZT', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('JZBGZT_004', '已部分拆除', '已部分拆除', 'STD_JZBGZT', 'S', 'STD_JZBGZT', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('JZBGZT_005', '已整体搬迁', '已整体搬迁', 'STD_JZBGZT', 'S', 'STD_JZBGZT', '2024-01-01 00:00:00.000', 'super');

-- STD_Qdfs: 取得方式 (AssetRegistDataMgr.validate: assetOrigin of cards other than land and house)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Qdfs_001', '新购', '新购', 'STD_Qdfs', 'S', 'STD_Qdfs', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Qdfs_002', '调拨', '调拨', 'STD_Qdfs', 'S', 'STD_Qdfs', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Qdfs_003', '接受捐赠', '接受捐赠', 'STD_Qdfs', 'S', 'STD_Qdfs', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Qdfs_004', '置换', '置换', 'STD_Qdfs', 'S', 'STD_Qdfs', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Qdfs_005', '其他', '其他', 'STD_Qdfs', 'S', 'STD_Qdfs', '2024-01-01 00:00:00.000', 'super');

-- STD_Tdly: 土地来源 (AssetRegistDataMgr.validate: assetOrigin of land cards, template "1")
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Tdly_001', '划拨', '划拨', 'STD_Tdly', 'S', 'STD_Tdly', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Tdly_002', '出让', '出让', 'STD_Tdly', 'S', 'STD_Tdly', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Tdly_003', '其他', '其他', 'STD_Tdly', 'S', 'STD_Tdly', '2024-01-01 00:00:00.000', 'super');

-- STD_Qdfw: 房屋取得方式 (AssetRegistDataMgr.validate: assetOrigin of house cards, template "2")
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Qdfw_001', '新建', '新建', 'STD_Qdfw', 'S', 'STD_Qdfw', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Qdfw_002', '购置', '购置', 'STD_Qdfw', 'S', 'STD_Qdfw', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Qdfw_003', '调拨', '调拨', 'STD_Qdfw', 'S', 'STD_Qdfw', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Qdfw_004', '其他', '其他', 'STD_Qdfw', 'S', 'STD_Qdfw', '2024-01-01 00:00:00.000', 'super');

-- STD_Jldw: 计量单位 (tAssetClassify.ACUnitCode: AssetClassifyDAO joins the class tree to tClassify on it)
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Jldw_001', '平方米', '平方米', 'STD_Jldw', 'S', 'STD_Jldw', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Jldw_002', '台', '台', 'STD_Jldw', 'S', 'STD_Jldw', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Jldw_003', '辆', '辆', 'STD_Jldw', 'S', 'STD_Jldw', '2024-01-01 00:00:00.000', 'super');
INSERT IGNORE INTO tClassify (ClassifyCode, ClassifyName, ClassifyRemark, ClassifyParentCode, ClassifyParentType, ClassifyStdCode, LastestUpdate, UpdatePerson)
    VALUES ('Jldw_004', '件', '件', 'STD_Jldw', 'S', 'STD_Jldw', '2024-01-01 00:00:00.000', 'super');

-- ------------------------------------------------------------------
-- asset classes (tAssetClassify, 3 characters per level under the root 001): the six big classes that
-- AssetStatistics, AssetQuerySetBO, AssetValueCalculate, LeaderPage and AssetWriteoffBO name as literals, with
-- the names AssetWriteoffBO/DeprDetailDAO give them, and leaf classes (AcIsLeaf YesNo_001) in the regions of the
-- four fixed card templates; 001001003 is the "other house assets" of AssetValueCalculate.
-- The display code (ACDisplayCode) is what card template regions name.
-- ------------------------------------------------------------------
INSERT IGNORE INTO tAssetClassify (ACCode, ACDisplayCode, ACName, ACNameAlias, ACParentCode, ACUnitCode, ACIsLeaf, EduACCode, UseTimes, LastestUpdate, UpdatePerson) VALUES
    ('001', '0', '固定资产', '固定资产', NULL, 'Jldw_004', 'YesNo_002', NULL, 0, '2024-01-01 00:00:00.000', 'super'),
    ('001001', '1', '房屋及构筑物', '房屋及构筑物', '001', 'Jldw_001', 'YesNo_002', NULL, 0, '2024-01-01 00:00:00.000', 'super'),
    ('001001001', '101', '土地', '土地', '001001', 'Jldw_001', 'YesNo_001', '001', 0, '2024-01-01 00:00:00.000', 'super'),
    ('001001002', '102', '房屋', '房屋', '001001', 'Jldw_001', 'YesNo_001', '002', 0, '2024-01-01 00:00:00.000', 'super'),
    ('001001003', '103', '构筑物', '构筑物', '001001', 'Jldw_001', 'YesNo_001', '002', 0, '2024-01-01 00:00:00.000', 'super'),
    ('001002', '2', '通用设备', '通用设备', '001', 'Jldw_002', 'YesNo_002', NULL, 0, '2024-01-01 00:00:00.000', 'super'),
    ('001002001', '201', '计算机设备及软件', '计算机设备及软件', '001002', 'Jldw_002', 'YesNo_001', '005', 0, '2024-01-01 00:00:00.000', 'super'),
    ('001002003', '203', '车辆', '车辆', '001002', 'Jldw_003', 'YesNo_001', '004', 0, '2024-01-01 00:00:00.000', 'super'),
    ('001003', '3', '专用设备', '专用设备', '001', 'Jldw_002', 'YesNo_002', NULL, 0, '2024-01-01 00:00:00.000', 'super'),
    ('001004', '4', '文物和陈列品', '文物和陈列品', '001', 'Jldw_004', 'YesNo_002', NULL, 0, '2024-01-01 00:00:00.000', 'super'),
    ('001005', '5', '图书、档案', '图书、档案', '001', 'Jldw_004', 'YesNo_002', NULL, 0, '2024-01-01 00:00:00.000', 'super'),
    ('001006', '6', '家具、用具、装具和动植物', '家具、用具、装具和动植物', '001', 'Jldw_004', 'YesNo_002', NULL, 0, '2024-01-01 00:00:00.000', 'super');

-- education asset classes (tEduAssetClassify; registration needs a leaf, AcIsLeaf = 1): the sixteen classes of the
-- Ministry of Education's classification of fixed assets
INSERT IGNORE INTO tEduAssetClassify (ACCode, ACDisplayCode, ACName, ACNameAlias, ACParentCode, ACIsLeaf, LastestUpdate, UpdatePerson) VALUES
    ('001', '01', '土地', '土地', NULL, 1, '2024-01-01 00:00:00.000', 'super'),
    ('002', '02', '房屋及构筑物', '房屋及构筑物', NULL, 1, '2024-01-01 00:00:00.000', 'super'),
    ('003', '03', '仪器仪表', '仪器仪表', NULL, 1, '2024-01-01 00:00:00.000', 'super'),
    ('004', '04', '机电设备', '机电设备', NULL, 1, '2024-01-01 00:00:00.000', 'super'),
    ('005', '05', '电子设备', '电子设备', NULL, 1, '2024-01-01 00:00:00.000', 'super'),
    ('006', '06', '印刷机械', '印刷机械', NULL, 1, '2024-01-01 00:00:00.000', 'super'),
    ('007', '07', '卫生医疗器械', '卫生医疗器械', NULL, 1, '2024-01-01 00:00:00.000', 'super'),
    ('008', '08', '文体设备', '文体设备', NULL, 1, '2024-01-01 00:00:00.000', 'super'),
    ('009', '09', '标本模型', '标本模型', NULL, 1, '2024-01-01 00:00:00.000', 'super'),
    ('010', '10', '文物及陈列品', '文物及陈列品', NULL, 1, '2024-01-01 00:00:00.000', 'super'),
    ('011', '11', '图书', '图书', NULL, 1, '2024-01-01 00:00:00.000', 'super'),
    ('012', '12', '工具、量具和器皿', '工具、量具和器皿', NULL, 1, '2024-01-01 00:00:00.000', 'super'),
    ('013', '13', '家具', '家具', NULL, 1, '2024-01-01 00:00:00.000', 'super'),
    ('014', '14', '行政办公设备', '行政办公设备', NULL, 1, '2024-01-01 00:00:00.000', 'super'),
    ('015', '15', '被服装具', '被服装具', NULL, 1, '2024-01-01 00:00:00.000', 'super'),
    ('016', '16', '牲畜', '牲畜', NULL, 1, '2024-01-01 00:00:00.000', 'super');

-- ------------------------------------------------------------------
-- card templates: the code knows "1" to "4" by key (HtmlFunction.getAssetBigType, complishCardField, cardField;
-- AssetRegistDataMgr.validate) as land, house, vehicle and common equipment; regions name display codes
-- ([include,...^exclude,...], HtmlFunction.analyseAssetTypeRegion)
-- ------------------------------------------------------------------
INSERT IGNORE INTO tCardTemplate (pk, cardName, assetTypeRegion, cardSequence, lastestUpdate, updatePerson) VALUES
    ('1', '土地', '[101]', 1, '2024-01-01 00:00:00.000', 'super'),
    ('2', '房屋', '[102,103]', 2, '2024-01-01 00:00:00.000', 'super'),
    ('3', '车辆', '[203]', 3, '2024-01-01 00:00:00.000', 'super'),
    ('4', '普通设备', '[2,3,4,5,6^203]', 4, '2024-01-01 00:00:00.000', 'super');

-- ------------------------------------------------------------------
-- asset field dictionary (tAssetField; HtmlFunction caches it by FieldAssetType: 0 public, 1 land, 2 house,
-- 3 vehicle, 4 common equipment): every field AssetRegistDataMgr.validate names for the template it checks.
-- FieldType 0 text, 1 long text, 2 amount, 20 whole number, 3 date, 4 code, 5 class; InputWidth is the column's
-- width (0: no check). The PK "F<type><nn>" gives the fields' order on the cards below.
-- ------------------------------------------------------------------
INSERT IGNORE INTO tAssetField (pk, fieldName, fieldDisplayName, fieldAssetType, fieldType, isDefaultList, listWidth, inputWidth, lastestUpdate, updatePerson) VALUES
    ('F001', 'assetRegBarCode', '卡片编号', 0, 0, 1, 120, 64, '2024-01-01 00:00:00.000', 'super'),
    ('F002', 'assetRegAssetName', '资产名称', 0, 0, 1, 120, 255, '2024-01-01 00:00:00.000', 'super'),
    ('F003', 'assetRegAssetType', '资产分类', 0, 5, 1, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F004', 'eduAssetType', '教育分类', 0, 5, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F005', 'assetRegIntrinsicCurValue', '账面价值', 0, 2, 1, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F006', 'assetRegNetCurValue', '净值', 0, 2, 1, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F007', 'assetRegDepreciation', '累计折旧', 0, 2, 1, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F008', 'assetRegUseStatus', '使用状态', 0, 4, 1, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F009', 'assetOrigin', '取得方式', 0, 4, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F010', 'assetRegObtainDate', '取得日期', 0, 3, 1, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F011', 'assetRegMaturityDate', '到期日期', 0, 3, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F012', 'assetRegCurAccountDate', '入账日期', 0, 3, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F013', 'assetRegEnsureDate', '使用日期', 0, 3, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F014', 'assetRegAssetMgrDate', '盘点日期', 0, 3, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F015', 'assetRegLister', '登记人', 0, 0, 0, 100, 255, '2024-01-01 00:00:00.000', 'super'),
    ('F016', 'assetRegListDate', '登记日期', 0, 3, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F017', 'powerKind', '产别', 0, 4, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F018', 'district', '行政区划', 0, 0, 0, 100, 255, '2024-01-01 00:00:00.000', 'super'),
    ('F101', 'assetRegCurArea', '登记面积', 1, 2, 1, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F102', 'registArea', '盘点面积', 1, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F103', 'selfArea', '自用面积', 1, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F104', 'selfAreaLogistics', '后勤用面积', 1, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F105', 'leaseArea', '出租面积', 1, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F106', 'lendArea', '出借面积', 1, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F107', 'unusedArea', '闲置面积', 1, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F108', 'otherArea', '其他占用面积', 1, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F109', 'rightsType', '权证类型', 1, 4, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F110', 'rightsOwner', '权利人', 1, 0, 0, 100, 255, '2024-01-01 00:00:00.000', 'super'),
    ('F111', 'rightsDate', '权证日期', 1, 3, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F112', 'rightsCode', '权证号码', 1, 0, 0, 100, 64, '2024-01-01 00:00:00.000', 'super'),
    ('F113', 'assetMgr', '管理人', 1, 0, 0, 100, 255, '2024-01-01 00:00:00.000', 'super'),
    ('F114', 'address', '地址坐落', 1, 0, 0, 100, 255, '2024-01-01 00:00:00.000', 'super'),
    ('F115', 'landUseForWhat', '土地用途', 1, 0, 0, 100, 255, '2024-01-01 00:00:00.000', 'super'),
    ('F116', 'useNo', '土地证号', 1, 0, 0, 100, 64, '2024-01-01 00:00:00.000', 'super'),
    ('F201', 'assetRegCurArea', '登记面积', 2, 2, 1, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F202', 'registArea', '盘点面积', 2, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F203', 'selfArea', '自用面积', 2, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F204', 'selfAreaLogistics', '后勤用面积', 2, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F205', 'leaseArea', '出租面积', 2, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F206', 'lendArea', '出借面积', 2, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F207', 'unusedArea', '闲置面积', 2, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F208', 'otherArea', '其他占用面积', 2, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F209', 'rightsType', '权证类型', 2, 4, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F210', 'rightsOwner', '权利人', 2, 0, 0, 100, 255, '2024-01-01 00:00:00.000', 'super'),
    ('F211', 'rightsDate', '权证日期', 2, 3, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F212', 'rightsCode', '权证号码', 2, 0, 0, 100, 64, '2024-01-01 00:00:00.000', 'super'),
    ('F213', 'assetMgr', '管理人', 2, 0, 0, 100, 255, '2024-01-01 00:00:00.000', 'super'),
    ('F214', 'address', '地址坐落', 2, 0, 0, 100, 255, '2024-01-01 00:00:00.000', 'super'),
    ('F215', 'assetRegManufacturer', '建设单位', 2, 0, 0, 100, 255, '2024-01-01 00:00:00.000', 'super'),
    ('F216', 'assetRegShopSign', '铭牌号', 2, 0, 0, 100, 64, '2024-01-01 00:00:00.000', 'super'),
    ('F217', 'enprPayArea', '外资使用面积', 2, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F218', 'underground', '地下面积', 2, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F219', 'useUnderground', '地下使用面积', 2, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F220', 'landUsingArea', '房屋占地面积', 2, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F221', 'landOccupyArea', '房屋使用面积', 2, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F222', 'useDate', '使用起始时间', 2, 3, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F301', 'assetRegPurpose', '使用方向', 3, 4, 1, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F302', 'assetRegApplication', '资产用途', 3, 4, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F303', 'assetRegUser', '使用人', 3, 0, 1, 100, 255, '2024-01-01 00:00:00.000', 'super'),
    ('F304', 'assetRegSpecification', '规格型号', 3, 0, 1, 100, 255, '2024-01-01 00:00:00.000', 'super'),
    ('F305', 'assetRegShopSign', '铭牌号', 3, 0, 0, 100, 64, '2024-01-01 00:00:00.000', 'super'),
    ('F306', 'rightsOwner', '权利人', 3, 0, 0, 100, 255, '2024-01-01 00:00:00.000', 'super'),
    ('F307', 'rightsCode', '号码', 3, 0, 0, 100, 64, '2024-01-01 00:00:00.000', 'super'),
    ('F308', 'rightsDate', '日期', 3, 3, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F309', 'vehicleHasCode', '随车证件情况', 3, 4, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F310', 'vehicleCheckNo', '车辆检查标识', 3, 0, 0, 100, 64, '2024-01-01 00:00:00.000', 'super'),
    ('F311', 'vehicleType2', '车辆类型', 3, 4, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F312', 'vehiclePassengers', '乘坐人数', 3, 20, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F313', 'cardNo', '行驶证号码', 3, 0, 0, 100, 64, '2024-01-01 00:00:00.000', 'super'),
    ('F314', 'mileage', '行驶记录（公里）', 3, 2, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F315', 'carriageNo', '车架号码', 3, 0, 0, 100, 64, '2024-01-01 00:00:00.000', 'super'),
    ('F316', 'engineNo', '发动机号码', 3, 0, 0, 100, 64, '2024-01-01 00:00:00.000', 'super'),
    ('F317', 'exhaustPower', '排气量', 3, 0, 0, 100, 255, '2024-01-01 00:00:00.000', 'super'),
    ('F401', 'assetRegPurpose', '使用方向', 4, 4, 1, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F402', 'assetRegApplication', '资产用途', 4, 4, 0, 100, 0, '2024-01-01 00:00:00.000', 'super'),
    ('F403', 'assetRegUser', '使用人', 4, 0, 1, 100, 255, '2024-01-01 00:00:00.000', 'super'),
    ('F404', 'assetRegSpecification', '规格型号', 4, 0, 1, 100, 255, '2024-01-01 00:00:00.000', 'super'),
    ('F405', 'assetRegManufacturer', '制造商', 4, 0, 0, 100, 255, '2024-01-01 00:00:00.000', 'super'),
    ('F406', 'assetRegShopSign', '铭牌号', 4, 0, 0, 100, 64, '2024-01-01 00:00:00.000', 'super'),
    ('F407', 'assetRegPlacedDisplay', '安置地点', 4, 0, 1, 100, 255, '2024-01-01 00:00:00.000', 'super'),
    ('F099', 'assetRegRemark', '备注', 0, 1, 0, 100, 2000, '2024-01-01 00:00:00.000', 'super');

-- each template's card fields: the public fields and those of its own type, in the dictionary's order; required
-- (IsRequired 1) where registration always asks for a value; changeable on registration and change pages, as
-- CardFieldBO.addCardField sets them by default
INSERT IGNORE INTO tCardField (pk, cardPk, fieldName, fieldSourceName, fieldDisplayName, fieldType, isRequired, isView, isDefaultList,
        fieldSequence, fieldViewSequence, isOccupyMultiLine, isRegModify, isChangeModify, lastestUpdate, updatePerson)
    SELECT t.pk || f.pk, t.pk, f.fieldName, f.fieldName, f.fieldDisplayName, f.fieldType,
        CASE WHEN f.fieldName IN ('assetRegAssetName', 'assetRegAssetType', 'eduAssetType', 'assetRegIntrinsicCurValue', 'assetRegNetCurValue',
            'assetRegDepreciation', 'assetRegUseStatus', 'assetOrigin', 'assetRegObtainDate') THEN 1 ELSE 0 END,
        1, f.isDefaultList, SUBSTR(f.pk, 2), SUBSTR(f.pk, 2),
        CASE WHEN f.fieldType = 1 THEN 1 ELSE 0 END, 1, 1, '2024-01-01 00:00:00.000', 'super'
    FROM tCardTemplate t INNER JOIN tAssetField f ON f.fieldAssetType = 0 OR f.fieldAssetType = t.pk
    WHERE t.pk IN ('1', '2', '3', '4');
