#!/usr/bin/env bash
# The Android steps Maven cannot do itself; exec-maven-plugin calls it in generate-sources, after
# maven-dependency-plugin has copied every AAR to <build>/aar/main (runtime) and <build>/aar/test.
#  1. unzips each AAR and its classes.jar (and libs/*.jar) into <build>/classes (or test-classes);
#  2. rewrites the support-library references of classes still built against it (Jetifier's job);
#  3. runs aapt (aapt1) once over the app's res/ and every AAR's res/, writing R.java for the app
#     package, the extra app packages and every library package, and <build>/resources.ap_, the
#     compiled resources and manifest that Robolectric loads.
# Usage: android-res.sh <build dir> [extra app packages, colon-separated]
set -euo pipefail
T=$1
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/aapt
command -v "$AAPT" >/dev/null || { echo "android-res.sh: $AAPT not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

explode() { # explode <aar dir> <classes dest>
  local aar d j
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    d="$1/x/$(basename "$aar" .aar)"
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
  rm -rf "$2/module-info.class" "$2/META-INF/versions"
}
mkdir -p "$T/classes" "$T/test-classes"
explode "$T/aar/main" "$T/classes"
[ -d "$T/aar/test" ] && explode "$T/aar/test" "$T/test-classes"

# Jetifier's job: arouter-api 1.5.2 and SmartRefreshLayout 2.0.5 are still built against the support
# library; rewrite those CONSTANT_Utf8 entries of their class files to the AndroidX names.
jetify() {
  perl -e '
    my %map = ("android/support/v4/app/Fragment" => "androidx/fragment/app/Fragment",
               "android/support/v4/app/ActivityCompat" => "androidx/core/app/ActivityCompat",
               "android/support/v4/app/ActivityOptionsCompat" => "androidx/core/app/ActivityOptionsCompat",
               "android/support/v4/content/ContextCompat" => "androidx/core/content/ContextCompat",
               "android/support/v4/view/ViewPager" => "androidx/viewpager/widget/ViewPager",
               "android/support/v4/view/animation/FastOutSlowInInterpolator" => "androidx/interpolator/view/animation/FastOutSlowInInterpolator",
               "android/support/v4/widget/NestedScrollView" => "androidx/core/widget/NestedScrollView",
               "android/support/v7/widget/RecyclerView" => "androidx/recyclerview/widget/RecyclerView",
               "android/support/design/widget/AppBarLayout" => "com/google/android/material/appbar/AppBarLayout",
               "android/support/design/widget/CoordinatorLayout" => "androidx/coordinatorlayout/widget/CoordinatorLayout");
    my %size = (3=>5,4=>5,5=>9,6=>9,7=>3,8=>3,9=>5,10=>5,11=>5,12=>5,15=>4,16=>3,17=>5,18=>5,19=>3,20=>3);
    for my $f (@ARGV) {
      open my $in, "<:raw", $f or die "$f: $!"; my $b = do { local $/; <$in> }; close $in;
      my ($n, $p) = (unpack("n", substr($b, 8, 2)), 10); my $out = substr($b, 0, 10);
      for (my $i = 1; $i < $n; $i++) {
        my $t = ord substr($b, $p, 1);
        if ($t == 1) {
          my $len = unpack "n", substr($b, $p + 1, 2); my $s = substr($b, $p + 3, $len);
          $s =~ s{android/support/annotation/}{androidx/annotation/}g;
          $s =~ s{android/support/v4/view/(NestedScrolling\w+|ScrollingView|ViewCompat)}{androidx/core/view/$1}g;
          $s =~ s{(android/support/[a-z0-9/]*[A-Z]\w*)}{$map{$1} // $1}ge;
          $out .= "\x01" . pack("n", length $s) . $s; $p += 3 + $len;
        } else {
          my $z = $size{$t} or die "$f: constant pool tag $t"; $out .= substr($b, $p, $z); $p += $z;
          $i++ if $t == 5 || $t == 6;
        }
      }
      open my $o, ">:raw", $f or die "$f: $!"; print $o $out . substr($b, $p); close $o;
    }' "$@"
}
grep -rl --include='*.class' 'android/support/' \
  "$T/classes/com/alibaba" "$T/classes/com/scwang" | while read -r c; do jetify "$c"; done

# aapt1 (API 29) is older than the aapt2 these AARs were built for: fix the copies.
X=$T/aar/main/x
find "$X" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
find "$X" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
find "$X" -path '*/res/*' -type d -regextype posix-extended -regex '.*/res/[^/]*-v(3[0-9]|[4-9][0-9])' -prune -exec rm -rf {} +
known=$T/api29-attrs.txt
"$AAPT" dump resources "$FRAMEWORK_RES" | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's#android:attr/##' | sort -u > "$known"
for a in $(grep -rhoE '(name="android:[A-Za-z0-9_]+"|[[:space:]]android:[A-Za-z0-9_]+=)' "$X" --include='*.xml' \
           | sed -E 's/.*android:([A-Za-z0-9_]+).*/\1/' | sort -u | comm -23 - "$known"); do
  grep -rlE "android:$a\b" "$X" --include='*.xml' | xargs -r sed -i -E \
    -e "/<(attr|item) name=\"android:$a\"/d" -e "s# android:$a=\"[^\"]*\"##g"
done

res_args=(-S src/main/res)
pkgs=()
[ -n "${2:-}" ] && pkgs+=("$2")
for d in "$X"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

rm -rf "$GEN"; mkdir -p "$GEN"
extra=$(IFS=:; echo "${pkgs[*]}")
# R and BuildConfig live in com.evvalor; the application id is com.quarizo.ok.gbox
"$AAPT" package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK_RES" -J "$GEN" --custom-package com.evvalor --extra-packages "$extra" \
  -F "$T/resources.ap_"
