#!/usr/bin/env bash
# Compiles R.java into a jar, packages the resources with aapt, then checks that aapt gave each one R.java's id.
set -euo pipefail
mvn -B -q package 2>&1 | sed "s/\x1b\[[0-9;]*m//g"
aapt package -f -m -J target -M src/main/AndroidManifest.xml -S src/main/res -F target/resources.ap_
ids() { tr -d ' \t\n' <"$1" | grep -o 'finalclass[a-z]*\|finalint[^=]*=[^;]*' | awk '/class/{c=$0;next}{print c,$0}' | sort; }
if diff <(ids target/com/dorravan/bowandarrow/R.java) <(ids src/main/java/com/dorravan/bowandarrow/R.java); then
	echo "1 passed, 0 failed"
else
	echo "0 passed, 1 failed"; exit 1
fi
