/*
 * Business object for education asset classification with no methods of its own; getInstance
 * fetches the Spring bean named "EduAssetClassifyBO" and casts it to this type.
 */
package framework.modules.eduassetclassify.bo;

import framework.modules.eduassetclassify.dao.EduAssetClassifyDAO;
import framework.modules.eduassetclassify.domain.EduAssetClassify;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.SpringContextUtil;
import framework.sys.log.LogOperate;

@LogOperate(menu = "教育资产类别")
public class EduAssetClassifyBO extends BOBase<EduAssetClassifyDAO,EduAssetClassify> {
	public static EduAssetClassifyBO getInstance() {
		return (EduAssetClassifyBO) SpringContextUtil.getBean("EduAssetClassifyBO");
	}
}
