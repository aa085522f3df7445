/*
 * Builds the fixed list of accounts for the selection screen and exposes the row-click result. At
 * construction it first configures the toolbar, then turns each entry of the CategoryResources
 * account arrays into a ClassifyBean wrapped in an AccountItemViewModel. itemBinding ties every
 * row to item_account_select through the viewModel variable.
 */
package com.dorvimex.accounting.ui.add.accountselect;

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

/**
 * 账户选择
 */
public class AccountSelectViewModel extends ToolbarViewModel<BillRepository> {
    public ObservableList<AccountItemViewModel> accounts = new ObservableArrayList<>();
    public ItemBinding<AccountItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_account_select);

    /**
     * Holds the one LiveData that rows write and the activity observes. Each click sets a new
     * value, which drives the returned result.
     */
    public static class SelectionEvent {
        public MutableLiveData<ClassifyBean> result = new MutableLiveData<>();
    }

    public SelectionEvent selectEvent = new SelectionEvent();


    public AccountSelectViewModel(Application application, BillRepository model) {
        super(application, model);
        initToolbar();
        initData();
    }

    private void initData() {
        // The loop length comes from the titles, and the same index reads the icons array, so the
        // icons array must be at least as long. The index also becomes the bean id; for example,
        // the third title gets id 2.
        for (int i = 0; i < CategoryResources.accountTitles.length; i++) {
            ClassifyBean bean = new ClassifyBean();
            bean.setId(i);
            bean.setDrawable(CategoryResources.accountIcons[i]);
            bean.setTitle(CategoryResources.accountTitles[i]);
            AccountItemViewModel accountItemViewModel = new AccountItemViewModel(this, bean);
            accounts.add(accountItemViewModel);
        }
    }

    /**
     * 初始化Toolbar上的标题和返回按钮
     */
    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        // Only the title is shown; the right text, right icon and left back control are all
        // hidden.
        setTitleText("账户选择");
    }
}
