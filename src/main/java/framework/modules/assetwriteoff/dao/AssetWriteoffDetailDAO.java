package framework.modules.assetwriteoff.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetwriteoff.domain.AssetWriteoffDetail;

/**
 * 处置明细表_HIBERNATEDAO操作类
 */
public class AssetWriteoffDetailDAO extends GenericHibernateDaoSupport<AssetWriteoffDetail> {

}
