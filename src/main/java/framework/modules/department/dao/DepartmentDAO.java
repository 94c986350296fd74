/*
 * Hibernate DAO for tDepartment that generates hierarchical department codes on insert and runs
 * native SQL for bulk deletes, renames, status changes, organisation-code rewrites and tree
 * queries. A department's code is its parent's code followed by a three-digit sequence number, so
 * prefixes express the hierarchy and LIKE patterns select whole subtrees or single levels. save
 * runs code generation under a class-level monitor plus a static flag, then delegates to the
 * generic save. The native queries run inside getHibernateTemplate().execute callbacks and rethrow
 * any RuntimeException unchanged.
 */
package framework.modules.department.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.department.domain.Department;
import framework.sys.constant.SysConstDefine;
import framework.sys.tools.DataBaseFunction;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

public class DepartmentDAO extends GenericHibernateDaoSupport<Department> {

	@Override
	public void save(Department transientInstance) {
		// Locking on the class, not the instance, makes saves through any DepartmentDAO compute
		// and store their codes one at a time.
		synchronized (DepartmentDAO.class) {
			setRuleValue(transientInstance);
			super.save(transientInstance);
		}
	}

	/**
	 * Static flag polled by setRuleValue: set true while a code is being computed and reset on
	 * both the normal and the exception path.
	 */
	private static boolean blnLockForDeptCode = false;

	private static Hashtable hstDeptCode;

