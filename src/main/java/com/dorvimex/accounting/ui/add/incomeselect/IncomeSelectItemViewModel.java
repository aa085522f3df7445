/*
 * Wraps one income category for a list row. A tap posts the category to the parent's selected
 * event, which the activity returns as its result.
 */
package com.dorvimex.accounting.ui.add.incomeselect;

import androidx.databinding.ObservableField;

import com.dorvimex.accounting.bean.ClassifyBean;

import unnamed.ClickCommand;
import unnamed.CommandAction;
import unnamed.ItemViewModel;

public class IncomeSelectItemViewModel extends ItemViewModel<IncomeSelectViewModel> {
    public ObservableField<ClassifyBean> classify = new ObservableField<>();

    public IncomeSelectItemViewModel(IncomeSelectViewModel viewModel, ClassifyBean model) {
        super(viewModel);
        classify.set(model);
    }

    public ClickCommand clickCommand = new ClickCommand<>(new CommandAction() {
        @Override
        public void call() {
            // classify is read when the click happens, not when the row is built.
            viewModel.events.selected.setValue(classify.get());
        }
    });
}
