package framework.modules.acldataauth.bo;

import framework.modules.acldataauth.dao.AcldataAuthDAO;
import framework.modules.acldataauth.domain.AcldataAuth;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

/**
 * 数据权限管理
 */
@LogOperate(menu="数据权限管理")
public class AcldataAuthBO extends BOBase<AcldataAuthDAO, AcldataAuth> {

}
