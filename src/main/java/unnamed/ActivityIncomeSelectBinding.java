/*
 * Specializes SelectListBinding for income categories by giving it IncomeSelectViewModel's items
 * list and item layout binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

import com.dorvimex.accounting.ui.add.incomeselect.IncomeSelectItemViewModel;
import com.dorvimex.accounting.ui.add.incomeselect.IncomeSelectViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding of activity_income_select.
 */
public class ActivityIncomeSelectBinding extends SelectListBinding<IncomeSelectViewModel, IncomeSelectItemViewModel> {

    public ActivityIncomeSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected ObservableList<IncomeSelectItemViewModel> items(IncomeSelectViewModel viewModel) {
        return viewModel.items;
    }

    @Override
    protected ItemBinding<IncomeSelectItemViewModel> itemBinding(IncomeSelectViewModel viewModel) {
        return viewModel.itemBinding;
    }
}
