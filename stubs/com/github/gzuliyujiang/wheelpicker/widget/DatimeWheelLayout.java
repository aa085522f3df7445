// Stand-in for the gzuliyujiang wheel picker's DatimeWheelLayout: a small working replacement; not the library's code.
// The date wheels above a row of hour, minute and second wheels.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

public class DatimeWheelLayout extends LinearLayout {
    private final DateWheelLayout dateWheelLayout;
    private final NumberPicker hourWheel, minuteWheel, secondWheel;
    private final TextView hourLabel, minuteLabel, secondLabel;

    public DatimeWheelLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        dateWheelLayout = new DateWheelLayout(context);
        addView(dateWheelLayout);
        LinearLayout timeRow = new LinearLayout(context);
        timeRow.setGravity(Gravity.CENTER);
        addView(timeRow);
        hourWheel = DateWheelLayout.addWheel(timeRow);
        hourLabel = DateWheelLayout.addLabel(timeRow);
        minuteWheel = DateWheelLayout.addWheel(timeRow);
        minuteLabel = DateWheelLayout.addLabel(timeRow);
        secondWheel = DateWheelLayout.addWheel(timeRow);
        secondLabel = DateWheelLayout.addLabel(timeRow);
        hourWheel.setMaxValue(23);
        minuteWheel.setMaxValue(59);
        secondWheel.setMaxValue(59);
    }

    public DateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }

    public void setDateMode(int dateMode) {
        dateWheelLayout.setDateMode(dateMode);
    }

    /** 0: 24-hour without seconds (the second is then 0); otherwise with seconds. */
    public void setTimeMode(int timeMode) {
        // Only mode 0 is told apart here, so the library's 12-hour modes still get 24-hour wheels
        // with seconds in this stub.
        int visibility = timeMode == 0 ? GONE : VISIBLE;
        secondWheel.setVisibility(visibility);
        secondLabel.setVisibility(visibility);
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue, DatimeEntity defaultValue) {
        dateWheelLayout.setRange(startValue.getDate(), endValue.getDate(), defaultValue.getDate());
        hourWheel.setValue(defaultValue.getHour());
        minuteWheel.setValue(defaultValue.getMinute());
        secondWheel.setValue(defaultValue.getSecond());
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        dateWheelLayout.setDateLabel(year, month, day);
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        hourLabel.setText(hour);
        minuteLabel.setText(minute);
        secondLabel.setText(second);
    }

    public void setSelectedTextColor(int color) {
        dateWheelLayout.setSelectedTextColor(color);
        hourWheel.setTextColor(color);
        minuteWheel.setTextColor(color);
        secondWheel.setTextColor(color);
    }

    public int getSelectedHour() {
        return hourWheel.getValue();
    }

    public int getSelectedMinute() {
        return minuteWheel.getValue();
    }

    public int getSelectedSecond() {
        return secondWheel.getVisibility() == VISIBLE ? secondWheel.getValue() : 0;
    }
}
