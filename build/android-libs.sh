#!/usr/bin/env bash
# Called by android-libs/pom.xml: unpacks each AAR's classes (and its libs/*.jar) into the module's
# classes, and copies its res/ for aapt into aar-res/<aar>/res, with its package in aar-res/<aar>/package.
# Resource folders for API 30 and above are left out: Debian's framework-res.apk (API 29) lacks
# their attributes.
set -euo pipefail
target=$1
rm -rf "$target/aars" "$target/aar-res"
mkdir -p "$target/classes" "$target/aar-res"
for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  aar="$target/aars/$name/"
  mkdir -p "$aar"
  unzip -qo "$file" -d "$aar"
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] || continue
    # exit 11: nothing to extract (dagger-lint-aar's classes.jar is empty; most jars have no
    # kotlin_module). Kotlin finds a library's top-level functions (viewModels, findNavController ...)
    # through its META-INF/*.kotlin_module; each has its own name, so they are kept.
    unzip -qo "$jar" -x 'META-INF/*' -d "$target/classes" || [ $? -eq 11 ]
    unzip -qqo "$jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || [ $? -eq 11 ]
  done
  out="$target/aar-res/$name"
  if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
    mkdir -p "$out/res"
    for dir in "$aar"res/*/; do
      case "$(basename "$dir")" in *-v3[0-9]*|*-v[4-9][0-9]*) continue ;; esac
      cp -r "$dir" "$out/res/"
    done
    # aapt v1 reads <item type="id"> but not <id>, a fraction only as <item type="dimen">, no format
    # on a framework attribute, and no @id/ reference to an id that nothing declares before it.
    # android:lStar (API 31) is not in that framework: aapt.sh points its styleable index at lStar.
    find "$out/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item name="\1" type="dimen">\2<\/item>/g' \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="android:lStar" *\/>//g' {} +
    find "$out/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    # aapt v1 knows no <macro> (Material 1.8+): each @macro/ reference gets the macro's value, as aapt2 does.
    grep -rqs '<macro ' "$out/res" && python3 - "$out/res" <<'PY'
import os, re, sys
files = [os.path.join(d, f) for d, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith('.xml')]
macro, ref, macros = re.compile(r'[ \t]*<macro name="([^"]+)">([^<]*)</macro>\n?'), re.compile(r'@macro/([\w.]+)'), {}
for p in files:
    s = open(p, encoding='utf-8').read()
    if '<macro' in s:
        macros.update((n, v.strip()) for n, v in macro.findall(s))
        open(p, 'w', encoding='utf-8').write(macro.sub('', s))
while any('@macro/' in v for v in macros.values()):
    macros = {n: ref.sub(lambda m: macros[m.group(1)], v) for n, v in macros.items()}
for p in files:
    s = open(p, encoding='utf-8').read()
    if '@macro/' in s:
        open(p, 'w', encoding='utf-8').write(ref.sub(lambda m: macros[m.group(1)], s))
PY
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1 > "$out/package"
  fi
done
