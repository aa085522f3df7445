/*
 * Specializes SelectListBinding for payment categories, giving it PaySelectViewModel's items list
 * and item layout binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

import com.dorvimex.accounting.ui.add.payselect.PaySelectItemViewModel;
import com.dorvimex.accounting.ui.add.payselect.PaySelectViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding of activity_pay_select.
 */
public class ActivityPaySelectBinding extends SelectListBinding<PaySelectViewModel, PaySelectItemViewModel> {

    public ActivityPaySelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected ObservableList<PaySelectItemViewModel> items(PaySelectViewModel viewModel) {
        return viewModel.items;
    }

    @Override
    protected ItemBinding<PaySelectItemViewModel> itemBinding(PaySelectViewModel viewModel) {
        return viewModel.itemBinding;
    }
}
