#!/usr/bin/env bash
# Unpacks each AAR that Maven copied (target/aars, target/test-aars) in place, and puts its classes
# (classes.jar and libs/*.jar) into target/classes or, for test-only AARs, target/test-classes.
set -euo pipefail
target="$1"
unpack() {
  local dir="$1" out="$2"
  [ -d "$dir" ] || return 0
  mkdir -p "$out"
  for aar in "$dir"/*/*.aar; do
    [ -e "$aar" ] || continue
    local home; home="$(dirname "$aar")"
    [ -e "$home/.unpacked" ] && continue
    [ "$dir" = "$target/test-aars" ] && [ -d "$target/aars/$(basename "$home")" ] && continue
    unzip -qo "$aar" -d "$home"
    for jar in "$home/classes.jar" "$home"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
      # Kotlin finds a library's top-level functions (ktx extensions) through its module file
      [ -e "$jar" ] && { unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true; }
    done
    touch "$home/.unpacked"
  done
}
unpack "$target/aars" "$target/classes"
unpack "$target/test-aars" "$target/test-classes"
