/*
 * A generic Hibernate DAO for SystemLog, plus a static lookup that fetches the bean named
 * SystemLogDAO from a Spring ApplicationContext.
 */
package framework.modules.systemlog.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.systemlog.domain.SystemLog;

import org.springframework.context.ApplicationContext;

/**
 * systemlog  DAO层
 */

public class SystemLogDAO extends GenericHibernateDaoSupport<SystemLog> {

	/** 从Spring上下文中获取名为 SystemLogDAO 的bean */
	public static SystemLogDAO getFromApplicationContext(ApplicationContext ctx) {
		return (SystemLogDAO) ctx.getBean("SystemLogDAO");
	}


}
