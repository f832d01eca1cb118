#!/usr/bin/env bash
# Compiles src/main/java, src/pending/java and stubs/ together (Kotlin first, then Java) and lists every error.
# Usage: tools/compile-all.sh OUT_DIR [--main | --part DIR...]
#   (no option)  everything; one such run at a time on the machine (it needs much memory), later ones wait
#   --main       only what the Maven build compiles (src/main/java, stubs/, R): the check before a commit
#   --part DIR   the .java files under each DIR (relative to src/main/java and src/pending/java, e.g. com/alnenor), with the
#                rest of the tree on javac's source path; Kotlin is left out
# Run `mvn -B generate-sources` once before, for the class path and R. Writes OUT_DIR/errors.txt and prints the counts.
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-/tmp/compile-all}
mode=${2:-all}
target=$root/target
rm -rf "$out"; mkdir -p "$out/classes" "$out/kotlin"
[ -f "$target/classpath.txt" ] || (cd "$root" && mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=compile)
cp="$(cat "$target/classpath.txt"):$target/aar-classes"
lombok=$(tr ':' '\n' < "$target/classpath.txt" | grep /lombok- | head -1)
roots=("$root/src/main/java")
[ "$mode" = --main ] || roots+=("$root/src/pending/java")
[ -d "$root/stubs" ] && roots+=("$root/stubs")
[ -d "$target/generated-sources/r" ] && roots+=("$target/generated-sources/r")
: > "$out/errors.txt"
if [ "$mode" = --part ]; then
  shift 2
  for d in "$@"; do find "$root/src/main/java/$d" "$root/src/pending/java/$d" -name '*.java' 2>/dev/null; done > "$out/java-files.txt"
  javac -J-Xmx6g -nowarn -XDshould-stop.ifError=FLOW -Xmaxerrs 1000000 -encoding UTF-8 --release 17 -implicit:none -processorpath "$lombok" \
    -sourcepath "$(IFS=:; echo "${roots[*]}")" -cp "$cp" -d "$out/classes" @"$out/java-files.txt" >> "$out/errors.txt" 2>&1
else
  [ "$mode" = --main ] || exec 9>/tmp/compile-all.lock
  [ "$mode" = --main ] || flock 9
  find "${roots[@]}" -name '*.java' > "$out/java-files.txt"
  find "${roots[@]}" -name '*.kt' > "$out/kt-files.txt"
  if [ -s "$out/kt-files.txt" ]; then
    kc=$(ls ~/.m2/repository/org/jetbrains/kotlin/kotlin-compiler-embeddable/*/kotlin-compiler-embeddable-*.jar | sort -V | tail -1)
    kv=$(basename "$(dirname "$kc")")
    kcp="$kc"
    for a in kotlin-stdlib kotlin-script-runtime kotlin-reflect kotlin-daemon-embeddable; do
      j=$(ls ~/.m2/repository/org/jetbrains/kotlin/$a/$kv/$a-$kv.jar 2>/dev/null); [ -n "$j" ] && kcp="$kcp:$j"
    done
    j=$(ls ~/.m2/repository/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar 2>/dev/null | tail -1); [ -n "$j" ] && kcp="$kcp:$j"
    j=$(ls ~/.m2/repository/org/jetbrains/annotations/*/annotations-*.jar 2>/dev/null | grep -v sources | sort -V | tail -1); [ -n "$j" ] && kcp="$kcp:$j"
    j=$(ls ~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar 2>/dev/null | sort -V | tail -1); [ -n "$j" ] && kcp="$kcp:$j"
    pz=~/.m2/repository/org/jetbrains/kotlin/kotlin-parcelize-compiler/$kv/kotlin-parcelize-compiler-$kv.jar
    # the build's Kotlin first, so that a pending Kotlin file's errors leave its classes for the Java below; then the pending
    # Kotlin files alone, against them
    kotlinc() { java -Xmx8g -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -no-reflect -jvm-target 17 \
      -Xplugin="$pz" "$@" >> "$out/errors.txt" 2>&1; }
    kroots=(); for r in "${roots[@]}"; do [ "$r" = "$root/src/pending/java" ] || kroots+=("$r"); done
    kotlinc -cp "$cp" -d "$out/kotlin" "${kroots[@]}"
    if [ "$mode" != --main ] && grep -q '^'"$root/src/pending/java/" "$out/kt-files.txt"; then
      kotlinc -cp "$out/kotlin:$cp" -Xjava-source-roots="$(IFS=,; echo "${roots[*]}")" -d "$out/kotlin-pending" \
        $(grep '^'"$root/src/pending/java/" "$out/kt-files.txt")
    fi
  fi
  javac -J-Xmx8g -nowarn -XDshould-stop.ifError=FLOW -Xmaxerrs 1000000 -encoding UTF-8 --release 17 -implicit:none -processorpath "$lombok" \
    -cp "$out/kotlin:$out/kotlin-pending:$cp" -d "$out/classes" @"$out/java-files.txt" >> "$out/errors.txt" 2>&1
fi
echo "errors: $(grep -cE '(\.java|\.kt):[0-9]+(:[0-9]+)?: error|^e: ' "$out/errors.txt")"
grep -oE '^(e: file://)?[^ :]*\.(java|kt):[0-9]+' "$out/errors.txt" | sed -E 's|^e: file://||;s|'"$root"'/||;s|^(src/[a-z]+/java/[^/]+/[^/]+).*|\1|;s|^(stubs/[^/]+/[^/]+).*|\1|;s|^(target/[^/]+/[^/]+).*|\1|' | sort | uniq -c | sort -rn | head -40 || true  # no file with errors is not a failure
