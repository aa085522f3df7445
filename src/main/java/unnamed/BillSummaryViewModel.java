/*
 * Holds one day's BillBean for an item_bill row and builds one BillItem per sub bean, in the
 * bean's order. All items are tied to the same BillViewModel, so their taps open detail screens
 * through it.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.bean.BillBean;
import com.dorvimex.accounting.ui.main.bill.BillViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One day of the bill list (item_bill): the day's totals and a row per bill.
 */
public class BillSummaryViewModel extends ItemViewModel<BillViewModel> {
    public ObservableField<BillBean> entity = new ObservableField<>();
    public ObservableList<BillItem> billItems = new ObservableArrayList<>();
    /**
     * Each BillItem is bound to item_bill_sub as the variable viewModel.
     */
    public ItemBinding<BillItem> adapterData = ItemBinding.of(BR.viewModel, R.layout.item_bill_sub);

    public BillSummaryViewModel(BillViewModel viewModel, BillBean bean) {
        super(viewModel);
        entity.set(bean);
        // A null sub bean list would throw here, so the bean must carry a list, even an empty one.
        for (BillBean.BillSubBean subBean : bean.getSubBeanList()) {
            billItems.add(new BillItem(viewModel, subBean));
        }
    }
}
