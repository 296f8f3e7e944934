#!/usr/bin/env bash
# Runs inside the Maven build (exec-maven-plugin, phase generate-sources), after maven-dependency-plugin
# has copied every AAR dependency to <build>/aar/<artifact>-<version>.aar.
#  1. unzips each AAR once, fixing its res/ for aapt 1 (tools/aar-res-fix.py), and gathers the classes of
#     every classes.jar and libs/*.jar in <build>/aar-classes, pointing pre-AndroidX ones at AndroidX
#     (tools/jetify.py);
#  2. starts <build>/classes afresh from those classes (hard links), and empties <build>/kotlin-classes,
#     so no class of a file that has left the build stays behind. <build>/classes is the one class-path
#     directory that Maven gives to kotlinc, javac and surefire alike;
#  3. runs Debian's aapt 1 (Android 10) over src/main/res and every AAR res/: R.java for the app package,
#     for APP_EXTRA_PACKAGES and for every library package, and the resource apk <build>/resources.ap_.
set -euo pipefail
BASE=${1:?basedir}; BUILD=${2:?build dir}; APP_EXTRA_PACKAGES=${3:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
TOOLS=$(dirname "$0")
AAR=$BUILD/aar; GEN=$BUILD/generated-sources/r; CLS=$BUILD/classes; AARCLS=$BUILD/aar-classes
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

# android:attr/* names the framework knows (aapt 1 / Android 10 = API 29)
FWATTRS=$BUILD/framework-attrs.txt
[ -s "$FWATTRS" ] || aapt dump resources "$FW" | grep -oE 'spec resource 0x0101[0-9a-f]{4} android:attr/[A-Za-z_]+' \
  | sed 's/.*attr\///' | sort -u > "$FWATTRS"

res_args=()
if [ -d "$BASE/src/main/res" ]; then
  # the app's res/ goes through the same aapt2 -> aapt1 syntax fixes, on a copy
  rm -rf "$BUILD/res-app"; cp -r "$BASE/src/main/res" "$BUILD/res-app"
  python3 "$TOOLS/aar-res-fix.py" "$BUILD/res-app" >/dev/null
  res_args+=(-S "$BUILD/res-app")
fi
pkgs=()
[ -n "$APP_EXTRA_PACKAGES" ] && pkgs+=("$APP_EXTRA_PACKAGES")
stamp=""
for a in "$AAR"/*.aar; do
  d=${a%.aar}
  id="$(basename "$a") $(stat -c '%Y %s' "$a")"
  if [ "$id" != "$(cat "$d.stamp" 2>/dev/null)" ]; then
    rm -rf "$d"; unzip -qqo "$a" -d "$d"; rm -rf "$d/jni"
    [ -d "$d/res" ] && python3 "$TOOLS/aar-res-fix.py" --framework-attrs "$FWATTRS" "$d/res" >/dev/null
    echo "$id" > "$d.stamp"
  fi
  stamp+="$id"$'\n'
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  # a library needs its own R class if it declares or references any resource
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
if [ "$stamp" != "$(cat "$AARCLS.stamp" 2>/dev/null)"$'\n' ]; then
  rm -rf "$AARCLS"; mkdir -p "$AARCLS"
  for a in "$AAR"/*.aar; do
    d=${a%.aar}
    [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$AARCLS"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$AARCLS"; done
  done
  rm -f "$AARCLS/META-INF/MANIFEST.MF"
  python3 "$TOOLS/jetify.py" "$AARCLS"
  printf '%s' "$stamp" > "$AARCLS.stamp"
fi
rm -rf "$CLS" "$BUILD/kotlin-classes"
cp -al "$AARCLS" "$CLS" 2>/dev/null || cp -a "$AARCLS" "$CLS"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$GEN" --extra-packages "$extra" \
  -F "$BUILD/resources.ap_"
echo "android-prepare: $(( ${#res_args[@]} / 2 )) res dirs, $(find "$GEN" -name R.java | wc -l) R.java"
