// Stand-in for MPAndroidChart's YAxis: a plain working replacement; not the library's code.
package com.github.mikephil.charting.components;

public class YAxis {

    private boolean mEnabled = true;
    private float mAxisMinimum;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }
}
