#!/usr/bin/env python3
"""Writes the view accessors that the Kotlin Android Extensions plugin (dropped after Kotlin 1.7, and
not loadable by this build's Kotlin 2.1) gave to `import kotlinx.android.synthetic.main.<layout>.*`.

For each layout that a compiled source imports it writes, from res/layout*/<layout>.xml and the
layouts it includes, one extension property a view id (named as the id) on Activity, Fragment and
Dialog (package kotlinx.android.synthetic.main.<layout>) and on View (package ...<layout>.view), each
looking the view up by its id, typed as the layout's tag names it (android.view.View where that class
isn't on the class path). As with the plugin, a view that isn't there reads as null.
Usage: synthetic.py SOURCES_DIR RES_DIR OUT_DIR APP_PACKAGE ANDROID_JAR CLASS_OR_SOURCE_DIR_PATTERN...
"""
import glob, os, re, shutil, sys, zipfile
import xml.etree.ElementTree as ET

ANDROID = '{http://schemas.android.com/apk/res/android}'
KEYWORDS = {'as', 'break', 'class', 'continue', 'do', 'else', 'false', 'for', 'fun', 'if', 'in',
            'interface', 'is', 'null', 'object', 'package', 'return', 'super', 'this', 'throw', 'true',
            'try', 'typealias', 'typeof', 'val', 'var', 'when', 'while'}
RECEIVERS = ['android.app.Activity', 'androidx.fragment.app.Fragment', 'android.app.Dialog']

def main(sources, res, out, package, android_jar, *class_roots):
    shutil.rmtree(out, ignore_errors=True)
    imported = {}
    for folder, _, files in os.walk(sources):
        for f in files:
            if f.endswith('.kt'):
                text = open(os.path.join(folder, f), encoding='utf-8').read()
                for layout, view in re.findall(r'^import kotlinx\.android\.synthetic\.main\.(\w+)(\.view)?\.\*', text, re.M):
                    imported.setdefault(layout, set()).add(bool(view))
    with zipfile.ZipFile(android_jar) as jar:
        framework = {n[:-6].replace('/', '.') for n in jar.namelist()
                     if n.startswith(('android/widget/', 'android/view/', 'android/webkit/')) and n.endswith('.class')}

    class_roots = [root for pattern in class_roots for root in glob.glob(pattern)]

    def exists(name):
        path = name.replace('.', '/')
        return any(os.path.exists(os.path.join(root, path + ext)) for root in class_roots
                   for ext in ('.class', '.kt', '.java'))

    def view_class(node):
        tag = node.get('class') if node.tag == 'view' else node.tag
        if not tag or tag in ('include', 'fragment', 'merge'):
            return 'android.view.View'
        if '.' in tag:
            return tag if exists(tag) else 'android.view.View'
        for prefix in ('android.widget.', 'android.view.', 'android.webkit.'):
            if prefix + tag in framework:
                return prefix + tag
        return 'android.view.View'

    for layout, kinds in sorted(imported.items()):
        views = {}
        files = [os.path.join(res, d, layout + '.xml') for d in sorted(os.listdir(res)) if d.startswith('layout')]
        files = [f for f in files if os.path.exists(f)]
        if not files:
            print(f'synthetic.py: no layout {layout} in {res}', file=sys.stderr)
            continue
        seen = set()
        while files:
            f = files.pop()
            if f in seen:
                continue
            seen.add(f)
            for node in ET.parse(f).iter():
                if node.tag == 'include':  # the plugin gave the included layout's views too
                    name = (node.get('layout') or '').replace('@layout/', '')
                    files += [p for p in glob.glob(os.path.join(res, 'layout*', name + '.xml'))]
                ident = node.get(ANDROID + 'id') or ''
                m = re.match(r'@\+?id/(\w+)$', ident)
                if m:
                    kind = view_class(node)
                    views[m.group(1)] = kind if views.get(m.group(1), kind) == kind else 'android.view.View'
        for view in sorted(kinds):
            pkg = f'kotlinx.android.synthetic.main.{layout}' + ('.view' if view else '')
            lines = [f'// Written by build/synthetic.py from the layout {layout}: do not edit.',
                     '@file:Suppress("UNCHECKED_CAST", "unused")', f'package {pkg}', '',
                     f'import {package}.R', '']
            for name, kind in sorted(views.items()):
                prop = f'`{name}`' if name in KEYWORDS else name
                for receiver in (['android.view.View'] if view else RECEIVERS):
                    lookup = 'view?.findViewById<android.view.View>' if 'Fragment' in receiver else 'findViewById<android.view.View>'
                    lines.append(f'val {receiver}.{prop}: {kind} get() = found({lookup}(R.id.{name}))')
            lines.append('')
            lines.append('private fun <T> found(view: android.view.View?): T = view as T')
            target = os.path.join(out, *pkg.split('.'))
            os.makedirs(target, exist_ok=True)
            open(os.path.join(target, 'Synthetic.kt'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')

if __name__ == '__main__':
    main(*sys.argv[1:])
