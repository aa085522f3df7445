/*
 * Binds the add income or pay form to its view model's seven observable fields and the save
 * command. A change on a registered field reaches onFieldChange, which sets that field's bit.
 * executeBindings copies and clears the flags, re-registers each dirty field and writes its value
 * to the view. The amount and remark boxes also flow back: their text watchers copy every edit
 * into the view model's fields, which are written back to the boxes on the next rebind. The four
 * row layouts are public fields and are not bound.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.bean.ClassifyBean;
import com.dorvimex.accounting.ui.add.addincomepay.AddIncomePayViewModel;

/**
 * Binding of fragment_addincomepay: amount and remark (two-way), the picked category, book,
 * account and date-time, and the save button.
 */
public class FragmentAddincomepayBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The four rows are found by id, at indices 8 to 11, after the eight tagged views at 0 to
        // 7. Their tags are left as they are.
        sViewsWithIds.put(R.id.category_layout, 8);
        sViewsWithIds.put(R.id.book_layout, 9);
        sViewsWithIds.put(R.id.account_layout, 10);
        sViewsWithIds.put(R.id.date_layout, 11);
    }

    private final ScrollView mboundView0;
    public final EditText amount;
    private final TextView categoryText;
    private final TextView bookText;
    private final TextView accountText;
    private final TextView dateText;
    public final EditText remark;
    public final TextView save;
    public final LinearLayout categoryLayout;
    public final LinearLayout bookLayout;
    public final LinearLayout accountLayout;
    public final LinearLayout dateLayout;
    private AddIncomePayViewModel viewModel;
    /**
     * Dirty bits 0x1..0x40: isIncome, category, amount, remark, book, account, dateTime; 0x80 the
     * view model was set; 0x100 rebind everything.
     */
    private long mDirtyFlags = -1L;

    /**
     * Copies the amount text into viewModel.amount after each edit, and does nothing while no view
     * model is set.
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

    public FragmentAddincomepayBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve views in all: the root, amount, four labels, remark and save by tag, then the
        // four id-mapped rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentAddincomepayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, ids 0 to 6, one per observable field, in the same order as the dirty
        // bits.
        super(bindingComponent, root, 7);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.amount = (EditText) bindings[1];
        this.amount.setTag(null);
        this.categoryText = (TextView) bindings[2];
        this.categoryText.setTag(null);
        this.bookText = (TextView) bindings[3];
        this.bookText.setTag(null);
        this.accountText = (TextView) bindings[4];
        this.accountText.setTag(null);
        this.dateText = (TextView) bindings[5];
        this.dateText.setTag(null);
        this.remark = (EditText) bindings[6];
        this.remark.setTag(null);
        this.save = (TextView) bindings[7];
        this.save.setTag(null);
        this.categoryLayout = (LinearLayout) bindings[8];
        this.bookLayout = (LinearLayout) bindings[9];
        this.accountLayout = (LinearLayout) bindings[10];
        this.dateLayout = (LinearLayout) bindings[11];
        // The watchers are attached once here and read the current viewModel field when they fire,
        // so swapping the view model needs no re-attach.
        this.amount.addTextChangedListener(amountWatcher);
        this.remark.addTextChangedListener(remarkWatcher);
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
            setViewModel((AddIncomePayViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AddIncomePayViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x80 makes the next executeBindings treat every field as dirty, because a new model
        // brings new field objects.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications for fields 0 to 6 count. For example, a change reported
        // for field 3, the remark, sets 1L << 3 = 0x8, the remark bit.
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
            // The flags are read and cleared together under the lock. A change that arrives while
            // the views are being written sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        AddIncomePayViewModel viewModel = this.viewModel;
        ObservableField<Boolean> isIncome = null;
        ObservableField<ClassifyBean> category = null;
        ObservableField<String> amountField = null;
        ObservableField<String> remarkField = null;
        ObservableField<ClassifyBean> book = null;
        ObservableField<ClassifyBean> account = null;
        ObservableField<Long> dateTime = null;
        ClickCommand saveCommand = null;
        // With no view model every local stays null, and each updateRegistration below then drops
        // the listener on the previous model's field.
        if (viewModel != null) {
            isIncome = viewModel.isIncome;
            category = viewModel.category;
            amountField = viewModel.amount;
            remarkField = viewModel.remark;
            book = viewModel.book;
            account = viewModel.account;
            dateTime = viewModel.dateTime;
            saveCommand = viewModel.saveCommand;
        }
        // 0x180 combines the view-model-set bit 0x80 and the rebind-everything bit 0x100; either
        // one forces every block below.
        boolean all = (dirtyFlags & 0x180L) != 0;
        if (all || (dirtyFlags & 0x1L) != 0) {
            updateRegistration(0, isIncome);
            // A null field or a null value counts as pay, so the amount uses the expense colour
            // unless the field holds true.
            boolean income = isIncome != null && Boolean.TRUE.equals(isIncome.get());
            this.amount.setTextColor(getColorFromResource(this.amount, income ? R.color.amount_income : R.color.amount_expense));
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            updateRegistration(1, category);
            ClassifyBean bean = category != null ? category.get() : null;
            TextViewBindingAdapter.setText(this.categoryText, bean != null ? bean.getTitle() : null);
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            updateRegistration(2, amountField);
            // Writes the field back into the box the watcher reads from, keeping both in step
            // after the view model changes the amount.
            TextViewBindingAdapter.setText(this.amount, amountField != null ? amountField.get() : null);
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
            updateRegistration(6, dateTime);
            Long time = dateTime != null ? dateTime.get() : null;
            // A null field or a null time is passed as 0L to the date-minute adapter.
            ViewBindingAdapters.setShowDateMinute(this.dateText, time != null ? time : 0L);
        }
        if (all) {
            // The save command is not an observable field, so it is bound only on a full rebind or
            // when the view model is set.
            BindingAdapters.onClickCommand(this.save, saveCommand, false);
        }
    }
}
