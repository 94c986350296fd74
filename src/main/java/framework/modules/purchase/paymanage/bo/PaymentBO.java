/*
 * Saves, deletes and modifies purchase payments through PaymentDAO. Only saving adds logic: it
 * assigns a fresh random UUID as the payment code and derives status from whether a posting date
 * is filled in.
 */
package framework.modules.purchase.paymanage.bo;

import framework.modules.purchase.paymanage.dao.PaymentDAO;
import framework.modules.purchase.paymanage.domain.Payment;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;

import java.util.UUID;

@LogOperate(menu = "采购付款信息管理")
public class PaymentBO extends BOBase<PaymentDAO, Payment> {
	
	@MethodID("paySave")
	@LogOperate(operate = "采购代理保存")
	public void paySave_log_trans(Payment payment){
		// Any payCode the caller set is replaced, so each save gets a new code.
		String code = UUID.randomUUID().toString();
		payment.setPayCode(code);
		// 已填写登帐时间则视为已付款
		if (payment.getPayDate() != null && !"".equals(payment.getPayDate())) {
			payment.setStatus("1");
		} else {
			payment.setStatus("0");
		}
		entityDAO.save(payment);
	}
	
	@MethodID("payDelete")
	@LogOperate(operate = "采购代理删除")
	public void payDelete_log_trans(String pk){
		String deleteMainSql = "delete from tPayment where pk in (?)";
		entityDAO.executeSql(deleteMainSql, pk);
	}
	
	@MethodID("payModify")
	@LogOperate(operate = "采购代理修改")
	public void payModify_log_trans(Payment payment){
		entityDAO.attachDirty(payment);
	}
	
}
