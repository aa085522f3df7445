/*
 * Bottom tab built in code: a vertical LinearLayout with a 24dp icon above a 12sp title fills the
 * tab. The icon and text colour are derived from the checked flag and four stored values;
 * initialize, both colour setters and setChecked store their value and call refresh, so they can
 * be called in any order.
 */
package com.dorvimex.accounting.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Bottom tab: an icon over a title. Checked shows the checked icon and text colour.
 */
public class TabNormal extends BaseTabItem {
    /**
     * Protected so TabSpecial can resize it once this constructor has added it.
     */
    protected final ImageView icon;
    private final TextView title;
    private int defaultDrawable;
    private int checkedDrawable;
    private int defaultTextColor;
    private int checkedTextColor;
    private boolean checked;

    public TabNormal(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        icon = new ImageView(context);
        content.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        content.addView(title);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Both colours start as the TextView's own text colour, so checking the tab changes only
        // the icon until setTextCheckedColor is called.
        defaultTextColor = title.getCurrentTextColor();
        checkedTextColor = defaultTextColor;
    }

    public void initialize(int drawable, int checkedDrawable, String title) {
        this.defaultDrawable = drawable;
        this.checkedDrawable = checkedDrawable;
        this.title.setText(title);
        refresh();
    }

    public void setTextDefaultColor(int color) {
        defaultTextColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        checkedTextColor = color;
        refresh();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    /**
     * Rebuilds icon and colour from the current state alone; before initialize both drawable ids
     * are still 0.
     */
    private void refresh() {
        icon.setImageResource(checked ? checkedDrawable : defaultDrawable);
        title.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }
}
