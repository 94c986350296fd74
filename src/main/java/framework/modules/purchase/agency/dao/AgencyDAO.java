/*
 * Agency data access, built solely on GenericHibernateDaoSupport.
 */
package framework.modules.purchase.agency.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.purchase.agency.domain.Agency;

public class AgencyDAO extends GenericHibernateDaoSupport<Agency> {

}
