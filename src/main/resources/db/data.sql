-- First data of a fresh system (loaded once after schema.sql):
-- the top organisation 001 with its root department, the administrator
-- "super" (password "super", stored in plain text: UserBO.changePassword and the
-- login compare tUser.UserPassword with the typed password as is) with its
-- role "admin" and that role's page ACL, the system-level parameter row and the
-- code-table (tClassify) rows whose codes the Java code uses as literals.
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
