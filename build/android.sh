#!/usr/bin/env bash
# Android part of the Maven build: unpacks the AARs onto the class path and links the
# resources with aapt2, generating R for the app and every library package.
# Usage: android.sh <target dir> <app package>
set -euo pipefail
target=$1
app_package=$2
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/android
mkdir -p "$work/aar" "$work/res" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack_classes() { # aar, output folder
    local dir=$work/aar/$(basename "$1" .aar)
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
    done
    return 0
}

links=()
packages=()
for aar in "$target"/aars/main/*.aar; do
    name=$(basename "$aar" .aar)
    unpack_classes "$aar" "$target/classes"
    if [ -d "$work/aar/$name/res" ] && [ -n "$(ls -A "$work/aar/$name/res")" ]; then
        [ -f "$work/res/$name.zip" ] || aapt2 compile --dir "$work/aar/$name/res" -o "$work/res/$name.zip"
        links+=(-R "$work/res/$name.zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/aar/$name/AndroidManifest.xml" | head -1)")
    fi
done
for aar in "$target"/aars/test/*.aar; do
    [ -f "$target/aars/main/$(basename "$aar")" ] || unpack_classes "$aar" "$target/test-classes"
done

rm -f "$work/res/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$work/res/app.zip"
packages+=(app.updater.resources)
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
    --auto-add-overlay "${links[@]}" -R "$work/res/app.zip" $([ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets") \
    --java "$target/generated-sources/r" --custom-package "$app_package" --extra-packages "$extra"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
EOF
