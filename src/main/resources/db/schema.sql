-- Schema of the back end, in Oracle types as MariaDB 10.11 takes them with
-- --sql-mode=ORACLE --lower-case-table-names=1 (VARCHAR2, NUMBER, CLOB).
-- Load into an empty database with:  mysql backend < schema.sql
-- Every statement is re-runnable (IF NOT EXISTS / OR REPLACE).
--
-- One table per mapped entity (the *.hbm.xml files): table t + class name
-- (Project -> tPurchaseProject), column = property name, primary key on the id.
-- Integer/int -> NUMBER(10), Long -> NUMBER(19), Double/Float -> NUMBER(18,4)
-- (sequence numbers kept as Double -> NUMBER(10)), Clob -> CLOB, String ->
-- VARCHAR2(64) for ids, codes, flags and dates, VARCHAR2(255) for ordinary text,
-- VARCHAR2(4000) for long text; in the few tables that would pass MariaDB's
-- 64 KB row limit (utf8mb4) long text is VARCHAR2(2000) or else CLOB.
-- The column `condition` is a reserved word in MariaDB and quoted.
-- Columns not listed in the raw INSERT ... SELECT statements are nullable.

-- ------------------------------------------------------------------
-- Tables of the mapped entities
-- ------------------------------------------------------------------

-- Acl (framework.modules.acl.domain.Acl, id aclpk: uuid)
CREATE TABLE IF NOT EXISTS tAcl (
    aclpk                            VARCHAR2(64) NOT NULL,
    aclauthId                        CLOB,
    aclauthType                      VARCHAR2(64),
    aclownerId                       VARCHAR2(64),
    aclownerType                     VARCHAR2(64),
    aclcheckFlag                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (aclpk)
);

-- AcldataAuth (framework.modules.acldataauth.domain.AcldataAuth, id ackdataPk: uuid)
CREATE TABLE IF NOT EXISTS tAcldataAuth (
    ackdataPk                        VARCHAR2(64) NOT NULL,
    ackdataOwnerId                   VARCHAR2(64),
    ackdataOwnerType                 VARCHAR2(64),
    ackdataAuthRange                 VARCHAR2(255),
    ackdataAuthType                  VARCHAR2(64),
    ackdataIncludeCond               VARCHAR2(4000),
    ackdataEqualCond                 VARCHAR2(4000),
    ackdataAssetCond                 VARCHAR2(4000),
    ackdataFuncId                    VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    ackdataIncludeName               VARCHAR2(255),
    ackdataEnprCode                  VARCHAR2(64),
    ackdataUserName                  VARCHAR2(255),
    ackdatagroupid                   VARCHAR2(64),
    ackdatafuncrand                  VARCHAR2(255),
    PRIMARY KEY (ackdataPk)
);

