#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the libraries' AARs (their classes into target/classes),
# makes R for the app and each library and the resources apk with Debian's aapt, and writes the
# file through which Robolectric finds that apk and the manifest.
set -e
t=$PWD/target
rm -rf "$t/aar-x" && mkdir -p "$t/classes/com/android/tools" "$t/aar-x" "$t/generated-sources/r"
res=(-S src/main/res) packages=()
for aar in "$t"/aar/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
# aapt v1 reads no aapt2 syntax: ids declared as <id>, re-declared android: attrs, @id used early.
find "$t/aar-x" -path '*/res/*.xml' -exec sed -i -E -e 's/<id name=/<item type="id" name=/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/"@id\//"@+id\//g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -J "$t/generated-sources/r" -F "$t/resources.apk" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.ani.meonewyzyj\n' \
  "$PWD/src/main/AndroidManifest.xml" "$t/resources.apk" > "$t/classes/com/android/tools/test_config.properties"
