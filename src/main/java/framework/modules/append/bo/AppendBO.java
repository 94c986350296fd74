/*
 * Applies attachment changes from the UI to tAppend records and removes their files from disk. The
 * list form of processAppend stamps each row with the business code, type and org code and hands
 * it to the single-row form, which saves, updates or deletes according to the row status.
 * deleteAppendByBusinessCode first loads matching rows to delete their files, then removes the
 * rows with one native delete, both bound through the same positional parameters. hasAppend
 * reports whether a list still holds any attachment.
 */
package framework.modules.append.bo;

import framework.modules.append.dao.AppendDAO;
import framework.modules.append.domain.Append;
import framework.modules.organization.domain.Organization;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.cache.GlobalCache;
import framework.sys.constant.RowStatus;
import framework.sys.filetool.FileManager;
import framework.sys.filetool.FileProxy;
import framework.sys.log.LogOperate;
import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * 附件
 * 
 */
@LogOperate(menu = "附件管理")
public class AppendBO extends BOBase<AppendDAO, Append> {
    
    
    /**
     * 保存Append List中的数据，处理在附件界面上的UI上的变动;
     * 
     * @param appendList
     *            放有附件数据的List
     * @param businessCode
     *            业务编码
     * @param businessType
     *            业务类型
     */
    public void processAppend(List<Append> appendList, String businessCode,
            String businessType, String orgCode) {
        // A null or empty list is a no-op; nothing is stamped or saved.
        if(appendList == null || appendList.size() <= 0) {
            return;
        }
        Append append = null;
        int appendListLen = appendList.size();
        for(int i=0; i<appendListLen; i++) {
            // Each row's business code, type and org code are overwritten with the arguments
            // before processing, replacing whatever the row carried.
            append = (Append) appendList.get(i);
            append.setBusinessCode(businessCode);
            append.setBusinessType(businessType);
            append.setOrgCode(orgCode);
            processAppend(append);
        }
    }
        
    /**
     * 保存Append中数据，根据前台UI上的表面状态（存于rowStatus中）进行不同的处理;
     * <br>INT_ROW_STATUS_INSERT 表示某条编辑条增加了一条附件 <br>
     * INT_ROW_STATUS_UPDATE 表示某条记录修改了附件<br>
     * INT_ROW_STATUS_DELETE 表示某条记录删除了附件<br>
     * @param append 要处理的附件数据
     */
    public void processAppend(Append append) {
        // A null or empty attachment type defaults to TYFJLX_001; this happens for every status,
        // delete included.
        if(append.getAppendType() == null || append.getAppendType().equals("")) {
            append.setAppendType("TYFJLX_001");
        }
        // Rows whose status is none of insert, update or delete, such as unchanged, are left
        // untouched.
        if(append.getRowStatus() == RowStatus.INT_ROW_STATUS_INSERT) {
            entityDAO.save(append);
        } else if(append.getRowStatus() == RowStatus.INT_ROW_STATUS_UPDATE) {
            entityDAO.attachDirty(append);
        } else if(append.getRowStatus() == RowStatus.INT_ROW_STATUS_DELETE) {
            // The row is deleted before its file; any failure removing the file is caught inside
            // deleteAppendFile and does not propagate to the caller.
            entityDAO.delete(append);
            //删除附件文件
            deleteAppendFile(append);
        }
    }
    
