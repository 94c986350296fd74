/*
 * Data access for AssetField records, inherited entirely from the generic DAO base.
 */
package framework.modules.assetfield.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetfield.domain.AssetField;

public class AssetFieldDAO extends GenericHibernateDaoSupport<AssetField> 
{

}
