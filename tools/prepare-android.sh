#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project root:
#   tools/prepare-android.sh TARGET_DIR
# Input : TARGET_DIR/aar-files/*.aar       main AARs (maven-dependency-plugin copy-dependencies)
#         TARGET_DIR/test-aar-files/*.aar  test-scope AARs (androidx.test:monitor, ... from Robolectric)
#         src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
# Output: TARGET_DIR/aars/<name>/          each main AAR unpacked, res/ rewritten for aapt v1
#         TARGET_DIR/classes/              + classes of every main AAR (javac and surefire see them)
#         TARGET_DIR/test-classes/         + classes of every test AAR
#         TARGET_DIR/generated-sources/r/  R.java of the app and of every AAR package with resources
#         TARGET_DIR/resources.ap_         binary manifest + resources.arsc + res (Robolectric reads it)
# Needs Debian's aapt, android-framework-res and unzip (.ci/run installs them).
set -euo pipefail
target=${1:?target dir}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=src/main/AndroidManifest.xml
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool missing: install it (see .ci/run)" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "$framework missing: install it (see .ci/run)" >&2; exit 1; }

# AARs are built with aapt2 against newer SDKs; rewrite what aapt v1 + API 29 framework refuse:
#  <id name="x"/>                        -> <item type="id" name="x"/>
#  <attr format="dimension" name="android:foo"/> (framework attr re-declared) -> <attr name="android:foo"/>
#  <dimen name="x">30%</dimen>           -> <item name="x" type="dimen" format="fraction">30%</item>
#  <attr name="android:lStar"/> (API 31, androidx.core >= 1.7) -> local attr "android_lStar", so
#      R.styleable.ColorStateListItem_android_lStar still exists for androidx.core's code
#  "@id/x" forward references in layouts -> "@+id/x"
#  res/*-v30 ... res/*-v99 dropped (need framework resources newer than API 29)
#  <macro name="m">value</macro> (aapt2 only; material >= 1.9) -> every "@macro/m" replaced by value
normalize_res() {
  [ -d "$1/res" ] || return 0
  inline_macros "$1"
  find "$1/res" -mindepth 1 -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])' \
    -exec rm -rf {} +
  find "$1/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g'
  find "$1/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

inline_macros() {
  grep -rqs '<macro ' "$1/res" || return 0
  local script; script=$(mktemp)
  cat "$1"/res/values*/*.xml | grep -o '<macro name="[^"]*">[^<]*</macro>' \
    | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1([<"])|\2\\1|g#' > "$script"
  { grep -rlZ '@macro/' "$1/res" || true; } | xargs -0 -r sed -i -E -f "$script"
  find "$1/res" -path '*/values*/*.xml' -print0 \
    | xargs -0 -r sed -i -E 's#<macro name="[^"]*">[^<]*</macro>##g'
  rm -f "$script"
}

# 1. unpack AARs and merge their classes.jar (+ libs/*.jar) into a class output directory.
#    Skipped when the set of AAR files is the one unpacked last time (stamp in the classes dir).
unpack() {  # $1 = dir of .aar files, $2 = classes dir
  local stamp="$2/.aar-classes.stamp" list
  mkdir -p "$2"
  list=$(ls "$1" 2>/dev/null | grep '\.aar$' || true)
  if [ -e "$stamp" ] && [ "$list" = "$(cat "$stamp")" ]; then
    return 0
  fi
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local dir="$target/aars/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      normalize_res "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
  echo "$list" > "$stamp"
  aars_changed=1
}
aars_changed=0
unpack "$target/aar-files" "$target/classes"
unpack "$target/test-aar-files" "$target/test-classes"

# 2. aapt: the app's res first (first -S wins on duplicates), then each AAR's res as an overlay;
#    one R class per AAR package with resources (--extra-packages), all with the same final ids.
apk="$target/resources.ap_"
gen="$target/generated-sources/r"
if [ $aars_changed = 0 ] && [ -s "$apk" ] && [ -d "$gen" ] && [ -z "$(find src/main/res src/main/assets "$manifest" \
      "$target/aar-files" -newer "$apk" 2>/dev/null | head -1)" ]; then
  echo "aapt: resources up to date"
  exit 0
fi
res_args=(-S src/main/res)
pkgs=()
for aar in "$target"/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  dir="$target/aars/$(basename "$aar" .aar)"
  [ -s "$dir/R.txt" ] || continue                  # no resources: its code uses no R class
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # androidx.cardview's R is vendored in src/main/java: generate no second copy
  [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ] && pkgs+=("$pkg")
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done
asset_args=()
[ -d src/main/assets ] && asset_args+=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")

rm -rf "$gen" "$apk"
mkdir -p "$gen"
echo "aapt: $((${#res_args[@]} / 2)) res dirs, ${#pkgs[@]} library R packages"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$framework" "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$extra" \
  -J "$gen" -F "$apk"
