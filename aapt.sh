#!/bin/bash
# Unpacks the AARs, then makes R and the resource APK with aapt.
set -e
S= X=
for a in target/aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  [ -s $d/R.txt ] && X=$X:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
t=target/test-classes/com/android/tools
mkdir -p target/r $t
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -M AndroidManifest.xml -S res $S --extra-packages ${X#:} -J target/r -F target/app.apk
echo "android_merged_manifest=$PWD/AndroidManifest.xml
android_resource_apk=$PWD/target/app.apk" >$t/test_config.properties
