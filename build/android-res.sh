#!/usr/bin/env bash
# Android resources without the SDK: unpack the resolved AARs, put their classes into
# target/classes, link res/ + every AAR's res/ with Debian's aapt (v1), write R classes
# (app + each AAR package, from R.txt) and the resources apk that Robolectric loads.
# Usage: android-res.sh <aars.txt> <work-dir> <classes-dir> <R-java-dir> <resources-apk>
set -euo pipefail
list=$1 work=$2 classes=$3 rdir=$4 apk=$5
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$framework" ] ||
  { echo "need: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

# 1. AAR set changed (or first run): unpack all again, from scratch
if ! cmp -s "$list" "$work/.list"; then
  rm -rf "$work" "$classes" "$apk"; mkdir -p "$work" "$classes"
  for f in $(tr ':' ' ' < "$list"); do
    d="$work/$(basename "$f" .aar)"
    unzip -q -o "$f" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt1 vs aapt2-era AARs: <id name=".."/> -> <item type="id" .../>; no format= on
      # android:* attrs inside <declare-styleable>; @+id for forward id references
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name=("[^"]*")[[:space:]]*/>#<item type="id" name=\1/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<attr name="android:([^"]*)" format="[^"]*"#<attr name="android:\1"#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$classes"
    done
  done
  cp "$list" "$work/.list"
fi

# 2. aapt, only when the apk is missing or older than an input
if [ -f "$apk" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml "$0" build/r-packages.txt \
      $( [ -d src/main/assets ] && echo src/main/assets) -newer "$apk" | head -1)" ]; then
  exit 0
fi
args=(-S src/main/res)            # app first: the first -S wins on duplicate names
for d in $(ls -d "$work"/*/res 2>/dev/null | sort); do args+=(-S "$d"); done
[ -d src/main/assets ] && args+=(-A src/main/assets)
rm -rf "$work/rjava"; mkdir -p "$work/rjava" "$(dirname "$apk")"
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I "$framework" "${args[@]}" -F "$apk" -J "$work/rjava" --output-text-symbols "$work"

# 3. R classes from the full symbol table: all of it for the app package, and for each
#    AAR with resources only the symbols listed in its own R.txt (as Gradle does)
genr() { # <package> <R.txt of the library, or "" for all symbols>
  local out="$rdir/${1//.//}/R.java"; mkdir -p "$(dirname "$out")"
  awk -v pkg="$1" -v keys="$2" '
    BEGIN { if (keys != "") while ((getline l < keys) > 0) { split(l, f, " "); want[f[2] " " f[3]] = 1 }
            print "package " pkg ";\n\npublic final class R {\n  private R() {}" }
    keys == "" || ($2 " " $3) in want {
      if ($2 != type) { if (type != "") print "  }"; type = $2; print "  public static " (keys == "" ? "" : "final ") "class " type " {" }
      if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); print "    public static final int[] " $3 " = " v ";" }
      else print "    public static final int " $3 " = " $4 ";"
    }
    END { if (type != "") print "  }"; print "}" }' "$work/R.txt" > "$out"
}
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
rm -rf "$rdir" "$work/keys"; mkdir -p "$work/keys"
for d in "$work"/*/; do [ -s "$d/R.txt" ] && cat "$d/R.txt" >> "$work/keys/$(pkg "$d/AndroidManifest.xml")"; done
app=$(pkg src/main/AndroidManifest.xml)
genr "$app" ""
# the tree's other packages that read R (build/r-packages.txt) share the app's R, as the
# merged app does: each nested class extends the app's
for p in $(grep -v '^#' build/r-packages.txt 2>/dev/null); do
  out="$rdir/${p//.//}/R.java"; mkdir -p "$(dirname "$out")"
  { echo "package $p;"; echo; echo "public final class R {"
    for t in $(awk '{print $2}' "$work/R.txt" | sort -u); do
      echo "  public static final class $t extends $app.R.$t {}"; done
    echo "}"; } > "$out"
done
for k in "$work"/keys/*; do genr "$(basename "$k")" "$k"; done
exit 0
