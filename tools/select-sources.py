#!/usr/bin/env python3
"""Copies what the build compiles into the build directory: src/main/java to <build>/sources/java,
stubs/ to <build>/sources/stubs and src/test/java to <build>/sources/test, leaving out each file that the
exclusion list names.
The list holds paths from the repository root, one a line; '#' starts a comment.
Usage: select-sources.py <basedir> <build dir> <exclusion list>   (run by Maven in generate-sources)
"""
import os, shutil, sys

base, build, listfile = sys.argv[1:4]
ROOTS = {"src/main/java": "sources/java", "stubs": "sources/stubs", "src/test/java": "sources/test"}


def read_list(path):
    out = set()
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                out.add(os.path.normpath(line))
    return out


excluded = read_list(listfile)
copied = left_out = 0
for src_root, dst_rel in ROOTS.items():
    src_dir, dst_dir = os.path.join(base, src_root), os.path.join(build, dst_rel)
    wanted = set()
    for d, _, files in os.walk(src_dir):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src_dir)
            if os.path.normpath(os.path.join(src_root, rel)) in excluded:
                left_out += 1
                continue
            wanted.add(rel)
            s, t = os.path.join(src_dir, rel), os.path.join(dst_dir, rel)
            st = os.stat(s)
            if not os.path.exists(t) or os.stat(t).st_mtime != st.st_mtime or os.stat(t).st_size != st.st_size:
                os.makedirs(os.path.dirname(t), exist_ok=True)
                shutil.copy2(s, t)
            copied += 1
    os.makedirs(dst_dir, exist_ok=True)
    for d, _, files in os.walk(dst_dir, topdown=False):
        for f in files:
            if os.path.relpath(os.path.join(d, f), dst_dir) not in wanted:
                os.remove(os.path.join(d, f))
        if d != dst_dir and not os.listdir(d):
            os.rmdir(d)

missing = sorted(p for p in excluded if not os.path.exists(os.path.join(base, p)))
print(f"select-sources: {copied} files to compile, {left_out} left out by {listfile}")
if missing:
    print(f"select-sources: {len(missing)} listed paths don't exist, e.g. {missing[0]}")
