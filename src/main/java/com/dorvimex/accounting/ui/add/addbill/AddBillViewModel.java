/*
 * View model for the add-bill host screen. Its only behaviour is finishCommand, which the layout
 * binds so a click calls the base class's finish().
 */
package com.dorvimex.accounting.ui.add.addbill;

import android.app.Application;

import com.dorvimex.mvvm.base.BaseViewModel;

import unnamed.BillRepository;
import unnamed.ClickCommand;
import unnamed.CommandAction;

/**
 * 添加账单
 */
public class AddBillViewModel extends BaseViewModel<BillRepository> {

    public ClickCommand finishCommand = new ClickCommand(new CommandAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public AddBillViewModel(Application application, BillRepository model) {
        super(application, model);
    }
}
