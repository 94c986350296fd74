/*
 * Provides a generic Hibernate DAO base on top of Spring's HibernateDaoSupport. A subclass that
 * names its entity type in its extends clause gets typed save, delete, lookup, merge, paging,
 * count and sum methods, plus native SQL helpers that take positional, paired-list or map
 * parameters. The entity class is read from the subclass's generic superclass at construction. Its
 * entity persister is fetched lazily, cached, and supplies the table and column names for the
 * paging, count and sum SQL. Every database call runs inside a HibernateTemplate callback, which
 * supplies the session. The database type and the paging strategy are each resolved once and kept
 * in static fields shared by all DAOs, unless a subclass overrides the protected hook that
 * supplies its own.
 */
package framework.core.orm.hibernate3.support;

import framework.core.orm.hibernate3.transform.ToBeanResultTransformer;
import framework.core.sql.DBType;
import framework.core.sql.QueryConditionAssembler;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.LockMode;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.dialect.Dialect;
import org.hibernate.impl.SessionImpl;
import org.hibernate.persister.entity.AbstractEntityPersister;
import org.hibernate.type.BigDecimalType;
import org.hibernate.type.BigIntegerType;
import org.hibernate.type.ByteType;
import org.hibernate.type.DoubleType;
import org.hibernate.type.FloatType;
import org.hibernate.type.IntegerType;
import org.hibernate.type.LongType;
import org.hibernate.type.ShortType;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * 
 * 基于Hibernate 实现 ORM DAO 操作.
 * <p>
 * 请让业务分层的DAO类继承此类, 使用泛化的写法<code>GenericHibernateDaoSupport<ORMappingClass:?></code>
 * <p>
 * <b>注意：</b>不允许重复改写此类原有的方法，防止同类型的方法，功能重复的问题出现。
 *
 * @param <ORMappingClass> ORM对象的Class 
 */
public class GenericHibernateDaoSupport<ORMappingClass extends Serializable> extends HibernateDaoSupport{
	
/*******************************************************************************************************
*																																			*
																												Hibernate 基本DAO操作
*																																			*
******************************************************************************************************/
	private Class<ORMappingClass> entityClass;
	
	/**
	 * Filled lazily by getClassMetadata. The callbacks below read this field directly, so each of
	 * them calls getClassMetadata first. It stays null while the entity class is unresolved or
	 * unmapped.
	 */
	private AbstractEntityPersister classMetadata = null;
	
	/**
	 * Resolving the entity type here means entityClass is set before any DAO method runs. The
	 * session factory is only injected into HibernateDaoSupport after construction, so the
	 * persister lookup waits until first use.
	 */
	public GenericHibernateDaoSupport(){
		initORMappingClass();
	 }
	
	// -----------------------------反射实体对象的类型--------------------------------------------
	/**
	 * 初始化ORM对象类型
	 */
	protected void initORMappingClass(){
		// Resolves only once; later calls keep the first result.
		if(entityClass==null){
			// getClass() is the runtime subclass. For class UserDao extends
			// GenericHibernateDaoSupport<User>, the generic superclass is
			// GenericHibernateDaoSupport<User>.
			Type genType = this.getClass().getGenericSuperclass();

			// Only the immediate superclass of the runtime class is inspected. A raw subclass, a
			// direct instance of this class, or a plain subclass of a concrete DAO returns here
			// with entityClass still null.
			if((genType instanceof ParameterizedType) == false){
				return;
			}
			Type[] params = ((ParameterizedType)genType).getActualTypeArguments();
			// The first type argument is taken as the entity class, which is User.class in the
			// example above.
			entityClass = (Class<ORMappingClass>) params[0];
			
			genType = null;
			params = null;
		}
	}
	
	// -----------------------------其他基本方法--------------------------------------------
	protected AbstractEntityPersister getClassMetadata(){
		
		// Once a persister has been found it is reused, so the session factory is not asked again.
		if(classMetadata!=null){
			return classMetadata;
		}
		
		if(entityClass!=null){
			// The cast relies on the persister being an AbstractEntityPersister, which exposes the
			// table name, the property columns and the property types that the SQL builders need.
			// For an unmapped class the factory gives null, the field stays null, and the next
			// call tries the lookup again.
			classMetadata = (AbstractEntityPersister)getSessionFactory().getClassMetadata(entityClass);
		}
		
		return classMetadata;
	}

