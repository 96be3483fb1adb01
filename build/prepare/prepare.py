#!/usr/bin/env python3
"""Build step before compiling the app (run by build/prepare/pom.xml).

1. Links each first-commit source that is not on build-excludes.txt into target/src (all of them with --all).
2. Unpacks the AARs that Maven copied to target/aar: their classes.jar (and libs/*.jar) merged into
   target/aar-classes.jar, their resources linked with src/main/res by Debian's aapt against
   framework-res.apk into target/resources.apk, with R.java for app.valbeza and for each AAR's package.
3. Writes com/android/tools/test_config.properties, through which Robolectric finds that APK.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(sys.argv[1])
OUT = os.path.abspath(sys.argv[2])
ALL = "--all" in sys.argv
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def link_sources():
    src = os.path.join(ROOT, "src/main/java")
    dst = os.path.join(OUT, "src")
    shutil.rmtree(dst, ignore_errors=True)
    aliases = read_aliases()
    excluded = set()
    if not ALL:
        with open(os.path.join(ROOT, "build-excludes.txt")) as f:
            excluded = {l.strip() for l in f if l.strip() and not l.startswith("#")}
    for d, _, files in os.walk(src):
        for n in files:
            p = os.path.join(d, n)
            if os.path.relpath(p, ROOT) in excluded:
                continue
            q = os.path.join(dst, os.path.relpath(p, src))
            os.makedirs(os.path.dirname(q), exist_ok=True)
            text = open(p, encoding="utf-8").read()
            named = aliased(text, [a for a in aliases if len(a) == 2 or a[2] == n.rsplit(".", 1)[1]])
            if named == text:
                os.symlink(p, q)
            else:
                open(q, "w", encoding="utf-8").write(named)


def read_aliases():
    """stubs/aliases*.txt: 'short.Name real.Name [java|kt]' a line. Java has no typealias: a short name that must
    be the real type (a Continuation that Kotlin hands to Java) is written as the real one in what is compiled,
    in the sources of both languages or of the one named."""
    paths = [os.path.join(ROOT, "stubs", n) for n in os.listdir(os.path.join(ROOT, "stubs")) if n.startswith("aliases")]
    pairs = [l.split() for p in paths for l in open(p) if l.strip() and not l.startswith("#")]
    return sorted(pairs, key=lambda p: -len(p[0]))


def aliased(text, aliases):
    for short, real, *_ in aliases:
        owner, _, member = short.rpartition(".")
        if "." in owner and "import " + owner in text and re.search(r"^import\s+" + re.escape(owner) + r"\s*;?[ \t]*$", text, re.M):
            # a member of an imported short name, written on its simple name (e_2.k0 where k3.e_2 is imported)
            text = re.sub(r"(?<![\w.$])" + re.escape(owner.rsplit(".", 1)[1] + "." + member) + r"\b", real, text)
        if short not in text:
            continue
        simple = short.rsplit(".", 1)[1]
        imp = re.compile(r"^import\s+" + re.escape(short) + r"\s*;?[ \t]*$", re.M)
        if imp.search(text):
            text = imp.sub("", text)
            text = re.sub(r"(?<![\w.$])" + re.escape(simple) + r"\b", real, text)
        text = re.sub(r"(?<![\w.$])" + re.escape(short) + r"\b", real, text)
    return text


def patch_values(resdir):
    """aapt v1 and Android 10's framework: ids written as <item>, attributes newer than API 29 dropped."""
    known = framework_attrs()
    for q in os.listdir(resdir):  # qualifiers past Android 10 (v30 and up) can't be linked against it
        m = re.search(r"-v(\d+)$", q)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(resdir, q))
    ids = set()
    macros = {}
    for d, _, files in os.walk(resdir):
        for n in files:
            if "/values" in d and n.endswith(".xml"):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(d, n)).read()))
    for d, _, files in os.walk(resdir):
        for n in files:
            p = os.path.join(d, n)
            if not n.endswith(".xml"):
                continue
            s = open(p, encoding="utf-8").read()
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", t)  # aapt2's macros, put in place
            t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
            t = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', t)
            t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
            t = re.sub(r'<attr name="android:([A-Za-z_]+)"\s*/>',
                       lambda m: m.group(0) if m.group(1) in known else "", t)
            if "/values" in d:
                t = re.sub(r'<item name="android:([A-Za-z_]+)">[^<]*</item>',
                           lambda m: m.group(0) if m.group(1) in known else "", t)
            ids.update(re.findall(r'"@id/([\w.]+)"', t))
            if t != s:
                open(p, "w", encoding="utf-8").write(t)
    os.makedirs(os.path.join(resdir, "values"), exist_ok=True)
    with open(os.path.join(resdir, "values", "aapt1-ids.xml"), "w") as f:  # ids that aapt2 declares as it goes
        f.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")


