package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    private static Context context;

    /**
     * Called once by BaseApplication; keeps the application context.
     */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Returns 0 when the package info cannot be read.
     */
    public static int getVersionCode(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
