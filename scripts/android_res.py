#!/usr/bin/env python3
"""Android resources for the Maven build, run by pom.xml in generate-sources: python3 android_res.py BUILD_DIR

1. Unpacks each AAR that Maven resolved (BUILD_DIR/aars.txt): classes.jar and libs/*.jar into
   BUILD_DIR/aar-classes, res/ into BUILD_DIR/libres, rewritten so that Debian's aapt v1 and its API-29
   framework-res.apk accept it (see shared/BUILD.md).
2. Merges the libraries' manifests into src/main/AndroidManifest.xml (BUILD_DIR/AndroidManifest.xml).
3. Links the app's and libraries' resources with aapt into BUILD_DIR/resources.ap_ and makes the app's R
   (in BUILD_DIR/src, beside the sources that build).
4. Makes each library's R from its R.txt with the ids of the linked table.
5. Writes com/android/tools/test_config.properties, with which Robolectric reads all this.
6. Points the Kotlin parcelize plugin (built for the embeddable compiler) at the plain compiler that
   kotlin-maven-plugin runs: its class files name com.intellij where they named org.jetbrains.kotlin.com.intellij.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.abspath(sys.argv[1])
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID = 'http://schemas.android.com/apk/res/android'
PKG = 'com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan'
ET.register_namespace('android', ANDROID)
ET.register_namespace('tools', 'http://schemas.android.com/tools')
ET.register_namespace('app', 'http://schemas.android.com/apk/res-auto')


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)', dump))


def unpack(aars):
    libs = []
    classes = os.path.join(OUT, 'aar-classes')
    os.makedirs(classes, exist_ok=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(OUT, 'aar', name)
        if not os.path.isdir(dest):
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, 'classes.jar')]
            if os.path.isdir(os.path.join(dest, 'libs')):
                jars += [os.path.join(dest, 'libs', j) for j in os.listdir(os.path.join(dest, 'libs'))]
            for jar in [j for j in jars if j.endswith('.jar') and os.path.exists(j)]:
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/MANIFEST')])
        libs.append(dest)
    return libs


def rewrite_res(src, dst, attrs):
    """Copies a library's res/ with the rewrites aapt v1 against API 29 needs."""
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                text = open(os.path.join(root, f), encoding='utf-8').read()
                macros.update(dict(re.findall(r'<macro name="([\w.]+)">([^<]*)</macro>', text)))
    for folder in os.listdir(src):
        version = re.search(r'-v(\d+)', folder)
        if version and int(version.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(path, os.path.join(dst, folder, f))
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'<macro name="[\w.]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            unknown = lambda n: n not in attrs
            # android: attributes, style items and styleable entries that API 29 lacks
            text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m.group(1)) else m.group(0), text)
            text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                          lambda m: '' if unknown(m.group(1)) else m.group(0), text)
            text = re.sub(r'<attr\b[^>]*?\bname="android:(\w+)"[^>]*?(/>|>.*?</attr>)',
                          lambda m: '' if unknown(m.group(1)) else '<attr name="android:%s"/>' % m.group(1),
                          text, flags=re.S)
            text = re.sub(r'<id name="([\w.]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([\w.]+)">([-\d.]+%p?)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            if not folder.startswith('values'):
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(dst, folder, f), 'w', encoding='utf-8').write(text)


def merge_manifests(libs):
    text = open(os.path.join(ROOT, 'src/main/AndroidManifest.xml'), encoding='utf-8').read()
    manifest = ET.fromstring(text.replace('${applicationId}', PKG))
    tree = ET.ElementTree(manifest)
    app = manifest.find('application')
    key = '{%s}name' % ANDROID
    declared = {e.get(key): e for e in manifest.iter() if e.get(key) and e.tag != 'meta-data'}
    for lib in libs:
        path = os.path.join(lib, 'AndroidManifest.xml')
        if not os.path.exists(path):
            continue
        lib_manifest = ET.fromstring(open(path, encoding='utf-8').read().replace('${applicationId}', PKG))
        package = lib_manifest.get('package')
        for e in lib_manifest.findall('uses-permission') + [c for a in lib_manifest.findall('application') for c in a]:
            for el in e.iter():
                for a in [a for a in el.attrib if 'tools' in a]:
                    del el.attrib[a]
            name = e.get(key)
            if name and name.startswith('.'):
                name = package + name
                e.set(key, name)
            if name in declared:  # the same component again: keep the first, add the meta-data it lacks
                have = {m.get(key) for m in declared[name]}
                declared[name].extend(m for m in e if m.get(key) not in have)
                continue
            if e.tag != 'meta-data':
                declared[name] = e
            (manifest if e.tag == 'uses-permission' else app).append(e)
    out = os.path.join(OUT, 'AndroidManifest.xml')
    tree.write(out, encoding='utf-8', xml_declaration=True)
    return out


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding='utf-8'):
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        symbols[(rtype, name)] = (kind, value)
    return symbols


