/*
 * Manages fixed-asset card records in tAssetRegist. It covers single and batch registration,
 * editing with accessory changes, copying, deleting a card together with its related rows, batch
 * field updates, reconciliation confirmation and paged queries. Write paths first check card
 * numbers with checkAssetBarCode, then run AssetRegistDataMgr.validate, then persist through the
 * inherited entityDAO. Appended items and pictures keyed by assetRegAssetNo are then passed to
 * assetAppendBO and assetPictureBO. Blank card numbers are filled per enterprise code by the
 * AssetCodeGenerateService from GlobalCache. Multi-key statements use one "?" per key inside
 * IN(...) or "=?" for a single key, and fill the parameter array in the same order as the
 * placeholders.
 */
package framework.modules.assetregist.bo;

import framework.core.sql.QueryCondition;
import framework.core.sql.QueryConditionAssembler;
import framework.core.util.ShortUUID;
import framework.modules.assetfield.domain.AssetField;
import framework.modules.assetqueryset.bo.AssetQuerySetBO;
import framework.modules.assetqueryset.domain.QueryContent;
import framework.modules.assetregist.AssetRegistDataMgr;
import framework.modules.assetregist.dao.AssetRegistAccessoryDAO;
import framework.modules.assetregist.dao.AssetRegistDAO;
import framework.modules.assetregist.domain.Asset;
import framework.modules.assetregist.domain.AssetAppend;
import framework.modules.assetregist.domain.AssetPicture;
import framework.modules.assetregist.domain.AssetRegist;
import framework.modules.assetregist.domain.AssetRegistAccessory;
import framework.modules.assetregist.domain.BatchInfo;
import framework.modules.assetregist.domain.BatchModifyInfoForUnCheckAsset;
import framework.modules.cardtemplate.domain.CardField;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.basemodule.bo.ListForPageBean;
import framework.sys.cache.AssetCodeGenerateService;
import framework.sys.cache.GlobalCache;
import framework.sys.componetcontroller.taglibs.HtmlFunction;
import framework.sys.constant.AssetSelectStatusControl;
import framework.sys.constant.SysConstDefine;
import framework.sys.context.SpringContextUtil;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.foreignkeytranslation.FKOper;
import framework.sys.log.LogOperate;
import framework.sys.log.LogOperateManager;
import framework.sys.tools.DBOperation;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 固定资产登记Service
 */
@LogOperate(menu = "入库管理")
public class AssetRegistBO extends BOBase<AssetRegistDAO, AssetRegist> {

    /**
     * Saves and updates accessory rows in addnewAssetRegist_log_trans and
     * modifyAssetRegist_log_trans, and deletes them one key at a time on edit;
     * deleteAssetRegist_log_trans removes accessories through entityDAO instead.
     */
    private AssetRegistAccessoryDAO accessoryDAO;
    private AssetPictureBO assetPictureBO;
    /**
     * Receives the appended-item list with the card key, enterprise code and department code after
     * a card is saved or edited, and deletes appended items by card key on card deletion.
     */
    private AssetAppendBO assetAppendBO;

    /**
     * 返回对象实例
     *
     * @return
     */
    public static AssetRegistBO getInstance() {
        // Returns the bean registered as "AssetRegistBO" in the Spring context, so callers get the
        // instance whose collaborators were set through the setters below.
        return (AssetRegistBO) SpringContextUtil.getBean("AssetRegistBO");
    }

    /**
     * 存放卡片对账使用到的信息
     */
    class AssetInfo implements Serializable {
        String assetRegVoucherNo; // 凭证号
        String assetRegCurAccountDate;// 入账日期
        String assetRegPurseBearer; // 荷包志
        String accountType; // 账户类型

        public AssetInfo() {
        }

        /**
         * Returns true only when all four fields are non-null and non-empty; for example a filled
         * voucher number with an empty account type gives false.
         */
        public boolean isNotNull() {
            boolean bl = true;
            if (assetRegVoucherNo == null || assetRegCurAccountDate == null
                    || assetRegPurseBearer == null || accountType == null) {
                bl = false;
            } else {
                if (assetRegVoucherNo.length() == 0
                        || assetRegCurAccountDate.length() == 0
                        || assetRegPurseBearer.length() == 0
                        || accountType.length() == 0) {
                    bl = false;
                }
            }
            return bl;
        }
    }

