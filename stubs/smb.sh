#!/usr/bin/env bash
# Stands in for the network file server that tSysLevelParam.appendSavePath may name (`ip;share;user;password`,
# FileProxy → SmbFileTools, jcifs 1.3): Samba (Debian's samba) on 127.0.0.1:445 only, SMB1 allowed (jcifs 1.3
# speaks only SMB1 with NTLM), share `backend` for user `smbuser`, password `smbpass`, so the root string is
# `127.0.0.1;backend;smbuser;smbpass`. Its config, state and the share's files live in <repo>/.samba; the
# system's /etc/samba is not used. The Unix account `smbuser` (no home, no login) is created if missing.
# Usage: stubs/smb.sh [start]   start it (does nothing if it already runs or 127.0.0.1:445 already answers)
#        stubs/smb.sh stop      stop it
set -euo pipefail

ROOT=$(cd "$(dirname "$0")/.." && pwd)
DIR=$ROOT/.samba
CONF=$DIR/smb.conf
SHARE_USER=smbuser
SHARE_PASSWORD=smbpass

install_server() {
	[ -x /usr/sbin/smbd ] && return
	echo "smb.sh: installing samba" >&2
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq samba >/dev/null
}

write_conf() {
	mkdir -p "$DIR/share" "$DIR/private" "$DIR/lock" "$DIR/state" "$DIR/cache" "$DIR/run" "$DIR/log"
	cat >"$CONF" <<-EOF
		[global]
		    interfaces = 127.0.0.1
		    bind interfaces only = yes
		    smb ports = 445
		    disable netbios = yes
		    server role = standalone server
		    server min protocol = NT1
		    ntlm auth = yes
		    passdb backend = tdbsam:$DIR/private/passdb.tdb
		    private dir = $DIR/private
		    lock directory = $DIR/lock
		    state directory = $DIR/state
		    cache directory = $DIR/cache
		    pid directory = $DIR/run
		    ncalrpc dir = $DIR/run/ncalrpc
		    binddns dir = $DIR/private/bind-dns
		    log file = $DIR/log/smbd.log
		    log level = 1
		    load printers = no
		    printing = bsd
		    printcap name = /dev/null
		    disable spoolss = yes
		[backend]
		    path = $DIR/share
		    valid users = $SHARE_USER
		    read only = no
		    force user = $SHARE_USER
	EOF
	chown "$SHARE_USER" "$DIR/share"
}

running() { [ -f "$DIR/run/smbd.pid" ] && kill -0 "$(cat "$DIR/run/smbd.pid")" 2>/dev/null; }
port_up() { (exec 3<>/dev/tcp/127.0.0.1/445) 2>/dev/null; }

start() {
	if running || port_up; then return 0; fi
	install_server
	id "$SHARE_USER" >/dev/null 2>&1 || useradd --system --no-create-home --shell /usr/sbin/nologin "$SHARE_USER"
	write_conf
	printf '%s\n%s\n' "$SHARE_PASSWORD" "$SHARE_PASSWORD" | smbpasswd -c "$CONF" -s -a "$SHARE_USER" >/dev/null
	/usr/sbin/smbd -s "$CONF" -D
	for _ in $(seq 60); do
		running && port_up && { echo "smb.sh: Samba up on 127.0.0.1:445, share backend" >&2; return 0; }
		sleep 0.5
	done
	echo "smb.sh: smbd did not start; end of $DIR/log/smbd.log:" >&2
	tail -n 20 "$DIR/log/smbd.log" >&2 || true
	return 1
}

stop() {
	running || return 0
	local pid
	pid=$(cat "$DIR/run/smbd.pid")
	kill "$pid"
	while kill -0 "$pid" 2>/dev/null; do sleep 0.2; done
}

case "${1:-start}" in
	start) start ;;
	stop) stop ;;
	*) echo "usage: $0 [start|stop]" >&2; exit 2 ;;
esac
