/*
 * Saves, updates and deletes suppliers, each operation tagged with a MethodID and a LogOperate
 * label under the supplier menu.
 */
package framework.modules.purchase.supplier.bo;

import framework.modules.purchase.supplier.dao.SupplierDAO;
import framework.modules.purchase.supplier.domain.Supplier;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;

/**
 * 供应商管理
 * 
 */

@LogOperate(menu = "供应商管理")
public class SupplierBO extends BOBase< SupplierDAO, Supplier > {
	
	/**
	 * Add and modify both pass the supplier to attachDirty, so the two share one persistence path.
	 */
	@MethodID( "supplierSave" )
    @LogOperate(operate = "供应商添加保存")
	public void supplierAdd_log_trans( Supplier supplier )
	{
		entityDAO.attachDirty( supplier );
	}
	
	/**
	 * 供应商管理修改
	 * @param supplier
	 */
	@MethodID( "supplierModify" )
    @LogOperate(operate = "供应商修改")
	public void supplierUpdate_log_trans( Supplier supplier )
	{
		entityDAO.attachDirty( supplier );
	}

	/**
	 * 供应商管理删除
	 * @param pk
	 */
	@MethodID( "supplierDelete" )
    @LogOperate(operate = "供应商删除")
	public void supplierDel_log_trans( String pk)
	{
		// Deletes by raw SQL with pk bound to the placeholder, not spliced into the text.
		String deleteMainSql = "delete from tSupplier where pk = ?";
		entityDAO.executeSql(deleteMainSql,pk);
	}
}
