#!/bin/sh
# Maven puts no AAR on a class path: unpack each AAR's classes into the build output, then let
# Debian's aapt make R for the app and for every library package that uses its own R, and the
# resource APK that Robolectric loads. The old support library's res is left out (its attrs clash
# with androidx's); its classes are still needed by material-dialogs.
set -e
cd "$(dirname "$0")"
t=target; gen=$t/generated-sources/r
rm -rf $t/aars/x $gen; mkdir -p $t/aars/x $gen $t/classes $t/test-classes
res=""; pkgs=""
for scope in main test; do
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  for aar in $t/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ $scope = test ] && [ -e $t/aars/main/$name.aar ] && continue
    d=$t/aars/x/$name; mkdir -p $d; unzip -qo "$aar" -d $d
    for jar in $d/classes.jar $d/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d $out
    done
    case $name in com.android.support.*) continue;; esac
    [ -d $d/res ] && res="$res -S $d/res"
    if [ -s $d/R.txt ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -n 1)
      pkgs="$pkgs:$p"
    fi
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J $gen -F $t/res.apk \
  --extra-packages "${pkgs#:}"
javac -nowarn --release 8 -d $t/classes $(find $gen -name R.java)
