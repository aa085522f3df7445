/*
 * Gives SelectListBinding the book data: items supplies the view model's items list and
 * itemBinding its item binding. Both are read straight from the view model passed in.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

import com.dorvimex.accounting.ui.add.bookselect.BookSelectItemViewModel;
import com.dorvimex.accounting.ui.add.bookselect.BookSelectViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding of activity_book_select.
 */
public class ActivityBookSelectBinding extends SelectListBinding<BookSelectViewModel, BookSelectItemViewModel> {

    public ActivityBookSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Returns the live list, not a copy, so later changes to items reach the list.
     */
    @Override
    protected ObservableList<BookSelectItemViewModel> items(BookSelectViewModel viewModel) {
        return viewModel.items;
    }

    @Override
    protected ItemBinding<BookSelectItemViewModel> itemBinding(BookSelectViewModel viewModel) {
        return viewModel.itemBinding;
    }
}
