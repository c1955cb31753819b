#!/usr/bin/env python3
"""Writes the <dependency> entries of android-libs/pom.xml for the roots in android-libs/roots.txt.

Usage: build/resolve-android-deps.py
Walks the POMs' compile and runtime dependencies from the Maven repository, keeps the
highest version asked for each artifact, and prints each with its packaging (aar or jar)
and its own transitive dependencies excluded, so that Maven resolves the flat list as it
is (the POMs of many AARs name their AAR dependencies without <type>aar</type>).
"""
import os, re, urllib.request, xml.etree.ElementTree as ET

REPO = 'https://repo.maven.apache.org/maven2/'
NS = '{http://maven.apache.org/POM/4.0.0}'
poms = {}

def pom(g, a, v):
    key = (g, a, v)
    if key not in poms:
        url = f"{REPO}{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
        poms[key] = ET.fromstring(urllib.request.urlopen(url).read())
    return poms[key]

def text(el, tag):
    found = el.find(NS + tag)
    return found.text.strip() if found is not None and found.text else None

def vkey(v):
    return [int(p) if p.isdigit() else -1 for p in re.split(r'[.-]', v)]

def props(root, g, v):
    values = {'project.version': v, 'project.groupId': g, 'pom.version': v}
    for p in root.find(NS + 'properties') or []:
        values[p.tag.replace(NS, '')] = (p.text or '').strip()
    return values

def main():
    here = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'android-libs')
    roots = [l.strip() for l in open(os.path.join(here, 'roots.txt')) if l.strip() and not l.startswith('#')]
    # '-group:artifact' leaves that artifact out, where the app pins its own version (app/pom.xml)
    left_out = {tuple(r[1:].split(':')[:2]) for r in roots if r.startswith('-')}
    chosen, kinds, queue = {}, {}, [r.split(':') for r in roots if not r.startswith('-')]
    while queue:
        g, a, v = queue.pop()
        if (g, a) in left_out:
            continue
        if (g, a) in chosen and vkey(chosen[(g, a)]) >= vkey(v):
            continue
        try:
            root = pom(g, a, v)
        except urllib.error.HTTPError:
            continue  # a version that Maven Central lacks, asked for by a POM (the roots ask for served ones)
        chosen[(g, a)] = v
        kinds[(g, a)] = text(root, 'packaging') or 'jar'
        values = props(root, g, v)
        for d in root.iter(NS + 'dependency'):
            if d in (root.find(NS + 'dependencyManagement') or ET.Element('x')).iter():
                continue
            if (text(d, 'scope') or 'compile') not in ('compile', 'runtime') or text(d, 'optional') == 'true':
                continue
            dv = re.sub(r'\$\{([^}]+)\}', lambda m: values.get(m.group(1), m.group(0)), text(d, 'version') or '')
            dv = dv.strip('[]').split(',')[0]
            if dv and '$' not in dv:
                queue.append((text(d, 'groupId'), text(d, 'artifactId'), dv))
    lines = []
    for (g, a), v in sorted(chosen.items()):
        kind = 'aar' if kinds[(g, a)] == 'aar' else 'jar'
        type_line = '<type>aar</type>' if kind == 'aar' else ''
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{type_line}'
              f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n')
    pom_path = os.path.join(here, "pom.xml")
    content = open(pom_path).read()
    start = content.index('  <dependencies>\n') + len('  <dependencies>\n')
    end = content.index('  </dependencies>')
    open(pom_path, "w").write(content[:start] + "".join(lines) + content[end:])

if __name__ == '__main__':
    main()
