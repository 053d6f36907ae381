#!/usr/bin/env bash
# The Android steps of the build, which Maven runs in its initialize phase:
#   build/aapt.sh unpack TARGET            unpacks the AARs that Maven copied, one folder each
#   build/aapt.sh link TARGET FRAMEWORK    links the resources with Debian's aapt (API 29): R for the app,
#                                          com.raltalor.common, com.raltalor.chat and each library's
#                                          package, and the resource apk and merged assets that
#                                          Robolectric reads
set -euo pipefail
step=$1
target=$(cd "$2" && pwd)

if [ "$step" = unpack ]; then
  for kind in aar aar-test; do
    for file in "$target/$kind-files"/*.aar; do
      [ -e "$file" ] || continue
      dir="$target/$kind/$(basename "$file" .aar)"
      rm -rf "$dir" && mkdir -p "$dir"
      (cd "$dir" && jar xf "$file")
    done
  done
  exit 0
fi

framework=$3
aars=("$target"/aar/*/ "$target"/aar-test/*/)

# aapt 1 rejects some text that aapt 2 accepts: fix the unpacked copies, never the project's res/.
for dir in "${aars[@]}"; do
  [ -d "$dir/res" ] || continue
  find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'
done

packages=com.raltalor.common:com.raltalor.chat:com.stfalcon.chatkit
overlays=(-S src/main/res)
for dir in "${aars[@]}"; do
  package=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages="$packages:$package"
  [ -d "$dir/res" ] && overlays+=(-S "$dir/res")
done

# The libraries' assets (time zones, phone number metadata) join the app's, as a merge would.
rm -rf "$target/assets" && mkdir -p "$target/assets"
for dir in "${aars[@]}" src/main/; do
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$target/assets/"
done
assets=(-A "$target/assets")

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${overlays[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$packages"

# aapt 1 has no navigation resource type: the graphs are xml resources, and the app's R gets the
# navigation class that the code names, with the ids of res/xml/nav_*.xml.
r="$target/generated-sources/r/com/raltalor/carrier/R.java"
navigation=$(awk '/public static final class /{inner=$5} inner=="xml" && /int nav_/{sub(/^ */, "        "); print}' "$r")
awk -v nav="$navigation" '{print} /^public final class R \{/{print "    public static final class navigation {"; print nav; print "    }"}' \
  "$r" > "$r.tmp" && mv "$r.tmp" "$r"
