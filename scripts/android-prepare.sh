#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# has copied every AAR to target/aar/<scope>/<groupId>.<artifactId>-<version>.aar.
#  1. unzips each AAR; its classes.jar (and libs/*.jar) go to target/classes
#     (test-scope AARs such as androidx.test:monitor go to target/test-classes);
#  2. runs aapt: R.java for the app package and for every library that has
#     resources (non-empty R.txt), plus target/resources.ap_ (resources.arsc,
#     compiled XML, binary manifest and src/main/assets);
#  3. writes Robolectric's com/android/tools/test_config.properties.
# Usage: android-prepare.sh <basedir> <app package> [other packages that get an R]
set -euo pipefail
BASE="$(cd "$1" && pwd)"
APP_PKG="$2"
shift 2
T="$BASE/target"
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
EXP="$T/aar-exploded"
GEN="$T/generated-sources/r"
rm -rf "$EXP" "$GEN"
mkdir -p "$EXP" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

res_args=()
pkgs=("$@")
for scope_dir in "$T"/aar/*/; do
  scope=$(basename "$scope_dir")
  if [ "$scope" = test ]; then dest="$T/test-classes"; else dest="$T/classes"; fi
  for aar in "$scope_dir"*.aar; do
    d="$EXP/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
    done
    if [ "$scope" != test ]; then
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
      if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
      fi
    fi
  done
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  -A "$BASE/src/main/assets" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
