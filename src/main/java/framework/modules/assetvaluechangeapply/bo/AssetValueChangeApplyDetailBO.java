/*
 * Saves, updates and deletes the detail rows of an asset value change application, each row linked
 * to its header through avcaPk. The header BO calls belongsTo before the add, modify and delete
 * methods, so the rows it changes are checked against a single header. The save, update and
 * list-delete methods return at once on a null or empty list.
 */
package framework.modules.assetvaluechangeapply.bo;

import framework.modules.assetvaluechangeapply.dao.AssetValueChangeApplyDetailDAO;
import framework.modules.assetvaluechangeapply.domain.AssetValueChangeApplyDetail;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

import java.util.ArrayList;
import java.util.List;

@LogOperate(menu="资产价值变动明细")
public class AssetValueChangeApplyDetailBO extends BOBase<AssetValueChangeApplyDetailDAO, AssetValueChangeApplyDetail>
{
    /**
     * 向资产变更的明细表中插入数据
     *
     * @param applyInfo 资产变动的明细表信息
     * @param mainPk    主表码
     */
    public void addValueChangeDetail(List<AssetValueChangeApplyDetail> applyInfo, String mainPk)
    {
        if (applyInfo == null || applyInfo.size() == 0)
            return;
        for (AssetValueChangeApplyDetail detailItem : applyInfo)
        {
            // This overwrites any avcaPk the incoming row carries, so each new row joins the given
            // header.
            detailItem.setAvcaPk(mainPk);//设置对应主表的pk
            this.entityDAO.save(detailItem);
        }
    }

    /**
     * 重载用于修改操作的方法
     *
     * @param applyInfo 需要新增的明细信息
     */
    public void addValueChangeDetail(List<AssetValueChangeApplyDetail> applyInfo)
    {
        if (applyInfo == null || applyInfo.size() == 0)
            return;
        for (AssetValueChangeApplyDetail detailItem : applyInfo)
        {
            // Unlike the overload above, avcaPk is kept exactly as the row carries it.
            this.entityDAO.save(detailItem);
        }
    }

    /**
     * 检查需要修改和删除的明细是否都属于该申请
     *
     * @param modifyInfo 需要修改的明细信息
     * @param deletePk   需要删除的明细主键
     * @param mainPk     主表码
     * @return 都属于该申请时为true
     */
    public boolean belongsTo(List<AssetValueChangeApplyDetail> modifyInfo, List<String> deletePk, String mainPk)
    {
        // The keys are copied so that adding the modify keys does not change the caller's deletePk
        // list.
        List<String> pks = deletePk == null ? new ArrayList<String>() : new ArrayList<String>(deletePk);
        if (modifyInfo != null)
            for (AssetValueChangeApplyDetail detailItem : modifyInfo)
            {
                // A modified row must name mainPk itself; a row with a null or different avcaPk
                // fails here before any query runs.
                if (!mainPk.equals(detailItem.getAvcaPk()))
                    return false;
                pks.add(detailItem.getAvcadPk());
            }
        for (String pk : pks)
        {
            // Checks the stored row: a key saved under another header returns false, while a key
            // not in the table passes.
            if (this.entityDAO.executeFindExists("select avcadPk from tAssetValueChangeApplyDetail where avcadPk = ? and avcaPk <> ?", pk, mainPk))
                return false;
        }
        return true;
    }

    /**
     * 修改资产变更的明细表中数据
     * @param applyInfo 需要修改的明细信息
     */
    public void modifyValueChangeDetail(List<AssetValueChangeApplyDetail> applyInfo)
    {
        if (applyInfo == null || applyInfo.size() == 0)
            return;
        for (AssetValueChangeApplyDetail detailItem : applyInfo)
        {
            // Each row is written as received, including the avcaPk that belongsTo has checked.
            this.entityDAO.attachDirty(detailItem);
        }
    }

    /**
     * 删除资产变更的明细表中数据（传入资产价值变动申请明细表pk）
     *
     * @param pk 需要删除的明细主键
     */
    public void deleteValueChangeDetail(List<String> pk)
    {
        if (pk==null||pk.size()==0)
            return;
        for (String item : pk)
        {
            // One lookup per key, then the loaded row is deleted.
            AssetValueChangeApplyDetail detailObj = this.entityDAO.findById(item);
            this.entityDAO.delete(detailObj);
        }
    }

    /**
     * 重载用于删除操作的方法，按传入的主键查找并删除单条明细数据
     *
     * @param pk 主键
     */
    public void deleteValueChangeDetail(String pk)
    {
        if (pk==""||pk==null)
            return;
            AssetValueChangeApplyDetail detailObj = this.entityDAO.findById(pk);
            // Unlike the list version, a key with no stored row is skipped.
            if (detailObj != null)
            {
                this.entityDAO.delete(detailObj);

            }

    }


}