    /**
     * 登帐确认处理
     *
     * @param assetInfo     对账信息（凭证号、入账日期、荷包志、账户类型）
     * @param assetRegPKArr 卡片信息主键
     */
    @MethodID("auditingAccountAssetRegist")
    @LogOperate(operate = "卡片对账")
    public String auditingAccountAssetRegist_log_trans(AssetRegist assetInfo,
                                                       String[] assetRegPKArr) {
        // A null or empty key array returns an error message before any SQL is built or run.
        if (assetRegPKArr == null || assetRegPKArr.length == 0) {
            return "数据异常";
        }
        // 取得所有要对账的卡片信息
        StringBuffer sbSelectAssetSql = new StringBuffer();
        // With three keys this becomes "... assetRegAssetNo IN(?,?,?)", and with one key "...
        // assetRegAssetNo=?", so the key array binds directly as the parameter list.
        sbSelectAssetSql.append("SELECT * FROM tAssetRegist WHERE assetRegAssetNo");
        if (assetRegPKArr.length > 1) {
            sbSelectAssetSql.append(" IN(");
            for (int i = 0; i < assetRegPKArr.length; i++) {
                if (i != 0) {
                    sbSelectAssetSql.append(",");
                }
                sbSelectAssetSql.append("?");
            }
            sbSelectAssetSql.append(")");
        } else {
            sbSelectAssetSql.append("=?");
        }
        List<AssetRegist> assetRegList = entityDAO.executeFindEntitys(
                AssetRegist.class, sbSelectAssetSql.toString(), assetRegPKArr);
        AssetRegist assetReg = null;
        String strTips = null;
        // Every fetched card must pass AssetRegistDataMgr.validate; the first failure returns a
        // message prefixed with that card's bar code, and no card is updated. Keys with no
        // matching row are simply absent from the list.
        for (int i = 0; i < assetRegList.size(); i++) {
            assetReg = assetRegList.get(i);

            // 调用AssetRegistDataMgr.validate进行规则确认
            strTips = AssetRegistDataMgr.validate(assetReg);
            if (strTips != null) {
                return new StringBuilder("卡片").append(assetReg.getAssetRegBarCode()).append("：").append(strTips).toString();
            }
        }

        // 拼接SQL语句
        StringBuffer sbUpdateAssetSql = new StringBuffer();
        sbUpdateAssetSql.append("UPDATE tAssetRegist SET assetRegCheckFlag=?");
        sbUpdateAssetSql.append(",assetRegVoucherNo=?");
        sbUpdateAssetSql.append(",assetRegCurAccountDate=?");
        sbUpdateAssetSql.append(",assetRegPurseBearer=?");
        sbUpdateAssetSql.append(",accountType=?");
        sbUpdateAssetSql.append(",lastestUpdate=?");
        sbUpdateAssetSql.append(",updatePerson=?");
        sbUpdateAssetSql.append(" WHERE assetRegAssetNo");

        // 拼接SQL语句参数
        String[] aryParam = new String[7 + assetRegPKArr.length];
        aryParam[0] = SysConstDefine.STR_SJZT_CHECKED;
        aryParam[1] = assetInfo.getAssetRegVoucherNo();
        aryParam[2] = assetInfo.getAssetRegCurAccountDate();
        aryParam[3] = assetInfo.getAssetRegPurseBearer();
        aryParam[4] = assetInfo.getAccountType();
        // Elements 0 and 2 of the update info fill lastestUpdate and updatePerson, in the order
        // those columns appear in the SET clause.
        String[] upi = DBOperation.getUpdateInfo();
        aryParam[5] = upi[0];
        aryParam[6] = upi[2];

        if (assetRegPKArr.length > 1) {
            sbUpdateAssetSql.append(" IN(");
            for (int i = 0; i < assetRegPKArr.length; i++) {
                if (i != 0) {
                    sbUpdateAssetSql.append(",");
                }
                sbUpdateAssetSql.append("?");
                aryParam[7 + i] = assetRegPKArr[i];
            }
            sbUpdateAssetSql.append(")");
        } else {
            sbUpdateAssetSql.append("=?");
            aryParam[7] = assetRegPKArr[0];
        }
        // 执行SQL语句
        entityDAO.executeSql(sbUpdateAssetSql.toString(), aryParam);

        // An empty string means success; any non-empty return is a message to show the user.
        return "";
    }

