/*
 * Data access for AssetGCFieldDetail rows, inherited unchanged from the generic DAO base.
 */
package framework.modules.assetgeneralinfochange.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetgeneralinfochange.domain.AssetGCFieldDetail;

public class AssetGCFieldDetailDAO extends GenericHibernateDaoSupport<AssetGCFieldDetail> {
	
}
