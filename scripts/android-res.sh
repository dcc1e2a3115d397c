#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources: bash scripts/android-res.sh BASEDIR BUILDDIR
# AAR classes -> target/classes (test-only AARs -> target/test-classes); aapt v1 -> R.java for the
# app and every AAR package with resources + target/resources.ap_; Robolectric's test_config.
set -euo pipefail
basedir=${1:?}; build=${2:?}; here=$(dirname "$0")
export FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for t in aapt unzip perl; do command -v $t >/dev/null || { echo "no $t: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }; done
[ -f "$FRAMEWORK_RES" ] || { echo "no $FRAMEWORK_RES: apt-get install -y android-framework-res" >&2; exit 1; }
work=$build/aar; gen=$build/generated-sources/r; cfg=$build/test-classes/com/android/tools
# inputs unchanged since the last run (res/, manifest, assets, this script, the AAR lists): keep the outputs
stamp=$( (cd "$basedir" && find src/main/res src/main/assets src/main/AndroidManifest.xml scripts -type f 2>/dev/null | sort | xargs md5sum; \
         cat "$build/aar-main.txt" "$build/aar-test.txt" 2>/dev/null) | md5sum | cut -d' ' -f1)
if [ -f "$build/android-res.stamp" ] && [ "$(cat "$build/android-res.stamp")" = "$stamp" ] && [ -f "$build/resources.ap_" ] \
   && [ -d "$build/classes/androidx" ] && [ -f "$cfg/test_config.properties" ]; then echo "android-res: up to date"; exit 0; fi
rm -f "$build/android-res.stamp"
rm -rf "$work" "$gen"; mkdir -p "$work" "$gen" "$cfg" "$build/classes"
aars() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }   # dependency:build-classpath output
mapfile -t main_aars < <(aars "$build/aar-main.txt"); mapfile -t all_aars < <(aars "$build/aar-test.txt")

res=(); rtxt=(); main_jars=(); test_jars=()
pkgs=(com.belvirio.gkwx.read com.nordeza.common com.nordeza.preview bokecc.livesdk)   # the app's other R packages (one res/ serves all; bokecc.livesdk: WEActivity reads the CC live SDK's colorPrimary)
if [ -d "$basedir/src/main/res" ]; then cp -r "$basedir/src/main/res" "$work/app-res"; res+=("$work/app-res"); fi
for aar in "${all_aars[@]}"; do                                        # Maven's resolution order
  d=$work/$(basename "$aar" .aar); mkdir -p "$d"; unzip -qq -o "$aar" -d "$d"
  jars=(); for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done
  # grep without -q: quitting at the first match would kill printf, and pipefail would take the AAR for test-only
  if ! printf '%s\n' "${main_aars[@]}" | grep -xF "$aar" >/dev/null; then test_jars+=("${jars[@]}"); continue; fi
  main_jars+=("${jars[@]}"); [ -d "$d/res" ] && res+=("$d/res")
  if [ -s "$d/R.txt" ]; then    # library code reads its own R class: one per package with resources
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    pkgs+=("$pkg"); rtxt+=("$pkg=$d/R.txt")
  fi
done
# Maven keeps both when one version is an aar and the other a jar (KMP): refuse duplicate classes
dups=$(for j in "${main_jars[@]}" "${test_jars[@]}"; do unzip -Z1 "$j" '*.class' 2>/dev/null || true; done | sort | uniq -d)
if [ -n "$dups" ]; then
  first=$(head -n1 <<<"$dups"); echo "Duplicate classes (pin one version), e.g. $first in:" >&2
  for j in "${main_jars[@]}" "${test_jars[@]}"; do unzip -Z1 "$j" 2>/dev/null | grep -qxF "$first" && echo "  $j" >&2; done; exit 1
fi
for j in "${main_jars[@]}"; do unzip -qq -o "$j" -d "$build/classes"; done
for j in "${test_jars[@]}"; do unzip -qq -o "$j" -d "$build/test-classes"; done
rm -rf "$build"/{classes,test-classes}/{module-info.class,META-INF/versions,META-INF/MANIFEST.MF}

perl "$here/aapt1-fixup.pl" "${res[@]}"               # AAR res/ is in aapt2's dialect
args=(package -f -m --auto-add-overlay --no-version-vectors -M "$basedir/src/main/AndroidManifest.xml"
      -I "$FRAMEWORK_RES" -J "$gen" -F "$build/resources.ap_")
for r in "${res[@]}"; do args+=(-S "$r"); done      # first -S wins: app, then AARs in Maven order
[ -d "$basedir/src/main/assets" ] && args+=(-A "$basedir/src/main/assets")
[ ${#pkgs[@]} -gt 0 ] && args+=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
for p in com.belvirio.gkwx.read com.nordeza.common com.nordeza.preview bokecc.livesdk; do   # keep what their code names
  q=${p//./\\.}
  { grep -rlE "^import $q\.R\b|^package $q;?\s*$" "$basedir/src/main/java" "$basedir"/stubs 2>/dev/null | xargs -r grep -hoE '\bR\.[a-z]+\.\w+' || true
    grep -rhoE "$q\.R\.[a-z]+\.\w+" "$basedir/src/main/java" 2>/dev/null | sed "s/^$q\.//" || true
  } | sort -u | awk -F. '{print "int" ($2=="styleable" && $3 !~ /_/ ? "[]" : "") " " $2 " " $3 " 0"}' > "$work/$p.R.txt"
  rtxt+=("$p=$work/$p.R.txt")
done
aapt "${args[@]}"
[ ${#rtxt[@]} -gt 0 ] && perl "$here/trim-r.pl" "$gen" "${rtxt[@]}"

printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$basedir/src/main/AndroidManifest.xml" "$build/resources.ap_" > "$cfg/test_config.properties"
echo "$stamp" > "$build/android-res.stamp"
echo "android-res: ${#all_aars[@]} AARs (${#main_aars[@]} main), R for ${#pkgs[@]} library packages"
