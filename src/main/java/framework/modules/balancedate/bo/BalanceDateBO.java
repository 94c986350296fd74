/*
 * Binds BalanceDateDAO to the BalanceDate entity through BOBase and adds no behaviour; the class
 * annotation tags it for operation logging.
 */
package framework.modules.balancedate.bo;

import framework.modules.balancedate.dao.BalanceDateDAO;
import framework.modules.balancedate.domain.BalanceDate;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

@LogOperate(menu = "结账日期管理")
public class BalanceDateBO extends BOBase<BalanceDateDAO,BalanceDate>{
	
}
