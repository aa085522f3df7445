/*
 * Screen that lets the user pick an account and hands it back to whoever started it. The view
 * model builds the rows. A row click sets selectEvent.result, and the observer registered in
 * initViewObservable packs that bean into the result Intent and finishes the activity.
 */
package com.dorvimex.accounting.ui.add.accountselect;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.bean.ClassifyBean;
import com.dorvimex.mvvm.base.BaseActivity;

import unnamed.ActivityAccountSelectBinding;
import androidx.lifecycle.Observer;
import unnamed.ViewModelFactory;

/**
 * 选择账户
 */
public class AccountSelectActivity extends BaseActivity<ActivityAccountSelectBinding, AccountSelectViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.color_gray)
                .navigationBarDarkIcon(true).init();
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initViewObservable() {
        viewModel.selectEvent.result.observe(this, new Observer<ClassifyBean>() {
            @Override
            public void onChanged(ClassifyBean bean) {
                Intent intent = new Intent();
                // The caller reads the bean back with getSerializableExtra under this same "model"
                // key. Both sides must keep the key identical.
                intent.putExtra("model", bean);
                setResult(RESULT_OK, intent);
                // Finishing right after setResult delivers RESULT_OK with the bean to the caller's
                // result callback.
                finish();
            }
        });
    }

    @Override
    public AccountSelectViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(this.getApplication());
        // Because the provider is scoped to this activity, the view model and its list survive
        // configuration changes instead of being rebuilt.
        return new ViewModelProvider(this, factory).get(AccountSelectViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