    /**
     * 新增卡片
     *
     * @param asset
     * @return
     */
    @MethodID("addnewAssetRegist")
    @LogOperate(operate = "卡片登记")
    public String addnewAssetRegist_log_trans(Asset asset) {

        // Card-number duplication and rule checks run before defaults are applied; a non-empty
        // message aborts registration with nothing saved.
        String strCheckMessage = this.checkAssetBarCode(asset);
        if (strCheckMessage != null && strCheckMessage.length() > 0) {
            LogOperateManager.unlog();
            return strCheckMessage;
        }
        // Defaults are set on the base record before validation, so validate sees the completed
        // record.
        AssetRegistDataMgr.setDefaultValueForReg(asset.getAssetReg());

        String strPK = null;

        AssetRegist ar_basic = asset.getAssetReg();
        List<BatchInfo> batchInfoList = asset.getBatchInfo();
        int batchCount = asset.getBatchCount();
        // In a batch, the first BatchInfo's bar code, user and placement go onto the base record,
        // so the base record is saved as the first card of the batch.
        if (batchCount > 1) {
            batchInfoList = asset.getBatchInfo();
            if (batchInfoList != null && batchInfoList.size() > 0) {
                BatchInfo batchInfo = batchInfoList.get(0);
                ar_basic.setAssetRegBarCode(batchInfo.getAssetRegBarCode());
                ar_basic.setAssetRegUser(batchInfo.getAssetRegUser());
                ar_basic.setAssetRegPlacedDisplay(batchInfo
                        .getAssetRegPlacedDisplay());
            }
        }
        // 调用AssetRegistDataMgr.validate进行规则确认
        strCheckMessage = AssetRegistDataMgr.validate(ar_basic);
        // Validation runs only on the base record; the batch clones below inherit its validated
        // fields and are not validated separately.
        if (strCheckMessage != null) {
            LogOperateManager.unlog();
            return strCheckMessage;
        }

        AssetCodeGenerateService codeService = GlobalCache.getAssetCodeGenerateService();
        String strBarCode = ar_basic.getAssetRegBarCode();
        // A blank bar code is replaced by a code generated for the card's enterprise code before
        // saving.
        strBarCode = strBarCode == null || strBarCode.length() == 0 ? codeService
                .getCode(ar_basic.getAssetRegEnprCode()) : strBarCode;
        ar_basic.setAssetRegBarCode(strBarCode);
        entityDAO.save(ar_basic);

        // 取得关联表的主键
        strPK = ar_basic.getAssetRegAssetNo();
        // 如果为批量登记需要为每条数据赋值条码但字段的值
        if (batchCount > 1) {
            AssetRegist ar_batch = null;
            BatchInfo batchInfo = null;
            // Index 0 is the base record, so the clones start at 1. Each clone gets a fresh
            // ShortUUID primary key. For example, with batchCount 3 and two BatchInfo entries,
            // card 1 takes entry 1's values. Card 2 has no entry, so its bar code is cleared and
            // then generated, while its user and placement stay as copied from the base record.
            for (int i = 1; i < batchCount; i++) {
                ar_batch = (AssetRegist) ar_basic.clone();
                ar_batch.setAssetRegPK(ShortUUID.randomUUID());
                if (batchInfoList != null && batchInfoList.size() > i) {
                    batchInfo = batchInfoList.get(i);
                    ar_batch.setAssetRegBarCode(batchInfo.getAssetRegBarCode());
                    ar_batch.setAssetRegUser(batchInfo.getAssetRegUser());
                    ar_batch.setAssetRegPlacedDisplay(batchInfo
                            .getAssetRegPlacedDisplay());
                } else {
                    ar_batch.setAssetRegBarCode(null);
                }
                strBarCode = ar_batch.getAssetRegBarCode();
                // 批量导入时如果卡片编号为空，使用系统默认编码规则生成卡片编号
                strBarCode = strBarCode == null || strBarCode.length() == 0 ? codeService
                        .getCode(ar_batch.getAssetRegEnprCode()) : strBarCode;
                ar_batch.setAssetRegBarCode(strBarCode);
                entityDAO.save(ar_batch);
            }
        }
        List<AssetRegistAccessory> accessoryList = asset.getAccessory_add();
        // Accessories are saved once, linked only to the base card's key, not to the batch clones.
        if (accessoryList != null && accessoryList.size() > 0) {
            AssetRegistAccessory accessory = null;
            for (int i = 0; i < accessoryList.size(); i++) {
                accessory = (AssetRegistAccessory) accessoryList.get(i);
                accessory.setArAssetregAssetno(strPK);
                accessoryDAO.save(accessory);
            }
        }
        // 新增附属设备信息
        List<AssetAppend> assetAppendList = asset.getAppend();
        // 关联一对多关系图
        assetAppendBO.processAppend(assetAppendList, ar_basic
                        .getAssetRegAssetNo(), ar_basic.getAssetRegEnprCode(),
                ar_basic.getAssetRegDeptCode());
        // 新增图片信息
        List<AssetPicture> assetPictureList = asset.getPicture();
        // Pictures, like the appended items above, are processed once against the base card's key
        // and enterprise code.
        assetPictureBO.processPicture(assetPictureList, ar_basic
                .getAssetRegAssetNo(), ar_basic.getAssetRegEnprCode());

        // 更新使用频率,增加类别的使用次数
        GlobalCache.getAssetClassifyService().addUseTimes(
                asset.getAssetReg().getAssetRegAssetType());

        return "";
    }

