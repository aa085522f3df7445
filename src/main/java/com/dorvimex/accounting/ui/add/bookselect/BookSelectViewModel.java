/*
 * Builds the book list from the CategoryResources arrays and holds the event the activity listens
 * to. Field initializers run before the constructor body. So items and events already exist when
 * initToolbar and initData run, even though events is declared last.
 */
package com.dorvimex.accounting.ui.add.bookselect;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.bean.ClassifyBean;
import com.dorvimex.accounting.ui.base.ToolbarViewModel;

import unnamed.BillRepository;
import unnamed.CategoryResources;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.lifecycle.MutableLiveData;

public class BookSelectViewModel extends ToolbarViewModel<BillRepository> {
    public ObservableList<BookSelectItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row inflates item_book_select with its item view model bound as the viewModel variable.
     */
    public ItemBinding<BookSelectItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_book_select);

    public BookSelectViewModel(Application application, BillRepository model) {
        super(application, model);
        initToolbar();
        initData();
    }

    private void initData() {
        for (int i = 0; i < CategoryResources.bookIcons.length; i++) {
            ClassifyBean model = new ClassifyBean();
            // The id is the array index, so the third entry gets id 2. Reordering the arrays
            // changes which id means which book.
            model.setId(i);
            model.setDrawable(CategoryResources.bookIcons[i]);
            // bookTitles needs at least as many entries as bookIcons, because bookIcons sets the
            // loop bound.
            model.setTitle(CategoryResources.bookTitles[i]);
            BookSelectItemViewModel itemViewModel = new BookSelectItemViewModel(this,model);
            items.add(itemViewModel);
        }
    }

    /**
     * The left icon keeps its visible default, so its click still ends the screen through
     * ToolbarViewModel.
     */
    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("账本选择");
    }

    public static class BookSelectEvents {
        public MutableLiveData<ClassifyBean> selected = new MutableLiveData<>();
    }

    public BookSelectEvents events = new BookSelectEvents();
}
