#!/bin/sh
# Unpacks the AARs onto the class path and makes R and the resource package with aapt.
set -e
BASE="$1"; T="$2"; AAPT="$3"; FRAMEWORK="$4"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
RES=""; PKGS=""
for aar in "$T"/aar/*.aar; do
  d="${aar%.aar}"
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && unzip -qo "$aar")
  [ -f "$d/classes.jar" ] && (cd "$T/classes" && unzip -qo "$d/classes.jar" -x 'META-INF/*')
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    RES="$RES -S $d/res"; PKGS="$PKGS${PKGS:+:}$pkg"
  fi
done
ASSETS=""; [ -d "$BASE/src/main/assets" ] && ASSETS="-A $BASE/src/main/assets"
"$AAPT" package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" $RES ${PKGS:+--extra-packages $PKGS} -I "$FRAMEWORK" -F "$T/resources.ap_" $ASSETS
{
  echo "android_merged_manifest=$BASE/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$T/resources.ap_"
  echo "android_custom_package=com.dorvizo.patient"
  [ -d "$BASE/src/main/assets" ] && echo "android_merged_assets=$BASE/src/main/assets"
  true
} > "$T/test-classes/com/android/tools/test_config.properties"
