set -e
mvn -q test-compile
m=$HOME/.m2/repository
mkdir -p target/res/values
awk '/class/{t=$5} /int/{n=$5; if(t=="style")gsub("_",".",n); printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",t,n,$7}
BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/elleto/aubobe/app/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay \
  -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/app.ap_
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
