// Stand-in for MPAndroidChart's ColorTemplate: a plain working replacement; not the library's code.
// The palettes are this stand-in's own choice of colours.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Five palettes of five colours each, and one blue.
 */
public class ColorTemplate {

    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 225, 230), Color.rgb(150, 195, 205), Color.rgb(110, 160, 175),
            Color.rgb(75, 130, 150), Color.rgb(45, 95, 115)
    };
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(230, 60, 110), Color.rgb(250, 150, 50), Color.rgb(245, 210, 60),
            Color.rgb(100, 200, 110), Color.rgb(60, 160, 220)
    };
    public static final int[] PASTEL_COLORS = {
            Color.rgb(180, 160, 215), Color.rgb(240, 180, 190), Color.rgb(175, 220, 200),
            Color.rgb(250, 225, 170), Color.rgb(170, 200, 235)
    };
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(200, 40, 60), Color.rgb(250, 120, 0), Color.rgb(240, 190, 20),
            Color.rgb(30, 150, 80), Color.rgb(40, 90, 180)
    };
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 240, 150), Color.rgb(255, 245, 150), Color.rgb(255, 210, 150),
            Color.rgb(150, 215, 245), Color.rgb(255, 150, 160)
    };

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
