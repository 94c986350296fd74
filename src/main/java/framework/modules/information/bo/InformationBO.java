/*
 * Business object for Information entities; it adds nothing to BOBase beyond the 公告管理 menu label
 * on its LogOperate annotation.
 */
package framework.modules.information.bo;

import framework.modules.information.dao.InformationDAO;
import framework.modules.information.domain.Information;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

@LogOperate(menu = "公告管理")
public class InformationBO extends BOBase<InformationDAO, Information> {

}
