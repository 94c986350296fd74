/*
 * Hibernate DAO for Group that uses only the generic support methods.
 */
package framework.modules.group.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.group.domain.Group;

public class GroupDAO extends GenericHibernateDaoSupport<Group> {

}
