#!/usr/bin/env bash
# Unzips each AAR in <target>/aars: classes.jar (and libs/*.jar) into <target>/classes, res/ into
# <target>/aar-res/<name>/res, and writes "<package> <res dir>" lines to <target>/aar-res.txt for aapt.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/aar-res"
: > "$target/aar-res.txt"
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar-res/$name"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        echo "$pkg $dir/res" >> "$target/aar-res.txt"
    fi
done