_attrs = None
def framework_attrs():
    global _attrs
    if _attrs is None:
        dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        _attrs = set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+)", dump))
    return _attrs


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    out = []
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return out


def write_r(package, symbols, gen):
    types = {}
    for kind, typ, name, value in symbols:
        types.setdefault(typ, []).append((kind, name, value))
    lines = [f"package {package};", "", "public final class R {"]
    for typ in sorted(types):
        lines.append(f"    public static final class {typ} {{")
        for kind, name, value in types[typ]:
            lines.append(f"        public static final {kind} {name} = {value};")
        lines.append("    }")
    lines.append("}")
    d = os.path.join(gen, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(lines) + "\n")


def main():
    link_sources()
    aars = sorted(f for f in os.listdir(os.path.join(OUT, "aar")) if f.endswith(".aar"))
    unpacked = os.path.join(OUT, "unpacked")  # made anew: only the AARs of this build
    shutil.rmtree(unpacked, ignore_errors=True)
    merged, seen, services = zipfile.ZipFile(os.path.join(OUT, "aar-classes.jar.tmp"), "w"), set(), {}
    libs = []
    for aar in aars:
        d = os.path.join(unpacked, aar[:-4])
        with zipfile.ZipFile(os.path.join(OUT, "aar", aar)) as z:
            z.extractall(d)
        jars = [os.path.join(d, "classes.jar")] if os.path.exists(os.path.join(d, "classes.jar")) else []
        if os.path.isdir(os.path.join(d, "libs")):
            jars += [os.path.join(d, "libs", j) for j in os.listdir(os.path.join(d, "libs")) if j.endswith(".jar")]
        for j in jars:
            with zipfile.ZipFile(j) as z:
                for e in z.infolist():
                    if e.is_dir():
                        continue
                    if e.filename.startswith("META-INF/services/"):
                        services.setdefault(e.filename, []).append(z.read(e))
                    elif e.filename.endswith(".kotlin_module") and e.filename in seen:  # Kotlin reads each
                        merged.writestr(e.filename[:-14] + f".{len(seen)}.kotlin_module", z.read(e))
                    elif e.filename not in seen:
                        seen.add(e.filename)
                        merged.writestr(e, z.read(e))
        manifest = open(os.path.join(d, "AndroidManifest.xml")).read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        has_res = os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res"))
        if has_res:
            patch_values(os.path.join(d, "res"))
        libs.append((package, d, has_res))
    for name, parts in services.items():
        merged.writestr(name, b"\n".join(p.rstrip(b"\n") for p in parts) + b"\n")
    merged.close()
    os.replace(os.path.join(OUT, "aar-classes.jar.tmp"), os.path.join(OUT, "aar-classes.jar"))

    gen = os.path.join(OUT, "gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symdir = os.path.join(OUT, "symbols")
    os.makedirs(symdir, exist_ok=True)
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(OUT, "resources.apk"),
           "--output-text-symbols", symdir, "-S", os.path.join(ROOT, "src/main/res")]
    for package, d, has_res in libs:
        if has_res:
            cmd += ["-S", os.path.join(d, "res")]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit("aapt failed:\n" + r.stderr[-20000:])
    final = {(typ, name): (kind, value) for kind, typ, name, value in read_symbols(os.path.join(symdir, "R.txt"))}
    done = {"app.valbeza"}
    for package, d, has_res in libs:
        rtxt = os.path.join(d, "R.txt")
        if package in done or not os.path.exists(rtxt) or not os.path.getsize(rtxt):
            continue
        done.add(package)
        symbols = []
        for kind, typ, name, _ in read_symbols(rtxt):
            # An attribute that Android 10 lacks (android:lStar) reads its namesake's index.
            key = (typ, name) if (typ, name) in final else (typ, re.sub(r"_android_", "_", name))
            if key in final:
                symbols.append((kind, typ, name, final[key][1]))
        write_r(package, symbols, gen)
    props = os.path.join(OUT, "test-config/com/android/tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={OUT}/resources.apk\n")
        f.write(f"android_merged_manifest={manifest}\n")
        f.write("android_custom_package=app.valbeza\n")


main()
