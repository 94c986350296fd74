package framework.modules.acldataauth.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.acldataauth.domain.AcldataAuth;

/**
 * 数据权限Data Access Object.
 */
public class AcldataAuthDAO extends GenericHibernateDaoSupport<AcldataAuth> {

}
