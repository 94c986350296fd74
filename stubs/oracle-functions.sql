-- Stands in for Oracle built-ins that MariaDB 10.11 in sql_mode=ORACLE lacks and the code calls:
--   TO_DATE(str, fmt)          DeprBO (months between dates, format 'yyyy-mm-dd')
--   DBMS_RANDOM.VALUE(lo, hi)  DeprBO, AssetWriteoffBO (random part of DDPK / AWDPK); a function `value`
--                              in a database `dbms_random`, so the qualified call resolves as in Oracle.
-- NVL, DECODE, ||, TO_CHAR(date, fmt), SYSDATE, ROWNUM, DUAL, SUBSTR from 0, INSTR, MOD and derived tables
-- without alias work natively in Oracle mode; SYSTIMESTAMP, TO_CHAR(.., '..FF3'), one-argument TO_CHAR and
-- the DELETE forms are rewritten by the JDBC stand-in (stubs/java/framework/stub/jdbc/OracleSql.java).
-- Loaded by stubs/db.sh into database `backend` in Oracle mode (PL/SQL-style bodies).

CREATE DATABASE IF NOT EXISTS dbms_random;

DELIMITER /

-- Oracle format elements YYYY MM DD HH24 MI SS (any case), as STR_TO_DATE's %Y %m %d %H %i %s.
CREATE OR REPLACE FUNCTION to_date(str VARCHAR2, fmt VARCHAR2) RETURN DATE DETERMINISTIC AS
BEGIN
	RETURN STR_TO_DATE(str, REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(fmt),
		'YYYY', '%Y'), 'HH24', '%H'), 'MI', '%i'), 'MM', '%m'), 'DD', '%d'), 'SS', '%s'));
END;
/

-- A random number in [lo, hi).
CREATE OR REPLACE FUNCTION dbms_random.value(lo NUMBER, hi NUMBER) RETURN NUMBER NOT DETERMINISTIC AS
BEGIN
	RETURN lo + RAND() * (hi - lo);
END;
/

DELIMITER ;
