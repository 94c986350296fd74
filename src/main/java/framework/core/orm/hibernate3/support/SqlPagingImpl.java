/*
 * Builds the SQL for one 1-based page of rows from an entity's table, with the paging bounds
 * written in as literal numbers. getPageSql resolves the column list through getSelectField, then
 * picks a builder by dbType. SQL Server 2005 uses ROW_NUMBER, other SQL Server versions use nested
 * TOP/NOT IN, and any other database uses Hibernate's Dialect limit string. whereSql and sortSql
 * are appended after the WHERE and ORDER BY keywords added here, and null or empty means none.
 */
package framework.core.orm.hibernate3.support;

import framework.core.sql.DBType;

import org.hibernate.dialect.Dialect;
import org.hibernate.persister.entity.AbstractEntityPersister;

public class SqlPagingImpl implements ISqlPaging {

	public String getPageSql(AbstractEntityPersister classMetadata,
			final Dialect dialect, DBType[] dbType, int pageNumber,
			int pageSize, String outputField, String whereSql, String sortSql) {
		String selectField = getSelectField(classMetadata, outputField);
		
		// dbType needs the product in [0] and, for SQL Server, the version in [1].
		if( dbType[0] == DBType.SqlServer ) {
			
			if( dbType[1] == DBType.SqlServer2005 ) {
				return getPageSqlForSqlServer2005(classMetadata, pageNumber,
						pageSize, selectField, whereSql, sortSql);
			} else {
				return getPageSqlForSqlServer2000(classMetadata, pageNumber,
						pageSize, selectField, whereSql, sortSql);
			}
		} else {
			return getPageSqlByCommonDialect(classMetadata, dialect, pageNumber,
					pageSize, selectField, whereSql, sortSql);
		}
	}

	/**
	 * 得到Sql 2005的分页语句
	 * @param classMetadata
	 * @param pageNumber
	 * @param pageSize
	 * @param selectField
	 * @param whereSql
	 * @param sortSql
	 * @return
	 */
	protected String getPageSqlForSqlServer2005(
			AbstractEntityPersister classMetadata, int pageNumber,
			int pageSize, String selectField, String whereSql, String sortSql) {
		StringBuffer sbSql = new StringBuffer();
		// Without a sort, rows are numbered by the first identifier column descending.
		sbSql.append("SELECT * FROM(SELECT ROW_NUMBER() OVER(ORDER BY ");
		if( sortSql == null || sortSql.length() == 0 ) {
			sbSql.append(classMetadata.getIdentifierColumnNames()[0]).append(" DESC");
		} else {
			sbSql.append( sortSql );
		}
		sbSql.append(") _RowNum_ ,");
		sbSql.append( selectField );
		sbSql.append(" FROM ").append( classMetadata.getTableName() );
		if( whereSql != null && whereSql.length() > 0 ) {
			sbSql.append(" WHERE ").append(whereSql);
		}
		sbSql.append(") _TempTbl_ WHERE ");
		// Example: page 3 of size 10 gives start 20 and end 30, keeping rows 21 to 30. On page 1
		// only the upper bound is written.
		int start = (pageNumber - 1) * pageSize;
		int end = pageNumber * pageSize;
		
		if( start != 0 ) {
			sbSql.append("_TempTbl_._RowNum_ > ").append(start).append(" AND ");
		}
		
		sbSql.append("_TempTbl_._RowNum_ <= ").append(end);
		
		return sbSql.toString();
	}

	/**
	 * 得到Sql 2000的分页语句
	 * @param classMetadata
	 * @param pageNumber
	 * @param pageSize
	 * @param selectField
	 * @param whereSql
	 * @param sortSql
	 * @return
	 */
	protected String getPageSqlForSqlServer2000(
			AbstractEntityPersister classMetadata, int pageNumber,
			int pageSize, String selectField, String whereSql, String sortSql) {
		StringBuffer sbSql = new StringBuffer();
		
		sbSql.append("SELECT TOP ").append( pageSize ).append(" ").append( selectField );
		sbSql.append(" FROM ").append( classMetadata.getTableName() );
		String strPK = classMetadata.getIdentifierColumnNames()[0]; // 得到Id
		boolean bExistsWhereSql = whereSql != null && whereSql.length() > 0;
		boolean bExistsSortSql = sortSql != null && sortSql.length() > 0;
		
		// Page N keeps the first pageSize rows whose key is not among the first (N-1)*pageSize
		// keys under the same filter. Page 3 of size 10 excludes the ids from SELECT TOP 20, and
		// page 1 needs no subquery.
		if( pageNumber > 1 || bExistsWhereSql ) {
			sbSql.append(" WHERE ");
			
			if( bExistsWhereSql ) {
				sbSql.append(whereSql);
			}
			
			if( pageNumber > 1 ) {
				if( bExistsWhereSql ) {
					sbSql.append( " AND " );
				}

				sbSql.append(strPK).append(" NOT IN(").append("SELECT TOP ");
				sbSql.append( (pageNumber - 1) * pageSize );
				sbSql.append(" ").append( strPK ).append(" FROM ").append(classMetadata.getTableName());

				if( bExistsWhereSql ) {
					sbSql.append(" WHERE ").append(whereSql);
				}
				
				// The subquery sorts exactly like the outer query, so the excluded keys are those
				// of the earlier pages.
				sbSql.append(" ORDER BY ");
				if( bExistsSortSql ) {
					sbSql.append(sortSql);
				} else {
					sbSql.append( strPK ).append(" DESC");
				}
				sbSql.append(")");
			}
		}
		sbSql.append( " ORDER BY " );
		if( bExistsSortSql ) {
			sbSql.append(sortSql);
		} else {
			sbSql.append( strPK ).append(" DESC");
		}
		
		return sbSql.toString();
	}

