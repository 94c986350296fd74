/*
 * Adds a multi-account login mapping after checking its login account. A missing or empty account,
 * or one already found by findById, returns a message and unlogs the operation; otherwise the
 * record is saved.
 */
package framework.modules.loginuser.bo;

import framework.modules.loginuser.dao.LoginUserDAO;
import framework.modules.loginuser.domain.LoginUser;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.log.LogOperateManager;

@LogOperate(menu = "多账户映射操作管理")
public class LoginUserBO extends BOBase<LoginUserDAO, LoginUser> {

    @MethodID("saveLoginUser")
    @LogOperate(operate = "新增多账号关联信息")
    public String saveLoginUser_log_trans(LoginUser obj) {
        // 初始化返回值
        String returnTips = null;

        if (obj == null || obj.getLoginAccount() == null
                || obj.getLoginAccount().equals("")) {
            LogOperateManager.unlog();
            returnTips = "当前保存的数据异常！";
            return returnTips;
        }

        // 判断重复：new data
        LoginUser loginUser = this.entityDAO.findById(obj.getLoginAccount());
        if (loginUser != null) {// 主键编码已存在
            LogOperateManager.unlog();
            returnTips = "账号已存在！";
        } else {
            this.entityDAO.save(obj);
        }
        // Null means the record was saved; any non-null value is the message to show the user.
        return returnTips;
    }
}
