package framework.modules.classify.bo;

import framework.modules.classify.dao.ClassifyDAO;
import framework.modules.classify.domain.Classify;
import framework.sys.basemodule.bo.BOBase;

public class ClassifyBO  extends BOBase<ClassifyDAO,Classify> {

}
