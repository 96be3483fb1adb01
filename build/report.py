#!/usr/bin/env python3
"""The whole-tree report: compiles every file of src/main/java, ignoring build-excludes.txt, and writes each
file's errors to build/app/target/whole-tree-report.txt without failing. Kotlin goes first (it reads the Java
sources); javac then checks the Java files against what compiled. Run from the root: python3 build/report.py"""
import collections, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP = os.path.join(ROOT, "build/app")
SRC = os.path.join(ROOT, "build/prepare/target/src") + "/"
OUT = os.path.join(APP, "target/whole-tree-report.txt")


def mvn(*args):
    return subprocess.run(["mvn", "-B", *args], cwd=ROOT, capture_output=True, text=True).stdout


def main():
    mvn("-q", "-o", "compile")  # the build list's classes (the Kotlin stand-ins among them), for javac below
    shutil.rmtree(os.path.join(APP, "target/report-built"), ignore_errors=True)
    if os.path.isdir(os.path.join(APP, "target/classes")):
        shutil.copytree(os.path.join(APP, "target/classes"), os.path.join(APP, "target/report-built"))
    mvn("-q", "-pl", "build/prepare", "generate-sources", "-Dprepare.args=--all")
    log = mvn("-o", "-pl", "build/app", "compile")
    errors = collections.defaultdict(list)
    for m in re.finditer(r"^\[ERROR\] (?:e: )?file://(\S+?):(\d+):(\d+) (.*)$", log, re.M):
        errors[m.group(1)].append(f"{m.group(2)}:{m.group(3)} {m.group(4)}")
    for m in re.finditer(r"^\[ERROR\] (/\S+\.java):\[(\d+),(\d+)\] (.*)$", log, re.M):
        errors[m.group(1)].append(f"{m.group(2)}:{m.group(3)} {m.group(4)}")
    kotlin_failed = any(p.endswith(".kt") for p in errors) or "kotlin-maven-plugin" in log and "BUILD FAILURE" in log
    if kotlin_failed:  # javac did not run: check the Java files on their own
        cp = os.path.join(APP, "target/report-classpath.txt")
        mvn("-q", "-o", "-pl", "build/app", "dependency:build-classpath", f"-Dmdep.outputFile={cp}")
        classpath = open(cp).read().strip() + ":" + os.path.join(ROOT, "build/prepare/target/aar-classes.jar")
        classpath += ":" + os.path.join(APP, "target/report-built")
        classpath += ":" + os.path.expanduser(
            "~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar")
        javas = [os.path.join(d, n) for d, _, fs in os.walk(SRC) for n in fs if n.endswith(".java")]
        javas += [os.path.join(d, n) for base in (os.path.join(ROOT, "stubs"), os.path.join(ROOT, "build/prepare/target/gen"))
                  for d, _, fs in os.walk(base) for n in fs if n.endswith(".java")]
        args = os.path.join(APP, "target/report-javac-args.txt")
        with open(args, "w") as f:
            f.write("\n".join(javas))
        r = subprocess.run(["javac", "-proc:none", "-nowarn", "-Xmaxerrs", "1000000", "-d", os.path.join(APP, "target/report-classes"),
                            "-cp", classpath, "-encoding", "UTF-8", "@" + args], capture_output=True, text=True)
        for m in re.finditer(r"^(/\S+\.java):(\d+): error: (.*)\n(?:(?:(?!/).*\n){0,3}?\s+symbol:\s+(.*)\n)?", r.stderr, re.M):
            errors[m.group(1)].append(f"{m.group(2)} {m.group(3)}" + (f": {m.group(4)}" if m.group(4) else ""))
    for path in errors:  # Maven prints Kotlin's errors twice
        errors[path] = list(dict.fromkeys(errors[path]))
    unresolved = collections.Counter()
    with open(OUT, "w") as f:
        for path in sorted(errors):
            rel = "src/main/java/" + path[len(SRC):] if path.startswith(SRC) else os.path.relpath(path, ROOT)
            f.write(f"== {rel} ({len(errors[path])})\n")
            for e in errors[path]:
                f.write(f"   {e}\n")
                m = re.search(r"Unresolved reference '?([\w.]+)'?|cannot find symbol: \w+ +([\w.]+)|package ([\w.]+) does not exist", e)
                if m:
                    unresolved[m.group(1) or m.group(2) or m.group(3)] += 1
        f.write("\n== Unresolved references, most used first\n")
        for name, n in unresolved.most_common():
            f.write(f"   {n:6} {name}\n")
    print(f"{sum(map(len, errors.values()))} errors in {len(errors)} files; report: {os.path.relpath(OUT, ROOT)}")
    mvn("-q", "-pl", "build/prepare", "generate-sources")  # back to the build list


main()
