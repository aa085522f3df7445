/*
 * Shows the account management list in a swipe-enabled RecyclerView whose rows can be reordered by
 * long-press drag. initData sets the layout manager, a divider, the adapter and the data, then
 * turns on dragging. The move listener swaps the two entries in mDataList and notifies the
 * adapter, so the stored order and the displayed order change together. The data is three fixed
 * string entries.
 */
package com.dorvimex.accounting.ui.manage.accountmanage;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.mvvm.base.BaseActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AccountManageAdapter;
import unnamed.ActivityAccountManageBinding;
import androidx.core.content.ContextCompat;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import unnamed.ViewModelFactory;

/**
 * 账户管理
 */
public class AccountManageActivity extends BaseActivity<ActivityAccountManageBinding, AccountManageViewModel> {

    /**
     * Arrays.asList returns a fixed-size list. Collections.swap works on it, but adding or
     * removing entries throws UnsupportedOperationException.
     */
    protected List<String> mDataList = Arrays.asList("1", "2", "3");
    protected AccountManageAdapter mAdapter;

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.navigation_bar_page)
                .navigationBarDarkIcon(true)
                .init();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.text_normal)));
        mAdapter = new AccountManageAdapter(this);
        binding.recyclerView.setAdapter(mAdapter);
        // The adapter gets its rows from this call. The swaps below show up on screen only if the
        // adapter reads this same list object.
        mAdapter.notifyDataSetChanged(mDataList);
        binding.recyclerView.setLongPressDragEnabled(true);
        binding.recyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Example: dragging the first row down one place gives from 0 and to 1. Entries 0
                // and 1 swap, and notifyItemMoved(0, 1) redraws them in the new order.
                int fromPosition = srcHolder.getBindingAdapterPosition();
                int toPosition = targetHolder.getBindingAdapterPosition();

                Collections.swap(mDataList, fromPosition, toPosition);
                mAdapter.notifyItemMoved(fromPosition, toPosition);
                // Returning true reports the move as handled to the drag helper.
                return true;
            }

            // Dismiss events are ignored, so mDataList never loses entries.
            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

            }
        });

    }

    @Override
    public void initParam() {
        super.initParam();
    }


    @Override
    public AccountManageViewModel initViewModel() {
        // The factory is built from the Application and the view model is scoped to this activity.
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(AccountManageViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_manage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
