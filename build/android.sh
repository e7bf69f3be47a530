#!/usr/bin/env bash
# What Android's Gradle plugin would do before compiling, run by Maven in generate-sources:
#  1. unpack each AAR (target/aars, target/aars-test) and put its classes on the class paths;
#  2. link src/main/res and the AARs' res with Debian's aapt (v1): R.java and resources.ap_;
#  3. give each library package (and EXTRA_R_PACKAGES) an R whose nested classes extend the app's;
#  4. write BuildConfig.
# Environment (set by pom.xml): TARGET, BUILD_SRC, EXTRA_R_PACKAGES, FLAVOR.
set -euo pipefail

BASE=$(cd "$(dirname "$0")/.." && pwd)
TARGET=${TARGET:-$BASE/target}
BUILD_SRC=${BUILD_SRC:-$TARGET/build-src}
FLAVOR=${FLAVOR:-prod}
APP_PACKAGE=com.torlarel.wallet
MANIFEST=$BASE/src/main/AndroidManifest.xml
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
GEN=$TARGET/generated-sources/android
AAPT_DIR=$TARGET/aapt
UNPACKED=$TARGET/aar

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$UNPACKED" "$TARGET/classes" "$TARGET/test-classes" "$GEN" "$AAPT_DIR"

# 1. AARs ---------------------------------------------------------------------------------------
unpack_jar() { # jar into a classes folder, without manifests, module-info or multi-release parts
  unzip -qo "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
}

unpack_aar() { # aar, classes folder
  local aar=$1 out=$UNPACKED/$(basename "$1" .aar)
  if [ ! -f "$out/.done" ] || [ "$aar" -nt "$out/.done" ]; then
    rm -rf "$out" && mkdir -p "$out"
    unzip -qo "$aar" -d "$out"
    # aapt v1 reads neither the short <id name=.../> form nor format= on android: attributes in a
    # styleable; rewrite those in the unpacked copy.
    # A forward @id reference in a layout fails too: such a reference declares the id instead.
    if [ -d "$out/res" ]; then
      find "$out/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g'
      find "$out/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
    fi
    touch "$out/.done"
  fi
  [ -f "$out/classes.jar" ] && unpack_jar "$out/classes.jar" "$2"
  for lib in "$out"/libs/*.jar; do [ -f "$lib" ] && unpack_jar "$lib" "$2"; done
  return 0
}

RES_DIRS=()
for aar in "$TARGET"/aars/*.aar; do
  [ -f "$aar" ] || continue
  unpack_aar "$aar" "$TARGET/classes"
  d=$UNPACKED/$(basename "$aar" .aar)/res
  [ -d "$d" ] && RES_DIRS+=("-S" "$d")
done
for aar in "$TARGET"/aars-test/*.aar; do
  [ -f "$aar" ] || continue
  unpack_aar "$aar" "$TARGET/test-classes"
done

# 2. Resources ----------------------------------------------------------------------------------
# aapt v1 knows no navigation type: graphs go to res/xml and get a navigation alias each.
RES=$AAPT_DIR/res
rm -rf "$RES" && mkdir -p "$RES"
if [ -d "$BASE/src/main/res" ]; then
  cp -r "$BASE/src/main/res/." "$RES/"
fi
if [ -d "$RES/navigation" ]; then
  mkdir -p "$RES/xml" "$RES/values"
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    for g in "$RES"/navigation/*.xml; do
      n=$(basename "$g" .xml)
      cp "$g" "$RES/xml/$n.xml"
      echo "    <item type=\"navigation\" name=\"$n\">@xml/$n</item>"
    done
    echo '</resources>'
  } > "$RES/values/navigation_aliases.xml"
  rm -rf "$RES/navigation"
fi

# Data-binding layouts: as Android's data-binding step does before aapt, drop the <layout> wrapper
# and its <data>, moving the wrapper's xmlns declarations to the root view; the android:tag values
# that the *BindingImpl classes read are written in the layouts themselves.
for f in "$RES"/layout*/*.xml; do
  [ -f "$f" ] || continue
  grep -qE '<layout[[:space:]>]' "$f" || continue
  perl -0777 -i -pe '
    my $ns = s/<layout\b([^>]*)>//s ? $1 : "";
    s#</layout>\s*##s;
    s#<data\s*/>##s;
    s#<data>.*?</data>##s;
    my @add = ($ns =~ /(xmlns:\w+="[^"]*")/g);
    my $body = $_;
    @add = grep { my ($p) = /^(xmlns:\w+)=/; index($body, "$p=") < 0 } @add;
    s/(<(?![?!])[\w.]+)/$1 . join("", map { " $_" } @add)/e if @add;
  ' "$f"
done

rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$RES" "${RES_DIRS[@]}" \
  -J "$GEN" \
  -F "$AAPT_DIR/resources.ap_"

APP_R=$GEN/${APP_PACKAGE//.//}/R.java
# Nested classes open, so that every other package's R can extend them.
sed -i -E 's/public static final class ([a-z]+) \{/public static class \1 {/' "$APP_R"

# 3. The other R classes ------------------------------------------------------------------------
types=$(grep -oE 'public static class [a-z]+ \{' "$APP_R" | awk '{print $4}')
write_r() { # package
  local pkg=$1 dir=$GEN/${1//.//}
  # A package whose R is part of the sources keeps it.
  [ -f "$BUILD_SRC/${pkg//.//}/R.java" ] && return 0
  [ "$pkg" = "$APP_PACKAGE" ] && return 0
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo
    echo "/** Made by build/android.sh: the app's resource table under this package's name. */"
    echo "public final class R {"
    for t in $types; do
      echo "    public static final class $t extends $APP_PACKAGE.R.$t {}"
    done
    echo "}"
  } > "$dir/R.java"
}
for m in "$UNPACKED"/*/AndroidManifest.xml; do
  [ -f "$m" ] || continue
  pkg=$(grep -oE 'package="[^"]+"' "$m" | head -1 | sed -E 's/package="([^"]+)"/\1/')
  [ -n "$pkg" ] && write_r "$pkg"
done
for pkg in ${EXTRA_R_PACKAGES:-}; do write_r "$pkg"; done

# 4. BuildConfig --------------------------------------------------------------------------------
mkdir -p "$GEN/${APP_PACKAGE//.//}"
cat > "$GEN/${APP_PACKAGE//.//}/BuildConfig.java" <<EOF
package $APP_PACKAGE;

/** Made by build/android.sh. */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "$APP_PACKAGE";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "$FLAVOR";
  public static final int VERSION_CODE = $(grep -oE 'android:versionCode="[0-9]+"' "$MANIFEST" | grep -oE '[0-9]+' || echo 1);
  public static final String VERSION_NAME = "$(grep -oE 'android:versionName="[^"]+"' "$MANIFEST" | sed -E 's/.*="([^"]+)"/\1/' || echo 1.0)";
}
EOF
