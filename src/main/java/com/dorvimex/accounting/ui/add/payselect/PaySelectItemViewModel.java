/*
 * Wraps one expense category for a list row. A tap posts it to the parent's selected event, which
 * the activity sends back as its result.
 */
package com.dorvimex.accounting.ui.add.payselect;

import androidx.databinding.ObservableField;

import com.dorvimex.accounting.bean.ClassifyBean;

import unnamed.ClickCommand;
import unnamed.CommandAction;
import unnamed.ItemViewModel;

public class PaySelectItemViewModel extends ItemViewModel<PaySelectViewModel> {
    public ObservableField<ClassifyBean> classify = new ObservableField<>();

    public PaySelectItemViewModel(PaySelectViewModel viewModel, ClassifyBean model) {
        super(viewModel);
        classify.set(model);
    }

    public ClickCommand clickCommand = new ClickCommand<>(new CommandAction() {
        @Override
        public void call() {
            // The current value of classify is read at click time.
            viewModel.events.selected.setValue(classify.get());
        }
    });
}