    /**
     * 验证卡片编号是否重复
     *
     * @param asset
     * @return
     */
    private String checkAssetBarCode(Asset asset) {

        // The batch branch runs only for a multi-card registration whose base record has no key
        // yet. Every other case, including editing an existing card, takes the single-card branch
        // at the end.
        String pk = asset.getAssetReg().getAssetRegAssetNo();
        if (asset.getBatchCount() > 1
                && ((pk == null || pk.length() <= 0))) {
            // 批量导入时多个卡片是否重复检测
            List<BatchInfo> batchInfoList = asset.getBatchInfo();
            if (batchInfoList == null || batchInfoList.size() == 0) {
                return null;
            }
            // HashSet.add returns false for a code already seen, which detects repeats within the
            // batch. Blank codes are skipped, so several blank entries are allowed and are
            // generated later.
            HashSet<String> codeSet = new HashSet<String>(8);
            String strBarCode = null;
            for (int i = 0; i < batchInfoList.size(); i++) {
                strBarCode = batchInfoList.get(i).getAssetRegBarCode();
                // 批量大导入中输入的卡片编号如果重复弹出提示窗口
                if (strBarCode != null && strBarCode.length() != 0
                        && !codeSet.add(strBarCode)) {
                    return new StringBuilder("批量的信息中卡片编号").append(strBarCode).append("重复").toString();
                }
            }
            // If every batch entry left its code blank there is nothing to compare against the
            // database.
            int count = codeSet.size();
            if (count == 0) {
                return null;
            }
            AssetCodeGenerateService codeService = GlobalCache
                    .getAssetCodeGenerateService();
            String strOrgCode = asset.getAssetReg().getAssetRegEnprCode();
            StringBuffer sb = new StringBuffer();
            sb
                    .append("SELECT assetRegAssetNo FROM tAssetRegist WHERE assetRegEnprCode=? AND ");
            // 只有一条数据时
            if (count == 1) {
                // 取得申请中卡片编号
                strBarCode = codeSet.iterator().next();
                // 为系统规则时提示
                if (!codeService.checkCodeRule(strBarCode)) {
                    return new StringBuilder("卡片编号").append(strBarCode).append("为系统规则，请使用其他规则").toString();
                }
                // The single-code query is completed only after the code passes checkCodeRule, so
                // a rule failure returns without a database query.
                sb.append("assetRegBarCode=?");
                // 查询执行
                String str2 = (String) entityDAO.executeFindUnique(sb
                        .toString(), strOrgCode, strBarCode);
                // 有相同的卡片编号的时候用其提示
                if (str2 != null && str2.length() != 0) {
                    return new StringBuilder("该单位已经存在卡片编号为").append(strBarCode).append("的资产").toString();
                }
                // 无相同的卡片编号时份提交规则中
                else {
                    return null;
                }
            }
            // 多条数据处理
            else {
                // Placeholders are added in the set's iteration order, and aryBarCode is filled in
                // that same order so the parameters line up. A rule failure partway through
                // returns at once and the partly built SQL is discarded.
                sb.append("assetRegBarCode 	IN(");
                String[] aryBarCode = new String[count];
                int index = 0;
                for (Iterator<String> it = codeSet.iterator(); it.hasNext(); index++) {
                    if (index != 0) {
                        sb.append(",");
                    }
                    aryBarCode[index] = it.next();
                    // 为系统规则时提示
                    if (!codeService.checkCodeRule(aryBarCode[index])) {
                        return new StringBuilder("卡片编号").append(aryBarCode[index]).append("为系统规则，请使用其他规则").toString();
                    }
                    sb.append("?");
                }
                sb.append(")");
                // 单位编码在前，卡片编号在后
                String[] aryQueryParam = new String[count + 1];
                aryQueryParam[0] = strOrgCode;
                System.arraycopy(aryBarCode, 0, aryQueryParam, 1, count);
                // 查询要登在数据中是否有重复数据
                List list = entityDAO.executeFind(sb.toString(),
                        aryQueryParam);
                // 取得重复数据的有数据时，弹出提示画面
                if (list != null && list.size() != 0) {
                    // Each row returned by the query is listed in the message, joined with "、".
                    StringBuffer sbRes = new StringBuffer();
                    sbRes.append("该单位已经存在以下卡片编号：");
                    for (int i = 0; i < list.size(); i++) {
                        if (i != 0) {
                            sbRes.append("、");
                        }
                        sbRes.append(list.get(i));
                    }
                    return sbRes.toString();
                } else {
                    return null;
                }
            }
        }
        // 单条数据处理
        else {
            // 取得卡片编号
            String strBarCode = asset.getAssetReg().getAssetRegBarCode();
            // 系统规则编号为空时不做判断
            if (strBarCode == null || strBarCode.length() == 0) {
                // A blank code is accepted here; the caller generates a code for it afterwards.
                return null;
            } else {
                String str2 = null;
                String strSql = "SELECT assetRegAssetNo FROM tAssetRegist WHERE assetRegEnprCode=? AND assetRegBarCode=? ";
                // With an existing key the card is being edited. If the code already belongs to
                // this same card it is accepted at once, without the system-rule check, so a card
                // can keep a previously generated code.
                if (pk != null && pk.length() > 0) {
                    //离开了修改卡片，需要判断编号是不是原来是自己
                    str2 = (String) entityDAO.executeFindUnique("SELECT assetRegAssetNo FROM tAssetRegist WHERE assetRegAssetNo=? AND assetRegBarCode=?", pk, strBarCode);
                    if (str2 != null && str2.length() > 0) {
                        return null;
                    } else {
                        //如果原来不是自己的，需要判断是否有别的卡片占用了编号
                        //判断重复时将资产信息主键传入以便于修改卡片编号时判断不是自己
                        strSql += "and assetRegAssetNo<>?";
                        // Excluding the card's own key means only other cards in the same
                        // enterprise count as holding the code.
                        str2 = (String) entityDAO.executeFindUnique(strSql,
                                asset.getAssetReg().getAssetRegEnprCode(),
                                strBarCode, pk);
                    }

                } else {
                    str2 = (String) entityDAO.executeFindUnique(strSql,
                            asset.getAssetReg().getAssetRegEnprCode(),
                            strBarCode);
                }
                // 取得同单位中是否有同样的卡片编号，有就提示
                if (str2 != null && str2.length() != 0) {
                    return new StringBuilder("该单位已经存在卡片编号为").append(strBarCode).append("的资产").toString();
                } else {
                    // The system-rule check runs only after no other card in the enterprise holds
                    // the code.
                    AssetCodeGenerateService codeService = GlobalCache
                            .getAssetCodeGenerateService();
                    if (!codeService.checkCodeRule(strBarCode)) {
                        return new StringBuilder("卡片编号").append(strBarCode).append("为系统规则，请使用其他规则").toString();
                    }
                    return null;
                }
            }
        }
    }

