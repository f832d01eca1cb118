"""The kotlinc that tools/compile-all.sh uses, for the Python tools: the embeddable compiler from the local Maven repository,
its runtime jars, and the parcelize plugin of the same version."""
import glob,os
def _m2(p): return os.path.expanduser('~/.m2/repository/'+p)
def compiler():
    """(class path of the compiler as a list, path of the parcelize plugin jar)"""
    kc=sorted(glob.glob(_m2('org/jetbrains/kotlin/kotlin-compiler-embeddable/*/kotlin-compiler-embeddable-*.jar')))[-1]
    kv=os.path.basename(os.path.dirname(kc)); kcp=[kc]
    for a in ['kotlin-stdlib','kotlin-script-runtime','kotlin-reflect','kotlin-daemon-embeddable']:
        j=_m2('org/jetbrains/kotlin/%s/%s/%s-%s.jar'%(a,kv,a,kv))
        if os.path.exists(j): kcp.append(j)
    for g in ['org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar','org/jetbrains/annotations/*/annotations-*.jar','org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar']:
        js=[x for x in sorted(glob.glob(_m2(g))) if 'sources' not in x]
        if js: kcp.append(js[-1])
    return kcp,_m2('org/jetbrains/kotlin/kotlin-parcelize-compiler/%s/kotlin-parcelize-compiler-%s.jar'%(kv,kv))
