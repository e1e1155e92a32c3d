#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that Maven copied to target/aars (their classes
# into target/classes), then has Debian's aapt make R.java for the app and every AAR package and the
# resource table that Robolectric loads through com/android/tools/test_config.properties.
set -e
t=$PWD/target
rm -rf "$t/aar" "$t/test-aar-classes"
mkdir -p "$t/aar" "$t/classes/com/android/tools" "$t/generated-sources/r"
res=(-S src/main/res)
pkgs=()
for a in "$t"/aars/*.aar; do
    d=$t/aar/$(basename "$a" .aar)
    mkdir -p "$d"
    (cd "$d" && jar xf "$a")
    if [ -f "$d/classes.jar" ]; then (cd "$t/classes" && jar xf "$d/classes.jar"); fi
    if [ -f "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
        # aapt can't read <id name=.../> in these three: their ids stand in the app's res.
        case $(basename "$d") in
            lifecycle-runtime-*|lifecycle-viewmodel-2*|savedstate-*) ;;
            *) if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi ;;
        esac
    fi
done
# AARs that only the tests use (Robolectric's androidx.test): their classes go to target/test-aar-classes,
# which surefire adds to the tests' class path.
for a in "$t"/test-aars/*.aar; do
    if [ ! -f "$t/aars/$(basename "$a")" ]; then
        mkdir -p "$t/test-aar-classes"
        (cd "$t/test-aar-classes" && jar xf "$a" classes.jar && jar xf classes.jar && rm classes.jar)
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
    -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$t/classes/com/android/tools/test_config.properties" <<END
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.loan.calculator.loanmasterpro
END
