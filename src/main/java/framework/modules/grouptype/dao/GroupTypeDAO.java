package framework.modules.grouptype.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.grouptype.domain.GroupType;

/**
 * 用户组分类的DAO
 */
public class GroupTypeDAO extends GenericHibernateDaoSupport<GroupType> {

}
