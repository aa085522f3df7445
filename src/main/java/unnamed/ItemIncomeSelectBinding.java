/*
 * Binds item_income_select to an IncomeSelectItemViewModel by handing SelectItemBinding the view
 * model's classify field and clickCommand. All binding work happens in the base class.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.dorvimex.accounting.bean.ClassifyBean;
import com.dorvimex.accounting.ui.add.incomeselect.IncomeSelectItemViewModel;

/**
 * Binding of item_income_select.
 */
public class ItemIncomeSelectBinding extends SelectItemBinding<IncomeSelectItemViewModel> {

    public ItemIncomeSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected ObservableField<ClassifyBean> classify(IncomeSelectItemViewModel viewModel) {
        // The base class reads this only for a non-null view model and observes the returned field
        // for changes.
        return viewModel.classify;
    }

    @Override
    protected ClickCommand clickCommand(IncomeSelectItemViewModel viewModel) {
        return viewModel.clickCommand;
    }
}
