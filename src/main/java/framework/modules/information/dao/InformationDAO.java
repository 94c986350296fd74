/*
 * Gives Information entities persistence through the generic DAO base, with no extra members.
 */
package framework.modules.information.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.information.domain.Information;

public class InformationDAO extends GenericHibernateDaoSupport<Information> {

}
