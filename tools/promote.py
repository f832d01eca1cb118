#!/usr/bin/env python3
"""Staging: lists the pending .java and .kt files (committed, unmodified) that compile, kotlinc then javac, with src/main/java,
stubs/ and R as the only other sources. Files that fail drop out (Kotlin: with the .kt files naming them; Java: with the files
naming them up to DEPTH levels, default 1) and the rest is compiled again until nothing fails.
usage: tools/promote.py OUT [LISTFILE]  -> OUT/ok.txt (paths under src/pending/java; move each with git mv to src/main/java)
LISTFILE restricts the candidates (paths with the src/pending/java/ prefix). HEAP (default 5g) sets the compilers' heap."""
import os,re,subprocess,sys,collections
root=os.path.dirname(os.path.dirname(os.path.abspath(__file__))); P=root+'/src/pending/java'; M=root+'/src/main/java'
out=sys.argv[1]; os.makedirs(out,exist_ok=True)
st=subprocess.run(['git','status','--porcelain','--','src/pending/java'],cwd=root,capture_output=True,text=True).stdout
dirty=set(l[3:].strip() for l in st.splitlines())
cand=set()
for d,_,fs in os.walk(P):
    for f in fs:
        if f.endswith('.java') or f.endswith('.kt'):
            rel=os.path.relpath(os.path.join(d,f),P)
            if 'src/pending/java/'+rel not in dirty: cand.add(rel)
if len(sys.argv)>2:
    keep=set(l.strip().replace('src/pending/java/','') for l in open(sys.argv[2]) if l.strip())
    cand&=keep
print('candidates',len(cand),flush=True)
src={r:open(os.path.join(P,r),errors='replace').read() for r in cand}
def pkg_of(r):
    m=re.search(r'^\s*package\s+([\w.]+)',src[r],re.M); return m.group(1) if m else ''
decl=collections.defaultdict(set)
for r,s in src.items():
    if r.endswith('.java'): decl[r.split('/')[-1][:-5]].add(r)
    else:
        for n in re.findall(r'\b(?:class|object|interface|typealias)\s+([A-Za-z_]\w*)',s): decl[n].add(r)
        decl[r.split('/')[-1][:-3]+'Kt'].add(r)
        for n in re.findall(r'^(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?([A-Za-z_]\w*)',s,re.M): decl[n].add(r)
pk={r:pkg_of(r) for r in cand}
ident=re.compile(r'\b[A-Za-z_]\w*\b')
rev=collections.defaultdict(set)
for r,s in src.items():
    p=pk[r]; imps=set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.*]+)',s,re.M))
    for n in set(ident.findall(s)):
        for t in decl.get(n,()):
            if t==r: continue
            tp=pk[t]
            if tp==p or (tp+'.'+n) in imps or (tp+'.*') in imps or (tp+'.'+n) in s or any(i.startswith(tp+'.') and i.split('.')[-1]==n for i in imps): rev[t].add(r)
sys.path.insert(0,os.path.dirname(os.path.abspath(__file__))); import kotlinc
kcp,pz=kotlinc.compiler()
cp=open(root+'/target/classpath.txt').read().strip()+':'+root+'/target/aar-classes'
lombok=[x for x in cp.split(':') if '/lombok-' in x][0]
roots=[M,root+'/stubs',root+'/target/generated-sources/r']
def remove(bad,kt_only=False,depth=99):
    global cand
    stack=[(b,0) for b in bad]; removed=set()
    while stack:
        x,dp=stack.pop()
        if x in removed or x not in cand: continue
        removed.add(x)
        if dp<depth: stack.extend((y,dp+1) for y in rev[x]-removed if (not kt_only or y.endswith('.kt')))
    cand-=removed
    print('  removed',len(removed),'left',len(cand),flush=True)
def parse(o):
    bad=set(); other=set(); n=0
    for e in re.findall(r'^(?:e: file://)?(\S+?\.(?:kt|java)):\d+(?::\d+)?: error',o,re.M):
        n+=1
        e=e if e.startswith('/') else os.path.join(root,e)
        (bad.add(os.path.relpath(e,P)) if e.startswith(P+'/') else other.add(e))
    return n,bad,other
it=0
while True:
    it+=1
    kts=sorted(r for r in cand if r.endswith('.kt')); javas=sorted(r for r in cand if r.endswith('.java'))
    subprocess.run('rm -rf %s/kotlin %s/classes; mkdir -p %s/kotlin %s/classes'%(out,out,out,out),shell=True)
    mainkt=[os.path.join(d,f) for d,_,fs in os.walk(M) for f in fs if f.endswith('.kt')]
    if kts or mainkt:
        with open(out+'/kargs.txt','w') as f:
            for a in ['-nowarn','-no-stdlib','-no-reflect','-jvm-target','17','-Xplugin='+pz,'-cp',cp,'-d',out+'/kotlin']+roots+[os.path.join(P,r) for r in kts+javas]:
                f.write('"%s"\n'%a)
        r=subprocess.run(['java','-Xmx%s'%os.environ.get('HEAP','5g'),'-cp',':'.join(kcp),'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','@'+out+'/kargs.txt'],capture_output=True,text=True)
        o=r.stdout+r.stderr; open(out+'/kerrors-%d.txt'%it,'w').write(o)
        n,bad,other=parse(o)
        print('iteration',it,'kotlinc rc',r.returncode,'errors',n,'bad',len(bad),'other',len(other),flush=True)
        if other: print(sorted(other)[:10]); sys.exit(1)
        if bad: remove(bad,kt_only=True); continue
        if r.returncode!=0: print(o[-2000:]); sys.exit(1)
    with open(out+'/files.txt','w') as f:
        for x in javas: f.write(os.path.join(P,x)+'\n')
        for d in roots:
            for dd,_,fs in os.walk(d):
                for x in fs:
                    if x.endswith('.java'): f.write(os.path.join(dd,x)+'\n')
    r=subprocess.run(['javac','-J-Xmx%s'%os.environ.get('HEAP','5g'),'-nowarn','-XDshould-stop.ifError=FLOW','-Xmaxerrs','1000000','-encoding','UTF-8','--release','17','-implicit:none',
        '-processorpath',lombok,'-cp',out+'/kotlin:'+cp,'-d',out+'/classes','@'+out+'/files.txt'],capture_output=True,text=True)
    open(out+'/errors-%d.txt'%it,'w').write(r.stderr)
    n,bad,other=parse(r.stderr)
    print('iteration',it,'javac errors',n,'bad',len(bad),'other',len(other),flush=True)
    if other: print(sorted(other)[:10]); sys.exit(1)
    if not bad: break
    remove(bad,depth=int(os.environ.get('DEPTH','1')))
open(out+'/ok.txt','w').write(''.join(r+'\n' for r in sorted(cand)))
print('ok',len(cand))
