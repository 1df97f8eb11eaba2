"""Pins the resource ids of the R classes the first commit holds (step of android-build.sh).

Usage: res-pins.py <apk of a first aapt pass> <out res dir> <R.java>...
Writes <out res dir>/values/public.xml for a second aapt pass:
- a <public> with the held id for each held field whose resource exists (the first R.java wins
  where two disagree; an id already held by another resource is left alone);
- an alias resource under a losing id where that id is free (name__pin_0x..., same type, -> @type/name);
- one <public> for each type that has no held field, so that every type id follows the held
  numbering (alphabetical by type) and type 0x01 stays empty: aapt1 needs attr or nothing there.
  anim takes a spare type id here; anim-ids.py moves it to 0x01 afterwards.
Pinned and alias ids are declared as <item type="id"/> too (public.xml is read before layouts).
"""
import os
import re
import subprocess
import sys

ORDER = ['anim', 'animator', 'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'id', 'integer',
         'interpolator', 'layout', 'menu', 'mipmap', 'plurals', 'string', 'style', 'xml']


def held_fields(path):
    """(type, field, id) for each int field of an R.java, also those set in static {} blocks."""
    fields, cls = [], None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            cls = m.group(1)
        elif cls and cls != 'styleable':
            m = re.search(r'(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
            if m:
                fields.append((cls, m.group(1), int(m.group(2), 0)))
    return fields


def main(apk, out, *r_files):
    dump = subprocess.run(['aapt', 'dump', 'resources', apk], check=True,
                          capture_output=True, text=True).stdout
    names = {}  # (type, java field name) -> resource name
    for t, n in re.findall(r'^\s+spec resource 0x\w+ [^:]+:(\w+)/(\S+):', dump, re.M):
        names[(t, n.replace('.', '_'))] = n
    types = sorted({t for t, _ in names})
    extra = [t for t in types if t not in ORDER]
    type_id = {t: ORDER.index(t) + 1 for t in types if t in ORDER}
    type_id.update({t: len(ORDER) + 1 + i for i, t in enumerate(extra)})
    type_id['anim'] = len(ORDER) + 1 + len(extra)

    def place(t, value):  # held id -> id in this pass (anim in its spare type)
        return 0x7f000000 | type_id[t] << 16 | value & 0xffff

    pins, taken, losers = {}, set(), []
    for path in r_files:
        for t, field, value in held_fields(path):
            if t not in ORDER or (t, field) not in names or value >> 16 != 0x7f01 + ORDER.index(t):
                continue
            rid = place(t, value)
            if (t, field) in pins:
                if pins[(t, field)] != rid:
                    losers.append((t, field, rid))
            elif rid not in taken:
                pins[(t, field)] = rid
                taken.add(rid)
    lines = []
    for (t, field), rid in sorted(pins.items(), key=lambda p: p[1]):
        if t == 'id':
            lines.append('<item type="id" name="%s"/>' % names[(t, field)])
        lines.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, names[(t, field)], rid))
    for t, field, rid in losers:
        if rid in taken:
            continue
        taken.add(rid)
        alias = '%s__pin_0x%08x' % (names[(t, field)], rid)
        if t == 'id':
            lines.append('<item type="id" name="%s"/>' % alias)
        else:
            lines.append('<item type="%s" name="%s">@%s/%s</item>' % (t, alias, t, names[(t, field)]))
        lines.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, alias, rid))
    for t in types:
        if not any(p[0] == t for p in pins):
            first = min(n for (u, _), n in names.items() if u == t)
            lines.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, first, place(t, 0)))
    os.makedirs(out + '/values', exist_ok=True)
    with open(out + '/values/public.xml', 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.write(''.join('    %s\n' % line for line in lines))
        f.write('</resources>\n')


if __name__ == '__main__':
    main(*sys.argv[1:])
