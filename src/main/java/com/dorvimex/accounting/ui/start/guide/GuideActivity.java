/*
 * Passes straight through to MainActivity: initData calls startFirstMain at once, which records
 * the current version code under SP_FIRST_INSTALL_VERSION, forwards the mainInit flag, starts
 * MainActivity and finishes this activity. The view model's startMainEvent triggers the same
 * method.
 */
package com.dorvimex.accounting.ui.start.guide;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.main.MainActivity;
import com.dorvimex.mvvm.base.BaseActivity;

import unnamed.AppUtils;
import unnamed.ActivityGuideBinding;
import androidx.lifecycle.Observer;
import unnamed.SpUtils;
import unnamed.ViewModelFactory;

public class GuideActivity extends BaseActivity<ActivityGuideBinding, GuideViewModel> {
    private boolean mainInit = false;
    @Override
    public void initData() {
        ImmersionBar.with(this) //修改状态栏、导航栏的颜色，和状态栏字体颜色
                .statusBarDarkFont(true, 0.2f) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                .navigationBarColor(R.color.navigation_bar_main)
                .navigationBarDarkIcon(true)
                .init();
        // mainInit must be read before startFirstMain runs, because that method uses it to decide
        // whether to put the flag in the bundle.
        mainInit = getIntent().getBooleanExtra("mainInit",false);
        startFirstMain();
    }

    @Override
    public void initParam() {
        super.initParam();
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public GuideViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(GuideViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //监听ViewModel的一些特定的操作
        viewModel.uiEvents.startMainEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                startFirstMain();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void startFirstMain() {
        // The value is written each time this runs, overwriting any earlier version code stored
        // under the same key.
        SpUtils.getInstance().put("SP_FIRST_INSTALL_VERSION", AppUtils.getVersionCode(this));
        Bundle bundle = new Bundle();
        if (mainInit){
            // Only a true flag is passed on; when mainInit is false, MainActivity gets an empty
            // bundle.
            bundle.putBoolean("mainInit",true);
        }
        startActivity(MainActivity.class,bundle);
        finish();
    }
}
