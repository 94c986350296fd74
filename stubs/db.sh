#!/usr/bin/env bash
# Stands in for the Oracle database server: MariaDB 10.11 (Debian's mariadb-server) in Oracle mode
# (sql_mode=ORACLE, lower_case_table_names=1) on 127.0.0.1:3306, data folder <repo>/.mariadb.
# First use creates the data folder, database `backend`, user backend/backend@127.0.0.1, and loads
# stubs/oracle-functions.sql, then src/main/resources/db/schema.sql and data.sql if they exist.
# Usage: stubs/db.sh [start]   start it (does nothing if it already answers)
#        stubs/db.sh stop      stop it
#        stubs/db.sh reset     stop it, remove the data folder and start afresh (schema reloaded)
set -euo pipefail

ROOT=$(cd "$(dirname "$0")/.." && pwd)
DATA=$ROOT/.mariadb
SOCK=$DATA/mariadbd.sock
PORT=3306
SQL_FILES=("$ROOT/stubs/oracle-functions.sql" "$ROOT/src/main/resources/db/schema.sql" "$ROOT/src/main/resources/db/data.sql")

root_sql() { mariadb --no-defaults --socket="$SOCK" -uroot "$@"; }
ours_up() { [ -S "$SOCK" ] && mariadb-admin --no-defaults --socket="$SOCK" -uroot ping >/dev/null 2>&1; }
port_up() { mariadb-admin --no-defaults --protocol=tcp -h127.0.0.1 -P"$PORT" -ubackend -pbackend ping >/dev/null 2>&1; }

install_server() {
	[ -x /usr/sbin/mariadbd ] && return
	echo "db.sh: installing mariadb-server" >&2
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
}

start_server() {
	setsid nohup /usr/sbin/mariadbd --no-defaults --datadir="$DATA" --socket="$SOCK" \
		--pid-file="$DATA/mariadbd.pid" --log-error="$DATA/error.log" --user=root \
		--sql-mode=ORACLE --lower-case-table-names=1 --bind-address=127.0.0.1 --port="$PORT" \
		--skip-name-resolve --character-set-server=utf8mb4 --collation-server=utf8mb4_bin \
		</dev/null >/dev/null 2>&1 &
	for _ in $(seq 120); do
		ours_up && return
		kill -0 $! 2>/dev/null || break
		sleep 0.5
	done
	echo "db.sh: MariaDB did not start; end of $DATA/error.log:" >&2
	tail -n 20 "$DATA/error.log" >&2 || true
	return 1
}

stop_server() {
	ours_up || return 0
	local pid
	pid=$(cat "$DATA/mariadbd.pid")
	mariadb-admin --no-defaults --socket="$SOCK" -uroot shutdown
	while kill -0 "$pid" 2>/dev/null; do sleep 0.2; done
}

first_use() {
	root_sql <<-'SQL'
		CREATE DATABASE backend;
		CREATE DATABASE dbms_random;
		CREATE USER 'backend'@'127.0.0.1' IDENTIFIED BY 'backend';
		GRANT ALL ON backend.* TO 'backend'@'127.0.0.1';
		GRANT EXECUTE ON dbms_random.* TO 'backend'@'127.0.0.1';
	SQL
	local f
	for f in "${SQL_FILES[@]}"; do
		[ -f "$f" ] || continue
		echo "db.sh: loading ${f#$ROOT/}" >&2
		root_sql --default-character-set=utf8mb4 backend <"$f" || return 1
	done
}

start() {
	if ours_up || port_up; then return 0; fi
	install_server
	if [ -d "$DATA/mysql" ]; then
		start_server
		return
	fi
	rm -rf "$DATA"
	mariadb-install-db --no-defaults --datadir="$DATA" --user=root --lower-case-table-names=1 \
		--auth-root-authentication-method=socket --skip-test-db >"$DATA.install.log" 2>&1 \
		|| { cat "$DATA.install.log" >&2; rm -rf "$DATA"; return 1; }
	rm -f "$DATA.install.log"
	start_server
	if ! first_use; then
		echo "db.sh: first use failed; removing $DATA so the next start begins afresh" >&2
		stop_server
		rm -rf "$DATA"
		return 1
	fi
	echo "db.sh: MariaDB up on 127.0.0.1:$PORT, database backend" >&2
}

case "${1:-start}" in
	start) start ;;
	stop) stop_server ;;
	reset) stop_server; rm -rf "$DATA"; start ;;
	*) echo "usage: $0 [start|stop|reset]" >&2; exit 2 ;;
esac
