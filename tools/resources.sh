#!/usr/bin/env bash
# Build step (run by Maven's antrun in generate-sources): puts the classes of every unpacked AAR on the class path
# (target/classes) and links src/main/res with the libraries' res through Debian's aapt2, writing the resource apk that
# Robolectric reads and the R classes (tools/r-classes.py).
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
classes=$target/classes
out=$target/res
gen=$target/generated-sources/r
mkdir -p "$classes" "$out" "$gen"

# 1. AARs unpacked; their classes.jar and libs/*.jar to the class path
for aar in "$target"/aars/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' -d "$dir" 2>/dev/null || true
  fi
done
stamp=$target/aar-classes.stamp
if [ ! -f "$stamp" ] || [ -n "$(find "$aars" -maxdepth 1 -newer "$stamp" -print -quit)" ]; then
  rm -rf "$target/aar-classes"; mkdir -p "$target/aar-classes"
  for jar in $(find "$aars" -name '*.jar' | sort); do
    unzip -qo "$jar" -x 'META-INF/*' -d "$target/aar-classes" || [ $? -eq 11 ]
    unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$target/aar-classes" 2>/dev/null || [ $? -eq 11 ]  # Kotlin top-level functions
  done
  touch "$stamp"
fi
cp -rlf "$target/aar-classes/." "$classes/"

# 2. resources: each res folder compiled by aapt2, then linked, the app's res last (an overlay wins over those before it; the
# libraries in reverse order, so that among them the first in name order wins, as before). aapt2, unlike aapt 1, gives
# attributes the type id of the pinned ones (res/values/public.xml), so the ids that the first commit's R classes hold
# (androidx.recyclerview.R's 0x7f04… attributes) are the table's.
flat=$target/res-flat
rm -rf "$flat"; mkdir -p "$flat"
python3 "$root/tools/fix-aar-res.py" "$target"
# ExoPlayer 2's ui redefines the player attributes of media3-ui with other formats, which aapt refuses; the code uses only
# its classes (listener interfaces), so its res stays out of the link.
res_args=()
for dir in $(ls -d "$target"/aar-res/*/ | sort -r); do
  case "$dir" in */exoplayer-ui-2.*) continue ;; esac
  [ -n "$(ls -A "$dir/res")" ] || continue
  zip=$flat/$(basename "$dir").zip
  aapt2 compile --dir "$dir/res" -o "$zip"
  res_args+=(-R "$zip")
done
aapt2 compile --dir "$root/src/main/res" -o "$flat/app.zip"
mkdir -p "$out/assets"
[ -d "$root/src/main/assets" ] && cp -r "$root/src/main/assets/." "$out/assets/"
cp "$root/src/main/AndroidManifest.xml" "$out/AndroidManifest.xml"
rm -rf "$gen.new"; mkdir -p "$gen.new"  # written aside and swapped in at the end, so compiles running meanwhile keep an R
aapt2 link --auto-add-overlay --no-version-vectors --manifest "$root/src/main/AndroidManifest.xml" \
  -I "$framework" -A "$out/assets" "${res_args[@]}" -R "$flat/app.zip" \
  --java "$gen.new" -o "$out/resources.ap_.new"
mv "$out/resources.ap_.new" "$out/resources.ap_"  # swapped in whole, so tests reading it meanwhile keep a table
python3 "$root/tools/r-classes.py" "$gen.new" "$aars" com.sellania.myviettel "$root"
rm -rf "$gen"; mv "$gen.new" "$gen"