  	// -----------------------------数据库操作--------------------------------------------
	/**
	 * 保存对象
	 *
	 * @param transientInstance 待保存的瞬态实体
	 */
	public void save(ORMappingClass transientInstance) {
		// The catch here rethrows the same exception unchanged, and so do the catches in the
		// methods below. Callers therefore see exactly what the template threw.
		try {
			getHibernateTemplate().save(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}
	
	/**
	 * 删除实体对象
	 * 
	 * @param persistentInstance 待删除的托管实体
	 */
	public void delete(ORMappingClass persistentInstance) {
		try {
			getHibernateTemplate().delete(persistentInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * 根据Id 实体 获取实体对象；
	 *
	 * @param id 实体対象的ID 
	 * @return 获取到的实体对象
	 */
	public ORMappingClass findById(java.lang.String id) {
		try {
			// Looks the entity up by its class name and a String key. HibernateTemplate.get
			// returns null when no row has that id, rather than throwing.
			ORMappingClass instance = (ORMappingClass)getHibernateTemplate().get(entityClass.getName(), id);
			return instance;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * 通过示例查找实体实例
	 *
	 * @param instance 实体实例
	 * @return 符合条件的实体实例List
	 */
	public List findByExample(ORMappingClass instance) {
		try {
			// Query by example matches on the instance's non-null properties. Hibernate's example
			// criterion leaves out null-valued properties and the identifier.
			List results = getHibernateTemplate().findByExample(instance);
			return results;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * 根据属性查找实体实例
	 */
	public List findByProperty(String propertyName, Object value) {
		try {
			// The property name is spliced into the HQL text, so it is validated first; only the
			// value travels as a bound parameter. "address.city" passes, while "name = 1 or 1"
			// fails at its first space.
			if(!isPropertyPath(propertyName)){
				throw new IllegalArgumentException(new StringBuilder("无效的属性名：").append(propertyName).toString());
			}
			// For propertyName "status" and entity User this builds "from User as model where
			// model.status= ?". The query relies on HQL resolving the unqualified simple class
			// name.
			String queryString = new StringBuilder("from ")
					.append(entityClass.getSimpleName())
					.append(" as model where model.")
					.append(propertyName)
					.append("= ?").toString();
			return getHibernateTemplate().find(queryString, value);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	// 属性路径由以"."分隔的Java标识符组成
	private static boolean isPropertyPath(String path){
		// Null and empty paths are rejected before splitting.
		if(path==null || path.length()==0){
			return false;
		}
		// The -1 limit keeps trailing empty segments. Because of it, "a." and "a..b" produce an
		// empty part and fail here instead of being dropped by split.
		for(String part : path.split("\\.", -1)){
			// Each segment must start like a Java identifier, so "2a" fails. The rest of the
			// segment must be identifier characters, so "a-b" fails at the hyphen.
			if(part.length()==0 || !Character.isJavaIdentifierStart(part.charAt(0))){
				return false;
			}
			for(int i=1; i<part.length(); i++){
				if(!Character.isJavaIdentifierPart(part.charAt(i))){
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * 查找全部实体数据.
	 */
	public List findAll() {
		try {
			// Builds unfiltered HQL over the entity's simple name, so every persisted row of the
			// entity is loaded.
			String queryString = new StringBuilder("from ").append(entityClass.getSimpleName()).toString();
			return getHibernateTemplate().find(queryString);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * 合并分离实体对象
	 * 
	 * @param detachedInstance 待合并的分离实体
	 * @return 合并后的实体
	 */
	@SuppressWarnings("unchecked")
	public ORMappingClass merge(ORMappingClass detachedInstance) {
		try {
			// merge copies the detached state onto a persistent instance and returns that
			// instance. The argument itself stays detached, so callers should keep working with
			// the result.
			ORMappingClass result = (ORMappingClass) getHibernateTemplate().merge(detachedInstance);
			return result;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * 对实体对象进行保存或更新
	 * 
	 * @param instance 实体对象
	 */
	public void attachDirty(ORMappingClass instance) {
		try {
			// saveOrUpdate inserts when Hibernate judges the instance transient and updates it
			// otherwise. Either way the instance ends up attached to the session.
			getHibernateTemplate().saveOrUpdate(instance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * 对实体对象进行加锁定
	 * 
	 * @param instance 实体对象
	 */
	public void attachClean(ORMappingClass instance) {
		try {
			// LockMode.NONE reattaches a detached instance to the current session without a
			// version check and without issuing a lock statement.
			getHibernateTemplate().lock(instance, LockMode.NONE);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Returns one page of rows matching the assembler's conditions. The paging SQL itself comes
	 * from getSqlPaging, which receives the persister, the dialect, the detected database type,
	 * the page number and size, the output column list, and the assembler's where and sort
	 * clauses.
	 */
	public List getListForPage(final  String outputFieldStr, final int pageNumber, final int pageSize, final QueryConditionAssembler assembler) {
		try {
			List list = getHibernateTemplate().executeFind(new HibernateCallback(){
				@SuppressWarnings("deprecation")
				public Object doInHibernate(Session session)throws HibernateException, SQLException {
					// Fills classMetadata; the next lines read the field rather than this return
					// value.
					getClassMetadata();
					// Reads the dialect from the factory of the concrete SessionImpl behind the
					// given session, which getSessionTarget unwraps.
					Dialect dialect = getSessionTarget(session).getFactory().getDialect();
					String sql = getSqlPaging().getPageSql(classMetadata, dialect,getDataBaseType(), pageNumber, pageSize, outputFieldStr, assembler.getQuerySql(), assembler.getSortSql());
					
					// Names and values are paired by index. paramValue must hold at least as many
					// entries as paramName, and any extra values are ignored.
					List<String> paramName = assembler.getQueryParamName();
					List<String> paramValue = assembler.getQueryParamValue();
					
					SQLQuery query = session.createSQLQuery(sql);
					//设置参数名
					for(int i=0; i<paramName.size(); i++){
						query.setParameter(paramName.get(i),paramValue.get(i));
					}
					//设置输出值
					if(outputFieldStr.trim().equals("*")){
						query.addEntity(entityClass);
					}else{
						query.setResultTransformer(new ToBeanResultTransformer(entityClass));
					}
					
					List list = query.list();
					return list;
				}
			});
			return list;
		} catch (RuntimeException re) {
			throw re;
		}
	}
	// 取出Spring会话代理背后的实际SessionImpl
	private SessionImpl getSessionTarget(Session proxy){
		// A session that is not a JDK dynamic proxy is cast directly; only proxies are unwrapped.
		if (!Proxy.isProxyClass(proxy.getClass())) {
			return (SessionImpl) proxy;
		}
		try {
			// java.lang.reflect.Proxy keeps its InvocationHandler in a field named h, so reading h
			// declared on the proxy class's superclass yields the handler.
			Field h = proxy.getClass().getSuperclass().getDeclaredField("h");
			h.setAccessible(true);
			Object obj = h.get(proxy);

			// The handler's own field named target is read as the wrapped session. If that field
			// is missing, or the target is not a SessionImpl, the failure is wrapped in a
			// RuntimeException.
			Field target = obj.getClass().getDeclaredField("target");
			target.setAccessible(true);
			return (SessionImpl) target.get(obj);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Counts rows of the entity's table under the same where clause and parameters the paging
	 * query uses, so it pairs with getListForPage to give a total. For the clause "STATUS =
	 * :status" the SQL becomes SELECT COUNT(1) AS theCount FROM <table> WHERE STATUS = :status.
	 */
	public Integer getTotalCountForPage(final QueryConditionAssembler assembler){
		try {
			Integer count = (Integer) getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							getClassMetadata();
							String totalSql = new StringBuilder("SELECT COUNT(1) AS theCount FROM ").append(classMetadata.getTableName()).toString();

							List<String> paramName = assembler.getQueryParamName();
							List<String> paramValue = assembler.getQueryParamValue();
							String strWhereSql = assembler.getQuerySql();
							
							// A null or empty clause adds no WHERE, so the whole table is counted.
							if(strWhereSql!=null && strWhereSql.length()>0){
								totalSql = new StringBuilder(totalSql).append(" WHERE ").append(strWhereSql).toString();
							}
							SQLQuery query = session.createSQLQuery(totalSql);
							// 设置参数名
							for(int i=0; i<paramName.size(); i++){
								query.setParameter(paramName.get(i), paramValue.get(i));
							}
							// Declaring the alias as LONG gives the count one Java type whatever
							// the driver returns, so the Long cast below holds. The value is then
							// narrowed to int.
							query.addScalar("theCount", Hibernate.LONG);
							int count = ((Long)query.uniqueResult()).intValue();
							return count;
						}
					});
			return count;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * 获取列表集合中某列数值的合计值。
	 * @param queryCond 统计条件
	 * @return 实体类型的合计值返回，此实体其他字段为NULL，只对返回的对象中的数值型字段赋值，字段值精度为，数据库字段的精度大小。
	 */
	public ORMappingClass getSumValue(final List queryCond) {
		// Turns the condition list into a where clause plus named parameters through a
		// QueryConditionAssembler, then delegates to the private overload.
		QueryConditionAssembler assembler = QueryConditionAssembler.getInstance();
		assembler.assembleQueryCondition(queryCond);
		return this.getSumValue(assembler);
	}
	
	/**
	 * 获取列表集合中某列数值的合计值。
	 * @param queryCond 统计条件
	 * @return 实体类型的合计值返回，此实体其他字段为NULL，只对返回的对象中的数值型字段赋值，字段值精度为，数据库字段的精度大小。
	 */
	public ORMappingClass getSumValue(final String queryCond) {
		// Same as the list overload, with the conditions given as a string.
		QueryConditionAssembler assembler = QueryConditionAssembler.getInstance();
		assembler.assembleQueryCondition(queryCond);
		return this.getSumValue(assembler);
	}
	
	/**
	 * Sums every numeric property of the entity in one query and returns the totals set on a fresh
	 * instance. Properties that are not summed are left as the no-argument constructor leaves
	 * them.
	 */
	private ORMappingClass getSumValue(final QueryConditionAssembler assembler) {
		try {
			ORMappingClass sumObj = (ORMappingClass) getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							getClassMetadata();
							// Names and types come back as parallel arrays indexed alike. The
							// identifier is not among them, so it is never summed.
							String[] propertyNames = classMetadata.getPropertyNames();
							org.hibernate.type.Type[] propertyTypes = classMetadata.getPropertyTypes();
							
							StringBuffer sbSelectSql = new StringBuffer();
							//格式化查询SQL
							String[] columnNames = null;
							org.hibernate.type.Type propertyType = null;
							List<String> columnAlias = new ArrayList<String>();
							List<org.hibernate.type.Type> columnTypes = new ArrayList<org.hibernate.type.Type>();
							
							// 生成查询字段
							for(int i=0; i<propertyNames.length; i++){
								propertyType = propertyTypes[i];
								// Only these eight Hibernate types are summed, covering double,
								// int, long, float, short, BigInteger, BigDecimal and byte
								// properties.
								if(propertyType instanceof DoubleType ||
										propertyType instanceof IntegerType ||
										propertyType instanceof LongType ||
										propertyType instanceof FloatType ||
										propertyType instanceof ShortType ||
										propertyType instanceof BigIntegerType ||
										propertyType instanceof BigDecimalType ||
										propertyType instanceof ByteType){
									// Only the first mapped column of each property is summed, and
									// the property name doubles as the column alias. With
									// properties amount (column AMOUNT) and qty (column QTY), the
									// buffer reads ",SUM(AMOUNT) AS amount,SUM(QTY) AS qty".
									columnNames = classMetadata.getPropertyColumnNames(propertyNames[i]);
									sbSelectSql.append(",SUM(").append(columnNames[0]).append(") AS ").append(propertyNames[i]);
									
									// columnAlias and columnTypes grow together. Index i in both
									// lists, and later in the result row, therefore refers to the
									// same property.
									columnAlias.add(propertyNames[i]);
									columnTypes.add(propertyTypes[i]);
								}
							}
							String strSelectSql = sbSelectSql.toString();
							// 没有查询字段
							if(strSelectSql.length()==0){
								try {
									return entityClass.newInstance();
								} catch (Exception e) {
									throw new RuntimeException(e);
								}
							}
							// Drops the leading comma, giving "SUM(AMOUNT) AS amount,SUM(QTY) AS
							// qty".
							strSelectSql = strSelectSql.substring(1);
							
							// 生成查询SQL语句
							String sql = new StringBuilder("SELECT ").append(strSelectSql).append(" FROM ").append(classMetadata.getTableName()).toString();

							// 格式化查询参数
							List<String> paramName = assembler.getQueryParamName();
							List<String> paramValue = assembler.getQueryParamValue();
							String strWhereSql = assembler.getQuerySql();
							
							
							// Uses the same where handling as the count query; a null or empty
							// clause sums the whole table.
							if(strWhereSql!=null && strWhereSql.length()>0){
								sql = new StringBuilder(sql).append(" WHERE ").append(strWhereSql).toString();
							}
							SQLQuery query = session.createSQLQuery(sql);
							
							//设置参数名
							for(int i=0; i<paramName.size(); i++){
								query.setParameter(paramName.get(i), paramValue.get(i));
							}
							// 查询出数据
							for(int i=0; i<columnAlias.size(); i++){
								// Declaring each alias with its property's own Hibernate type
								// makes each value come back in that type, for example a Long for
								// a LongType sum. That is the type the setter below expects.
								query.addScalar(columnAlias.get(i), columnTypes.get(i));
							}
							
							// An aggregate without grouping returns one row. With two or more
							// scalars the row arrives as an Object[], but with a single scalar
							// Hibernate returns the bare value. The else branch wraps that value
							// so both cases share one path.
							Object queryData = query.uniqueResult();
							Object[] result;
							
							if(queryData instanceof Object[]){
								result = (Object[])queryData;
							}else{
								result = new Object[1];
								result[0]=queryData;
							}
							
							//返回值处理
							ORMappingClass instance = null;
							String fieldName = null;
							Field field = null;
							Method setterMethod = null;
							try {
								instance = entityClass.newInstance();
								for(int i=0; i<result.length; i++){
									// SUM over no matching rows is NULL in SQL. Each null is
									// replaced by a zero boxed to the property's type, so a setter
									// taking a primitive receives a matching wrapper. DoubleType
									// falls into the last branch and gets 0.0d.
									if(result[i]==null){
										if(columnTypes.get(i) instanceof IntegerType){
											int t = 0;
											result[i] = t;
										}else if(columnTypes.get(i) instanceof BigIntegerType ){
											result[i] = BigInteger.ZERO;
										}else if(columnTypes.get(i) instanceof BigDecimalType ){
											result[i] = BigDecimal.ZERO;
										}else if(columnTypes.get(i) instanceof ByteType ){
											byte t = 0;
											result[i] = t;
										}else if(columnTypes.get(i) instanceof ShortType ){
											short t = 0;
											result[i] = t;
										}else if(columnTypes.get(i) instanceof FloatType ){
											float t = 0;
											result[i] = t;
										}else if(columnTypes.get(i) instanceof LongType ){
											long t = 0;
											result[i] = t;
										}else{
											result[i] = 0.0d;
										}
									}
									
									// The setter name is derived from the property name: "amount"
									// becomes setAmount, looked up with the declared field's type
									// as its parameter. getDeclaredField sees only fields declared
									// on entityClass itself, so an inherited property raises
									// NoSuchFieldException, which is wrapped below.
									fieldName = columnAlias.get(i);
									field = entityClass.getDeclaredField(fieldName);
									setterMethod = entityClass.getMethod("set"+fieldName.substring(0,1).toUpperCase()+fieldName.substring(1), field.getType());
									setterMethod.invoke(instance, result[i]);
								}
							} catch (Exception e) {
								throw new RuntimeException(e);
							}
							
							return instance;
						}
					});
			
			return sumObj;
		} catch (RuntimeException re) {
			throw re;
		}
	}
 	
	//------------------------------ 自定义便利方法 -----------------------------------
	/**
	 * 执行SQL操作，注意：strSql中的参数必须以SQL语句中"?"的出现顺序为准。
	 * 例：SELECT * FROM tb_test WHERE f1 = ? AND f2 IN (?) AND f3 LIKE '%?%'
	 * 示例：<code>executeSql("SELECT * FROM tb_test WHERE f1 = ? AND f2 IN (?) AND f3 LIKE '%?%'","测试用例",new Integer[]{1,2,3},"名称");</code>
	 * 
	 * @param strSql SQL语句
	 * @param params SQL参数
	 * @return 成功执行的行数
	 */
	public int executeSql(final String strSql, final Object ... params) {//strSql中的参数必须以?的出现顺序为准。
		try {
			Object obj = getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							SQLQuery sqlQuery = session.createSQLQuery(strSql);
							// Binding uses Hibernate's zero-based positional index, so params[0]
							// fills the first ? in the statement, params[1] the second, and so on.
							for(int i=0; i<params.length; i++){
								sqlQuery.setParameter(i, params[i]);
							}
							return sqlQuery.executeUpdate();
						}
					});
			// The callback boxes executeUpdate's int; converting it through its string form
			// returns the affected row count as an int.
			return Integer.parseInt(String.valueOf(obj));
		} catch (RuntimeException re) {
			throw re;
		}
	}
	
	/**
	 * 执行SQL操作，strSql中使用":"命名参数。
	 * 例：SELECT * FROM tb_test WHERE f1 = :f1 AND f2 = :f2
	 * 
	 * @param strSql SQL语句
	 * @param paramName SQL参数名列表
	 * @param paramValue SQL参数值列表（顺序必须与参数名一致）
	 * @return 成功执行的行数
	 */
	@Deprecated
	public int executeSql(final String strSql, final List<String> paramName, final List<String> paramValue) {
		try {
			Object obj = getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							SQLQuery sqlQuery = session.createSQLQuery(strSql);
							// The values are Strings, so every named parameter is bound with a
							// String value whatever its column type.
							for(int i=0; i<paramName.size(); i++){
								sqlQuery.setParameter(paramName.get(i), paramValue.get(i));
							}
							return sqlQuery.executeUpdate();
						}
					});
			return Integer.parseInt(String.valueOf(obj));
		} catch (RuntimeException re) {
			throw re;
		}
	}
	
	/**
	 * 执行SQL操作，strSql中使用":"命名参数，集合或数组参数按列表设置。
	 * 例：SELECT * FROM tb_test WHERE f1 = :f1 AND f2 IN (:f2)
	 * 
	 * @param strSql SQL语句
	 * @param param SQL参数
	 * @return 成功执行的行数
	 */
	public int executeSql(final String strSql, final Map<String,Object> param) {
		try {
			Object obj = getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							SQLQuery sqlQuery = session.createSQLQuery(strSql);
							// Delegates to the map binder, which expands collection and array
							// values for IN lists.
							setParameter(sqlQuery,param);
							return sqlQuery.executeUpdate();
						}
					});
			return Integer.parseInt(String.valueOf(obj));
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * 获取第一行第一列数据，注意：strSql中的参数必须以SQL语句中"?"的出现顺序为准。
	 * 例：SELECT * FROM tb_test WHERE f1 = ? AND f2 IN (?) AND f3 LIKE '%?%'
	 * 示例：<code>executeFindUnique("SELECT * FROM tb_test WHERE f1 = ? AND f2 IN (?) AND f3 LIKE '%?%'","测试用例",new Integer[]{1,2,3},"名称");</code>
	 * 
	 * @param strSql SQL语句
	 * @param params SQL参数
	 * @return 数据结果
	 */
	public Object executeFindUnique(final String strSql,final Object ... params) {//strSql中的参数必须以?的出现顺序为准。
		try {
			return getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							SQLQuery sqlQuery = session.createSQLQuery(strSql);
							for(int i=0; i<params.length; i++){
								sqlQuery.setParameter(i, params[i]);
							}
							// uniqueResult returns null for no row, the bare value for a
							// one-column select, and an Object[] when several columns are
							// selected. Hibernate throws when more than one row comes back.
							return sqlQuery.uniqueResult();
						}
					});
		} catch (RuntimeException re) {
			throw re;
		}
	}
	
	/**
	 * 获取第一行第一列数据，strSql中使用":"命名参数。
	 * 例：SELECT * FROM tb_test WHERE f1 = :f1 AND f2 = :f2
	 * 
	 * @param strSql SQL语句
	 * @param paramName SQL参数名列表
	 * @param paramValue SQL参数值列表（顺序必须与参数名一致）
	 * @return 数据结果
	 */
	@Deprecated
	public Object executeFindUnique(final String strSql,final List<String> paramName, final List<String> paramValue) {
		try {
			return getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							SQLQuery sqlQuery = session.createSQLQuery(strSql);
							for(int i=0; i<paramName.size(); i++){
								sqlQuery.setParameter(paramName.get(i), paramValue.get(i));
							}
							return sqlQuery.uniqueResult();
						}
					});
		} catch (RuntimeException re) {
			throw re;
		}
	}
	
	/**
	 * 获取第一行第一列数据，strSql中使用":"命名参数，集合或数组参数按列表设置。
	 * 例：SELECT * FROM tb_test WHERE f1 = :f1 AND f2 IN (:f2)
	 * 
	 * @param strSql SQL语句
	 * @param param SQL参数
	 * @return 数据结果
	 */
	public Object executeFindUnique(final String strSql,final Map<String,Object> param) {
		try {
			return getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							SQLQuery sqlQuery = session.createSQLQuery(strSql);
							setParameter(sqlQuery,param);
							return sqlQuery.uniqueResult();
						}
					});
		} catch (RuntimeException re) {
			throw re;
		}
	}
	
	/**
	 * 获取指定返回类型的第一行数据，注意：strSql中的参数必须以SQL语句中"?"的出现顺序为准。
	 * 例：SELECT * FROM tb_test WHERE f1 = ? AND f2 IN (?) AND f3 LIKE '%?%'
	 * 示例：<code>executeFindUnique(TestBean.class,"SELECT * FROM tb_test WHERE f1 = ? AND f2 IN (?) AND f3 LIKE '%?%'","测试用例",new Integer[]{1,2,3},"名称");</code>
	 * 
	 * @param <T> 返回数据类型
	 * @param targetClass 参数类型
	 * @param strSql SQL语句
	 * @param params SQL参数
	 * @return 数据结果
	 */
	public <T> T executeFindUnique(final Class<T> targetClass,final String strSql,final Object ... params) {//strSql中的参数必须以?的出现顺序为准。
		try {
			return (T) getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							SQLQuery sqlQuery = session.createSQLQuery(strSql);
							
							for(int i=0; i<params.length; i++){
								sqlQuery.setParameter(i, params[i]);
							}
							// The single row is built into a targetClass instance by
							// ToBeanResultTransformer before uniqueResult returns it.
							sqlQuery.setResultTransformer(new ToBeanResultTransformer(targetClass));
							return sqlQuery.uniqueResult();
						}
					});
		} catch (RuntimeException re) {
			throw re;
		}
	}
	
	/**
	 * 获取指定返回类型的第一行数据，strSql中使用":"命名参数。
	 * 例：SELECT * FROM tb_test WHERE f1 = :f1 AND f2 = :f2
	 * 
	 * @param <T> 返回数据类型
	 * @param targetClass 参数类型
	 * @param strSql SQL语句
	 * @param paramName SQL参数名列表
	 * @param paramValue SQL参数值列表（顺序必须与参数名一致）
	 * @return 数据结果
	 */
	@Deprecated
	public <T> T executeFindUnique(final Class<T> targetClass,final String strSql,final List<String> paramName, final List<String> paramValue) {
		try {
			return (T) getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							SQLQuery sqlQuery = session.createSQLQuery(strSql);
							
							for(int i=0; i<paramName.size(); i++){
								sqlQuery.setParameter(paramName.get(i), paramValue.get(i));
							}
							sqlQuery.setResultTransformer(new ToBeanResultTransformer(targetClass));
							return sqlQuery.uniqueResult();
						}
					});
		} catch (RuntimeException re) {
			throw re;
		}
	}
	
