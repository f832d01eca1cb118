#!/usr/bin/env python3
"""The start path's closure: every pending file that ApplicationController, SplashActivity, NMainActivity and MainActivity (and the
data-binding mapper, which the library loads by name) reach
through any reference (imports, same-package names, qualified names, method bodies too), compiled explicitly together with
src/main/java, stubs/ and R (Lombok on; Kotlin classes from target/closure-kt/kotlin, written by tools/kotlin-all.py).
javac's own -sourcepath closure misses the classes named only in method bodies and doesn't check those bodies.
usage: tools/start-closure.py OUT  -> OUT/errors.txt, OUT/files.txt; prints the counts per folder."""
import os,re,subprocess,sys,collections
root=os.path.dirname(os.path.dirname(os.path.abspath(__file__))); P=root+'/src/pending/java'; M=root+'/src/main/java'
out=sys.argv[1]; os.makedirs(out,exist_ok=True)
files=[os.path.relpath(os.path.join(d,f),P) for d,_,fs in os.walk(P) for f in fs if f.endswith('.java')]
src={r:open(os.path.join(P,r),errors='replace').read() for r in files}
by_simple=collections.defaultdict(set)
for r in files: by_simple[r.split('/')[-1][:-5]].add(r)
def pkg(r): return '.'.join(r.split('/')[:-1])
ident=re.compile(r'\b[A-Za-z_][A-Za-z0-9_$]*\b')
def uses(r):
    s=src[r]; imps=set(re.findall(r'^import\s+(?:static\s+)?([\w.]+)',s,re.M)); wild=set(i[:-2] for i in re.findall(r'^import\s+([\w.]+\.\*)',s,re.M))
    p=pkg(r); res=set()
    for n in set(ident.findall(s)):
        for t in by_simple.get(n,()):
            if t==r: continue
            tp=pkg(t); f=t[:-5].replace('/','.')
            if tp==p or f in imps or tp in wild or f in s: res.add(t)
    return res
roots=['com/sellania/myviettel/app/ApplicationController.java','com/sellania/myviettel/activity/SplashActivity.java','com/sellania/myviettelV2/activity/NMainActivity.java','com/quarefen/myviettel/activity/MainActivity.java',
       'androidx/databinding/DataBinderMapperImpl.java']  # the data-binding library loads the mapper by name
if os.environ.get('MANIFEST'):  # MANIFEST=1: the components the manifest registers are entries too (the system starts them by name)
    roots+=[n.replace('.','/')+'.java' for n in re.findall(r'android:name="([\w.]+)"',open(root+'/src/main/AndroidManifest.xml').read())]
seen=set(r for r in roots if r in src); stack=list(seen)
while stack:
    x=stack.pop()
    for y in uses(x):
        if y not in seen: seen.add(y); stack.append(y)
print('closure files',len(seen),flush=True)
cp=open(root+'/target/classpath.txt').read().strip()+':'+root+'/target/aar-classes:'+root+'/target/closure-kt/kotlin'
lombok=[x for x in cp.split(':') if '/lombok-' in x][0]
with open(out+'/files.txt','w') as f:
    for r in sorted(seen): f.write(os.path.join(P,r)+'\n')
    for d in (M,root+'/stubs',root+'/target/generated-sources/r'):
        for dd,_,fs in os.walk(d):
            for x in fs:
                if x.endswith('.java'): f.write(os.path.join(dd,x)+'\n')
subprocess.run('rm -rf %s/classes; mkdir -p %s/classes'%(out,out),shell=True)
r=subprocess.run(['javac','-J-Xmx%s'%os.environ.get('HEAP','4g'),'-nowarn','-XDshould-stop.ifError=FLOW','-Xmaxerrs','1000000','-encoding','UTF-8','--release','17','-implicit:none',
    '-processorpath',lombok,'-cp',cp,'-d',out+'/classes','@'+out+'/files.txt'],capture_output=True,text=True)
open(out+'/errors.txt','w').write(r.stderr)
errs=re.findall(r'^(\S+\.java):\d+: error',r.stderr,re.M)
c=collections.Counter('/'.join(os.path.relpath(e,root).split('/')[:5]) for e in errs)
print('errors',len(errs))
for k,v in c.most_common(40): print('%6d %s'%(v,k))
