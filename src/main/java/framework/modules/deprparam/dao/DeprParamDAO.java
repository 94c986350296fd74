/*
 * Hibernate data access for DeprParam, inheriting all operations from the generic base.
 */
package framework.modules.deprparam.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.deprparam.domain.DeprParam;

public class DeprParamDAO extends GenericHibernateDaoSupport<DeprParam>{

}
