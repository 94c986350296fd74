package framework.modules.balancedate.bo;

import framework.modules.balancedate.dao.BalanceDateDAO;
import framework.modules.balancedate.domain.BalanceDate;
import framework.sys.basemodule.bo.BOBase;

public class BalanceDateBO extends BOBase<BalanceDateDAO,BalanceDate>{
	
}
