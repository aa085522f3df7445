// Stand-in for the gzuliyujiang wheel picker's NumberWheelLayout: a small working replacement; not the library's code.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class NumberWheelLayout extends LinearLayout {
    private final WheelView wheelView;

    public NumberWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        wheelView = new WheelView(context);
        addView(wheelView);
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    /** Called while the wheel moves, with the position and item now in the middle. */
    public void setOnNumberSelectedListener(OnNumberSelectedListener listener) {
        wheelView.setOnValueChangedListener((picker, oldVal, newVal) ->
                listener.onNumberSelected(newVal, (Number) wheelView.getCurrentItem()));
    }

    public void setSelectedTextColor(int color) {
        wheelView.setTextColor(color);
    }
}
