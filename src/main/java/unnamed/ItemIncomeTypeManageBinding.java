/*
 * Binding of item_income_type_manage with no behaviour of its own, so CategoryItemBinding does all
 * the binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_income_type_manage.
 */
public class ItemIncomeTypeManageBinding extends CategoryItemBinding {

    public ItemIncomeTypeManageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
