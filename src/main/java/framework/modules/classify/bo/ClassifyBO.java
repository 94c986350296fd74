/*
 * Binds ClassifyDAO and Classify to the generic BOBase, adding no members, and tags it with
 * LogOperate under a menu name.
 */
package framework.modules.classify.bo;

import framework.modules.classify.dao.ClassifyDAO;
import framework.modules.classify.domain.Classify;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

@LogOperate(menu = "元数据管理")
public class ClassifyBO  extends BOBase<ClassifyDAO,Classify> {

}
