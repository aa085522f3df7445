/*
 * Gives SelectListBinding the account data: items supplies the view model's accounts list and
 * itemBinding its item binding. Both are read straight from the view model passed in.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

import com.dorvimex.accounting.ui.add.accountselect.AccountItemViewModel;
import com.dorvimex.accounting.ui.add.accountselect.AccountSelectViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding of activity_account_select.
 */
public class ActivityAccountSelectBinding extends SelectListBinding<AccountSelectViewModel, AccountItemViewModel> {

    public ActivityAccountSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Called with the current view model; returns its live list, so later changes to accounts
     * reach the list.
     */
    @Override
    protected ObservableList<AccountItemViewModel> items(AccountSelectViewModel viewModel) {
        return viewModel.accounts;
    }

    @Override
    protected ItemBinding<AccountItemViewModel> itemBinding(AccountSelectViewModel viewModel) {
        return viewModel.itemBinding;
    }
}
