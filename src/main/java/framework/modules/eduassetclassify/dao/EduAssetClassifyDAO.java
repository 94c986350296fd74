/*
 * Data access for asset classification rows. A static helper fetches this DAO from a Spring
 * context, and one query reads every row of tEduAssetClassify as EduAssetClassify entities sorted
 * by acCode; other persistence operations come from GenericHibernateDaoSupport.
 */
package framework.modules.eduassetclassify.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.eduassetclassify.domain.EduAssetClassify;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.context.ApplicationContext;
import org.springframework.orm.hibernate3.HibernateCallback;

public class EduAssetClassifyDAO extends
		GenericHibernateDaoSupport<EduAssetClassify> {
	public static EduAssetClassifyDAO getFromApplicationContext(
			ApplicationContext ctx) {
		// The bean is looked up by this literal name, and the cast throws ClassCastException if
		// the bean registered under it is of another type.
		return (EduAssetClassifyDAO) ctx.getBean("EduAssetClassifyDAO");
	}

	@SuppressWarnings("unchecked")
	public List getAllEudAssetClassifyList() {
		try {
			return (List) getHibernateTemplate().execute(new HibernateCallback(){
				public Object doInHibernate(Session session)
						throws HibernateException, SQLException {
					String strSql = "select tEduAssetClassify.* from tEduAssetClassify order by acCode ";

					// The query is native SQL rather than HQL, so addEntity is needed to map each
					// result row onto an EduAssetClassify instead of returning raw column arrays.
					Query query = session.createSQLQuery(strSql).addEntity(EduAssetClassify.class);
					List list_return = null ;
					list_return = query.list();
					
					return list_return;
				}});
		} catch (RuntimeException re) {
			throw re;
		}
	}
	
}
