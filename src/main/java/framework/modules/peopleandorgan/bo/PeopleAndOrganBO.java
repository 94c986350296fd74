/*
 * Business object for PeopleAndOrgan records; all of its behaviour is inherited from BOBase, typed
 * to PeopleAndOrganDAO.
 */
package framework.modules.peopleandorgan.bo;

import framework.modules.peopleandorgan.dao.PeopleAndOrganDAO;
import framework.modules.peopleandorgan.domain.PeopleAndOrgan;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

@LogOperate(menu = "人员编制管理")
public class PeopleAndOrganBO extends
		BOBase<PeopleAndOrganDAO, PeopleAndOrgan> {
}
