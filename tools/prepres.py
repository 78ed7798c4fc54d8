#!/usr/bin/env python3
"""Copy DIR/res (and DIR/AndroidManifest.xml) of each DIR to OUT/<basename DIR>/ in a form Debian's aapt1
(API 29 framework) accepts: android: attributes and colours the framework lacks dropped or replaced, <macro>
inlined, <id> as <item type="id">, % dimens as items, res/navigation moved to res/xml, every @+id declared in
values/zz_gen_ids.xml.  usage: prepres.py FRAMEWORK_APK OUT DIR..."""
import os, re, shutil, subprocess, sys
fw, out, dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
dump = subprocess.run(['aapt', 'd', 'resources', fw], capture_output=True, text=True, check=True).stdout
pub = set(re.findall(r'spec resource 0x01\w+ android:(\w+/\w+): flags=0x40000000', dump))
macros = {}
for d in dirs:
    for root, _, fs in os.walk(os.path.join(d, 'res')):
        if os.path.basename(root).startswith('values'):
            for f in fs:
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2).strip()
def known(n): return 'attr/' + n in pub
def fix(t, values):
    t = re.sub(r'@android:color/(\w+)', lambda m: m.group(0) if 'color/' + m.group(1) in pub else '#FF808080', t)
    t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
    t = re.sub(r'@navigation/', '@xml/', t)
    if not values:
        return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if known(m.group(1)) else '', t)
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    t = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
    t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
    t = re.sub(r'type="navigation"', 'type="xml"', t)
    t = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: m.group(0) if known(m.group(1)) else '', t)
    return re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if known(m.group(1)) else '', t)
for d in dirs:
    dst = os.path.join(out, os.path.basename(d))
    src = os.path.join(d, 'res')
    os.makedirs(dst, exist_ok=True)
    if os.path.isfile(os.path.join(d, 'AndroidManifest.xml')):
        open(os.path.join(dst, 'AndroidManifest.xml'), 'w', encoding='utf-8').write(fix(open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read(), False))
    if not os.path.isdir(src):
        continue
    ids, declared = set(), set()
    for root, _, fs in os.walk(src):
        folder = os.path.basename(root)
        if root == src:
            continue
        od = os.path.join(dst, 'res', re.sub(r'^navigation', 'xml', folder))
        os.makedirs(od, exist_ok=True)
        for f in fs:
            p = os.path.join(root, f)
            if not f.endswith('.xml'):
                shutil.copy(p, od)
                continue
            t = fix(open(p, encoding='utf-8').read(), folder.startswith('values'))
            open(os.path.join(od, f), 'w', encoding='utf-8').write(t)
            ids.update(re.findall(r'@\+id/(\w+)', t))
            declared.update(re.findall(r'<item type="id" name="(\w+)"', t))
    if ids - declared:
        os.makedirs(os.path.join(dst, 'res', 'values'), exist_ok=True)
        open(os.path.join(dst, 'res', 'values', 'zz_gen_ids.xml'), 'w').write(
            '<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids - declared)) + '</resources>\n')