	/**
	 * 获取指定返回类型的第一行数据，strSql中使用":"命名参数，集合或数组参数按列表设置。
	 * 例：SELECT * FROM tb_test WHERE f1 = :f1 AND f2 IN (:f2)
	 * 
	 * @param <T> 返回数据类型
	 * @param targetClass 参数类型
	 * @param strSql SQL语句
	 * @param param SQL参数
	 * @return 数据结果
	 */
	public <T> T executeFindUnique(final Class<T> targetClass,final String strSql,final Map<String,Object> param) {
		try {
			return (T) getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							SQLQuery sqlQuery = session.createSQLQuery(strSql);
							
							setParameter(sqlQuery,param);
							sqlQuery.setResultTransformer(new ToBeanResultTransformer(targetClass));
							return sqlQuery.uniqueResult();
						}
					});
		} catch (RuntimeException re) {
			throw re;
		}
	}
	
	/**
	 * 获取指定实体返回类型的数据集合，注意：strSql中的参数必须以SQL语句中"?"的出现顺序为准。
	 * 例：SELECT * FROM tb_test WHERE f1 = ? AND f2 IN (?) AND f3 LIKE '%?%'
	 * 
	 * @param <T> 返回类型
	 * @param targetClass 返回类型
	 * @param strSql SQL语句
	 * @param params SQL参数
	 * @return 数据结果
	 */
	public <T> List<T> executeFindEntitys(final Class<T> targetClass,final String strSql, final Object ... params) {//strSql中的参数必须以?的出现顺序为准。
		try {
			return (List<T>) getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							SQLQuery sqlQuery = session.createSQLQuery(strSql);
							for(int i=0; i<params.length; i++){
								sqlQuery.setParameter(i, params[i]);
							}
							// addEntity maps each row to targetClass as a managed entity.
							// targetClass must therefore be a mapped entity, and the SQL must
							// select all of its mapped columns.
							sqlQuery.addEntity(targetClass);
							
							return sqlQuery.list();
						}
					});
			
		} catch (RuntimeException ex) {
			throw ex;
		}
	}
	
	/**
	 * 获取指定实体返回类型的第一行数据，注意：strSql中的参数必须以SQL语句中"?"的出现顺序为准。
	 * 例：SELECT * FROM tb_test WHERE f1 = ? AND f2 IN (?) AND f3 LIKE '%?%'
	 * 
	 * @param <T> 返回类型
	 * @param targetClass 返回类型
	 * @param strSql SQL语句
	 * @param params SQL参数
	 * @return 数据结果
	 */
	public <T> T executeFindEntity(final Class<T> targetClass,final String strSql, final Object ... params) {//strSql中的参数必须以?的出现顺序为准。
		try {
			return (T) getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							SQLQuery sqlQuery = session.createSQLQuery(strSql);
							for(int i=0; i<params.length; i++){
								sqlQuery.setParameter(i, params[i]);
							}
							// Uses the same entity mapping as executeFindEntitys but expects at
							// most one row, with the uniqueResult rules above.
							sqlQuery.addEntity(targetClass);
							
							return sqlQuery.uniqueResult();
						}
					});
			
		} catch (RuntimeException ex) {
			throw ex;
		}
	}
	
	/**
	 * 获取指定类型的数据集合，注意：strSql中的参数必须以SQL语句中"?"的出现顺序为准。
	 * 例：SELECT * FROM tb_test WHERE f1 = ? AND f2 IN (?) AND f3 LIKE '%?%'
	 * 
	 * @param <T> 返回类型
	 * @param targetClass 返回类型
	 * @param strSql SQL语句
	 * @param params SQL参数
	 * @return 数据结果
	 */
	public <T> List<T> executeFind(final Class<T> targetClass,final String strSql, final Object ... params) {//strSql中的参数必须以?的出现顺序为准。
		try {
			return (List<T>) getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							SQLQuery sqlQuery = session.createSQLQuery(strSql);
							for(int i=0; i<params.length; i++){
								sqlQuery.setParameter(i, params[i]);
							}
							// Rows go through ToBeanResultTransformer rather than addEntity, so
							// targetClass is not registered with the query as an entity.
							sqlQuery.setResultTransformer(new ToBeanResultTransformer(targetClass));
							
							return sqlQuery.list();
						}
					});
			
		} catch (RuntimeException ex) {
			throw ex;
		}
	}
	
	/**
	 * 获取指定类型的数据集合，strSql中使用":"命名参数。
	 * 例：SELECT * FROM tb_test WHERE f1 = :f1 AND f2 = :f2
	 * 
	 * @param <T> 返回类型
	 * @param targetClass 返回类型
	 * @param strSql SQL语句
	 * @param paramName SQL参数名列表
	 * @param paramValue SQL参数值列表（顺序必须与参数名一致）
	 * @return 数据结果
	 */
	@Deprecated
	public <T> List<T> executeFind(final Class<T> targetClass,final String strSql, final List<String> paramName, final List<String> paramValue) {
		try {
			return (List<T>) getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							SQLQuery sqlQuery = session.createSQLQuery(strSql);
							for(int i=0; i<paramName.size(); i++){
								sqlQuery.setParameter(paramName.get(i),paramValue.get(i));
							}
							sqlQuery.setResultTransformer(new ToBeanResultTransformer(targetClass));
							
							return sqlQuery.list();
						}
					});
			
		} catch (RuntimeException ex) {
			throw ex;
		}
	}
	
	/**
	 * 获取指定类型的数据集合，strSql中使用":"命名参数，集合或数组参数按列表设置。
	 * 例：SELECT * FROM tb_test WHERE f1 = :f1 AND f2 IN (:f2)
	 * 
	 * @param <T> 返回类型
	 * @param targetClass 返回类型
	 * @param strSql SQL语句
	 * @param param SQL参数
	 * @return 数据结果
	 */
	public <T> List<T> executeFind(final Class<T> targetClass,final String strSql, final Map<String,Object> param) {
			try {
				return (List<T>) getHibernateTemplate().execute(
						new HibernateCallback() {
							public Object doInHibernate(Session session)
									throws HibernateException, SQLException {
								SQLQuery sqlQuery = session.createSQLQuery(strSql);
								setParameter(sqlQuery,param);
								sqlQuery.setResultTransformer(new ToBeanResultTransformer(targetClass));
								
								return sqlQuery.list();
							}
						});
						
					} catch (RuntimeException ex) {
						throw ex;
					}
	}
	
	/**
	 * 获取集合列表，注意：strSql中的参数必须以SQL语句中"?"的出现顺序为准。<br/>
	 * 例：SELECT * FROM tb_test WHERE f1 = ? AND f2 IN (?) AND f3 LIKE '%?%'<br/>
	 * 
	 * @param strSql SQL语句
	 * @param params SQL参数
	 * @return 数据结果
	 */
	public List executeFind(final String strSql, final Object ... params) {//strSql中的参数必须以?的出现顺序为准。
		try {
			return (List) getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							SQLQuery sqlQuery = session.createSQLQuery(strSql);
							for(int i=0; i<params.length; i++){
								sqlQuery.setParameter(i, params[i]);
							}
							// With no entity or transformer set, each row is an Object[] for a
							// multi-column select or the bare value for a single column.
							return sqlQuery.list();
						}
					});
			
		} catch (RuntimeException ex) {
			throw ex;
		}
	}
	
	/**
	 * 获取集合列表，strSql中使用":"命名参数。
	 * 例：SELECT * FROM tb_test WHERE f1 = :f1 AND f2 = :f2
	 * 
	 * @param strSql SQL语句
	 * @param paramName SQL参数名列表
	 * @param paramValue SQL参数值列表（顺序必须与参数名一致）
	 * @return 数据结果
	 */
	@Deprecated
	public List executeFind(final String strSql, final List<String> paramName, final List<String> paramValue) {
		try {
			return (List) getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							SQLQuery sqlQuery = session.createSQLQuery(strSql);
							for(int i=0; i<paramName.size(); i++){
								sqlQuery.setParameter(paramName.get(i), paramValue.get(i));
							}
							return sqlQuery.list();
						}
					});
			
		} catch (RuntimeException ex) {
			throw ex;
		}
	}
	
	/**
	 * 获取集合列表，strSql中使用":"命名参数，集合或数组参数按列表设置。
	 * 例：SELECT * FROM tb_test WHERE f1 = :f1 AND f2 IN (:f2)
	 * 
	 * @param strSql SQL语句
	 * @param param SQL参数
	 * @return 数据结果
	 */
	public List executeFind(final String strSql, final Map<String,Object> param) {
		try {
			return (List) getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							SQLQuery sqlQuery = session.createSQLQuery(strSql);
							setParameter(sqlQuery,param);
							return sqlQuery.list();
						}
					});
			
		} catch (RuntimeException ex) {
			throw ex;
		}
	}
	/**
	 * Shared by the Map overloads. A Collection or Object[] value is bound with setParameterList,
	 * which expands :name into one bound value per element, so "f2 IN (:f2)" with three elements
	 * binds three values. Anything else, including null or a primitive array such as int[], binds
	 * as a single value.
	 */
	private void setParameter(SQLQuery sqlQuery, final Map<String,Object> param){
		Object val = null;
		
		for(Map.Entry<String, Object> entry : param.entrySet()){
			val = entry.getValue();
			
			if(val instanceof Collection){
				sqlQuery.setParameterList(entry.getKey(),(Collection)val);
			}else if(val instanceof Object[]){//对象数组设置参数
				sqlQuery.setParameterList(entry.getKey(),(Object[])val);
			}else{
				sqlQuery.setParameter(entry.getKey(),val);
			}
		}
	}

	/**
	 * 执行查询是否存在(true 存在 & false 不存在)
	 * @param strSql
	 * @param params
	 * @return
	 */
	public Boolean executeFindExists(final String strSql,final Object ... params){
		try {
			return (Boolean)getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session) throws HibernateException, SQLException {
							// Only element [0], the database family, chooses the wrapper; the
							// version in element [1] is not consulted.
							DBType dbType = getDataBaseType()[0];
							String strFindExistsSql = null;
							if(dbType==DBType.Oracle){
								// Oracle: this form yields the value 1 when the inner query has a
								// row and no row otherwise, which uniqueResult turns into null.
								strFindExistsSql = new StringBuilder("SELECT 1 FROM dual WHERE EXISTS(").append(strSql).append(")").toString();
							}else
							if(dbType==DBType.SqlServer){
								// SQL Server: this form always returns exactly one row, holding 1
								// or 0.
								strFindExistsSql = new StringBuilder("IF EXISTS(").append(strSql).append(") SELECT 1 ELSE SELECT 0").toString();
							}else
							if(dbType==DBType.MySql){
								// MySQL: the caller's query runs as given with LIMIT 1 appended,
								// so the answer rests on the first value of its first row. The
								// caller's SQL must not already carry a LIMIT clause.
								strFindExistsSql = new StringBuilder(strSql).append(" LIMIT 1").toString();
							}

							SQLQuery sqlQuery = session.createSQLQuery(strFindExistsSql);
							for(int i=0; i<params.length; i++){
								sqlQuery.setParameter(i, params[i]);
							}
							Object result = sqlQuery.uniqueResult();
							// A null (no row) and any value whose string form is "0" both mean
							// absent. Every other value means present, including a non-zero first
							// column returned by the MySQL form.
							if(result==null || String.valueOf(result).equals("0")){
								return Boolean.FALSE;
							}else{
								return Boolean.TRUE;
							}
						}
			});
		} catch (RuntimeException ex) {
			throw ex;
		}
	}
	

	/**
	 * 获取SessionFactory
	 * 
	 * @return 返回SesssionFactory
	 */
	public SessionFactory getBaseDAOSessionFactory() {
		// Exposes the session factory injected into HibernateDaoSupport.
		return super.getSessionFactory();
	}

	/**
	 * 刷新实体对象
	 * 
	 * @param entity 实体对象
	 * @param lockMode
	 * @see org.springframework.orm.hibernate3.HibernateTemplate#refresh(Object,org.hibernate.LockMode)
	 */
	public void refresh(java.lang.Object entity,org.hibernate.LockMode lockMode) {
		// Re-reads the entity's state from the database under the given lock mode, overwriting
		// unflushed changes on the instance.
		getHibernateTemplate().refresh(entity, lockMode);
	}

	/**
	 * 刷新会话
	 * 
	 * @see org.springframework.orm.hibernate3.HibernateTemplate#flush()
	 */
	public void flush() {
		// Pushes pending changes in the current session to the database without committing the
		// transaction.
		getHibernateTemplate().flush();
	}
	
