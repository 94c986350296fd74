/*
 * Business operations for the departments of one organisation: tree queries, add, modify, delete
 * and write-off. Each write method returns an empty string on success or a message for the user on
 * refusal, and calls LogOperateManager.unlog() before returning that message. Checks run as
 * queries through DepartmentDAO before any write. Department codes extend their parent's code, so
 * a LIKE code% pattern matches a department together with all its descendants. The add path relies
 * on DepartmentDAO.save to assign deptCode and deptGlobalCode.
 */
package framework.modules.department.bo;

import framework.modules.department.dao.DepartmentDAO;
import framework.modules.department.domain.Department;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.log.LogOperateManager;

import java.util.List;

@LogOperate(menu = "部门管理")
public class DepartmentBO extends BOBase<DepartmentDAO, Department> {
	/**
	 * 根据单位Code查询部门树（不含注销部门）
	 * 
	 * @param strOrgCode
	 * @return List
	 */
	@MethodID("getDepartmentTree")
	public List getDepartmentTree(String strOrgCode) {
		// Delegates with containWriteOff false, so rows flagged SJZT_03 are left out.
		return this.entityDAO.getDepartmentTreeByOrgCode(strOrgCode);
	}

	@MethodID("getDepartmentAllTree")
	public List getDepartmentAllTree(String strOrgCode) {
		// Passes true, so written-off departments are included.
		return this.entityDAO.getDepartmentTreeByOrgCode(strOrgCode, true);
	}

	/**
	 * 部门添加
	 * 
	 * @param dept
	 *            Department
	 * @return String : 成功返回空字符串，其他返回错误提示信息字符串
	 */
	@MethodID("addNewDepartment")
	@LogOperate(operate = "部门新增")
	public String addNewDepartment_log_trans(Department dept) {
		// 判断该单位下部门编号是否已存在
		@SuppressWarnings("rawtypes")
		List list = this.entityDAO
				.executeFind(
						"SELECT deptCode FROM tDepartment WHERE deptEnprCode=? AND deptDisplayCode=?",
						dept.getDeptEnprCode(), dept.getDeptDisplayCode());
		// Any row with the same organisation and display code rejects the insert.
		if (list != null && list.size() > 0) {
			LogOperateManager.unlog();
			return "该单位内已存在编号为" + dept.getDeptDisplayCode() + "的部门";
		}
		// Fixed type and check-flag values are set here; save then generates deptCode and
		// deptGlobalCode from deptParentCode.
		dept.setDeptType("Department_001");
		dept.setDeptCheckFlag("SJZT_00");
		this.entityDAO.save(dept);

		return "";
	}

	/**
	 * 修改部门
	 * 
	 * @param dept
	 * @return String : 成功返回空字符串，其他返回错误提示信息字符串
	 */
	@MethodID("modifyDepartment")
	@LogOperate(operate = "部门修改")
	public String modifyDepartment_log_trans(Department dept) {
		// 判断该单位下部门编号是否已存在
		@SuppressWarnings("rawtypes")
		List list = this.entityDAO
				.executeFind(
						"SELECT deptCode FROM tDepartment WHERE deptEnprCode=? AND deptCode<>? AND deptDisplayCode=?",
						dept.getDeptEnprCode(), dept.getDeptCode(),
						dept.getDeptDisplayCode());
		// deptCode<>? leaves out the department being edited, so it may keep its own display code.
		if (list != null && list.size() > 0) {
			LogOperateManager.unlog();
			return "该单位内已存在编号为" + dept.getDeptDisplayCode() + "的部门";
		}
		this.entityDAO.attachDirty(dept);

		return "";
	}

	/**
	 * 根据部门编号删除部门及其下级部门
	 * 
	 * @param deptCode
	 *            String
	 * @return String : 成功返回空字符串，其他返回错误提示信息字符串
	 */
	@MethodID("deleteDepartment")
	@LogOperate(operate = "部门删除")
	public String deleteDepartment_log_trans(String deptCode) {
		Department dept = this.entityDAO.findById(deptCode);

		// 判断是不是含有资产数据（只判断资产主表）
		Boolean assetFind = this.entityDAO
				.executeFindExists(
						"SELECT assetRegAssetNo FROM tAssetRegist WHERE assetRegEnprCode=? AND assetRegDeptCode LIKE ?",
						dept.getDeptEnprCode(), dept.getDeptCode() + "%");
		// The trailing % matches the department and every descendant, e.g. X-001 also matches
		// X-001002, so assets anywhere in the subtree block the delete.
		if (assetFind) {
			LogOperateManager.unlog();
			return "该部门关联有资产数据，请将资产转移到其他部门再删除";
		}
		// Deletes the department and all descendants in one statement, using the same prefix
		// pattern as the asset check.
		this.entityDAO
				.executeSql(
						"DELETE FROM tDepartment WHERE deptEnprCode=? AND deptCode LIKE ?",
						dept.getDeptEnprCode(), dept.getDeptCode() + "%");

		return "";
	}

	/**
	 * 注销部门
	 * 
	 * @param deptCode
	 *            String
	 * @return String : 成功返回空字符串，其他返回错误提示信息字符串
	 */
	@MethodID("writeoffDepartment")
	@LogOperate(operate = "部门注销")
	public String writeoffDepartment_log_trans(String deptCode) {
		Department dept = this.entityDAO.findById(deptCode);

		// 判断是不是含有下级部门 (注销情况除外)
		Boolean assetFind = this.entityDAO
				.executeFindExists(
						"SELECT deptCode FROM tDepartment WHERE deptEnprCode=? AND deptCode LIKE ? AND DeptCheckFlag<>'SJZT_03'",
						dept.getDeptEnprCode(), dept.getDeptCode() + "_%");
		if (assetFind) {
			LogOperateManager.unlog();
			return "该部门关联有下级部门，请先注销下级部门再操作";
		}

		// 修改数据状态(注销)
		this.entityDAO
				.executeSql(
						"UPDATE tDepartment SET DeptCheckFlag='SJZT_03' WHERE deptCode = ?",
						dept.getDeptCode());

		return "";
	}

	/**
	 * Returns the input unchanged when it is null or empty, when no department matches, or when
	 * the name is null, so the caller gets the code back in place of a name.
	 */
	public String getDeptNameByDeptCode(String strId) {
		if (strId == null || strId.equals("")) {
			return strId;
		} else {
			Department department = (Department) entityDAO.findById(strId);
			if (department == null) {
				return strId;
			}
			return department.getDeptName() == null ? strId : department
					.getDeptName();
		}
	}
}
