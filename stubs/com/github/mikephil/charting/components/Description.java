// Stand-in for MPAndroidChart's Description: a plain working replacement; not the library's code.
package com.github.mikephil.charting.components;

public class Description {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