/*******************************************************************************************************
 *					获取当前基础DAO类使用的ISqlPaging
*****************************************************************************************************/
	private static ISqlPaging sqlPaging = null;
	/**
	 * 获取当前基础DAO类使用的分页查询类
	 * @return
	 */
	public ISqlPaging getSqlPaging() {
		// A subclass override of getPrivateSqlPaging takes precedence. Otherwise the static
		// default is used; it is created on first need and then shared by every DAO loaded by the
		// same class loader.
		ISqlPaging paging = this.getPrivateSqlPaging();
		if(paging!=null){
			return paging;
		}
		
		if(sqlPaging!=null){
			return sqlPaging;
		}
		// 默认使用普通分页
		sqlPaging = new SqlPagingImpl();
		
		return sqlPaging;
	}
	
	/**
	 * Hook for subclasses; returning null keeps the shared default.
	 */
	protected ISqlPaging getPrivateSqlPaging(){
		return null;
	}

/*******************************************************************************************************
 *																	获取当前系统的数据库类型
*****************************************************************************************************/
	private static DBType[] dataBaseType = null;
	/**
	 * @return 获取数据库类型，[0] 数据库类型；[1] 数据库版本；
	 */
	public DBType[] getDataBaseType() {
		// Follows the same lookup order as getSqlPaging: subclass hook, then the static cache,
		// then detection through a session. The first detected result serves all DAOs, so a
		// subclass that talks to a different database has to override getPrivateDataBaseType.
		DBType[] dbType = this.getPrivateDataBaseType();
		if(dbType!=null){
			return dbType;
		}
		
		if(dataBaseType!=null){
			return dataBaseType;
		}
		
		try {
			// Detection runs inside a template callback because it needs a live session's JDBC
			// connection.
			dataBaseType = (DBType[])getHibernateTemplate().execute(new HibernateCallback(){
				public Object doInHibernate(Session session)throws HibernateException, SQLException {
					return getDataBaseType(session);
				}
			});
		} catch (RuntimeException re) {
			throw re;
		}
		return dataBaseType;
	}
	
	/**
	 * Hook for subclasses; returning null falls back to the shared, detected value.
	 */
	protected DBType[] getPrivateDataBaseType(){
		return null;
	}
	
	/**
	 * <p>
	 * Description: 获取当前系统使用的数据库类型
	 * </p>
	 * @return DBType
	 * @throws SQLException 
	 */
	public static DBType[] getDataBaseType(Session session) throws SQLException {
		// Reads the product name from the JDBC metadata of the session's connection. The
		// connection is not closed here and stays with the session.
		Connection conn = session.connection();
		DatabaseMetaData databaseMetaData = conn.getMetaData();
		String dbName = databaseMetaData.getDatabaseProductName();
		dbName = dbName.toUpperCase();
		
		DBType[] dbType = new DBType[2];
	
		// Tests run in this order by substring on the upper-cased name. A name containing ORACLE
		// maps to Oracle, and one containing both SQL and SERVER maps to SQL Server. "MYSQL"
		// contains SQL but not SERVER, so it reaches the third test. Element [1] repeats the
		// family except for SQL Server.
		if(dbName.indexOf("ORACLE")!=-1){
			dbType[0] = DBType.Oracle;
			dbType[1] = DBType.Oracle;
		}else if(dbName.indexOf("SQL")!=-1 && dbName.indexOf("SERVER")!=-1){
			dbType[0] = DBType.SqlServer;
			int majorVersion = databaseMetaData.getDatabaseMajorVersion();
			// A major version below 9 gives SqlServer2000, so version 8 maps there, while 9, 10 or
			// anything higher maps to SqlServer2005.
			if(majorVersion < 9){
				dbType[1] = DBType.SqlServer2000;
			}else{
				dbType[1] = DBType.SqlServer2005;
			}
		}else if(dbName.indexOf("MYSQL")!=-1){
			dbType[0] = DBType.MySql;
			dbType[1] = DBType.MySql;
		}else{
			// Any other product stops detection with an exception, so this method never returns a
			// partly filled array.
			throw new RuntimeException(new StringBuilder("无法识别的数据库类型：").append(dbName).toString());
		}
		
		return dbType;
	}
}
