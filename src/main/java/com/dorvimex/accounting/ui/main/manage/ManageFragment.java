/*
 * Hosts the management tab. initData sets dark status-bar text and dark navigation icons on the
 * main navigation color, and initViewModel gets a ManageViewModel from the shared
 * ViewModelFactory, scoped to this fragment. The layout id and the BR.viewModel id tell
 * BaseFragment what to inflate and which binding variable receives the view model.
 */
package com.dorvimex.accounting.ui.main.manage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.mvvm.base.BaseFragment;

import unnamed.FragmentManageBinding;
import unnamed.ViewModelFactory;

public class ManageFragment extends BaseFragment<FragmentManageBinding, ManageViewModel> {
    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.navigation_bar_main)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public ManageViewModel initViewModel() {
        // getActivity() is dereferenced without a check, so the fragment must already be attached
        // when BaseFragment calls this method.
        ViewModelFactory mViewModelFactory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, mViewModelFactory).get(ManageViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_manage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
