/*
 * Data access for V_WaAndElecRevolv with no members of its own; every operation comes from
 * GenericHibernateDaoSupport.
 */
package framework.modules.propertymanagement.sysmanage.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.propertymanagement.sysmanage.domain.V_WaAndElecRevolv;

public class V_WaAndElecRevolvDAO extends GenericHibernateDaoSupport<V_WaAndElecRevolv> {

}
