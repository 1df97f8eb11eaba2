"""Moves the anim type of a built resources apk to type id 0x01 (step of android-build.sh).

Usage: anim-ids.py <resources apk> <generated R folder>
aapt1 only builds tables whose type 0x01 is attr or empty, while the R classes held in
src/main/java number anim 0x7f01xxxx. res-pins.py leaves 0x01 empty and gives anim a spare type
with the held entry numbers; this renumbers that type to 0x01 in resources.arsc (the type and
type-spec chunks, the package's type name pool and every reference to an anim in the table), in
every compiled XML of the apk, and in the `class anim` ids of the generated R.java files.
"""
import os
import re
import struct
import sys
import zipfile

TYPE_REFERENCE, TYPE_DYNAMIC_REFERENCE = 0x01, 0x07


def chunks(data, start, end):
    """(offset, type, header size, size) of each chunk in data[start:end]."""
    while start < end:
        ctype, hsize, size = struct.unpack_from('<HHI', data, start)
        yield start, ctype, hsize, size
        start += size


def fix_value(buf, pos, old, new):
    """Rewrites the Res_value at pos when it refers to type old."""
    dtype, value = struct.unpack_from('<xxxBI', buf, pos)
    if dtype in (TYPE_REFERENCE, TYPE_DYNAMIC_REFERENCE) and value >> 16 == old:
        struct.pack_into('<I', buf, pos + 4, value & 0xffff | new << 16)


def fix_xml(data, old, new):
    """Rewrites the references of a compiled XML file."""
    buf = bytearray(data)
    for pos, ctype, hsize, _ in chunks(buf, struct.unpack_from('<H', buf, 2)[0], len(buf)):
        ext = pos + hsize
        if ctype == 0x0102:  # start element: attributes
            start, size, count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(count):
                fix_value(buf, ext + start + i * size + 12, old, new)
        elif ctype == 0x0104:  # CDATA
            fix_value(buf, ext + 4, old, new)
    return bytes(buf)


def read_pool(data, pos):
    """(names, flags) of a string pool without styles (UTF-8 or UTF-16)."""
    _, hsize, _, count, styles, flags, start, _ = struct.unpack_from('<HHIIIIII', data, pos)
    assert styles == 0, 'type name pool without styles expected'
    names = []
    for off in struct.unpack_from('<%dI' % count, data, pos + hsize):
        at = pos + start + off
        if flags & 0x100:  # UTF-8: char count, byte count, bytes
            at += 2 if data[at] & 0x80 else 1
            n = data[at]
            if n & 0x80:
                n, at = (n & 0x7f) << 8 | data[at + 1], at + 1
            names.append(data[at + 1:at + 1 + n].decode('utf-8'))
        else:  # UTF-16: unit count, units
            n = struct.unpack_from('<H', data, at)[0]
            if n & 0x8000:
                n, at = (n & 0x7fff) << 16 | struct.unpack_from('<H', data, at + 2)[0], at + 2
            names.append(data[at + 2:at + 2 + 2 * n].decode('utf-16-le'))
    return names, flags


