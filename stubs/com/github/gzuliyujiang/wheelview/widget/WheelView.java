// Stand-in for the gzuliyujiang wheel view's WheelView: a small working replacement; not the library's code.
// An android.widget.NumberPicker over a list of items, each shown through the formatter.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Each position is an index into data, and its label is built through the formatter. setData and
 * setFormatter rebuild the labels, except when data is empty. The labels are cleared before the
 * range changes.
 */
public class WheelView extends NumberPicker {
    private List<?> data = new ArrayList<>();
    private WheelFormatter formatter;

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<?> data) {
        this.data = data;
        showItems();
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        showItems();
    }

    public void setDefaultValue(Object value) {
        setValue(data.indexOf(value));
    }

    public int getCurrentPosition() {
        return getValue();
    }

    public Object getCurrentItem() {
        return data.get(getValue());
    }

    public String formatItem(int position) {
        Object item = data.get(position);
        return formatter == null ? item.toString() : formatter.formatItem(item);
    }

    private void showItems() {
        if (data.isEmpty()) {
            return;
        }
        String[] labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = formatItem(i);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
    }
}
