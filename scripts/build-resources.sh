#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs' classes onto the class paths, makes R with
# Debian's aapt from src/main/res and the AARs' resources, and points Robolectric at the result.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar-x
extra=(); resdirs=()
for scope in compile provided runtime test; do
  [ -d $T/aar/$scope ] || continue
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in $T/aar/$scope/*.aar; do
    x=$T/aar-x/$(basename "$aar" .aar)
    if [ ! -f "$x/.unpacked" ]; then
      rm -rf "$x"; mkdir -p "$x"; unzip -qo "$aar" -d "$x"
      for jar in "$x"/classes.jar "$x"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*'
      done
      if [ -d "$x/res" ]; then
        # aapt 1 reads neither <id name=".."/> nor android:lStar (API 31).
        find "$x/res" -name '*.xml' -path '*values*' -exec sed -i \
          -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr name="android:lStar"\s*/>##g' {} +
      fi
      touch "$x/.unpacked"
    fi
    if [ -s "$x/R.txt" ] && [ -d "$x/res" ]; then
      extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
      resdirs+=(-S "$x/res")
    fi
  done
done
rm -rf $T/r-gen; mkdir -p $T/r-gen
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${resdirs[@]}" -I $FW -J $T/r-gen \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" -F $T/resources.ap_
# Put android:lStar back into androidx.core's ColorStateListItem in every R.
for r in $(grep -rl 'ColorStateListItem = {' $T/r-gen); do
  python3 - "$r" <<'PY'
import re, sys
p = sys.argv[1]; s = open(p).read()
m = re.search(r'(ColorStateListItem = \{\s*)([^}]*)\}', s)
vals = [v.strip() for v in m.group(2).split(',') if v.strip()]
vals.insert(2, '0x0101064b')
def shift(mm):
    n = int(mm.group(2)); return mm.group(1) + str(n + 1 if n >= 2 else n) + ';'
s = s[:m.start()] + m.group(1) + ', '.join(vals) + ' }' + re.sub(r'(ColorStateListItem_[A-Za-z_]+ ?= ?)(\d+);', shift, s[m.end():])
end = s.index(';', m.start()) + 1
s = s[:end] + '\n    public static final int ColorStateListItem_android_lStar = 2;' + s[end:]
open(p, 'w').write(s)
PY
done
javac -nowarn --release 8 -d $T/classes $(find $T/r-gen -name '*.java') 2>&1 | grep -v '^warning\|^Note' || true
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.velrovan.bibliantv
PROPS
