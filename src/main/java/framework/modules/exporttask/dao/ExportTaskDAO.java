/*
 * Hibernate DAO for ExportTask; all its operations are inherited, and ExportTaskBO drives it.
 */
package framework.modules.exporttask.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.exporttask.domain.ExportTask;

public class ExportTaskDAO extends GenericHibernateDaoSupport<ExportTask>{

	
}
