/*
 * Manages asset value change applications, each made of one header record and its detail rows, and
 * hands the detail work to the detail BO held in detailDAO, which must be set through setDetailDAO
 * before any call. Adding saves a new header with a fresh UUID key and bill number, then saves the
 * added details under that key. Modifying, submitting and deleting only go ahead while a header
 * still has check flag JZBGZT_001 and status "0". Otherwise they return a message and call
 * LogOperateManager.unlog() so no log entry is kept. An empty string return means success.
 */
package framework.modules.assetvaluechangeapply.bo;

import framework.modules.assetvaluechangeapply.dao.AssetValueChangeApplyDAO;
import framework.modules.assetvaluechangeapply.domain.AssetValueChangeApply;
import framework.modules.assetvaluechangeapply.domain.AssetValueChangeApplyDetail;
import framework.modules.assetvaluechangeapply.domain.AssetValueChangeApplyInfo;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.cache.GlobalCache;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.log.LogOperateManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@LogOperate(menu="资产价值变动")
public class AssetValueChangeApplyBO extends BOBase<AssetValueChangeApplyDAO, AssetValueChangeApply>
{
    /** 资产价值变动申请明细BO*/
    private AssetValueChangeApplyDetailBO detailDAO;

    /**
     * 新增资产价值变动申请的主表和明细表，并同时用参数中传过来的信息生成主表已知部分
     *
     * @param applyInfo 资产变动申请的主表和明细表信息
     * @return 是否成功
     */
    @MethodID("addValueChange")
    @LogOperate(operate = "新增")
    public String addValueChange_log_trans(AssetValueChangeApplyInfo applyInfo)
    {
        // The key is made before saving so the same value can go to the header and to every added
        // detail row.
        String mainPK = UUID.randomUUID().toString();
        AssetValueChangeApply mainInfo = applyInfo.getMainInfo();
        List<AssetValueChangeApplyDetail> addInfo = applyInfo.getAssetDetail_add();

        mainInfo.setAvcaNo(GlobalCache.getBusinBillNoFactoryService().getJZBDNo());//新赋予唯一的业务单据号
        mainInfo.setAvcaStatus("0");
        mainInfo.setAvcapk(mainPK);
        mainInfo.setAvcaCheckFlag("JZBGZT_001");//默认的审核状态

        // With the submit flag the check flag becomes JZBGZT_004 while status stays "0", so
        // validate no longer accepts the record and it cannot be modified, submitted or deleted
        // through this class.
        if (applyInfo.isSubmit())
        {
            mainInfo.setAvcaCheckFlag("JZBGZT_004");
        }
        // The header is saved first, then the details are saved with mainPK as their avcaPk.
        this.entityDAO.save(mainInfo);

        detailDAO.addValueChangeDetail(addInfo, mainPK);
        return "";
    }

    /**
     * 修改单条资产价值变动申请
     *
     * @param applyInfo 资产变动申请的主表信息
     * @return 操作是否成功
     */
    @MethodID("modifyValueChange")
    @LogOperate(operate = "修改")
    public String modifyValueChange_log_trans(AssetValueChangeApplyInfo applyInfo)
    {
        AssetValueChangeApply mainInfo = applyInfo.getMainInfo();
        List<AssetValueChangeApplyDetail> addInfo = applyInfo.getAssetDetail_add();
        List<AssetValueChangeApplyDetail> modifyInfo = applyInfo.getAssetDetail_modify();
        List<String> deletePk = applyInfo.getAssetDetail_delete();

        // The state check uses the stored copy, not the incoming mainInfo, so flags sent in
        // applyInfo do not decide whether editing is allowed.
        AssetValueChangeApply stored = this.entityDAO.findById(mainInfo.getAvcapk());
        // Short-circuit order means belongsTo only runs for a stored record still in draft state,
        // and it rejects the whole request if any detail to modify or delete is tied to another
        // application.
        boolean result = stored != null && validate(stored) && detailDAO.belongsTo(modifyInfo, deletePk, stored.getAvcapk());
        if (result)
        {
            // Details are added, modified and deleted before the header is merged, and the merge
            // writes whatever check flag and status mainInfo carries.
            detailDAO.addValueChangeDetail(addInfo, mainInfo.getAvcapk());
            detailDAO.modifyValueChangeDetail(modifyInfo);
            detailDAO.deleteValueChangeDetail(deletePk);
            this.entityDAO.merge(mainInfo);
            return "";
        }
        else//不可修改
        {
            LogOperateManager.unlog();
            return "修改失败，请查看业务状态是否为未提交";
        }
    }

