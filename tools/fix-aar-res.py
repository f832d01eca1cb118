#!/usr/bin/env python3
"""Build step: copies each unpacked AAR's res (target/aar/*/res) to target/aar-res/*/res in a form that Debian's aapt 1
links against its framework-res.apk (API 29). Equivalent rewrites only:
- <id name="x"/> becomes <item type="id" name="x"/>;
- <macro> values are put in place of their @macro/ references;
- an attr repeated inside one declare-styleable is kept once, and a framework attr is not given a format again;
- a fraction <dimen> is written as <item type="dimen">;
- layouts' forward @id/ references become @+id/;
- folders for API levels above that framework's (-v30 and up) are left out;
- android:lStar, which that framework lacks, becomes the plain attr android_lStar in styleables (so the libraries'
  R.styleable.*_android_lStar fields exist) and is dropped from colour state lists.
"""
import os, re, shutil, sys

target = sys.argv[1]
src_root = os.path.join(target, 'aar')
dst_root = os.path.join(target, 'aar-res')
macros = {}
files = []
for lib in sorted(os.listdir(src_root)):
    res = os.path.join(src_root, lib, 'res')
    if not os.path.isdir(res):
        continue
    for dirpath, _, names in os.walk(res):
        for n in names:
            rel = os.path.relpath(os.path.join(dirpath, n), res)
            api = re.search(r'-v(\d+)', rel.split('/')[0])
            if api and int(api.group(1)) > 29:
                continue
            files.append((lib, rel))
            if n.endswith('.xml') and os.path.basename(dirpath).startswith('values'):
                text = open(os.path.join(dirpath, n), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()

STYLEABLE = re.compile(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', re.S)


def dedupe(m):
    seen = set()
    out = []
    for line in m.group(2).split('\n'):
        a = re.search(r'<attr name="([^"]+)"\s*/>', line)
        if a:
            if a.group(1) in seen:
                continue
            seen.add(a.group(1))
        out.append(line)
    return m.group(1) + '\n'.join(out) + m.group(3)


def fix(text, values):
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    if values:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
        text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
        text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
        text = STYLEABLE.sub(dedupe, text)
    else:
        text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
        text = re.sub(r'"@id/', '"@+id/', text)
    return text


for lib, rel in files:
    s = os.path.join(src_root, lib, 'res', rel)
    d = os.path.join(dst_root, lib, 'res', rel)
    if os.path.exists(d) and os.path.getmtime(d) >= os.path.getmtime(s):
        continue
    os.makedirs(os.path.dirname(d), exist_ok=True)
    if rel.endswith('.xml'):
        text = open(s, encoding='utf-8').read()
        open(d, 'w', encoding='utf-8').write(fix(text, rel.startswith('values')))
    else:
        shutil.copyfile(s, d)
# the attr that stands for android:lStar
os.makedirs(os.path.join(dst_root, '_lstar', 'res', 'values'), exist_ok=True)
open(os.path.join(dst_root, '_lstar', 'res', 'values', 'values.xml'), 'w').write(
    '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n    <attr name="android_lStar" format="float"/>\n</resources>\n')
