// Stand-in for Umeng's MobclickAgent: keeps and sends nothing, so there is nothing to save on exit;
// not the library's code.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onKillProcess(Context context) {
    }
}
