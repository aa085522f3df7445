/*
 * Hosts the privacy settings screen: it inflates activity_setting, hands its view model to the
 * layout under the viewModel binding variable, and tints the status and navigation bars.
 * SettingViewModel commands handle every row click.
 */
package com.dorvimex.accounting.ui.settings.setting;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.mvvm.base.BaseActivity;

import unnamed.ActivitySettingBinding;
import unnamed.ViewModelFactory;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    public void initData() {
        //修改状态栏、导航栏的颜色，和状态栏字体颜色
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                .navigationBarColor(R.color.navigation_bar_page)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initVariableId() {
        // The layout must declare a variable named viewModel, or the view model's commands will
        // not be bound to its views.
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public SettingViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // The provider is scoped to this activity, so the same view model instance survives
        // configuration changes.
        return new ViewModelProvider(this, factory).get(SettingViewModel.class);
    }
}
