# Unpacks the AARs that maven-dependency-plugin copied into target/aars (classes into target/classes,
# test-only ones into target/test-classes), compiles the resources with Debian's aapt and tells
# Robolectric where they are. The committed R.java is the app's own R, so aapt's copy is dropped.
set -e
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/generated-sources/r $t/test-classes/com/android/tools
res=""
packages=""
for aar in $t/aars/*/*.aar; do
    dir=$t/aar/$(basename $aar .aar)
    out=$t/classes
    case $aar in */test/*) out=$t/test-classes ;; esac
    unzip -qo $aar -d $dir
    for jar in $dir/classes.jar $dir/libs/*.jar; do
        if [ -f $jar ]; then unzip -qo $jar -d $out; fi
    done
    if [ -d $dir/res ]; then res="$res -S $dir/res"; fi
    packages="$packages:$(grep -o 'package="[^"]*"' $dir/AndroidManifest.xml | head -1 | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
    --extra-packages ${packages#:} -J $t/generated-sources/r -F $t/resources.ap_
rm $t/generated-sources/r/com/syridex/photoproductshare/R.java
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.syridex.photoproductshare\n' \
    "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