    /**
     * 修改卡片信息
     *
     * @param asset
     * @return
     */
    @MethodID("modifyAssetRegist")
    @LogOperate(operate = "卡片修改")
    public String modifyAssetRegist_log_trans(Asset asset) {

        // Editing uses the same card-number check as registration; because the record has a key,
        // that check follows the single-card branch.
        String strCheckMessage = this.checkAssetBarCode(asset);
        if (strCheckMessage != null && strCheckMessage.length() > 0) {
            LogOperateManager.unlog();
            return strCheckMessage;
        }

        String strPK = null;

        AssetRegist ar_basic = asset.getAssetReg();
        String strBarCode = ar_basic.getAssetRegBarCode();
        // An empty code is treated like null, so a card saved with a blank code gets a newly
        // generated one.
        strBarCode = strBarCode == null || strBarCode.length() == 0 ? null : strBarCode;
        if (strBarCode == null) {
            AssetCodeGenerateService codeService = GlobalCache.getAssetCodeGenerateService();
            strBarCode = codeService.getCode(ar_basic.getAssetRegEnprCode());
            ar_basic.setAssetRegBarCode(strBarCode);
        }
        // 调用AssetRegistDataMgr.validate进行规则确认
        strCheckMessage = AssetRegistDataMgr.validate(ar_basic);
        if (strCheckMessage != null) {
            LogOperateManager.unlog();
            return strCheckMessage;
        }
        // The edited record is written through attachDirty rather than save, since it already
        // exists.
        entityDAO.attachDirty(ar_basic);
        // 取得关联表的主键
        strPK = ar_basic.getAssetRegAssetNo();

        // 附加设备信息的新增
        List<AssetRegistAccessory> accessoryList = asset.getAccessory_add();
        // New accessories get the card key before saving, as in registration.
        if (accessoryList != null && accessoryList.size() > 0) {
            AssetRegistAccessory accessory = null;
            for (int i = 0; i < accessoryList.size(); i++) {
                accessory = (AssetRegistAccessory) accessoryList.get(i);
                accessory.setArAssetregAssetno(strPK);
                accessoryDAO.save(accessory);
            }
        }
        // 附加设备的修改
        accessoryList = asset.getAccessory_modify();
        if (accessoryList != null && accessoryList.size() > 0) {
            AssetRegistAccessory accessory = null;
            for (int i = 0; i < accessoryList.size(); i++) {
                accessory = (AssetRegistAccessory) accessoryList.get(i);
                accessoryDAO.attachDirty(accessory);
            }
        }
        // 附加设备删除
        List<String> accessoryPkList = asset.getAccessory_delete();
        // Each deleted accessory key runs its own DELETE statement.
        if (accessoryPkList != null && accessoryPkList.size() > 0) {
            for (int i = 0; i < accessoryPkList.size(); i++) {
                accessoryDAO.executeSql(
                        "DELETE FROM tAssetRegistAccessory WHERE arAccessoryPK=?", accessoryPkList.get(i));
            }
        }
        // 新增附件设备
        List<AssetAppend> assetAppendList = asset.getAppend();
        // Appended items and pictures are processed as in registration, keyed by the edited card's
        // key.
        assetAppendBO.processAppend(assetAppendList, ar_basic
                        .getAssetRegAssetNo(), ar_basic.getAssetRegEnprCode(),
                ar_basic.getAssetRegDeptCode());
        // 新增图片信息
        List<AssetPicture> assetPictureList = asset.getPicture();
        assetPictureBO.processPicture(assetPictureList, ar_basic
                .getAssetRegAssetNo(), ar_basic.getAssetRegEnprCode());

        // Success returns null here, whereas the rejection paths above return non-empty messages.
        return null;
    }

