/*
 * Sets up the add screen as a fragment. It colours the status and navigation bars, gives the
 * fragment_add layout and its binding variable id, and gets an AddViewModel scoped to this
 * fragment through a factory built from the application.
 */
package com.dorvimex.accounting.ui.main.add;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.mvvm.base.BaseFragment;

import unnamed.FragmentAddBinding;
import unnamed.ViewModelFactory;

public class AddFragment extends BaseFragment<FragmentAddBinding, AddViewModel> {

    /**
     * Keeps the status bar text light and gives the navigation bar a white background with dark
     * icons.
     */
    @Override
    public void initData() {
        //使用沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public AddViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Because this fragment is the owner, the view model lasts through its configuration
        // changes and is not shared with other fragments.
        return new ViewModelProvider(this, factory).get(AddViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_add;
    }

    @Override
    public int initVariableId() {
        // Names the data-binding variable that receives the view model; it must match the variable
        // declared in fragment_add.
        return BR.viewModel;
    }
}
