/*
 * Builds the income category list from the CategoryResources arrays and owns the event the
 * activity observes. Field initializers run before the constructor body. So items and events are
 * ready when initToolbar and initData run, even though events is declared last.
 */
package com.dorvimex.accounting.ui.add.incomeselect;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.bean.ClassifyBean;
import com.dorvimex.accounting.ui.base.ToolbarViewModel;

import unnamed.BillRepository;
import unnamed.CategoryResources;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.lifecycle.MutableLiveData;

public class IncomeSelectViewModel extends ToolbarViewModel<BillRepository> {
    public ObservableList<IncomeSelectItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row inflates item_income_select with its item view model bound as the viewModel
     * variable.
     */
    public ItemBinding<IncomeSelectItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_income_select);

    public IncomeSelectViewModel(Application application, BillRepository model) {
        super(application, model);
        initToolbar();
        initData();
    }

    private void initData() {
        for (int i = 0; i < CategoryResources.incomeIcons.length; i++) {
            ClassifyBean model = new ClassifyBean();
            // The id equals the array index, so the first category gets id 0. Reordering the
            // arrays shifts every id.
            model.setId(i);
            model.setDrawable(CategoryResources.incomeIcons[i]);
            // incomeTitles must be at least as long as incomeIcons, because incomeIcons bounds the
            // loop.
            model.setTitle(CategoryResources.incomeTitles[i]);
            IncomeSelectItemViewModel itemViewModel = new IncomeSelectItemViewModel(this,model);
            items.add(itemViewModel);
        }
    }

    /**
     * The left icon stays visible by default, so its click still ends the screen via
     * ToolbarViewModel.
     */
    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("收入分类选择");
    }

    public static class IncomeSelectEvents {
        public MutableLiveData<ClassifyBean> selected = new MutableLiveData<>();
    }

    public IncomeSelectEvents events = new IncomeSelectEvents();
}
