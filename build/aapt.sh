#!/usr/bin/env bash
# Called by shell/pom.xml and app/pom.xml: links a program's resources with Debian's aapt against
# Debian's framework-res.apk, with the AARs' res/ (android-libs) and any extra res folders given,
# and writes every R class (the program's and the libraries') to generated-sources/r, the linked
# resources to resources.ap_, and Robolectric's test_config.properties pointing at them.
# The program's assets/, the AARs' and any extra assets folders given are merged into TARGET_DIR/assets.
# Usage: aapt.sh MODULE_DIR TARGET_DIR AAR_RES_DIR FRAMEWORK_APK [res:DIR:PACKAGE | assets:DIR ...]
set -euo pipefail
module=$1 target=$2 aars=$3 framework=$4
shift 4
res_args=(-S "$module/res")
packages=()
rm -rf "$target/assets"
mkdir -p "$target/assets"
[ -d "$module/assets" ] && cp -r "$module/assets/." "$target/assets/"
# the AARs' assets/ too, as Android's build merges them (Iconify's icon font)
for lib in "$aars"/../aars/*/assets/; do
  if [ -d "$lib" ]; then cp -r "$lib." "$target/assets/"; fi
done
for extra in "$@"; do
  case "$extra" in
    res:*) dir=${extra#res:}; res_args+=(-S "${dir%%:*}"); packages+=("${dir##*:}") ;;
    assets:*) cp -r "${extra#assets:}/." "$target/assets/" ;;
  esac
done
for lib in "$aars"/*/; do
  [ -d "$lib"res ] || continue
  res_args+=(-S "$lib"res)
  packages+=("$(cat "$lib"package)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
# aapt v1 knows no res/navigation: the navigation graphs are linked as xml resources (NavInflater
# reads any XML resource) and R.navigation repeats their R.xml ids (below).
ignore='!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*.scc:*~'
rm -rf "$target/navigation-res"
if [ -d "$module/res/navigation" ]; then
  mkdir -p "$target/navigation-res/xml"
  cp "$module/res/navigation/"*.xml "$target/navigation-res/xml/"
  res_args+=(-S "$target/navigation-res")
  ignore="$ignore:<dir>navigation"
fi
aapt package -f -m --auto-add-overlay --no-version-vectors --ignore-assets "$ignore" \
  -M "$module/AndroidManifest.xml" "${res_args[@]}" -A "$target/assets" -I "$framework" \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
# androidx.core reads ColorStateListItem_android_lStar, left out of the styleable (see android-libs.sh).
grep -rl 'ColorStateListItem_lStar' "$target/generated-sources/r" | xargs -r sed -i -E \
  's/^(\s*public static (final )?int )ColorStateListItem_lStar( ?= ?[0-9]+;)/&\n\1ColorStateListItem_android_lStar\3/'
# A program that keeps a hand-written R (its ids pinned in res/values/public.xml) builds that one.
package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$module/AndroidManifest.xml" | head -1)
if [ -d "$module/res/navigation" ]; then
  python3 - "$target/generated-sources/r/${package//.//}/R.java" "$module/res/navigation" <<'PY'
import os, re, sys
path, folder = sys.argv[1], sys.argv[2]
r = open(path).read()
xml = re.search(r'public static final class xml \{(.*?)\n    \}', r, re.S).group(1)
names = sorted(f[:-4] for f in os.listdir(folder) if f.endswith('.xml'))
lines = [re.search(r'\n(\s*public static (final )?int %s ?= ?[^;]+;)' % n, xml).group(1) for n in names]
r = r.rstrip()
assert r.endswith('}')
open(path, 'w').write(r[:-1] + '    public static final class navigation {\n' + '\n'.join(lines) + '\n    }\n}\n')
PY
fi
own="$module/src/main/java/${package//.//}/R.java"
[ -f "$own" ] && rm -f "$target/generated-sources/r/${package//.//}/R.java"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$module/AndroidManifest.xml
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=$package
PROPS
