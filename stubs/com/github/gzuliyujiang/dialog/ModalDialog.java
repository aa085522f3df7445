// Stand-in for the gzuliyujiang dialog library's ModalDialog: a small working replacement; not the library's code.
// A plain Dialog: a header row (cancel, title, ok) above the body view a picker adds.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The constructor reads the colours from DialogConfig once, so later colour changes reach only new
 * dialogs. Cancel only dismisses, while ok dismisses and then calls onOk. setBodyWidth needs
 * setBodyView to have run first, because it reads the body's layout params.
 */
public abstract class ModalDialog extends Dialog {
    private final LinearLayout contentView;
    private final TextView titleView;
    private View bodyView;

    public ModalDialog(Activity activity) {
        super(activity);
        DialogColor color = DialogConfig.getDialogColor();
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(padding, padding, padding, padding);
        TextView cancelView = new TextView(activity);
        cancelView.setText("取消");
        cancelView.setTextColor(color.cancelTextColor());
        cancelView.setOnClickListener(v -> dismiss());
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        TextView okView = new TextView(activity);
        okView.setText("确定");
        okView.setTextColor(color.okTextColor());
        okView.setOnClickListener(v -> {
            dismiss();
            onOk();
        });
        header.addView(cancelView);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(okView);
        contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setGravity(Gravity.CENTER_HORIZONTAL);
        contentView.addView(header, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
    }

    protected void setBodyView(View view) {
        bodyView = view;
        contentView.addView(view);
    }

    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** Width of the body in dp. */
    public void setBodyWidth(int width) {
        bodyView.getLayoutParams().width = (int) (width * getContext().getResources().getDisplayMetrics().density);
        bodyView.requestLayout();
    }

    protected abstract void onOk();
}
