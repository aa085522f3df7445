/*
 * Feedback page that loads nothing: after the bars are styled, initData only puts the page title
 * on the generic ToolbarViewModel. BaseActivity gets the activity_feedback layout from
 * initContentView and the viewModel binding variable from initVariableId.
 */
package com.dorvimex.accounting.ui.mine.feedback;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.base.ToolbarViewModel;
import com.dorvimex.mvvm.base.BaseActivity;

import unnamed.ActivityFeedbackBinding;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, ToolbarViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.navigation_bar_page)
                .navigationBarDarkIcon(true)
                .init();
        viewModel.setTitleText("意见反馈");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
