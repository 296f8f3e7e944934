#!/usr/bin/env python3
"""Points the class files of pre-AndroidX libraries at AndroidX, as Android's Jetifier does in a Gradle build.
advrecyclerview 0.11.0, whose API the code calls (get/setExpandStateFlags, a nullable swipeable container
view), exists only against the old support library. Each android/support/... name in a class file's
constant pool is renamed with the table below; a name missing from it is reported.
Usage: jetify.py <classes dir>   (rewrites in place the .class files that name android/support)
"""
import os, struct, sys

MAP = [
    (b"android/support/annotation/", b"androidx/annotation/"),
    (b"android/support/v4/view/ViewCompat", b"androidx/core/view/ViewCompat"),
    (b"android/support/v4/view/ViewPropertyAnimator", b"androidx/core/view/ViewPropertyAnimator"),
    (b"android/support/v4/widget/EdgeEffectCompat", b"androidx/core/widget/EdgeEffectCompat"),
    (b"android/support/v4/widget/NestedScrollView", b"androidx/core/widget/NestedScrollView"),
    (b"android/support/v7/widget/", b"androidx/recyclerview/widget/"),
]
PREFIX = b"android/support/"
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
unknown = set()


def rename(s):
    out, i = [], 0
    while True:
        j = s.find(PREFIX, i)
        if j < 0:
            return b"".join(out) + s[i:]
        out.append(s[i:j])
        for old, new in MAP:
            if s.startswith(old, j):
                out.append(new)
                i = j + len(old)
                break
        else:
            unknown.add(s[j:].split(b";")[0].decode("ascii", "replace"))
            out.append(PREFIX)
            i = j + len(PREFIX)


def jetify(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, k = [data[:10]], 10, 1
    while k < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            b = rename(data[pos + 3:pos + 3 + n])
            out.append(bytes([1]) + struct.pack(">H", len(b)) + b)
            pos += 3 + n
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            if tag in (5, 6):
                k += 1
        k += 1
    out.append(data[pos:])
    return b"".join(out)


changed = 0
for d, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f.endswith(".class"):
            p = os.path.join(d, f)
            data = open(p, "rb").read()
            if PREFIX in data:
                os.remove(p)  # the file may be a hard link shared with another build directory
                open(p, "wb").write(jetify(data))
                changed += 1
print(f"jetify: {changed} class files pointed at AndroidX")
if unknown:
    print("jetify: no AndroidX name for: " + ", ".join(sorted(unknown)), file=sys.stderr)
