package framework.modules.assettypechange.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assettypechange.domain.AssetTypeChange;

/**
 * 类型变更
 */
public class AssetTypeChangeDAO extends GenericHibernateDaoSupport<AssetTypeChange>
{

}
