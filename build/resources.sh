#!/usr/bin/env bash
# Unpacks the AARs Maven resolved (target/aars.txt), puts their classes on the class path and links
# the app's and the libraries' resources with Debian's aapt: R classes, the resource apk, and the
# test_config.properties that Robolectric's binary resource mode reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if [ -f $T/resources.ap_ ] && [ -z "$(find src/main/res $(ls -d stubs/res 2>/dev/null) src/main/AndroidManifest.xml $T/aars.txt -newer $T/resources.ap_ | head -1)" ]; then
  exit 0
fi
rm -rf $T/aar $T/ids $T/generated-sources/r
mkdir -p $T/aar $T/ids/values $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res_dirs=() packages=()
for aar in $(tr ':' ' ' < $T/aars.txt); do
  dir=$T/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  case "$aar" in
    */androidx/test/*) dest=$T/test-classes ;;
    *) dest=$T/classes ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
  done
  [ "$dest" = $T/classes ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir"/AndroidManifest.xml | head -1)")
  [ -d "$dir"/res ] || continue
  # aapt v1 does not know these AAPT2-era forms: rewrite them on the unpacked copy.
  rm -rf "$dir"/res/*-v3[0-9]
  find "$dir"/res -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item type="dimen" name="\1">\2</item>#g' {} +
  res_dirs+=(-S "$dir"/res)
done
# Ids used as @id/x before their @+id/x: declared in a values file of the lowest priority.
{
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' src/main/res $T/aar/*/res 2>/dev/null | sed 's#.*/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > $T/ids/values/ids.xml
# The stand-ins of stubs/ bring resources of their own, under their own R package.
stub_res=()
[ -d stubs/res ] && stub_res=(-S stubs/res) && packages+=(com.viterbi.common)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.jylx.wwml$' | paste -sd: -)
assets=src/main/assets
mkdir -p $assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${stub_res[@]}" "${res_dirs[@]}" -S $T/ids \
  -A $assets -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/$assets
android_custom_package=com.jylx.wwml
EOF
