/*
 * Stand-in for Oracle's JDBC driver (ojdbc, oracle.jdbc.OracleDriver): serves jdbc:oraclestub:... URLs through
 * MariaDB Connector/J from MariaDB in sql_mode=ORACLE (stubs/db.sh), answering as an Oracle connection would.
 */
package framework.stub.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

import oracle.sql.CLOB;

/**
 * Stands in for Oracle's JDBC driver (ojdbc's oracle.jdbc.OracleDriver): a driver for URLs
 * {@code jdbc:oraclestub://127.0.0.1:3306/backend} that connects through MariaDB Connector/J ({@code jdbc:mariadb:...})
 * to MariaDB in sql_mode=ORACLE (stubs/db.sh) and, through java.lang.reflect.Proxy wrappers, answers as an Oracle
 * connection would:
 * <ul>
 * <li>{@code DatabaseMetaData.getDatabaseProductName()} is {@code Oracle};</li>
 * <li>numeric result columns are reported as {@code NUMERIC} (Oracle NUMBER; Hibernate reads them as BigDecimal), and
 * MariaDB's LONGTEXT (Oracle CLOB) as {@code CLOB};</li>
 * <li>{@code ResultSetMetaData.getColumnName} gives a column's alias, as Oracle's does;</li>
 * <li>{@code PreparedStatement.setString(i, "")} (and setObject) binds NULL, as Oracle stores '' as NULL;</li>
 * <li>{@code ResultSet.getClob} returns an {@link CLOB oracle.sql.CLOB} whose writer puts the text back into its row;</li>
 * <li>statement texts pass through {@link OracleSql#rewrite}.</li>
 * </ul>
 */
public class OracleModeDriver implements Driver {
	public static final String PREFIX = "jdbc:oraclestub:";

	private static final Set<Class<?>> WRAPPED = new HashSet<Class<?>>(Arrays.<Class<?>>asList(Statement.class,
			PreparedStatement.class, CallableStatement.class, ResultSet.class, DatabaseMetaData.class,
			ResultSetMetaData.class));
	private static final Set<String> SQL_METHODS = new HashSet<String>(Arrays.asList("prepareStatement", "prepareCall",
			"nativeSQL", "execute", "executeQuery", "executeUpdate", "executeLargeUpdate", "addBatch"));