    /**
     * 复制卡片
     *
     * @param pk
     */
    @MethodID("copyAssetRegist")
    @LogOperate(operate = "卡片复制")
    public String copyAssetRegist_log_trans(String pk) {
        // The clone gets a blank asset number, a newly generated bar code for the same enterprise
        // and a fresh ShortUUID primary key. The method returns the asset number the saved copy
        // carries. Accessories, appended items and pictures are not copied.
        AssetRegist ar_basic = entityDAO.findById(pk);
        AssetRegist ar_new = (AssetRegist) ar_basic.clone();
        ar_new.setAssetRegAssetNo("");
        AssetCodeGenerateService codeService = GlobalCache.getAssetCodeGenerateService();
        ar_new.setAssetRegBarCode(codeService.getCode(ar_new.getAssetRegEnprCode()));
        ar_new.setAssetRegPK(ShortUUID.randomUUID());
        entityDAO.save(ar_new);
        return ar_new.getAssetRegAssetNo();
    }

    /**
     * 删除卡片信息
     *
     * @param aryAssetRegPk
     */
    @MethodID("deleteAssetRegist")
    @LogOperate(operate = "卡片删除")
    public void deleteAssetRegist_log_trans(String[] aryAssetRegPk) {
        // A null or empty key array does nothing.
        if (aryAssetRegPk == null || aryAssetRegPk.length == 0) {
            LogOperateManager.unlog();
            return;
        }

        String strSqlSuffix = null;
        // One suffix is built and shared by both DELETE statements, so the same key array binds
        // correctly to each of them.
        if (aryAssetRegPk.length != 1) {
            StringBuffer sb = new StringBuffer();
            sb.append(" IN(");
            for (int i = 0; i < aryAssetRegPk.length; i++) {
                if (i != 0) {
                    sb.append(",");
                }
                sb.append("?");
            }
            sb.append(")");
            strSqlSuffix = sb.toString();
        } else {
            strSqlSuffix = "=?";
        }

        // 删除卡片基本信息
        entityDAO.executeSql(new StringBuilder("DELETE FROM tAssetRegist WHERE assetRegAssetNo").append(strSqlSuffix).toString(), aryAssetRegPk);
        // 删除卡片附属设备信息
        entityDAO.executeSql(new StringBuilder("DELETE FROM tAssetRegistAccessory WHERE arAssetregAssetno").append(strSqlSuffix).toString(), aryAssetRegPk);
        // 删除卡片附属信息
        assetAppendBO.deleteAppendByAssetNO(aryAssetRegPk);
        // 删除卡片图片信息
        assetPictureBO.deletePictureByAssetNO(aryAssetRegPk);
    }

