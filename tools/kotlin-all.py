#!/usr/bin/env python3
# Compiles every .kt (src/main/java + src/pending/java) that kotlinc accepts, with all Java of the tree as sources; drops failing
# .kt files until it passes. Output: target/closure-kt/kotlin (the Kotlin classes tools/start-closure.py puts on javac's class path).
# Run `mvn -B generate-sources` once before.
import os,re,subprocess,sys,collections
root=os.path.dirname(os.path.dirname(os.path.abspath(__file__))); P=root+'/src/pending/java'; M=root+'/src/main/java'; out=root+'/target/closure-kt'
os.makedirs(out,exist_ok=True)
cand=set()
for base in (M,P):
    for d,_,fs in os.walk(base):
        for f in fs:
            if f.endswith('.kt'): cand.add(os.path.join(d,f))
skip={P+'/kotlinx/coroutines/flow/internal/ChannelFlowOperator.kt'}
cand-=skip
sys.path.insert(0,os.path.dirname(os.path.abspath(__file__))); import kotlinc
kcp,pz=kotlinc.compiler()
cp=open(root+'/target/classpath.txt').read().strip()+':'+root+'/target/aar-classes'
javas=[os.path.join(d,f) for base in (M,P,root+'/stubs',root+'/target/generated-sources/r') for d,_,fs in os.walk(base) for f in fs if f.endswith('.java')]
while True:
    subprocess.run('rm -rf %s/kotlin; mkdir -p %s/kotlin'%(out,out),shell=True)
    with open(out+'/kargs.txt','w') as f:
        for a in ['-nowarn','-no-stdlib','-no-reflect','-jvm-target','17','-Xplugin='+pz,'-cp',cp,'-d',out+'/kotlin']+sorted(cand)+javas: f.write('"%s"\n'%a)
    r=subprocess.run(['java','-Xmx5g','-cp',':'.join(kcp),'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','@'+out+'/kargs.txt'],capture_output=True,text=True)
    o=r.stdout+r.stderr; open(out+'/errors.txt','w').write(o)
    bad=set(os.path.join(root,e) if not e.startswith('/') else e for e in re.findall(r'^(?:e: file://)?(\S+?\.kt):\d+:\d+: error',o,re.M))
    print('kotlinc rc',r.returncode,'bad kt',len(bad),'of',len(cand),flush=True)
    if r.returncode==0 or not bad: break
    cand-=bad
print('kotlin classes in',out+'/kotlin; kt files compiled:',len(cand))
