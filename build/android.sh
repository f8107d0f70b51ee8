#!/bin/bash
# Android steps Maven has no plugin for: puts the classes of every AAR on the class path and compiles the
# resources of the app and its libraries with aapt (R classes, resource APK, Robolectric's test config).
set -euo pipefail
target=$1; framework=$2
aar=$target/aar; rm -rf "$aar"; mkdir -p "$aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res=(-S src/main/res); packages=()
unpack() { # unpack <aar list file> <classes dir>
    { tr ":" "\n" < "$1"; echo; } | while read -r file; do
        [ -n "$file" ] || continue
        dir=$aar/$(basename "$file" .aar); [ -d "$dir" ] && continue
        unzip -qo "$file" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
        for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2"; done
        true
    done
}
unpack "$target/aars-main.txt" "$target/classes"
unpack "$target/aars-test.txt" "$target/test-classes"
for dir in "$aar"/*/; do
    [ -d "$dir/res" ] || continue
    # aapt v1 reads ids only as <item type="id">.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
    packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" -m \
    -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.example.applink
PROPS
