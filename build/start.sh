#!/usr/bin/env bash
# The start command: runs the API stand-in server (stubs/server) on this machine, then launches
# MainActivity under Robolectric against it (AppLauncher) and prints what the screen shows.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${PORT:-8080}
npm ci --prefix stubs/server --silent
node stubs/server/server.js "$port" &
server=$!
trap 'kill $server' EXIT
for _ in $(seq 50); do curl -sf "http://127.0.0.1:$port/v1/cms/about" >/dev/null && break; sleep 0.2; done
# Robolectric's native graphics library (which draws the screenshot) exists for Linux on x86_64 only.
graphics=LEGACY; [ "$(uname -m)" = x86_64 ] && graphics=NATIVE
rm -f target/screen.png
mvn -B -q test -Dtest=AppLauncher -Dlauncher.exclude=none -Dsurefire.failIfNoSpecifiedTests=false -Drobolectric.graphicsMode=$graphics \
  -Dapi.base.url="http://127.0.0.1:$port/v1/"
cat target/screen.txt
