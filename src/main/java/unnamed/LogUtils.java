package unnamed;

import android.util.Log;

/**
 * Logs under the tag "accounting" while enabled (the default until init is called).
 */
public class LogUtils {

    private static final String TAG = "accounting";
    private static boolean enabled = true;

    public static void init(boolean showLog) {
        enabled = showLog;
    }

    public static void d(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (enabled) {
            Log.e(TAG, msg);
        }
    }
}
