#!/usr/bin/env python3
"""Write a public.xml pinning every resource of the given R.java files that RES defines to its R.java number,
types A and B swapped (aapt1 wants attr at 0x01).  usage: gen-public.py OUT.xml A B R.java RES [R.java RES ...]"""
import os, re, sys
import xml.etree.ElementTree as ET
out, a, b, pairs = sys.argv[1], int(sys.argv[2], 16), int(sys.argv[3], 16), sys.argv[4:]
TAGS = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None, 'eat-comment': None, 'public': None, 'skip': None}
def defined(res):
    d = {}
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            if not folder.startswith('values'):
                d[(folder.split('-')[0], f.split('.')[0])] = f.split('.')[0]
                continue
            for e in ET.parse(os.path.join(res, folder, f)).getroot():
                name = e.get('name')
                t = e.get('type') if e.tag == 'item' else TAGS.get(e.tag, e.tag)
                if t and name:
                    d[(t, name.replace('.', '_'))] = name
                if e.tag == 'declare-styleable':
                    d.update((('attr', x.get('name')), x.get('name')) for x in e if x.tag == 'attr' and ':' not in x.get('name'))
    return d
lines = []
for rj, res in zip(pairs[::2], pairs[1::2]):
    d = defined(res)
    for block in re.finditer(r'class (\w+) \{(.*?)\n\s*private \1\(\)', open(rj).read(), re.S):
        for name, v in re.findall(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', block.group(2)):
            t, v = block.group(1), int(v, 0)
            if (t, name) in d:
                ty = (v >> 16) & 0xff
                v = v & 0xff00ffff | {a: b, b: a}.get(ty, ty) << 16
                lines.append('<public type="%s" name="%s" id="0x%08x"/>\n' % (t, d[(t, name)], v))
open(out, 'w').write('<resources>\n' + ''.join(lines) + '</resources>\n')
print('gen-public: %d pinned' % len(lines))
