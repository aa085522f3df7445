/*
 * One row of the account list, holding the account's ClassifyBean for display and selection.
 */
package com.dorvimex.accounting.ui.add.accountselect;

import androidx.databinding.ObservableField;

import com.dorvimex.accounting.bean.ClassifyBean;

import unnamed.ClickCommand;
import unnamed.CommandAction;
import unnamed.ItemViewModel;

/**
 * 账户item
 */
public class AccountItemViewModel extends ItemViewModel<AccountSelectViewModel> {
    public ObservableField<ClassifyBean> classify = new ObservableField<>();
    public ClickCommand clickCommand = new ClickCommand(new CommandAction() {
        @Override
        public void call() {
            // A row reports the user's choice by posting its bean to the parent's shared LiveData.
            // The activity observing that LiveData then returns the bean and closes.
            viewModel.selectEvent.result.setValue(classify.get());
        }
    });

    public AccountItemViewModel(AccountSelectViewModel viewModel, ClassifyBean classifyBean) {
        super(viewModel);
        classify.set(classifyBean);
    }
}
