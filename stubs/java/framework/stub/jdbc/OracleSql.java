/*
 * Stand-in for the Oracle SQL forms that MariaDB 10.11 in sql_mode=ORACLE rejects and no function can supply:
 * rewrites statement texts for OracleModeDriver.
 */
package framework.stub.jdbc;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the Oracle SQL parser, for the few forms that MariaDB 10.11 in sql_mode=ORACLE rejects and that no
 * stored function can supply (see stubs/oracle-functions.sql for those that one can). Used by {@link OracleModeDriver}
 * on every statement text:
 * <ul>
 * <li>{@code DELETE t WHERE ...} (FROM omitted) becomes {@code DELETE FROM t WHERE ...};</li>
 * <li>{@code DELETE FROM t x WHERE x.c=?} (alias) becomes {@code DELETE x FROM t x WHERE x.c=?};</li>
 * <li>{@code SYSTIMESTAMP} becomes {@code current_timestamp(6)};</li>
 * <li>{@code to_char(e, 'fmt.FF3')} (fractional seconds) becomes
 * {@code (to_char(e,'fmt.')||substr(date_format(e,'%f'),1,3))};</li>
 * <li>{@code to_char(e)} (one argument, e.g. of a number) becomes {@code (e||'')}.</li>
 * </ul>
 */
final class OracleSql {
	private static final int CI = Pattern.CASE_INSENSITIVE;
	private static final Pattern CANDIDATE = Pattern.compile("\\b(delete|to_char|systimestamp)\\b", CI);
	private static final Pattern DELETE_WITHOUT_FROM = Pattern.compile("^(\\s*delete)\\s+(?!from\\b)(?=[\\w\"])", CI);
	private static final Pattern DELETE_WITH_ALIAS = Pattern.compile("^(\\s*delete)\\s+from\\s+([\\w.\"]+)\\s+(?!where\\b)(\\w+)\\s+where\\b", CI);
	private static final Pattern SYSTIMESTAMP = Pattern.compile("\\bsystimestamp\\b", CI);
	private static final Pattern TO_CHAR = Pattern.compile("\\bto_char\\s*\\(", CI);
	private static final Pattern FRACTION_FORMAT = Pattern.compile("\\s*'([^']*?)FF([1-9]?)([^']*)'\\s*", CI);

	private OracleSql() {
	}

	static String rewrite(String sql) {
		if (sql == null || !CANDIDATE.matcher(sql).find()) {
			return sql;
		}
		String s = DELETE_WITHOUT_FROM.matcher(sql).replaceFirst("$1 from ");
		s = DELETE_WITH_ALIAS.matcher(s).replaceFirst("$1 $3 from $2 $3 where");
		s = toChar(s);
		return SYSTIMESTAMP.matcher(s).replaceAll("current_timestamp(6)");
	}

	/** Rewrites the to_char calls MariaDB cannot run (one argument, or a format with FF); leaves the others. */
	private static String toChar(String sql) {
		StringBuilder out = new StringBuilder();
		Matcher m = TO_CHAR.matcher(sql);
		int from = 0;
		while (m.find(from)) {
			List<Integer> commas = new ArrayList<Integer>();
			int open = m.end() - 1;
			int close = closingParen(sql, open, commas);
			if (close < 0) {
				break;
			}
			out.append(sql, from, m.start());
			String arg = sql.substring(open + 1, commas.isEmpty() ? close : commas.get(0)).trim();
			Matcher ff = commas.size() == 1 ? FRACTION_FORMAT.matcher(sql.substring(commas.get(0) + 1, close)) : null;
			if (commas.isEmpty()) {
				out.append('(').append(toChar(arg)).append("||'')");
			} else if (ff != null && ff.matches()) {
				String e = toChar(arg);
				String digits = ff.group(2).isEmpty() ? "6" : ff.group(2);
				out.append('(');
				if (!ff.group(1).isEmpty()) {
					out.append("to_char(").append(e).append(",'").append(ff.group(1)).append("')||");
				}
				out.append("substr(date_format(").append(e).append(",'%f'),1,").append(digits).append(')');
				if (!ff.group(3).isEmpty()) {
					out.append("||to_char(").append(e).append(",'").append(ff.group(3)).append("')");
				}
				out.append(')');
			} else {
				out.append(sql, m.start(), open + 1);
				from = open + 1;
				continue;
			}
			from = close + 1;
		}
		return out.append(sql.substring(from)).toString();
	}

	/** Index of the ')' that closes the '(' at {@code open}, skipping quoted text; collects top-level commas. */
	private static int closingParen(String s, int open, List<Integer> commas) {
		int depth = 0;
		for (int i = open; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\'' || c == '"') {
				i = s.indexOf(c, i + 1);
				if (i < 0) {
					return -1;
				}
			} else if (c == '(') {
				depth++;
			} else if (c == ')' && --depth == 0) {
				return i;
			} else if (c == ',' && depth == 1) {
				commas.add(i);
			}
		}
		return -1;
	}
}
