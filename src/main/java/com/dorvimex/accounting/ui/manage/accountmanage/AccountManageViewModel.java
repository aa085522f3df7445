/*
 * Gives the account management screen a view model that only forwards the Application and
 * BillRepository to BaseViewModel and holds no state of its own.
 */
package com.dorvimex.accounting.ui.manage.accountmanage;

import android.app.Application;

import com.dorvimex.mvvm.base.BaseViewModel;

import unnamed.BillRepository;

public class AccountManageViewModel extends BaseViewModel<BillRepository> {

    public AccountManageViewModel(Application application, BillRepository model) {
        super(application, model);
    }
}
