#!/usr/bin/env bash
# Stand-in for the DB2 server: starts local PostgreSQL if down, (re)loads sample.sql.
set -e
cd "$(dirname "$0")"
version=$(ls /etc/postgresql)
pg_lsclusters -h | grep -q online || pg_ctlcluster "$version" main start
su postgres -c "psql -q -v ON_ERROR_STOP=1" < sample.sql
