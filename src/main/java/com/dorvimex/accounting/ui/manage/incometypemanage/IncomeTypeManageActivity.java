/*
 * Income category screen whose initData only styles the status and navigation bars; unlike the pay
 * screen, the title and the list come from IncomeTypeManageViewModel, which BaseActivity receives
 * together with the layout id and the viewModel binding id from the two init methods.
 */
package com.dorvimex.accounting.ui.manage.incometypemanage;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.mvvm.base.BaseActivity;

import unnamed.ActivityIncomeTypeManageBinding;

/**
 * 收入类型
 */
public class IncomeTypeManageActivity extends BaseActivity<ActivityIncomeTypeManageBinding, IncomeTypeManageViewModel> {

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
        return R.layout.activity_income_type_manage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
