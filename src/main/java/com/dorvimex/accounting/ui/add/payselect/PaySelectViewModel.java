/*
 * Builds the expense category list from the CategoryResources arrays and holds the event the
 * activity observes. Field initializers run before the constructor body. So items and events exist
 * when initToolbar and initData run, although events is declared last.
 */
package com.dorvimex.accounting.ui.add.payselect;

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

public class PaySelectViewModel extends ToolbarViewModel<BillRepository> {
    public ObservableList<PaySelectItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row inflates item_pay_select with its item view model bound as the viewModel variable.
     */
    public ItemBinding<PaySelectItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_pay_select);

    public PaySelectViewModel(Application application, BillRepository model) {
        super(application, model);
        initToolbar();
        initData();
    }

    private void initData() {
        // Here payTitles bounds the loop, so payIcons needs at least as many entries.
        for (int i = 0; i < CategoryResources.payTitles.length; i++) {
            ClassifyBean model = new ClassifyBean();
            // The id is the index, so the fifth category gets id 4. Reordering the arrays changes
            // the ids.
            model.setId(i);
            model.setDrawable(CategoryResources.payIcons[i]);
            model.setTitle(CategoryResources.payTitles[i]);
            PaySelectItemViewModel itemViewModel = new PaySelectItemViewModel(this,model);
            items.add(itemViewModel);
        }
    }

    /**
     * The left icon keeps its visible default, so its click still goes through ToolbarViewModel.
     */
    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("支出分类选择");
    }

    public static class PaySelectEvents {
        public MutableLiveData<ClassifyBean> selected = new MutableLiveData<>();
    }

    public PaySelectEvents events = new PaySelectEvents();
}
