/*
 * String codes for business operations: register with its add, modify and delete actions, check
 * and uncheck, update, write-off, view, all, confirm and paid.
 */
package framework.sys.constant;

public class BusinessType {
	public static String STR_REGISTER ="REGISTER";	//登记
	public static String STR_REGISTER_ADDNEW ="ADDNEW";	//资产登记登记-新增
	public static String STR_REGISTER_MODIFY ="MODIFY";	//资产登记登记-修改
	public static String STR_REGISTER_DELETE ="DELETE";	//资产登记登记-删除
	public static String STR_CHECK ="CHECK";	//检查
	public static String STR_UNCHECK ="UNCHECK";	//反审核
	public static String STR_UPDATE ="UPDATE";	//更新
	public static String STR_WRITEOFF ="WRITEOFF";	//处置
	public static String STR_VIEW ="VIEW";	//查看 
	public static String STR_ALL ="ALL";	//全部
	public static String STR_CONFIRM ="CONFIRM";	//确认
	public static String STR_PAID ="PAID";	//付款
}
