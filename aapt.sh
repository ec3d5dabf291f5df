#!/usr/bin/env bash
set -e
cd "$(dirname "$0")"
t=${1:-$PWD/target}; res=(); pk=()
mkdir -p $t/classes
for f in $t/aar/*.aar; do
  d=${f%.aar}; [ -d "$d" ] && continue
  mkdir -p "$d" && (cd "$d" && jar xf "../$(basename "$f")")
  [ -f "$d/classes.jar" ] && (cd $t/classes && jar xf "../aar/$(basename "$d")/classes.jar")
done
rm -rf $t/classes/META-INF
# gesture-views 2.5.2 is built on the support library: point it at AndroidX (once)
[ -f $t/classes/.jetified ] || { java Jetify.java $t/classes/com/alexvasilkov && touch $t/classes/.jetified; }
for d in $t/aar/*/; do
  d=${d%/}
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [ -d "$d/res" ] && pk+=("$p")
done
extra=$(IFS=:; echo "${pk[*]}")
# the libraries' assets (threetenabp's time-zone rules) go into the package too
mkdir -p $t/assets
for d in $t/aar/*/assets; do [ -d "$d" ] && cp -r "$d"/. $t/assets/; done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -A $t/assets -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.QUASATEC.WeCards
P
