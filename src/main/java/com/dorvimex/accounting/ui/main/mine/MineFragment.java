/*
 * Shows the profile tab and puts the device id that UMConfigure reports into the view model's
 * userId for display, cut to at most 8 characters. setUserId stores the full id in the shared
 * UserIdHolder. When that id is empty, reGetUserId schedules another attempt one second later on
 * the main thread, and each failed attempt schedules the next. The timer subscription goes through
 * the view model's addSubscribe.
 */
package com.dorvimex.accounting.ui.main.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.commonsdk.UMConfigure;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.mvvm.base.BaseFragment;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import unnamed.FragmentMineBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.UserIdHolder;
import unnamed.ViewModelFactory;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {
    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.navigation_bar_main)
                .navigationBarDarkIcon(true)
                .init();
        setUserId();

    }

    private void setUserId() {
        // UserIdHolder.userId is overwritten on every attempt and keeps the full id. Only the
        // value shown on screen is shortened.
        UserIdHolder.userId = UMConfigure.getUMIDString(getActivity());
        if (TextUtils.isEmpty(UserIdHolder.userId)) {
            reGetUserId();
        } else {
            // Example: a 24-character id is displayed as its first 8 characters, and an id of 8 or
            // fewer characters is shown unchanged.
            if (UserIdHolder.userId.length() > 8) {
                viewModel.userId.set(UserIdHolder.userId.substring(0, 8));
            } else {
                viewModel.userId.set(UserIdHolder.userId);
            }
        }
    }

    // 未取到ID时，1秒后重试
    private void reGetUserId() {
        // Observable.timer emits once after 1000 ms off the main thread. observeOn moves
        // completion to the main thread before setUserId writes viewModel.userId. An empty result
        // chains another timer, so retries continue until an id is returned.
        viewModel.addSubscribe(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> setUserId())
                .subscribe());
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public MineViewModel initViewModel() {
        // As in the other tabs, getActivity() must be non-null here.
        ViewModelFactory mViewModelFactory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, mViewModelFactory).get(MineViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
