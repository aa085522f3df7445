/*
 * Page on app permission use: initData styles the status and navigation bars, then sets the page
 * title on the generic ToolbarViewModel. It adds no data or listeners; BaseActivity takes the
 * activity_appper layout and the viewModel binding id from the init overrides.
 */
package com.dorvimex.accounting.ui.settings.appper;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.base.ToolbarViewModel;
import com.dorvimex.mvvm.base.BaseActivity;

import unnamed.ActivityAppperBinding;

/**
 * 应用权限申请使用
 */
public class AppPerActivity extends BaseActivity<ActivityAppperBinding, ToolbarViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.navigation_bar_page)
                .navigationBarDarkIcon(true)
                .init();
        viewModel.setTitleText("应用权限申请使用");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_appper;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
