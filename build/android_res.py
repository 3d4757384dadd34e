#!/usr/bin/env python3
"""Build step: puts the AARs' classes on the class path, links all res/ with Debian's aapt (which
cannot read some constructs of today's AAR resources, so copies are rewritten first), compiles the
generated R classes and writes Robolectric's test_config.properties.

Usage: android_res.py <basedir> <target dir>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
base, target = sys.argv[1], sys.argv[2]
app_res = os.path.join(base, "src/main/res")
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
aars = sorted(glob.glob(os.path.join(target, "aar", "*.aar")))
work = os.path.join(target, "android")
classes = os.path.join(target, "classes")
stamp = os.path.join(work, "stamp")


def newest(paths):
    times = [os.path.getmtime(p) for d in paths for p in ([d] if os.path.isfile(d) else
             glob.glob(os.path.join(d, "**"), recursive=True))]
    return max(times, default=0)


if os.path.exists(stamp) and os.path.getmtime(stamp) >= newest([app_res, manifest] + aars):
    sys.exit(0)

framework_attrs = set(re.findall(r"android:attr/(\w+):", subprocess.run(
    ["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout))


def version_of(qualified_dir):
    m = re.search(r"-v(\d+)", qualified_dir)
    return int(m.group(1)) if m else 0


def known_android(name):
    return name in framework_attrs


def rewrite_values(text, macros):
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'<macro name="[^"]*">.*?</macro>', "", text, flags=re.S)
    text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r"<attr \1", text)
    text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", text)
    # Framework attributes newer than API 29 are unknown to this aapt.
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if known_android(m.group(1)) else "", text)
    text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                  lambda m: m.group(0) if known_android(m.group(1)) else "", text)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    while "@macro/" in text:
        text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
    return text


def rewrite_xml(text, macros):
    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: m.group(0) if known_android(m.group(1)) else "", text)
    return inline_macros(text.replace('"@id/', '"@+id/'), macros)


def copy_res(src, dest):
    macros = {}
    for f in glob.glob(os.path.join(src, "values*", "*.xml")):
        for name, value in re.findall(r'<macro name="([^"]*)">(.*?)</macro>', open(f, encoding="utf-8").read(), re.S):
            macros[name] = value.strip()
    for d in os.listdir(src):
        if version_of(d) > 29:
            continue
        for f in glob.glob(os.path.join(src, d, "*")):
            out = os.path.join(dest, d, os.path.basename(f))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copy(f, out)
                continue
            text = open(f, encoding="utf-8").read()
            text = rewrite_values(text, macros) if d.startswith("values") else rewrite_xml(text, macros)
            open(out, "w", encoding="utf-8").write(text)


shutil.rmtree(work, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
res_dirs, packages = [app_res], []
for aar in aars:
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, "aar", name)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as j:
                j.extractall(classes, [n for n in j.namelist() if n.endswith(".kotlin_module") or not
                                       (n.startswith("META-INF/") or n.endswith("module-info.class"))])
    r_txt = os.path.join(out, "R.txt")
    if os.path.isdir(os.path.join(out, "res")) and os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
        copy_res(os.path.join(out, "res"), os.path.join(work, "res", name))
        res_dirs.append(os.path.join(work, "res", name))
        packages.append(re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml")).read()).group(1))

gen = os.path.join(work, "gen")
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--max-res-version", "29",
       "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(work, "resources.ap_"),
       "--extra-packages", ":".join(packages)]
for d in res_dirs:
    cmd += ["-S", d]
linked = subprocess.run(cmd, capture_output=True, text=True)
if linked.returncode != 0:
    sys.exit("aapt failed:\n" + linked.stderr)
subprocess.run(["javac", "-J-Xmx2g", "-nowarn", "-d", classes] + glob.glob(os.path.join(gen, "**", "R.java"), recursive=True),
               check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools", "test_config.properties")
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.selvato.intervalreminder\n"
            % (manifest, os.path.join(work, "resources.ap_")))
open(stamp, "w").close()
