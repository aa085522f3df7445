/*
 * Hooks a ClickCommand to a view's clicks and, when asked, drops repeats that come too soon after
 * the last accepted click.
 */
package unnamed;

import android.view.View;

public class BindingAdapters {

    private static final long CLICK_INTERVAL = 1000;

    /**
     * With isThrottleFirst set, clicks within CLICK_INTERVAL ms of the last accepted one are
     * dropped.
     */
    public static void onClickCommand(View view, ClickCommand clickCommand, boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            // Kept per listener, so each view throttles on its own; starting at 0 lets the first
            // click through.
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (isThrottleFirst && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                // Set before the null check, so a click with no command still starts a new
                // interval. With clicks at 0, 400 and 1200 ms, the one at 400 is dropped.
                lastClick = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
