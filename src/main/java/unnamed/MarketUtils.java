package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/**
 * Opens this app's page in an installed app store.
 */
public class MarketUtils {

    private static Intent detailIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }

    /**
     * Package name of the first app store that can show the app's page, or "" when none is
     * installed.
     */
    public static String getMarketPackage(Context context) {
        List<ResolveInfo> stores = context.getPackageManager().queryIntentActivities(detailIntent(context), 0);
        if (stores == null || stores.isEmpty()) {
            return "";
        }
        return stores.get(0).activityInfo.packageName;
    }

    /**
     * Returns false when the store cannot be started.
     */
    public static boolean launchAppDetail(Context context, String marketPackage) {
        try {
            Intent intent = detailIntent(context);
            intent.setPackage(marketPackage);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
