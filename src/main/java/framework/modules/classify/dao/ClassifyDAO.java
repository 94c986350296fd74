/*
 * Queries and deletes Classify rows through Spring's HibernateTemplate. The two finders match a
 * code prefix with LIKE and return rows sorted by classifyCode; the two deletes run native SQL on
 * table tClassify, each matching one column exactly.
 */
package framework.modules.classify.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.classify.domain.Classify;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

public class ClassifyDAO extends GenericHibernateDaoSupport<Classify> {

	//获得某一分类下目录的分类
	@SuppressWarnings("unchecked")
	public List<Classify> getListInOrder(String classifyCode) {
		try {
			// Appending % makes this a prefix match: "01" returns "01", "0101", "0102" and so on,
			// and ascending string order puts each prefix before the codes that extend it. A "_"
			// in the argument is a LIKE wildcard for any one character, and a null argument
			// becomes the pattern "null%".
			String queryString = "from Classify where classifyCode like ?  order by classifyCode asc";
			return  getHibernateTemplate().find(queryString, classifyCode+"%");
		} catch (RuntimeException re) {
			throw re;
		}
	}
	
	//获得某一标准分类下目录的分类
	@SuppressWarnings("unchecked")
	public List<Classify> getListInOrderByStdCode(String stdCode) {
		try {
			// Same prefix match, but on classifyParentCode, while sorting by each row's own
			// classifyCode.
			String queryString = "from Classify where classifyParentCode like ?  order by classifyCode asc";
			return  getHibernateTemplate().find(queryString, stdCode+"%");
		} catch (RuntimeException re) {
			throw re;
		}
	}
	
	//删除指定code
	public void deleteByClassifyCode(final String classifyCode) {
		try {
			getHibernateTemplate().execute(new HibernateCallback(){
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					// Native SQL deletes only rows whose code equals the argument exactly; the row
					// count returned by the callback is discarded by this method.
					String sql="delete from tClassify where ClassifyCode=?";
					int deleteNum =session.createSQLQuery(sql).setString(0, classifyCode).executeUpdate();
					return deleteNum;
				}
			  });
		}
		catch (RuntimeException re) {
			throw re;
		}
		
	}
	
	//删除指定标准分类code
	public void deleteByClassifyStdCode(final String classifyStdCode) {
		try {
			getHibernateTemplate().execute(new HibernateCallback(){
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					String sql="delete from tClassify where ClassifyStdCode=?";
					int deleteNum =session.createSQLQuery(sql).setString(0, classifyStdCode).executeUpdate();
					return deleteNum;
				}
			  });
		}
		catch (RuntimeException re) {
			throw re;
		}
		
	}
}