	static {
		try {
			DriverManager.registerDriver(new OracleModeDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private final Driver mariadb = new org.mariadb.jdbc.Driver();

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		Connection raw = mariadb.connect("jdbc:mariadb:" + url.substring(PREFIX.length()), info);
		Session session = new Session(raw);
		session.proxy = (Connection) wrap(Connection.class, raw, session);
		return session.proxy;
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}

	private static Object wrap(Class<?> type, Object target, Session session) {
		return Proxy.newProxyInstance(OracleModeDriver.class.getClassLoader(), new Class<?>[] { type },
				new Handler(target, session));
	}

	/** One connection: the MariaDB connection, its proxy, and the primary keys looked up so far. */
	private static final class Session {
		final Connection raw;
		Connection proxy;
		final Map<String, List<String>> primaryKeys = new HashMap<String, List<String>>();

		Session(Connection raw) {
			this.raw = raw;
		}

		List<String> primaryKey(String catalog, String table) throws SQLException {
			List<String> key = primaryKeys.get(catalog + "." + table);
			if (key == null) {
				key = new ArrayList<String>();
				ResultSet rs = raw.getMetaData().getPrimaryKeys(catalog, null, table);
				try {
					while (rs.next()) {
						key.add(rs.getString("COLUMN_NAME"));
					}
				} finally {
					rs.close();
				}
				primaryKeys.put(catalog + "." + table, key);
			}
			return key;
		}
	}

	private static final class Handler implements InvocationHandler {
		private final Object target;
		private final Session session;

		Handler(Object target, Session session) {
			this.target = target;
			this.session = session;
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			String name = method.getName();
			int argc = args == null ? 0 : args.length;
			if (name.equals("equals") && argc == 1) {
				return proxy == args[0];
			} else if (name.equals("hashCode") && argc == 0) {
				return System.identityHashCode(proxy);
			} else if (target instanceof DatabaseMetaData && name.equals("getDatabaseProductName")) {
				return "Oracle";
			} else if (target instanceof ResultSetMetaData && name.equals("getColumnType")) {
				return oracleType(((ResultSetMetaData) target).getColumnType((Integer) args[0]));
			} else if (target instanceof ResultSetMetaData && name.equals("getColumnName")) {
				// Oracle gives a column's alias as its name (Hibernate reads native SQL columns by getColumnName)
				return ((ResultSetMetaData) target).getColumnLabel((Integer) args[0]);
			} else if (target instanceof ResultSetMetaData && name.equals("getColumnClassName")) {
				int type = oracleType(((ResultSetMetaData) target).getColumnType((Integer) args[0]));
				if (type == Types.NUMERIC || type == Types.CLOB) {
					return type == Types.NUMERIC ? "java.math.BigDecimal" : "java.sql.Clob";
				}
			} else if (target instanceof PreparedStatement && argc >= 2 && args[0] instanceof Integer && "".equals(args[1])
					&& (name.equals("setString") || name.equals("setObject") || name.equals("setNString"))) {
				((PreparedStatement) target).setNull((Integer) args[0], Types.VARCHAR);
				return null;
			} else if (target instanceof ResultSet && name.equals("getClob")) {
				return clob((ResultSet) target, args[0]);
			} else if (name.equals("getConnection") && !(target instanceof Connection)) {
				return session.proxy;
			} else if (argc > 0 && args[0] instanceof String && SQL_METHODS.contains(name)) {
				args[0] = OracleSql.rewrite((String) args[0]);
			}
			Object result;
			try {
				result = method.invoke(target, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			Class<?> type = method.getReturnType();
			return result != null && WRAPPED.contains(type) ? wrap(type, result, session) : result;
		}

		/** Oracle's column type for MariaDB's: NUMBER for every number, CLOB for LONGTEXT. */
		private static int oracleType(int type) {
			switch (type) {
			case Types.TINYINT:
			case Types.SMALLINT:
			case Types.INTEGER:
			case Types.BIGINT:
			case Types.REAL:
			case Types.FLOAT:
			case Types.DOUBLE:
			case Types.DECIMAL:
				return Types.NUMERIC;
			case Types.LONGVARCHAR:
				return Types.CLOB;
			default:
				return type;
			}
		}

		/**
		 * The column's text as an oracle.sql.CLOB that writes back with
		 * {@code UPDATE <table> SET <column>=? WHERE <key column>=? ...}: table and column from the result's metadata,
		 * the key columns from the table's primary key, their values from the current row (they must be selected, as
		 * Hibernate's load and refresh select the id).
		 */
		private Object clob(ResultSet rs, Object column) throws SQLException {
			int index = column instanceof Integer ? (Integer) column : rs.findColumn((String) column);
			ResultSetMetaData md = rs.getMetaData();
			String table = md.getTableName(index);
			String name = table + "." + md.getColumnName(index);
			String update = null;
			List<Object> key = new ArrayList<Object>();
			if (table != null && !table.isEmpty()) {
				String catalog = md.getCatalogName(index);
				List<String> keyColumns = session.primaryKey(catalog, table);
				String qualified = catalog == null || catalog.isEmpty() ? table : catalog + "." + table;
				StringBuilder sql = new StringBuilder("UPDATE " + qualified + " SET " + md.getColumnName(index) + "=?");
				for (String keyColumn : keyColumns) {
					int at = columnOf(md, table, keyColumn);
					if (at < 0) {
						break;
					}
					sql.append(key.isEmpty() ? " WHERE " : " AND ").append(keyColumn).append("=?");
					key.add(rs.getObject(at));
				}
				if (!keyColumns.isEmpty() && key.size() == keyColumns.size()) {
					update = sql.toString();
				}
			}
			String text = rs.getString(index);
			return text == null ? null : new CLOB(session.raw, text, update, key.toArray(), name);
		}

		private static int columnOf(ResultSetMetaData md, String table, String column) throws SQLException {
			for (int i = 1; i <= md.getColumnCount(); i++) {
				if (table.equalsIgnoreCase(md.getTableName(i)) && column.equalsIgnoreCase(md.getColumnName(i))) {
					return i;
				}
			}
			return -1;
		}
	}
}
