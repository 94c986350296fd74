/*
 * Business object for DelLog records under the delete-log menu, using only inherited BOBase
 * behaviour.
 */
package framework.modules.dellog.bo;

import framework.modules.dellog.dao.DelLogDAO;
import framework.modules.dellog.domain.DelLog;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

@LogOperate(menu = "删除日志管理")
public class DelLogBO extends BOBase<DelLogDAO, DelLog> {

}