def write_r(package, wanted, final, directory):
    types = {}
    for (rtype, name) in wanted:
        if (rtype, name) in final:
            kind, value = final[(rtype, name)]
        elif rtype == 'styleable' and '_android_' in name:
            # an android: attribute that API 29 lacks: read the library's own attribute of that name
            kind, value = final.get((rtype, name.replace('_android_', '_')), ('int', '0'))
        else:
            kind, value = wanted[(rtype, name)][0], ('{ }' if wanted[(rtype, name)][0] == 'int[]' else '0')
        types.setdefault(rtype, []).append('    public static %s %s = %s;' % (kind, name, value))
    path = os.path.join(directory, *package.split('.'))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w') as out:
        out.write('package %s;\n\npublic final class R {\n' % package)
        for rtype, fields in sorted(types.items()):
            out.write('  public static final class %s {\n%s\n  }\n' % (rtype, '\n'.join(fields)))
        out.write('}\n')


def main():
    aars = [a for a in open(os.path.join(OUT, 'aars.txt')).read().strip().split(os.pathsep) if a]
    libs = unpack(aars)
    attrs = framework_attrs()
    res_dirs = []
    for lib in libs:
        if os.path.isdir(os.path.join(lib, 'res')) and os.listdir(os.path.join(lib, 'res')):
            dst = os.path.join(OUT, 'libres', os.path.basename(lib))
            if not os.path.isdir(dst):
                rewrite_res(os.path.join(lib, 'res'), dst, attrs)
            res_dirs.append(dst)
    manifest = merge_manifests(libs)
    gen = os.path.join(OUT, 'src')  # the sources that build, copied there by pom.xml
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-F', os.path.join(OUT, 'resources.ap_'), '-J', gen,
            '--output-text-symbols', OUT]
    subprocess.run(cmd, check=True)
    app_r = os.path.join(gen, *PKG.split('.'))  # Debian's aapt writes R.java without the package folders
    os.makedirs(app_r, exist_ok=True)
    os.replace(os.path.join(gen, 'R.java'), os.path.join(app_r, 'R.java'))
    final = read_symbols(os.path.join(OUT, 'R.txt'))
    for lib in libs:
        rtxt = os.path.join(lib, 'R.txt')
        lib_manifest = os.path.join(lib, 'AndroidManifest.xml')
        if not os.path.exists(rtxt) or not os.path.getsize(rtxt) or not os.path.exists(lib_manifest):
            continue
        package = ET.parse(lib_manifest).getroot().get('package')
        if package != PKG:
            write_r(package, read_symbols(rtxt), final, gen)
    config = os.path.join(OUT, 'android', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
                  'android_custom_package=%s\n' % (os.path.join(OUT, 'resources.ap_'), manifest, assets, PKG))


def unshade(class_file):
    """Rewrites the UTF-8 constants of one class file; the rest of the file is kept byte for byte."""
    out, i = bytearray(class_file[:10]), 10
    count = int.from_bytes(class_file[8:10], 'big')
    index = 1
    while index < count:
        tag = class_file[i]
        if tag == 1:
            length = int.from_bytes(class_file[i + 1:i + 3], 'big')
            text = class_file[i + 3:i + 3 + length]
            text = text.replace(b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/').replace(
                b'org.jetbrains.kotlin.com.intellij.', b'com.intellij.')
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4}.get(tag, 5)
            out += class_file[i:i + size]
            i += size
            index += 1 if tag in (5, 6) else 0
        index += 1
    return bytes(out + class_file[i:])


def unshade_parcelize():
    jar = os.path.join(OUT, 'parcelize', 'kotlin-parcelize-compiler.jar')
    with zipfile.ZipFile(jar) as z:
        entries = [(n, z.read(n)) for n in z.namelist()]
    if any(b'org/jetbrains/kotlin/com/intellij/' in data for _, data in entries):
        with zipfile.ZipFile(jar, 'w') as z:
            for name, data in entries:
                z.writestr(name, unshade(data) if name.endswith('.class') else data)


if __name__ == '__main__':
    unshade_parcelize()
    main()
