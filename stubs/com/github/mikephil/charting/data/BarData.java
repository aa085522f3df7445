// Stand-in for MPAndroidChart's BarData: a plain working replacement; not the library's code.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;

public class BarData extends ChartData<IBarDataSet> {

    private float mBarWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /**
     * Moves the entries so that the i-th entry of every set forms group i, starting at fromX: each
     * group is groupSpace plus (barWidth + barSpace) per set wide, bars in set order.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float groupWidth = (mBarWidth + barSpace) * getDataSets().size() + groupSpace;
        for (int i = 0; i < getDataSets().get(0).getEntryCount(); i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f + barSpace / 2f + mBarWidth / 2f;
            for (IBarDataSet set : getDataSets()) {
                set.getEntryForIndex(i).setX(x);
                x += mBarWidth + barSpace;
            }
        }
    }
}
