#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path and links all resources with Debian's aapt:
# R.java for flc.ast and each library package, the resource APK and Robolectric's test config.
set -euo pipefail
target=$(cd "$1" && pwd); root=$(cd "$(dirname "$0")/.." && pwd)
aars="$target/aars"; gen="$target/generated-sources/r"
mkdir -p "$target/classes" "$gen" "$target/test-classes/com/android/tools"
python3 - "$aars" "$target/classes" <<'PY'
import glob, os, re, sys, zipfile
aars, classes = sys.argv[1], sys.argv[2]
for aar in glob.glob(aars + "/*.aar"):
    d = aar[:-4]
    if not os.path.isdir(d) or os.path.getmtime(d) < os.path.getmtime(aar):
        zipfile.ZipFile(aar).extractall(d)
for jar in glob.glob(aars + "/*/classes.jar") + glob.glob(aars + "/*/libs/*.jar"):
    zipfile.ZipFile(jar).extractall(classes)
# aapt v1 quirks in AAR resources.
for f in glob.glob(aars + "/*/res/values*/*.xml"):
    s = open(f, encoding="utf-8").read()
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    def dedupe(m):
        seen = set()
        def once(a):
            if a.group(1) in seen:
                return ""
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr name="(android:[^"]+)"\s*/>', once, m.group(0))
    t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, t, flags=re.S)
    if t != s:
        open(f, "w", encoding="utf-8").write(t)
PY
res=(); pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay -J "$gen" -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk "${assets[@]}" -F "$target/app.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=flc.ast
PROPS
