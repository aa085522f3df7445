/*
 * Personal information collection list page: the bars get the shared styling, then the title is
 * set on a generic ToolbarViewModel, with no other data loaded. BaseActivity receives the
 * activity_personinfo layout and the viewModel binding variable through initContentView and
 * initVariableId.
 */
package com.dorvimex.accounting.ui.settings.personinfo;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.base.ToolbarViewModel;
import com.dorvimex.mvvm.base.BaseActivity;

import unnamed.ActivityPersoninfoBinding;

/**
 * 个人信息收集清单
 */
public class PersonInfoActivity extends BaseActivity<ActivityPersoninfoBinding, ToolbarViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.navigation_bar_page)
                .navigationBarDarkIcon(true)
                .init();
        viewModel.setTitleText("个人信息收集清单");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personinfo;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
