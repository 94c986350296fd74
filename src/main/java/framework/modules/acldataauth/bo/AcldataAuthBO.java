package framework.modules.acldataauth.bo;

import framework.modules.acldataauth.dao.AcldataAuthDAO;
import framework.modules.acldataauth.domain.AcldataAuth;
import framework.sys.basemodule.bo.BOBase;

/**
 * 数据权限管理
 */
public class AcldataAuthBO extends BOBase<AcldataAuthDAO, AcldataAuth> {

}
