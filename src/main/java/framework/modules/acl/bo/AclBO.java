package framework.modules.acl.bo;

import framework.modules.acl.dao.AclDAO;
import framework.modules.acl.domain.Acl;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

/**
 * 数据菜单权限管理
 */
@LogOperate(menu="数据菜单权限管理")
public class AclBO extends BOBase<AclDAO, Acl> {

}
