/*
 * Binding of item_pay_type_manage with no behaviour of its own, so CategoryItemBinding does all
 * the binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_pay_type_manage.
 */
public class ItemPayTypeManageBinding extends CategoryItemBinding {

    public ItemPayTypeManageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
