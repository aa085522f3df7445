// Stand-in for the gzuliyujiang wheel picker's DateWheelLayout: a small working replacement; not the library's code.
// Year, month and day wheels (android.widget.NumberPicker) kept inside the given range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel, monthWheel, dayWheel;
    private final TextView yearLabel, monthLabel, dayLabel;
    private DateEntity startValue, endValue;

    public DateWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel(this);
        yearLabel = addLabel(this);
        monthWheel = addWheel(this);
        monthLabel = addLabel(this);
        dayWheel = addWheel(this);
        dayLabel = addLabel(this);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> limitMonthAndDay());
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> limitMonthAndDay());
    }

    static NumberPicker addWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(row.getContext());
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        row.addView(wheel);
        return wheel;
    }

    static TextView addLabel(LinearLayout row) {
        TextView label = new TextView(row.getContext());
        row.addView(label);
        return label;
    }

    /** 0: year, month and day; 1: year and month. */
    public void setDateMode(int dateMode) {
        // Only mode 1 hides a wheel here, so the library's other date modes, such as month and
        // day, still show all three wheels in this stub.
        int visibility = dateMode == 1 ? GONE : VISIBLE;
        dayWheel.setVisibility(visibility);
        dayLabel.setVisibility(visibility);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabel.setText(year);
        monthLabel.setText(month);
        dayLabel.setText(day);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        yearWheel.setMinValue(startValue.getYear());
        yearWheel.setMaxValue(endValue.getYear());
        yearWheel.setValue(defaultValue.getYear());
        limitMonthAndDay();
        monthWheel.setValue(defaultValue.getMonth());
        limitMonthAndDay();
        dayWheel.setValue(defaultValue.getDay());
    }

    public void setSelectedTextColor(int color) {
        yearWheel.setTextColor(color);
        monthWheel.setTextColor(color);
        dayWheel.setTextColor(color);
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    private void limitMonthAndDay() {
        int year = yearWheel.getValue();
        boolean startYear = year == startValue.getYear(), endYear = year == endValue.getYear();
        monthWheel.setMinValue(startYear ? startValue.getMonth() : 1);
        monthWheel.setMaxValue(endYear ? endValue.getMonth() : 12);
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        dayWheel.setMinValue(startYear && month == startValue.getMonth() ? startValue.getDay() : 1);
        dayWheel.setMaxValue(endYear && month == endValue.getMonth() ? endValue.getDay()
                : calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
