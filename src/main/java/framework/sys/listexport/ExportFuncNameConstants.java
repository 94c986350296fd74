package framework.sys.listexport;

/**
 * 用于列表查询结果导出时使用不能在基逻辑中可以重写的方法
 *
 */
public class ExportFuncNameConstants {
	/**
	 * 分页查询结果
	 */
	public static final String FUNCNAME_GETLISTFORPAGEFOREXPORT = "getListForPageForExport";
	/**
	 * 获取导出对应的VO bean class
	 */
	public static final String FUNCNAME_GETORMAPPINGCLASS = "getORMappingClass";
	/**
	 * 根据查询条件获取导出结果总量
	 */
	public static final String FUNCNAME_GETCOUNTFOREXPORT = "getCountForExport";
	/**
	 * 根据查询条件获取汇总字段和值
	 */
	public static final String FUNCNAME_GETSUMVALUE = "getSumValue";
}
