#!/usr/bin/env bash
# Builds the app and starts it under Robolectric (host.HostLauncher) with the replacement server;
# then type commands on standard input: screen, tap <id|text>, hold <id|text>, type <id> <text>, drag <id|text> <dx> <dy>,
# allow, deny, pick <file>, push <file>, back, wait <ms>, shot <file.png>, quit (files from the folder it is started in).
set -euo pipefail
here=$PWD
cd "$(dirname "$0")/../.."
mvn -B -q -ntp install -DskipTests < /dev/null
mvn -B -q -ntp -pl app dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/host-cp.txt < /dev/null
cd app
exec java -Drobolectric.usePreinstrumentedJars=false -Dhost.dir="$here" -cp "target/test-classes:target/classes:$(cat target/host-cp.txt)" \
    org.junit.runner.JUnitCore host.HostLauncher
