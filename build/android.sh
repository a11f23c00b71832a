#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): puts the classes of the AAR libraries that
# maven-dependency-plugin copied to target/aars into target/classes, makes R (app and libraries)
# and the resource package with Debian's aapt, writes BuildConfig, and the test config that tells
# Robolectric where the manifest and resources are.
set -euo pipefail
flavor=${1:-global}
cd "$(dirname "$0")/.."
t=$PWD/target
gen=$t/generated-sources/android
app=com.almerix.toptoonglobal.global_toptoonplus_app
mkdir -p "$t/aar" "$t/classes" "$gen/${app//.//}"
packages=()
resdirs=()
for f in "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    # aapt (v1) takes ids as items, and its framework (API 29) has no android:lStar
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"/d' {} +
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"
    done
  fi
  if [ -d "$d/res" ]; then
    resdirs+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$gen" -F "$t/resources.ap_"
cat > "$gen/${app//.//}/BuildConfig.java" <<JAVA
package $app;

public final class BuildConfig {
    public static final String APPLICATION_ID = "$app";
    public static final String FLAVOR = "$flavor";
    public static final int VERSION_CODE = 102;
    public static final String VERSION_NAME = "1.0.2";
}
JAVA
mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$app
PROPS
