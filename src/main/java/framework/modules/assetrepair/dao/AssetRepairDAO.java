package framework.modules.assetrepair.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetrepair.domain.AssetRepair;

/**
 * 资产维修DAO类
 *
 */
public class AssetRepairDAO extends GenericHibernateDaoSupport<AssetRepair> {
}
