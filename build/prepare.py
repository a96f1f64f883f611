#!/usr/bin/env python3
"""Android steps of the Maven build (run by maven-antrun-plugin in generate-sources).

1. Puts the classes of the AARs that maven-dependency-plugin copied to target/aars on the class path
   (target/classes; the test-only AARs go to target/test-aar-classes) and unpacks their res/.
2. Makes the AAR resources readable for Debian's aapt v1 (aapt2-only constructs, see ../shared/NOTES.md).
3. Packages src/main/res with the AARs' res through aapt, generates R for the app and every library
   package, and compiles the R classes into target/classes.
4. Links the sources listed in build/sources.txt into target/build-src, the one folder kotlinc and javac compile.
5. Writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
6. Removes from target/classes every class that neither an AAR nor R put there, so each build compiles the
   sources anew and no class left by an earlier build can stand in for a source that is out of the build.
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
PACKAGE = 'com.music.audioplayer.playmp3music'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
RES = os.path.join(ROOT, 'src/main/res')
AAR_RES = os.path.join(T, 'aar-res')
GEN_R = os.path.join(T, 'generated-r')
APK = os.path.join(T, 'resources.ap_')
SOURCE_ROOTS = ('src/main/java', 'stubs')


def stamp_ok(name, key):
    path = os.path.join(T, name)
    return os.path.exists(path) and open(path).read() == key


def write_stamp(name, key):
    with open(os.path.join(T, name), 'w') as f:
        f.write(key)


def extract_jar(data, dest, tag, written):
    """Unzips a jar held in memory into dest; kotlin_module files get the AAR's name so none is overwritten."""
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for info in jar.infolist():
            if info.is_dir():
                continue
            name = info.filename
            if name.startswith('META-INF/') and name.endswith('.kotlin_module'):
                name = 'META-INF/%s-%s' % (tag, os.path.basename(name))
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jar.read(info))
            written.add(out)


def unpack_aars(folder, classes, with_res):
    aars = sorted(a for a in os.listdir(folder) if a.endswith('.aar'))
    key = '\n'.join(aars)
    stamp = '.unpacked-' + os.path.basename(folder)
    if stamp_ok(stamp, key):
        return
    os.makedirs(classes, exist_ok=True)
    packages = []
    written = set()
    for aar in aars:
        tag = aar[:-4]
        with zipfile.ZipFile(os.path.join(folder, aar)) as z:
            names = z.namelist()
            for name in names:
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    extract_jar(z.read(name), classes, tag + '-' + os.path.basename(name)[:-4], written)
            if not with_res:
                continue
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            has_r = 'R.txt' in names and z.read('R.txt').strip()
            res_names = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            if res_names:
                dest = os.path.join(AAR_RES, tag)
                shutil.rmtree(dest, ignore_errors=True)
                for n in res_names:
                    out = os.path.join(dest, n)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, 'wb') as f:
                        f.write(z.read(n))
                fix_res(os.path.join(dest, 'res'))
            if has_r:
                packages.append(package)
    if with_res:
        with open(os.path.join(AAR_RES, 'packages.txt'), 'w') as f:
            f.write('\n'.join(sorted(set(packages))) + '\n')
        with open(os.path.join(T, 'aar-classes.txt'), 'w') as f:
            f.write('\n'.join(sorted(written)))
    write_stamp(stamp, key)


def rewrite(path, fn):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    new = fn(text)
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)


def fix_res(res):
    """Rewrites the aapt2-only constructs that aapt v1 rejects."""
    xmls = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    macros = {}
    macro_re = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
    for path in xmls:
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            for name, value in macro_re.findall(open(path, encoding='utf-8').read()):
                macros[name] = value.strip()

    def expand(text):
        for _ in range(5):
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
        return text

    def fix_values(text):
        text = macro_re.sub('', text)
        text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
        text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
        text = re.sub(r'<attr\b[^>]*\bname="android:[^>]*>',
                      lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
        return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe_attrs, text, flags=re.S)

    def fix_layout(text):
        return re.sub(r'="@id/', '="@+id/', text)

    for path in xmls:
        kind = os.path.basename(os.path.dirname(path))
        if macros:
            rewrite(path, expand)
        if kind.startswith('values'):
            rewrite(path, fix_values)
        elif kind.startswith('layout'):
            rewrite(path, fix_layout)


