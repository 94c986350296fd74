/*
 * Data access for OrganizationAppend records, entirely inherited from GenericHibernateDaoSupport.
 */
package framework.modules.organization.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.organization.domain.OrganizationAppend;

public class OrganizationAppendDAO extends GenericHibernateDaoSupport<OrganizationAppend> {

}