-- Agency (framework.modules.purchase.agency.domain.Agency, id pk: uuid)
CREATE TABLE IF NOT EXISTS tAgency (
    pk                               VARCHAR2(64) NOT NULL,
    orgCode                          VARCHAR2(64),
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- Append (framework.modules.append.domain.Append, id pk: uuid)
CREATE TABLE IF NOT EXISTS tAppend (
    pk                               VARCHAR2(64) NOT NULL,
    businessCode                     VARCHAR2(64),
    businessType                     VARCHAR2(64),
    orgCode                          VARCHAR2(64),
    appendName                       VARCHAR2(255),
    appendRemark                     VARCHAR2(4000),
    appendType                       VARCHAR2(64),
    appendURL                        VARCHAR2(4000),
    dateFloderName                   VARCHAR2(255),
    fileID                           VARCHAR2(64),
    fileType                         VARCHAR2(64),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- Approval (framework.modules.approve.domain.Approval, id pk: uuid)
CREATE TABLE IF NOT EXISTS tApproval (
    pk                               VARCHAR2(64) NOT NULL,
    applyCode                        VARCHAR2(64),
    busiType                         VARCHAR2(64),
    approvalCode                     NUMBER(10),
    approvalPathLX                   VARCHAR2(255),
    approvalPathPK                   VARCHAR2(64),
    itemName                         VARCHAR2(255),
    linkOrgCode                      VARCHAR2(64),
    isNotOpinion                     VARCHAR2(255),
    pdBeCanApproveUnAgree            VARCHAR2(255),
    approvalRole                     VARCHAR2(255),
    allowApprPerson                  VARCHAR2(2000),
    linker                           VARCHAR2(255),
    notion                           VARCHAR2(2000),
    linkDate                         VARCHAR2(64),
    operator                         VARCHAR2(255),
    auditer                          VARCHAR2(255),
    checker                          VARCHAR2(255),
    approvalStuts                    VARCHAR2(64),
    linkTel                          VARCHAR2(64),
    nextCheckPerson                  VARCHAR2(2000),
    nextNode                         VARCHAR2(255),
    isEnd                            VARCHAR2(255),
    isCanPoint                       VARCHAR2(255),
    isCanNode                        VARCHAR2(255),
    isCanEnd                         VARCHAR2(255),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- ArbAssetDetail (framework.modules.assetregistbill.domain.ArbAssetDetail, id pk: uuid)
CREATE TABLE IF NOT EXISTS tArbAssetDetail (
    pk                               VARCHAR2(64) NOT NULL,
    mainPK                           VARCHAR2(64),
    orgCode                          VARCHAR2(64),
    assetRegAssetNo                  VARCHAR2(64),
    assetRegBarCode                  VARCHAR2(64),
    assetRegName                     VARCHAR2(255),
    assetType                        VARCHAR2(64),
    assetRegIntrinsicCurValue        NUMBER(18,4),
    assetRegNetCurValue              NUMBER(18,4),
    assetRegAssetCurCount            NUMBER(18,4),
    assetRegObtainDate               VARCHAR2(64),
    assetRegSpecification            VARCHAR2(255),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- AssetAge (framework.modules.assetage.domain.AssetAge, id assetAgePK: uuid)
CREATE TABLE IF NOT EXISTS tAssetAge (
    assetAgePK                       VARCHAR2(64) NOT NULL,
    assetAgeAssetType                VARCHAR2(64),
    assetAgeUseAge                   VARCHAR2(255),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    assetAgeAssetEnprCode            VARCHAR2(64),
    PRIMARY KEY (assetAgePK)
);

-- AssetAppend (framework.modules.assetregist.domain.AssetAppend, id appendPK: uuid)
CREATE TABLE IF NOT EXISTS tAssetAppend (
    appendPK                         VARCHAR2(64) NOT NULL,
    appendName                       VARCHAR2(255),
    appendRemark                     VARCHAR2(4000),
    appendURL                        VARCHAR2(4000),
    assetRegAssetNo                  VARCHAR2(64),
    appendEnpr                       VARCHAR2(255),
    appendDept                       VARCHAR2(255),
    appendType                       VARCHAR2(64),
    dateFloderName                   VARCHAR2(255),
    fileID                           VARCHAR2(64),
    fileType                         VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    insertTime                       VARCHAR2(64),
    PRIMARY KEY (appendPK)
);

-- AssetBusiInfo (framework.modules.assetbusiinfo.domain.AssetBusiInfo, id abipk: uuid)
CREATE TABLE IF NOT EXISTS tAssetBusiInfo (
    abipk                            VARCHAR2(64) NOT NULL,
    abibusiType                      VARCHAR2(64),
    abiassetPk                       VARCHAR2(64),
    abibusiPk                        VARCHAR2(64),
    abidate                          VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    abienprCode                      VARCHAR2(64),
    PRIMARY KEY (abipk)
);

-- AssetClassify (framework.modules.assetclassify.domain.AssetClassify, id acCode: assigned)
CREATE TABLE IF NOT EXISTS tAssetClassify (
    acCode                           VARCHAR2(64) NOT NULL,
    acDisplayCode                    VARCHAR2(64),
    acName                           VARCHAR2(255),
    acRemark                         VARCHAR2(4000),
    acParentCode                     VARCHAR2(64),
    acUnitCode                       VARCHAR2(64),
    acType                           VARCHAR2(64),
    acCheckFlag                      VARCHAR2(64),
    acNameAlias                      VARCHAR2(255),
    acIsLeaf                         VARCHAR2(255),
    acIsUsual                        VARCHAR2(255),
    acIsSecret                       VARCHAR2(255),
    acIsImportant                    VARCHAR2(255),
    acRankCode                       VARCHAR2(64),
    acRankName                       VARCHAR2(255),
    acTopACCode                      VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    eduACCode                        VARCHAR2(64),
    useTimes                         NUMBER(10),
    PRIMARY KEY (acCode)
);

-- AssetField (framework.modules.assetfield.domain.AssetField, id pk: uuid)
CREATE TABLE IF NOT EXISTS tAssetField (
    pk                               VARCHAR2(64) NOT NULL,
    fieldName                        VARCHAR2(255),
    fieldDisplayName                 VARCHAR2(255),
    fieldAssetType                   NUMBER(10),
    fieldType                        NUMBER(10),
    isDefaultList                    NUMBER(10),
    listWidth                        NUMBER(10),
    inputWidth                       NUMBER(10),
    tips                             VARCHAR2(4000),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- AssetGCAssetDetail (framework.modules.assetgeneralinfochange.domain.AssetGCAssetDetail, id pk: uuid)
CREATE TABLE IF NOT EXISTS tAssetGCAssetDetail (
    pk                               VARCHAR2(64) NOT NULL,
    mainPK                           VARCHAR2(64),
    orgCode                          VARCHAR2(64),
    assetRegAssetNo                  VARCHAR2(64),
    assetRegBarCode                  VARCHAR2(64),
    assetRegName                     VARCHAR2(255),
    assetType                        VARCHAR2(64),
    assetRegIntrinsicCurValue        NUMBER(18,4),
    assetRegNetCurValue              NUMBER(18,4),
    assetRegAssetCurCount            NUMBER(18,4),
    assetRegObtainDate               VARCHAR2(64),
    assetRegSpecification            VARCHAR2(255),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- AssetGCFieldDetail (framework.modules.assetgeneralinfochange.domain.AssetGCFieldDetail, id pk: uuid)
CREATE TABLE IF NOT EXISTS tAssetGCFieldDetail (
    pk                               VARCHAR2(64) NOT NULL,
    mainPk                           VARCHAR2(64),
    orgCode                          VARCHAR2(64),
    fieldName                        VARCHAR2(255),
    valueChangeAfter                 VARCHAR2(4000),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- AssetGeneralInfoChange (framework.modules.assetgeneralinfochange.domain.AssetGeneralInfoChange, id pk: uuid)
CREATE TABLE IF NOT EXISTS tAssetGeneralInfoChange (
    pk                               VARCHAR2(64) NOT NULL,
    orgCode                          VARCHAR2(64),
    busiNo                           VARCHAR2(64),
    changeCount                      NUMBER(10),
    changeCardTemplate               VARCHAR2(255),
    lister                           VARCHAR2(255),
    changeDate                       VARCHAR2(64),
    changeReason                     VARCHAR2(4000),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- AssetPicture (framework.modules.assetregist.domain.AssetPicture, id pk: uuid)
CREATE TABLE IF NOT EXISTS tAssetPicture (
    pk                               VARCHAR2(64) NOT NULL,
    orgCode                          VARCHAR2(64),
    assetRegAssetNo                  VARCHAR2(64),
    dateFloderName                   VARCHAR2(255),
    fileName                         VARCHAR2(255),
    fileType                         VARCHAR2(64),
    fileID                           VARCHAR2(64),
    compressFileID                   VARCHAR2(64),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- AssetQuerySet (framework.modules.assetqueryset.domain.AssetQuerySet, id pk: uuid)
CREATE TABLE IF NOT EXISTS tAssetQuerySet (
    pk                               VARCHAR2(64) NOT NULL,
    queryName                        VARCHAR2(255),
    queryContent                     CLOB,
    displayField                     VARCHAR2(4000),
    sortInfo                         VARCHAR2(4000),
    queryLevel                       NUMBER(10),
    queryLevelContent                VARCHAR2(4000),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- AssetRegist (framework.modules.assetregist.domain.AssetRegist, id assetRegAssetNo: uuid)
CREATE TABLE IF NOT EXISTS tAssetRegist (
    assetRegAssetNo                  VARCHAR2(64) NOT NULL,
    assetRegPK                       VARCHAR2(64),
    assetRegBillNo                   VARCHAR2(64),
    assetRegAssetType                VARCHAR2(64),
    eduAssetType                     VARCHAR2(64),
    assetRegAssetName                VARCHAR2(255),
    assetRegLister                   VARCHAR2(255),
    assetRegListDate                 VARCHAR2(64),
    assetRegVoucherNo                VARCHAR2(64),
    assetRegPurseBearer              VARCHAR2(255),
    assetRegAccountDate              VARCHAR2(64),
    assetRegAssetMgrDate             VARCHAR2(64),
    assetRegRemark                   VARCHAR2(2000),
    assetRegEnprCode                 VARCHAR2(64),
    assetRegBudgetCode               VARCHAR2(64),
    assetRegBudgetInSign             VARCHAR2(64),
    assetRegIntrinsicValue           NUMBER(18,4),
    assetRegNetValue                 NUMBER(18,4),
    assetRegCheckFlag                VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    assetRegDeptCode                 VARCHAR2(64),
    assetRegBarCode                  VARCHAR2(64),
    assetRegIntrinsicCurValue        NUMBER(18,4),
    assetRegNetCurValue              NUMBER(18,4),
    assetRegIsWriteoff               VARCHAR2(255),
    assetRegWriteoffDate             VARCHAR2(64),
    assetRegCurArea                  NUMBER(18,4),
    assetRegBudgetAssetValue         NUMBER(18,4),
    assetRegPreparedFund             NUMBER(18,4),
    assetRegOtherFundOrigin          NUMBER(18,4),
    assetRegBudgetCurAssetValue      NUMBER(18,4),
    assetRegPreparedCurFund          NUMBER(18,4),
    assetRegOtherCurFundOrigin       NUMBER(18,4),
    assetRegIsOutput                 VARCHAR2(255),
    assetRegObtainDate               VARCHAR2(64),
    assetRegUseStatus                VARCHAR2(64),
    assetRegIsFunctionUse            VARCHAR2(255),
    assetRegDepreciation             NUMBER(18,4),
    assetRegSpecification            VARCHAR2(255),
    assetRegPlacedDisplay            VARCHAR2(255),
    assetRegUser                     VARCHAR2(255),
    assetRegCurAccountDate           VARCHAR2(64),
    assetRegAssetCount               NUMBER(10),
    assetRegArea                     NUMBER(18,4),
    assetRegLastNetValue             NUMBER(18,4),
    assetRegLastAssetCount           NUMBER(10),
    assetRegAssetCurCount            NUMBER(18,4),
    assetRegUseOrg                   VARCHAR2(255),
    assetRegLarbillNo                VARCHAR2(64),
    assetRegAccountsCode             VARCHAR2(64),
    assetRegMaturityDate             VARCHAR2(64),
    assetRegLastDeprDate             VARCHAR2(64),
    assetRegDeprOverFlag             VARCHAR2(64),
    assetRegDeprCount                NUMBER(18,4),
    assetRegDepreStatus              VARCHAR2(64),
    photoYesNo                       VARCHAR2(64),
    assetRegApno                     VARCHAR2(64),
    insertTime                       VARCHAR2(64),
    assetOrigin                      VARCHAR2(64),
    assetStatus                      VARCHAR2(64),
    assetRegBudgetName               VARCHAR2(255),
    assetRegBuyer                    VARCHAR2(255),
    assetRegBuyerTel                 VARCHAR2(64),
    assetRegPhotoUrl                 VARCHAR2(2000),
    assetRegRecipience               VARCHAR2(255),
    assetRegUseYear                  NUMBER(19),
    assetRegMetricUnit               VARCHAR2(64),
    assetRegPurpose                  VARCHAR2(255),
    assetRegUseDept                  VARCHAR2(255),
    assetRegApplication              VARCHAR2(255),
    assetRegShopSign                 VARCHAR2(64),
    assetRegManufacturer             VARCHAR2(255),
    assetRegEnsureDate               VARCHAR2(64),
    assetMgr                         VARCHAR2(255),
    address                          VARCHAR2(255),
    accountType                      VARCHAR2(64),
    useNo                            VARCHAR2(64),
    rightsCode                       VARCHAR2(64),
    rightsDate                       VARCHAR2(64),
    rightsOwner                      VARCHAR2(255),
    rightsType                       VARCHAR2(64),
    district                         VARCHAR2(255),
    powerKind                        VARCHAR2(64),
    selfArea                         NUMBER(18,4),
    selfAreaLogistics                NUMBER(18,4),
    leaseArea                        NUMBER(18,4),
    lendArea                         NUMBER(18,4),
    otherArea                        NUMBER(18,4),
    unusedArea                       NUMBER(18,4),
    registArea                       NUMBER(18,4),
    useDate                          VARCHAR2(64),
    enprPayArea                      NUMBER(18,4),
    underground                      NUMBER(18,4),
    useUnderground                   NUMBER(18,4),
    landUsingArea                    NUMBER(18,4),
    landOccupyArea                   NUMBER(18,4),
    cardNo                           VARCHAR2(64),
    carriageNo                       VARCHAR2(64),
    engineNo                         VARCHAR2(64),
    exhaustPower                     VARCHAR2(255),
    mileage                          NUMBER(18,4),
    assetRegUse                      VARCHAR2(255),
    assetRegStructure                VARCHAR2(255),
    oldAssetRegAssetType             VARCHAR2(64),
    assetRegAssetStatus              VARCHAR2(64),
    beLeasedArea                     NUMBER(18,4),
    unLeaseArea                      NUMBER(18,4),
    landUseForWhat                   VARCHAR2(255),
    vehicleHasCode                   VARCHAR2(64),
    vehicleCheckNo                   VARCHAR2(64),
    vehicleType2                     VARCHAR2(255),
    vehiclePassengers                NUMBER(19),
    assetBorrowCount                 NUMBER(10),
    rentCount                        NUMBER(10),
    dpDeprFun                        VARCHAR2(255),
    dpyear                           NUMBER(10),
    dpradix                          NUMBER(18,4),
    dpsalvage                        NUMBER(18,4),
    assetRegfirstDeprDate            VARCHAR2(64),
    assetRegDepreciationSum          NUMBER(18,4),
    operationFlag                    VARCHAR2(64),
    sapassetCode                     VARCHAR2(64),
    status                           NUMBER(10),
    assetRegUserId                   VARCHAR2(64),
    PRIMARY KEY (assetRegAssetNo)
);

-- AssetRegistAccessory (framework.modules.assetregist.domain.AssetRegistAccessory, id arAccessoryPK: uuid)
CREATE TABLE IF NOT EXISTS tAssetRegistAccessory (
    arAccessoryPK                    VARCHAR2(64) NOT NULL,
    arAssetregAssetno                VARCHAR2(64),
    arAccessoryCode                  VARCHAR2(64),
    arAccessoryUserCode              VARCHAR2(64),
    arAccessoryName                  VARCHAR2(255),
    arAccessoryAssetValue            NUMBER(18,4),
    arAccessoryNetValue              NUMBER(18,4),
    arAccessoryPurchaseDate          VARCHAR2(64),
    arAccessoryCheckFlag             VARCHAR2(64),
    arAccessoryEnprCode              VARCHAR2(64),
    arAccessoryDeptCode              VARCHAR2(64),
    arAccessoryRemark                VARCHAR2(4000),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    arAccessoryOrigin                VARCHAR2(64),
    araBuildingArea                  NUMBER(18,4),
    araBuildingFloors                NUMBER(10),
    araBuildingApplication           VARCHAR2(255),
    araBuildingDocumentation         VARCHAR2(255),
    araBuildingDocumentationURL      VARCHAR2(4000),
    inserTtime                       VARCHAR2(64),
    PRIMARY KEY (arAccessoryPK)
);

-- AssetRegistBill (framework.modules.assetregistbill.domain.AssetRegistBill, id pk: assigned)
CREATE TABLE IF NOT EXISTS tAssetRegistBill (
    pk                               VARCHAR2(64) NOT NULL,
    orgCode                          VARCHAR2(64),
    arbNO                            VARCHAR2(64),
    totalIntrinsicCurValue           NUMBER(18,4),
    invoiceNO                        VARCHAR2(64),
    lister                           VARCHAR2(255),
    listDate                         VARCHAR2(64),
    remark                           VARCHAR2(4000),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    assetRegCheckFlag                VARCHAR2(64),
    assetRegPurseBearer              VARCHAR2(255),
    assetRegVoucherNo                VARCHAR2(64),
    accountType                      VARCHAR2(64),
    assetAccountDate                 VARCHAR2(64),
    assetAccountRemark               VARCHAR2(4000),
    PRIMARY KEY (pk)
);

-- AssetRepair (framework.modules.assetrepair.domain.AssetRepair, id assetRepairPK: assigned)
CREATE TABLE IF NOT EXISTS tAssetRepair (
    assetRepairPK                    VARCHAR2(64) NOT NULL,
    assetRepairEnprCode              VARCHAR2(64),
    assetRepairBillNo                VARCHAR2(64),
    assetRepairStartDate             VARCHAR2(64),
    assetRepairEndDate               VARCHAR2(64),
    assetRepairCost                  NUMBER(18,4),
    assetRepairProceeding            VARCHAR2(255),
    assetRepairCorp                  VARCHAR2(255),
    assetRepairRemark                VARCHAR2(4000),
    assetRepairLister                VARCHAR2(255),
    assetRepairListDate              VARCHAR2(64),
    assetRepairCheckFlag             VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    assetRepairAssetNo               VARCHAR2(64),
    assetRepairAssetDisNo            VARCHAR2(64),
    assetRepairAssetType             VARCHAR2(64),
    assetRepairAssetName             VARCHAR2(255),
    assetRepairAssetObtainDate       VARCHAR2(64),
    assetRepairAssetSpec             VARCHAR2(255),
    assetRepairAssetValue            NUMBER(18,4),
    assetRepairAssetManu             VARCHAR2(255),
    assetRepairAssetEnsureDate       VARCHAR2(64),
    assetRepairAssetMaturDate        VARCHAR2(64),
    assetRepairDeptCode              VARCHAR2(64),
    assetRepairUseStatus             VARCHAR2(64),
    PRIMARY KEY (assetRepairPK)
);

-- AssetResolution (framework.modules.assetsplit.domain.AssetResolution, id assetResolutionPK: uuid)
CREATE TABLE IF NOT EXISTS tAssetResolution (
    assetResolutionPK                VARCHAR2(64) NOT NULL,
    mainPK                           VARCHAR2(64),
    assetResolutionAssetNo           VARCHAR2(64),
    assetResolutionoriginCode        VARCHAR2(64),
    assetResolutionAssetCode         VARCHAR2(64),
    assetResolutionAssetType         VARCHAR2(64),
    assetResolutionAssetName         VARCHAR2(255),
    assetResolutionIntrValue         NUMBER(18,4),
    assetResolutionNetValue          NUMBER(18,4),
    assetResolutionDepreValue        NUMBER(18,4),
    assetResolutionBudgetValue       NUMBER(18,4),
    assetResolutionPrepareValue      NUMBER(18,4),
    assetResolutionOtherValue        NUMBER(18,4),
    assetResolutionCount             NUMBER(10),
    assetResolutionToCount           NUMBER(10),
    assetResolutionLister            VARCHAR2(255),
    assetResolutionDate              VARCHAR2(64),
    assetResolutionEnprCode          VARCHAR2(64),
    assetResolutionDeptCode          VARCHAR2(64),
    assetResolutionRemark            VARCHAR2(4000),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    assetRegAccountsCode             VARCHAR2(64),
    assetResolutionTpye              VARCHAR2(64),
    PRIMARY KEY (assetResolutionPK)
);

-- AssetSplit (framework.modules.assetsplit.domain.AssetSplit, id pk: assigned)
CREATE TABLE IF NOT EXISTS tAssetSplit (
    pk                               VARCHAR2(64) NOT NULL,
    orgCode                          VARCHAR2(64),
    busiNo                           VARCHAR2(64),
    splitType                        VARCHAR2(64),
    assetRegBarCode                  VARCHAR2(64),
    assetRegAssetNo                  VARCHAR2(64),
    assetRegAssetName                VARCHAR2(255),
    assetRegAssetType                VARCHAR2(64),
    assetRegObtainDate               VARCHAR2(64),
    assetRegIntrinsicCurValue        NUMBER(18,4),
    assetRegNetCurValue              NUMBER(18,4),
    assetRegDepreciation             NUMBER(18,4),
    assetRegAssetCurCount            NUMBER(10),
    splitCardNum                     NUMBER(10),
    lister                           VARCHAR2(255),
    listDate                         VARCHAR2(64),
    splitReason                      VARCHAR2(4000),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- AssetTypeChange (framework.modules.assettypechange.domain.AssetTypeChange, id pk: assigned)
CREATE TABLE IF NOT EXISTS tAssetTypeChange (
    pk                               VARCHAR2(64) NOT NULL,
    orgCode                          VARCHAR2(64),
    busiNo                           VARCHAR2(64),
    changeAssetCount                 NUMBER(10),
    submitCheckFlag                  VARCHAR2(64),
    financeCheckFlag                 VARCHAR2(64),
    afterChangeAssetType             VARCHAR2(64),
    lister                           VARCHAR2(255),
    listDate                         VARCHAR2(64),
    voucherLister                    VARCHAR2(255),
    voucherNo                        VARCHAR2(64),
    accountDate                      VARCHAR2(64),
    voucherRemark                    VARCHAR2(4000),
    changeReason                     VARCHAR2(4000),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- AssetTypeChangeDetail (framework.modules.assettypechange.domain.AssetTypeChangeDetail, id pk: uuid)
CREATE TABLE IF NOT EXISTS tAssetTypeChangeDetail (
    pk                               VARCHAR2(64) NOT NULL,
    mainPK                           VARCHAR2(64),
    assetRegAssetNo                  VARCHAR2(64),
    assetRegBarCode                  VARCHAR2(64),
    assetRegAssetType                VARCHAR2(64),
    assetRegAssetName                VARCHAR2(255),
    assetRegIntrinsicCurValue        VARCHAR2(255),
    assetRegObtainDate               VARCHAR2(64),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- AssetUseYear (framework.modules.assetuseyear.domain.AssetUseYear, id pk: uuid)
CREATE TABLE IF NOT EXISTS tAssetUseYear (
    pk                               VARCHAR2(64) NOT NULL,
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- AssetValueChangeApply (framework.modules.assetvaluechangeapply.domain.AssetValueChangeApply, id avcapk: assigned)
CREATE TABLE IF NOT EXISTS tAssetValueChangeApply (
    avcapk                           VARCHAR2(64) NOT NULL,
    avcaEnprCode                     VARCHAR2(64),
    avcaNo                           VARCHAR2(64),
    avcaApplyDate                    VARCHAR2(64),
    avcaExplain                      VARCHAR2(2000),
    avcaTotalValue                   NUMBER(18,4),
    changeDate                       VARCHAR2(64),
    avcaType                         VARCHAR2(64),
    avcaLister                       VARCHAR2(255),
    avcaListDate                     VARCHAR2(64),
    avcaVoucherLister                VARCHAR2(255),
    avcaVoucherNo                    VARCHAR2(64),
    avcaAccountDate                  VARCHAR2(64),
    avcaRemark                       VARCHAR2(2000),
    avcaStatus                       VARCHAR2(64),
    avcaCheckFlag                    VARCHAR2(64),
    approvalProcess                  VARCHAR2(255),
    allowApprPerson                  VARCHAR2(2000),
    linkers                          VARCHAR2(2000),
    applyPerson                      VARCHAR2(255),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (avcapk)
);

-- AssetValueChangeApplyDetail (framework.modules.assetvaluechangeapply.domain.AssetValueChangeApplyDetail, id avcadPk: uuid)
CREATE TABLE IF NOT EXISTS tAssetValueChangeApplyDetail (
    avcadPk                          VARCHAR2(64) NOT NULL,
    avcaPk                           VARCHAR2(64),
    avcadEnprCode                    VARCHAR2(64),
    avcadAssetPK                     VARCHAR2(64),
    avcadAssetNo                     VARCHAR2(64),
    avcassetLastStatus               VARCHAR2(64),
    avcadAssetBarCode                VARCHAR2(64),
    avcadAssetName                   VARCHAR2(255),
    avcadAssetType                   VARCHAR2(64),
    avcadIntrinsicValue              NUMBER(18,4),
    avcaBudgetAssetValue             NUMBER(18,4),
    avcaPreparedFund                 NUMBER(18,4),
    avcaOtherFundOrigin              NUMBER(18,4),
    avcadDepreciation                NUMBER(18,4),
    avcadNetValue                    NUMBER(18,4),
    avcadAssetCount                  NUMBER(18,4),
    avcadIntrinsicCurValue           NUMBER(18,4),
    avcaBudgetCurAssetValue          NUMBER(18,4),
    avcaPreparedCurFund              NUMBER(18,4),
    avcaOtherCurFundOrigin           NUMBER(18,4),
    avcadNetCurValue                 NUMBER(18,4),
    avcadAssetCurCount               NUMBER(18,4),
    avcadMetricUnit                  VARCHAR2(64),
    assetRegObtainDate               VARCHAR2(64),
    assetRegSpecification            VARCHAR2(255),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (avcadPk)
);

-- AssetWriteoff (framework.modules.assetwriteoff.domain.AssetWriteoff, id assetWrtoffPk: uuid)
CREATE TABLE IF NOT EXISTS tAssetWriteoff (
    assetWrtoffPk                    VARCHAR2(64) NOT NULL,
    assetWrtoffTurnInNo              VARCHAR2(64),
    assetWrtoffTurnInRemark          CLOB,
    awstatus                         VARCHAR2(64),
    awtype                           VARCHAR2(64),
    orgInnerCode                     VARCHAR2(64),
    assetWrtoffBillNo                VARCHAR2(64),
    assetWrtoffLister                VARCHAR2(255),
    assetWrtoffListDate              VARCHAR2(64),
    assetWrtoffApproveNo             VARCHAR2(64),
    assetWrtoffType                  VARCHAR2(64),
    assetWrtoffDate                  VARCHAR2(64),
    assetWrtoffProfit                NUMBER(18,4),
    assetWrtoffDepartment            VARCHAR2(255),
    assetWrtoffRemark                CLOB,
    assetWrtoffEnprCode              VARCHAR2(64),
    assetWrtoffCheckFlag             VARCHAR2(64),
    assetWrtoffVoucherNo             VARCHAR2(64),
    assetWrtoffPurseBearer           VARCHAR2(255),
    assetWrtoffAccountDate           VARCHAR2(64),
    assetWrtoffEvalValue             NUMBER(18,4),
    assetWrtoffReason                CLOB,
    assetWrtoffAssetCount            NUMBER(10),
    assetWrtoffAssetMoneyOrigin      NUMBER(18,4),
    assetWrtoffSalePrice             NUMBER(18,4),
    assetWrtoffPurchaser             VARCHAR2(255),
    assetWrtoffApproveLevel          VARCHAR2(64),
    assetWrtoffApproveStatus         VARCHAR2(64),
    assetWrtoffSelfNotion            CLOB,
    assetWrtoffDirectlyNotion        CLOB,
    assetWrtoffTiptopNotion          CLOB,
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    assetWrtoffSelfLister            VARCHAR2(255),
    assetWrtoffSelfMgrer             VARCHAR2(255),
    assetWrtoffSelfListDate          VARCHAR2(64),
    assetWrtoffDirectlyLister        VARCHAR2(255),
    assetWrtoffDirectlyMgrer         VARCHAR2(255),
    assetWrtoffDirectlyListDate      VARCHAR2(64),
    assetWrtoffTiptopLister          VARCHAR2(255),
    assetWrtoffTiptopMgrer           VARCHAR2(255),
    assetWrtoffTiptopListDate        VARCHAR2(64),
    assetWrtoffAssetMgrer            VARCHAR2(255),
    assetWrtoffDepreciation          NUMBER(18,4),
    assetWrtoffEnprMgrer             VARCHAR2(255),
    assetWrtoffTablePeople           VARCHAR2(255),
    assetWrtoffBusiDate              VARCHAR2(64),
    assetWrtoffTurnInDate            VARCHAR2(64),
    assetWrtoffMediumNotion          CLOB,
    assetWrtoffMediumLister          VARCHAR2(255),
    assetWrtoffMediumListDate        VARCHAR2(64),
    assetWrtoffGovtNotion            CLOB,
    assetWrtoffGovtLister            VARCHAR2(255),
    assetWrtoffGovtListDate          VARCHAR2(64),
    assetWrtoffAppDept               VARCHAR2(255),
    assetWrtoffDisplayGovt           VARCHAR2(255),
    assetWrtoffDisplayMedium         VARCHAR2(255),
    assetWrtSelfOrgFlowId            NUMBER(10),
    assetWrtDirectOrgFlowId          NUMBER(10),
    assetWrTopOrgFlowId              NUMBER(10),
    assetWrtoffCurMan                VARCHAR2(255),
    assetWrtoffCurLevel              VARCHAR2(64),
    assetWrtoffAssetCountApp         NUMBER(10),
    assetWrtoffAmoapp                NUMBER(18,4),
    assetWrtoffArea                  NUMBER(18,4),
    assetWrtoffAreaApp               NUMBER(18,4),
    assetWrtoffTurnInValue           NUMBER(18,4),
    assetWrtoffIsTurnIn              VARCHAR2(255),
    assetWrtoffAppPath               CLOB,
    assetWrtoffCurAppOrg             VARCHAR2(255),
    assetWrtoffCurAppStatus          VARCHAR2(64),
    assetWrtoffAddNo                 VARCHAR2(64),
    fileName                         VARCHAR2(255),
    assetwrtoffmakesureflag          VARCHAR2(64),
    assetWrtoffDeptCode              VARCHAR2(64),
    innercheckpath                   CLOB,
    ishaveinnercheckpath             VARCHAR2(255),
    assetinnerwrtoffpk               VARCHAR2(64),
    awApproveStatus                  VARCHAR2(64),
    assetWrtoffBillType              NUMBER(10),
    assetWrtoffPurseRemark           CLOB,
    assetWrtoffCallInCode            VARCHAR2(64),
    assetWrtoffAccountFlag           VARCHAR2(64),
    approvalFlagDR                   VARCHAR2(255),
    allowApprPersonDR                CLOB,
    linkersDR                        CLOB,
    applyPersonDR                    VARCHAR2(255),
    assetWriteoffFlagDR              VARCHAR2(255),
    assetWriteoffAccountDate         VARCHAR2(64),
    assetWriteoffAccountType         VARCHAR2(64),
    assetWrtoffPurseRemarkDR         CLOB,
    assetWrtoffVoucherNoDR           VARCHAR2(255),
    assetWrtoffPurseBearerDR         VARCHAR2(255),
    approvalFlag                     VARCHAR2(64),
    allowApprPerson                  CLOB,
    linkers                          CLOB,
    applyPerson                      VARCHAR2(255),
    assetWriteoffFlag                VARCHAR2(64),
    AssetWrtoffNetValue              NUMBER(18,4),
    PRIMARY KEY (assetWrtoffPk)
);

-- AssetWriteoffDetail (framework.modules.assetwriteoff.domain.AssetWriteoffDetail, id awdPK: assigned)
CREATE TABLE IF NOT EXISTS tAssetWriteoffDetail (
    awdPK                            VARCHAR2(64) NOT NULL,
    awdAssetWrtoffPK                 VARCHAR2(64),
    awdAssetPK                       VARCHAR2(64),
    awdAssetType                     VARCHAR2(64),
    awdAssetName                     VARCHAR2(255),
    awdAssetCode                     VARCHAR2(64),
    awdAssetBarCode                  VARCHAR2(64),
    awdPurchaseDate                  VARCHAR2(64),
    awdAssetValue                    NUMBER(18,4),
    awdAssetNetValue                 NUMBER(18,4),
    awdAssetLastStatus               VARCHAR2(64),
    awdAssetCount                    NUMBER(18,4),
    awdAssetUnit                     VARCHAR2(64),
    awdSpec                          VARCHAR2(255),
    awdReason                        VARCHAR2(4000),
    awdDeptCode                      VARCHAR2(64),
    awdUser                          VARCHAR2(255),
    awdType                          VARCHAR2(64),
    awdAssetValueApp                 NUMBER(18,4),
    awdAssetCountApp                 NUMBER(18,4),
    awdArea                          NUMBER(18,4),
    awdAreaApp                       NUMBER(18,4),
    awdEnprCode                      VARCHAR2(64),
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (awdPK)
);

-- BalanceDate (framework.modules.balancedate.domain.BalanceDate, id bdPk: uuid)
CREATE TABLE IF NOT EXISTS tBalanceDate (
    bdPk                             VARCHAR2(64) NOT NULL,
    bdStartDate                      VARCHAR2(64),
    bdEndDate                        VARCHAR2(64),
    bdRemark                         VARCHAR2(4000),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (bdPk)
);

-- Budget (framework.modules.purchase.budget.domain.Budget, id pk: uuid)
CREATE TABLE IF NOT EXISTS tBudget (
    pk                               VARCHAR2(64) NOT NULL,
    budgetCode                       VARCHAR2(64),
    orgCode                          VARCHAR2(64),
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- BusiBillOperateLog (framework.modules.busibilloperatelog.domain.BusiBillOperateLog, id pk: uuid)
CREATE TABLE IF NOT EXISTS tBusiBillOperateLog (
    pk                               VARCHAR2(64) NOT NULL,
    busiPK                           VARCHAR2(64),
    busiType                         VARCHAR2(64),
    operateType                      VARCHAR2(64),
    operateTime                      VARCHAR2(64),
    operator                         VARCHAR2(255),
    remark                           VARCHAR2(4000),
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- CardField (framework.modules.cardtemplate.domain.CardField, id pk: uuid)
CREATE TABLE IF NOT EXISTS tCardField (
    pk                               VARCHAR2(64) NOT NULL,
    cardPk                           VARCHAR2(64),
    fieldName                        VARCHAR2(255),
    fieldSourceName                  VARCHAR2(255),
    fieldDisplayName                 VARCHAR2(255),
    fieldType                        NUMBER(10),
    isRequired                       NUMBER(10),
    isView                           NUMBER(10),
    isDefaultList                    NUMBER(10),
    fieldSequence                    NUMBER(18,4),
    fieldViewSequence                NUMBER(18,4),
    isOccupyMultiLine                NUMBER(10),
    isRegModify                      NUMBER(10),
    isChangeModify                   NUMBER(10),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- CardTemplate (framework.modules.cardtemplate.domain.CardTemplate, id pk: uuid)
CREATE TABLE IF NOT EXISTS tCardTemplate (
    pk                               VARCHAR2(64) NOT NULL,
    cardName                         VARCHAR2(255),
    assetTypeRegion                  VARCHAR2(4000),
    cardSequence                     NUMBER(10),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- Classify (framework.modules.classify.domain.Classify, id classifyCode: assigned)
CREATE TABLE IF NOT EXISTS tClassify (
    classifyCode                     VARCHAR2(64) NOT NULL,
    classifyName                     VARCHAR2(255),
    classifyRemark                   VARCHAR2(4000),
    classifyParentCode               VARCHAR2(64),
    classifyParentType               VARCHAR2(64),
    classifyStdCode                  VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (classifyCode)
);

-- Client (framework.modules.propertymanagement.sysmanage.domain.Client, id pk: uuid)
CREATE TABLE IF NOT EXISTS tClient (
    pk                               VARCHAR2(64) NOT NULL,
    clientCode                       VARCHAR2(64),
    orgSysCode                       VARCHAR2(64),
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- CustomClassify (framework.modules.customclassify.domain.CustomClassify, id PK: uuid)
CREATE TABLE IF NOT EXISTS tCustomClassify (
    PK                               VARCHAR2(64) NOT NULL,
    orgCode                          VARCHAR2(64),
    customName                       VARCHAR2(255),
    customCodeContain                VARCHAR2(4000),
    customCodeNotContain             VARCHAR2(4000),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    UpdatePerson                     VARCHAR2(64),
    PRIMARY KEY (PK)
);

-- DelLog (framework.modules.dellog.domain.DelLog, id pk: uuid)
CREATE TABLE IF NOT EXISTS tDelLog (
    pk                               VARCHAR2(64) NOT NULL,
    refPk                            VARCHAR2(64),
    refTbl                           NUMBER(10),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- Department (framework.modules.department.domain.Department, id deptCode: assigned)
CREATE TABLE IF NOT EXISTS tDepartment (
    deptCode                         VARCHAR2(64) NOT NULL,
    deptDisplayCode                  VARCHAR2(64),
    deptName                         VARCHAR2(255),
    deptType                         VARCHAR2(64),
    deptEnprCode                     VARCHAR2(64),
    deptParentCode                   VARCHAR2(64),
    deptDepth                        VARCHAR2(255),
    deptLinker                       VARCHAR2(255),
    deptLinkTel                      VARCHAR2(64),
    deptLinkAddress                  VARCHAR2(255),
    deptSynopsis                     VARCHAR2(4000),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    deptCheckFlag                    VARCHAR2(64),
    deptPeoples                      NUMBER(10),
    deptNameEnd                      VARCHAR2(255),
    deptGlobalCode                   VARCHAR2(64),
    deptbzrs                         NUMBER(19),
    orginnercode                     VARCHAR2(64),
    PRIMARY KEY (deptCode)
);

-- Depr (framework.modules.depr.domain.Depr, id deprPK: uuid)
CREATE TABLE IF NOT EXISTS tDepr (
    deprPK                           VARCHAR2(64) NOT NULL,
    deprEnprCode                     VARCHAR2(64),
    deprDate                         VARCHAR2(64),
    deprDateType                     VARCHAR2(64),
    deprNo                           VARCHAR2(64),
    deprTotalValue                   NUMBER(18,4),
    deprTotalCount                   NUMBER(10),
    deprType                         VARCHAR2(64),
    deprLister                       VARCHAR2(255),
    deprListerDate                   VARCHAR2(64),
    deprVoucherLister                VARCHAR2(255),
    deprVoucherNo                    VARCHAR2(64),
    deprAccountDate                  VARCHAR2(64),
    deprRemark                       VARCHAR2(4000),
    deprVoucherRemark                VARCHAR2(4000),
    deprBackReason                   VARCHAR2(4000),
    deprCheckFlag                    VARCHAR2(64),
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (deprPK)
);

-- DeprDetail (framework.modules.depr.domain.DeprDetail, id ddpk: assigned)
CREATE TABLE IF NOT EXISTS tDeprDetail (
    ddpk                             VARCHAR2(64) NOT NULL,
    dddeprPK                         VARCHAR2(64),
    ddenprCode                       VARCHAR2(64),
    ddbusiPK                         VARCHAR2(64),
    ddavcpk                          VARCHAR2(64),
    ddassetPK                        VARCHAR2(64),
    ddassetNo                        VARCHAR2(64),
    ddassetBarCode                   VARCHAR2(64),
    ddassetName                      VARCHAR2(255),
    ddassetType                      VARCHAR2(64),
    ddassetAccountDate               VARCHAR2(64),
    ddassetObtainDate                VARCHAR2(64),
    ddassetFirstDeprDate             VARCHAR2(64),
    ddassetLastDeprDate              VARCHAR2(64),
    dddeprYear                       NUMBER(10),
    dddeprSalvage                    NUMBER(18,4),
    dddeprRadix                      NUMBER(18,4),
    dddeprFun                        VARCHAR2(255),
    dddeprDate                       VARCHAR2(64),
    ddthisDeprMonry                  NUMBER(18,4),
    ddassetIntrinsicValue            NUMBER(18,4),
    ddassetNetValue                  NUMBER(18,4),
    ddassetCount                     NUMBER(10),
    ddassetDepreciation              NUMBER(18,4),
    ddthisDeprMonryConfirmed         NUMBER(18,4),
    ddcheckFlag                      VARCHAR2(64),
    ddstatus                         VARCHAR2(64),
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    ddbaseDeprDate                   VARCHAR2(64),
    PRIMARY KEY (ddpk)
);

-- DeprParam (framework.modules.deprparam.domain.DeprParam, id dpPrimaryKey: uuid)
CREATE TABLE IF NOT EXISTS tDeprParam (
    dpPrimaryKey                     VARCHAR2(64) NOT NULL,
    dpCode                           VARCHAR2(64),
    dpOrgCode                        VARCHAR2(64),
    dpAssetType                      VARCHAR2(64),
    dpDeprFun                        VARCHAR2(255),
    dpYear                           NUMBER(18,4),
    dpSalvage                        NUMBER(18,4),
    dpLister                         VARCHAR2(255),
    dpListerDate                     VARCHAR2(64),
    dpType                           VARCHAR2(64),
    dpCheckFlag                      VARCHAR2(64),
    dpAccruedPoint                   VARCHAR2(255),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (dpPrimaryKey)
);

-- EduAssetClassify (framework.modules.eduassetclassify.domain.EduAssetClassify, id acCode: assigned)
CREATE TABLE IF NOT EXISTS tEduAssetClassify (
    acCode                           VARCHAR2(64) NOT NULL,
    acDisplayCode                    VARCHAR2(64),
    acName                           VARCHAR2(255),
    acNameAlias                      VARCHAR2(255),
    acParentCode                     VARCHAR2(64),
    acRemark                         VARCHAR2(4000),
    acIsLeaf                         NUMBER(10),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (acCode)
);

-- ExceptionInfo (framework.modules.exceptioninfo.domain.ExceptionInfo, id exceptionInfoPk: uuid)
CREATE TABLE IF NOT EXISTS tExceptionInfo (
    exceptionInfoPk                  VARCHAR2(64) NOT NULL,
    exceptionInfoId                  VARCHAR2(64),
    classId                          VARCHAR2(64),
    methodId                         VARCHAR2(64),
    inParameter                      CLOB,
    expDescription                   CLOB,
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (exceptionInfoPk)
);

-- ExportTask (framework.modules.exporttask.domain.ExportTask, id pk: assigned)
CREATE TABLE IF NOT EXISTS tExportTask (
    pk                               VARCHAR2(64) NOT NULL,
    taskType                         NUMBER(10) DEFAULT 0,
    taskSubmitUserAccount            VARCHAR2(255),
    checkFlag                        NUMBER(10) DEFAULT 0,
    moduleName                       VARCHAR2(255),
    downFileName                     VARCHAR2(255),
    fileType                         VARCHAR2(64),
    fileID                           VARCHAR2(64),
    finishTime                       VARCHAR2(64),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- Favorites (framework.modules.favorites.domain.Favorites, id pk: uuid)
CREATE TABLE IF NOT EXISTS tFavorites (
    pk                               VARCHAR2(64) NOT NULL,
    favUser                          VARCHAR2(255),
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- FormDesign (framework.modules.formdesign.domain.FormDesign, id pk: uuid)
CREATE TABLE IF NOT EXISTS tFormDesign (
    pk                               VARCHAR2(64) NOT NULL,
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- Group (framework.modules.group.domain.Group, id groupCode: assigned)
CREATE TABLE IF NOT EXISTS tGroup (
    groupCode                        VARCHAR2(64) NOT NULL,
    groupTypeCode                    VARCHAR2(64),
    groupName                        VARCHAR2(255),
    groupRemark                      VARCHAR2(4000),
    groupCheckFlag                   VARCHAR2(64),
    groupOrgClass                    VARCHAR2(255),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (groupCode)
);

-- GroupType (framework.modules.grouptype.domain.GroupType, id groupTypeCode: assigned)
CREATE TABLE IF NOT EXISTS tGroupType (
    groupTypeCode                    VARCHAR2(64) NOT NULL,
    groupTypeName                    VARCHAR2(255),
    homePageAuth                     VARCHAR2(4000),
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (groupTypeCode)
);

-- HisApproval (framework.modules.approve.domain.HisApproval, id pk: uuid)
CREATE TABLE IF NOT EXISTS tHisApproval (
    pk                               VARCHAR2(64) NOT NULL,
    applyCode                        VARCHAR2(64),
    busiType                         VARCHAR2(64),
    hisCode                          NUMBER(10),
    approvalPathLX                   VARCHAR2(255),
    approvalPathPK                   VARCHAR2(64),
    linkDate                         VARCHAR2(64),
    itemName                         VARCHAR2(255),
    linkOrgCode                      VARCHAR2(64),
    linker                           VARCHAR2(255),
    notion                           VARCHAR2(4000),
    linkType                         VARCHAR2(64),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- HomePage (framework.modules.homepage.domain.HomePage, id homePageCode: assigned)
CREATE TABLE IF NOT EXISTS tHomePage (
    homePageCode                     VARCHAR2(64) NOT NULL,
    homePageName                     VARCHAR2(255),
    pageUrl                          VARCHAR2(4000),
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (homePageCode)
);

-- InApprovalPath (framework.modules.approve.domain.InApprovalPath, id pk: uuid)
CREATE TABLE IF NOT EXISTS tInApprovalPath (
    pk                               VARCHAR2(64) NOT NULL,
    busiType                         VARCHAR2(64),
    orgSysCode                       VARCHAR2(64),
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- InApprovalProcess (framework.modules.approve.domain.InApprovalProcess, id pk: uuid)
CREATE TABLE IF NOT EXISTS tInApprovalProcess (
    pk                               VARCHAR2(64) NOT NULL,
    inApprovalPathPK                 VARCHAR2(64),
    busiType                         VARCHAR2(64),
    orgSysCode                       VARCHAR2(64),
    processCode                      NUMBER(10),
    itemName                         VARCHAR2(255),
    groupID                          VARCHAR2(2000),
    userID                           VARCHAR2(2000),
    deptcodes                        VARCHAR2(2000),
    isCanPoint                       VARCHAR2(255),
    isCanNode                        VARCHAR2(255),
    isCanReadAll                     VARCHAR2(255),
    isCanEnd                         VARCHAR2(255),
    pdBeCanApproveUnAgree            VARCHAR2(255),
    isNotOpinion                     VARCHAR2(255),
    approvalRole                     VARCHAR2(255),
    nextCondition                    VARCHAR2(2000),
    `condition`                      VARCHAR2(2000),
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- Information (framework.modules.information.domain.Information, id pk: uuid)
CREATE TABLE IF NOT EXISTS tInformation (
    pk                               VARCHAR2(64) NOT NULL,
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- ListExportQueryInfo (framework.modules.listexportqueryinfo.domain.ListExportQueryInfo, id exportTaskPK: assigned)
CREATE TABLE IF NOT EXISTS tListExportQueryInfo (
    exportTaskPK                     VARCHAR2(64) NOT NULL,
    classID                          VARCHAR2(64),
    methodID                         VARCHAR2(64),
    outputType                       NUMBER(10) DEFAULT 0,
    pageNumber                       NUMBER(10) DEFAULT 0,
    pageSize                         NUMBER(10) DEFAULT 0,
    totalCount                       NUMBER(10) DEFAULT 0,
    sumFields                        VARCHAR2(4000),
    sortInfoStr                      VARCHAR2(4000),
    queryInfoJsonStr                 VARCHAR2(4000),
    outputFieldJsonStr               CLOB,
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (exportTaskPK)
);

-- LoginLog (framework.modules.loginlog.domain.LoginLog, id pk: uuid)
CREATE TABLE IF NOT EXISTS tLoginLog (
    pk                               VARCHAR2(64) NOT NULL,
    clientIP                         VARCHAR2(255),
    orgSysCode                       VARCHAR2(64),
    logUser                          VARCHAR2(255),
    logTime                          VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- LoginUser (framework.modules.loginuser.domain.LoginUser, id loginAccount: assigned)
CREATE TABLE IF NOT EXISTS tLoginUser (
    loginAccount                     VARCHAR2(64) NOT NULL,
    pk                               VARCHAR2(64),
    orgCode                          VARCHAR2(64),
    loginUserName                    VARCHAR2(255),
    loginUserPassword                VARCHAR2(255),
    userAccount                      VARCHAR2(255),
    defaultUserAccount               VARCHAR2(255),
    remark                           VARCHAR2(4000),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (loginAccount)
);

-- Organization (framework.modules.organization.domain.Organization, id orgCode: assigned)
CREATE TABLE IF NOT EXISTS tOrganization (
    orgCode                          VARCHAR2(64) NOT NULL,
    orgGlobalCode                    VARCHAR2(64),
    orgDisplayCode                   VARCHAR2(64),
    orgOrganCode                     VARCHAR2(64),
    orgName                          VARCHAR2(255),
    orgProperty                      VARCHAR2(255),
    orgSynopsis                      VARCHAR2(2000),
    orgLinker                        VARCHAR2(255),
    orgLinkTel                       VARCHAR2(64),
    orgLinkAddress                   VARCHAR2(255),
    orgIsCollect                     VARCHAR2(255),
    orgUpCode                        VARCHAR2(64),
    orgServerCode                    VARCHAR2(64),
    orgDepth                         NUMBER(10),
    orgCheckFlag                     VARCHAR2(64),
    orgAddress                       VARCHAR2(255),
    orgBasicType                     VARCHAR2(64),
    orgManageLevel                   VARCHAR2(64),
    orgManager                       VARCHAR2(255),
    orgFinanceManager                VARCHAR2(255),
    orgAssetsManager                 VARCHAR2(255),
    orgAccounts                      NUMBER(10),
    orgIsSetTraining                 VARCHAR2(255),
    orgHasAppend                     VARCHAR2(255),
    orgGlobalProperty                VARCHAR2(255),
    orgAppropriateFouds              VARCHAR2(255),
    orgPostalcode                    VARCHAR2(64),
    orgIsUpReport                    VARCHAR2(255),
    orgIsExper                       VARCHAR2(255),
    orgIsVO                          VARCHAR2(255),
    orgCountV                        NUMBER(10),
    orgIsHouse                       VARCHAR2(255),
    entityOrgs                       NUMBER(10),
    orgLastBalance                   VARCHAR2(255),
    orgThisBalance                   VARCHAR2(255),
    orgBudgetCode                    VARCHAR2(64),
    orgType                          VARCHAR2(64),
    orgIsSgleHave                    VARCHAR2(255),
    orgIsSgleCheck                   VARCHAR2(255),
    assetMrgLevelMD                  VARCHAR2(255),
    orgLegalRepresent                VARCHAR2(255),
    orgApproveOrg                    VARCHAR2(255),
    orgApproveNum                    VARCHAR2(255),
    orgApproveDate                   VARCHAR2(64),
    orgForm                          VARCHAR2(255),
    orgRecordDate                    VARCHAR2(64),
    orgRecordNum                     VARCHAR2(255),
    orgRecordCapital                 NUMBER(18,4),
    orgRegAuthNum                    VARCHAR2(255),
    orgSubordNum                     VARCHAR2(255),
    orgFormNum                       VARCHAR2(255),
    orgLevelNum                      VARCHAR2(255),
    orgIndustryNum                   VARCHAR2(255),
    orgAreaNum                       VARCHAR2(255),
    orgManagerTel                    VARCHAR2(64),
    orgFinanceManagerTel             VARCHAR2(64),
    orgAssetsManagerTel              VARCHAR2(64),
    orgClass                         VARCHAR2(255),
    orgInnerCode                     VARCHAR2(64),
    orgBudget                        VARCHAR2(255),
    fwRightsNO                       VARCHAR2(64),
    tdRightsNO                       VARCHAR2(64),
    dataSource                       VARCHAR2(255),
    isFinanInter                     VARCHAR2(255),
    isOrgan                          VARCHAR2(255),
    isShowExtra                      VARCHAR2(255),
    isJointGb                        VARCHAR2(255),
    isNeedApprove                    VARCHAR2(255),
    isNeedAccount                    VARCHAR2(255),
    isChangeApprove                  VARCHAR2(255),
    isChangeAccount                  VARCHAR2(255),
    appendFloderName                 VARCHAR2(255),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (orgCode)
);

-- OrganizationAppend (framework.modules.organization.domain.OrganizationAppend, id orgAppendPk: uuid)
CREATE TABLE IF NOT EXISTS tOrganizationAppend (
    orgAppendPk                      VARCHAR2(64) NOT NULL,
    orgCode                          VARCHAR2(64),
    orgAppendRemark                  VARCHAR2(4000),
    orgAppendUrl                     VARCHAR2(4000),
    orgAppendName                    VARCHAR2(255),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    status                           NUMBER(10),
    PRIMARY KEY (orgAppendPk)
);

-- OutApprovalPath (framework.modules.approve.domain.OutApprovalPath, id pk: uuid)
CREATE TABLE IF NOT EXISTS tOutApprovalPath (
    pk                               VARCHAR2(64) NOT NULL,
    busiType                         VARCHAR2(64),
    orgSysCode                       VARCHAR2(64),
    itemName                         VARCHAR2(255),
    groupID                          VARCHAR2(2000),
    userID                           VARCHAR2(2000),
    pdBeCanApproveUnAgree            VARCHAR2(255),
    nextOrg                          VARCHAR2(255),
    nextCondition                    VARCHAR2(2000),
    `condition`                      VARCHAR2(2000),
    applicability                    VARCHAR2(255),
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- Payment (framework.modules.purchase.paymanage.domain.Payment, id pk: uuid)
CREATE TABLE IF NOT EXISTS tPayment (
    pk                               VARCHAR2(64) NOT NULL,
    payCode                          VARCHAR2(64),
    budgetCode                       VARCHAR2(64),
    orgCode                          VARCHAR2(64),
    payInfoCode                      VARCHAR2(64),
    payMoney                         NUMBER(18,4),
    payType                          VARCHAR2(64),
    lister                           VARCHAR2(255),
    clientBank                       VARCHAR2(255),
    account                          VARCHAR2(255),
    listDate                         VARCHAR2(64),
    remark                           VARCHAR2(4000),
    checkMan                         VARCHAR2(255),
    payDate                          VARCHAR2(64),
    payLister                        VARCHAR2(255),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    status                           VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- PeopleAndOrgan (framework.modules.peopleandorgan.domain.PeopleAndOrgan, id paoprimaryKey: uuid)
CREATE TABLE IF NOT EXISTS tPeopleAndOrgan (
    paoprimaryKey                    VARCHAR2(64) NOT NULL,
    paocode                          VARCHAR2(64),
    paoxzbz                          NUMBER(10),
    paoxzbzRs                        NUMBER(10),
    paoxzbzSyrs                      NUMBER(10),
    paosybz                          NUMBER(10),
    paosybzHfbzrs                    NUMBER(10),
    paosybzHfsjrs                    NUMBER(10),
    paosybzHbbzrs                    NUMBER(10),
    paosybzHbsjrs                    NUMBER(10),
    paosybzQtbzrs                    NUMBER(10),
    paosybzQtsjrs                    NUMBER(10),
    paosybzCqtxry                    NUMBER(10),
    paodls                           NUMBER(10),
    paodlsBzrs                       NUMBER(10),
    paodlsSyrs                       NUMBER(10),
    paobwry                          NUMBER(10),
    paobwryBzrs                      NUMBER(10),
    paobwrySyrs                      NUMBER(10),
    paodlbzjgs                       NUMBER(10),
    paodlbzjgsXzjg                   NUMBER(10),
    paodlbzjgsXzjggjds               NUMBER(10),
    paodlbzjgsSyjg                   NUMBER(10),
    paodlbzjgsStjg                   NUMBER(10),
    paodlbzjgsQt                     NUMBER(10),
    paodlhsjgs                       NUMBER(10),
    paodlhsjgsXzjg                   NUMBER(10),
    paodlhsjgsSyjg                   NUMBER(10),
    paodlhsjgsSyjgjyjg               NUMBER(10),
    paodlhsjgsStjg                   NUMBER(10),
    paodlhsjgsQt                     NUMBER(10),
    paobzrshj                        NUMBER(10),
    paosyrshj                        NUMBER(10),
    paobzdw                          VARCHAR2(255),
    paocwqj                          VARCHAR2(255),
    paodwfzrqz                       VARCHAR2(255),
    paocwfzrqz                       VARCHAR2(255),
    paozbrqz                         VARCHAR2(255),
    paocheckFlag                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (paoprimaryKey)
);

-- PeopleAndOrganWithDept (framework.modules.peopleandorganwithdept.domain.PeopleAndOrganWithDept, id paopk: assigned)
CREATE TABLE IF NOT EXISTS tPeopleAndOrganWithDept (
    paopk                            VARCHAR2(64) NOT NULL,
    paocode                          VARCHAR2(64),
    paobzdw                          VARCHAR2(255),
    paobzbm                          VARCHAR2(255),
    paobzrs                          NUMBER(10),
    paosybzrs                        NUMBER(10),
    paogyrs                          NUMBER(10),
    paosjrs                          NUMBER(10),
    paolxrs                          NUMBER(10),
    paoother                         NUMBER(19),
    paozbrs                          NUMBER(10),
    paocqpy                          NUMBER(10),
    paojy                            NUMBER(10),
    paolspy                          NUMBER(10),
    paoldzs                          NUMBER(10),
    paoxzry                          NUMBER(10),
    paowqry                          NUMBER(10),
    paogqry                          NUMBER(10),
    paocheckFlag                     VARCHAR2(64),
    paoupdateDate                    VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    paodeptPk                        VARCHAR2(64),
    paobzbmName                      VARCHAR2(255),
    paozzsybz                        NUMBER(19),
    paoqtsybz                        NUMBER(19),
    paoxzbz                          NUMBER(19),
    paosybz                          NUMBER(19),
    paoltrs                          NUMBER(19),
    paoqtrs                          NUMBER(19),
    orginnercode                     VARCHAR2(64),
    paozzrs                          NUMBER(19),
    paozzxzbz                        NUMBER(19),
    paoqtxzbz                        NUMBER(19),
    paouunifiedbzrs                  NUMBER(19),
    paosyrsxj                        NUMBER(19),
    PRIMARY KEY (paopk)
);

-- PurchasePlan (framework.modules.purchase.purchaseplan.domain.PurchasePlan, id pk: uuid)
CREATE TABLE IF NOT EXISTS tPurchasePlan (
    pk                               VARCHAR2(64) NOT NULL,
    year                             VARCHAR2(64),
    planCode                         VARCHAR2(64),
    planNumber                       NUMBER(10),
    orgCode                          VARCHAR2(64),
    deptCode                         VARCHAR2(64),
    budgetCode                       VARCHAR2(64),
    purchaseCatalogNumber            VARCHAR2(255),
    approvalDate                     VARCHAR2(64),
    planName                         VARCHAR2(255),
    measurement                      VARCHAR2(255),
    referencePrice                   NUMBER(18,4),
    brandModel                       VARCHAR2(255),
    count                            NUMBER(10),
    specifications                   VARCHAR2(255),
    purchaseForm                     VARCHAR2(255),
    purchaseMethods                  VARCHAR2(255),
    agencyPK                         VARCHAR2(64),
    fiscalFunds                      NUMBER(18,4),
    selfFunds                        NUMBER(18,4),
    otherFunds                       NUMBER(18,4),
    otherFundsNode                   VARCHAR2(255),
    remark                           VARCHAR2(4000),
    amount                           NUMBER(18,4),
    projectCode                      VARCHAR2(64),
    projectState                     VARCHAR2(255),
    projectLeader                    VARCHAR2(255),
    consigner                        VARCHAR2(255),
    reportDate                       VARCHAR2(64),
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- Project (framework.modules.purchase.project.domain.Project, id pk: uuid)
CREATE TABLE IF NOT EXISTS tPurchaseProject (
    pk                               VARCHAR2(64) NOT NULL,
    projectCode                      VARCHAR2(64),
    porjectName                      VARCHAR2(255),
    orgCode                          VARCHAR2(64),
    year                             VARCHAR2(64),
    projectType                      VARCHAR2(64),
    useDeptCode                      VARCHAR2(64),
    projectsDate                     VARCHAR2(64),
    purchaseType                     VARCHAR2(64),
    supplierPK                       VARCHAR2(64),
    agencyPK                         VARCHAR2(64),
    purchaseDate                     VARCHAR2(64),
    dealMoney                        NUMBER(18,4),
    signDate                         VARCHAR2(64),
    otherMoney                       NUMBER(18,4),
    checkDate                        VARCHAR2(64),
    endDate                          VARCHAR2(64),
    projectHead                      VARCHAR2(255),
    remark                           VARCHAR2(4000),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    budget                           NUMBER(18,4),
    payedTotal                       NUMBER(18,4),
    status                           VARCHAR2(64),
    archive                          VARCHAR2(255),
    PRIMARY KEY (pk)
);

-- Standard (framework.modules.standard.domain.Standard, id stdCode: assigned)
CREATE TABLE IF NOT EXISTS tStandard (
    stdCode                          VARCHAR2(64) NOT NULL,
    stdName                          VARCHAR2(255),
    stdParentStdCode                 VARCHAR2(64),
    stdRemark                        VARCHAR2(4000),
    PRIMARY KEY (stdCode)
);

-- Supplier (framework.modules.purchase.supplier.domain.Supplier, id pk: uuid)
CREATE TABLE IF NOT EXISTS tSupplier (
    pk                               VARCHAR2(64) NOT NULL,
    supplierName                     VARCHAR2(255),
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- SynchApproval (framework.modules.approve.domain.SynchApproval, id pk: uuid)
CREATE TABLE IF NOT EXISTS tSynchApproval (
    pk                               VARCHAR2(64) NOT NULL,
    synchOrgCode                     VARCHAR2(64),
    busiType                         VARCHAR2(64),
    applyCode                        VARCHAR2(64),
    menuID                           VARCHAR2(64),
    deptCode                         VARCHAR2(64),
    backType                         VARCHAR2(64),
    nextNode                         VARCHAR2(255),
    approvalTime                     VARCHAR2(64),
    approvalType                     VARCHAR2(64),
    isSynch                          VARCHAR2(255),
    synchPerson                      VARCHAR2(255),
    synchDate                        VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- SysAccessLog (framework.modules.sysaccesslog.domain.SysAccessLog, id pk: uuid)
CREATE TABLE IF NOT EXISTS tSysAccessLog (
    pk                               VARCHAR2(64) NOT NULL,
    classId                          VARCHAR2(64),
    methodId                         VARCHAR2(64),
    inParameter                      CLOB,
    output                           CLOB,
    executeTime                      NUMBER(19),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- SysLevelParam (framework.modules.syslevelparam.domain.SysLevelParam, id pk: uuid)
CREATE TABLE IF NOT EXISTS tSysLevelParam (
    pk                               VARCHAR2(64) NOT NULL,
    appendSavePath                   VARCHAR2(4000),
    busytimestar                     NUMBER(10) DEFAULT 0,
    busytimeend                      NUMBER(10) DEFAULT 0,
    busyoutnum                       NUMBER(10) DEFAULT 0,
    showaccountform                  NUMBER(10) DEFAULT 0,
    clearcycle                       NUMBER(10) DEFAULT 0,
    inserttime                       VARCHAR2(64),
    lastestupdate                    VARCHAR2(64),
    updateperson                     VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- SysParameter (framework.modules.sysparameter.domain.SysParameter, id parPK: uuid)
CREATE TABLE IF NOT EXISTS tSysParameter (
    parPK                            VARCHAR2(64) NOT NULL,
    parCode                          VARCHAR2(64),
    parOrgCode                       VARCHAR2(64),
    parName                          VARCHAR2(255),
    parValue                         VARCHAR2(255),
    parRemark                        VARCHAR2(4000),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (parPK)
);

-- SystemLog (framework.modules.systemlog.domain.SystemLog, id sysLogPk: uuid)
CREATE TABLE IF NOT EXISTS tSystemLog (
    sysLogPk                         VARCHAR2(64) NOT NULL,
    sysLogDate                       VARCHAR2(64),
    sysLogOperator                   VARCHAR2(255),
    sysLogLogOri                     VARCHAR2(255),
    sysLogOperation                  VARCHAR2(4000),
    sysLogFunctionName               VARCHAR2(255),
    sysLogClientIp                   VARCHAR2(255),
    sysLogRemark                     VARCHAR2(4000),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (sysLogPk)
);

-- User (framework.modules.user.domain.User, id userAccount: assigned)
CREATE TABLE IF NOT EXISTS tUser (
    userAccount                      VARCHAR2(64) NOT NULL,
    userName                         VARCHAR2(255),
    userPassword                     VARCHAR2(255),
    userOrgCode                      VARCHAR2(64),
    userDepartmentCode               VARCHAR2(64),
    userGroupCode                    VARCHAR2(64),
    userRemark                       CLOB,
    userCheckFlag                    VARCHAR2(64),
    userRowsPerPage                  NUMBER(10),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    userAssetClassify                VARCHAR2(255),
    userQueryValue                   NUMBER(19),
    userAtOrgAsset                   VARCHAR2(255),
    userAtOrgUnCheckAsset            VARCHAR2(255),
    userAtOrgInApproveAsset          VARCHAR2(255),
    userAtOrgInWrtoffAsset           VARCHAR2(255),
    userAtOrgOrgDisplayCode          VARCHAR2(64),
    userCustom                       CLOB,
    userInformation                  CLOB,
    userLaws                         CLOB,
    userDownloading                  CLOB,
    userAtOrgMoneyUnit               VARCHAR2(64),
    userIsShowUndo                   VARCHAR2(255),
    userIsShowAssetShow              VARCHAR2(255),
    userIsFreezeTableHead            VARCHAR2(255),
    userIsPrint                      VARCHAR2(255),
    lastlogin                        VARCHAR2(255),
    userauthoritymenu                CLOB,
    email                            VARCHAR2(255),
    phoneNumber                      VARCHAR2(255),
    addFunc                          CLOB,
    minusFunc                        CLOB,
    insertTime                       VARCHAR2(64),
    defaultQuerySet                  VARCHAR2(255),
    defaultHomePage                  VARCHAR2(255),
    PRIMARY KEY (userAccount)
);

-- UserDataAuth (framework.modules.userdataauth.domain.UserDataAuth, id userAccount: assigned)
CREATE TABLE IF NOT EXISTS tUserDataAuth (
    userAccount                      VARCHAR2(64) NOT NULL,
    orgAuth                          CLOB,
    classifyAuth                     CLOB,
    assetPurposeAuth                 VARCHAR2(4000),
    onlyReadSelf                     NUMBER(10),
    insertTime                       VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    PRIMARY KEY (userAccount)
);

-- UserSettings (framework.modules.usersettings.domain.UserSettings, id userAccount: assigned)
CREATE TABLE IF NOT EXISTS tUserSettings (
    userAccount                      VARCHAR2(64) NOT NULL,
    commonMenuId                     VARCHAR2(4000),
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (userAccount)
);

-- WaAndElec (framework.modules.propertymanagement.sysmanage.domain.WaAndElec, id pk: uuid)
CREATE TABLE IF NOT EXISTS tWaAndElec (
    pk                               VARCHAR2(64) NOT NULL,
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- WaAndElecRevolv (framework.modules.propertymanagement.sysmanage.domain.WaAndElecRevolv, id pk: uuid)
CREATE TABLE IF NOT EXISTS tWaAndElecRevolv (
    pk                               VARCHAR2(64) NOT NULL,
    insertTime                       VARCHAR2(64),
    updatePerson                     VARCHAR2(64),
    lastestUpdate                    VARCHAR2(64),
    PRIMARY KEY (pk)
);

-- V_WaAndElecRevolv (framework.modules.propertymanagement.sysmanage.domain.V_WaAndElecRevolv): view over tWaAndElecRevolv
CREATE OR REPLACE VIEW tV_WaAndElecRevolv AS
    SELECT pk, insertTime, updatePerson, lastestUpdate
    FROM tWaAndElecRevolv;

-- ------------------------------------------------------------------
-- Tables the code reaches only through SQL (no entity class)
-- ------------------------------------------------------------------

-- Asset value changes: written by DeprBO.accountDepr (INSERT ... SELECT FROM tDeprDetail,
-- AVCPK = first 40 chars of DDPK), read by AssetValueCalculate and OrganizationDAO.
CREATE TABLE IF NOT EXISTS tAssetValueChange (
    AVCPK                            VARCHAR2(64) NOT NULL,
    AVCEnprCode                      VARCHAR2(64),
    AVCAssetType                     VARCHAR2(64),
    AVCAssetNo                       VARCHAR2(64),
    AVCAssetName                     VARCHAR2(255),
    AVCType                          VARCHAR2(64),
    AVCValueChange                   NUMBER(18,4),
    AVCNetValueChange                NUMBER(18,4),
    AVCCountChange                   NUMBER(18,4),
    AVCAreaChange                    NUMBER(18,4),
    AVCSelfAreaChange                NUMBER(18,4),
    AVCBudgetValueChange             NUMBER(18,4),
    AVCPreparedFundValueChange       NUMBER(18,4),
    AVCOtherFundValueChange          NUMBER(18,4),
    AVCAccountDate                   VARCHAR2(64),
    AVCVoucherNo                     VARCHAR2(64),
    AVCtPurseBearer                  VARCHAR2(255),
    AVCListDate                      VARCHAR2(64),
    AVCLister                        VARCHAR2(255),
    AVCCheckFlag                     VARCHAR2(64),
    PRIMARY KEY (AVCPK)
);

-- Department upper-level report: header (LeaderPage, ReportStatistics)
CREATE TABLE IF NOT EXISTS tDepUpReport (
    DepUpReportCode                  VARCHAR2(64) NOT NULL,
    DepUpReportListerDate            VARCHAR2(64),
    DepUpReportOrgCode               VARCHAR2(64),
    PRIMARY KEY (DepUpReportCode)
);

-- total assets (LeaderPage.queryTotalAssetData, ReportStatistics.statForZzc/statForGdzc)
CREATE TABLE IF NOT EXISTS tDepUpAssetReportZC (
    DepUpReportCode                  VARCHAR2(64) NOT NULL,
    DepUpRZCTotalAsset               NUMBER(18,4),
    DepUpRZCCurrentAsset             NUMBER(18,4),
    DepUpRZCFixedAssetSubt           NUMBER(18,4),
    DepUpRZCForIValP                 NUMBER(18,4),
    DepUpRZCBuildProject             NUMBER(18,4),
    DepUpRZCInAssets                 NUMBER(18,4),
    DepUpRZCOtherAssets              NUMBER(18,4),
    DepUpRZCHouse                    NUMBER(18,4),
    DepUpRZCCar                      NUMBER(18,4),
    DepUpRZCBig                      NUMBER(18,4),
    DepUpRZCOtherFixed               NUMBER(18,4),
    PRIMARY KEY (DepUpReportCode)
);

-- staff (ReportStatistics.statForRY)
CREATE TABLE IF NOT EXISTS tDepUpAssetReportRY (
    DepUpReportCode                  VARCHAR2(64) NOT NULL,
    DepUpRRYZzry                     NUMBER(18,4),
    DepUpRRYLtry                     NUMBER(18,4),
    DepUpRRYQtry                     NUMBER(18,4),
    PRIMARY KEY (DepUpReportCode)
);

-- intangible assets (ReportStatistics.statForWxzcSL/statForWxzcJZ)
CREATE TABLE IF NOT EXISTS tDepUpAssetReportInt (
    DepUpReportCode                  VARCHAR2(64) NOT NULL,
    DepUpRIntPatentCount             NUMBER(18,4),
    DepUpRIntPatentValue             NUMBER(18,4),
    DepUpRIntGenericCount            NUMBER(18,4),
    DepUpRIntGenericValue            NUMBER(18,4),
    DepUpRIntBrandCount              NUMBER(18,4),
    DepUpRIntBrandValue              NUMBER(18,4),
    DepUpRIntCopyrightCount          NUMBER(18,4),
    DepUpRIntCopyrightValue          NUMBER(18,4),
    DepUpRIntLandUseCount            NUMBER(18,4),
    DepUpRIntLandUseValue            NUMBER(18,4),
    DepUpRIntSpecialCount            NUMBER(18,4),
    DepUpRIntSpecialValue            NUMBER(18,4),
    DepUpRIntXZOtherCount            NUMBER(18,4),
    DepUpRIntXZOtherValue            NUMBER(18,4),
    PRIMARY KEY (DepUpReportCode)
);

-- fixed assets by organisation type (ReportStatistics.assembleYearQuerySql)
CREATE TABLE IF NOT EXISTS tDepUpAssetReportGD (
    DepUpReportCode                  VARCHAR2(64) NOT NULL,
    DepUpRGDOrgType                  VARCHAR2(64) NOT NULL,
    DepUpRGDLandValue                NUMBER(18,4),
    DepUpRGDLandCount                NUMBER(18,4),
    DepUpRGDHouseValue               NUMBER(18,4),
    DepUpRGDHouseCount               NUMBER(18,4),
    DepUpRGDCommonValue              NUMBER(18,4),
    DepUpRGDCommonCount              NUMBER(18,4),
    DepUpRGDSpecialValue             NUMBER(18,4),
    DepUpRGDSpecialCount             NUMBER(18,4),
    DepUpRGDVehicleValue             NUMBER(18,4),
    DepUpRGDVehicleCount             NUMBER(18,4),
    DepUpRGDElectricValue            NUMBER(18,4),
    DepUpRGDElectricCount            NUMBER(18,4),
    DepUpRGDElectronValue            NUMBER(18,4),
    DepUpRGDElectronCount            NUMBER(18,4),
    DepUpRGDInstrumentValue          NUMBER(18,4),
    DepUpRGDInstrumentCount          NUMBER(18,4),
    DepUpRGDSportValue               NUMBER(18,4),
    DepUpRGDSportCount               NUMBER(18,4),
    DepUpRGDBookValue                NUMBER(18,4),
    DepUpRGDBookCount                NUMBER(18,4),
    DepUpRGDFurnitureValue           NUMBER(18,4),
    DepUpRGDFurnitureCount           NUMBER(18,4),
    PRIMARY KEY (DepUpReportCode, DepUpRGDOrgType)
);

-- land by organisation type (ReportStatistics.assembleYearQuerySql)
CREATE TABLE IF NOT EXISTS tDepUpAssetReportLD (
    DepUpReportCode                  VARCHAR2(64) NOT NULL,
    DepUpRLDOrgType                  VARCHAR2(64) NOT NULL,
    DepUpRLDTotalValue               NUMBER(18,4),
    DepUpRLDTotalCount               NUMBER(18,4),
    PRIMARY KEY (DepUpReportCode, DepUpRLDOrgType)
);

-- house lease contracts: bill numbers read at start-up (BusinBillNoFactoryServiceImpl.init)
CREATE TABLE IF NOT EXISTS tHouseLeaseContract (
    HLCCode                          VARCHAR2(64) NOT NULL,
    HLCBarCode                       VARCHAR2(64),
    HLCFirstEnprCode                 VARCHAR2(64),
    PRIMARY KEY (HLCCode)
);

-- lettings (BusinBillNoFactoryServiceImpl: bar code numbers per organisation)
CREATE TABLE IF NOT EXISTS tLetRent (
    LetRentBarCode                   VARCHAR2(64) NOT NULL,
    OrgSysCode                       VARCHAR2(64),
    PRIMARY KEY (LetRentBarCode)
);

-- item applications (BusinBillNoFactoryServiceImpl: bill numbers)
CREATE TABLE IF NOT EXISTS tItemsApplyManagement (
    ItemsApplyCode                   VARCHAR2(64) NOT NULL,
    PRIMARY KEY (ItemsApplyCode)
);

-- item purchases (BusinBillNoFactoryServiceImpl: bill numbers)
CREATE TABLE IF NOT EXISTS tItemsPurchase (
    IPCode                           VARCHAR2(64) NOT NULL,
    PRIMARY KEY (IPCode)
);

-- material categories: display names for @FK(ref=Ref.Category) (FkQuery.getDisplayFromCategory)
CREATE TABLE IF NOT EXISTS tCategoryManagement (
    pk                               VARCHAR2(64) NOT NULL,
    CategoryName                     VARCHAR2(255),
    PRIMARY KEY (pk)
);

-- Tables touched only by OrganizationDAO.changeAssetAndOperation (reached from
-- OrgServiceImpl.adjustOrganization when an organisation moves under another parent):
-- it rewrites the organisation/department codes in each of them. Only the columns that
-- method names are known; no key is known, so these tables have none.

CREATE TABLE IF NOT EXISTS tAssetWriteoffAppend (
    AWAppendEnprCode                 VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAddPlan (
    AddPlanEnprCode                  VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tBudgetEquipment (
    BudgetEquipEnprCode              VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tBudgetHouse (
    BudgetHouseEnprCode              VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tBudgetVehicle (
    budVehicleEnprCode               VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tEnterpriseDXSB (
    EnprCode                         VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tEquipmentDXSB (
    EquipEnprCode                    VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAssetRepairAppend (
    ARAppendEnprCode                 VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tHLCAppend (
    HLCAppendEnprCode                VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tHPConstructAppend (
    HPCAppendEnprCode                VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tHPConstruct (
    HPConstructEnprCode              VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tDownload (
    DownloadEnprCode                 VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAProsecutionAppend (
    APAppendEnprCode                 VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tInformationAppend (
    IAppendEnprCode                  VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tLawsAppend (
    LAppendEnprCode                  VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAssetWrtoffFlowDefine (
    AWFDEnprCode                     VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tUsualAssetClassify (
    UsualACOrgCode                   VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tClassifyCfdd (
    ClassifyCfddEnprCode             VARCHAR2(64),
    ClassifyCfddDeptCode             VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tCardDataIsEnd (
    CardDataEnprCode                 VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tTurnIn (
    TurnInOrgCode                    VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tInventory (
    InventoryOrgCode                 VARCHAR2(64),
    InventoryDeptCode                VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tInventoryAppend (
    InventoryAppendEnprCode          VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAProsecutionNotion (
    APNOrgCode                       VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAPPath (
    APPOrgCode                       VARCHAR2(64),
    APPFinalJudgeTop                 VARCHAR2(64),
    APPFinalJudgeDirector            VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAPNotionInfo (
    APNInfoOrgCode                   VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tInventoryMain (
    InventoryMainOrgCode             VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tHLCHouseInfo (
    HLCEnprCode                      VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tHLCNotion (
    HLCInfoOrgCode                   VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tCardEnd (
    CardEndOrgCode                   VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAWApproveInfo (
    AWAppInfoOrgCode                 VARCHAR2(64),
    AWAppInfoEnprCode                VARCHAR2(64),
    AWAppInfoNextOrgCode             VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAWDefaultAppPath (
    AWDAPOrgCode                     VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tDebtB (
    DebtBEnprCode                    VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tDebtLendMain (
    DebtLMOrgCode                    VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tDebtLend (
    DebtLOrgCode                     VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tHLCRentInfo (
    HLCRentInfoFirstEnprCode         VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tDebtLendNewReport (
    DebtLOrgCode                     VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAProsecution (
    AssetProseEnprCode               VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAProsecutionDetailForLH (
    APDOrgCode                       VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAssetRecipience (
    AssetRecipEnprCode               VARCHAR2(64),
    AssetRecipDepartment             VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tDebt (
    DebtEnprCode                     VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tDebtNew (
    DebtEnprCode                     VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAssetWrtoffReturn (
    AssetWrtoffEnprCode              VARCHAR2(64),
    AssetWrtoffCurAppOrg             VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tEmployeeHouseDetail (
    EmpHouseDetailOrgCode            VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAssetAlterStatForOrg (
    AlterStatOrgCode                 VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAssetStatisticForOrg (
    AssetStatOrgCode                 VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tEmployeeHouse (
    EmployeeHouseOrgCode             VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tHLCEndNotion (
    HLCEInfoOrgCode                  VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAssetWrtoffFlow (
    AWFFlowOrg                       VARCHAR2(64),
    AWFFlowDepart                    VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tPeopleAndOrganWithDeptAppend (
    PAOWDAppendOrg                   VARCHAR2(64),
    PAOWDAppendDept                  VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAssetModify (
    AssetModifyOrgCode               VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tServerInfo (
    ServerInfoTopCode                VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tUpAssetReport (
    UpReportOrgCode                  VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tUpAssetReportCar (
    UpRCarOrgCode                    VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tUpAssetReportCL (
    UpRCLOrgCode                     VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tUpAssetReportFZ (
    DebtEnprCode                     VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tUpAssetReportPO (
    PAOOrgCode                       VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tUpAssetReportWX (
    UpRWXOrgCode                     VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tOutOrg (
    OutOrgCode                       VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tPAOWDSchool (
    PAOWDSOrg                        VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tBarcodes (
    BEnprcode                        VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tCheckOrgCondition (
    CORGCOrgCode                     VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tSpecialOrgPath (
    SPEORGCode                       VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tSpecialPath (
    SPEORGCode                       VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tInventoryResults (
    IROrgCode                        VARCHAR2(64),
    IRDeptCode                       VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tDepreciation (
    DepAssetEnprCode                 VARCHAR2(64),
    DepAssetDeptCode                 VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tLendAReturn (
    LAROutOrg                        VARCHAR2(64),
    LARInOrg                         VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tLendAAsset (
    LARLendUseOrg                    VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tScan (
    ScanOrgCode                      VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAPChange (
    APChangeEnprCode                 VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAPChangeDetailForLH (
    APCDOrgCode                      VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAPChangeAppend (
    APCAppendEnprCode                VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAPCNotion (
    APCNOrgCode                      VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tDealAssetAuditing (
    DAAUnitNumber                    VARCHAR2(64)
);

CREATE TABLE IF NOT EXISTS tAssetBorrow (
    AssetBorrowedEnprCode            VARCHAR2(64)
);

-- ------------------------------------------------------------------
-- Database functions called by DeprBO (depreciation)
--
-- Dates are 'yyyy-MM-dd...' strings. A period runs from the base date
-- (last depreciation date, else first depreciation date) to the
-- depreciation date; its length in months is counted as DeprBO.accountDepr
-- counts AssetRegDeprCount: (year diff)*12 + (month diff), days ignored.
-- Months of the asset's life are counted from the first depreciation
-- date; month m (1-based) lies in life-year FLOOR((m-1)/12) (0-based).
-- Depreciation methods (salvage as DeprBO's "last depreciation" formula
-- reads it: an amount for DeprFun_003/004, a percentage of the original
-- value for every other method):
--   DeprFun_003  double declining balance: monthly = opening balance of
--                the life-year * 2/years / 12; in the last two years
--                straight line over (opening balance of year years-2 -
--                salvage). p_Radix (tAssetRegist.DPRadix) holds the
--                opening balance of the year the period starts in; when
--                it is empty it is derived from the original value.
--   DeprFun_004  sum of the years' digits: monthly = (original - salvage)
--                * remaining years / (years*(years+1)/2) / 12.
--   otherwise    straight line: monthly = original * (1 - salvage/100)
--                / (years*12).
-- The amount never exceeds what is left to depreciate (net value -
-- salvage amount) and never passes the end of the life; a period that
-- reaches the last month of the life takes all that is left, so that
-- DeprBO.accountDepr marks the asset finished; rounded to 2.
-- ------------------------------------------------------------------
DELIMITER //

CREATE OR REPLACE FUNCTION F_ComputeDeprMoney(
    p_DeprFun          VARCHAR2,
    p_DeprDate         VARCHAR2,
    p_FirstDeprDate    VARCHAR2,
    p_BaseDeprDate     VARCHAR2,
    p_IntrinsicValue   NUMBER(24,6),
    p_NetValue         NUMBER(24,6),
    p_DeprYear         NUMBER(10),
    p_Salvage          NUMBER(24,6),
    p_Radix            NUMBER(24,6)
) RETURN NUMBER(24,2)
AS
    v_Years       NUMBER(10);
    v_Life        NUMBER(10);
    v_First       VARCHAR2(64);
    v_From        NUMBER(10);
    v_To          NUMBER(10);
    v_Switch      NUMBER(10);
    v_Year0       NUMBER(10);
    v_Y           NUMBER(10);
    v_Intrinsic   NUMBER(30,10);
    v_SalvageAmt  NUMBER(30,10);
    v_Remain      NUMBER(30,10);
    v_Open        NUMBER(30,10);
    v_Monthly     NUMBER(30,10);
    v_Amount      NUMBER(30,10);
BEGIN
    v_Years := NVL(p_DeprYear, 0);
    v_First := NVL(p_FirstDeprDate, p_BaseDeprDate);
    IF v_Years <= 0 OR p_DeprDate IS NULL OR p_BaseDeprDate IS NULL
       OR LENGTH(p_DeprDate) < 7 OR LENGTH(p_BaseDeprDate) < 7 OR LENGTH(v_First) < 7 THEN
        RETURN 0;
    END IF;
    v_Life := v_Years * 12;
    v_From := (CAST(SUBSTR(p_BaseDeprDate, 1, 4) AS SIGNED) - CAST(SUBSTR(v_First, 1, 4) AS SIGNED)) * 12
              + CAST(SUBSTR(p_BaseDeprDate, 6, 2) AS SIGNED) - CAST(SUBSTR(v_First, 6, 2) AS SIGNED);
    v_To   := (CAST(SUBSTR(p_DeprDate, 1, 4) AS SIGNED) - CAST(SUBSTR(v_First, 1, 4) AS SIGNED)) * 12
              + CAST(SUBSTR(p_DeprDate, 6, 2) AS SIGNED) - CAST(SUBSTR(v_First, 6, 2) AS SIGNED);
    IF v_From < 0 THEN
        v_From := 0;
    END IF;
    IF v_To <= v_From THEN
        RETURN 0;
    END IF;
    IF v_To > v_Life THEN
        v_To := v_Life;
    END IF;

    v_Intrinsic := NVL(p_IntrinsicValue, 0);
    IF p_DeprFun = 'DeprFun_003' OR p_DeprFun = 'DeprFun_004' THEN
        v_SalvageAmt := NVL(p_Salvage, 0);
    ELSE
        v_SalvageAmt := v_Intrinsic * NVL(p_Salvage, 0) / 100;
    END IF;
    v_Remain := NVL(p_NetValue, 0) - v_SalvageAmt;
    IF v_Remain <= 0 THEN
        RETURN 0;
    END IF;

    v_Amount := 0;
    IF p_DeprFun = 'DeprFun_003' THEN
        v_Switch := GREATEST(v_Years - 2, 0);
        v_Year0 := LEAST(FLOOR(v_From / 12), v_Switch);
        v_Open := NVL(p_Radix, 0);
        IF v_Open <= 0 THEN
            v_Open := v_Intrinsic * POWER(1 - 2 / v_Years, v_Year0);
        END IF;
        FOR m IN v_From + 1 .. v_To LOOP
            v_Y := FLOOR((m - 1) / 12);
            IF v_Y < v_Switch THEN
                v_Monthly := v_Open * POWER(1 - 2 / v_Years, v_Y - v_Year0) * 2 / v_Years / 12;
            ELSE
                v_Monthly := (v_Open * POWER(1 - 2 / v_Years, v_Switch - v_Year0) - v_SalvageAmt)
                             / ((v_Years - v_Switch) * 12);
            END IF;
            v_Amount := v_Amount + v_Monthly;
        END LOOP;
    ELSIF p_DeprFun = 'DeprFun_004' THEN
        FOR m IN v_From + 1 .. v_To LOOP
            v_Y := FLOOR((m - 1) / 12);
            v_Amount := v_Amount + (v_Intrinsic - v_SalvageAmt) * (v_Years - v_Y)
                                   / (v_Years * (v_Years + 1) / 2) / 12;
        END LOOP;
    ELSE
        v_Monthly := (v_Intrinsic - v_SalvageAmt) / v_Life;
        v_Amount := v_Monthly * (v_To - v_From);
    END IF;

    IF v_Amount > v_Remain OR v_To >= v_Life THEN
        v_Amount := v_Remain;
    END IF;
    IF v_Amount < 0 THEN
        v_Amount := 0;
    END IF;
    RETURN ROUND(v_Amount, 2);
END;
//

-- New opening balance (tAssetRegist.DPRadix) of a DeprFun_003 asset after a
-- depreciation period: the balance of the life-year that follows the period,
-- i.e. p_Radix * (1 - 2/years) for every life-year boundary the period crossed
-- (no change once the last two, straight-line, years are reached). An empty
-- radix stays empty (F_ComputeDeprMoney then derives it from the original value).
CREATE OR REPLACE FUNCTION F_ComputeInitPeriodValue(
    p_DeprDate         VARCHAR2,
    p_FirstDeprDate    VARCHAR2,
    p_BaseDeprDate     VARCHAR2,
    p_DeprYear         NUMBER(10),
    p_Radix            NUMBER(24,6)
) RETURN NUMBER(24,4)
AS
    v_Years       NUMBER(10);
    v_First       VARCHAR2(64);
    v_From        NUMBER(10);
    v_To          NUMBER(10);
    v_Switch      NUMBER(10);
    v_Year0       NUMBER(10);
    v_Year1       NUMBER(10);
BEGIN
    v_Years := NVL(p_DeprYear, 0);
    v_First := NVL(p_FirstDeprDate, p_BaseDeprDate);
    IF p_Radix IS NULL OR p_Radix <= 0 OR v_Years <= 0
       OR p_DeprDate IS NULL OR p_BaseDeprDate IS NULL
       OR LENGTH(p_DeprDate) < 7 OR LENGTH(p_BaseDeprDate) < 7 OR LENGTH(v_First) < 7 THEN
        RETURN p_Radix;
    END IF;
    v_From := (CAST(SUBSTR(p_BaseDeprDate, 1, 4) AS SIGNED) - CAST(SUBSTR(v_First, 1, 4) AS SIGNED)) * 12
              + CAST(SUBSTR(p_BaseDeprDate, 6, 2) AS SIGNED) - CAST(SUBSTR(v_First, 6, 2) AS SIGNED);
    v_To   := (CAST(SUBSTR(p_DeprDate, 1, 4) AS SIGNED) - CAST(SUBSTR(v_First, 1, 4) AS SIGNED)) * 12
              + CAST(SUBSTR(p_DeprDate, 6, 2) AS SIGNED) - CAST(SUBSTR(v_First, 6, 2) AS SIGNED);
    IF v_From < 0 THEN
        v_From := 0;
    END IF;
    IF v_To > v_Years * 12 THEN
        v_To := v_Years * 12;
    END IF;
    v_Switch := GREATEST(v_Years - 2, 0);
    v_Year0 := LEAST(FLOOR(v_From / 12), v_Switch);
    v_Year1 := LEAST(FLOOR(v_To / 12), v_Switch);
    IF v_Year1 <= v_Year0 THEN
        RETURN p_Radix;
    END IF;
    RETURN ROUND(p_Radix * POWER(1 - 2 / v_Years, v_Year1 - v_Year0), 4);
END;
//

DELIMITER ;