    /**
     * 提交单条或者多条资产价值变动申请
     *
     * @param aryPk 需要提交的记录主键
     * @return 操作是否成功
     */
    @MethodID("submitValueChange")
    @LogOperate(operate = "提交")
    public String submitValueChange_log_trans(String[] aryPk)
    {
        return getResult(aryPk, "commit");
    }

    /**
     * 删除单条或者多条资产价值变动申请
     *
     * @param aryPk 需要删除的记录主键
     * @return 操作是否成功
     */
    @MethodID("deleteValueChange")
    @LogOperate(operate = "删除")
    public String deleteValueChange_log_trans(String[] aryPk)
    {
        return getResult(aryPk, "delete");
    }

    /**
     * 检查申请是否仍为未提交状态，用于被其他方法调用
     *
     * @param mainInfo 传入的参数
     * @return 布尔值的参数
     */
    private boolean validate(AssetValueChangeApply mainInfo)
    {
        // Both conditions must hold: flag JZBGZT_001 with status "1", or JZBGZT_004 with status
        // "0", both return false.
        if ("JZBGZT_001".equals(mainInfo.getAvcaCheckFlag()) && "0".equals((mainInfo.getAvcaStatus())))
            return true;
        else
        {
            return false;
        }
    }

    /**
     * 执行提交和删除操作
     *
     * @param aryPk 需要执行操作的主键
     * @param order 需要执行的操作命令
     * @return 操作是否成功
     */
    private String getResult(String[] aryPk, String order)
    {
        // All records are loaded before any is changed, then handled in the order of aryPk.
        List<AssetValueChangeApply> list = new ArrayList<>();
        for (String item : aryPk)
        {
            list.add(entityDAO.findById(item));
        }
        for (AssetValueChangeApply assetValueChangeApply : list)
        {
            // Same draft test as validate.
            if ("JZBGZT_001".equals(assetValueChangeApply.getAvcaCheckFlag()) && "0".equals((assetValueChangeApply.getAvcaStatus())))
            {
                if (order == "commit")
                {
                    assetValueChangeApply.setAvcaCheckFlag("JZBGZT_004");
                    assetValueChangeApply.setAvcaStatus("1");
                    // A record with JZBGZT_001 and "0" becomes JZBGZT_004 and "1", so submitting
                    // it a second time returns the message below.
                    this.entityDAO.attachDirty(assetValueChangeApply);
                }
                else if (order == "delete")
                {
                    this.entityDAO.delete(assetValueChangeApply);
                    // Detail rows go with one SQL statement keyed by the header pk instead of
                    // being loaded and deleted one by one.
                    this.entityDAO.executeSql("delete from tAssetValueChangeApplyDetail where avcaPk = ?", assetValueChangeApply.getAvcapk());//按主表pk删除明细表数据
                }
            }
            else
            {
                // The first record not in draft state ends the loop, and records before it in
                // aryPk have already been submitted or deleted in this call.
                LogOperateManager.unlog();

                return "数据中含有已提交数据,请查看后再提交";
            }
        }
        return "";
    }

    /**
     * Detail表的getter
     * @return 资产价值变动申请明细BO
     */
    public AssetValueChangeApplyDetailBO getDetailDAO() {
        return detailDAO;
    }

    /**
     * Detail表的setter
     * @param detailDAO 资产价值变动申请明细BO
     */
    public void setDetailDAO(AssetValueChangeApplyDetailBO detailDAO) {
        this.detailDAO = detailDAO;
    }
}
