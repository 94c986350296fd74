/*
 * Business operations for purchase project records. It creates, updates and deletes rows through
 * the inherited DAO, and keeps each project code unique within its organization. It passes
 * attachment lists to AppendBO under business type TYYWLX_030. Add and modify return an empty
 * string on success, or a message when the code check fails; delete returns a message when it is
 * given no keys.
 */
package framework.modules.purchase.project.bo;

import framework.modules.append.bo.AppendBO;
import framework.modules.append.bo.AppendBusinessType;
import framework.modules.append.domain.Append;
import framework.modules.purchase.project.dao.ProjectDAO;
import framework.modules.purchase.project.domain.Project;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.tools.DBOperation;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LogOperate(menu = "采购项目管理")
public class ProjectBO extends BOBase<ProjectDAO, Project> {

    /**
     * Injected through setAppendBO and needed before any add, modify or delete call, since each of
     * them uses it after writing the project row.
     */
    private AppendBO appendBO;

    @MethodID("addNewProject")
    @LogOperate(operate = "新增项目信息")
    public String addNewProject_log_trans(Project newProject, List<Append> appendList) {
        String returnTips = "";

        //判断码是否重复
        returnTips = checkUnitCodeExists(newProject.getProjectCode(), newProject.getOrgCode());
        // An empty string from checkUnitCodeExists means no clash; any other text goes straight
        // back to the caller, and nothing is saved or attached.
        if (!returnTips.equals("")) {
            return returnTips;
        }

        // Only the first element of the returned array is used, as the insert time.
        String[] updateInfo = DBOperation.getUpdateInfo();
        newProject.setInsertTime(updateInfo[0]);

        /**
         * 根据日期判断状态
         */
        //已购
        if(!newProject.getPurchaseDate().equals("")){
            // The four checks run in this order and each non-empty date overwrites the status, so
            // the last stage with a date wins: with purchaseDate and checkDate filled and signDate
            // empty, the status ends as 已验. If all four are empty, the status on the passed object
            // is kept. Each date must be non-null, since equals is called on it.
            newProject.setStatus("已购");
        }
        //已签
        if(!newProject.getSignDate().equals("")){
            newProject.setStatus("已签");
        }
        //已验
        if(!newProject.getCheckDate().equals("")){
            newProject.setStatus("已验");
        }
        //已结
        if(!newProject.getEndDate().equals("")){
            newProject.setStatus("已结");
        }

        //执行保存操作
        this.entityDAO.save(newProject);

        //处理附件
        appendBO.processAppend(appendList, newProject.getPk(), AppendBusinessType.TYYWLX_030, newProject.getOrgCode());

        return returnTips;
    }

    @MethodID("modifyProject")
    @LogOperate(operate = "修改项目信息")
    public String modifyProject_log_trans(Project project, List<Append> appendList) {
        String returnTips = "";
        // Loads the stored record so the code comparison below is made against what is saved, not
        // against the incoming object.
        Project oldProject = this.entityDAO.findById(project.getPk());

        //查询该部门下是是否已存在该编号
        if (!project.getProjectCode().equals(oldProject.getProjectCode())) {
            // Only runs when the code changed, because an unchanged code would count the record
            // itself and always report a clash.
            returnTips = checkUnitCodeExists(project.getProjectCode(), project.getOrgCode());
            if (!returnTips.equals("")) {
                return returnTips;
            }
        }

        // merge copies the incoming object's state onto the stored record, so the caller must send
        // every field, not only the changed ones.
        this.entityDAO.merge(project);

        //处理附件
        appendBO.processAppend(appendList, project.getPk(), AppendBusinessType.TYYWLX_030, project.getOrgCode());

        return returnTips;
    }

    @MethodID("deleteProject")
    @LogOperate(operate = "删除项目信息")
    public String deleteProject_log_trans(String[] pkArr) {
        String returnTips = "";
        // The named parameter is bound to the whole key array, so one statement removes every
        // listed row.
        String deleteMainSql = "delete from tPurchaseProject where pk in (:pkArr)";
        // An empty array skips both deletions and returns a prompt text instead of an empty
        // string.
        if (pkArr.length > 0) {
            Map<String, Object> paramValue = new HashMap<String, Object>();
            paramValue.put("pkArr", pkArr);
            this.entityDAO.executeSql(deleteMainSql, paramValue);

            //删除附件
            appendBO.deleteAppendByBusinessCode(pkArr,AppendBusinessType.TYYWLX_030);

            return returnTips;
        } else {
            return "请选择删除项目";
        }

    }

    @MethodID("checkUnitCodeExists")
    public String checkUnitCodeExists(String projectCode, String orgSysCode) {
        String return_tips = "";
        String strSql = "select count(*) from tPurchaseProject where  OrgCode = ? and  projectCode = ? ";
        // Counts rows in the same organization with the same code; any non-zero count means the
        // code is taken, and a clash in another organization is allowed.
        BigDecimal count = (BigDecimal) this.entityDAO.executeFindUnique(strSql, orgSysCode, projectCode);
        if (count.intValue() != 0) {
            return_tips = "当前项目编号已存在！";
        }

        return return_tips;
    }

    public AppendBO getAppendBO() {
        return appendBO;
    }

    public void setAppendBO(AppendBO appendBO) {
        this.appendBO = appendBO;
    }
}
