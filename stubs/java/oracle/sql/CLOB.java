/*
 * Stand-in for oracle.sql.CLOB (Oracle's JDBC driver, ojdbc): a CLOB whose writer puts the text back into its row,
 * as an Oracle LOB locator does. Made by framework.stub.jdbc.OracleModeDriver.
 */
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Stands in for Oracle's LOB locator class oracle.sql.CLOB (from the Oracle JDBC driver, ojdbc). Made by
 * framework.stub.jdbc.OracleModeDriver for {@code ResultSet.getClob}: it holds the column's text and, like a locator,
 * writes into its row in the database: {@link #getCharacterOutputStream()} (the call the code makes, e.g.
 * SysAccessLogBO) and {@link #setCharacterStream(long)} return a Writer that on close overwrites the text from that
 * position, as do {@link #setString} and {@link #truncate}; each runs {@code UPDATE <table> SET <column>=? WHERE <key>}
 * on the connection the CLOB was read through, so within the same transaction.
 */
public class CLOB implements Clob {
	private final Connection connection;
	private final String update;
	private final Object[] key;
	private final String name;
	private String text;

	/**
	 * @param update {@code UPDATE t SET c=? WHERE k1=? ...}, or null when the row is not known (the CLOB is then read-only)
	 * @param key the values of k1, ...
	 * @param name table.column, for messages
	 */
	public CLOB(Connection connection, String text, String update, Object[] key, String name) {
		this.connection = connection;
		this.text = text;
		this.update = update;
		this.key = key;
		this.name = name;
	}

	/** Oracle's (pre-JDBC-3) name for {@code setCharacterStream(1)}. */
	public Writer getCharacterOutputStream() throws SQLException {
		return setCharacterStream(1);
	}

	public Writer setCharacterStream(final long pos) throws SQLException {
		return new StringWriter() {
			private boolean closed;

			@Override
			public void close() throws IOException {
				if (closed) {
					return;
				}
				closed = true;
				try {
					setString(pos, toString());
				} catch (SQLException e) {
					throw new IOException(e);
				}
			}
		};
	}

	public OutputStream setAsciiStream(final long pos) throws SQLException {
		return new ByteArrayOutputStream() {
			@Override
			public void close() throws IOException {
				try {
					setString(pos, new String(toByteArray(), StandardCharsets.US_ASCII));
				} catch (SQLException e) {
					throw new IOException(e);
				}
			}
		};
	}

	public int setString(long pos, String str) throws SQLException {
		StringBuilder b = new StringBuilder(text);
		int start = (int) pos - 1;
		while (b.length() < start) {
			b.append(' ');
		}
		b.replace(start, Math.min(b.length(), start + str.length()), str);
		store(b.toString());
		return str.length();
	}

	public int setString(long pos, String str, int offset, int len) throws SQLException {
		return setString(pos, str.substring(offset, offset + len));
	}

	public void truncate(long len) throws SQLException {
		store(text.substring(0, (int) Math.min(len, text.length())));
	}

	private void store(String value) throws SQLException {
		if (update == null) {
			throw new SQLException("oracle.sql.CLOB stand-in: the row of " + name + " is not known (its table's primary"
					+ " key must be among the selected columns), so the text cannot be written back");
		}
		PreparedStatement ps = connection.prepareStatement(update);
		try {
			ps.setString(1, value);
			for (int i = 0; i < key.length; i++) {
				ps.setObject(i + 2, key[i]);
			}
			ps.executeUpdate();
		} finally {
			ps.close();
		}
		text = value;
	}

	public long length() {
		return text.length();
	}

	public String getSubString(long pos, int length) {
		int start = (int) Math.min(pos - 1, text.length());
		return text.substring(start, Math.min(text.length(), start + length));
	}

	public Reader getCharacterStream() {
		return new StringReader(text);
	}

	public Reader getCharacterStream(long pos, long length) {
		return new StringReader(getSubString(pos, (int) length));
	}

	public InputStream getAsciiStream() {
		return new ByteArrayInputStream(text.getBytes(StandardCharsets.US_ASCII));
	}

	public long position(String searchstr, long start) {
		int at = text.indexOf(searchstr, (int) start - 1);
		return at < 0 ? -1 : at + 1;
	}

	public long position(Clob searchstr, long start) throws SQLException {
		return position(searchstr.getSubString(1, (int) searchstr.length()), start);
	}

	public void free() {
	}
}
