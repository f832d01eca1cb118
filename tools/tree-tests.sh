#!/bin/bash
# Runs JUnit tests (Robolectric) on the WHOLE tree, pending files included, before they move into the build: the Eclipse
# compiler builds src/main/java + src/pending/java + stubs + R with -proceedOnError (a method that doesn't compile throws
# "Unresolved compilation problem" when called; the rest runs for real), then the given tests run on it.
# usage: tools/tree-tests.sh [--build] TEST_SOURCE.java... -- TestClass...   (after `mvn -B generate-sources` and
#        tools/kotlin-all.py; --build recompiles the tree into target/tree-classes, ~1 min, 5 GB)
#        TREE=DIR puts the build and the compiled tests in DIR instead, so that several runs don't share them (builds run
#        one at a time on the machine)
set -e
root=$(cd "$(dirname "$0")/.." && pwd); t=$root/target; cd "$root"
ecj=$HOME/.m2/repository/org/eclipse/jdt/ecj/3.40.0/ecj-3.40.0.jar
[ -f "$ecj" ] || mvn -q -B dependency:get -Dartifact=org.eclipse.jdt:ecj:3.40.0 -Dtransitive=false
[ -f $t/test-classpath.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=$t/test-classpath.txt -Dmdep.includeScope=test
# ecj reads java.* from the JDK; android-all's copies of them go
if [ ! -f $t/tree/android.jar ]; then
  mkdir -p $t/tree; cp "$(tr ':' '\n' < $t/classpath.txt | grep android-all)" $t/tree/android.jar
  zip -q -d $t/tree/android.jar 'java/*' 'javax/*' 'jdk/*' 'sun/*' > /dev/null || true
fi
if [ ! -d $t/native ]; then  # the native stand-ins, as the build makes them
  mkdir -p $t/native; jdk=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
  for c in stubs/native/*.c; do n=$(basename "$c" .c); gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o $t/native/lib$n.so "$c"; done
fi
lombok=$(tr ':' '\n' < $t/classpath.txt | grep /lombok- | head -1)
classes=${TREE:+$TREE/classes}; classes=${classes:-$t/tree-classes}; tests=${TREE:-$t/tree}/tests
mkdir -p "$(dirname "$classes")"
cp=$(tr ':' '\n' < $t/classpath.txt | grep -v android-all | paste -sd:):$t/tree/android.jar:$t/aar-classes:$t/closure-kt/kotlin
if [ "$1" = --build ]; then
  shift; find src/main/java src/pending/java stubs $t/generated-sources/r -name '*.java' > $classes.files
  rm -rf $classes
  flock /tmp/tree-tests-build.lock java -Xmx5g -javaagent:$lombok=ECJ -jar "$ecj" -17 -proceedOnError -nowarn -encoding UTF-8 -cp "$cp" -d $classes \
    @$classes.files > $classes.log 2>&1 || true; tail -1 $classes.log
fi
# the test Application (Robolectric takes it by its name) always comes along: it resets the state tests share
srcs=(src/test/java/com/sellania/myviettel/app/TestApplicationController.java)
while [ $# -gt 0 ] && [ "$1" != -- ]; do [[ "$1" == */TestApplicationController.java ]] || srcs+=("$1"); shift; done; shift || true
run=$classes:$t/closure-kt/kotlin:$t/aar-classes:$(cat $t/test-classpath.txt)
rm -rf $tests; mkdir -p $tests/com/android/tools; cp src/test/resources/robolectric.properties $tests/
printf 'android_merged_manifest=%s/res/AndroidManifest.xml\nandroid_resource_apk=%s/res/resources.ap_\nandroid_merged_assets=%s/res/assets\nandroid_custom_package=com.sellania.myviettel\n' $t $t $t \
  > $tests/com/android/tools/test_config.properties
javac -nowarn -encoding UTF-8 -d $tests -cp "$run" "${srcs[@]}"
exec 8>/tmp/tree-tests-run-$((RANDOM % 2)).lock; flock 8  # at most two test JVMs at once
java -Xmx3g --add-opens java.base/java.lang.ref=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Djava.vm.name=Dalvik -Djava.library.path=$t/native \
  -cp "$tests:$run" org.junit.runner.JUnitCore "$@"
