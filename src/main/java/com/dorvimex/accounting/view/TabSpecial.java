package com.dorvimex.accounting.view;

import android.content.Context;
import android.util.TypedValue;

/**
 * Bottom tab with a larger, round icon over its title.
 */
public class TabSpecial extends TabNormal {

    public TabSpecial(Context context) {
        super(context);
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        icon.getLayoutParams().width = iconSize;
        icon.getLayoutParams().height = iconSize;
    }
}
