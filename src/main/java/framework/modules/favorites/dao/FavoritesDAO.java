/*
 * Hibernate DAO for Favorites with one bulk delete: deleteByOrgCode runs native SQL through a
 * HibernateCallback, removing every tFavorites row whose FavUser is the UserAccount of a tUser
 * with the given org code.
 */
package framework.modules.favorites.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.favorites.domain.Favorites;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

public class FavoritesDAO extends GenericHibernateDaoSupport<Favorites> {
	
	public void deleteByOrgCode(final String strOrgCode){
		try {
			this.getHibernateTemplate().execute(
	    			new HibernateCallback() {
	    			    public Object doInHibernate(Session sess) throws HibernateException, SQLException {
	    			    	
	    					StringBuilder strBUS = new StringBuilder();
	    					strBUS.append("delete from tFavorites where FavUser in ( select UserAccount from tUser where UserOrgCode=?");
	    					strBUS.append(")");
	    					
	    					// The org code is bound as parameter 0 rather than concatenated into
	    					// the SQL; the row count from executeUpdate goes back to the template,
	    					// but deleteByOrgCode discards it.
	    					return sess.createSQLQuery(strBUS.toString()).setString(0, strOrgCode).executeUpdate();
	    			    }
	    			}
	    		);
		}
		catch (RuntimeException re) {
			throw re;
		}
	}
	
	
}
