/*
 * Adds and modifies custom category records, refusing either operation when another row of
 * tCustomClassify already has the same customName. Both write methods run checkunique first and
 * only then pass the entity to the DAO: save for a new record, attachDirty for an update. The
 * update method calls LogOperateManager.unlog() on each path that returns false; the add method
 * does not.
 */
package framework.modules.customclassify.bo;

import framework.modules.customclassify.dao.CustomClassifyDAO;
import framework.modules.customclassify.domain.CustomClassify;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.log.LogOperateManager;

import java.math.BigDecimal;

@LogOperate(menu="自定义类别管理")
public class CustomClassifyBO extends BOBase<CustomClassifyDAO, CustomClassify> {

    @MethodID("addcustomclassify")
    @LogOperate(operate="添加自定义类别")
    public boolean addCustomClassify_log_trans(CustomClassify custom){
        // A null entity returns false before any query runs.
        if(null == custom)
            return false;
        boolean flag = checkunique(custom);
        if(!flag)
            return false;
        else
            entityDAO.save(custom);
        return true;
    }

    @MethodID("modifycustomclassify")
    @LogOperate(operate="修改自定义类别")
    public boolean updateCustomClassify_log_trans(CustomClassify custom){
        if(null != custom){
            boolean flag = checkunique(custom);
            if(!flag)
            {
                LogOperateManager.unlog();
                return false;
            }
            else
                entityDAO.attachDirty(custom);
            return true;
        }
        LogOperateManager.unlog();;
        return false;
    }
    public boolean checkunique(CustomClassify custom){
        if(null != custom){
            BigDecimal assetnum = new BigDecimal(0);
            // An empty PK, the entity's default, counts every row with this name; any other PK
            // excludes that row, so a record being updated may keep its own name.
            if(!"".equals(custom.getPK())) {
                String sql = "select count(*) as count from tCustomClassify t where t.customName=? and t.PK<>?";
                // The cast assumes the count comes back as a BigDecimal; e.g. one other row named
                // the same gives 1.
                assetnum = (BigDecimal)entityDAO.executeFindUnique(sql, custom.getCustomName(), custom.getPK());
            }
            else{
                String sql = "select count(*) as count from tCustomClassify t where t.customName=?";
                assetnum = (BigDecimal)entityDAO.executeFindUnique(sql, custom.getCustomName());
            }
            // Unique only when the count is 0; a count of 1 or more rejects the name.
            if(assetnum.intValue() == 0)
                return true;
            else
                return false;
        }
        // A null entity counts as not unique, so both callers refuse it.
        return false;
    }
}
