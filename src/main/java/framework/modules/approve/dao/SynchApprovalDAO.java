package framework.modules.approve.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.approve.domain.SynchApproval;

/**
 * @Description: 临时审批表_HIBERNATEDAO操作类
 * 
 */

public class SynchApprovalDAO extends GenericHibernateDaoSupport<SynchApproval> {
	
}
