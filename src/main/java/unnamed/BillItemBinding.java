/*
 * Binds one bill row's eight views to a BillItem view model and to the bill entity held in that
 * model's ObservableField. The public constructor maps the views from the root, clears their tags
 * and calls invalidateAll, which requests the first rebind. setViewModel and change notifications
 * from the observed entity set bits in mDirtyFlags under a lock. executeBindings later takes and
 * clears those bits, then pushes formatted text, icon, tag visibility, amount color and the click
 * command to the views. Bit 0x1 marks an entity change, 0x2 a new view model and 0x4 a full
 * invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.bean.BillBean;
import com.lihang.ShadowLayout;

    /**
     * Observes one field, the entity ObservableField at local id 0, and reads the inherited
     * viewModel reference when it binds.
     */
    public class BillItemBinding extends ViewDataBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ShadowLayout shadowLayout;
    private final ImageView classifyIcon;
    private final TextView titleText;
    private final TextView remarkText;
    private final TextView incomeTag;
    private final TextView expenseTag;
    private final TextView amountText;
    private final TextView timeText;

    public BillItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps eight views from the root into an array whose order the private constructor relies
        // on, from index 0 for the ShadowLayout to index 7 for the time text; no included layouts
        // or id-only views are requested.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BillItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single field that executeBindings
        // registers under id 0.
        super(bindingComponent, root, 1
        );
        this.shadowLayout = (ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.classifyIcon = (ImageView) bindings[1];
        this.classifyIcon.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.remarkText = (TextView) bindings[3];
        this.remarkText.setTag(null);
        this.incomeTag = (TextView) bindings[4];
        this.incomeTag.setTag(null);
        this.expenseTag = (TextView) bindings[5];
        this.expenseTag.setTag(null);
        this.amountText = (TextView) bindings[6];
        this.amountText.setTag(null);
        this.timeText = (TextView) bindings[7];
        this.timeText.setTag(null);
        setRootTag(root); 
        // Marks everything dirty and requests a rebind, so the views are filled before
        // setViewModel is ever called, using the defaults executeBindings falls back to when the
        // view model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 instead of OR-ing it in; 0x4 falls inside both the
                // 0x7 and 0x6 masks, so the next pass rebinds every view and the click command.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as a pending binding, including one set only by an entity
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the viewModel variable id; a value of another type throws
        // ClassCastException at the cast, and any other id returns false without touching the
        // flags.
        if (BR.viewModel == variableId) {
            setViewModel((BillItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BillItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both the entity and itemClickCommand from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the entity ObservableField registered in executeBindings; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<BillBean.BillSubBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<BillBean.BillSubBean> ViewModelEntity, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true; any other field id reported
        // for the entity is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags inside the lock, so a change that arrives during this pass
        // sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in effect when the view model, its entity field or the entity value
        // is null: a null remark, classify id 0, isIncome false, and a time and amount of 0.
        String viewModelEntityRemark = null;
        int viewModelEntityClassifyId = 0;
        int expenseTagVISIBLEViewGONE = 0;
        BillItem viewModel = this.viewModel;
        int viewModelEntityIsIncomeAmountTextColor = 0;
        String billFormatterGetClassifyTitleViewModelEntityClassifyIdViewModelEntityIsIncome = null;
        ObservableField<BillBean.BillSubBean> viewModelEntity = null;
        BillBean.BillSubBean viewModelEntityGet = null;
        ClickCommand viewModelItemClickCommand = null;
        int incomeTagVISIBLEViewGONE = 0;
        long viewModelEntityBillTime = 0;
        String billFormatterGetAmountViewModelEntityAmount = null;
        boolean viewModelEntityIsIncome = false;
        String billFormatterGetHourByTimeViewModelEntityBillTime = null;
        long viewModelEntityAmount = 0;
        int billFormatterGetClassifyDrawableViewModelEntityClassifyIdViewModelEntityIsIncome = 0;

            // Mask 0x7 covers all three sources: an entity change, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                        // Registers the current entity field under local id 0, the id that
                        // onFieldChange switches on, so later notifications from it set bit 0x1.
                        updateRegistration(0, viewModelEntity);

                        if (viewModelEntity != null) {
                            viewModelEntityGet = viewModelEntity.get();
                        }

                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.remark
                            viewModelEntityRemark = viewModelEntityGet.getRemark();
                            // read viewModel.entity.classifyId
                            viewModelEntityClassifyId = viewModelEntityGet.getClassifyId();
                            // read viewModel.entity.isIncome
                            viewModelEntityIsIncome = viewModelEntityGet.isIncome();
                            // read viewModel.entity.billTime
                            viewModelEntityBillTime = viewModelEntityGet.getBillTime();
                            // read viewModel.entity.amount
                            viewModelEntityAmount = viewModelEntityGet.getAmount();
                        }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntityIsIncome) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                        // amount color: income color or expense color
                        viewModelEntityIsIncomeAmountTextColor = ViewDataBinding.getColorFromResource(this.amountText, viewModelEntityIsIncome ? R.color.amount_income : R.color.amount_expense);
                        // expense tag is hidden for income entries
                        expenseTagVISIBLEViewGONE = ((viewModelEntityIsIncome) ? (false) : (true) ) ? View.VISIBLE : View.GONE;
                        // income tag is shown only for income entries
                        incomeTagVISIBLEViewGONE = ((viewModelEntityIsIncome) ? (true) : (false) ) ? View.VISIBLE : View.GONE;
                        // read BillFormatter.getHourByTime(viewModel.entity.billTime)
                        billFormatterGetHourByTimeViewModelEntityBillTime = BillFormatter.getHourByTime(viewModelEntityBillTime);
                        // read BillFormatter.getAmount(viewModel.entity.amount)
                        billFormatterGetAmountViewModelEntityAmount = BillFormatter.getAmount(viewModelEntityAmount);
                        // read BillFormatter.getClassifyTitle(viewModel.entity.classifyId, viewModel.entity.isIncome)
                        billFormatterGetClassifyTitleViewModelEntityClassifyIdViewModelEntityIsIncome = BillFormatter.getClassifyTitle(viewModelEntityClassifyId, viewModelEntityIsIncome);
                        // read BillFormatter.getClassifyDrawable(viewModel.entity.classifyId, viewModel.entity.isIncome)
                        billFormatterGetClassifyDrawableViewModelEntityClassifyIdViewModelEntityIsIncome = BillFormatter.getClassifyDrawable(viewModelEntityClassifyId, viewModelEntityIsIncome);

                // Rereads the click command only for bit 0x2 or 0x4, so an entity-only change
                // (flags 0x1) keeps the command already attached to the row.
                if((dirtyFlags & 0x6L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.itemClickCommand
                            viewModelItemClickCommand = viewModel.itemClickCommand;
                        }
                }
            }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs even when viewModelItemClickCommand is null, passing that null to the
            // adapter.
            BindingAdapters.onClickCommand(this.shadowLayout, viewModelItemClickCommand, false);
        }
        // Example: an entry with isIncome true shows incomeTag, hides expenseTag with GONE and
        // colors the amount with R.color.amount_income. A null entity falls back to the expense
        // layout and the expense color, with BillFormatter's output for an amount of 0 and a time
        // of 0.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setImgResId(this.classifyIcon, billFormatterGetClassifyDrawableViewModelEntityClassifyIdViewModelEntityIsIncome);
            TextViewBindingAdapter.setText(this.titleText, billFormatterGetClassifyTitleViewModelEntityClassifyIdViewModelEntityIsIncome);
            TextViewBindingAdapter.setText(this.remarkText, viewModelEntityRemark);
            this.incomeTag.setVisibility(incomeTagVISIBLEViewGONE);
            this.expenseTag.setVisibility(expenseTagVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.amountText, billFormatterGetAmountViewModelEntityAmount);
            this.amountText.setTextColor(viewModelEntityIsIncomeAmountTextColor);
            TextViewBindingAdapter.setText(this.timeText, billFormatterGetHourByTimeViewModelEntityBillTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
