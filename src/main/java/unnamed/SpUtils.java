package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings kept in the app's SharedPreferences file "sp_accounting".
 */
public class SpUtils {

    private static volatile SpUtils instance;
    private final Context context;
    private final SharedPreferences sp;

    private SpUtils() {
        context = AppUtils.getContext();
        sp = context.getSharedPreferences("sp_accounting", Context.MODE_PRIVATE);
    }

    /**
     * Bound to the current application context: a new Application (as each Robolectric test makes)
     * gets its own preferences, not those of the one before.
     */
    public static SpUtils getInstance() {
        if (instance == null || instance.context != AppUtils.getContext()) {
            synchronized (SpUtils.class) {
                if (instance == null || instance.context != AppUtils.getContext()) {
                    instance = new SpUtils();
                }
            }
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Returns "" when the key is not stored.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    /**
     * Returns false when the key is not stored.
     */
    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }
}
