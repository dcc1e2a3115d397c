#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources: bash scripts/sources.sh BASEDIR BUILDDIR
# Mirrors src/main/java and the library stand-ins in stubs/ (as symlinks) into target/app-src, less
# the files the pom's <app.excludes> list keeps out of the build, so that kotlinc and javac see the same
# sources. stubs/server, stubs/tv, stubs/kitecloud, stubs/device and stubs/wechat are programs beside the app (run by the tests and the start
# command): they go to target/stub-programs instead.
set -euo pipefail
basedir=${1:?}; build=${2:?}
out=$build/app-src; progs=$build/stub-programs
rm -rf "$out" "$progs"; mkdir -p "$out" "$progs"
cp -rs "$basedir/src/main/java/." "$out/"
for d in "$basedir"/stubs/*/; do
  [ -d "$d" ] || continue
  case $(basename "$d") in server|tv|kitecloud|device|wechat) cp -rs "$d." "$progs/" ;; *) cp -rsn "$d." "$out/" ;; esac
done
find "$out" "$progs" -type l ! -name '*.java' ! -name '*.kt' -delete
n=0
while IFS= read -r line; do
  p=${line%%|*}; p=$(echo "$p" | xargs); [ -n "$p" ] || continue
  if [ -e "$out/$p" ] || [ -L "$out/$p" ]; then rm -rf "${out:?}/$p"; n=$((n+1)); else echo "sources.sh: excluded path not found: $p" >&2; exit 1; fi
done < <(sed -n '/<app.excludes>/,/<\/app.excludes>/p' "$basedir/pom.xml" | sed '1d;$d')
echo "sources: $(find "$out" -name '*.java' -o -name '*.kt' | wc -l) files in the build, $n excluded entries"
