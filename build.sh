#!/bin/sh -e
npm ci
mkdir -p target/classes
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -cachepath target/cp
C=node_modules/@capacitor/android/capacitor/src/main
P=$(cat target/cp)
Z=target/c.zip
aapt2 compile --dir $C/res -o $Z
for a in $(echo $P | tr : ' '); do
  case $a in *.aar)
    d=target/$(basename $a .aar)
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d target/classes
    if [ -d $d/res ]; then
      aapt2 compile --dir $d/res -o $d.zip
      Z="$Z $d.zip"
      E=$E:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
    fi
  esac
done
aapt2 link -I $(echo $P | grep -o '[^:]*android-all[^:]*') --manifest src/main/AndroidManifest.xml $Z \
  -A src/main/assets -A $C/assets -o target/classes/resources.ap_ --java target/gen \
  --custom-package com.getcapacitor.android --extra-packages ${E#:}
javac -d target/classes -cp target/classes:$P $(find src $C/java target/gen -name '*.java')
java -Drobolectric.conscryptMode=OFF -cp src/test/resources:target/classes:$P \
  org.junit.runner.JUnitCore com.mitera.centurion.MainActivityTest
