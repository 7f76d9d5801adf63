#!/bin/sh
cd target
for a in dependency/*.aar; do unzip -qo $a -d $a.d; unzip -qo $a.d/classes.jar -d classes; done
mkdir -p r
aapt package -m --auto-add-overlay -J r -M ../src/main/AndroidManifest.xml $(printf ' -S %s' dependency/*/res) -I /usr/share/android-framework-res/framework-res.apk --extra-packages androidx.appcompat:androidx.core
javac -d classes $(find r -name R.java)
