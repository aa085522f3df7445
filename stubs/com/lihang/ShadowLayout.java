// Stand-in for ShadowLayout (com.lihang): a plain FrameLayout whose background takes the given fill
// and stroke colours; no shadow. Not the library's code.
package com.lihang;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutBackground(int color) {
        background.setColor(color);
        setBackground(background);
    }

    public void setStrokeColor(int color) {
        background.setStroke(Math.round(getResources().getDisplayMetrics().density), color);
        setBackground(background);
    }
}
