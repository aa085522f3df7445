package unnamed;

import com.dorvimex.mvvm.base.BaseViewModel;

/**
 * View model of one list item; it keeps the view model of the list it belongs to.
 */
public class ItemViewModel<VM extends BaseViewModel> {

    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
