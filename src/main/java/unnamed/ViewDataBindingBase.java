package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_bill_sub binding (BillItemBinding): holds the bound BillItem.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {

    protected BillItem viewModel;

    protected ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(BillItem viewModel);
}
