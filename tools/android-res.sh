#!/bin/bash
# Runs in generate-sources (exec-maven-plugin), cwd = ${project.basedir}.  Usage: android-res.sh APP_PACKAGE
# In:  target/aars/main/*.aar, target/aars/test/*.aar   (maven-dependency-plugin copy-dependencies, includeTypes=aar)
# Out: target/classes/**, target/test-classes/**   classes of the AARs (classes.jar + libs/*.jar)
#      target/generated-sources/r/**/R.java       app R (all ids, final) + one R per AAR package from its R.txt
#      target/resources.ap_                       aapt -F: resources.arsc + compiled res + assets + binary manifest
#      target/test-classes/com/android/tools/test_config.properties   (Robolectric's build-system API)
set -euo pipefail
APP_PKG=${1:?app package}
B=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
X=$B/aar; GEN=$B/generated-sources/r
rm -rf "$X" "$GEN" "$B/lib-r-dropped.txt"; mkdir -p "$X" "$GEN" "$B/classes" "$B/test-classes"
sargs=(-S src/main/res); pkgs=(); rlibs=()
shopt -s nullglob
for scope in main test; do
  out=$B/classes; [ $scope = test ] && out=$B/test-classes
  for f in "$B"/aars/$scope/*.aar; do
    d=$X/$(basename "$f" .aar)
    [ -d "$d" ] && continue   # aars/test holds every scope: skip what main already had
    unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml R.txt 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      unzip -qo "$j" -d "$out"
    done
    [ -d "$d/res" ] && sargs+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -s "$d/R.txt" ]; then rlibs+=("$p=$d/R.txt")          # R from the AAR's own symbol list (small)
    elif [ -d "$d/res" ] && [ ! -e "$d/R.txt" ]; then pkgs+=("$p") # old AAR without R.txt: full R copy
    fi
  done
done
rm -rf "$B"/classes/META-INF/MANIFEST.MF "$B"/classes/META-INF/*.SF "$B"/classes/META-INF/versions "$B"/classes/module-info.class
# aapt (v1) rejects a few aapt2-only forms found in AAR res; rewrite them with the same meaning
find "$X" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#g'
# core >= 1.7 declares android:lStar (API 31): make it an app attr named android_lStar, which keeps the R field name
# R.styleable.ColorStateListItem_android_lStar; drop android:lStar="..." uses (only in material's -v31 palettes)
lstar=$(grep -rl 'android:lStar' "$X" --include='*.xml' || true)
if [ -n "$lstar" ]; then
  printf '%s\n' "$lstar" | xargs -d '\n' sed -i -E \
    -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' -e 's#[[:space:]]android:lStar="[^"]*"##g'
  echo "android-res: android:lStar rewritten in $(printf '%s\n' "$lstar" | wc -l) files"
fi
python3 "$(dirname "$0")/macros.py" "$X"   # material >= 1.7: aapt2 <macro> resources -> inlined (exact)
find "$X" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
# API 31+ system colours (Material You, in -v31 folders) are unknown to the API-29 framework-res: use a grey
{ grep -rlZ '@android:color/system_' "$X" --include='*.xml' || true; } | xargs -0 -r sed -i -E 's#@android:color/system_[a-z0-9_]+#\#ff808080#g'
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=(); [ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${sargs[@]}" "${assets[@]}" -I "$FW" \
  -J "$GEN" --custom-package "$APP_PKG" "${extra[@]}" --output-text-symbols "$B" \
  -F "$B/resources.ap_"
find "$GEN" -name Manifest.java -delete   # the app tree ships its own Manifest.java
declare -A done_pkg=(["$APP_PKG"]=1)
for e in "${rlibs[@]}"; do
  p=${e%%=*}; [ -n "${done_pkg[$p]:-}" ] && continue; done_pkg[$p]=1
  mkdir -p "$GEN/${p//.//}"
  awk -v pkg="$p" -f "$(dirname "$0")/lib-r.awk" "$B/R.txt" "${e#*=}" > "$GEN/${p//.//}/R.java" 2>> "$B/lib-r-dropped.txt"
done
# com.telvarix.zfy_common: the shared module's resources live in this app's res, so its R is the app's, in full
mkdir -p "$GEN/com/telvarix/zfy_common"
awk -v pkg=com.telvarix.zfy_common -f "$(dirname "$0")/lib-r.awk" "$B/R.txt" "$B/R.txt" > "$GEN/com/telvarix/zfy_common/R.java"
P=$B/test-classes/com/android/tools; mkdir -p "$P"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$B/resources.ap_" "$APP_PKG" > "$P/test_config.properties"
echo "android-res: R.java for $APP_PKG (all ids), ${#done_pkg[@]} library R classes from R.txt, ${#pkgs[@]} full copies; $(wc -l < "$B/lib-r-dropped.txt") stale R.txt symbols dropped (target/lib-r-dropped.txt)"
