package framework.modules.assettypechange.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assettypechange.domain.AssetTypeChangeDetail;

/**
 * 类型变更明细
 */
public class AssetTypeChangeDetailDAO extends GenericHibernateDaoSupport<AssetTypeChangeDetail>
{

}
