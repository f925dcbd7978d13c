#!/usr/bin/env bash
# Runs Debian's aapt over the app's resources and the AARs' res/ folders: writes the R classes (the app's,
# butterknife's, the image picker's and one per AAR package) and resources.ap_, and points Robolectric at them.
set -euo pipefail
root=$1 target=$2 aarlist=$3
gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen" "$target/test-classes/com/android/tools"
args=() pkgs="butterknife:com.lcw.library.imagepicker"
while read -r pkg res; do
    args+=(-S "$res"); pkgs="$pkgs:$pkg"
done < "$aarlist"
aapt package -f -m -J "$gen" -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
    --auto-add-overlay --extra-packages "$pkgs" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
PROPS
