#!/usr/bin/env python3
"""Shortens build-excludes.txt: takes off it every file that the whole-tree report shows without errors, then
compiles, puts back the files that fail, and repeats until the build compiles. Run from the root after
python3 build/report.py."""
import os, re, subprocess

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "build/prepare/target/src") + "/"
LIST = os.path.join(ROOT, "build-excludes.txt")


def failing(log):
    files = set(re.findall(r"^\[ERROR\] (?:e: )?file://(\S+?):\d+:\d+ ", log, re.M))
    files |= set(re.findall(r"^\[ERROR\] (/\S+\.java):\[\d+,\d+\] ", log, re.M))
    return {"src/main/java/" + f[len(SRC):] for f in files if f.startswith(SRC)}


def main():
    report = open(os.path.join(ROOT, "build/app/target/whole-tree-report.txt")).read()
    broken = set(re.findall(r"^== (\S+) \(", report, re.M))
    lines = [l.strip() for l in open(LIST) if l.strip()]
    trying = {l for l in lines if l not in broken}
    while True:
        with open(LIST, "w") as f:
            f.write("".join(l + "\n" for l in lines if l not in trying))
        r = subprocess.run(["mvn", "-B", "-o", "compile"], cwd=ROOT, capture_output=True, text=True)
        bad = failing(r.stdout) & trying
        print(f"trying {len(trying)} files: {len(bad)} fail")
        if r.returncode == 0 or not bad:
            break
        trying -= bad
    if r.returncode:
        print("the build fails outside the files tried:\n" + r.stdout[-3000:])


main()
