#!/bin/bash
# Builds the app's resources with Debian's aapt. Each AAR that Maven copied to target/aar is
# unpacked: its classes go to target/classes (the class path), its res joins the link, and R is
# generated for its package too. Writes target/generated-sources/r and target/resources.ap_.
set -e
cd target
rm -rf aar-x generated-sources/r
mkdir -p aar-x classes generated-sources/r
res=()
packages=()
for aar in aar/*.aar; do
    dir=aar-x/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../../$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then (cd classes && jar xf "../$jar"); fi
    done
    if [ -d "$dir/res" ]; then
        # aapt1 does not know aapt2's short form of an id.
        find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J generated-sources/r -F resources.ap_
