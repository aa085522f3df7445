/*
 * Shows short or long toasts through AppUtils.getContext(), so callers need no Context of their
 * own.
 */
package unnamed;

import android.widget.Toast;

public class ToastUtils {

    public static void showShort(String text) {
        Toast.makeText(AppUtils.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String text) {
        Toast.makeText(AppUtils.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
