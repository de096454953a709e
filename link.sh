#!/bin/bash
# Run by Maven before compiling: unpacks the AAR libraries that Maven copied to target/aar, puts
# their classes in target/classes and links their resources with the app's through Debian's aapt.
set -e
cd target
res=() pkgs=()
for aar in aar/*.aar; do
  lib=${aar%.aar}
  unzip -qo "$aar" -d "$lib"
  [ -f "$lib/classes.jar" ] && unzip -qo "$lib/classes.jar" -d classes
  if [ -d "$lib/res" ]; then
    res+=(-S "$lib/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml")")
  fi
done
mkdir -p gen test-classes/com/android/tools
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -m -J gen -F app.apk
# The app's own R is committed (src/main/java); the libraries' R classes are compiled here.
rm gen/de/gardatro/qrscan/R.java
javac -d classes $(find gen -name R.java)
echo "android_resource_apk=$PWD/app.apk" > test-classes/com/android/tools/test_config.properties