def write_pool(names, flags):
    def length(n, wide):
        if wide:
            return struct.pack('<H', n) if n < 0x8000 else struct.pack('<HH', n >> 16 | 0x8000, n & 0xffff)
        return bytes([n]) if n < 0x80 else bytes([n >> 8 | 0x80, n & 0xff])
    offsets, body = [], b''
    for name in names:
        offsets.append(len(body))
        if flags & 0x100:
            raw = name.encode('utf-8')
            body += length(len(name), False) + length(len(raw), False) + raw + b'\0'
        else:
            raw = name.encode('utf-16-le')
            body += length(len(raw) // 2, True) + raw + b'\0\0'
    body += b'\0' * (-len(body) % 4)
    start = 28 + 4 * len(names)
    return struct.pack('<HHIIIIII', 1, 28, start + len(body), len(names), 0, flags, start, 0) + \
        struct.pack('<%dI' % len(names), *offsets) + body


def fix_table(data):
    """Returns (new resources.arsc, old anim type id); old is None when there is nothing to move."""
    out = bytearray(data[:12])
    old = None
    for pos, ctype, hsize, size in chunks(data, 12, len(data)):
        chunk = data[pos:pos + size]
        if ctype == 0x0200 and struct.unpack_from('<I', chunk, 8)[0] == 0x7f:
            chunk, old = fix_package(chunk)
        out += chunk
    struct.pack_into('<I', out, 4, len(out))
    return bytes(out), old


def fix_package(pkg):
    hsize = struct.unpack_from('<H', pkg, 2)[0]
    type_off, _, key_off = struct.unpack_from('<III', pkg, 268)
    types, flags = read_pool(pkg, type_off)
    if 'anim' not in types or types.index('anim') == 0:
        return pkg, None
    old = 0x7f00 | types.index('anim') + 1
    new = 0x7f01
    types[0], types[old - 0x7f01] = 'anim', types[0]
    anim, rest = [], []
    for pos, ctype, chsize, size in chunks(pkg, hsize, len(pkg)):
        if pos in (type_off, key_off):
            continue
        buf = bytearray(pkg[pos:pos + size])
        if ctype in (0x0201, 0x0202):
            if buf[8] == 1:
                sys.exit('anim-ids.py: type 0x01 is taken by %s' % types[old - 0x7f01])
            is_anim = buf[8] == old & 0xff
            if is_anim:
                buf[8] = new & 0xff
            if ctype == 0x0201:
                fix_entries(buf, chsize, old, new)
            (anim if is_anim else rest).append(bytes(buf))
        else:
            rest.append(bytes(buf))
    type_pool = write_pool(types, flags)
    key_pool = pkg[key_off:key_off + struct.unpack_from('<I', pkg, key_off + 4)[0]]
    head = bytearray(pkg[:hsize])
    body = type_pool + key_pool + b''.join(anim + rest)
    struct.pack_into('<I', head, 4, hsize + len(body))
    struct.pack_into('<I', head, 268, hsize)
    struct.pack_into('<I', head, 276, hsize + len(type_pool))
    return bytes(head + body), old


def fix_entries(buf, hsize, old, new):
    """Rewrites the references of the entries of one ResTable_type chunk."""
    count, start = struct.unpack_from('<II', buf, 12)
    for off in struct.unpack_from('<%dI' % count, buf, hsize):
        if off == 0xffffffff:
            continue
        at = start + off
        size, flags = struct.unpack_from('<HH', buf, at)
        if flags & 0x0001:  # map entry: parent, then (name, value) pairs
            parent, n = struct.unpack_from('<II', buf, at + 8)
            if parent >> 16 == old:
                struct.pack_into('<I', buf, at + 8, parent & 0xffff | new << 16)
            for i in range(n):
                fix_value(buf, at + size + i * 12 + 4, old, new)
        else:
            fix_value(buf, at + size, old, new)


def fix_r_classes(gen, old, new):
    for folder, _, files in os.walk(gen):
        for name in files:
            if name != 'R.java':
                continue
            path = os.path.join(folder, name)
            text = open(path, encoding='utf-8').read()
            m = re.search(r'public static final class anim \{.*?\n    \}', text, re.S)
            if m:
                block = re.sub(r'0x%04x([0-9a-f]{4})' % old, lambda v: '0x%04x%s' % (new, v.group(1)), m.group(0))
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(text[:m.start()] + block + text[m.end():])


def main(apk, gen):
    with zipfile.ZipFile(apk) as z:
        entries = [(info, z.read(info)) for info in z.infolist()]
    table, old = fix_table(dict((i.filename, d) for i, d in entries)['resources.arsc'])
    if old is None:
        return
    tmp = apk + '.tmp'
    with zipfile.ZipFile(tmp, 'w') as z:
        for info, data in entries:
            if info.filename == 'resources.arsc':
                data = table
            elif data[:4] == b'\x03\x00\x08\x00':
                data = fix_xml(data, old, 0x7f01)
            z.writestr(info, data)
    os.replace(tmp, apk)
    fix_r_classes(gen, old, 0x7f01)


if __name__ == '__main__':
    main(*sys.argv[1:])
