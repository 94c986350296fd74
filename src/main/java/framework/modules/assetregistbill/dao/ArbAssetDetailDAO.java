package framework.modules.assetregistbill.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetregistbill.domain.ArbAssetDetail;

/**
 * @see framework.modules.assetregistbill.domain.ArbAssetDetail
 * @see framework.core.orm.hibernate3.support.GenericHibernateDaoSupport
 */
public class ArbAssetDetailDAO extends GenericHibernateDaoSupport<ArbAssetDetail> {
}
