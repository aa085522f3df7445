/*
 * Keeps the bill screen's views in step with a BillDetailViewModel. Each of seven observable
 * fields in the view model owns one dirty bit. executeBindings pushes into the views only those
 * fields whose bits are set, or all of them when the view model is replaced or everything is
 * invalidated. Typing in the amount or remark box is written back into the view model by text
 * watchers, which in turn marks that field dirty. The included toolbar binding is invalidated,
 * checked, given the lifecycle owner and flushed together with this one.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.bean.ClassifyBean;
import com.dorvimex.accounting.ui.bill.billdetail.BillDetailViewModel;

/**
 * Binding of activity_billdetail: the toolbar, amount and remark (two-way), the bill's category,
 * book, account and time, and the save button.
 */
public class ActivityBilldetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // include_toolbar sits under the root (slot 0) and takes slot 1.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The four row containers are found by id in slots 9 to 12; slots 2 to 8 are found by
        // binding tags.
        sViewsWithIds.put(R.id.classify_item, 9);
        sViewsWithIds.put(R.id.book_item, 10);
        sViewsWithIds.put(R.id.account_item, 11);
        sViewsWithIds.put(R.id.time_item, 12);
    }

    private final LinearLayout mboundView0;
    public final IncludeToolbarBinding toolbarLayout;
    public final EditText amountInput;
    private final TextView classifyText;
    private final TextView bookText;
    private final TextView accountText;
    private final TextView timeText;
    public final EditText remark;
    public final TextView save;
    public final LinearLayout classifyItem;
    public final LinearLayout bookItem;
    public final LinearLayout accountItem;
    public final LinearLayout timeItem;
    private BillDetailViewModel viewModel;
    /**
     * Dirty bits 0x1..0x40: isIncome, classify, amount, remark, book, account, billTime; 0x80 the
     * view model was set; 0x100 rebind everything.
     */
    private long mDirtyFlags = -1L;

    /**
     * Two-way half of the amount box: each edit is copied into viewModel.amount.
     */
    private final TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Edits made before a view model is set are not stored anywhere.
            if (viewModel != null) {
                viewModel.amount.set(s.toString());
            }
        }
    };

    private final TextWatcher remarkWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (viewModel != null) {
                viewModel.remark.set(s.toString());
            }
        }
    };

    public ActivityBilldetailBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, matching sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityBilldetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven tracked observables; local ids 0 to 6 follow the field order read in
        // executeBindings.
        super(bindingComponent, root, 7);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLayout = (IncludeToolbarBinding) bindings[1];
        this.amountInput = (EditText) bindings[2];
        this.amountInput.setTag(null);
        this.classifyText = (TextView) bindings[3];
        this.classifyText.setTag(null);
        this.bookText = (TextView) bindings[4];
        this.bookText.setTag(null);
        this.accountText = (TextView) bindings[5];
        this.accountText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.remark = (EditText) bindings[7];
        this.remark.setTag(null);
        this.save = (TextView) bindings[8];
        this.save.setTag(null);
        this.classifyItem = (LinearLayout) bindings[9];
        this.bookItem = (LinearLayout) bindings[10];
        this.accountItem = (LinearLayout) bindings[11];
        this.timeItem = (LinearLayout) bindings[12];
        // The watchers are attached once here and stay for the life of the binding.
        this.amountInput.addTextChangedListener(amountWatcher);
        this.remark.addTextChangedListener(remarkWatcher);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the rebind-all bit 0x100.
            mDirtyFlags = 0x100L;
        }
        // The included toolbar is invalidated as well, so a full rebind also reaches the toolbar.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BillDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(BillDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 makes the next executeBindings treat every field as dirty and register on
            // the new view model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData bound inside the toolbar layout also updates.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field notifications, the kind an ObservableField sends on set, for local ids
        // 0 to 6 are handled.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 6) {
            return false;
        }
        synchronized (this) {
            // The local id becomes the bit position; for example, billTime at id 6 sets 1 << 6 =
            // 0x40.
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
        BillDetailViewModel viewModel = this.viewModel;
        ObservableField<Boolean> isIncome = null;
        ObservableField<ClassifyBean> classify = null;
        ObservableField<String> amountField = null;
        ObservableField<String> remarkField = null;
        ObservableField<ClassifyBean> book = null;
        ObservableField<ClassifyBean> account = null;
        ObservableField<Long> billTime = null;
        ClickCommand saveCommand = null;
        // With a null view model every field stays null, and each view below is given its empty
        // value.
        if (viewModel != null) {
            isIncome = viewModel.isIncome;
            classify = viewModel.classify;
            amountField = viewModel.amount;
            remarkField = viewModel.remark;
            book = viewModel.book;
            account = viewModel.account;
            billTime = viewModel.billTime;
            saveCommand = viewModel.saveCommand;
        }
        // 0x180 covers the view-model bit 0x80 and the rebind-all bit 0x100.
        boolean all = (dirtyFlags & 0x180L) != 0;
        if (all) {
            toolbarLayout.setToolbarViewModel(viewModel);
            BindingAdapters.onClickCommand(this.save, saveCommand, false);
        }
        if (all || (dirtyFlags & 0x1L) != 0) {
            // Moves the listener for slot 0 onto the current field object, so changes to it set
            // bit 0x1.
            updateRegistration(0, isIncome);
            // A null field or a null value counts as expense.
            boolean income = isIncome != null && Boolean.TRUE.equals(isIncome.get());
            this.amountInput.setTextColor(getColorFromResource(this.amountInput, income ? R.color.amount_income : R.color.amount_expense));
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            updateRegistration(1, classify);
            ClassifyBean bean = classify != null ? classify.get() : null;
            TextViewBindingAdapter.setText(this.classifyText, bean != null ? bean.getTitle() : null);
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            updateRegistration(2, amountField);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the watcher's own write back into amount does not reset the box.
            TextViewBindingAdapter.setText(this.amountInput, amountField != null ? amountField.get() : null);
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            updateRegistration(3, remarkField);
            TextViewBindingAdapter.setText(this.remark, remarkField != null ? remarkField.get() : null);
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            updateRegistration(4, book);
            ClassifyBean bean = book != null ? book.get() : null;
            TextViewBindingAdapter.setText(this.bookText, bean != null ? bean.getTitle() : null);
        }
        if (all || (dirtyFlags & 0x20L) != 0) {
            updateRegistration(5, account);
            ClassifyBean bean = account != null ? account.get() : null;
            TextViewBindingAdapter.setText(this.accountText, bean != null ? bean.getTitle() : null);
        }
        if (all || (dirtyFlags & 0x40L) != 0) {
            updateRegistration(6, billTime);
            Long time = billTime != null ? billTime.get() : null;
            // A null or missing time is shown as 0.
            ViewBindingAdapters.setShowDateMinute(this.timeText, time != null ? time : 0L);
        }
        // Flushes the toolbar include in the same pass, after this binding's views.
        toolbarLayout.executePendingBindings();
    }
}
