#!/usr/bin/env bash
# Android step of the Maven build (phase generate-sources):
#  1. unpacks each AAR's classes.jar and libs/*.jar onto the class path
#     (runtime AARs into target/classes, test-only AARs into target/test-classes);
#  2. runs aapt over src/main/res and the AARs' res: the R classes of the app and of the
#     libraries, and the resources apk that Robolectric loads, with the ids of the R classes
#     that src/main/java holds pinned (res-pins.py) and anim moved to type 0x01 (anim-ids.py);
#  3. writes Robolectric's test_config.properties.
# Arguments: <build folder> <file listing the runtime AARs> <file listing the test AARs> <framework-res.apk>
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
target=$1
main_list=$2; test_list=$3; framework=$4
aars=$target/aars
mkdir -p "$aars" "$target/classes" "$target/test-classes"

unpack() { # $1 list file, $2 class folder; prints each AAR's folder
  local list=$1 classes=$2 aar dir
  tr ':' '\n' < "$list" | while read -r aar; do
    [ -n "$aar" ] || continue
    dir=$aars/$(basename "$aar" .aar)
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
      done
      touch "$dir/.done"
    fi
    echo "$dir"
  done
}

main_dirs=$(unpack "$main_list" "$target/classes")
unpack "$test_list" "$target/test-classes" > /dev/null

res_args=(-S src/main/res)
packages=()
for dir in $main_dirs; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    case "$pkg" in
      com.garlerix.simo|androidx.core|com.garlerix.sdk|ly.count.android.sdk|"") ;;
      *) packages+=("$pkg") ;;
    esac
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt_package() {
  aapt package -f --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -I "$framework" \
    "${res_args[@]}" "${assets[@]}" "$@"
}
# The R classes held in src/main/java keep their ids: a first pass tells which resources exist,
# res-pins.py pins those (public.xml in a res folder of the build), the second pass builds with it.
aapt_package -F "$target/resources-unpinned.ap_"
rm -rf "$target/res-pins"
python3 scripts/res-pins.py "$target/resources-unpinned.ap_" "$target/res-pins" \
  src/main/java/com/garlerix/sdk/R.java src/main/java/androidx/core/R.java src/main/java/ly/count/android/sdk/R.java
res_args+=(-S "$target/res-pins")
aapt_package -F "$target/resources.ap_" -m -J "$gen" --extra-packages "$extra"
python3 scripts/anim-ids.py "$target/resources.ap_" "$gen"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.garlerix.simo
PROPS
