/*
 * Business cooperation page with no data of its own: initData gives the status bar dark text and
 * the navigation bar the page colour, then sets the title on the generic ToolbarViewModel.
 * initContentView and initVariableId hand BaseActivity the layout and the viewModel binding id.
 */
package com.dorvimex.accounting.ui.mine.cooperate;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.base.ToolbarViewModel;
import com.dorvimex.mvvm.base.BaseActivity;

import unnamed.ActivityCooperateBinding;

/**
 * 商务合作
 */
public class CooperateActivity extends BaseActivity<ActivityCooperateBinding, ToolbarViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.navigation_bar_page)
                .navigationBarDarkIcon(true)
                .init();
        viewModel.setTitleText("商务合作");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cooperate;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
