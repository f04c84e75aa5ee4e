#!/usr/bin/env bash
# Stand-in for the DB2 server: starts the local PostgreSQL cluster when it is down,
# then (re)loads the SAMPLE stand-in database from sample.sql.
set -e
cd "$(dirname "$0")"
version=$(ls /etc/postgresql)
pg_lsclusters -h | grep -q online || pg_ctlcluster "$version" main start
su postgres -c "psql -q -v ON_ERROR_STOP=1" < sample.sql
