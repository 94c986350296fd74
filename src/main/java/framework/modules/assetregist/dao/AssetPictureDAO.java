/*
 * Generic Hibernate data access for AssetPicture entities; it adds no methods.
 */
package framework.modules.assetregist.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetregist.domain.AssetPicture;

public class AssetPictureDAO extends GenericHibernateDaoSupport<AssetPicture>{

}
