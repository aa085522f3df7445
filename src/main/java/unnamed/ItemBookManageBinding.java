/*
 * Binding of item_book_manage with no behaviour of its own, so CategoryItemBinding does all the
 * binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_book_manage.
 */
public class ItemBookManageBinding extends CategoryItemBinding {

    public ItemBookManageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
