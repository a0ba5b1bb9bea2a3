R = src/main/java/com/torlerex/app/R.java
FRAMEWORK = $(shell dpkg -L android-framework-res | grep 'framework-res\.apk$$')

all:
	javac -d target/classes $(R)
	mkdir -p target/ids/values
	awk -f ids.awk $(R) > target/ids/values/public.xml
	aapt package -f --auto-add-overlay -I $(FRAMEWORK) -M src/main/AndroidManifest.xml \
		-S src/main/res -S target/ids -F target/app.ap_

# The app's resources in the packed table must be exactly those of public.xml, at its ids.
test: all
	aapt dump resources target/app.ap_ | sed -n 's/^ *resource \(0x[0-9a-f]*\) com\.torlerex\.app:\([a-z]*\)\/\([^:]*\):.*/    <public type="\2" name="\3" id="\1" \/>/p' | sort -u > target/packed
	grep '<public' target/ids/values/public.xml | sort | diff - target/packed
	echo "$$(wc -l < target/packed) passed, 0 failed"

.PHONY: all test