	/**
	 * 得到通用的分页语句，根据Dialect来处理SQL语句
	 * @param classMetadata
	 * @param whereSql
	 * @param sortSql
	 * @param pageSize
	 * @param pageNumber
	 * @return
	 */
	protected String getPageSqlByCommonDialect(
			AbstractEntityPersister classMetadata, final Dialect dialect,
			int pageNumber, int pageSize, String selectField, String whereSql,
			String sortSql) {
		String sql = "SELECT " + selectField + " FROM "
				+ classMetadata.getTableName();
		if (whereSql != null && whereSql.length() > 0) {
			sql += " WHERE " + whereSql;
		}
		if (sortSql != null && sortSql.length() > 0) {
			sql += " ORDER BY " + sortSql;
		}

		int beginPosition = (pageNumber - 1) * pageSize;
		int lastPosition;

		// When the dialect's limit takes a maximum row rather than a count, the second bound is an
		// end position. Page 3 of size 10 gives 20 and 30 instead of 20 and 10.
		if (dialect.useMaxForLimit()) {
			lastPosition = pageSize + beginPosition;
		} else {
			lastPosition = pageSize;
		}

		final boolean hasOffset = beginPosition > 0;
		final boolean useLimitOffset = hasOffset && dialect.supportsLimitOffset();
		// Hibernate returns the SQL with '?' placeholders for the limit values. The code below
		// replaces them with these numbers in the dialect's binding order.
		sql = dialect.getLimitString(sql, useLimitOffset ? beginPosition : 0,
				lastPosition);

		final boolean useLimit = dialect.bindLimitParametersInReverseOrder();
		// firstParamIndex is -1 without an offset, leaving one placeholder that takes param2
		// (lastPosition). With an offset, param1 and param2 are begin and last, swapped when the
		// dialect binds in reverse order.
		final int firstParamIndex = useLimitOffset ? ( useLimit ? 1 : 0 ) : -1;
		final int secondParamIndex = ((!useLimit) && (useLimitOffset)) ? 1 : 0;
		int param1 = firstParamIndex < secondParamIndex ? beginPosition
				: lastPosition;
		int param2 = firstParamIndex < secondParamIndex ? lastPosition
				: beginPosition;

		// Leading placeholders are filled left to right. Trailing ones are filled from the last
		// '?' backwards, param2 first.
		if (dialect.bindLimitParametersFirst()) {
			if (firstParamIndex != -1) {
				sql = sql.replaceFirst("\\?", String.valueOf(param1));
			}
			sql = sql.replaceFirst("\\?", String.valueOf(param2));
		} else {
			int index = sql.lastIndexOf("?");
			if (index >= 0) {
				sql = sql.substring(0, index) + String.valueOf(param2)
						+ sql.substring(index + 1);
			}

			if (firstParamIndex != -1) {
				index = sql.lastIndexOf("?");
				if (index >= 0) {
					sql = sql.substring(0, index) + String.valueOf(param1)
							+ sql.substring(index + 1);
				}
			}
		}

		return sql;
	}
	
	/**
	 * A bare '*' becomes the first identifier column plus the first column of each property that
	 * maps to any column. Any other value passes through unchanged.
	 */
	protected String getSelectField(AbstractEntityPersister classMetadata, String outputField) {
		String selectField = outputField;
		if (outputField.trim().equals("*")) {
			StringBuffer sb = new StringBuffer();
			sb.append(classMetadata.getIdentifierColumnNames()[0]);
			String[] aryPropertyNames = classMetadata.getPropertyNames();
			for (int i = 0; i < aryPropertyNames.length; i++) {
				String[] aryColumnNames = classMetadata.getPropertyColumnNames(
						aryPropertyNames[i]);
				if (aryColumnNames.length > 0) {
					sb.append(",").append(aryColumnNames[0]);
				}
			}
			selectField = sb.toString();
		}
		return selectField;
	}
}
