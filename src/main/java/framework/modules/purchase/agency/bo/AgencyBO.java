/*
 * Business operations for purchasing agencies: save, delete by key and modify, each passing
 * straight to the AgencyDAO that BOBase supplies as entityDAO. Each method carries a MethodID and
 * a LogOperate operation label under the class's menu label.
 */
package framework.modules.purchase.agency.bo;

import framework.modules.purchase.agency.dao.AgencyDAO;
import framework.modules.purchase.agency.domain.Agency;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;

@LogOperate(menu = "采购代理机构管理")
public class AgencyBO extends BOBase<AgencyDAO, Agency> {
	
	@MethodID("agencySave")
	@LogOperate(operate = "采购代理保存")
	public void agencySave_log_trans(Agency agency){
		entityDAO.save(agency);
	}
	
	@MethodID("agencyDelete")
	@LogOperate(operate = "采购代理删除")
	public void agencyDelete_log_trans(String pk){
		// Deletes with raw SQL and the key as the single bound parameter, so no entity is loaded
		// first.
		String deleteMainSql = "delete from tAgency where pk in (?)";
		entityDAO.executeSql(deleteMainSql, pk);
	}
	
	@MethodID("agencyModify")
	@LogOperate(operate = "采购代理修改")
	public void agencyModify_log_trans(Agency agency){
		entityDAO.attachDirty(agency);
	}
	
}
