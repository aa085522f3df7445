// Stand-in for MPAndroidChart's OnChartValueSelectedListener: a plain working replacement; not the library's code.
// The stand-in charts take no touch selection, so the listener has no callbacks.
package com.github.mikephil.charting.listener;

public interface OnChartValueSelectedListener {
}
