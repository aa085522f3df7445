// Stand-in for MPAndroidChart's Highlight: a plain working replacement; not the library's code.
// The stand-in charts draw no highlights; the type only carries PieChart.highlightValues(null).
package com.github.mikephil.charting.highlight;

public class Highlight {
}
