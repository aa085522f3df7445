/*
 * Supplies the income category list: the constructor sets the title and adds one ClassifyBean per
 * index of CategoryResources.incomeTitles through BillUtils.getClassifyById with true for income.
 * itemBinding binds each bean as viewModel in item_income_type_manage; both fields are public so
 * the layout can read them.
 */
package com.dorvimex.accounting.ui.manage.incometypemanage;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.bean.ClassifyBean;
import com.dorvimex.accounting.ui.base.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BillUtils;
import unnamed.CategoryResources;

public class IncomeTypeManageViewModel extends ToolbarViewModel {
    public ObservableList<ClassifyBean> items = new ObservableArrayList<>();
    public ItemBinding<ClassifyBean> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_income_type_manage);

    public IncomeTypeManageViewModel(Application application) {
        super(application);
        setTitleText("收入类型");
        for (int i = 0; i < CategoryResources.incomeTitles.length; i++) {
            items.add(BillUtils.getClassifyById(true, i));
        }
    }
}
