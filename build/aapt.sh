#!/usr/bin/env bash
# Runs aapt over the app's resources and each AAR's: R.java for com.brilevan and every library package
# that has resources (target/generated-sources/r), and the binary resource package that Robolectric reads.
set -euo pipefail
target="$1" framework="$2"
base="$(cd "$(dirname "$0")/.." && pwd)"
args=(-S "$base/src/main/res")
packages=()
for home in "$target"/aars/*/; do
  [ -d "$home/res" ] && args+=(-S "$home/res")
  if [ -s "$home/R.txt" ] && [ -f "$home/AndroidManifest.xml" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$home/AndroidManifest.xml" | head -1)")
  fi
done
# the code also reads the app's R under the packages com.brilevan.resources and com.brilevan.h
packages+=(com.brilevan.resources com.brilevan.h)
extra="$(IFS=:; echo "${packages[*]}")"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-crunch --min-sdk-version 21 \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" "${args[@]}" --extra-packages "$extra"
