/*
 * Resolves codes or keys to display names with one-parameter queries through the injected
 * GenericHibernateDaoSupport, one method per FkQuery-backed Ref in FKOper. A null argument returns
 * an empty string without querying, and a missing row also yields an empty string, which FKOper
 * shows as an empty segment. Five methods expect a unique result; the group-type and home-page
 * lookups take the first row of a list.
 */
package framework.sys.foreignkeytranslation;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;

import java.util.List;

public class FkQuery {
	/**
	 * Must be injected through setBaseDAO before any lookup, since every method dereferences it.
	 */
	private GenericHibernateDaoSupport baseDAO;

	/**
	 * 获取用户姓名
	 * @param userAccount 用户账号
	 * @return 用户姓名
	 */
	public String getUserNameByID(String userAccount) {
		if (userAccount == null)
			return "";

		String strSql = "select UserName as UserName from tUser where UserAccount = ?";
		// The account is bound as the query's single parameter rather than concatenated into the
		// query text.
		Object resultObj = baseDAO.executeFindUnique(strSql, userAccount);
		String name = "";
		if (resultObj != null) {
			name = (String) resultObj;
		}
		return name;
	}
	
	/**
	 * 获取部门名称
	 * @param deptCode 部门编码
	 * @return 部门名称
	 */
	public String getDeptNameByDeptCode(String deptCode) {
		if (deptCode == null)
			return "";

		String strSql = "select DeptName as DeptName from tDepartment where DeptCode = ?";
		Object resultObj = baseDAO.executeFindUnique(strSql, deptCode);
		String name = "";
		if (resultObj != null) {
			name = (String) resultObj;
		}
		return name;
	}
	
	/**
	 * 获取用户组名称
	 * @param groupCode 用户组编码
	 * @return 用户组名称
	 */
	public String getGroupNameByCode(final String groupCode) {
		if (groupCode == null) return "";
		
		String strSql = "select GroupName as GroupName from tGroup where GroupCode = ?";
		Object resultObj = baseDAO.executeFindUnique(strSql, groupCode);
		String name = "";
		if (resultObj != null) {
			name = (String) resultObj;
		}
		return name;
	}
	
	/**
	 * 获取用户组类型名称
	 * @param groupTypeCode 用户组类型编码
	 * @return 用户组类型名称
	 */
	@SuppressWarnings("unchecked")
	public String getGroupTypeNameByCode(String groupTypeCode) {
		if (groupTypeCode == null) return "";
		
		String strSql = "select GroupTypeName as GroupTypeName from tGroupType where GroupTypeCode = ?";
		// Taking element 0 means duplicate codes resolve to whichever row the query returns first.
		List resultList = baseDAO.executeFind(strSql, groupTypeCode);
		// A null or empty list yields an empty string, matching the no-row result of the
		// unique-result methods.
		if ((resultList == null) || (resultList.size() == 0)) return "";
		
		String name = (String) resultList.get(0);
		return name;
	}
	
	/**
	 * 获取首页名称
	 * @param homePageCode 首页编码
	 * @return 首页名称
	 */
	@SuppressWarnings("unchecked")
	public String getHomePageNameByCode(String homePageCode) {
		if (homePageCode == null) return "";
		
		String strSql = "select HomePageName as HomePageName from tHomePage where HomePageCode = ?";
		List resultList = baseDAO.executeFind(strSql, homePageCode);
		if ((resultList == null) || (resultList.size() == 0)) return "";
		
		String name = (String) resultList.get(0);
		return name;
	}

	/**
	 * 获取供应商名称
	 * @param supplierPK 供应商主键
	 * @return 供应商名称
	 */
	public String getSupplierNameByPK(String supplierPK) {
		if (supplierPK == null) return "";
		
		String strSql = "select SupplierName as SupplierName from tSupplier where PK = ?";
		Object resultObj = baseDAO.executeFindUnique(strSql, supplierPK);
		String name = "";
		if (resultObj != null) {
			name = (String) resultObj;
		}
		return name;
	}
	
	/**
	 * 获取物料名称
	 * @param pk 物料主键
	 * @return 物料名称
	 */
	public String getCategoryNameByPK(String pk) {
		if (pk == null) return "";
		
		String strSql = "select CategoryName as CategoryName from tCategoryManagement where pk = ?";
		Object resultObj = baseDAO.executeFindUnique(strSql, pk);
		String name = "";
		if (resultObj != null) {
			name = (String) resultObj;
		}
		return name;
	}

	public GenericHibernateDaoSupport getBaseDAO() {
		return baseDAO;
	}

	public void setBaseDAO(GenericHibernateDaoSupport baseDAO) {
		this.baseDAO = baseDAO;
	}
}
