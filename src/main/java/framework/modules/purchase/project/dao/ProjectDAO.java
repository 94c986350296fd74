/*
 * Hibernate DAO for Project; every operation comes from its generic base.
 */
package framework.modules.purchase.project.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.purchase.project.domain.Project;

public class ProjectDAO extends GenericHibernateDaoSupport<Project> {
}
