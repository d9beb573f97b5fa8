#!/usr/bin/env bash
# Called by pom.xml (generate-sources): unpacks the AAR dependencies onto the class path, compiles the
# app's res together with every AAR's res with Debian's aapt, and writes Robolectric's test config.
set -euo pipefail
FRAMEWORK="$1"
T=target
mkdir -p $T/aars $T/classes $T/generated-sources/r $T/assets $T/test-classes/com/android/tools

for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  [ -d "$dir" ] && continue
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -n "$jar" -x 'META-INF/MANIFEST.MF' -d $T/classes
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 does not take some aapt2 forms; rewrite them in the unpacked copy. Resources for API 31+
    # point at framework resources that API 29's framework-res lacks.
    rm -rf "$dir"/res/*-v31 "$dir"/res/*-v33
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's/(<attr name="android:[^"]*")[^/>]*format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' \
      -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e '/<attr name="android:lStar"\s*\/>/d' \
      -e 's/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="\1">\2<\/item>/' {} +
    find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i 's/="@id\//="@+id\//g' {} +
  fi
done

resdirs=(-S src/main/res)
packages=()
for dir in $T/aars/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && resdirs+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${resdirs[@]}" -A $T/assets \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.apk

# The tracked R.java is the app's R.
rm -f $T/generated-sources/r/com/alrorix/xjtx/R.java
# core's ColorStateListInflaterCompat reads ColorStateListItem_android_lStar (API 31), which aapt v1 drops.
find $T/generated-sources/r -name R.java -exec sed -i -E \
  's/^(\s*public static int ColorStateListItem_lStar\s*=\s*([0-9]+);)/\1 public static int ColorStateListItem_android_lStar = \2;/' {} +

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.alrorix.xjtx
EOF
