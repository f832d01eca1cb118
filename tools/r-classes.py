#!/usr/bin/env python3
"""Build step: writes the R classes from the one that aapt2 made for the app package (comments dropped).
- every R package the code names (imported, written out in full, or its own package's R used without an import) gets the
  whole table, like aapt's --extra-packages;
- each library (AAR) package gets only the symbols of its R.txt, with the app's values, as the Android build does.
Packages whose R class the tree holds are skipped. Usage: r-classes.py GEN_DIR AAR_DIR APP_PACKAGE ROOT
"""
import os, re, sys

gen, aars, app, root = sys.argv[1:5]
KINDS = r'(?:anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|layout|menu|mipmap|navigation|plurals|raw|string|style|styleable|xml)'
code_packages = set()
for top in ('src', 'stubs'):
    for dirpath, _, names in os.walk(os.path.join(root, top)):
        for n in names:
            if not n.endswith(('.java', '.kt')):
                continue
            src = open(os.path.join(dirpath, n), encoding='utf-8', errors='replace').read()
            imported = re.findall(r'^import\s+([\w.]+)\.R;?\s*$', src, re.M)
            code_packages.update(imported)
            code_packages.update(re.findall(r'\b([a-z][\w]*(?:\s*\.\s*[a-z_][\w]*)+)\s*\.\s*R\s*\.\s*' + KINDS + r'\b', src))
            if not imported and re.search(r'(?<![\w.])R\.' + KINDS + r'\b', src):
                own = re.search(r'^package\s+([\w.]+)', src, re.M)
                if own:
                    code_packages.add(own.group(1))
code_packages = sorted({re.sub(r'\s+', '', p) for p in code_packages} - {'android'})
app_r = os.path.join(gen, *app.split('.'), 'R.java')
text = open(app_r, encoding='utf-8').read()
text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
values = {}  # (type, name) -> value text ("0x7f01..." or "{ ... }")
for cls in re.finditer(r'public static final class (\w+) \{(.*?)\n  \}', text, re.S):
    t = cls.group(1)
    for m in re.finditer(r'public static final int(\[\])? (\w+)\s*=\s*([^;]*);', cls.group(2), re.S):
        values[(t, m.group(2))] = (bool(m.group(1)), ' '.join(m.group(3).split()))


def held(pkg):
    rel = os.path.join(*pkg.split('.'), 'R.java')
    return any(os.path.isfile(os.path.join(root, d, rel)) for d in ('src/main/java', 'src/pending/java', 'stubs'))


def write(pkg, entries):
    by_type = {}
    for t, n in entries:
        if (t, n) in values:
            by_type.setdefault(t, {})[n] = values[(t, n)]
    out = ['package %s;' % pkg, '', 'public final class R {']
    for t in sorted(by_type):
        out.append('    public static final class %s {' % t)
        for n, (arr, v) in sorted(by_type[t].items()):
            out.append('        public static final int%s %s = %s;' % ('[]' if arr else '', n, v))
        out.append('    }')
    out.append('}')
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(out) + '\n')


done = {app}
for pkg in code_packages:
    if pkg not in done and not held(pkg):
        write(pkg, values.keys())
    done.add(pkg)
for lib in sorted(os.listdir(aars)):
    manifest = os.path.join(aars, lib, 'AndroidManifest.xml')
    rtxt = os.path.join(aars, lib, 'R.txt')
    if not (os.path.isfile(manifest) and os.path.isfile(rtxt)):
        continue
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    if not m or m.group(1) in done or held(m.group(1)):
        continue
    entries = []
    for line in open(rtxt, encoding='utf-8'):
        parts = line.split()
        if len(parts) >= 3:
            entries.append((parts[1], parts[2]))
    if entries:
        write(m.group(1), entries)
    done.add(m.group(1))
write(app, values.keys())