    /**
     * 批量修改卡片信息
     */
    @MethodID("batchModifyAssetRegist")
    @LogOperate(operate = "批量修改")
    public String batchModifyAssetRegist_log_trans(String[] aryPk, List<BatchModifyInfoForUnCheckAsset> batchModifyInfoList) {
        // Missing keys or an empty field list make the call a no-op that returns an empty string.
        if (aryPk == null || aryPk.length == 0 || batchModifyInfoList == null || batchModifyInfoList.size() == 0) {
            LogOperateManager.unlog();
            return "";
        }
        // 取得要修改信息的卡片
        AssetRegist assetReg = entityDAO.findById(aryPk[0]);
        String cardPk = HtmlFunction.getCardTemplateByAssetType(
                assetReg.getAssetRegAssetType()).getPk();
        // 批量修改的前提是卡片类型，卡片模板只含有EntityField的一部分信息，因此需要从AssetField与CardField取相关信息
        Boolean isUpdateNetValue = false;
        int fieldCount = batchModifyInfoList.size();
        // Parameter layout: field values at indexes 0 to fieldCount-1, then update time and
        // person, then the keys. With two fields and three keys the array is [v0, v1, time,
        // person, k0, k1, k2].
        String[] params = new String[fieldCount + 2 + aryPk.length];
        StringBuffer sbSql = new StringBuffer("UPDATE tAssetRegist SET ");
        BatchModifyInfoForUnCheckAsset batchModifyInfo = null;
        AssetField af = null;
        CardField cf = null;
        String strValue = null;
        Integer fieldType = null;
        for (int i = 0; i < fieldCount; i++) {
            batchModifyInfo = batchModifyInfoList.get(i);
            af = HtmlFunction.getAssetField(cardPk, batchModifyInfo.getName());
            cf = HtmlFunction.getCardField(cardPk, batchModifyInfo.getName());
            strValue = batchModifyInfo.getValue();
            fieldType = af.getFieldType();
            // Changing assetRegIntrinsicCurValue triggers the net-value recalculation after the
            // main update.
            if (batchModifyInfo.getName().equals("assetRegIntrinsicCurValue")) {
                isUpdateNetValue = true;
            }
            // A blank value is rejected if the card field is required. For numeric field types 2
            // and 20 it becomes "0"; for other types it is written as given.
            if (strValue == null || strValue.length() == 0) {
                // 检查是否是必选项
                if (cf.getIsRequired() == 1) {
                    return new StringBuilder(String.valueOf(af.getFieldDisplayName())).append("不能为空").toString();
                } else {
                    // 如果未填写的是一个数字类型时，系统自定将其默认为0
                    if (fieldType == 2 || fieldType == 20) {
                        strValue = "0";
                    }
                }
            } else {
                // 日期类型数据的验证
                if (fieldType == 3) {
                    if (!AssetRegistDataMgr.isValidDate(strValue)) {
                        return new StringBuilder(String.valueOf(af.getFieldDisplayName())).append("不符合yyyy-MM-dd格式").toString();
                    }
                } else if (fieldType == 2 || fieldType == 20) {
                    // 对卡片模板数字型的数据，系统采用默认的格式
                } else {
                    String strTemp = AssetRegistDataMgr.validateLength(af, strValue);
                    if (strTemp != null) {
                        return strTemp;
                    }
                }
            }

            if (i != 0) {
                sbSql.append(",");
            }
            // The field name becomes the column name, and its value is bound at index i, matching
            // the placeholder order.
            sbSql.append(batchModifyInfo.getName()).append("=?");
            params[i] = strValue;
        }
        sbSql.append(",lastestUpdate=?,updatePerson=?");
        String[] upi = DBOperation.getUpdateInfo();
        params[fieldCount] = upi[0];
        params[fieldCount+1] = upi[2];
        sbSql.append(" WHERE assetRegAssetNo");
        if (aryPk.length != 1) {
            sbSql.append(" IN(");
            // len equals fieldCount, so keys start right after the two update-info slots.
            int len = batchModifyInfoList.size();
            for (int i = 0; i < aryPk.length; i++) {
                if (i != 0) {
                    sbSql.append(",");
                }
                sbSql.append("?");
                params[len + 2 + i] = aryPk[i];
            }
            sbSql.append(")");
        } else {
            sbSql.append("=?");
            params[batchModifyInfoList.size() + 2] = aryPk[0];
        }

        // 执行SQL语句
        entityDAO.executeSql(sbSql.toString(), params);
        if (isUpdateNetValue) {
            // Runs after the main update so it reads the new intrinsic value; for example an
            // intrinsic value of 1000 with depreciation of 250 gives a net value of 750. The key
            // array is bound to the named parameter :pklist through the map.
            String updateNetValueSQL = "UPDATE tAssetRegist SET AssetRegNetCurValue =( AssetRegIntrinsicCurValue-AssetRegDepreciation ) where assetRegAssetNo in (:pklist)";
            Map<String, Object> paramValue = new HashMap<String, Object>();
            paramValue.put("pklist", aryPk);
            entityDAO.executeSql(updateNetValueSQL, paramValue);
        }
        return "";
    }

    /**
     * 综合查询
     *
     * @param pageNumber
     * @param pageSize
     * @param queryContent
     * @param sortCond
     * @return
     */
    @MethodID("queryAssetListForPage")
    public ListForPageBean queryAssetListForPage(int pageNumber, int pageSize, List<QueryContent> queryContent, String sortCond) {

        // Query content is converted to conditions, then paged through the inherited
        // getListForPage.
        List<QueryCondition> queryCond = AssetQuerySetBO.changeQueryContentToCondition(queryContent);

        return getListForPage(pageNumber, pageSize, queryCond, sortCond);
    }

