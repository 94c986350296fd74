/*
 * Hibernate DAO for card templates that also reads the highest cardSequence in tCardTemplate
 * through a native SQL callback.
 */
package framework.modules.cardtemplate.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.cardtemplate.domain.CardTemplate;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * 卡片模板基本信息 Dao 层
 *
 */
public class CardTemplateDAO extends GenericHibernateDaoSupport<CardTemplate>{

	public int getMaxCardSequence(){
		try{
			Object obj = this.getHibernateTemplate().execute(new HibernateCallback(){
				public Object doInHibernate(Session session)
				throws HibernateException, SQLException {
					SQLQuery query = session.createSQLQuery(
							"select max(cardSequence) from tCardTemplate");
					return query.uniqueResult();
				}
			});
			// MAX gives null on an empty table, so count stays 0; otherwise the text form of the
			// value is parsed, so a maximum of 12 returns 12.
			int count = 0;
			if(obj != null && String.valueOf(obj).length()>0){
				count = Integer.parseInt(String.valueOf(obj));
			}
			return count;
		}catch(RuntimeException e){
			throw e;
		} 	
	}
}
