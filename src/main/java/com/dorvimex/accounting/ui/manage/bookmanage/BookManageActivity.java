/*
 * Book management screen: initData gives the status bar dark text and the navigation bar the page
 * colour, sets the toolbar title, then fills a RecyclerView with one ClassifyBean per entry of
 * CategoryResources.bookTitles. Each row inflates item_book_manage and receives its bean as the
 * item layout's viewModel variable; the list is built once per initData call and not observed
 * afterwards.
 */
package com.dorvimex.accounting.ui.manage.bookmanage;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.bean.ClassifyBean;
import com.dorvimex.accounting.ui.base.ToolbarViewModel;
import com.dorvimex.mvvm.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActivityBookManageBinding;
import unnamed.BillUtils;
import unnamed.CategoryResources;

/**
 * 账本管理
 */
public class BookManageActivity extends BaseActivity<ActivityBookManageBinding, ToolbarViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.navigation_bar_page)
                .navigationBarDarkIcon(true)
                .init();
        viewModel.setTitleText("账本管理");

        List<ClassifyBean> items = new ArrayList<>();
        // Indexes run from 0 to bookTitles.length-1, so rows follow the order of that array; an
        // empty array leaves the list empty.
        for (int i = 0; i < CategoryResources.bookTitles.length; i++) {
            items.add(BillUtils.getBookById(i));
        }
        BindingRecyclerViewAdapter<ClassifyBean> adapter = new BindingRecyclerViewAdapter<>(ItemBinding.of(BR.viewModel, R.layout.item_book_manage));
        adapter.setItems(items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_book_manage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
