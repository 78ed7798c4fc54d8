#!/bin/bash
# Compile src/main/res + AndroidManifest.xml and the AARs' res with aapt1 into app/target/app.ap_, ids pinned
# from the given R.java files; library R classes into app/target/r-gen; Robolectric's test_config.properties.
set -euo pipefail
R=$(cd "$(dirname "$0")/.." && pwd); T=$R/app/target; X=$R/libs/target/aar-x; TL=$R/tools
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/res-x $T/r-gen; mkdir -p $T/r-gen $T/test-classes/com/android/tools
ORDER=$(ls -d $X/material-* $X/appcompat-* $X/* | awk '!s[$0]++')
python3 $TL/prepres.py $FW $T/res-x $R/src/main $ORDER
A=$T/res-x/main
grep -q 'package=' $A/AndroidManifest.xml || sed -i '0,/<manifest /s//<manifest package="com.alex.materialdiary" /' $A/AndroidManifest.xml
python3 $TL/gen-public.py $A/res/values/public.xml 01 04 $R/src/main/java/com/alex/materialdiary/R.java $A/res \
  $R/src/main/java/androidx/recyclerview/R.java $T/res-x/recyclerview-*/res
S=(); P=()
for d in $ORDER; do n=$(basename $d); [ -d $T/res-x/$n/res ] || continue
  S+=(-S $T/res-x/$n/res); P+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)); done
aapt package -f -m --auto-add-overlay -M $A/AndroidManifest.xml -S $A/res "${S[@]}" -I $FW -J $T/res-x -F $T/app-aapt.ap_
G=$T/res-x/com/alex/materialdiary/R.java
python3 $TL/swaptype.py $T/app-aapt.ap_ $T/app.ap_ 0x01 0x04 $G
# aapt's R of the app holds the whole table; the given R classes are compiled instead. It becomes material's R
# (androidx.core reads R.styleable.ColorStateListItem_android_lStar, which aapt1 does not know), which every
# other library's R extends.
B=$T/r-gen/com/google/android/material/R.java; mkdir -p $(dirname $B)
sed -E -e 's/^package .*/package com.google.android.material;/; s/public static final class/public static class/' \
  -e 's/^(\s*)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' $G > $B
for p in $(printf '%s\n' "${P[@]}" | sort -u | grep -vx 'com.google.android.material\|androidx.recyclerview'); do
  mkdir -p $T/r-gen/${p//.//}
  { echo "package $p; public final class R {"
    sed -n 's/^    public static class \(\w*\) {/public static final class \1 extends com.google.android.material.R.\1 {}/p' $B; echo '}'; } > $T/r-gen/${p//.//}/R.java; done
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$A/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=com.alex.materialdiary
P
