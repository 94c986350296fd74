/*
 * Hibernate data access for Append records; it adds no methods, so every operation comes from the
 * generic support class.
 */
package framework.modules.append.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.append.domain.Append;

public class AppendDAO extends GenericHibernateDaoSupport<Append> {
}
