#!/bin/bash
# Maven runs this before compile: the AARs' classes go to target/classes, R and resources.ap_ come from aapt.
set -e
cd target && mkdir -p aars gen
res= pkgs=
for a in aar/*.aar; do
    d=aars/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    unzip -qo "$d/classes.jar" -d classes
    [ -d "$d/res" ] || continue
    res="$res -S $d/res"
    pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay --non-constant-id -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J gen -F resources.ap_ --extra-packages "${pkgs#:}"
