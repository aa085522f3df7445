/*
 * Binds item_account_select to an AccountItemViewModel by handing SelectItemBinding the view
 * model's classify field and clickCommand. All binding work happens in the base class.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.dorvimex.accounting.bean.ClassifyBean;
import com.dorvimex.accounting.ui.add.accountselect.AccountItemViewModel;

/**
 * Binding of item_account_select.
 */
public class ItemAccountSelectBinding extends SelectItemBinding<AccountItemViewModel> {

    public ItemAccountSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected ObservableField<ClassifyBean> classify(AccountItemViewModel viewModel) {
        // The base class reads this only for a non-null view model and observes the returned field
        // for changes.
        return viewModel.classify;
    }

    @Override
    protected ClickCommand clickCommand(AccountItemViewModel viewModel) {
        return viewModel.clickCommand;
    }
}
