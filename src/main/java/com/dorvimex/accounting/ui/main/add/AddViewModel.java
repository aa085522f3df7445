/*
 * View model for the add screen that only hands the application and bill repository to
 * BaseViewModel and holds no state of its own.
 */
package com.dorvimex.accounting.ui.main.add;

import android.app.Application;

import com.dorvimex.mvvm.base.BaseViewModel;

import unnamed.BillRepository;

public class AddViewModel extends BaseViewModel<BillRepository> {

    public AddViewModel(Application application, BillRepository repository) {
        super(application, repository);
    }

}
