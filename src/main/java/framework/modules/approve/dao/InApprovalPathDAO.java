package framework.modules.approve.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.approve.domain.InApprovalPath;

/**
 * @Description: 入库时的审批流程定义表_HIBERNATEDAO操作类
 * 
 */

public class InApprovalPathDAO extends
		GenericHibernateDaoSupport<InApprovalPath> {

}
