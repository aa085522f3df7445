/*
 * Pay category screen: initData styles the system bars, sets the toolbar title, and fills the
 * RecyclerView itself rather than through a view model as the income screen does. Each row
 * inflates item_pay_type_manage and receives one ClassifyBean as its viewModel variable.
 */
package com.dorvimex.accounting.ui.manage.paytypemanage;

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
import unnamed.ActivityPayTypeManageBinding;
import unnamed.BillUtils;
import unnamed.CategoryResources;

/**
 * 支出类型
 */
public class PayTypeManageActivity extends BaseActivity<ActivityPayTypeManageBinding, ToolbarViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.navigation_bar_page)
                .navigationBarDarkIcon(true)
                .init();
        viewModel.setTitleText("支出类型");

        List<ClassifyBean> items = new ArrayList<>();
        for (int i = 0; i < CategoryResources.payTitles.length; i++) {
            // false selects pay categories; indexes 0 to payTitles.length-1 keep the order of that
            // array, and the list is not updated after this call.
            items.add(BillUtils.getClassifyById(false, i));
        }
        BindingRecyclerViewAdapter<ClassifyBean> adapter = new BindingRecyclerViewAdapter<>(ItemBinding.of(BR.viewModel, R.layout.item_pay_type_manage));
        adapter.setItems(items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_type_manage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
