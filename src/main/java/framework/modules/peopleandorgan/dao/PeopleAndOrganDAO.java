/*
 * Data access for PeopleAndOrgan records, inheriting the generic Hibernate support and adding a
 * bulk delete that removes every tPeopleAndOrgan row whose PAObzdw column equals a given code,
 * using native SQL inside a Hibernate callback.
 */
package framework.modules.peopleandorgan.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.peopleandorgan.domain.PeopleAndOrgan;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

public class PeopleAndOrganDAO extends
		GenericHibernateDaoSupport<PeopleAndOrgan> {

	@SuppressWarnings("unchecked")
	public void deleteByOrgCode(String strOrgCode) {
		// Copied into a final local so the anonymous callback below can read it.
		final String saveCode = strOrgCode;
		try {
			HibernateCallback hcb = new HibernateCallback() {
				@SuppressWarnings("unchecked")
				public Object doInHibernate(Session s)
						throws HibernateException, SQLException {
					String strsql = "delete from tPeopleAndOrgan where PAObzdw=?";
					SQLQuery query = s.createSQLQuery(strsql);
					// The code is bound as a parameter rather than joined into the SQL text; a
					// code that matches no row deletes nothing and raises no error.
					query.setString(0, saveCode);
					query.executeUpdate();
					return null;
				}
			};
			// The template runs the callback with a session and returns its null result, which is
			// discarded.
			this.getHibernateTemplate().execute(hcb);

		} catch (RuntimeException re) {
			// Runtime exceptions are rethrown unchanged, so callers see the original failure.
			throw re;
		}

	}
}
