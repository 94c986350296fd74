package framework.modules.peopleandorgan.bo;

import framework.modules.peopleandorgan.dao.PeopleAndOrganDAO;
import framework.modules.peopleandorgan.domain.PeopleAndOrgan;
import framework.sys.basemodule.bo.BOBase;

public class PeopleAndOrganBO extends
		BOBase<PeopleAndOrganDAO, PeopleAndOrgan> {
}
