package framework.modules.dellog.bo;

import framework.modules.dellog.dao.DelLogDAO;
import framework.modules.dellog.domain.DelLog;
import framework.sys.basemodule.bo.BOBase;

public class DelLogBO extends BOBase<DelLogDAO, DelLog> {

}
