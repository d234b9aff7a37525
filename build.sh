#!/bin/bash
# The Android Gradle plugin's part of the build.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cap=node_modules/@capacitor/android/capacitor/src/main
t=target
mkdir -p $t/classes $t/aar
aapt2 compile --dir $cap/res -o $t/aar/cap.zip
p=com.getcapacitor.android
for a in $t/lib/*.aar; do
  d=$t/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d $t/classes
  p=$p:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
done
aapt2 link -o $t/app.ap_ $t/aar/*.zip \
  -I $t/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  -A src/main/assets -A $cap/assets --java $t/gen --extra-packages $p
rm $t/gen/io/gt4/book/R.java
javac -d $t/classes -cp "$t/classes:$t/lib/*" $(find $t/gen $cap/java -name '*.java')
