/*
 * Hibernate DAO for User that adds three bulk native-SQL statements keyed by account or
 * organization code. Each runs inside a HibernateCallback passed to
 * getHibernateTemplate().execute, binds its one parameter at index 0 and returns the executeUpdate
 * row count, which the void methods drop; any RuntimeException is rethrown unchanged to the
 * caller.
 */
package framework.modules.user.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.user.domain.User;
import framework.sys.constant.SysConstDefine;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

public class UserDAO extends GenericHibernateDaoSupport<User> {

	/**
	 * 根据账号删除用户.
	 * 
	 * @param strUserAccount
	 *            账号
	 */
	public void deleteByUserAccount(final String strUserAccount) {
		try {
			getHibernateTemplate().execute(new HibernateCallback() {

				@Override
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					// Removes every row with this account; a non-matching account deletes nothing
					// and raises no error.
					String sql = "delete from tUser where UserAccount=?";
					return session.createSQLQuery(sql).setString(0, strUserAccount).executeUpdate();
				}
			});
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * 根据机构编码删除用户.
	 * 
	 * @param strOrgCode
	 *            机构编码
	 */
	public void deleteByOrgCode(final String strOrgCode) {
		try {
			getHibernateTemplate().execute(new HibernateCallback() {

				@Override
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					// Deletes all users of the organization in one statement, e.g. an organization
					// with five users loses all five rows.
					String sql = "delete from tUser where UserOrgCode=?";
					return session.createSQLQuery(sql).setString(0, strOrgCode).executeUpdate();
				}
			});
		} catch (RuntimeException re) {
			throw re;
		}
	}


	/**
	 * 根据机构编码使用户状态为注销状态.
	 * 
	 * @param strOrgCode
	 *            机构编码
	 */
	public void updateUserStatusToWriteOffByOrgCode(final String strOrgCode) {
		try {
			getHibernateTemplate().execute(new HibernateCallback() {

				@Override
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					// The write-off constant is spliced into the SQL text while the organization
					// code stays a bound parameter, giving update tUser set
					// UserCheckFlag='<constant>' where UserOrgCode=?.
					String sql = new StringBuilder().append("update tUser set UserCheckFlag='")
														.append(SysConstDefine.STR_SJZT_WRITEOFF)
														.append("' where UserOrgCode=?")
														.toString();
					// Rows are kept and only their status changes, unlike deleteByOrgCode.
					return session.createSQLQuery(sql).setString(0, strOrgCode).executeUpdate();
				}

			});
		} catch (RuntimeException re) {
			throw re;
		}
	}

}
