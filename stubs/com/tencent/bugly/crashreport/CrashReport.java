// Stand-in for Bugly's CrashReport: reports nothing anywhere (the real SDK sends to outside servers
// from start-up); not the library's code.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
