/*
 * Wires the four clickable rows of a LinearLayout to four commands read from a ManageViewModel.
 * The constructor collects the root and four TextViews through mapBindings and calls
 * invalidateAll. invalidateAll and setViewModel each set a dirty bit and request a rebind, and
 * executeBindings later consumes the bits and attaches all four click commands in one pass. No
 * observable fields are registered, so a command field replaced inside the same view model is only
 * picked up after setViewModel or invalidateAll runs again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.ui.main.manage.ManageViewModel;

/**
 * Binding of fragment_manage: one row per ManageViewModel command.
 */
public class FragmentManageBinding extends ViewDataBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds every bound view through its
     * binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private ManageViewModel mViewModel;
    /** Dirty bits: 0x1 the view model was set, 0x2 rebind everything. */
    private long mDirtyFlags = -1L;

    public FragmentManageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root LinearLayout and slots 1 to 4 are
        // the TextViews, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable slots this binding watches, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is captured, and setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, and hasPendingBindings reports true until executeBindings
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because executeBindings treats 0x1 and 0x2 alike under
            // its 0x3 mask.
            mDirtyFlags = 0x2L;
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
        // Only the viewModel id is consumed, and any other id returns false. A value of another
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ManageViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ManageViewModel viewModel) {
        // A null view model is accepted, and the next executeBindings then passes null commands to
        // all four rows.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a rebind requested during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManageViewModel viewModel = mViewModel;
        ClickCommand viewModelPayTypeCommand = null;
        ClickCommand viewModelIncomeTypeCommand = null;
        ClickCommand viewModelBookManageCommand = null;
        ClickCommand viewModelAccountManageCommand = null;
        // Either bit (view model set or invalidateAll) rebinds all four rows, and with no bit set
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelPayTypeCommand = viewModel.payTypeCommand;
                viewModelIncomeTypeCommand = viewModel.incomeTypeCommand;
                viewModelBookManageCommand = viewModel.bookManageCommand;
                viewModelAccountManageCommand = viewModel.accountManageCommand;
            }
            // Views 1 to 4 take the pay type, income type, book manage and account manage commands
            // in that order.
            BindingAdapters.onClickCommand(this.mboundView1, viewModelPayTypeCommand, false);
            BindingAdapters.onClickCommand(this.mboundView2, viewModelIncomeTypeCommand, false);
            BindingAdapters.onClickCommand(this.mboundView3, viewModelBookManageCommand, false);
            BindingAdapters.onClickCommand(this.mboundView4, viewModelAccountManageCommand, false);
        }
    }
}
