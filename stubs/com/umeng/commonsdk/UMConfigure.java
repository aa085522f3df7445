// Stand-in for Umeng's UMConfigure: sends nothing anywhere; not the library's code.
// init gives the device an id (a random UUID kept in SharedPreferences); getUMIDString answers it
// once init has run, null before.
package com.umeng.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static volatile String umid;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        SharedPreferences preferences = context.getSharedPreferences("umeng_stand_in", Context.MODE_PRIVATE);
        String id = preferences.getString("umid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("umid", id).apply();
        }
        umid = id;
    }

    public static String getUMIDString(Context context) {
        return umid;
    }
}
