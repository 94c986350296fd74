package framework.sys.basemodule;

import framework.core.sql.QueryCondition;
import framework.sys.basemodule.bo.ListForPageBean;
import framework.sys.log.LogOperate;

import java.io.Serializable;
import java.util.List;

/**
 * 所有实现该接口的类，都可以使用标准的增删改查。每个参数方法凭情况，自己选择。
 * 全部查询方法，都已经加入了表格列取值，判断、外键翻译的处理逻辑。
 * 
 * @param <ORMappingClass>
 */
public interface IBaseService<ORMappingClass extends Serializable> {
    /**
     * 取所有值
     * 
     * @return
     */
    public List findAll();

    /**
     * 根据主键取值
     * 
     * @param id
     * @return
     */
    public ORMappingClass findById(String id);

    /**
     * 执行标准的分页查询，查询逻辑由queryCond参数传入
     * 
     * @param pageNumber
     * @param pageSize
     * @param queryCond
     * @param sortCond
     * @return
     */
    public ListForPageBean getListForPage(int pageNumber, int pageSize, List<QueryCondition> queryCond, String sortCond);

    /**
     * 获取合计值对象
     * 
     * @param queryCond
     * @return
     */
    public ORMappingClass getSumValue(String queryCond);

    /**
     * 保存业务对象
     */
    @LogOperate(operate = "新增数据")
    public void save_log_trans(ORMappingClass obj);

    /**
     * 修改业务对象
     */
    @LogOperate(operate = "修改数据")
    public void modify_log_trans(ORMappingClass obj);

    /**
     * 根据列表删除业务对象 objList 所有业务对象列表
     */
    @LogOperate(operate = "根据列表删除数据")
    public void delete_log_trans(List<ORMappingClass> list);

    /**
     * 根据主键列表删除业务对象 aryPK 所有主键对象列表
     */
    @LogOperate(operate = "根据PK删除数据")
    public void delete_log_trans(String[] aryPK);

    /**
     * 获取业务对象的Class
     * 
     * @return
     */
    public Class<ORMappingClass> getORMappingClass();
}
