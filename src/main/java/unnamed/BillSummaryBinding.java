/*
 * Data binding for a daily bill summary: a date, a weekday, expense and income amounts that
 * disappear when not positive, and a nested RecyclerView of bill items. The view model supplies an
 * observable BillBean and an observable list with its item binding. A change to either, or a new
 * view model, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes those
 * bits and refreshes only the views each bit affects, re-registering change listeners on the
 * current entity and list as it goes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.bean.BillBean;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class BillSummaryBinding extends BaseDataBinding {

    /**
     * Both lookup tables are null: this layout has no included layouts and no extra views mapped
     * by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView dateView;
    @NonNull
    private final TextView weekView;
    @NonNull
    private final TextView expenseSeparator;
    @NonNull
    private final TextView expenseText;
    @NonNull
    private final TextView incomeSeparator;
    @NonNull
    private final TextView incomeText;
    @NonNull
    private final RecyclerView billList;
    /**
     * Bits: 0x1 entity changed, 0x2 bill list changed, 0x4 view model replaced, 0x8 full
     * invalidation. It starts at -1 so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public BillSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the count of tagged views, matching indices 0 to 7 read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BillSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Two local observable slots: slot 0 for the entity field and slot 1 for the bill
            // list, the ids onFieldChange switches on.
            super(bindingComponent, root, 2
        );

            this.rootLayout = (LinearLayout) bindings[0];
        // The tags served only to locate the views and are cleared once each view is captured.
        this.rootLayout.setTag(null);
                this.dateView = (TextView) bindings[1];
        this.dateView.setTag(null);
                this.weekView = (TextView) bindings[2];
        this.weekView.setTag(null);
                this.expenseSeparator = (TextView) bindings[3];
        this.expenseSeparator.setTag(null);
                this.expenseText = (TextView) bindings[4];
        this.expenseText.setTag(null);
                this.incomeSeparator = (TextView) bindings[5];
        this.incomeSeparator.setTag(null);
                this.incomeText = (TextView) bindings[6];
        this.incomeText.setTag(null);
                this.billList = (RecyclerView) bindings[7];
        this.billList.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which is also the only pass that installs the layout
        // manager.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
            }
    }

            @Override
    public void invalidateAll() {
                synchronized (this) {
                    // Assigns rather than ORs: 0x8 alone matches every mask in executeBindings
                    // (0xd, 0xe and 0x8), so every view is refreshed.
                    mDirtyFlags = 8L;
                }
                    requestRebind();
            }
        
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((BillSummaryViewModel) variable);
                break;
            default:
                variableSet = false;
            }
                return variableSet;
        }
    
    @Override
    public void setViewModel(@Nullable BillSummaryViewModel viewModel) {
        this.viewModel = viewModel;
                synchronized(this) {
                    // 0x4 lies in both 0xd and 0xe, so a new view model refreshes the entity views
                    // and the list adapter but not the layout manager.
                    mDirtyFlags |= 4L;
                }
                notifyPropertyChanged(BR.viewModel);
                super.requestRebind();
            }
        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so slot 0 reports the entity
        // field and slot 1 the bill list.
        switch (localFieldId) {
            case 0:
            return onChangeViewModelEntity((ObservableField<BillBean>) object, fieldId);
            case 1:
            return onChangeViewModelBillItems((ObservableList<BillItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<BillBean> ViewModelEntity, int fieldId) {
                    switch (fieldId) {
                        // Only BR._all marks the entity dirty; any other field id returns false
                        // and schedules nothing.
                        case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBillItems(ObservableList<BillItem> ViewModelBillItems, int fieldId) {
                    switch (fieldId) {
                        case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
                // Taking and clearing the flags under the lock means a change arriving while views
                // update sets fresh bits for the next pass instead of being lost.
                synchronized(this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
 
        String viewModelEntityPayFormat = null;
        int viewModelEntityIncomeVisibility = 0;
        String viewModelEntityIncomeFormat = null;
        int viewModelEntityPayVisibility = 0;
        ItemBinding viewModelAdapterData = null;
        ObservableField<BillBean> viewModelEntity = null;
        BillBean viewModelEntityGet = null;
        ObservableList viewModelBillItems = null;
        BillSummaryViewModel viewModel = this.viewModel;
        long viewModelEntityPay = 0;
        long viewModelEntityTime = 0;
        long viewModelEntityIncome = 0;
        boolean viewModelEntityIncomeGreaterThan0 = false;
        String viewModelEntityTimeDateFormat = null;
        boolean viewModelEntityPayGreaterThan0 = false;
        String viewModelEntityTimeWeekFormat = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers entity, view model or full invalidation; a list-only change (0x2) skips
            // reading the entity.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                    // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Moves slot 0's listener onto the current entity field, dropping the one on
                    // any previous field; with a null view model it registers null.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                // With no entity value, pay, income and time stay 0, so both amounts are hidden
                // and the date and week are formatted from time 0.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.pay
                    viewModelEntityPay = viewModelEntityGet.getPay();
                    // read viewModel.entity.income
                    viewModelEntityIncome = viewModelEntityGet.getIncome();
                    // read viewModel.entity.time
                    viewModelEntityTime = viewModelEntityGet.getTime();
                }


                    // read viewModel.entity.pay > 0
                    viewModelEntityPayGreaterThan0 = (viewModelEntityPay) > 0;
                // read BillFormatter.getAmount(viewModel.entity.pay)
                viewModelEntityPayFormat = BillFormatter.getAmount(viewModelEntityPay);
                    // read viewModel.entity.income > 0
                    viewModelEntityIncomeGreaterThan0 = (viewModelEntityIncome) > 0;
                // read BillFormatter.getAmount(viewModel.entity.income)
                viewModelEntityIncomeFormat = BillFormatter.getAmount(viewModelEntityIncome);
                // read BillFormatter.getWeekByTime(viewModel.entity.time)
                viewModelEntityTimeWeekFormat = BillFormatter.getWeekByTime(viewModelEntityTime);
                // read BillFormatter.getDateByTime(viewModel.entity.time)
                viewModelEntityTimeDateFormat = BillFormatter.getDateByTime(viewModelEntityTime);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelEntityPayGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelEntityIncomeGreaterThan0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.entity.pay > 0 ? View.VISIBLE : View.GONE
                viewModelEntityPayVisibility = ((viewModelEntityPayGreaterThan0) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.entity.income > 0 ? View.VISIBLE : View.GONE
                viewModelEntityIncomeVisibility = ((viewModelEntityIncomeGreaterThan0) ? (View.VISIBLE) : (View.GONE));
            }
        // 0xe covers list change, view model or full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                    // read viewModel.adapterData
                        viewModelAdapterData = viewModel.adapterData;
                    // read viewModel.billItems
                    viewModelBillItems = viewModel.billItems;
                    }
                    // Moves slot 1's listener onto the current bill list, so later list changes
                    // reach onChangeViewModelBillItems.
                    updateRegistration(1, viewModelBillItems);
            }
        }
        // Example: pay 1500 and income 0 shows expenseSeparator and expenseText with the formatted
        // 1500, and sets incomeSeparator and incomeText to GONE so they take no space.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.dateView, viewModelEntityTimeDateFormat);
            TextViewBindingAdapter.setText(this.weekView, viewModelEntityTimeWeekFormat);
            this.expenseSeparator.setVisibility(viewModelEntityPayVisibility);
            TextViewBindingAdapter.setText(this.expenseText, viewModelEntityPayFormat);
            this.expenseText.setVisibility(viewModelEntityPayVisibility);
            this.incomeSeparator.setVisibility(viewModelEntityIncomeVisibility);
            TextViewBindingAdapter.setText(this.incomeText, viewModelEntityIncomeFormat);
            this.incomeText.setVisibility(viewModelEntityIncomeVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full invalidation bit reaches here, so the layout manager is set once per
            // invalidateAll rather than on every data change.
            LayoutManagers.setLayoutManager(this.billList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The item binding and the list are passed together, so both reach the adapter
            // whenever either may have changed.
            BindingRecyclerViewAdapters.setAdapter(this.billList, viewModelAdapterData, viewModelBillItems, null, null, null, null);
        }
    }
}
