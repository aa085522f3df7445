/*
 * Binds item_pay_select to a PaySelectItemViewModel by handing SelectItemBinding the view model's
 * classify field and clickCommand. All binding work happens in the base class.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.dorvimex.accounting.bean.ClassifyBean;
import com.dorvimex.accounting.ui.add.payselect.PaySelectItemViewModel;

/**
 * Binding of item_pay_select.
 */
public class ItemPaySelectBinding extends SelectItemBinding<PaySelectItemViewModel> {

    public ItemPaySelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected ObservableField<ClassifyBean> classify(PaySelectItemViewModel viewModel) {
        // The base class reads this only for a non-null view model and observes the returned field
        // for changes.
        return viewModel.classify;
    }

    @Override
    protected ClickCommand clickCommand(PaySelectItemViewModel viewModel) {
        return viewModel.clickCommand;
    }
}
