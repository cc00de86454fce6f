#!/usr/bin/env bash
# Unpacks the AARs that dependency:copy put in target/aar: their classes go to target/aar-classes
# for the Kotlin compiler and to target/classes for javac and the tests (androidx.test's monitor,
# needed by Robolectric alone, to target/test-classes), since Maven puts no AAR on a class path.
# Then compiles the app's resources and the AARs' with Debian's aapt: R.java for the app and every
# library package into target/generated-sources/r, the resource apk target/resources.ap_ (assets
# included), and the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
libs=$out/aar-res
gen=$out/generated-sources/r
conf=$out/robolectric/com/android/tools
rm -rf "$libs" "$gen" "$out/aar-classes"
mkdir -p "$libs" "$gen" "$conf" "$out/aar-classes" "$out/classes" "$out/test-classes"

res_args=()
packages=()
for file in "$out"/aar/*.aar; do
  name=$(basename "$file" .aar)
  aar=$out/aar/$name
  rm -rf "$aar"
  unzip -q -o "$file" -d "$aar"
  classes=$out/aar-classes
  [ "$name" = monitor ] && classes=$out/test-classes
  unzip -q -o "$aar/classes.jar" -d "$classes"
  [ -d "$aar/res" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  cp -r "$aar/res" "$libs/$name"
  # Old aapt reads neither <id name=""/>, nor format= on framework attributes inside styleables,
  # nor a layout's reference to an id that no file declares with @+id.
  find "$libs/$name" -name '*.xml' -path '*/values*' -exec perl -pi \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="$1"#g;' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="$1"#g' {} +
  find "$libs/$name" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$libs/$name")
done

cp -r "$out/aar-classes/." "$out/classes/"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$out/resources.ap_" --extra-packages "$extra"

cat > "$conf/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.lornevik.water.card
EOF
