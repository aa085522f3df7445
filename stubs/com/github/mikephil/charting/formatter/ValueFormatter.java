// Stand-in for MPAndroidChart's ValueFormatter: a plain working replacement; not the library's code.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
