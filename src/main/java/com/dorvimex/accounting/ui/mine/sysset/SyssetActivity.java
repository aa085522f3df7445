/*
 * System settings page: initData applies the shared bar styling, dark status text and the page
 * navigation colour, and then the title. The generic ToolbarViewModel holds that title; the layout
 * and the viewModel binding id reach BaseActivity through the two init overrides.
 */
package com.dorvimex.accounting.ui.mine.sysset;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.base.ToolbarViewModel;
import com.dorvimex.mvvm.base.BaseActivity;

import unnamed.ActivitySyssetBinding;

/**
 * 系统设置
 */
public class SyssetActivity extends BaseActivity<ActivitySyssetBinding, ToolbarViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.navigation_bar_page)
                .navigationBarDarkIcon(true)
                .init();
        viewModel.setTitleText("系统设置");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sysset;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