    /**
     * 删除数据库中所有符合条件的附件记录（即所有businessCode在businessCodeArr数组中的记录）
     * 
     * @param businessCodeArr
     *            业务编码数组
     * @param businessType
     *            业务类型
     */    
    @SuppressWarnings("unchecked")
    public void deleteAppendByBusinessCode(String[] businessCodeArr,
            String businessType) {
        // A null or empty array returns early, which also keeps the SQL from getting an empty in
        // () list.
        if(businessCodeArr == null || businessCodeArr.length == 0) {
            return;
        }
        final String[] codes = businessCodeArr;
        final String type = businessType;
        //拼接in语句
        StringBuilder inSb = new StringBuilder();
        // Builds one placeholder per code; for three codes this gives ?,?,? and the type becomes
        // parameter index 3.
        for(int i = 0; i < codes.length; i++) {
            if(i > 0) {
                inSb.append(",");
            }
            inSb.append("?");
        }
        final String inSqlStr = inSb.toString();
        //先获取该符合条件的所有附件
        final String findSqlStr = "select * from  tAppend where businessCode in "
            + "(" + inSqlStr +") and businessType = ?";
        // Rows are loaded first because each file path is built from a row's org code, date
        // folder, file id and type, which the bulk delete would not return.
        List<Append> appendList = (List<Append>) entityDAO.getHibernateTemplate().execute(new HibernateCallback(){
            public Object doInHibernate(Session session) throws HibernateException, SQLException{
                Query query = session.createSQLQuery(findSqlStr).addEntity(Append.class);
                bindBusinessParams(query, codes, type);
                return query.list();
            }
        });
        // When no row matches, neither files nor rows are touched.
        if(appendList != null &&  appendList.size() > 0) {
            //删除对应文件
            deleteAppendFile(appendList);
            //删除符合条件的所有记录
            final String deleteSqlStr = "delete from tAppend where businessCode in "
                + "(" + inSqlStr +") and businessType = ?";
            // One native statement removes every matching row, bound with the same parameters as
            // the select above.
            entityDAO.getHibernateTemplate().execute(new HibernateCallback(){
                public Object doInHibernate(Session session) throws HibernateException, SQLException{
                    Query query = session.createSQLQuery(deleteSqlStr);
                    bindBusinessParams(query, codes, type);
                    return Integer.valueOf(query.executeUpdate());
                }
            });
        }
    }
    
    /**
     * Binds the codes to positions 0 to n-1 and the type to position n, matching the placeholder
     * order in both SQL strings; codes {A,B} with type T bind A, B, T at 0, 1, 2.
     */
    private static void bindBusinessParams(Query query, String[] codes, String type) {
        for(int i = 0; i < codes.length; i++) {
            query.setString(i, codes[i]);
        }
        query.setString(codes.length, type);
    }
    
    /**
     * 删除指定Append实体数据对应的附件在磁盘上的文件
     * @param appendList
     */
    private void deleteAppendFile(List<Append> appendList) {
        if( appendList == null || appendList.size() == 0) {
            return ;
        }
        int appendListLen  = appendList.size();
        for(int i = 0; i < appendListLen; i++) {
            deleteAppendFile(appendList.get(i));
        }
    }
    
    /**
     *  根据指定的Append实体数据，删除磁盘上存放的对应的文件；
     * @param append
     */
    private void deleteAppendFile(Append append) {
        // Any exception on the way is printed and swallowed, so callers never see a file-deletion
        // failure.
        try {
            FileProxy fileProxy = FileManager.getFileProxy();
	        Organization organization = GlobalCache.getOrgService().
	             getVOByOrgCode(append.getOrgCode());//查找业务所属公司
            String orgFloderName = organization.getAppendFloderName();//获取公司文件夹;
            // Segments taken from the row pass through FileManager.checkPathSegment before being
            // joined into the path.
            String dateFloderName = FileManager.checkPathSegment(append.getDateFloderName());
            // The directory is resolved for the COMMONAPPEND business type from the org folder and
            // date folder; the file name is then fileID, a dot and fileType.
            String saveDirPath = FileManager.getAppendFileSaveDirPathByBusiType(
            		    "COMMONAPPEND", orgFloderName, dateFloderName);
            //获取对应的附件在物理磁盘上的存储路径
            String filePath = saveDirPath + FileManager.checkPathSegment(append.getFileID()) + "." +
                FileManager.checkPathSegment(append.getFileType());
            fileProxy.deleteFile(filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    /**
     * 根据指定的附件数据判断该条记录是否有附件;
     * 只要有一个附件为新增或修改状态，或为未变动状态且主键不为空，则表示该条记录有附件，
     * 程序将返回“有”表示；否则返回"无"
     * 
     * @param appendList
     *            指定的附件数据
     */
    public String hasAppend(List<Append> appendList) {
        // A null or empty list reports 无.
        if(appendList == null || appendList.size() == 0) {
            return "无";
        }
        Append append = null;
        int appendListLen = appendList.size();
        for(int i=0; i< appendListLen; i++) {
            append = (Append) appendList.get(i);
            // An insert or update row counts at once; an unchanged row counts only with a
            // non-empty primary key, and delete rows never count, so [DELETE, UNCHANGED with pk
            // ""] gives 无.
            if(append.getRowStatus() == RowStatus.INT_ROW_STATUS_INSERT ||
                    append.getRowStatus() == RowStatus.INT_ROW_STATUS_UPDATE ||
                    (append.getRowStatus() == RowStatus.INT_ROW_STATUS_UNCHAG &&
                            (append.getPk() != null) && !append.getPk().equals(""))) {
                return "有";
            }
        }
        return "无";
    }
}
