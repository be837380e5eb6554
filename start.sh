#!/usr/bin/env bash
# Starts the stand-ins (stubs/Server.java) and launches the app under Robolectric against them.
set -euo pipefail
cd "$(dirname "$0")"
java stubs/Server.java &
stubs=$!
trap 'kill $stubs' EXIT
sleep 3
mvn -B -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
