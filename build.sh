#!/usr/bin/env bash
# The Android half of the build, run by Maven in generate-sources: unpacks the AARs that Maven copied into
# target/aars (their classes into target/classes), links their resources and src/main/res into target/app.apk
# with aapt2 (R into target/generated-sources/r, material's dimension ids pinned as R$dimen gives them), tells
# Robolectric where the apk is, and builds the Mono runtime stand-in's JNI library.
# Arguments: the android-all jar, the JDK's home.
set -euo pipefail
cd "$(dirname "$0")"
jar=$1 jdk=$2 t=target
rm -rf $t/aar $t/res $t/generated-sources/r
mkdir -p $t/aar $t/res $t/generated-sources/r $t/classes/com/android/tools
overlays=()
for aar in $t/aars/*.aar; do
	name=$(basename "$aar" .aar)
	unzip -qo "$aar" -d $t/aar/$name
	[ ! -f $t/aar/$name/classes.jar ] || unzip -qo $t/aar/$name/classes.jar -d $t/classes
	[ -d $t/aar/$name/res ] || continue
	aapt2 compile --dir $t/aar/$name/res -o $t/res/$name.flata
	# androidx.core first: appcompat, later, overrides two of its colours.
	case $name in
	core-[0-9]*) overlays=(-R $t/res/$name.flata "${overlays[@]}") ;;
	*) overlays+=(-R $t/res/$name.flata) ;;
	esac
done
aapt2 compile --dir src/main/res -o $t/res/app.flata
sed -n 's/.* int \([A-Za-z0-9_]*\) = \([0-9]*\);/\1 \2/p' 'src/main/java/com/google/android/material/R$dimen.java' |
	while read -r name id; do printf 'melrenix.app.ui.droid:dimen/%s = 0x%08x\n' "$name" "$id"; done > $t/stable-ids.txt
aapt2 link -o $t/app.apk -I "$jar" --manifest src/main/AndroidManifest.xml --auto-add-overlay "${overlays[@]}" -R $t/res/app.flata \
	--stable-ids $t/stable-ids.txt --java $t/generated-sources/r --custom-package melrenix.app.ui.droid \
	--extra-packages androidx.core:androidx.fragment:androidx.recyclerview
cat > $t/classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/$t/app.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=melrenix.app.ui.droid
END
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" stubs/mono/android/runtime.c -o $t/classes/libmonoruntime.so -lffi
