/*
 * Business object for asset classifications, logged under the 资产类别 menu; besides the inherited
 * BOBase operations it only adds a lookup of itself by Spring bean name.
 */
package framework.modules.assetclassify.bo;

import framework.modules.assetclassify.dao.AssetClassifyDAO;
import framework.modules.assetclassify.domain.AssetClassify;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.SpringContextUtil;
import framework.sys.log.LogOperate;

@LogOperate(menu = "资产类别")
public class AssetClassifyBO extends BOBase<AssetClassifyDAO, AssetClassify> {
	/**
	 * 取得类实例
	 * @return 类实例
	 */
	public static AssetClassifyBO getInstance() {
		return (AssetClassifyBO) SpringContextUtil.getBean("AssetClassifyBO");
	}
}
