/*
 * Looks up access-control records in the tacl table with native SQL run through Hibernate, on top
 * of the generic DAO support it extends.
 */
package framework.modules.acl.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.acl.domain.Acl;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * Acl Data Access Object.
 */
public class AclDAO extends GenericHibernateDaoSupport<Acl> {
	
	/**
	 * 通过组编码取出该组权限表中对应的Acl对象
	 * @param strGroupCode 组编码
	 * @return 第一条匹配的Acl对象
	 */
	public Acl getAclByGroupCode(final String strGroupCode){
		try {
			return (Acl) super.getHibernateTemplate().execute(new HibernateCallback(){
				public Object doInHibernate(Session session) throws HibernateException, SQLException{
					StringBuilder sbSql = new StringBuilder();
					sbSql.append("select * from tacl where AclAuthType ='");//权限类型
						// The auth type and owner type are fixed literals in the SQL, so only
						// page-type rows owned by a group can match; the group code is the sole
						// bound parameter.
						sbSql.append("AUTH_PAGE").append("'");
					sbSql.append(" and AclOwnerType='");//所有者类型
						sbSql.append("AUTH_GROUP").append("'");
					sbSql.append(" and AclOwnerID=?");//所有者编号
					// addEntity maps every selected column onto Acl, so the table's columns must
					// fit the Acl mapping.
					Query query=session.createSQLQuery(sbSql.toString()).addEntity(Acl.class);
					query.setString(0, strGroupCode);
					List list=query.list();
					// No match yields null; with no ORDER BY, which of several matches comes first
					// is left to the database.
					return list.isEmpty() ? null : (Acl)list.get(0);
				}
			});
		}catch (RuntimeException re) {
            throw re;
        }
	}
}
