/*
 * Wraps one BillSubBean for a bill row. On a tap it starts BillDetailActivity through the owning
 * BillViewModel, passing the bean under the key "model".
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.dorvimex.accounting.bean.BillBean;
import com.dorvimex.accounting.ui.bill.billdetail.BillDetailActivity;
import com.dorvimex.accounting.ui.main.bill.BillViewModel;

/**
 * One bill row (item_bill_sub); a tap opens the bill's detail screen with the bill as "model".
 */
public class BillItem extends ItemViewModel<BillViewModel> {
    public ObservableField<BillBean.BillSubBean> entity = new ObservableField<>();
    public ClickCommand itemClickCommand = new ClickCommand(new CommandAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Reads the bean at click time, so a later entity.set changes what the detail screen
            // receives.
            bundle.putSerializable("model", entity.get());
            viewModel.startActivity(BillDetailActivity.class, bundle);
        }
    });

    public BillItem(BillViewModel viewModel, BillBean.BillSubBean bean) {
        super(viewModel);
        entity.set(bean);
    }
}
