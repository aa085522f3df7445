/*
 * Binds item_book_select to a BookSelectItemViewModel by handing SelectItemBinding the view
 * model's classify field and clickCommand. All binding work happens in the base class.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.dorvimex.accounting.bean.ClassifyBean;
import com.dorvimex.accounting.ui.add.bookselect.BookSelectItemViewModel;

/**
 * Binding of item_book_select.
 */
public class ItemBookSelectBinding extends SelectItemBinding<BookSelectItemViewModel> {

    public ItemBookSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected ObservableField<ClassifyBean> classify(BookSelectItemViewModel viewModel) {
        // The base class reads this only for a non-null view model and observes the returned field
        // for changes.
        return viewModel.classify;
    }

    @Override
    protected ClickCommand clickCommand(BookSelectItemViewModel viewModel) {
        return viewModel.clickCommand;
    }
}
