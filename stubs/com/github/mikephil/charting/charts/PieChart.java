// Stand-in for MPAndroidChart's PieChart: a plain working replacement; not the library's code.
// It draws the slices of its data with their entry labels and values; no animation, no touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class PieChart extends View {

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final RectF mExtraOffsets = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData mData;
    private boolean mUsePercentValues;
    private float mDragDecelerationFrictionCoef;
    private boolean mDrawHole;
    private int mHoleColor;
    private int mTransparentCircleColor;
    private int mTransparentCircleAlpha;
    private float mHoleRadius;
    private float mTransparentCircleRadius;
    private boolean mDrawCenterText;
    private float mRotationAngle;
    private boolean mRotateEnabled;
    private boolean mHighlightPerTapEnabled;
    private OnChartValueSelectedListener mSelectionListener;
    private int mEntryLabelColor;
    private Highlight[] mIndicesToHighlight;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        mData = data;
        invalidate();
    }

    public PieData getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    /**
     * The legend and the description are kept for configuration, but onDraw never draws either,
     * whereas MPAndroidChart draws both when enabled.
     */
    public Legend getLegend() {
        return mLegend;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets.set(left, top, right, bottom);
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    /**
     * Rotation, drag friction, tap highlighting and the selection listener are only stored. This
     * stub handles no touch, so the chart never rotates and the listener is never called, unlike
     * MPAndroidChart.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    /**
     * Stores the highlights and redraws, but onDraw never reads them, so no slice is drawn
     * highlighted as it would be in MPAndroidChart.
     */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    /**
     * Only redraws: the duration and the easing are ignored, unlike MPAndroidChart, which animates
     * the slices in.
     */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            return;
        }
        IPieDataSet set = mData.getDataSets().get(0);
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getValue();
        }
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + mExtraOffsets.left * density;
        float top = getPaddingTop() + mExtraOffsets.top * density;
        float right = getWidth() - getPaddingRight() - mExtraOffsets.right * density;
        float bottom = getHeight() - getPaddingBottom() - mExtraOffsets.bottom * density;
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float grow = outside ? 1f + set.getValueLinePart1Length() + set.getValueLinePart2Length() : 1f;
        float r = Math.min(right - left, bottom - top) / 2f / grow;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float gap = set.getEntryCount() > 1 ? (float) Math.toDegrees(set.getSliceSpace() * density / r) : 0f;

        mPaint.setStyle(Paint.Style.FILL);
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / total * 360f;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + gap / 2f, Math.max(sweep - gap, 0f), true, mPaint);
            angle += sweep;
        }
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, r * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, r * mHoleRadius / 100f, mPaint);
        }

        mPaint.setTextSize(mData.getValueTextSize() * density);
        float labelRadius = r * (1f + (mDrawHole ? mHoleRadius / 100f : 0f)) / 2f;
        angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            angle += sweep;
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setColor(mEntryLabelColor);
            canvas.drawText(e.getLabel(), cx + labelRadius * cos, cy + labelRadius * sin, mPaint);
            if (!mData.isDrawValuesEnabled()) {
                continue;
            }
            String value = mData.getValueFormatter().getFormattedValue(mUsePercentValues ? e.getValue() / total * 100f : e.getValue());
            mPaint.setColor(mData.getValueTextColor());
            if (outside) {
                float lineStart = r * set.getValueLinePart1OffsetPercentage() / 100f;
                float lineBend = r * (1f + set.getValueLinePart1Length());
                float x1 = cx + lineBend * cos;
                float y1 = cy + lineBend * sin;
                float x2 = x1 + (cos >= 0 ? 1 : -1) * r * set.getValueLinePart2Length();
                canvas.drawLine(cx + lineStart * cos, cy + lineStart * sin, x1, y1, mPaint);
                canvas.drawLine(x1, y1, x2, y1, mPaint);
                mPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(value, x2, y1, mPaint);
            } else {
                canvas.drawText(value, cx + labelRadius * cos, cy + labelRadius * sin + mPaint.getTextSize(), mPaint);
            }
        }
    }
}
