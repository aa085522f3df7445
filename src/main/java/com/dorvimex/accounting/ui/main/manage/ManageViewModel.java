/*
 * Backs the management menu with four click commands. The layout binds each one, and each opens a
 * single management activity through BaseViewModel.startActivity without extras. The Application
 * and BillRepository received by the constructor go straight to the base class.
 */
package com.dorvimex.accounting.ui.main.manage;

import android.app.Application;

import com.dorvimex.accounting.ui.manage.accountmanage.AccountManageActivity;
import com.dorvimex.accounting.ui.manage.bookmanage.BookManageActivity;
import com.dorvimex.accounting.ui.manage.incometypemanage.IncomeTypeManageActivity;
import com.dorvimex.accounting.ui.manage.paytypemanage.PayTypeManageActivity;
import com.dorvimex.mvvm.base.BaseViewModel;

import unnamed.BillRepository;
import unnamed.ClickCommand;
import unnamed.CommandAction;

public class ManageViewModel extends BaseViewModel<BillRepository> {

    public ManageViewModel(Application application, BillRepository model) {
        super(application, model);
    }

    //支出类型
    public ClickCommand payTypeCommand = new ClickCommand(new CommandAction() {
        @Override
        public void call() {
            // Runs when the bound view is clicked and passes only a class, so the pay-type screen
            // starts with no arguments.
            startActivity(PayTypeManageActivity.class);
        }
    });

    //收入类型
    public ClickCommand incomeTypeCommand = new ClickCommand(new CommandAction() {
        @Override
        public void call() {
            // Same pattern, opening the income-type management screen with no extras.
            startActivity(IncomeTypeManageActivity.class);
        }
    });

    //账本管理
    public ClickCommand bookManageCommand = new ClickCommand(new CommandAction() {
        @Override
        public void call() {
            // Opens the book management screen and passes no Bundle.
            startActivity(BookManageActivity.class);
        }
    });

    //账户管理
    public ClickCommand accountManageCommand = new ClickCommand(new CommandAction() {
        @Override
        public void call() {
            // Opens AccountManageActivity, whose list can be reordered by dragging.
            startActivity(AccountManageActivity.class);
        }
    });
}
