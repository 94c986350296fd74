package framework.modules.assetwriteoff.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.assetwriteoff.domain.AssetWriteoff;

/**
 * 处置主表_HIBERNATEDAO操作类
 */
public class AssetWriteoffDAO extends GenericHibernateDaoSupport<AssetWriteoff> {

}
