/*
 * Smoke run under Robolectric with native graphics. It starts the local version server so the
 * app's startup version check gets an answer, then builds SplashActivity from a launcher intent.
 * It prints every shown text depth first and renders the decor view into an ARGB bitmap saved as a
 * PNG. The server is stopped in finally even when launching or writing fails.
 */
package com.dorvimex.accounting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvimex.accounting.ui.start.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import server.VersionServer;

/** Not a test (README "Start"): launches the app, prints the screen's text, writes target/app-start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        VersionServer server = new VersionServer();
        server.start(VersionServer.DEFAULT_PORT);
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity activity = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
            View root = activity.getWindow().getDecorView();
            print(root);
            // setup() has laid out the decor view, so its size sets the bitmap's; a zero width or
            // height would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/app-start.png");
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // isShown also checks ancestors, so returning here prunes the whole hidden subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // The loop condition doubles as the type check, so leaf views run zero iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
