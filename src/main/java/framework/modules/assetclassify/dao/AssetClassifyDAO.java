/*
 * Hibernate data access for asset classifications. On top of the generic support it can be fetched
 * from a Spring context by bean name. It also runs one native SQL query that lists classifications
 * joined to their unit name, with the rows ordered by ACCode.
 */
package framework.modules.assetclassify.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.core.orm.hibernate3.transform.ToBeanResultTransformer;
import framework.modules.assetclassify.domain.AssetClassify;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.context.ApplicationContext;
import org.springframework.orm.hibernate3.HibernateCallback;

public class AssetClassifyDAO extends GenericHibernateDaoSupport<AssetClassify> {
	/** 
	 * 返回类实例
	 * @return 类实例 
	 * */ 	
	public static AssetClassifyDAO getFromApplicationContext(ApplicationContext ctx) {
		return (AssetClassifyDAO) ctx.getBean("AssetClassifyDAO");
	}

	/**
	 * 取得所有资产类别列表
	 */
	public List getAllAssetClassifyList() {
		try {
			return (List) this.getHibernateTemplate().execute(
					new HibernateCallback() {
						@SuppressWarnings("unchecked")
						public Object doInHibernate(Session session)
								throws HibernateException,SQLException {
							// INNER JOIN drops any classification whose ACUnitCode has no matching
							// tClassify row. The joined name is aliased ACUnitCodeDisplay to match
							// the acUnitCodeDisplay property.
							String strSql = "SELECT tAssetClassify.*, tClassify.ClassifyName AS ACUnitCodeDisplay "
									+ " FROM tAssetClassify INNER JOIN tClassify ON tAssetClassify.ACUnitCode = tClassify.ClassifyCode"
									+ " Order By ACCode";

							// The transformer receives AssetClassify.class, so the list returned
							// to callers holds AssetClassify objects rather than raw column
							// arrays.
							Query query = session.createSQLQuery(strSql).setResultTransformer(new ToBeanResultTransformer(AssetClassify.class));
							List list_return = null;
							list_return = query.list();
							return list_return;
						}
					});
		} catch (RuntimeException re) {
			throw re;
		}
	}
}
