/*
 * Client data access: every operation comes from GenericHibernateDaoSupport, typed to Client.
 */
package framework.modules.propertymanagement.sysmanage.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.propertymanagement.sysmanage.domain.Client;

public class ClientDAO extends GenericHibernateDaoSupport<Client> {

}
