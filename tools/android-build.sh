#!/usr/bin/env bash
# Build step run by Maven at generate-sources (see pom.xml): explodes the classes of the AAR
# dependencies onto the class paths, generates R with Debian's aapt from src/main/res and the AARs'
# resources, builds the resource apk and writes the test config that Robolectric reads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk

explode() { # explode <aar dir> <classes dir>
    for jar in "$1"/classes.jar "$1"/libs/*.jar; do
        [ -s "$jar" ] || continue
        unzip -qo "$jar" -d "$2" || [ $? -eq 11 ]
    done
}

res_args=(-S "$base/src/main/res")
packages=(cn.rennolor.module_ad cn.rennolor.scyh_account)
mkdir -p "$target/classes" "$target/test-classes" "$target/aar"
for aar in "$target"/aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    explode "$dir" "$target/classes"
    [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || continue
    # aapt 10 rejects a few forms that newer AAR resources use: rewrite them in the unpacked copy.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec \
        sed -i -E 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # src/main/java holds the R classes of the two lifecycle viewmodel packages itself.
    case "$package" in androidx.lifecycle.viewmodel.ktx|androidx.lifecycle.viewmodel.savedstate) ;;
        *) packages+=("$package") ;; esac
done
for aar in "$target"/test-aars/*.aar; do
    [ -e "$aar" ] || continue
    dir="$target/aar/test-$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    explode "$dir" "$target/test-classes"
done

rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -I "$framework" -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.prilatec.owp
PROPS
