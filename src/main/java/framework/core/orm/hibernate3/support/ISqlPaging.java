package framework.core.orm.hibernate3.support;

import framework.core.sql.DBType;

import org.hibernate.dialect.Dialect;
import org.hibernate.persister.entity.AbstractEntityPersister;

/**
 * Returns finished SQL for one page of one table. Paging values are written inline rather than as
 * bind parameters.
 */
public interface ISqlPaging {
	/**
	 * 
	 * @param classMetadata Hibernate的映像元数据
	 * @param dialect 下方言数据库类型
	 * @param dbType 数据库类型（DBTyep[0]:数据库类型，DBTyep[1]:数据库版本）
	 * @param pageNumber 当前页码
	 * @param pageSize 每页显示记录数
	 * @param fieldArray 输出属性列表
	 * @param queryString 传入的查询条件
	 * @param orderString 排序字段
	 * @return 分页SQL
	 */
	abstract String getPageSql(AbstractEntityPersister classMetadata,
			Dialect dialect, DBType[] dbType, int pageNumber, int pageSize,
			String fieldArray, String queryString, String orderString);
}
