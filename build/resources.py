#!/usr/bin/env python3
"""Resource step of the build: unpacks the AARs that maven-dependency-plugin copied, puts their classes
on the class path, fixes their res/ for Debian's aapt (aapt1), runs aapt for R and the resource apk, and
writes Robolectric's test_config.properties. Argument: the build directory."""
import os, re, shutil, subprocess, sys, zipfile

build = os.path.abspath(sys.argv[1])
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
aars, unpacked = os.path.join(build, 'aars'), os.path.join(build, 'aar-unpacked')
classes, test_classes = os.path.join(build, 'classes'), os.path.join(build, 'test-classes')
shutil.rmtree(unpacked, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def fix_values(text):
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def styleable(m):
        seen = set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ''
            seen.add(name)
            return re.sub(r'\s+format="[^"]*"', '', a.group(0)) if name.startswith('android:') else a.group(0)
        return re.sub(r'<attr\b[^>]*/>|<attr\b[^>]*>.*?</attr>', attr, m.group(0), flags=re.S)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)


res_dirs, packages = [], []
for name in sorted(os.listdir(aars)):
    if not name.endswith('.aar'):
        continue
    dest = os.path.join(unpacked, name[:-4])
    with zipfile.ZipFile(os.path.join(aars, name)) as z:
        z.extractall(dest)
    jar = os.path.join(dest, 'classes.jar')
    if os.path.exists(jar):
        with zipfile.ZipFile(jar) as z:
            z.extractall(classes)
    manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(dest, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(root, f)
            text = open(path, encoding='utf-8').read()
            folder = os.path.basename(root)
            if folder.startswith('values'):
                text = fix_values(text)
            elif folder.startswith('layout'):
                text = re.sub(r'<!--.*?-->', '', text, flags=re.S).replace('"@id/', '"@+id/')
            else:
                text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
            open(path, 'w', encoding='utf-8').write(text)
    res_dirs.append(res)
    if package not in packages:
        packages.append(package)

r_dir = os.path.join(build, 'generated-sources', 'r')
os.makedirs(r_dir, exist_ok=True)
apk = os.path.join(build, 'resources.ap_')
command = ['aapt', 'package', '-f', '-m', '-J', r_dir, '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(base, 'src/main/res')]
for res in res_dirs:
    command += ['-S', res]
command += ['--auto-add-overlay', '--extra-packages', ':'.join(packages),
            '-I', '/usr/share/android-framework-res/framework-res.apk', '-F', apk]
subprocess.run(command, check=True)

os.makedirs(os.path.join(test_classes, 'com/android/tools'), exist_ok=True)
with open(os.path.join(test_classes, 'com/android/tools/test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.zenrelin\n'
            % (apk, os.path.join(base, 'src/main/AndroidManifest.xml')))
