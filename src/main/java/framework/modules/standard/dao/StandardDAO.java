/*
 * Data access for Standard, inheriting all operations from GenericHibernateDaoSupport and
 * declaring none.
 */
package framework.modules.standard.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.standard.domain.Standard;

public class StandardDAO extends GenericHibernateDaoSupport<Standard> {
}
