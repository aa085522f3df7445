/*
 * Pull-to-refresh header for the refresh layout: a single centred 14sp TextView whose text
 * onStateChanged swaps for four refresh states. It opens with the pull-down prompt, which
 * therefore shows before any state has been reported.
 */
package com.dorvimex.accounting.view;

import android.content.Context;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Default pull-to-refresh header: one line of text that follows the refresh state.
 */
public class SmartHeaderCommon extends SimpleComponent implements RefreshHeader {
    private final TextView text;

    public SmartHeaderCommon(Context context) {
        super(context, null, 0);
        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Vertical padding of 16dp turned into pixels for the display density, e.g. 48 at density
        // 3.0; the int cast truncates fractions.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        text.setPadding(0, padding, 0, padding);
        text.setText("下拉刷新");
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(text, params);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                text.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                text.setText("释放立即刷新");
                break;
            case Refreshing:
                text.setText("正在刷新...");
                break;
            case RefreshFinish:
                text.setText("刷新完成");
                break;
            // Unlisted states keep the current text; e.g. the finished text stays up until a new
            // pull-down begins.
            default:
                break;
        }
    }
}
