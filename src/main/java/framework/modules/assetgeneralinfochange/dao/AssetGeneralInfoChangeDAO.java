/*
 * Data access for AssetGeneralInfoChange headers, inherited unchanged from the generic DAO base.
 */
package framework.modules.assetgeneralinfochange.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetgeneralinfochange.domain.AssetGeneralInfoChange;

public class AssetGeneralInfoChangeDAO extends GenericHibernateDaoSupport<AssetGeneralInfoChange>
{

}
