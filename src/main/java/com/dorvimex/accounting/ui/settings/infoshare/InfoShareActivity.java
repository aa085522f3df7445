/*
 * Third-party sharing list page: initData only styles the status and navigation bars, because
 * InfoShareViewModel sets the title in its constructor; initContentView and initVariableId give
 * BaseActivity the layout and viewModel binding id.
 */
package com.dorvimex.accounting.ui.settings.infoshare;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.mvvm.base.BaseActivity;

import unnamed.ActivityInfoshareBinding;

/**
 * 第三方共享信息清单
 */
public class InfoShareActivity extends BaseActivity<ActivityInfoshareBinding, InfoShareViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.navigation_bar_page)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_infoshare;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
