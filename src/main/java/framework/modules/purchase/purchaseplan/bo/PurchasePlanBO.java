package framework.modules.purchase.purchaseplan.bo;

import framework.modules.append.bo.AppendBO;
import framework.modules.purchase.purchaseplan.dao.PurchasePlanDAO;
import framework.modules.purchase.purchaseplan.domain.PurchasePlan;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.tools.DBOperation;

import java.math.BigDecimal;

@LogOperate(menu = "采购计划管理")
public class PurchasePlanBO extends BOBase<PurchasePlanDAO, PurchasePlan> {

    private AppendBO appendBO;

    @MethodID("addNewPurchasePlan")
    @LogOperate(operate = "新增采购计划信息")
    public String addNewPurchasePlan_log_trans(PurchasePlan newPurchasePlan) {
        // An empty string means the plan was saved; any other value is a message, and nothing was
        // saved.
        String returnTips = "";

        //判断码是否重复
        returnTips = checkUnitCodeExists(newPurchasePlan.getPlanCode(), newPurchasePlan.getOrgCode());
        if (!returnTips.equals("")) {
            return returnTips;
        }

        String[] updateInfo = DBOperation.getUpdateInfo();
        // Only the first element of the update info is used, as the insert time.
        newPurchasePlan.setInsertTime(updateInfo[0]);
        //执行保存操作
        this.entityDAO.save(newPurchasePlan);

        return returnTips;
    }

    @MethodID("modifyPurchasePlan")
    @LogOperate(operate = "修改采购计划信息")
    public String modifyPurchasePlan_log_trans(PurchasePlan newPurchasePlan) {
        String returnTips = "";
        //判断码是否重复
        if (!newPurchasePlan.getPlanCode().equals(this.entityDAO.findById(newPurchasePlan.getPk()).getPlanCode())) {
            returnTips = checkUnitCodeExists(newPurchasePlan.getPlanCode(), newPurchasePlan.getOrgCode());
        }
        if (!returnTips.equals("")) {
            return returnTips;
        }

        this.entityDAO.merge(newPurchasePlan);

        return returnTips;
    }

    @MethodID("writeOffPurchasePlan")
    @LogOperate(operate = "采购计划作废")
    public void writeOffPurchasePlan_log_trans(String pk) {
        // Voiding keeps the row, sets the state to 作废 and clears projectCode to ''.
        String deleteMainSql = "UPDATE tPurchasePlan SET projectState ='作废' ,projectCode = '' where pk = ?";
        this.entityDAO.executeSql(deleteMainSql,pk);
    }

    @MethodID("writeUnOffPurchasePlan")
    @LogOperate(operate = "撤销采购计划作废")
    public void writeUnOffPurchasePlan_log_trans(String pk) {
        // Undoing a void only resets the state to 未用. The projectCode cleared by the void is not
        // restored.
        String deleteMainSql = "UPDATE tPurchasePlan SET projectState ='未用' where pk = ?";
        this.entityDAO.executeSql(deleteMainSql,pk);
    }

    @MethodID("deletePurchasePlan")
    @LogOperate(operate = "删除采购计划信息")
    public String deletePurchasePlan_log_trans(String pk) {
        String returnTips = "";
        // Unlike a void, this removes the row. The method always returns "".
        String deleteMainSql = "delete from tPurchasePlan where pk = ?";
        this.entityDAO.executeSql(deleteMainSql,pk);
        return returnTips;
    }

    @MethodID("checkUnitCodeExists")
    public String checkUnitCodeExists(String planCode, String orgSysCode) {
        String return_tips = "";
        // Plan codes are unique per organisation. The cast expects count(*) as BigDecimal.
        String strSql = "select count(*) from tPurchasePlan where  OrgCode = ? and  planCode = ? ";
        BigDecimal count = (BigDecimal) this.entityDAO.executeFindUnique(strSql, orgSysCode, planCode);
        if (count.intValue() != 0) {
            return_tips = "当前计划编号已存在！";
        }

        return return_tips;
    }

    public AppendBO getAppendBO() {
        return appendBO;
    }

    public void setAppendBO(AppendBO appendBO) {
        this.appendBO = appendBO;
    }
}
