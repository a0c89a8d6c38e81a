#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path and
# makes R and the resource package with Debian's aapt (for Robolectric).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar && mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res_args=()
packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -qo "$aar" -d "$dir"
  out=$T/classes
  case "$name" in monitor-*|espresso-*) out=$T/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ "$pkg" != androidx.core ] && [ -d "$dir/res" ]; then packages+=("$pkg"); fi
done
rm -rf $T/classes/META-INF $T/test-classes/META-INF
extra=$(IFS=:; echo "${packages[*]}:com.syvira.cliped.basic")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$extra" -F $T/resources.ap_
root=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$T/resources.ap_
android_custom_package=com.syvira.cliped
PROPS
# SmartRefreshLayout, Fresco and LeakCanary still name the support library: rewrite them to AndroidX (as Jetifier does).
java -cp $T/tools/asm.jar:$T/tools/asm-commons.jar:$T/tools/asm-tree.jar build/Jetify.java $T/classes com/scwang com/facebook com/squareup
# aapt also writes a Manifest class for the declared permission; the app already has its own.
rm -f $T/generated-sources/r/com/syvira/cliped/Manifest.java
# Dagger writes its components here in the second compile pass; the first pass must not see old ones.
rm -rf $T/generated-sources/annotations
python3 build/dagger_placeholders.py src/main/java/com/syvira/cliped/di/component $T/generated-sources/dagger-placeholders/com/syvira/cliped/di/component
# The stand-in for a class of a newer AndroidX core that QMUI names (see the file).
javac -nowarn --release 8 -d $T/classes 'stubs/androidx/core/view/WindowInsetsCompat$Type.java'
