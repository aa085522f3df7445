/*
 * Load-more footer for the refresh layout: the constructor adds one centred 14sp TextView, and
 * each call to onStateChanged sets its text from the new state. The text starts as the pull-up
 * prompt, so it already fits before the first state change.
 */
package com.dorvimex.accounting.view;

import android.content.Context;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Default load-more footer: one line of text that follows the loading state.
 */
public class SmartFooter extends SimpleComponent implements RefreshFooter {
    private final TextView text;

    public SmartFooter(Context context) {
        super(context, null, 0);
        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // 16dp converted to pixels for the screen density, e.g. 32 at density 2.0 and 24 at 1.5;
        // the cast drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        text.setPadding(0, padding, 0, padding);
        text.setText("上拉加载更多");
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(text, params);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullUpToLoad:
                text.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                text.setText("释放立即加载");
                break;
            case Loading:
                text.setText("正在加载...");
                break;
            case LoadFinish:
                text.setText("加载完成");
                break;
            // Any other state leaves the last text showing, so after LoadFinish the finished text
            // stays until the next pull-up.
            default:
                break;
        }
    }
}
