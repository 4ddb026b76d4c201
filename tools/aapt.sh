#!/usr/bin/env bash
# Run by the pom in the build folder: unpacks the AARs, puts their classes on the class paths,
# then lets aapt make R and resources.ap_ for the app and for every AAR that has resources.
# Arguments: the project folder, the framework-res.apk that aapt reads.
set -e
base=$1; framework=$2
unpack() {
    for f in "$1"/*.aar; do
        n=$(basename "$f" .aar)
        mkdir -p "aar-x/$n"
        unzip -qo "$f" -d "aar-x/$n"
        if [ -f "aar-x/$n/classes.jar" ]; then unzip -qo "aar-x/$n/classes.jar" -d "$2"; fi
    done
}
unpack aar classes
unpack aar-test test-classes
res=(); pkgs=""
for d in aar-x/*; do
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then pkgs="$pkgs:$(grep -o 'package="[^"]*' "$d/AndroidManifest.xml" | cut -d'"' -f2)"; fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
    -I "$framework" -J generated-sources/r -F resources.ap_ --extra-packages "${pkgs#:}"
