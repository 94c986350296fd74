package framework.modules.peopleandorganwithdept.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.peopleandorganwithdept.domain.PeopleAndOrganWithDept;

/** 人员信息表DAO */ 
public class PeopleAndOrganWithDeptDAO extends GenericHibernateDaoSupport<PeopleAndOrganWithDept> {
}
