/*
 * Hibernate DAO for registered assets. It adds two native SQL aggregates, each run through a
 * HibernateTemplate callback. One counts the assets whose enterprise code starts with a given
 * organization code. The other sums current original value, net value, count and area over the
 * rows that match conditions built by QueryConditionAssembler. Both turn a missing result into
 * zeros instead of returning null.
 */
package framework.modules.assetregist.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.core.sql.QueryConditionAssembler;
import framework.modules.assetregist.domain.AssetRegist;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.context.ApplicationContext;
import org.springframework.orm.hibernate3.HibernateCallback;

public class AssetRegistDAO extends GenericHibernateDaoSupport<AssetRegist> {

	public static AssetRegistDAO getFromApplicationContext(
			ApplicationContext ctx) {
		// Looks up the bean registered as AssetRegistDAO and casts it; a bean of another type
		// under that name fails with ClassCastException.
		return (AssetRegistDAO) ctx.getBean("AssetRegistDAO");
	}

	/**
	 * 根据组织机构代码获取该组织下的资产总数
	 */
	public int getAssetCountByOrgCode(final String strOrgCode) {
		try {
			Object obj = this.getHibernateTemplate().execute(new HibernateCallback() {

				public Object doInHibernate(Session session) throws HibernateException, SQLException {

					SQLQuery query = session
							.createSQLQuery("select count(1) from tassetregist where assetregenprcode like ?");
					// Prefix match: code 0101 matches 0101 itself and any code beginning with it,
					// such as 010102.
					query.setString(0, strOrgCode + "%");
					return query.uniqueResult();
					
				}
			});
			int count=0;
			// Native count results come back as a driver-chosen numeric type, so the value is
			// parsed from its string form. A null or empty result gives 0.
			if (obj != null && String.valueOf(obj).length()>0) {
				count = Integer.parseInt(String.valueOf(obj));
			}
			return count;	
			
		} catch (RuntimeException e) {
			throw e;
		}
	}
	
	/**
	 * 根据查询条件进行汇总统计
	 */
	public AssetRegist querySumValue(final List queryCond) {



		try {
			AssetRegist sumObj = (AssetRegist) this.getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session) throws HibernateException, SQLException {
								
							QueryConditionAssembler assembler = QueryConditionAssembler.getInstance();
							// The assembler builds the WHERE text plus two parallel lists of
							// parameter names and values, which are read below by matching index.
							assembler.assembleQueryCondition(queryCond);
							
							String sql = "SELECT SUM(assetRegIntrinsicCurValue) AS assetRegIntrinsicCurValue,SUM(assetRegNetCurValue) AS assetRegNetCurValue,SUM(assetRegAssetCurCount) AS assetRegAssetCurCount,SUM(assetRegCurArea) AS assetRegCurArea FROM tAssetRegist";
							
							List<String> paramName = assembler.getQueryParamName();
						    List<String> paramValue = assembler.getQueryParamValue();
						    String strWhereSql = assembler.getQuerySql();
							// With no conditions, the sums cover the whole table.
							if(strWhereSql!=null && strWhereSql.length()>0){
								sql+=" WHERE "+strWhereSql;
							}
							SQLQuery query = session.createSQLQuery(sql);
								for (int i = 0; i < paramName.size(); i++) {
									query.setParameter(paramName.get(i), paramValue.get(i));
								}
								// Declaring all four columns as DOUBLE makes each row element a
								// Double, which the casts below rely on; the count sum comes back
								// as a double too.
								query.addScalar("assetRegIntrinsicCurValue",Hibernate.DOUBLE);
								query.addScalar("assetRegNetCurValue",Hibernate.DOUBLE);
								query.addScalar("assetRegAssetCurCount",Hibernate.DOUBLE);
								query.addScalar("assetRegCurArea",Hibernate.DOUBLE);
								Object queryData = query.uniqueResult();
							
							AssetRegist instance = new AssetRegist();
							if (queryData == null) {
								instance.setAssetRegIntrinsicCurValue(0.00);
								instance.setAssetRegNetCurValue(0.00);
								instance.setAssetRegAssetCurCount(0.00);
								instance.setAssetRegCurArea(0.00);
							} else {
								Object[] result = (Object[]) queryData;
								// SUM yields NULL for a column when no rows match, so each element
								// falls back to 0.00 on its own.
								instance.setAssetRegIntrinsicCurValue(result[0] == null ? 0.00 : (Double)result[0]);
								instance.setAssetRegNetCurValue(result[1] == null ? 0.00 : (Double)result[1]);
								instance.setAssetRegAssetCurCount(result[2] == null ? 0.00 : (Double)result[2]);
								instance.setAssetRegCurArea(result[3] == null ? 0.00 : (Double)result[3]);
							}

							return instance;

						}
					});
			return sumObj;
		} catch (RuntimeException re) {
			throw re;
		}

	}
}
