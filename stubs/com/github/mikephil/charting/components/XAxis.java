// Stand-in for MPAndroidChart's XAxis: a plain working replacement; not the library's code.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis {

    /**
     * Only BOTTOM exists here, while MPAndroidChart also has TOP and others.
     */
    public enum XAxisPosition {
        BOTTOM
    }

    private boolean mCenterAxisLabels;
    private float mAxisMinimum;
    private float mAxisMaximum;
    private int mLabelCount;
    private boolean mForceLabels;
    private XAxisPosition mPosition = XAxisPosition.BOTTOM;
    private ValueFormatter mValueFormatter;
    private float mGranularity = 1f;

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /**
     * Only stored: the stub's BarChart places labels by granularity steps, not by this count.
     */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public void setValueFormatter(ValueFormatter f) {
        mValueFormatter = f;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public float getGranularity() {
        return mGranularity;
    }
}
