// Stand-in for Bugly's CrashReport: reports nothing anywhere (the real SDK sends to outside servers
// from start-up); not the library's code. It keeps the app id it was started with in the app's
// private storage, as the SDK keeps its own state there.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        context.getSharedPreferences("bugly_stand_in", Context.MODE_PRIVATE).edit().putString("appId", appId).apply();
    }
}
