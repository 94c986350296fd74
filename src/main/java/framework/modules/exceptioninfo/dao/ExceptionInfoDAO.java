/*
 * Hibernate DAO for ExceptionInfo; all its operations are inherited from
 * GenericHibernateDaoSupport.
 */
package framework.modules.exceptioninfo.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.exceptioninfo.domain.ExceptionInfo;

public class ExceptionInfoDAO extends
		GenericHibernateDaoSupport<ExceptionInfo> {

	
}
