/*
 * Service operations on user accounts: adding a user, setting a user's granted and denied menus,
 * enabling or disabling an account, and changing a password, all persisted through the inherited
 * entityDAO either by entity or by direct SQL on tuser. The String-returning methods yield null on
 * success and otherwise a message for the front end.
 */
package framework.modules.user.bo;

import framework.modules.user.dao.UserDAO;
import framework.modules.user.domain.User;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.cache.UserLoginService;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.log.LogOperateManager;

/**
 * 用户BO.
 * 
 */
@LogOperate(menu = "用户管理")
public class UserBO extends BOBase<UserDAO, User> {

	/**
	 * 添加用户.
	 * 
	 * @param user
	 *            用户
	 * @return 不为空，反馈信息，需要前台显示
	 */
	@MethodID("saveUser")
	@LogOperate(operate = "新增用户")
	public String saveUser_log_trans(User user) {
		String returnTips = null;

		// A null user, or a null or empty account, skips the lookup entirely and returns the
		// data-error tip.
		if (user != null && user.getUserAccount() != null && !user.getUserAccount().equals("")) {
			// The account is the lookup key, so an existing row means a duplicate account and
			// nothing is saved.
			User userTemp = entityDAO.findById(user.getUserAccount());

			if (userTemp == null) {
				// Any status the caller supplied is overwritten with SJZT_01, the same code
				// restrictUser_log_trans writes when enabling.
				user.setUserCheckFlag("SJZT_01");
				entityDAO.save(user);
			} else {
				LogOperateManager.unlog();
				returnTips = "账号已存在！";
			}

		} else {
			LogOperateManager.unlog();
			returnTips = "当前保存的用户数据异常！";
		}

		return returnTips;
	}


	/**
	 * 给用户添加/移除指定的菜单权限。
	 * 
	 * @param userID
	 *            用户账号
	 * @param addMenuID
	 *            添加的功能权限
	 * @param minusMenuID
	 *            拒绝的菜单权限
	 */
	@MethodID("saveMenuForUser")
	@LogOperate(operate = "修改用户的菜单权限信息")
	public void saveMenuForUser_log_trans(String userID, String addMenuID, String minusMenuID) {
		// Null lists are stored as empty strings, so both columns are overwritten on every call;
		// an unknown userID matches no row and nothing changes.
		entityDAO.executeSql("update tuser set AddFunc = ?,MinusFunc = ? where UserAccount = ? ",
													addMenuID == null ? "" : addMenuID,
													minusMenuID == null ? "" : minusMenuID,
													userID);
	}

	/**
	 * 启用/禁用用户。
	 * 
	 * @param userID
	 *            用户账号
	 * @param enable
	 *            启用为true，禁用为false
	 */
	@MethodID("restrictUser")
	@LogOperate(operate = "启用/禁用用户")
	public void restrictUser_log_trans(String userID, boolean enable) {
		String userCheckFlag = enable ? "SJZT_01" : "SJZT_04";
		entityDAO.executeSql("update tuser set UserCheckFlag = ?" + "where UserAccount = ? ", userCheckFlag, userID);

		// Runs after the SQL update; if executeSql throws, UserLoginService is not called.
		UserLoginService.activateLoginUser(userID, enable);
	}

	/**
	 * 修改用户密码.
	 * 
	 * @param userAccount
	 *            用户账号
	 * @param oldPassword
	 *            旧密码
	 * @param newPassword
	 *            新密码
	 * @return 返回null时表示成功。如果不为null，则表示异常的提示信息
	 */
	@MethodID("changePassword")
	@LogOperate(operate = "修改用户密码")
	public String changePassword__log_trans(String userAccount, String oldPassword, String newPassword) {
		String return_str = null;

		User user = entityDAO.findById(userAccount);
		if (user != null && oldPassword != null) {
			if (user.getUserPassword().equals(oldPassword)) {
				user.setUserPassword(newPassword);
				entityDAO.attachDirty(user);
			} else {
				LogOperateManager.unlog();
				return_str = "当前密码不正确，请重新输入。";
			}
		} else {
			return_str = "用户信息异常。";
		}

		return return_str;
	}

}
