/*
 * View model for the statistics tab. It only passes the Application and BillRepository to
 * BaseViewModel and adds no state or commands of its own.
 */
package com.dorvimex.accounting.ui.main.statistics;

import android.app.Application;

import com.dorvimex.mvvm.base.BaseViewModel;

import unnamed.BillRepository;

public class StatisticsViewModel extends BaseViewModel<BillRepository> {

    public StatisticsViewModel(Application application, BillRepository model) {
        super(application, model);
    }
}
