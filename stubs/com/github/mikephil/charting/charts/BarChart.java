// Stand-in for MPAndroidChart's BarChart: a plain working replacement; not the library's code.
// It draws the bars of its data with their values and the x-axis labels; no animation, no touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData mData;
    private boolean mDrawGridBackground;
    private boolean mScaleEnabled = true;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public BarData getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * The scale, touch and drag flags are only stored and nothing here reads them, so no gesture
     * is handled, unlike MPAndroidChart.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * Only redraws: the duration is ignored and nothing animates, unlike MPAndroidChart, where
     * animateY grows the bars over the given milliseconds.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float labelSize = 10f * density;
        float valueSize = mData.getValueTextSize() * density;
        float left = getPaddingLeft() + 15f * density;
        float right = getWidth() - getPaddingRight() - 15f * density;
        float top = getPaddingTop() + valueSize * 1.5f;
        float bottom = getHeight() - getPaddingBottom() - labelSize * 1.5f;
        // The x range comes only from the caller's axis minimum and maximum, which both default to
        // 0 here, whereas MPAndroidChart derives the range from the data when none is set.
        float xMin = mXAxis.getAxisMinimum();
        float xMax = mXAxis.getAxisMaximum();
        float xScale = (right - left) / (xMax - xMin);
        float yMin = mAxisLeft.getAxisMinimum();
        float yMax = yMin;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                yMax = Math.max(yMax, set.getEntryForIndex(i).getY());
            }
        }
        float yScale = (bottom - top) / (yMax > yMin ? yMax - yMin : 1f);
        float halfBar = mData.getBarWidth() / 2f * xScale;

        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(valueSize);
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x = left + (e.getX() - xMin) * xScale;
                float y = bottom - (e.getY() - yMin) * yScale;
                mPaint.setColor(set.getColor());
                canvas.drawRect(x - halfBar, y, x + halfBar, bottom, mPaint);
                if (mData.isDrawValuesEnabled()) {
                    mPaint.setColor(mData.getValueTextColor());
                    canvas.drawText(mData.getValueFormatter().getFormattedValue(e.getY()), x, y - mPaint.descent(), mPaint);
                }
            }
        }

        mPaint.setColor(0xFF000000);
        mPaint.setTextSize(labelSize);
        canvas.drawLine(left, bottom, right, bottom, mPaint);
        float step = mXAxis.getGranularity();
        float labelY = getHeight() - getPaddingBottom() - mPaint.descent();
        for (float v = xMin + (mXAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f); v <= xMax; v += step) {
            canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(v), left + (v - xMin) * xScale, labelY, mPaint);
        }
    }
}