	/**
	 * 生成部门编号和全局编号 <BR/>
	 * 
	 */
	protected void setRuleValue(Department dept) {
		try {
			// Waits in 500 ms steps while the flag is set; an interrupt during the sleep is
			// wrapped in a RuntimeException and rethrown.
			while (blnLockForDeptCode) {
				try {
					Thread.sleep(500);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
			blnLockForDeptCode = true;

			// Three underscores match exactly three more characters, so only direct children in
			// the same organisation count; e.g. parent X-001 matches X-001004 but not X-001004001.
			Object maxCode = this
					.executeFindUnique(
							"SELECT MAX(deptCode) FROM tDepartment WHERE deptEnprCode=? AND deptCode LIKE ?",
							dept.getDeptEnprCode(), dept.getDeptParentCode()
									+ "___");
			// A null MAX, meaning no children yet, yields the parent code plus 001.
			String strNewDeptCode = jointNewMaxCode((String) maxCode,
					dept.getDeptParentCode());
			dept.setDeptCode(strNewDeptCode);

			// The global code is derived the same way, from the largest deptGlobalCode under the
			// same parent prefix.
			maxCode = this
					.executeFindUnique(
							"SELECT MAX(deptGlobalCode) FROM tDepartment WHERE deptEnprCode=? AND deptGlobalCode LIKE ?",
							dept.getDeptEnprCode(), dept.getDeptParentCode()
									+ "___");

			String strNewGlobalCode = jointNewMaxCode((String) maxCode,
					dept.getDeptParentCode());
			dept.setDeptGlobalCode(strNewGlobalCode);

			blnLockForDeptCode = false;
			return;
		} catch (RuntimeException re) {
			// Clears the flag before rethrowing so that later saves are not left waiting.
			blnLockForDeptCode = false;
			re.printStackTrace();
			throw re;
		}
	}

	/**
	 * 生成规则值 <BR/>
	 * 
	 * @param oldMaxCode
	 *            原规则值最大值，可能为NULL，为NULL时即第一次创建该规则号（基础值+001）
	 * @param basicCode
	 *            创建规则号的基础值，基础值后+3位流水号
	 * @return String 新生成的规则值
	 */
	private String jointNewMaxCode(String oldMaxCode, String basicCode) {
		// Reads the last three characters as a number, adds one and left-pads to three digits;
		// e.g. X-001007 with base X-001 gives 007, then 8, then 0008, then X-001008.
		if (oldMaxCode != null) {
			int num = Integer
					.parseInt(oldMaxCode.substring(oldMaxCode.length() - 3));
			num += 1;
			String strMaxCode = "000" + String.valueOf(num);
			// Only the last three digits are kept, so 999 plus one gives 1000, then 0001000, then
			// 000.
			strMaxCode = strMaxCode.substring(strMaxCode.length() - 3);
			strMaxCode = basicCode + strMaxCode;
			return strMaxCode;
		} else {
			return basicCode + "001";
		}
	}

	/**
	 * Returns the largest code in one organisation that is exactly three characters longer than
	 * strDeptCode and starts with it, or strDeptCode plus 000 when there is none.
	 */
	private String getMaxCodeByParentInSameLevel(final String strDeptCode,
			final String strEnprCode) {
		try {
			return (String) getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							String strSql = null;
							try {
								// The length function's name comes from DataBaseFunction, and the
								// target length is computed in Java and written into the SQL text;
								// e.g. X-001 (5 characters) requires length 8.
								strSql = "Select Max(DeptCode) As MaxDeptCode"
										+ " From tDepartment"
										+ " Where DeptCode" + " Like ? And "
										+ DataBaseFunction.getLengthFunctionName() + "(DeptCode)="
										+ (strDeptCode.length() + 3)
										+ "  and DeptEnprCode =?";
							} catch (Exception e) {
								throw new RuntimeException(e);
							}

							SQLQuery query = session.createSQLQuery(strSql);
							query.setString(0, strDeptCode + "%");
							query.setString(1, strEnprCode);

							String strMaxDeptCode = (String) query
									.uniqueResult();

							// A null result, or one that is blank after trimming, falls back to
							// the parent code plus 000.
							if (strMaxDeptCode == null
									|| (strMaxDeptCode = strMaxDeptCode.trim())
											.length() == 0) {
								strMaxDeptCode = strDeptCode + "000";
							}

							return strMaxDeptCode;
						}
					});
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * 根据部门编号删除该部门
	 * 
	 * @param strDeptCode
	 *            String
	 */
	public void deleteByDeptCode(final String strDeptCode) {
		try {
			getHibernateTemplate().execute(new HibernateCallback() {

				public Object doInHibernate(Session session)
						throws HibernateException, SQLException {

					// Matches the exact code only; descendants, which share it as a prefix, are
					// not removed.
					String sql = "delete from tDepartment where DeptCode=?";
					SQLQuery query = session.createSQLQuery(sql);
					query.setString(0, strDeptCode);
					return query.executeUpdate();

				}
			});
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * 根据单位编号删除所有下级部门
	 * 
	 * @param strOrgCode
	 *            String
	 */
	public void deleteByOrgCode(final String strOrgCode) {
		try {
			getHibernateTemplate().execute(new HibernateCallback() {

				public Object doInHibernate(Session session)
						throws HibernateException, SQLException {

					// Removes every department of the organisation, written off or not.
					String sql = "delete from tDepartment where DeptEnprCode=?";
					SQLQuery query = session.createSQLQuery(sql);
					query.setString(0, strOrgCode);
					return query.executeUpdate();

				}
			});
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * 根据单位编号更新根部门名称
	 * 
	 * @param strOrgCode
	 *            String
	 * @param strDeptName
	 *            String
	 */
	public void updateRootDeptNameByOrgCode(final String strOrgCode,
			final String strDeptName) {
		try {
			getHibernateTemplate().execute(new HibernateCallback() {

				public Object doInHibernate(Session session)
						throws HibernateException, SQLException {

					// Renames only the rows whose code ends in -001, the pattern this method uses
					// for the root department.
					String sql = "update tDepartment set DeptName=?"
							+ " where DeptEnprCode=?"
							+ " and DeptCode like '%-001'";
					SQLQuery query = session.createSQLQuery(sql);
					query.setString(0, strDeptName);
					query.setString(1, strOrgCode);
					return query.executeUpdate();

				}
			});
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * 根据机构编号设置其下所有的部门的状态为已注销
	 * 
	 * @param strOrgCode
	 *            机构编号
	 */
	public void updateDeptStatusToWriteOffByOrgCode(final String strOrgCode) {
		try {
			getHibernateTemplate().execute(new HibernateCallback() {

				public Object doInHibernate(Session session)
						throws HibernateException, SQLException {

					// The status value from SysConstDefine.STR_SJZT_WRITEOFF is written into the
					// SQL text; only the organisation code is bound as a parameter.
					String sql = "update tDepartment set DeptCheckFlag='"
							+ SysConstDefine.STR_SJZT_WRITEOFF
							+ "' where DeptEnprCode=?";
					SQLQuery query = session.createSQLQuery(sql);
					query.setString(0, strOrgCode);
					return query.executeUpdate();

				}
			});
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * 修改部门的code信息(原单位CODE修改成新的单位CODE)
	 * 
	 * @param strOrgCode
	 *            原单位CODE
	 * @param strNewOrgCode
	 *            新单位CODE
	 */
	public void updateDeptCodeInfo(final String strOrgCode,
			final String strNewOrgCode) {
		try {

			// Rows are loaded before the callback runs, so each update uses the old codes read
			// here.
			final List list = findByProperty("deptEnprCode", strOrgCode);

			getHibernateTemplate().execute(new HibernateCallback() {

				public Object doInHibernate(Session session)
						throws HibernateException, SQLException {

					String strDeptCode;
					String strDeptParentCode;

					String sql = null;
					Department dept = null;
					for (int i = 0; i < list.size(); i++) {
						dept = (Department) list.get(i);
						strDeptCode = dept.getDeptCode();
						strDeptParentCode = dept.getDeptParentCode();

						sql = "Update tDepartment Set DeptCode=?,"
								+ "DeptEnprCode=?,"
								+ "DeptParentCode=?,"
								+ "DeptGlobalCode=? "
								+ "where DeptEnprCode=? and "
								+ "DeptCode=?";
						SQLQuery query = session.createSQLQuery(sql);
						// Code, parent code and global code all get their organisation prefix
						// replaced, while the WHERE clause matches the old organisation and old
						// code, so each loaded row is updated once.
						query.setString(0, replaceOrgCode(strDeptCode, strNewOrgCode));
						query.setString(1, strNewOrgCode);
						query.setString(2, replaceOrgCode(strDeptParentCode, strNewOrgCode));
						query.setString(3, replaceOrgCode(dept.getDeptGlobalCode(), strNewOrgCode));
						query.setString(4, strOrgCode);
						query.setString(5, strDeptCode);
						query.executeUpdate();

					}

					return null;
				}
			});
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * 将部门编码中“-”之前的单位编码换成新的单位编码；没有上级部门时生成的编码不含“-”，与单位编码无关，保持不变
	 * 
	 * @param strCode
	 *            部门编码
	 * @param strNewOrgCode
	 *            新单位CODE
	 * @return String 新的部门编码
	 */
	private static String replaceOrgCode(String strCode, String strNewOrgCode) {
		// e.g. ORG1-001002 with new code ORG2 becomes ORG2-001002; null, or a code without -, is
		// returned unchanged.
		return strCode == null || strCode.indexOf("-") < 0 ? strCode : strNewOrgCode + strCode.substring(strCode.indexOf("-"));
	}

	/**
	 * 根据机构ID查找下属部门信息，按照全局编码升序排列
	 * 
	 * @param strOrgCode
	 *            机构编号
	 * @return 部门列表 List
	 */
	public List getDepartmentTreeByOrgCode(final String strOrgCode) {
		return getDepartmentTreeByOrgCode(strOrgCode, false);
	}

	/**
	 * 根据机构ID查找下属部门信息，按照全局编码升序排列
	 * 
	 * @param strOrgCode
	 *            机构编号
	 * @param containWriteOff
	 *            是否包含注销数据
	 * @return 部门列表 List
	 */
	public List getDepartmentTreeByOrgCode(final String strOrgCode,
			final boolean containWriteOff) {
		try {
			return (List) getHibernateTemplate().execute(new HibernateCallback() {

				public Object doInHibernate(Session session)
						throws HibernateException, SQLException {

					String strSql = "SELECT * FROM tDepartment "
							+ " where DeptEnprCode=?";

					// Written-off rows carry SJZT_03 and are dropped unless containWriteOff is
					// true.
					if (!containWriteOff) {
						strSql += " AND DeptCheckFlag<>'SJZT_03'";
					}

					// Ordering by global code lists each parent before its children, because a
					// child's code begins with its parent's.
					strSql += " Order By DeptGlobalCode";

					SQLQuery query = session.createSQLQuery(strSql);

					query.setParameter(0, strOrgCode);

					// Rows are mapped directly to Department entities.
					query.addEntity(Department.class);

					return query.list();
				}
			});
		} catch (RuntimeException re) {
			throw re;
		}
	}

}
