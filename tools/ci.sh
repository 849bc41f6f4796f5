#!/usr/bin/env bash
# Clean-checkout build + tests: bash tools/ci.sh [extra mvn args]
# The build itself needs only the JDK, Maven and two Debian packages (aapt 1 and the
# API 29 framework-res.apk); they are installed here when missing.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq aapt android-framework-res
fi
exec mvn -B test "$@"
