/*
 * Serves as the base service class that implements IBaseService by handing every data operation to
 * an injected DAO typed to the entity. The read paths (findAll, findById, findByProperty and the
 * paged lists) pass their results through FKOper.getInstance().setDisplay before returning them.
 * Paged queries build a QueryConditionAssembler from the condition list and sort string, count
 * matching rows first, and fetch a page only when that count is positive. Writes and deletes go
 * straight to the DAO, and the entity Class is recovered from the subclass's generic superclass.
 */
package framework.sys.basemodule.bo;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.core.sql.QueryCondition;
import framework.core.sql.QueryConditionAssembler;
import framework.sys.basemodule.IBaseService;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.foreignkeytranslation.FKOper;
import framework.sys.log.LogOperate;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 所有业务BO基类
 * 
 * 所有实现该接口的类，都可以使用标准的数据层定义。如果有附加的业务逻辑，复写相关方法。
 * 
 * @param <ORMappingDAOClass>
 * @param <ORMappingClass>
 */
public class BOBase<ORMappingDAOClass extends GenericHibernateDaoSupport<ORMappingClass>, ORMappingClass extends Serializable>
        implements IBaseService<ORMappingClass> {
    /**
     * Set through setEntityDAO; every query and write method dereferences it, so it must be set
     * before any of them is called.
     */
    protected ORMappingDAOClass entityDAO;

    /**
     * 取所有值
     * 
     * @return
     */
    @MethodID("findAll")
    public List findAll() {
        // The DAO's list is handed to FKOper.setDisplay and then returned as the same reference.
        List list = entityDAO.findAll();
        FKOper.getInstance().setDisplay(list);
        return list;
    }

    /**
     * 根据主键取值
     * 
     * @param id
     * @return
     */
    @MethodID("findById")
    public ORMappingClass findById(String id) {
        ORMappingClass obj = entityDAO.findById(id);
        FKOper.getInstance().setDisplay(obj);
        return obj;
    }

    /**
     * 根据属性取值，例如 name = someName
     * 
     * @param propertyName
     * @param value
     * @return
     */
    @MethodID("findByProperty")
    public List findByProperty(String propertyName, Object value) {
        // propertyName and value reach the DAO unchanged; the results pass through
        // FKOper.setDisplay like those of findAll.
        List list = entityDAO.findByProperty(propertyName, value);
        FKOper.getInstance().setDisplay(list);
        return list;
    }

    /**
     * 执行标准的分页查询，查询逻辑由queryCond参数传入
     * 
     * @param pageNumber
     * @param pageSize
     * @param queryCond
     * @param sortCond
     * @return
     */
    @MethodID("getListForPage")
    public ListForPageBean getListForPage(int pageNumber, int pageSize, List<QueryCondition> queryCond, String sortCond) {
        ListForPageBean listForPageBean = new ListForPageBean();

        // 设置查询条件
        QueryConditionAssembler assembler = getQueryConditionAssembler(queryCond, sortCond);

        // 查询总条数
        int totalCount = entityDAO.getTotalCountForPage(assembler);

        // 查询结果集
        List rowList = null;
        // The count is taken first and the page is fetched only when it is above zero, so with no
        // matches rows stays null rather than an empty list, and setDisplay and setRows both
        // receive null.
        if (totalCount > 0) {
            // " * " is passed as the output-field argument here, while getListForPageForExport
            // takes that argument from its caller.
            rowList = entityDAO.getListForPage(" * ", pageNumber, pageSize, assembler);
        }

        // 设置bean的参数
        listForPageBean.setTotal(totalCount);
        FKOper.getInstance().setDisplay(rowList);
        listForPageBean.setRows(rowList);

        return listForPageBean;
    }

    /**
     * 执行标准的分页查询，查询逻辑由queryCond参数传入，包含合计
     * 
     * @param pageNumber
     * @param pageSize
     * @param queryCond
     * @param sortCond
     * @return
     */
    @MethodID("getListForPageWithSum")
    public ListForPageBean getListForPageWithSum(int pageNumber, int pageSize, List<QueryCondition> queryCond, String sortCond) {
        ListForPageBean listForPageBean = new ListForPageBean();

        // 设置查询条件
        QueryConditionAssembler assembler = getQueryConditionAssembler(queryCond, sortCond);

        // 查询总条数
        int totalCount = entityDAO.getTotalCountForPage(assembler);

        // 查询结果集
        List rowList = null;
        if (totalCount > 0) {
            rowList = entityDAO.getListForPage(" * ", pageNumber, pageSize, assembler);
        }

        // 设置bean的参数
        listForPageBean.setTotal(totalCount);
        // queryCond is a List here, so this calls the List overload of getSumValue, which queries
        // the DAO, not the String overload, which returns null.
        listForPageBean.setTotalRow(getSumValue(queryCond));
        FKOper.getInstance().setDisplay(rowList);
        listForPageBean.setRows(rowList);

        return listForPageBean;
    }

    /**
     * 根据查询条件，获取查询结果集。如果需要复杂运算，应该重写本方法
     * 
     * @param pageNumber
     * @param pageSize
     * @param outputField
     * @param queryCond
     * @param sortCond
     * @return
     */
    public List getListForPageForExport(int pageNumber, int pageSize, String outputField, List<QueryCondition> queryCond,
            String sortCond) {
        ListForPageBean listForPageBean = new ListForPageBean();

        // 设置查询条件
        QueryConditionAssembler assembler = getQueryConditionAssembler(queryCond, sortCond);

        // 查询结果集
        List rowList = null;

        // No count is taken here, unlike the paged methods, so the page query runs even when
        // nothing matches.
        rowList = entityDAO.getListForPage(outputField, pageNumber, pageSize, assembler);

        FKOper.getInstance().setDisplay(rowList);

        return rowList;
    }

    /**
     * 获取导出的输出条数
     * 
     * @param queryCond
     * @return
     */
    public int getCountForExport(List<QueryCondition> queryCond) {
        // 设置查询条件
        QueryConditionAssembler assembler = getQueryConditionAssembler(queryCond, null);

        // 查询总条数
        int totalCount = entityDAO.getTotalCountForPage(assembler);

        // Goes through the same assembler path with a null sort condition, so it counts the same
        // rows that getListForPageForExport would read for the same conditions.
        return totalCount;
    }

    /**
     * 根据查询条件取得合计值
     * 
     * @param queryCond
     * @return
     */
    @MethodID("getSumValue")
    public ORMappingClass getSumValue(List<QueryCondition> queryCond) {
        // The DAO's sum object is returned without passing through FKOper.setDisplay, unlike the
        // results of the find methods.
        ORMappingClass obj = entityDAO.getSumValue(queryCond);
        return obj;
    }

    /**
     * 新增业务对象
     */
    @MethodID("save")
    @LogOperate(operate = "新增数据")
    public void save_log_trans(ORMappingClass obj) {
        entityDAO.save(obj);
    }

    /**
     * 修改业务对象
     */
    @MethodID("modify")
    @LogOperate(operate = "修改数据")
    public void modify_log_trans(ORMappingClass obj) {
        entityDAO.attachDirty(obj);
    }

    /**
     * 根据列表删除业务对象 objList 所有业务对象列表
     */
    @MethodID("delete_list")
    @LogOperate(operate = "根据列表删除数据")
    public void delete_log_trans(List<ORMappingClass> list) {
        ORMappingClass persistentInstance = null;

        // Deletes each element in list order, with one DAO call per element; an empty list does
        // nothing, and a null list throws NullPointerException at list.size().
        for (int i = 0; i < list.size(); i++) {
            persistentInstance = (ORMappingClass) list.get(i);
            entityDAO.delete(persistentInstance);
        }

    }

    /**
     * 根据主键列表删除业务对象 aryPK 所有主键对象列表
     */
    @MethodID("delete_pk")
    @LogOperate(operate = "根据PK删除数据")
    public void delete_log_trans(String[] aryPK) {
        ORMappingClass persistentInstance = null;

        for (int i = 0; i < aryPK.length; i++) {
            // Each key is loaded through findById and the loaded instance is then deleted, so n
            // keys cost n lookups plus n deletes.
            persistentInstance = entityDAO.findById(aryPK[i]);
            entityDAO.delete(persistentInstance);
        }
    }

    /**
     * 获取查询条件
     * 
     * @param queryCond
     * @param sortCond
     * @return
     */
    public QueryConditionAssembler getQueryConditionAssembler(List queryCond, String sortCond) {
        // Query conditions are assembled before the sort condition on the instance from
        // getInstance, and that same instance is returned.
        QueryConditionAssembler assembler = QueryConditionAssembler.getInstance();
        assembler.assembleQueryCondition(queryCond);
        assembler.assembleSortCondition(sortCond);
        return assembler;
    }

    public ORMappingDAOClass getEntityDAO() {
        return entityDAO;
    }

    public void setEntityDAO(ORMappingDAOClass entityDAO) {
        this.entityDAO = entityDAO;
    }

    /**
     * 获取业务对象的Class
     * 
     * @return
     */
    public Class<ORMappingClass> getORMappingClass() {
        // Reads the runtime class's direct generic superclass. For class FooBO extends
        // BOBase<FooDAO, Foo> the arguments are [FooDAO, Foo] and Foo is returned. A raw subclass
        // such as TestBO, BOBase itself, or a deeper subclass whose parent is not parameterized
        // gets null.
        Type genType = getClass().getGenericSuperclass();
        if (!(genType instanceof ParameterizedType)) {
            return null;
        }
        // 返回表示此类型实际类型参数的 Type 对象的数组。
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        // Index 1 is the entity parameter; if that argument is a type variable or a parameterized
        // type rather than a plain class, the cast throws ClassCastException.
        return (Class) params[1];
    }

    /**
     * Fills the String form of IBaseService.getSumValue and always returns null; the List overload
     * above does the DAO query.
     */
    public ORMappingClass getSumValue(String queryCond) {
        return null;
    }
}