def dedupe_attrs(match):
    seen = set()

    def once(m):
        if m.group(1) in seen:
            return ''
        seen.add(m.group(1))
        return m.group(0)
    return re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', once, match.group(0), flags=re.S)


def tree_key(*paths):
    h = hashlib.sha1()
    for top in paths:
        if os.path.isfile(top):
            h.update(open(top, 'rb').read())
            continue
        for d, _, fs in sorted(os.walk(top)):
            for f in sorted(fs):
                p = os.path.join(d, f)
                h.update(p.encode())
                h.update(open(p, 'rb').read())
    return h.hexdigest()


def package_resources():
    aar_dirs = sorted(os.path.join(AAR_RES, d, 'res') for d in os.listdir(AAR_RES)
                      if os.path.isdir(os.path.join(AAR_RES, d, 'res')))
    packages = open(os.path.join(AAR_RES, 'packages.txt')).read().split()
    key = tree_key(MANIFEST, RES, os.path.join(AAR_RES, 'packages.txt'))
    if stamp_ok('.aapt', key) and os.path.exists(APK):
        return
    shutil.rmtree(GEN_R, ignore_errors=True)
    os.makedirs(GEN_R)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', os.path.join(T, 'platform/android.jar'), '-S', RES]
    for d in aar_dirs:
        cmd += ['-S', d]
    cmd += ['-J', GEN_R, '--extra-packages', ':'.join(p for p in packages if p != PACKAGE),
            '--output-text-symbols', GEN_R, '-F', APK]
    subprocess.run(cmd, check=True)
    sources = [os.path.join(d, f) for d, _, fs in os.walk(GEN_R) for f in fs if f.endswith('.java')]
    listing = os.path.join(T, 'r-sources.txt')
    with open(listing, 'w') as f:
        f.write('\n'.join(sources))
    r_classes = os.path.join(T, 'r-classes')
    shutil.rmtree(r_classes, ignore_errors=True)
    subprocess.run(['javac', '-J-Xmx4g', '-nowarn', '-encoding', 'UTF-8', '-d', r_classes, '@' + listing], check=True)
    written = []
    for d, _, fs in os.walk(r_classes):
        for f in fs:
            out = os.path.join(T, 'classes', os.path.relpath(os.path.join(d, f), r_classes))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copyfile(os.path.join(d, f), out)
            written.append(out)
    with open(os.path.join(T, 'r-class-files.txt'), 'w') as f:
        f.write('\n'.join(sorted(written)))
    write_stamp('.aapt', key)


def link_sources():
    dest = os.path.join(T, 'build-src')
    shutil.rmtree(dest, ignore_errors=True)
    for line in open(os.path.join(ROOT, 'build/sources.txt')):
        entry = line.split('#')[0].strip()
        if not entry:
            continue
        src = os.path.join(ROOT, entry)
        if not os.path.exists(src):
            sys.exit('build/sources.txt names a missing path: ' + entry)
        files = [src] if os.path.isfile(src) else [
            os.path.join(d, f) for d, _, fs in os.walk(src) for f in fs if f.endswith(('.java', '.kt'))]
        # Each file keeps its path below its source root, so kotlinc finds Java classes by package.
        root = next(r for r in SOURCE_ROOTS if (entry + '/').startswith(r + '/'))
        for f in files:
            out = os.path.join(dest, os.path.relpath(f, os.path.join(ROOT, root)))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not os.path.exists(out):
                os.symlink(f, out)


def prune_classes():
    keep = set(open(os.path.join(T, 'aar-classes.txt')).read().split('\n'))
    keep |= set(open(os.path.join(T, 'r-class-files.txt')).read().split('\n'))
    for d, _, fs in os.walk(os.path.join(T, 'classes')):
        for f in fs:
            path = os.path.join(d, f)
            if path not in keep:
                os.remove(path)


def write_test_config():
    out = os.path.join(T, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, APK, PACKAGE))


if __name__ == '__main__':
    unpack_aars(os.path.join(T, 'aars'), os.path.join(T, 'classes'), True)
    unpack_aars(os.path.join(T, 'test-aars'), os.path.join(T, 'test-aar-classes'), False)
    package_resources()
    prune_classes()
    link_sources()
    write_test_config()
