/*
 * Adds and deletes purchase budgets, each guarded by a count query. Results come back as strings:
 * an empty string means the change went ahead, and a non-empty one is a message for the caller,
 * returned without touching the DAO. Adding checks tBudget for the same budget code within the
 * organisation. Deleting first loads the budget by key, then checks tPurchasePlan for plans that
 * use its code and organisation.
 */
package framework.modules.purchase.budget.bo;

import framework.modules.purchase.budget.dao.BudgetDAO;
import framework.modules.purchase.budget.domain.Budget;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;

import java.math.BigDecimal;

@LogOperate(menu = "采购预算管理")
public class BudgetBO extends BOBase<BudgetDAO, Budget> {
	
	@MethodID("addNewBudget")
	@LogOperate(operate = "新增预算信息")
	public String addNewBudget_log_trans(Budget budget) {
		String returnTips = "";
		String BudgetCode = budget.getBudgetCode();
		// 先进行预算编码检查
		returnTips = this.checkBudgetCodeExists(BudgetCode, budget.getOrgCode());
		if (!returnTips.equals("")) {
			return returnTips;
		}
		entityDAO.save(budget);
		return returnTips;
	}
	
	@MethodID("deleteBudget")
	@LogOperate(operate = "删除采购预算")
	public String deleteBudget_log_trans(String pk){
		String return_tips = "";
		
		// The stored record, not caller input, supplies the code and organisation for the plan
		// check.
		Budget budget = entityDAO.findById(pk);
		
		// 先检查是否存在相关联的采购计划
		return_tips = this.checkBeforeBudgetDelete(budget.getBudgetCode(), budget.getOrgCode());
		if (!return_tips.equals("")) {
			return return_tips;
		}
		entityDAO.delete(budget);
		
		return return_tips;
	}
	
	@MethodID("checkBudgetCodeExists")
	public String checkBudgetCodeExists(String budgetCode, String orgCode) {
		String return_tips = "";
		String strSql = "select count(*) from tBudget where  BudgetCode = ? and OrgCode = ?";
		// The count(*) result is cast to BigDecimal; for example, a count of 1 yields the message,
		// so addNewBudget returns it and never saves.
		BigDecimal count = (BigDecimal) entityDAO.executeFindUnique(strSql,	budgetCode, orgCode);
		if (count.intValue() != 0) {
			return_tips = "当前单位此预算编码！";
		}
		return return_tips;
	}
	
	@MethodID("checkBeforeBudgetDelete")
	public String checkBeforeBudgetDelete(String budgetCode, String orgCode) {
		String return_tips = "";
		String strSql = "select count(*) from tPurchasePlan where BudgetCode = ? and OrgCode = ? ";
		// Any matching plan, even one, blocks the delete, and deleteBudget returns this message
		// instead.
		BigDecimal count = (BigDecimal) entityDAO.executeFindUnique(strSql,	budgetCode, orgCode);
		if (count.intValue() != 0) {
			return_tips = "当前采购预算存在相关的采购计划，不能删除！";
		}
		return return_tips;
	}
	
}
