R = src/main/java/com/calrodor/pomodorofocus/R.java
AAPT = aapt package -f -M src/main/AndroidManifest.xml -S target/res -I /usr/share/android-framework-res/framework-res.apk
IDS = sed -n 's/.* int \(\w*\) *= *\(0x\w*\);/\1=\2/p'

all:
	mkdir -p target/classes target/gen
	javac -d target/classes $(R)
	rm -rf target/res && cp -r src/main/res target/res
	awk 'BEGIN{print "<resources>"} /class/{t=$$5} /0x/{n=$$4; if (t == "style") gsub("_", ".", n); sub(";", "", $$6); print "<public type=\"" t "\" name=\"" n "\" id=\"" $$6 "\"/>"} END{print "</resources>"}' $(R) > target/res/values/public.xml
	$(AAPT) -F target/pomodorofocus.ap_

test: all
	$(AAPT) -J target/gen
	$(IDS) $(R) | sort > target/ids
	$(IDS) target/gen/R.java | sort | diff target/ids -
	@echo "ids: 1 passed, 0 failed"
