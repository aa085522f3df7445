/*
 * Binds the bill page to seven observable fields of its view model, plus an item binding and an
 * add command. The bill type decides whether the year or the month label is visible. The year and
 * month fields are millisecond times formatted into those labels, the three totals go through
 * BillFormatter, and the item list feeds a RecyclerView adapter. onFieldChange sets a dirty bit
 * per field. executeBindings clears the bits and updates only the dirty parts, or every part after
 * the view model is set or everything is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.main.bill.BillViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

/**
 * Binding of fragment_bill: bill type, year and month pickers, total income, pay and balance, the
 * day list and the add button.
 */
public class FragmentBillBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the bill-type label is found by id, at index 8, so its tag is kept. The root and
        // the seven tagged views fill indices 0 to 7.
        sViewsWithIds.put(R.id.tv_bill_type, 8);
    }

    private final LinearLayout mboundView0;
    public final TextView tvYear;
    public final TextView tvMonth;
    private final TextView incomeText;
    private final TextView payText;
    private final TextView balanceText;
    private final RecyclerView recyclerView;
    private final TextView addButton;
    public final TextView tvBillType;
    private BillViewModel viewModel;
    /**
     * Dirty bits 0x1..0x40: billType, yearTime, monthTime, totalIncome, totalPay, balance,
     * billItems; 0x80 the view model was set; 0x100 rebind everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentBillBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentBillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, ids 0 to 6, matching the range that onFieldChange accepts.
        super(bindingComponent, root, 7);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvYear = (TextView) bindings[1];
        this.tvYear.setTag(null);
        this.tvMonth = (TextView) bindings[2];
        this.tvMonth.setTag(null);
        this.incomeText = (TextView) bindings[3];
        this.incomeText.setTag(null);
        this.payText = (TextView) bindings[4];
        this.payText.setTag(null);
        this.balanceText = (TextView) bindings[5];
        this.balanceText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.addButton = (TextView) bindings[7];
        this.addButton.setTag(null);
        this.tvBillType = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BillViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(BillViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change on local field 6, the item list, sets 1L << 6 = 0x40. Other ids,
        // and notifications that are not whole-object, are ignored.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 6) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillViewModel viewModel = this.viewModel;
        ObservableField<Integer> billType = null;
        ObservableField<Long> yearTime = null;
        ObservableField<Long> monthTime = null;
        ObservableField<Long> totalIncome = null;
        ObservableField<Long> totalPay = null;
        ObservableField<Long> balance = null;
        // itemBinding and addBillCommand are not observed, so a new value in either is picked up
        // only when some dirty bit reaches the block that uses it.
        DiffObservableList<BillSummaryViewModel> billItems = null;
        ItemBinding<BillSummaryViewModel> itemBinding = null;
        ClickCommand addBillCommand = null;
        // With no view model all locals stay null, so each updateRegistration below drops the
        // listener on the old model's field.
        if (viewModel != null) {
            billType = viewModel.billType;
            yearTime = viewModel.yearTime;
            monthTime = viewModel.monthTime;
            totalIncome = viewModel.totalIncome;
            totalPay = viewModel.totalPay;
            balance = viewModel.balance;
            billItems = viewModel.billItems;
            itemBinding = viewModel.itemBinding;
            addBillCommand = viewModel.addBillCommand;
        }
        // 0x180 is the view-model-set bit 0x80 or the rebind-everything bit 0x100.
        boolean all = (dirtyFlags & 0x180L) != 0;
        if (all || (dirtyFlags & 0x1L) != 0) {
            updateRegistration(0, billType);
            Integer type = billType != null ? billType.get() : null;
            // Type 1 shows only the year label and type 2 only the month label; any other value,
            // or null, hides both.
            this.tvYear.setVisibility(type != null && type == 1 ? View.VISIBLE : View.GONE);
            this.tvMonth.setVisibility(type != null && type == 2 ? View.VISIBLE : View.GONE);
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            updateRegistration(1, yearTime);
            Long year = yearTime != null ? yearTime.get() : null;
            // The stored value is a millisecond time, turned into a Date and formatted by
            // DateUtils.date2String. A null field or a null value clears the label.
            TextViewBindingAdapter.setText(this.tvYear, year != null ? DateUtils.date2String(DateUtils.getTimeDate(year), "yyyy年") : null);
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            updateRegistration(2, monthTime);
            Long month = monthTime != null ? monthTime.get() : null;
            TextViewBindingAdapter.setText(this.tvMonth, month != null ? DateUtils.date2String(DateUtils.getTimeDate(month), "yyyy年MM月") : null);
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            updateRegistration(3, totalIncome);
            Long income = totalIncome != null ? totalIncome.get() : null;
            // A null total is passed as 0L, so null never reaches BillFormatter.
            TextViewBindingAdapter.setText(this.incomeText, BillFormatter.getAmount(income != null ? income : 0L));
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            updateRegistration(4, totalPay);
            Long pay = totalPay != null ? totalPay.get() : null;
            TextViewBindingAdapter.setText(this.payText, BillFormatter.getAmount(pay != null ? pay : 0L));
        }
        if (all || (dirtyFlags & 0x20L) != 0) {
            updateRegistration(5, balance);
            Long rest = balance != null ? balance.get() : null;
            TextViewBindingAdapter.setText(this.balanceText, BillFormatter.getAmount(rest != null ? rest : 0L));
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The linear layout manager is set only on the 0x100 full rebind, not when just the
            // view model changes, so each invalidateAll creates it at most once.
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if (all || (dirtyFlags & 0x40L) != 0) {
            updateRegistration(6, billItems);
            // The adapter is rebound whenever the list field or the view model changes; the four
            // trailing nulls pass no optional adapter settings.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, billItems, null, null, null, null);
        }
        if (all) {
            // The add command is rebound only on a full rebind or when the view model is set.
            BindingAdapters.onClickCommand(this.addButton, addBillCommand, false);
        }
    }
}