    /**
     * 附加卡片添加合计
     *
     * @param pageNumber
     * @param pageSize
     * @param queryContent
     * @param sortCond
     * @return
     */
    @MethodID("queryAssetListForPageWithSum")
    public ListForPageBean queryAssetListForPageWithSum(int pageNumber, int pageSize, List<QueryContent> queryContent, String sortCond) {

        // Same conversion as queryAssetListForPage, paged through getListForPageWithSum.
        List<QueryCondition> queryCond = AssetQuerySetBO.changeQueryContentToCondition(queryContent);

        return getListForPageWithSum(pageNumber, pageSize, queryCond, sortCond);
    }

    /**
     * 使用查询条件统计合计数据
     *
     * @param queryContent
     * @return
     */
    @MethodID("querySumValue")
    public AssetRegist querySumValue(List<QueryContent> queryContent) {
        List<QueryCondition> queryCond = AssetQuerySetBO.changeQueryContentToCondition(queryContent);
        // Returns one AssetRegist holding the sums the DAO computes for the converted conditions.
        return entityDAO.querySumValue(queryCond);
    }

    /**
     * 综合查询
     * <p>
     * 按业务类型限定可选卡片的资产状态
     * </p>
     *
     * @param pageNumber
     * @param pageSize
     * @param queryCond
     * @param sortCond
     * @return
     */
    @MethodID("getListForPageForAssetSelect")
    public ListForPageBean getListForPageForAssetSelect(int pageNumber,
                                                        int pageSize, List<QueryCondition> queryCond, String sortCond) {
        ListForPageBean listForPageBean = new ListForPageBean();
        // 从queryCond中取业务类型数据
        String busiType = getAssetSelectBusitype(queryCond);

        QueryCondition assetStatusQueryCondition = AssetSelectStatusControl
                .getAssetStatusQCByBusiType(busiType);
        queryCond.add(assetStatusQueryCondition);
        QueryConditionAssembler assembler = getQueryConditionAssembler(
                queryCond, sortCond);
        int totalCount = entityDAO.getTotalCountForPage(assembler);
        List rowList = null;
        // The page is fetched only when the count is positive; otherwise rowList stays null and is
        // still passed on to setDisplay and setRows.
        if (totalCount > 0) {
            rowList = entityDAO.getListForPage(" * ", pageNumber, pageSize,
                    assembler);
        }
        listForPageBean.setTotal(totalCount);
        FKOper.getInstance().setDisplay(rowList);
        listForPageBean.setRows(rowList);

        return listForPageBean;
    }

    /**
     * Takes value1 of the first condition whose fn is "busitypespecialdeal" and removes that
     * condition so it is not used as an ordinary filter. Returns an empty string when no such
     * condition exists or the list is null or empty.
     */
    private String getAssetSelectBusitype(List<QueryCondition> queryCond) {
        String retrun_busitype = "";
        if (queryCond != null && queryCond.size() > 0) {
            int listLen = queryCond.size();
            for (int i = 0; i < listLen; i++) {
                QueryCondition qCondition = (QueryCondition) queryCond.get(i);
                if (qCondition.getFn().equals("busitypespecialdeal")) {
                    retrun_busitype = qCondition.getValue1();
                    // Removing inside the loop is followed by break, so the shifted indexes are
                    // never read.
                    queryCond.remove(i);
                    break;
                }
            }
        }
        return retrun_busitype;
    }

    /**
     * @return the accessoryDAO
     */
    public AssetRegistAccessoryDAO getAccessoryDAO() {
        return accessoryDAO;
    }

    /**
     * @param accessoryDAO the accessoryDAO to set
     */
    public void setAccessoryDAO(AssetRegistAccessoryDAO accessoryDAO) {
        // Must be set before the registration or edit methods run, since both call accessoryDAO
        // for accessory rows.
        this.accessoryDAO = accessoryDAO;
    }

    /**
     * @return the assetAppendBO
     */
    public AssetAppendBO getAssetAppendBO() {
        return assetAppendBO;
    }

    /**
     * @param assetAppendBO the assetAppendBO to set
     */
    public void setAssetAppendBO(AssetAppendBO assetAppendBO) {
        // Used by registration, editing and deletion for appended items, so it must be set before
        // any of them run.
        this.assetAppendBO = assetAppendBO;
    }

    /**
     * @return the assetPictureBO
     */
    public AssetPictureBO getAssetPictureBO() {
        return assetPictureBO;
    }

    /**
     * @param assetPictureBO the assetPictureBO to set
     */
    public void setAssetPictureBO(AssetPictureBO assetPictureBO) {
        // Used by registration, editing and deletion for pictures, so it must be set before any of
        // them run.
        this.assetPictureBO = assetPictureBO;
    }
}
