/*
 * Saves an export task and its list-export query record in one call, and finds that record by
 * export task key. Saving inserts the record with a one-space CLOB placeholder and flushes. It
 * then re-reads the row with an upgrade lock and writes the JSON field list into the Oracle CLOB's
 * character stream. The export task DAO must be injected before saving.
 */
package framework.modules.listexportqueryinfo.bo;

import framework.modules.exporttask.dao.ExportTaskDAO;
import framework.modules.exporttask.domain.ExportTask;
import framework.modules.listexportqueryinfo.dao.ListExportQueryInfoDAO;
import framework.modules.listexportqueryinfo.domain.ListExportQueryInfo;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

import java.io.Writer;
import java.sql.Clob;

import oracle.sql.CLOB;

import org.hibernate.Hibernate;
import org.hibernate.LockMode;
import org.hibernate.lob.SerializableClob;

@LogOperate(menu = "列表导出查询信息管理")
public class ListExportQueryInfoBO extends
        BOBase<ListExportQueryInfoDAO, ListExportQueryInfo> {

    /**
     * Injected through its setter; save_log_trans calls it first, so it must be set before any
     * save.
     */
    private ExportTaskDAO exportTaskDAO;

    /**
     * 新增导出任务和列表导出查询信息数据
     * 
     * @param exportTask
     * @param listExportQueryInfo
     * @param outputFieldJsonStr
     */
    @LogOperate(operate = "新增导出任务和列表导出查询信息数据")
    public void save_log_trans(ExportTask exportTask,
            ListExportQueryInfo listExportQueryInfo, String outputFieldJsonStr) {
        // 保存导出任务
        exportTaskDAO.attachDirty(exportTask);
        // 保存导出查询信息
        listExportQueryInfo.setOutputFieldJsonStr(Hibernate.createClob(" "));
        this.entityDAO.attachDirty(listExportQueryInfo);
        // The flush must come before the refresh so the inserted row exists when it is re-read
        // under a database lock.
        this.entityDAO.flush();

        // 保存大字段
        this.entityDAO.refresh(listExportQueryInfo, LockMode.UPGRADE);
        try {
            SerializableClob cb = (SerializableClob) listExportQueryInfo
                    .getOutputFieldJsonStr();
            Clob wrapClob = cb.getWrappedClob();
            // Only an Oracle CLOB gets the JSON written; any other wrapped Clob keeps the
            // one-space placeholder.
            if (wrapClob instanceof CLOB) {
                CLOB clob = (CLOB) wrapClob;
                Writer writer = clob.getCharacterOutputStream();

                writer.write(outputFieldJsonStr);
                writer.close();
            }
        } catch (Exception e) {
            // Any failure while casting or writing is rethrown unchecked, wrapping the original
            // cause.
            throw new RuntimeException(e);
        }

    }

    /**
     * 根据导出任务编码查询导出查询信息
     * 
     * @param exportTaskPK
     * @return
     */
    public ListExportQueryInfo executeFindUnique(String exportTaskPK) {
        // 转义单引号，防止拼接SQL被注入
        String strSql = new StringBuilder(
                "select * from tListExportQueryInfo where ExportTaskPK = '")
                .append(exportTaskPK == null ? null : exportTaskPK.replace("'", "''"))
                .append("'").toString();

        // Example: key ab'c becomes ab''c inside the quoted literal. A null key is appended as the
        // text null, giving the literal 'null'.
        return this.entityDAO.executeFindUnique(ListExportQueryInfo.class,
                strSql);
    }

    public ExportTaskDAO getExportTaskDAO() {
        return exportTaskDAO;
    }

    public void setExportTaskDAO(ExportTaskDAO exportTaskDAO) {
        this.exportTaskDAO = exportTaskDAO;
    }
}
