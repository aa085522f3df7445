package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_bill binding (BillSummaryBinding): holds the bound BillSummaryViewModel.
 */
public abstract class BaseDataBinding extends ViewDataBinding {

    protected BillSummaryViewModel viewModel;

    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(BillSummaryViewModel viewModel);
}
